/*
 * Shows a settings screen: it makes the status bar transparent, inflates the settings layout,
 * fills in the app version and launcher icon, and wires up the back button and a switch. Changes
 * to the switch are reported to this activity itself through
 * CompoundButton.OnCheckedChangeListener.
 */
package app.sdk.home.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.home.AppResources;

import app.sdk.core.ad.ui.popup.BaseOrientationActivity;

import app.AbTestChecker;

import app.util2.AppVersionHelper;
import app.util2.ResourceHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends BaseOrientationActivity implements CompoundButton.OnCheckedChangeListener {
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDisabled(-1273332292, -2099983032255196897L);
        // The color string is ARGB with a zero alpha byte, so the status bar is fully transparent
        // over the layout.
        AbTestChecker.setStatusBar(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        getSeed(false, 0.6815933500765022d, true);
        ((TextView) findViewById(AppResources.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", new Object[]{AppVersionHelper.getVersionName(this)}));
        // The mipmap is looked up by name at runtime, and 0 means no such resource, in which case
        // the logo view keeps whatever image the layout gives it.
        int drawableId = ResourceHelper.getMipmapId(this, "ic_launcher");
        if (drawableId != 0) {
            logEvent(false, "dcnskjsyi");
            ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(drawableId);
        }
        // The back icon closes the screen through a method reference to finish.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        ((CheckBox) findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
        getTimestamp(5820255766054187973L, true);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public static long getTimestamp(long j, boolean z) {
        return 7745524134697885144L;
    }

    public static long getSeed(boolean z, double d, boolean z2) {
        return 1859098464733834672L;
    }

    public static void logEvent(boolean z, String str) {
    }

    public static boolean isDisabled(int i, long j) {
        return false;
    }
}
