// Stand-in for the content SDK's single element (a video card): a placeholder view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
