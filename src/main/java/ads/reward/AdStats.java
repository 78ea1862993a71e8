/*
 * The SDK core's show and click statistics: shows go to the app's show records (AdStatsTracker),
 * clicks are counted by report key.
 */
package ads.reward;

import java.util.HashMap;
import java.util.Map;

import stats.AdStatsTracker;

public final class AdStats {

    private AdStats() {
    }

    public static class StatsReporter {
        private static final StatsReporter INSTANCE = new StatsReporter();
        private final Map<String, Integer> clicks = new HashMap<>();

        public static StatsReporter getInstance() {
            return INSTANCE;
        }

        public void reportShow(String key, int type, String ecpm, String platform) {
            AdStatsTracker.getInstance().recordShowWithEcpm(key, type, ecpm, platform);
        }

        public synchronized void reportClick(String key, int type, String platform) {
            clicks.merge(key, 1, Integer::sum);
        }

        public void recordShow(String key, int type, String ecpm, String platform) {
            reportShow(key, type, ecpm, platform);
        }

        public void recordClick(String key, int type, String platform) {
            reportClick(key, type, platform);
        }

        public void trackShow(String key, int type, String ecpm, String platform) {
            reportShow(key, type, ecpm, platform);
        }

        public void trackClick(String key, int type, String platform) {
            reportClick(key, type, platform);
        }
    }

    /** The same reporter under the name the AnyThink handler imports. */
    public static class AdStatsReporter extends StatsReporter {
    }
}
