/*
 * Presents one layout; computeSlot and readCapacity return fixed ints whatever is passed, and
 * onCreate calls computeSlot before inflating the layout.
 */
package junk0.rc0.ildsndr17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oatjs1Activity extends Activity
{
    /**
     * Any pad, quotient or selector value gives the same slot.
     */
    public static int computeSlot(double pad, float quotient, long hide_selector_selected)
    {
        return 523375734;
    }

    public static int readCapacity()
    {
        return 1080207435;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSlot(0.3825447819942802d, 0.9837379f, -7272267528375991128l);
        setContentView(R.layout.junk0_rc0_ildsndr17_activity_oatjs1);
    }
}
