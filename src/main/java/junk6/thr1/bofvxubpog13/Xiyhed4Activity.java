package junk6.thr1.bofvxubpog13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xiyhed4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportFormat(0.15280128f, -1484428834, 736656760);
        setContentView(R.layout.junk6_thr1_bofvxubpog13_activity_xiyhed4);
    }
    
    /**
     * Accepts the negative width passed from onCreate, since width, height and quality are unused.
     */
    public static String exportFormat(final float quality, final int width, final int height) {
        return "aotcjltli";
    }
    
    /**
     * True for every jobId, and no job is looked up.
     */
    public static boolean isExportReady(final long jobId) {
        return true;
    }
    
    public static long exportTimestamp() {
        return -2552767261351027267L;
    }
    
    /**
     * A constant that no call increments.
     */
    public static int exportRetryCount() {
        return -895103337;
    }
    
    /**
     * Returns a fixed name in which prefix, extension and compressed play no part.
     */
    public static String exportFileName(final String prefix, final double size, final boolean compressed, final String extension) {
        return "ptnlyekgjb";
    }
}
