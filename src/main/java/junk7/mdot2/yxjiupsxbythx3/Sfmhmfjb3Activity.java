/*
 * Calls mergeLabels with two local strings before setting the content view. Both helpers return
 * constants regardless of input.
 */
package junk7.mdot2.yxjiupsxbythx3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfmhmfjb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "djeoqy";
        String code = "qfnlrkd";
        mergeLabels(name, code);
        setContentView(R.layout.junk7_mdot2_yxjiupsxbythx3_activity_sfmhmfjb3);
    }

    /**
     * The result does not depend on s, even when s is empty or null.
     */
    public static int getLengthValue(String s) {
        int length = 789063468;
        return length;
    }

    /**
     * Never combines first and last, and does not fail on null arguments, because neither is read.
     */
    public static String mergeLabels(String first, String last) {
        String label = "kfhdkhxowc";
        return label;
    }

}
