/*
 * Lazily flattens a sequence. Each source element is passed through transformer, and that result
 * is passed through iterator to get an inner iterator whose items are emitted in order.
 * FlatMapIterator keeps the current inner iterator and pulls a new one whenever it is empty or
 * used up.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import common.NumberSystemNames;
import functions.UnaryFunction;
import markers.MappedMarker;

public final class FlatMapSequence<T, R, E> implements ItemSequence<E> {
    public final ItemSequence<T> sequence;
    public final UnaryFunction<T, R> transformer;
    public final UnaryFunction<R, Iterator<E>> iterator;

    public FlatMapSequence(ItemSequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer, UnaryFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        NumberSystemNames.checkNotNullParameter(iterator, "iterator");
        this.sequence = (ItemSequence<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
        this.iterator = (UnaryFunction<R, Iterator<E>>) (UnaryFunction) iterator;
    }

    @Override
    public final Iterator<E> iterator() {
        final class FlatMapIterator implements Iterator<E>, MappedMarker {
            /**
             * The current inner iterator that still has items, or null when a new one must be
             * fetched.
             */
            public Iterator<? extends E> itemIterator;
            /**
             * Each FlatMapIterator asks the source for its own iterator when it is created.
             */
            public final Iterator<T> iterator = FlatMapSequence.this.sequence.iterator();

            // Moves to the next non-empty item iterator, false when none is left
            public final boolean ensureItemIterator() {
                Iterator<? extends E> itemIterator = this.itemIterator;
                // A used-up inner iterator is dropped so the loop fetches the next one.
                if (itemIterator != null && !itemIterator.hasNext()) {
                    this.itemIterator = null;
                }
                while (this.itemIterator == null) {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    T element = iterator.next();
                    Iterator<E> nextIterator = FlatMapSequence.this.iterator.invoke(FlatMapSequence.this.transformer.invoke(element));
                    // Empty inner iterators are skipped. For example, elements that map to [],
                    // [1,2] and [] produce only 1 and 2.
                    if (nextIterator.hasNext()) {
                        this.itemIterator = nextIterator;
                        break;
                    }
                }
                // Reached either through the break with a new inner iterator, or directly when the
                // current one still has items.
                return true;
            }

            @Override
            public final boolean hasNext() {
                return ensureItemIterator();
            }

            @Override
            public final E next() {
                if (!ensureItemIterator()) {
                    throw new NoSuchElementException();
                }
                Iterator<? extends E> itemIterator = this.itemIterator;
                // ensureItemIterator returned true, so itemIterator is not null here.
                NumberSystemNames.checkNotNull(itemIterator);
                return itemIterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FlatMapIterator();
    }
}
