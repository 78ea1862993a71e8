/*
 * Sets one fixed layout and then calls scaleCode. The three static helpers are independent of each
 * other: scaleInputs does nothing, and scaleCode and scaleFactor each return a single int constant
 * whatever float, string or int values they receive.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrlpkyk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_vrlpkyk6);
        scaleCode(0.5205779F, "jxqx", -2082364858, "esiffotac");
    }
    
    public static void scaleInputs(float x, boolean flag, float y, float z) {
    }
    
    public static int scaleCode(float factor, String first, int code, String second) {
        return 962596146;
    }
    
    public static int scaleFactor(float x, float y) {
        return 1556293500;
    }
}
