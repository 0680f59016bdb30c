/*
 * A Drawable that hands drawing, sizing, state, tinting and most setters to one inner drawable,
 * and registers itself as that drawable's callback. Invalidation and scheduling requests raised by
 * the inner drawable therefore come back through this wrapper and are re-raised to the wrapper's
 * own host. Bounds and level changes made on the wrapper are pushed down through onBoundsChange
 * and onLevelChange. Tint, auto-mirroring and hotspot calls go through DrawableCompat so they work
 * across API levels.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Every forwarding method dereferences this without a null check, so if the constructor got
     * null, those calls throw NullPointerException. Assigning the field directly skips the
     * callback wiring done in the constructor.
     */
    public Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        Drawable previous = this.wrapped;
        if (previous != null) {
            previous.setCallback(null);
        }
        this.wrapped = drawable;
        if (drawable != null) {
            // With this callback set, the inner drawable's invalidateSelf, scheduleSelf and
            // unscheduleSelf arrive at invalidateDrawable, scheduleDrawable and unscheduleDrawable
            // below.
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return this.wrapped.getCurrent();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return this.wrapped.getPadding(rect);
    }

    @Override
    public final int[] getState() {
        return this.wrapped.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // Ignores which drawable asked and invalidates the wrapper, so the view hosting the
        // wrapper redraws it.
        invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        // DrawableCompat calls the platform method only on API levels that have it.
        return DrawableCompat.isAutoMirrored(this.wrapped);
    }

    @Override
    public final boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // Drawable.setBounds calls this on the wrapper after its bounds change; copying the rect
        // keeps the inner drawable the same size as the wrapper.
        this.wrapped.setBounds(rect);
    }

    @Override
    public final boolean onLevelChange(int level) {
        // The return value tells the caller whether the appearance changed, and it comes from the
        // inner drawable.
        return this.wrapped.setLevel(level);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        // Posts the same runnable and time through the wrapper's own callback, because the inner
        // drawable's callback is this wrapper.
        scheduleSelf(runnable, when);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrapped, mirrored);
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        this.wrapped.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean dither) {
        this.wrapped.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        this.wrapped.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.wrapped, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        // Overrides setState itself rather than onStateChange, so the state array goes straight to
        // the inner drawable, and getState reads it back from there.
        return this.wrapped.setState(stateSet);
    }

    @Override
    public final void setTint(int tintColor) {
        DrawableCompat.setTint(this.wrapped, tintColor);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.wrapped, colorStateList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.wrapped, mode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.wrapped.setVisible(visible, restart);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
