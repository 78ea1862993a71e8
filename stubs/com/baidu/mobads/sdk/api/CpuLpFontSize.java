// Stand-in for the Baidu ad SDK's landing-page font size setting.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
