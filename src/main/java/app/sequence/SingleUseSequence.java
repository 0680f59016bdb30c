package app.sequence;

import java.util.Iterator;

/**
 * Wraps a sequence that can be walked only once: a second iterator() call throws.
 */
public final class SingleUseSequence<T> implements ItemSequence<T> {
    public ItemSequence<T> sequence;

    public SingleUseSequence(ItemSequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public final synchronized Iterator<T> iterator() {
        if (sequence == null)
            throw new IllegalStateException("This sequence can be consumed only once.");
        Iterator<T> iterator = sequence.iterator();
        // Clearing the field marks the sequence as consumed. The lock keeps two threads from both
        // getting an iterator.
        sequence = null;
        return iterator;
    }
}
