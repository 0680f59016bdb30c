package app.sequence;

import java.util.Iterator;

/**
 * A lazily evaluated sequence of items; each iterator() call walks it from the start.
 */
public interface ItemSequence<T> {
    /**
     * Each call should start a new walk from the first item.
     */
    Iterator<T> iterator();
}
