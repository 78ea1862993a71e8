package junk6.sdkc4.albro123;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ncfcn4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noticeCount();
        setContentView(R.layout.junk6_sdkc4_albro123_activity_ncfcn4);
    }
    
    /**
     * Returns a fixed negative value on every call and counts nothing.
     */
    public static int noticeCount() {
        return -1660155509;
    }
}
