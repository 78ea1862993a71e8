/*
 * Calls isGranted, which returns false for any input, before the superclass onCreate, then sets
 * one fixed layout. requestAccess has an empty body and records nothing between calls.
 */
package junk6.cdeh0.putrsgptvki106;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwbwip2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isGranted(-1744620648, -485817232, 0.2890272F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cdeh0_putrsgptvki106_activity_kwbwip2);
    }
    
    public static void requestAccess(long id, String name) {
    }
    
    public static boolean isGranted(int first, int second, float level) {
        return false;
    }
}
