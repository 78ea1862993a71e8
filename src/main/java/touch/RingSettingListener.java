/*
 * The gesture record of the vivo floating ad's drag (DragTouchListener): a gesture starts, its
 * points are added, and its score against the ad's active button decides whether it counts.
 */
package touch;

import android.util.Pair;

import com.vivo.ad.model.b;

public interface RingSettingListener {
    void onTouchStart();

    void addPoint(Pair<Float, Float> point);

    double computeScore(b activeButton);

    boolean isValid(double score);
}
