/*
 * Exposes a ViewGroup's children as an ItemSequence; each iterator call starts a new
 * ChildViewIterator at the first child, so the sequence can be walked repeatedly.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import app.sequence.ItemSequence;

/**
 * The children of a ViewGroup, in order.
 */
public final class ChildViewSequence implements ItemSequence<View> {
    public final ViewGroup viewGroup;

    public ChildViewSequence(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final Iterator<View> iterator() {
        return new ChildViewIterator(viewGroup);
    }
}
