// A plain stand-in for the ad SDK's feed ad type; the ad stand-in serves no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTFeedAd {

    public void destroy() {
    }

    public View getAdView(Context context) {
        return null;
    }
}
