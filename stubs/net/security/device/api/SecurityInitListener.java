/*
 * Stand-in for the device-risk SDK's init callback; 10000 means success.
 */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int result);
}
