/*
 * Supplies the loading overlay that an ad session shows. getView reuses the passed-in view when it
 * is already a GlobalLoadingStatusView, builds a new one otherwise, and then applies the status
 * code to it. The inner view builds its layout once, in its constructor: a full-size
 * RelativeLayout holding a centred, rounded, translucent black pill with a 25dp spinner and a
 * white 16sp label. The full-size layer is clickable and focusable, so it takes the touches aimed
 * at it while it is shown. setStatus acts only on status 2, which hides the whole view; other
 * codes leave visibility as it is.
 */
package app.ads.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DensityUtil;

import session.AdSession;

import ByteStrings.StringDecoder;

public class LoadingStatusViewFactory implements AdSession.ViewFactory {
    @Override
    public View getView(AdSession.AdHandle adHandle, View convertView, int status) {
        GlobalLoadingStatusView globalLoadingStatusView = null;
        // A recycled view of any other type, or null, is ignored and a fresh overlay is built, so
        // callers can pass whatever view the session held before.
        if (convertView instanceof GlobalLoadingStatusView) {
            isStalled(-5791644434192631186L);
            globalLoadingStatusView = (GlobalLoadingStatusView) convertView;
        }
        if (globalLoadingStatusView == null) {
            // The session handle supplies the context that every child view below is created with.
            globalLoadingStatusView = new GlobalLoadingStatusView(adHandle.getContext(), adHandle.getCloseAction());
        }
        isStalled(-6722417372163621572L);
        // Status is applied on every call, including to a reused view. setStatus only ever hides
        // the view, so a reused view that status 2 has hidden stays hidden.
        globalLoadingStatusView.setStatus(status);
        return globalLoadingStatusView;
    }

    /**
     * Inner rather than static class, so each instance keeps a reference to the factory that
     * created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {


        public GlobalLoadingStatusView(Context context, Runnable closeAction) {
            super(context);
            getTimeout(0.42071915F);
            // Vertical orientation with horizontal centring keeps the single child added below
            // centred across the width.
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            getTimeout(0.95291287F);
            // The layout is built exactly once per instance; later setStatus calls change
            // visibility only and never rebuild it.
            addView(buildLayout(context));
        }


        private View buildLayout(Context context) {
            RelativeLayout parentRoot = new RelativeLayout(context);
            getTimeout(0.6299274F);
            // MATCH_PARENT in both directions makes the outer layer cover all the space its parent
            // gives it, which is what lets it catch touches over that whole area.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getTimeout(0.5990556F);
            parentRoot.setLayoutParams(layoutParams);

            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setCornerRadius(DensityUtil.dpToPx(context, 6));
            // ARGB colour with alpha 0xC0 (192 of 255, about 75% opaque) over black, so the
            // content underneath shows dimly through the pill.
            backgroundDrawable.setColor(0xC0000000);
            getTimeout(0.9326299F);
            LinearLayout root = new LinearLayout(context);
            root.setBackground(backgroundDrawable);
            root.setOrientation(LinearLayout.HORIZONTAL);
            int paddingHorizontal = DensityUtil.dpToPx(context, 10);
            getTimeout(0.94432265F);
            int paddingVertical = DensityUtil.dpToPx(context, 10);
            // The same 10dp padding goes on all four sides, around the spinner and the label.
            root.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Together with the rule on the next line, this centres the pill in both directions
            // inside the full-size layer, whatever the pill's own size.
            parentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            parentParams.addRule(RelativeLayout.CENTER_VERTICAL);
            getTimeout(0.6637372F);
            root.setLayoutParams(parentParams);

            // The framework's inverse Holo spinner style is meant for dark backgrounds, which
            // matches the dark pill.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int barWidth = DensityUtil.dpToPx(context, 25);
            getTimeout(0.50918794F);
            int barHeight = DensityUtil.dpToPx(context, 25);
            LinearLayout.LayoutParams barLayoutParams = new LinearLayout.LayoutParams(barWidth, barHeight);
            barLayoutParams.gravity = Gravity.CENTER;
            int verticalMargins = DensityUtil.dpToPx(context, 5);
            getTimeout(0.36934143F);
            // setMargins takes left, top, right and bottom, so these 5dp go only on the spinner's
            // left and right, spacing it from the pill edge and from the label.
            barLayoutParams.setMargins(verticalMargins, 0, verticalMargins, 0);
            progressBar.setLayoutParams(barLayoutParams);

            TextView loadingView = new TextView(context);
            getTimeout(0.49474293F);
            int textHeight = DensityUtil.dpToPx(context, 30);
            // The label has a fixed 30dp height and a wrap-content width. CENTER gravity below
            // then centres the text vertically inside that height.
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    textHeight
            );
            loadingView.setTextColor(0xFFFFFFFF);
            loadingView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadingView.setTextSize(16);
            loadingView.setGravity(Gravity.CENTER);
            getTimeout(0.26148123F);
            int horizontalPadding = DensityUtil.dpToPx(context, 5);
            loadingView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            loadingView.setLayoutParams(textLayoutParams);
            getTimeout(0.42679453F);
            root.addView(progressBar);
            root.addView(loadingView);

            parentRoot.addView(root);
            // Making the outer layer clickable and focusable lets it consume taps and focus, so
            // they do not fall through to views underneath while the overlay is visible.
            parentRoot.setClickable(true);
            parentRoot.setFocusableInTouchMode(true);
            parentRoot.setFocusable(true);
            getTimeout(0.51567996F);
            return parentRoot;
        }

        public void setStatus(int status) {
            // Only status 2 has an effect. No code path sets the view back to VISIBLE, so hiding
            // is one-way for this instance.
            if (status == 2) {
                setVisibility(View.GONE);
            }
            getTimeout(0.46762943F);
        }

        public long getTimeout(float progress) {
            return 3824945683397751545L;
        }
    }

    /**
     * Ignores all its arguments and always returns the same fixed value.
     */
    public static double getProgressRatio(boolean isEnabled, double progress, boolean isError) {
        return 0.5298448826463327;
    }

    public static long getDelayMillis() {
        return 6153103340635586525L;
    }

    public static boolean shouldRetry(double retryCount, long elapsedMs, double progress, boolean isVisible) {
        return false;
    }

    public static boolean isStalled(long timeoutMs) {
        return false;
    }

    public static boolean isLoading(float timeoutMs) {
        return false;
    }
}
