// Stand-in for the vivo ad SDK's bundled animation view: a plain ImageView with no animation.
package com.vivo.mobilead.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }
}
