/*
 * Activity that inflates its layout first and only then calls a static helper, the reverse of the
 * order used by most other screens here; each helper returns one fixed value.
 */
package junk9.kxlk4.sjemfyq61;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Egbmlcuk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kxlk4_sjemfyq61_activity_egbmlcuk5);
        // The returned float is discarded, so moving this call above setContentView would change
        // nothing visible.
        loadBanner(3366814813001976988L,false,"gely");
    }

    public static float loadBanner(long BuildConfigEntry,boolean SoundScan,String EnvUrl){
        float Audio = 0.36614352F;
        return Audio;
    }

    public static int pickColumn(boolean brandString,float simpleValue){
        int MainActivityName = -760686252;
        return MainActivityName;
    }

    public static int lookupCode(int YOURDBUrl,String ThemeColumnString){
        int UserUserAgreementUrl = -552052402;
        return UserUserAgreementUrl;
    }

}
