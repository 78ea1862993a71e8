/*
 * Stand-in for the animation library's scale value under the name app.ui.DefaultValues imports:
 * Lottie's ScaleXY (com.airbnb.android:lottie).
 */
package app.anim;

import com.airbnb.lottie.value.ScaleXY;

public class Transform extends ScaleXY {
}
