/*
 * A popup that holds a ring layout and downloads a ring audio file from a URL to an .aac file
 * under the external storage Download directory. It hides that layout once the download reports
 * either an error or a message.
 */
package app.dialer.popup;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import app.widget.callback.MessageListener;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.dialer3.ApkDownloader;
import app.dialer3.RingtoneHelper;

public class ExtRingPopup extends BasePopupWindow {

    private LinearLayout extRingLayout;


    public ExtRingPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View root = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        extRingLayout = (LinearLayout) root.findViewById(R.id.extRingLl);
        return root;
    }

    public void downloadRing(String url, String fileName) {
        // For example, fileName "abc" gives <external storage>/Download/<package
        // name>/ring/abc.aac. ".aac" is always appended, so a fileName that already ends in it
        // gets the extension twice.
        String filePath = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getContext().getPackageName(),fileName);
        new ApkDownloader().download(getContext(), url, filePath, new MessageListener() {
            @Override
            public void onError(String error) {
                extRingLayout.setVisibility(View.GONE);
                // On error, the popup dismisses itself on the UI thread after 500 ms. The error text
                // is then passed to RingtoneHelper.requestSetVideoRingtone.
                ThreadUtils.runOnUiThreadDelayed(() -> ExtRingPopup.this.dismiss(true), 500);
                RingtoneHelper.requestSetVideoRingtone(getContext(), true, error);
            }

            @Override
            public void onMessage(String msg) {
                // Any message, not only a final one, hides the layout.
                extRingLayout.setVisibility(View.GONE);
            }
        });
    }
}
