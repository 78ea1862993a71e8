// Stand-in for the novel SDK's entry point: no real books, no network. attach keeps the docker and
// reports a successful init on the main thread; getNovelFragment gives a plain placeholder
// fragment (a FrameLayout with a solid colour).
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private PangolinDocker docker;

    private NovelSDK() {
    }

    public void attach(PangolinDocker pangolinDocker, Context context) {
        docker = pangolinDocker;
        final INovelInitListener listener = pangolinDocker == null || pangolinDocker.config == null
                ? null : pangolinDocker.config.initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitComplete(true);
                }
            });
        }
    }

    public Fragment getNovelFragment() {
        return new PlaceholderFragment();
    }

    public static class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout view = new FrameLayout(inflater.getContext());
            view.setBackgroundColor(Color.DKGRAY);
            return view;
        }
    }
}
