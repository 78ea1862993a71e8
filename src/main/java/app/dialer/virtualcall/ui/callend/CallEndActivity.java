/*
 * Full-screen page that reports whether a call-show setup succeeded. The boolean "result" extra
 * chooses the icon, the two texts, the button label and the feed ad code. Back is blocked in both
 * onKeyDown and onBackPressed, so the page closes only through the button or the close icon. Both
 * of those end in finishAndRemoveTask, which also removes the task and turns off the exit
 * animation.
 */
package app.dialer.virtualcall.ui.callend;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.example.app.ui.base.BaseActivity2;

import cn.app.dialer.R;

import ads.nativefeed.FeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallEndActivity extends BaseActivity2 {

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default handling that would finish the
		// activity does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// do nothing
	}

	@Override
	public void initPage(Bundle savedInstanceState) {
		// A missing extra counts as failure.
		boolean result = getIntent().getBooleanExtra("result", false);
		enter("rual", false, -929749874419990348L, true);


		// The rotate icon is shown only on success and is removed from layout otherwise.
		findViewById(R.id.setRotateIv).setVisibility(result ? View.VISIBLE : View.GONE);
		((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(result ?
				R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);

		setTextById(R.id.tv01, result ? "来电秀显示成功!" : "来电秀显示失败!");
		setTextById(R.id.tv02, result ? "来看看更多精美来电秀吧" : "快来设置来电秀吧");

		enter("leysjhco", false, -3542111827571862419L, true);
		Button button = (Button) findViewById(R.id.btn01);
		button.setText(result ? "确定" : "设置来电秀");
		// The button finishes the page whether the result was success or failure; only its label
		// differs.
		QfqFunctionUtil.setClickEvent(button, () -> {
			dismissAndReport();
		});
		enter("gdvdhqmra", false, -5465485907459179796L, false);
		findViewById(R.id.close_iv).setOnClickListener(view -> {
			onCloseClicked(view);
		});

		((FeedAdView) findViewById(R.id.feed_view)).setAdCodeAndLoad(result
				? "dialer_callend_show_succeed_feed" : "dialer_callend_show_failure_feed");
	}

	private void onCloseClicked(View view) {
		finishAndRemoveTask();
	}

	@Override
	public int getStatusBarColor() {
		return 0;
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_call_show_activity_noti_call_end;
	}

	/**
	 * Finishes first; the call after it still runs, because finishing does not stop the current
	 * method.
	 */
	private void dismissAndReport() {
		finishAndRemoveTask();
		enter("txr", true, 8737677269697195250L, true);
	}

	/**
	 * Both exit paths come through here. overridePendingTransition(0, 0) removes the exit
	 * animation.
	 */
	@Override
	public void finishAndRemoveTask() {
		super.finishAndRemoveTask();
		change(-1342014330, "pdlkrplmeb");
		overridePendingTransition(0, 0);
	}

	public static float enter(String name, boolean isFirst, long time, boolean needDefault){return 0.7111306f;}
	public static double preprocess(double rate, long time, long timeout){return 0.40781470533857456;}
	public static boolean Latitude(String query, double rate, double time){return false;}
	public static long chanches(float temp, boolean threshold, float rate, String label){return -3958049816943771847L;}
	public static long change(int vol, String name){return -2509973339397669644L;}
}
