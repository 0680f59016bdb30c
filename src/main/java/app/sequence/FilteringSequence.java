/*
 * Lazy filtered view of another sequence. It keeps the items whose predicate result equals
 * sendWhen, and all the work is done by FilteringIterator.
 */
package app.sequence;

import java.util.Iterator;

import common.NumberSystemNames;
import functions.UnaryFunction;

public final class FilteringSequence<T> implements ItemSequence<T> {

    public final ItemSequence<T> sequence;
    // Predicate result that lets an item through
    public final boolean sendWhen;
    public final UnaryFunction<T, Boolean> predicate;

    public FilteringSequence(ItemSequence<? extends T> sequence, boolean sendWhen, UnaryFunction<? super T, Boolean> predicate) {
        NumberSystemNames.checkNotNullParameter(sequence, "sequence");
        NumberSystemNames.checkNotNullParameter(predicate, "predicate");
        this.sequence = (ItemSequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        // Nothing is evaluated until iteration starts. Each call builds a new FilteringIterator,
        // which calls the source's iterator() again.
        return new FilteringIterator(this);
    }
}
