/*
 * Calls getStamp with two ints that are never read, then shows a fixed layout; getStamp returns
 * the same long on every call.
 */
package junk2.opmlcn1.mrbjhmenrcyjfg71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nhemve8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(-188637576, -1342410962);
        setContentView(R.layout.junk2_opmlcn1_mrbjhmenrcyjfg71_activity_nhemve8);
    }

    public static long getStamp(int first, int second) {
        return -3422579777924995007L;
    }
}
