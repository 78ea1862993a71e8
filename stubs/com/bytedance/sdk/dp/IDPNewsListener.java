// Stand-in for the content SDK's news feed listener: every callback does nothing unless overridden;
// log writes a line to logcat.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPNewsFavor(Map<String, Object> extraInfo, IDPNativeData data) {
    }

    public void onDPNewsLike(Map<String, Object> extraInfo, IDPNativeData data) {
    }

    public void onDPReportResult(boolean success, Map<String, Object> extra) {
    }

    public void log(String msg) {
        android.util.Log.d("DPNews", String.valueOf(msg));
    }
}
