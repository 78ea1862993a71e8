/*
 * Result page of the newcomer reward in the default (v1) entry: the v1 newcomer reward result
 * countdown page, showing the "coin" and "unit" extras the reward screen passes.
 */
package sdk.pub.newcomer.ui.checkin;

import com.app.newcomer.ui.dialog.NewcomerRewardResultActivity;

public class CheckinActivity extends NewcomerRewardResultActivity {
}
