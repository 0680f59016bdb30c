/*
 * Lazily skips the first count items of a wrapped sequence. Each iterator discards those items the
 * first time hasNext or next is called. Chained drops are merged into a single wrapper.
 */
package app.sequence;

import java.util.Iterator;

import common.NumberSystemNames;
import markers.MappedMarker;

public final class DropSequence<T> implements ItemSequence<T>, DroppableSequence<T> {

    public final ItemSequence<T> sequence;
    public final int count;

    public DropSequence(ItemSequence<? extends T> sequence, int count) {
        NumberSystemNames.checkNotNullParameter(sequence, "sequence");
        this.sequence = (ItemSequence<T>) sequence;
        this.count = count;
        // A count of 0 is allowed and passes every wrapped item through. A negative count throws.
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final ItemSequence<T> drop(int n) {
        // For example, a DropSequence with count 3 followed by drop(4) becomes one DropSequence
        // over the original sequence with count 7.
        int total = this.count + n;
        // On overflow the drops are chained instead of summed
        return total < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.sequence, total);
    }

    @Override
    public final Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, MappedMarker {
            public final Iterator<T> iterator;
            public int left;

            public DropIterator(DropSequence<T> owner) {
                iterator = owner.sequence.iterator();
                // Each iterator keeps its own counter, so every new iteration skips the items
                // again.
                left = owner.count;
            }

            public final void skipDropped() {
                // Stops early if the source runs out, so dropping more items than exist gives an
                // empty iterator instead of an error.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
            }

            @Override
            public final boolean hasNext() {
                skipDropped();
                return iterator.hasNext();
            }

            @Override
            public final T next() {
                skipDropped();
                // Once the source is exhausted, the behaviour of next is whatever the source
                // iterator does.
                return iterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
