/*
 * Rounds a view's corners: keeps the radii, builds the rounded outline on each layout and clips the
 * view's own drawing (drawRounded) or its children's (beginDraw ... endDraw) to it.
 */
package roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Owned by one view, which forwards its layout size to updateLayout and calls the draw methods
 * from its drawing code. The path is rebuilt both when the radii change and when the layout
 * changes, so it always matches the latest size and radii.
 */
public class InteractionAd {
    private final View view;
    /**
     * Holds an x and a y radius for each corner, in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects. For example, setCornerRadius(8, 8, 0, 0) gives
     * {8,8,8,8,0,0,0,0}.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private int width;
    private int height;

    public InteractionAd(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        updatePath();
        // Forces a redraw so that the new outline is applied.
        view.invalidate();
    }

    /**
     * Only width and height are used. Until this runs, both are 0 and the path encloses no area.
     */
    public void updateLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    public void drawRounded(Canvas canvas) {
        // Clips without saving, so the clip stays on the canvas for the rest of the current
        // drawing.
        canvas.clipPath(path);
    }

    public void beginDraw(Canvas canvas) {
        // Saving before the clip lets endDraw's restore remove it again, so each beginDraw must be
        // paired with endDraw.
        canvas.save();
        canvas.clipPath(path);
    }

    public void endDraw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
    }
}
