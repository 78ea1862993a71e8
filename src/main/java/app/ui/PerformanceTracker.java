/*
 * Accumulates per-name frame values into LayerTiming objects while enabled, creating each entry on
 * first use. Values recorded under the name __container are also forwarded to every FrameListener
 * in the set.
 */
package app.ui;

import android.util.ArraySet;
import android.util.Pair;

import app.timing.LayerTiming;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Records timings per layer name. Disabled by default. */
public class PerformanceTracker {
  private final Set<FrameListener> listeners = new ArraySet<>();
  private final Map<String, LayerTiming> layerTimings = new HashMap<>();
  private final Comparator<Pair<String, Float>> SLOWEST_FIRST = new Comparator<Pair<String, Float>>() {
    @Override public int compare(Pair<String, Float> o1, Pair<String, Float> o2) {
      float frame1 = o1.second;
      float frame2 = o2.second;
      if (frame2 > frame1) {
        return 1;
      }
      if (frame1 > frame2) {
        return -1;
      }
      return 0;
    }
  };

  private boolean enabled = false;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * When disabled, the call returns before touching the map, so no entry is made and no listener
   * is called. Once enabled, a null name throws from equals.
   */
  public void recordFrame(String target12bitPercent, float frame12bitSize) {
    if (!enabled) {
      return;
    }

    LayerTiming layerTiming = layerTimings.get(target12bitPercent);
    if (layerTiming == null) {
      layerTiming = new LayerTiming();
      layerTimings.put(target12bitPercent, layerTiming);
    }
    layerTiming.addFrame(frame12bitSize);

    if (target12bitPercent.equals("__container")) {
      for (FrameListener listener : listeners) {
        listener.onFrame(frame12bitSize);
      }
    }
  }

  /**
   * Receives each frame value recorded for the __container name.
   */
  public interface FrameListener {
    void onFrame(float frameMs);
  }
}
