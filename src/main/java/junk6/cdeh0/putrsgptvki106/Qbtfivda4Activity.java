/*
 * Creates the activity and sets its one fixed layout. The static formatTag returns the same string
 * for any id and any flag.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbtfivda4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_qbtfivda4);
    }
    
    public static String formatTag(int id, boolean flag) {
        return "bhv";
    }
}
