// Part of the content SDK stand-in: builds placeholder widgets and cards. No real content or ads.
// On the main thread, a news widget reports request start and an empty request success, a draw
// widget an empty request success (its fragment shows the close control and the quiz, see
// DPPlaceholderFragment), and both tell their ad listener: request, request success,
// show, play start, play complete. A video card reports request start, an empty request success,
// then hands over a plain coloured view and reports it shown.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PlaceholderWidgetFactory implements IDPWidgetFactory {

    @Override
    public IDPWidget createDraw(final DPWidgetDrawParams params) {
        DPSdk.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (params.listener != null) {
                    params.listener.onDPRequestSuccess(emptyList());
                }
                reportAd(params.adListener);
            }
        });
        PlaceholderWidget widget = new PlaceholderWidget();
        widget.fragment.drawParams = params;
        return widget;
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return createNews(params);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return createNews(params);
    }

    @Override
    public void loadVideoCard(final DPWidgetVideoCardParams params, final Callback callback) {
        DPSdk.MAIN.post(new Runnable() {
            @Override
            public void run() {
                Context context = params.activity != null ? params.activity : DPSdk.appContext;
                IDPVideoCardListener l = params.listener;
                if (l != null) {
                    l.onDPRequestStart(null);
                }
                if (context == null) {
                    if (l != null) {
                        l.onDPRequestFail(-1, "no context", null);
                    }
                    if (callback != null) {
                        callback.onError(-1, "no context");
                    }
                    return;
                }
                if (l != null) {
                    l.onDPRequestSuccess(emptyList());
                }
                if (callback != null) {
                    callback.onSuccess(new PlaceholderElement(context));
                }
                if (l != null) {
                    l.onDPClientShow(null);
                }
            }
        });
    }

    private IDPWidget createNews(final DPWidgetNewsParams params) {
        DPSdk.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (params.listener != null) {
                    params.listener.onDPRequestStart(null);
                    params.listener.onDPRequestSuccess(emptyList());
                }
                reportAd(params.adListener);
            }
        });
        PlaceholderWidget widget = new PlaceholderWidget();
        widget.fragment.newsParams = params;
        return widget;
    }

    private static List<Map<String, Object>> emptyList() {
        return Collections.emptyList();
    }

    private static void reportAd(IDPAdListener adListener) {
        if (adListener == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        adListener.onDPAdRequest(map);
        adListener.onDPAdRequestSuccess(map);
        adListener.onDPAdShow(map);
        adListener.onDPAdPlayStart(map);
        adListener.onDPAdPlayComplete(map);
    }

    private static final class PlaceholderWidget implements IDPWidget {
        private final DPPlaceholderFragment fragment = new DPPlaceholderFragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void setCurrentPage(int page) {
            fragment.setPage(page);
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        /**
         * Does nothing here, whereas the content SDK's widget releases its resources when
         * destroyed.
         */
        @Override
        public void destroy() {
        }
    }

    private static final class PlaceholderElement implements IDPElement {
        private View view;

        PlaceholderElement(Context context) {
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.DKGRAY);
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void destroy() {
            view = null;
        }
    }
}
