/*
 * Stand-in for the animation library's loaded composition under the name app.ui.ResponseListener
 * answers with: Lottie's LottieComposition.
 */
package app.ui;

import com.airbnb.lottie.LottieComposition;

public class InteractionAd extends LottieComposition {
}
