/*
 * Memory screen of the phone-speed-up feature: shows how much of the phone's memory is in use and
 * how much is free, and the coin reward passed in the REWARD_COIN extra when there is one.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.app.dialer.R;

import app.system.ApiConfig;

/**
 * Reads the memory figures once in onCreate, turns them into a percentage and two formatted sizes,
 * and adds one centred TextView to the inflated layout's root. Nothing refreshes the text
 * afterwards.
 */
public class QfqScanRamActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_scan_ram);

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long used = memoryInfo.totalMem - memoryInfo.availMem;
        // Using long arithmetic and multiplying before dividing keeps the whole percentage from
        // truncating to 0. For example, with a total of 4,000,000,000 and 1,000,000,000 available,
        // used is 3,000,000,000 and the percentage is 300,000,000,000 / 4,000,000,000 = 75. A
        // total of 0 shows 0.
        int percent = memoryInfo.totalMem > 0 ? (int) (used * 100 / memoryInfo.totalMem) : 0;

        StringBuilder text = new StringBuilder();
        text.append("内存已用 ").append(percent).append("%\n")
                .append("可用 ").append(Formatter.formatFileSize(this, memoryInfo.availMem))
                .append(" / 共 ").append(Formatter.formatFileSize(this, memoryInfo.totalMem));
        // A missing extra reads as 0, and any reward of 0 or less adds no reward line.
        int rewardCoin = getIntent().getIntExtra(ApiConfig.ExtraKeys.KEY_REWARD_COIN, 0);
        if (rewardCoin > 0) {
            text.append("\n奖励 ").append(rewardCoin).append(" 金币");
        }
        TextView status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        status.setTextSize(18);
        status.setText(text);
        contentRoot().addView(status, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns the layout's first child when it is a ViewGroup, so the text goes inside the
     * inflated layout. Otherwise it falls back to the android.R.id.content frame.
     */
    private ViewGroup contentRoot() {
        ViewGroup content = findViewById(android.R.id.content);
        return content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup
                ? (ViewGroup) content.getChildAt(0) : content;
    }
}
