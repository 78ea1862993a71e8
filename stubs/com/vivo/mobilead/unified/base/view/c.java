// Stand-in for the vivo ad SDK's dialog content view (obfuscated name kept as the project uses it):
// a plain FrameLayout with a solid colour and no buttons. The action listener's type is the
// project's own, so it is taken as an Object and kept; the placeholder has no actions to report.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class c extends FrameLayout {
    private Object actionClickListener;

    public c(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setActionClickListener(Object listener) {
        actionClickListener = listener;
    }
}
