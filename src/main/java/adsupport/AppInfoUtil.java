/*
 * Keeps the AdManager of the request now running for each ad type.
 */
package adsupport;

import java.util.HashMap;
import java.util.Map;

import admanager.AdManager;

public final class AppInfoUtil {

    private static final Map<String, AdManager> MANAGERS = new HashMap<>();

    private AppInfoUtil() {
    }

    public static void bind(AdManager manager, String adType) {
        MANAGERS.put(adType, manager);
    }
}
