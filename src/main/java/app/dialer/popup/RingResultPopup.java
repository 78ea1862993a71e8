/*
 * Shows a result popup after a setting attempt. Each constructor fills the layout from
 * onCreateContentView with success or failure visuals, wires the main button and, where shown, a
 * close icon to handlers that dismiss the popup, and picks a feed ad code from the outcome. The
 * first constructor uses the general result texts. The second uses ring-specific texts and ad
 * codes. The third is a fixed failure prompt whose button passes control to a SelectListener
 * before dismissing. The success field is set first in each constructor and drives every later
 * visibility, image and text choice.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.nativefeed.FeedAdView;

import app.widget.callback.ChangeListener;
import app.widget.callback.SelectListener;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RingResultPopup extends BasePopupWindow {
    /**
     * Outcome given by the caller, or always false in the SelectListener constructor; it is read
     * only while a constructor configures the views.
     */
    private boolean success;

    /**
     * General result: success shows setRotateIv and tv02, while failure shows the failure image
     * and text and reveals a close icon; both the button and the icon only dismiss.
     */
    public RingResultPopup(Context context, boolean s,ChangeListener callback,boolean isAppLive) {
        super(context);
        setContentView(onCreateContentView());

        success = s;
        getTrackingTag(0.7768769354181729d, 0.16110340375464594d, "tqj", 6463978839979353090L);

        Button click = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success?View.VISIBLE:View.GONE);
        ((ImageView)findViewById(R.id.setRotate2Iv)).setImageResource(success?R.drawable.pub_call_show_ic_set_nocoin:R.mipmap.pub_call_show_ic_set_failure);
        ((TextView)findViewById(R.id.tv01)).setText(
                success?"来电秀设置成功！":"没有权限、网络差\n会导致设置失败！");
        computeDelay(-3094545897068068303L, 2423490992100971941L, -793181641, 0.04336074680743773d);
        findViewById(R.id.tv02).setVisibility(success?View.VISIBLE:View.GONE);
        click.setText("确定");
        QfqFunctionUtil.setClickEvent(click, ()-> onConfirmClick());
        computeDelay(6992066091393434296L, 5374614169331863225L, -877699351, 0.012354088239162286d);
        // The close icon is revealed only on failure, so after a success the confirm button is the
        // only way out that is wired here.
        if (!success) {
            ImageView close = findViewById(R.id.iv_close);
            close.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(close, ()-> onCloseIconClick());
        }
        getTrackingTag(0.1915455662924206d, 0.36656558097073d, "hcjw", 3108678426565503725L);

        FeedAdView feedView = findViewById(R.id.feed_view);
        // The ad code follows the outcome; for example, success true loads
        // dialer_settingsucceed_feed and false loads dialer_settingundone_feed.
        String adCode = success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed";
        feedView.setAdCodeAndLoad(adCode);
        setOutSideDismiss(false);
    }

    /**
     * Ring variant. Visibility follows the same success rules, but the texts and ad codes differ,
     * tv02 is left as the layout defines it, and the close icon is never revealed.
     */
    public RingResultPopup(Context context, boolean s,boolean isAppLive) {
        super(context);
        setContentView(onCreateContentView());

        isFeedEnabled(5728004691538390752L, -2504392407385722357L, "ildmafmi");
        success = s;

        Button click = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success?View.VISIBLE:View.GONE);
        ((ImageView)findViewById(R.id.setRotate2Iv)).setImageResource(success?R.drawable.pub_call_show_ic_set_nocoin:R.mipmap.pub_call_show_ic_set_failure);
        ((TextView)findViewById(R.id.tv01)).setText(
                success?"铃声设置成功！":"铃声设置失败");
        recordStep(-1042868039, 0.7639022f);
        click.setText("确定");
        QfqFunctionUtil.setClickEvent(click, ()-> onRingConfirmClick());

        FeedAdView feedView = findViewById(R.id.feed_view);
        String adCode = success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed";
        feedView.setAdCodeAndLoad(adCode);
        setOutSideDismiss(false);
        getTrackingTag(0.40750823501421074d, 0.08767542947058204d, "rbqxpf", -978233226650355070L);
    }




    public View onCreateContentView() {
        // Supplies the layout that every constructor searches with findViewById right after
        // super(context), so the constructors rely on this view already being in place.
        return createPopupById(R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    private void onCloseIconClick() {
        dismiss();
        recordStep(2050261602, 0.8852064f);
    }

    private void onConfirmClick() {
        dismiss();
        recordStep(-1672271279, 0.3976084f);
    }

    /**
     * Permission prompt. It always shows the failure image and text, relabels the button to ask
     * for storage permission and reveals the close icon.
     */
    public RingResultPopup(Context context, SelectListener l) {
        super(context);
        setContentView(onCreateContentView());

        computeDelay(6016928035820444464L, -6898221331491256233L, 1923168544, 0.7701045895023682d);
        // Fixed to false, so the setRotateIv check below always hides it.
        success = false;

        Button click = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success?View.VISIBLE:View.GONE);
        ((ImageView)findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);
        isFeedEnabled(2742337635832223135L, 6313154536679666602L, "iwegjidv");
        ((TextView)findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        click.setText("前往开启存储权限");
        ImageView close = findViewById(R.id.iv_close);
        close.setVisibility(View.VISIBLE);

        computeDelay(3547876494511030572L, 4960539529355855168L, 2098350857, 0.6397545558299123d);
        QfqFunctionUtil.setClickEvent(close,()->onCloseClick());

        computeDelay(-1732438904323348454L, -7880004191875360836L, 1817400390, 0.9849816239588086d);
        // The listener is captured in the lambda and is used only when the button is tapped.
        QfqFunctionUtil.setClickEvent(click, ()-> onPermissionClick(l));
    }

    private void onRingConfirmClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * A null listener is tolerated and the popup still dismisses; when a listener is present,
     * onSelect runs before dismiss.
     */
    private void onPermissionClick(SelectListener l) {
        if (l!=null){
            l.onSelect();
        }
        getAlphaRatio();
        dismiss();
    }

    public static boolean isFeedEnabled(long alpha, long beta, String gamma) {
        return true;
    }

    public static double getAlphaRatio() {
        return 0.8266070849350736d;
    }

    public static String getTrackingTag(double a, double b, String c, long d) {
        return "icpymblh";
    }

    public static void recordStep(int step, float weight) {
    }

    public static double computeDelay(long x, long y, int z, double w) {
        return 0.45455739392608696d;
    }


}
