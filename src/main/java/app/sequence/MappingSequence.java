/*
 * Lazy mapped view of another sequence. Each iterator wraps a fresh source iterator and applies
 * transformer to each item only when next is called.
 */
package app.sequence;

import java.util.Iterator;

import functions.UnaryFunction;
import markers.MappedMarker;

public final class MappingSequence<T, R> implements ItemSequence<R> {
    public final ItemSequence<T> sequence;
    public final UnaryFunction<T, R> transformer;

    public MappingSequence(ItemSequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
        this.sequence = (ItemSequence<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        final class MappingIterator implements Iterator<R>, MappedMarker {
            public final Iterator<T> iterator = MappingSequence.this.sequence.iterator();

            @Override
            public final R next() {
                // The transformer runs once per call to next, and results are not cached. When the
                // source is exhausted, the source's next decides what happens.
                return MappingSequence.this.transformer.invoke(iterator.next());
            }

            @Override
            public final boolean hasNext() {
                // Only delegates, so the mapped sequence has exactly as many items as the source.
                return iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappingIterator();
    }
}
