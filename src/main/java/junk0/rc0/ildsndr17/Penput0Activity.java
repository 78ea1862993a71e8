/*
 * Shows one layout screen; offsetFor and stampWith return fixed longs regardless of their
 * arguments and keep no state. onCreate calls stampWith before setting the layout.
 */
package junk0.rc0.ildsndr17;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Penput0Activity extends Activity
{
    public static long offsetFor(int disabled_share_image, long alot)
    {
        return -4975589859560626373l;
    }

    public static long stampWith(double collided_command_play, long legaldt, String reason_caption, double bail)
    {
        return -1817491678760323678l;
    }

    /**
     * Reordering stampWith and setContentView changes nothing, since stampWith reads no view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stampWith(0.7077725214016688d, 4207628333117588829l, "ogeubu", 0.836823573326054d);
        setContentView(R.layout.junk0_rc0_ildsndr17_activity_penput0);
    }
}
