/*
 * asSequence wraps an iterator in an IteratorSequence and then in a SingleUseSequence. A newly
 * created IteratorSequence is not a SingleUseSequence, so the wrapping step applies.
 */
package app.sequence;

import java.util.Iterator;

import common.NumberSystemNames;
import iterables.CollectionsBase;

public class SequenceBase extends CollectionsBase {
    public static final ItemSequence asSequence(Iterator it) {
        NumberSystemNames.checkNotNullParameter(it, "<this>");
        ItemSequence iteratorSequence = new IteratorSequence(it);
        return iteratorSequence instanceof SingleUseSequence ? iteratorSequence : new SingleUseSequence<>(iteratorSequence);
    }
}
