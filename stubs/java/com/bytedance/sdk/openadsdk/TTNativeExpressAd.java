// A plain stand-in for the ad SDK's banner ad type; the ad stand-in serves no ad.
package com.bytedance.sdk.openadsdk;

public class TTNativeExpressAd {

    public void destroy() {
    }
}
