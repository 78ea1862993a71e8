// Stand-in for the GroMore mediation SDK's GMAdDislike: a dislike dialog. The stand-in shows no UI;
// see GMNativeAd.getDislikeDialog for what showing it does.
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
