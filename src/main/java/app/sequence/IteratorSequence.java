/*
 * Presents an existing iterator as a sequence. iterator() returns that same object every time, so
 * items consumed by one traversal are gone for the next.
 */
package app.sequence;

import java.util.Iterator;

public final class IteratorSequence implements ItemSequence<Object> {

    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
