/*
 * Holds sequence helpers. toList copies items into an ArrayList through toCollection, filter wraps
 * the sequence in a FilteringSequence that keeps items whose predicate is true, and count walks a
 * child-view sequence to the end.
 */
package app.sequence;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import common.NumberSystemNames;
import functions.UnaryFunction;
import views.ChildViewIterator;
import views.ChildViewSequence;

public class SequenceOpsKt extends SequenceBase {
    public static final <T> List<T> toList(ItemSequence<? extends T> sequence) {
        // Collects every item eagerly, in iteration order, before the list is handed to
        // optimizeReadOnlyList.
        return NumberSystemNames.optimizeReadOnlyList(toCollection(sequence, new ArrayList()));
    }

    public static final <T> int count(ItemSequence<? extends T> sequence) {
        // The argument must be a ChildViewSequence whose iterator is a ChildViewIterator. Any
        // other type fails the casts with a ClassCastException.
        Iterator<View> it = ((ChildViewSequence) sequence).iterator();
        int total = 0;
        while (true) {
            ChildViewIterator childIterator = (ChildViewIterator) it;
            if (!childIterator.hasNext()) {
                return total;
            }
            childIterator.next();
            total++;
            // Guards against counting past Integer.MAX_VALUE, which would make total negative.
            if (total < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
    }

    public static final <T> ItemSequence<T> filter(ItemSequence<? extends T> sequence, UnaryFunction<? super T, Boolean> predicate) {
        NumberSystemNames.checkNotNullParameter(sequence, "<this>");
        NumberSystemNames.checkNotNullParameter(predicate, "predicate");
        // Passing true means items pass when the predicate returns true.
        return new FilteringSequence<>(sequence, true, predicate);
    }

    public static final <T, C extends Collection<? super T>> C toCollection(ItemSequence<? extends T> sequence, C destination) {
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            // Drains the iterator completely, so an endless sequence never returns.
            destination.add(it.next());
        }
        return destination;
    }
}
