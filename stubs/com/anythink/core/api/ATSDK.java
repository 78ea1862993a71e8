// Stand-in for the AnyThink ad SDK's ATSDK: no network; init only keeps what it is given.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static final Map<String, String> CUSTOM_MAP = new HashMap<>();
    private static String appId;
    private static String appKey;

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, String> customMap) {
        if (customMap != null) {
            CUSTOM_MAP.putAll(customMap);
        }
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }
}
