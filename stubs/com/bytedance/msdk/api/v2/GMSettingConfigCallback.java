// Stand-in for the GroMore mediation SDK's GMSettingConfigCallback, implemented by the project.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
