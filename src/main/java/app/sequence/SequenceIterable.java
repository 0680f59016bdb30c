/*
 * Adapts a sequence to Iterable so it can be used in for-each loops. Each call to iterator()
 * delegates to the sequence.
 */
package app.sequence;

import java.util.Iterator;

import markers.MappedMarker;

public final class SequenceIterable implements Iterable<Object>, MappedMarker {

    public final ItemSequence sequence;

    public SequenceIterable(ItemSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
