// Stand-in for the content SDK's draw (video feed) listener: every callback does nothing unless
// overridden. getQuizLayoutId gives 0 (no quiz layout) by default.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onPageChanged(int index, String position) {
    }

    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View quizView, List<String> options, int result, int position,
                               IDPQuizHandler quizHandler, Map<String, Object> extraInfo) {
    }
}
