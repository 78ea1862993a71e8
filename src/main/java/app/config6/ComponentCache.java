/*
 * Keeps one auth handler per third-party sign-in SDK id, created on first use. Id 2 is the Alipay
 * sign-in; ids without a handler give null.
 */
package app.config6;

import java.util.HashMap;
import java.util.Map;

import app.alipay.AlipayAuthService;
import app.auth.AuthHandler;

public class ComponentCache {

    public static final int SDK_ALIPAY = 2;

    private static final Map<Integer, AuthHandler> HANDLERS = new HashMap<>();

    private ComponentCache() {
    }

    public static synchronized AuthHandler getOrCreate(int sdkId) {
        AuthHandler handler = HANDLERS.get(sdkId);
        if (handler == null && sdkId == SDK_ALIPAY) {
            handler = new AlipayAuthService();
            HANDLERS.put(sdkId, handler);
        }
        return handler;
    }
}
