/*
 * Stand-in for the animation library's per-layer frame timing under the name app.ui.PerformanceTracker
 * imports: hands on to Lottie's MeanCalculator.
 */
package app.timing;

import com.airbnb.lottie.utils.MeanCalculator;

public class LayerTiming {
    private final MeanCalculator mean = new MeanCalculator();

    public void addFrame(float frameMs) {
        mean.add(frameMs);
    }
}
