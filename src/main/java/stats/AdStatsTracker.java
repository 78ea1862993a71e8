/*
 * Counts the ad shows of this run: each record keeps the report key, ad type, platform name,
 * ecpm (when known) and the time it was made.
 */
package stats;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdStatsTracker {

    public static final int TYPE_SPLASH = 2;
    public static final int TYPE_FEED = 3;

    private static final AdStatsTracker INSTANCE = new AdStatsTracker();

    private final List<Record> records = new ArrayList<>();
    private Context context;

    public static class Record {
        public final String key;
        public final int type;
        public final String ecpm;
        public final String name;
        public final long time;

        Record(String key, int type, String ecpm, String name) {
            this.key = key;
            this.type = type;
            this.ecpm = ecpm;
            this.name = name;
            this.time = System.currentTimeMillis();
        }
    }

    private AdStatsTracker() {
    }

    public static AdStatsTracker getInstance() {
        return INSTANCE;
    }

    public static AdStatsTracker instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public synchronized void recordShow(String key, int type, String name) {
        records.add(new Record(key, type, null, name));
    }

    /** Shows of splash ads (type 2) whose time lies between two millisecond times, both included. */
    public long countSplashBetween(String start, String end) {
        return countBetween(TYPE_SPLASH, start, end);
    }

    /** Shows of feed ads (type 3) whose time lies between two millisecond times, both included. */
    public long countFeedBetween(String start, String end) {
        return countBetween(TYPE_FEED, start, end);
    }

    private synchronized long countBetween(int type, String start, String end) {
        long from = Long.parseLong(start);
        long to = Long.parseLong(end);
        return records.stream().filter(r -> r.type == type && r.time >= from && r.time <= to).count();
    }

    public synchronized void recordShowWithEcpm(String key, int type, String ecpm, String name) {
        records.add(new Record(key, type, ecpm, name));
    }
}
