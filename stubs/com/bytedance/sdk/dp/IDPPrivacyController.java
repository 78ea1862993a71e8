// Stand-in for the content SDK's privacy controller: the project overrides isTeenagerMode.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }
}
