/*
 * The loading picture of the SDK's web page, turning round while it is started.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * start schedules run one 16 ms frame ahead. Each run turns the angle 10 degrees, redraws, and
 * schedules itself again while running, so a full turn takes 36 frames, about 576 ms. draw rotates
 * the canvas about the centre of the bounds and draws the wrapped picture in the same bounds.
 * Size, alpha, colour filter and opacity all come from the picture.
 */
public class RequestQueueFactory extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MS = 16;
    private final Drawable picture;
    private float angle;
    private boolean running;

    public RequestQueueFactory(Resources resources, int resId) {
        picture = resources.getDrawable(resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        picture.setBounds(bounds);
        picture.draw(canvas);
        canvas.restore();
    }

    @Override
    public void start() {
        // Starting again while already running schedules no extra frame.
        if (!running) {
            running = true;
            // scheduleSelf goes through the drawable's callback, so nothing turns until the
            // drawable is attached to a view.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        // This removes the pending frame, so the picture stays at its current angle.
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // The angle stays within 0 to 350: after 350 comes 0.
        angle = (angle + 10) % 360;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return picture.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return picture.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        picture.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        picture.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return picture.getOpacity();
    }
}
