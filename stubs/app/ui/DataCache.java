/*
 * Stand-in for the animation library's drawable under the name app.ui.ImageAssetCache uses: Lottie's LottieDrawable.
 */
package app.ui;

import com.airbnb.lottie.LottieDrawable;

public class DataCache extends LottieDrawable {
}
