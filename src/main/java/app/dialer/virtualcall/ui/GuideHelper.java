/*
 * Permission guide of the call show: lists what a call show needs on incoming calls (phone
 * permissions, notification access, drawing over other apps), each with a button that asks for
 * it. When everything is granted it closes with result 1011, which the detail screen (request
 * 1010, started by showPermissionGuide) takes to continue setting the call show.
 */
package app.dialer.virtualcall.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.permission.PermissionHelper;

/**
 * Shows one button per required permission and re-checks all of them each time the screen returns
 * to the front or a permission result arrives. Once the helper reports that every permission is
 * granted, it sets RESULT_GRANTED and finishes, so the caller's onActivityResult sees 1011 for
 * REQUEST_CODE 1010. It builds its layout in code; there is no XML layout.
 */
public class GuideHelper extends Activity {
    public static final int REQUEST_CODE = 1010;
    public static final int RESULT_GRANTED = 1011;

    private Button phoneButton;
    private Button notificationButton;
    private Button overlayButton;

    /**
     * Does nothing for a detached fragment that has no context. The result goes to that fragment's
     * onActivityResult.
     */
    public static void showPermissionGuide(Fragment fragment) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.getContext(), GuideHelper.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 24 dp to pixels; for example, a density of 3.0 gives 72 px.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("开启来电秀需要以下权限");
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        title.setPadding(0, 0, 0, pad);
        root.addView(title);

        PermissionHelper helper = PermissionHelper.getInstance();
        // The buttons are created here, before onResume first calls refresh, so show never
        // receives a null button.
        phoneButton = addButton(root, v -> helper.requestMissingPhonePermissions(this));
        notificationButton = addButton(root, v -> helper.requestNotificationListener(this));
        overlayButton = addButton(root, v -> helper.requestOverlayPermission(this));
        setContentView(root);
    }

    private Button addButton(LinearLayout root, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setOnClickListener(listener);
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * Re-checking here catches permissions granted outside this screen when the user comes back to
     * it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper receives the result first, then the screen re-checks every permission.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        refresh();
    }

    private void refresh() {
        PermissionHelper helper = PermissionHelper.getInstance();
        // If everything is already granted when the screen opens, it closes at once and the
        // buttons are never labelled.
        if (helper.hasAllPermissions(this)) {
            setResult(RESULT_GRANTED);
            finish();
            return;
        }
        show(phoneButton, "电话权限", helper.hasPhonePermissions(this));
        show(notificationButton, "通知使用权", helper.isNotificationListenerEnabled(this));
        show(overlayButton, "悬浮窗权限", helper.isOverlayGranted(this));
    }

    /**
     * A granted button shows its granted label and is disabled, so it cannot ask again. A missing
     * permission shows a prompt to enable it.
     */
    private static void show(Button button, String name, boolean granted) {
        button.setText(granted ? name + "（已开启）" : "开启" + name);
        button.setEnabled(!granted);
    }
}
