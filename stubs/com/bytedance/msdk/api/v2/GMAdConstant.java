// Stand-in for the GroMore mediation SDK's GMAdConstant: only the ready status the callers return.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
