// Stand-in for the AnyThink ad SDK's ATSplashAdExtraInfo: carries nothing.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
