/*
 * Returns a ViewGroup's children one by one, reading the child count afresh on each hasNext call.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the children of a ViewGroup by index.
 */
public final class ChildViewIterator implements Iterator<View> {
    public final ViewGroup viewGroup;
    public int index;

    public ChildViewIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public final View next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // The child at the current index is read before the index advances; past the end the check
        // above throws instead.
        return viewGroup.getChildAt(index++);
    }
}
