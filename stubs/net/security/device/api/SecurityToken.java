/*
 * Stand-in for the device-risk SDK's token holder: carries the token text computed by
 * SecurityDevice.
 */
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
