/*
 * Wraps one other drawable and forwards nearly every Drawable call to it: drawing, bounds, state,
 * level, tint, alpha, filters and size queries. It also acts as a Drawable.Callback, so
 * invalidation and scheduling requests are re-issued on the wrapper and reach whatever callback
 * the wrapper has. Those requests only arrive if the wrapped drawable's callback is set to this
 * wrapper.
 */
package drawablewrapper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable that forwards drawing, state and callbacks to a wrapped drawable.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * Every forwarding method dereferences this field, so it must be assigned before the wrapper
     * is measured, drawn or given state.
     */
    public Drawable drawable;

    @Override
    public final Drawable getCurrent() {
        // Returns the wrapped drawable's current drawable, not this wrapper, so callers see, for
        // example, the active child of a state list.
        return drawable.getCurrent();
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        // The source drawable is ignored; invalidating the wrapper makes its own host redraw it,
        // which in turn draws the wrapped content.
        invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Re-posts through scheduleSelf, so the runnable goes to the wrapper's callback with the
        // same uptime-based time.
        scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public final boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(drawable);
    }

    @Override
    public final void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(drawable, mirrored);
    }

    @Override
    public final boolean isStateful() {
        return drawable.isStateful();
    }

    @Override
    public final boolean onStateChange(int[] state) {
        // Runs when setState is called on the wrapper. Returning the wrapped drawable's result
        // tells the framework whether the appearance changed and a redraw is needed.
        return drawable.setState(state);
    }

    @Override
    public final boolean onLevelChange(int level) {
        // Same contract as onStateChange, applied to the level value.
        return drawable.setLevel(level);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // Keeps the wrapped bounds equal to the wrapper's bounds; without it the wrapped drawable
        // would draw at its old bounds.
        drawable.setBounds(bounds);
    }

    @Override
    public final int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public final int[] getState() {
        return drawable.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || drawable.setVisible(visible, restart);
    }

    @Override
    public final void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setTint(int tintColor) {
        DrawableCompat.setTint(drawable, tintColor);
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(drawable, tintMode);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(drawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        // Adds nothing of its own and relies on onBoundsChange having copied the bounds.
        drawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // Reports the wrapped drawable's PixelFormat opacity constant unchanged.
        return drawable.getOpacity();
    }

    @Override
    public final void setDither(boolean dither) {
        drawable.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(boolean filter) {
        drawable.setFilterBitmap(filter);
    }

    @Override
    public final void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    @Override
    public final void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }
}
