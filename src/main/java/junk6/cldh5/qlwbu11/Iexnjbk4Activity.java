/*
 * Sets one fixed layout and then calls isValidRange. Neither validator compares anything:
 * isValidRange is true even when lower exceeds upper, and isValidFlag is false for every input.
 */
package junk6.cldh5.qlwbu11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iexnjbk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cldh5_qlwbu11_activity_iexnjbk4);
        isValidRange(0.4226248954880152, -2053155954, 0.4600779656457661);
    }
    
    public static boolean isValidFlag(boolean flag, int value) {
        return false;
    }
    
    public static boolean isValidRange(double lower, int value, double upper) {
        return true;
    }
}
