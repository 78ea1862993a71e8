/*
 * The coin icon drawn in place of one character of a text, sized to the text and centred on it.
 */
package span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CoinImageSpan extends ImageSpan {

    public CoinImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The icon takes as much width as the paint's text size in pixels. fm is left as it is, so
        // the icon does not change the line's height.
        int size = (int) paint.getTextSize();
        getDrawable().setBounds(0, 0, size, size);
        return size;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Setting the bounds here as well keeps the drawn icon square at the current text size,
        // whatever bounds the drawable had before.
        drawable.setBounds(0, 0, (int) paint.getTextSize(), (int) paint.getTextSize());
        // The save and restore undo the translate, so later drawing on this canvas is not shifted.
        canvas.save();
        // This centres the icon between the line's top and bottom. With top 0, bottom 40 and a
        // 30-pixel icon, the icon moves down by 5.
        canvas.translate(x, top + (bottom - top - drawable.getBounds().height()) / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
