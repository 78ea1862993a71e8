/*
 * Supplies the loading view for an AdSession. getView reuses the previous view when it is a
 * GlobalLoadingStatusView and otherwise builds a new one from the handle's context. It then
 * applies the current state to that view.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import loading.AdSession;

public class GlobalLoadingAdapter implements AdSession.ViewProvider {

    public class GlobalLoadingStatusView extends  LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
        }

        /**
         * State 2 hides the view. Other states make it visible again, so a reused view that was
         * hidden once is shown for later states.
         */
        public void setLoadingState(int state){
            // 状态 2 时隐藏加载视图
            if (state == 2) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

    }



    @Override
    public View getView(AdSession.AdHandle adHandle, View prev, int state) {
        GlobalLoadingStatusView view = null;
        // instanceof already rejects null, so a null prev and a view of another type both lead to
        // a new view.
        if (prev != null && prev instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) prev;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(adHandle.getContext(), adHandle.getRetryTask());
        }
        view.setLoadingState(state);
        return view;
    }
}
