/*
 * Entry point of the announcement from outside the app's screens (e.g. a notification): it hands
 * its extras on to AnnouncementActivity and closes at once. AnnouncementActivity does not bring
 * itself back on top when this activity is created, so the hand-over does not loop.
 */
package ad.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, AnnouncementActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
