/*
 * Activity that calls countContacts during onCreate, discards the result, then sets its layout.
 */
package junk1.gmuuon6.iesjpqawj12;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Efmnbbk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countContacts(-4526113499206846864L, 0.8879374174604848);
        setContentView(R.layout.junk1_gmuuon6_iesjpqawj12_activity_efmnbbk9);
    }

    /**
     * Returns a fixed int whatever id and seed are; no lookup happens.
     */
    public static int countContacts(long id, double seed) {
        return 157940331;
    }

    public static String loadTitle() {
        // Always the same literal string.
        return "layomuiwhe";
    }

    public static double computeWeight(boolean recent) {
        return 0.4310068231077234;
    }
}
