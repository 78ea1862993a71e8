// Stand-in for the vivo ad SDK's floating ad view (obfuscated names kept as the project uses them):
// a plain FrameLayout with a solid colour. Listeners whose types are the project's own are taken
// as Objects and kept. ۆ binds the logo and texts; the placeholder shows none of them.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private View.OnClickListener closeListener;
    private Object widgetClickListener;
    private Object exposureListener;
    private u6c6_2 dragListener;

    public h(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeListener = listener;
    }

    public void setWidgetClickListener(Object listener) {
        widgetClickListener = listener;
    }

    public void setDragListener(u6c6_2 listener) {
        dragListener = listener;
    }

    public void setExposureListener(Object listener) {
        exposureListener = listener;
    }

    public void ۆ(Bitmap logoBlur, String adLogo, String adText, String tag) {
    }

    // Drag listener: receives the moved distance.
    public interface u6c6_2 {
        void Ṙ(float dx, float dy);
    }
}
