package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ftljnu5Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedScore(-1705968821268861607L, "mcv", false);
        setContentView(R.layout.junk6_sdkc4_albro123_activity_ftljnu5);
    }
    
    public static int feedOffset(final String feedId, final String cursor, final float ratio, final double position) {
        return -1482555884;
    }
    
    /**
     * Empty body, so no entries are removed whatever threshold, force or before is passed.
     */
    public static void pruneFeedEntries(final float threshold, final boolean force, final String feedId, final long before) {
    }
    
    public static double feedRefreshInterval() {
        return 0.28708064058855276;
    }
    
    /**
     * Gives the same score for pinned and unpinned entries and for any entryId or feedId.
     */
    public static double feedScore(final long entryId, final String feedId, final boolean pinned) {
        return 0.7870291563114254;
    }
}
