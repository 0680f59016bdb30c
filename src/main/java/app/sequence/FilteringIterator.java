/*
 * Backs FilteringSequence by looking one item ahead. It pulls from the source until the owner's
 * predicate result equals sendWhen, caches that item, and hands it out on the next call to next.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import functions.UnaryFunction;
import markers.MappedMarker;

public final class FilteringIterator implements Iterator, MappedMarker {
    public Object nextItem;
    public final FilteringSequence owner;
    public final Iterator iterator;
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int nextState;

    public FilteringIterator(FilteringSequence sequence) {
        this.owner = sequence;
        this.iterator = sequence.sequence.iterator();
        this.nextState = -1;
    }

    /**
     * Consumes source items until one matches, so rejected items are gone from the source. Sets
     * nextState to 1 with nextItem filled in, or to 0 when the source runs out.
     */
    public final void computeNext() {
        boolean found;
        while (true) {
            if (!this.iterator.hasNext()) {
                found = false;
                break;
            }
            Object next = this.iterator.next();
            // The predicate must return a Boolean. When sendWhen is false, the items the predicate
            // rejects are the ones kept.
            if (((Boolean) ((UnaryFunction) this.owner.predicate).invoke(next)).booleanValue() == this.owner.sendWhen) {
                this.nextItem = next;
                found = true;
                break;
            }
        }
        this.nextState = found ? 1 : 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            computeNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            computeNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Clearing the cached item and setting nextState back to -1 makes the following call look
        // ahead again. Calling hasNext several times in a row does not advance the iterator.
        this.nextItem = null;
        this.nextState = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
