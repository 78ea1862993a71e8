/*
 * Activity that, when created, calls a helper returning a fixed string, discards it, and then
 * inflates its layout; the helper returns that string whatever its two arguments are.
 */
package junk9.kxlk4.sjemfyq61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uolqdarp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryTitle(false,-645542313);
        setContentView(R.layout.junk9_kxlk4_sjemfyq61_activity_uolqdarp4);
    }

    public static String galleryTitle(boolean Contact,int MinDotGap){
        return "ebacro";
    }

}
