// Part of the content SDK stand-in: the fragment every placeholder widget shows, a plain
// FrameLayout with a solid colour. A draw widget whose close control is not hidden shows a
// "关闭" button that calls the given close listener or, without one, finishes the activity. A
// draw widget in quiz mode shows the listener's quiz layout over each item and binds it with two
// options (the first one right on even pages, the second on odd ones); setCurrentPage moves to
// that item and tells the listener. A news widget shows one article, with a group id of its own, and
// "点赞" and "收藏" buttons that toggle its like and favourite and tell the news listener.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public class DPPlaceholderFragment extends Fragment {
    private static final AtomicLong GROUP_IDS = new AtomicLong();
    private final long groupId = GROUP_IDS.incrementAndGet();
    DPWidgetDrawParams drawParams;
    DPWidgetNewsParams newsParams;
    private boolean like;
    private boolean favor;
    private FrameLayout quizFrame;
    private int page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        if (drawParams != null && drawParams.listener != null && drawParams.listener.getQuizLayoutId() != 0) {
            quizFrame = new FrameLayout(inflater.getContext());
            view.addView(quizFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            bindQuiz();
        }
        if (newsParams != null && newsParams.listener != null) {
            android.widget.LinearLayout bar = new android.widget.LinearLayout(inflater.getContext());
            Button likeButton = new Button(inflater.getContext());
            likeButton.setText("点赞");
            likeButton.setOnClickListener(v -> {
                like = !like;
                newsParams.listener.onDPNewsLike(Collections.<String, Object>emptyMap(), article());
            });
            Button favorButton = new Button(inflater.getContext());
            favorButton.setText("收藏");
            favorButton.setOnClickListener(v -> {
                favor = !favor;
                newsParams.listener.onDPNewsFavor(Collections.<String, Object>emptyMap(), article());
            });
            bar.addView(likeButton);
            bar.addView(favorButton);
            view.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (drawParams != null && !drawParams.hideClose) {
            Button close = new Button(inflater.getContext());
            close.setText("关闭");
            close.setOnClickListener(v -> {
                if (drawParams.closeListener != null) {
                    drawParams.closeListener.onClick(v);
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        return view;
    }

    private IDPNativeData article() {
        final boolean liked = like;
        final boolean favored = favor;
        return new IDPNativeData() {
            @Override
            public long getGroupId() {
                return groupId;
            }

            @Override
            public boolean isFavor() {
                return favored;
            }

            @Override
            public boolean isLike() {
                return liked;
            }
        };
    }

    void setPage(int page) {
        this.page = page;
        if (drawParams != null && drawParams.listener != null) {
            drawParams.listener.onPageChanged(page, String.valueOf(page));
        }
        if (quizFrame != null) {
            bindQuiz();
        }
    }

    private void bindQuiz() {
        IDPDrawListener listener = drawParams.listener;
        quizFrame.removeAllViews();
        View quiz = LayoutInflater.from(quizFrame.getContext()).inflate(listener.getQuizLayoutId(), quizFrame, false);
        quizFrame.addView(quiz);
        listener.onQuizBindData(quiz, Arrays.asList("选项A", "选项B"), page % 2, -1,
                option -> { }, Collections.<String, Object>singletonMap("is_cap", 1));
    }
}
