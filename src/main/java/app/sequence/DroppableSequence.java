package app.sequence;

/**
 * A sequence whose drop(n) can return a combined sequence instead of another wrapper.
 */
public interface DroppableSequence<T> extends ItemSequence<T> {
    ItemSequence<T> drop(int n);
}
