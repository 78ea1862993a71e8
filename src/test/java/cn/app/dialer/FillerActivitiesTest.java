/*
 * Reads every activity declared in the app's manifest and keeps those whose class names start with
 * a "junk" package prefix. For each one it builds, sets up and destroys the activity, and checks
 * that the content view holds exactly one child filling both width and height. The number of
 * matched activities must come to 1144.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    @Test
    public void everyFillerActivityInTheManifestShowsItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int fillers = 0;
        for (ActivityInfo info : activities) {
            // The prefix is "junk" with at most one digit: "junk.A" and "junk3.B" match, but
            // "junk12.C" fails because the second digit stands where the dot must be.
            if (!info.name.matches("junk\\d?\\..*")) continue;
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // The activity name is the assertion message, so a failure names the activity that
            // broke.
            assertEquals(info.name, 1, content.getChildCount());
            ViewGroup.LayoutParams params = content.getChildAt(0).getLayoutParams();
            assertEquals(info.name, ViewGroup.LayoutParams.MATCH_PARENT, params.width);
            assertEquals(info.name, ViewGroup.LayoutParams.MATCH_PARENT, params.height);
            // Each activity is destroyed before the next one is built, so only one is alive at a
            // time.
            controller.destroy();
            fillers++;
        }
        assertEquals(1144, fillers);
    }
}
