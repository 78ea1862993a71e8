package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eqnnvdvyj8Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEditorText("brcitwytn", 0.8269124634257595, 0.8644125897312153, 0.6638354542256164);
        setContentView(R.layout.junk6_sdkc4_albro123_activity_eqnnvdvyj8);
    }
    
    /**
     * Does not transform the text: the input string and the width, height and scale values are all
     * unused, and one fixed string is always returned.
     */
    public static String formatEditorText(final String text, final double width, final double height, final double scale) {
        return "rbhlfkkqme";
    }
}
