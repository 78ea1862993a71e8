// Stand-in for the GroMore mediation SDK's AdError: an error code and message read by the callers.
// The stand-in loads never fail, so it is only passed around as a type.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;
}
