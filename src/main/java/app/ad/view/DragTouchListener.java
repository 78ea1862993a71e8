/*
 * Records each touch point of a gesture into a RingSettingListener and, on release, turns a long
 * enough swipe into an ad click reported to an InteractionAd listener. The down position is kept
 * in fields so that the up event can measure the swipe length. A release triggers onDragClick only
 * if the swipe is at least 200 px long, the active button's j() holds and the callback's score
 * passes isValid.
 */
package app.ad.view;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.b;

import touch.InteractionAd;
import touch.RingSettingListener;

/**
 * Touch listener that turns a long enough swipe into an ad click.
 */
public class DragTouchListener implements View.OnTouchListener {
    private float downX = 0;
    private float downY = 0;
    private Context context;
    private RingSettingListener callback;
    private ADItemData adItem;
    private InteractionAd listener;

public DragTouchListener(Context context, ADItemData adItemData, RingSettingListener dragCallback) {
        this.context = context;
        adItem = adItemData;
        callback = dragCallback;
    }

@Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event is consumed, even when the context, callback, ad item or active button is
        // missing, so this view never passes touches on.
        if (context == null) {
            return true;
        }
        if (callback == null) {
            return true;
        }
        if (adItem == null) {
            return true;
        }

        b activeButtonData = adItem.getActiveButton();
        if (activeButtonData == null) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            // onTouchStart marks a new gesture before its first point is recorded.
            callback.onTouchStart();
            callback.addPoint(new Pair<>(downX, downY));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float moveX = event.getRawX();
            float moveY = event.getRawY();
            callback.addPoint(new Pair<>(moveX, moveY));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float upX = event.getRawX();
            float upY = event.getRawY();
            callback.addPoint(new Pair<>(upX, upY));
            // Swipes shorter than 200 px are ignored
            double distance = Math.sqrt(Math.pow(upX - downX, 2) + Math.pow(upY - downY, 2));
            // For example, a down at (100, 100) and an up at (220, 260) give sqrt(120² + 160²) =
            // 200, which is not below the limit and goes on to the checks that follow.
            if (distance < 200) {
                return true;
            }

            if (!activeButtonData.j()) {
                return true;
            }
            double score = callback.computeScore(activeButtonData);
            if (!callback.isValid(score)) {
                return true;
            }

            // f() values 1 and 2 map to click area type 1, and any other value maps to -1.
            int clickAreaType = activeButtonData.f() == 1
                    || activeButtonData.f() == 2 ? 1 : -1;
            // setListener must have been called before a qualifying swipe, because the listener is
            // used here without a null check; the raw coordinates are screen-based, while getX and
            // getY are relative to the view.
            listener.onDragClick(clickAreaType, score, v, (int) event.getRawX(), (int) event.getRawY(), (int) event.getX(), (int) event.getY());

            return true;
        }

        return true;
    }

public void setListener(InteractionAd listener) {
        this.listener = listener;
    }
}
