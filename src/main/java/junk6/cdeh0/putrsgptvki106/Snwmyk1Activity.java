/*
 * Creates the activity and sets one fixed layout, and runs nothing else during creation. The
 * static report helpers share no state: buildHeader, reportRatio and reportScore each return a
 * fixed literal regardless of input, isReportReady is always false, and writeReport has an empty
 * body.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Snwmyk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_snwmyk1);
    }
    
    public static String buildHeader(float size, long seed, int count, String title) {
        return "ecbamc";
    }
    
    public static double reportRatio(int count, boolean flag, long total) {
        return 0.8738859186337178;
    }
    
    public static double reportScore(float weight, String name) {
        return 0.5098406721907843;
    }
    
    public static boolean isReportReady() {
        return false;
    }
    
    public static void writeReport(String text, long time, boolean flag) {
    }
}
