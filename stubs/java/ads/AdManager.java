// A plain stand-in for the ad service (ad SDK); it serves no ad.
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    private static final AdManager instance = new AdManager();

    private int clickCount;

    public interface AdListener {
        default void onLoadFailed() {
        }

        default void onAdShow() {
        }

        default void onAdClose() {
        }
    }

    public interface AdCallback extends AdListener {
    }

    public interface InterstitialCallback {
        void onAdLoaded();

        void onAdClose();
    }

    public interface FeedAdsCallback {
        void onLoaded(List<TTFeedAd> ads);
    }

    public interface BannerCallback {
        void onLoaded(TTNativeExpressAd ad);
    }

    public static AdManager getInstance() {
        return instance;
    }

    public void countClick() {
        clickCount++;
    }

    public void showAd(Activity activity, int type, AdListener listener) {
        listener.onLoadFailed();
    }

    public void loadInterstitial(Activity activity, int type, InterstitialCallback callback) {
    }

    public void showInterstitial(Activity activity, int type) {
    }

    public void loadFeedAds(Context context, int width, int height, String slotKey, FeedAdsCallback callback) {
        callback.onLoaded(new ArrayList<>());
    }

    public void loadBannerAd(Activity activity, ViewGroup container, int width, int height, String slotId, BannerCallback callback) {
        callback.onLoaded(null);
    }
}
