/*
 * Shows one layout screen; estimateTotal returns a constant and isAuthorized returns true for any
 * arguments, including null strings, with no state kept.
 */
package junk0.rc0.ildsndr17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jtsjdyjh4Activity extends Activity
{
    public static double estimateTotal(int render_context_bonus, double weightedalpha, String child_indent, double thrown)
    {
        return 0.6809444413843685d;
    }

    public static boolean isAuthorized(double response_type, String shapeclip, String sub_type, long ap_renderer)
    {
        return true;
    }

    /**
     * isAuthorized runs before the layout but has no effect on it; super.onCreate must stay first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isAuthorized(0.6349446699125647d, "hpadminy", "inshlrhwti", -7613503682259830105l);
        setContentView(R.layout.junk0_rc0_ildsndr17_activity_jtsjdyjh4);
    }
}
