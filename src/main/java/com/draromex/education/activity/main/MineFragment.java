/*
 * Builds the profile tab. Each text row counts the click with AdManager and opens a page from the
 * shared page library, except the clear-cache row, which deletes the entries under the app cache
 * directory and reports the size freed. A banner ad is requested into layoutAd when the view is
 * created; AdManager hands it back through setBannerAd so onDestroyView can destroy it.
 */
package com.draromex.education.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.zcpagelib.ZCAboutActivity;
import com.draromex.zcpagelib.ZCContractActivity;
import com.draromex.zcpagelib.ZCFeedbackListActivity;
import com.zhicheng.cadviewer.databinding.MainMineFragmentBinding;

import java.io.File;

import utils.CommonUtils;

public class MineFragment extends BaseFragment {
    private MainMineFragmentBinding binding;
    //横幅广告
    private TTNativeExpressAd bannerAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainMineFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // bannerAd stays null if the ad never loaded, so only a delivered ad is destroyed.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvYinsi.setOnClickListener(this::onContractClick);
        binding.tvContact.setOnClickListener(this::onFeedbackClick);
        binding.tvAbout.setOnClickListener(this::onAboutClick);
        binding.tvXieyi.setOnClickListener(this::onAgreementClick);
        binding.tvClear.setOnClickListener(this::onClearCacheClick);

        //加载BannerAds
        loadBanner();
    }

    private void onContractClick(View v) {
        // Every navigation row counts the click before opening its page.
        AdManager.getInstance().countClick();
        ZCContractActivity.startPrivacyPolicy(requireContext());
    }

    private void onFeedbackClick(View v) {
        AdManager.getInstance().countClick();
        ZCFeedbackListActivity.start(requireContext());
    }

    private void onAboutClick(View v) {
        AdManager.getInstance().countClick();
        ZCAboutActivity.start(requireContext());
    }

    private void onAgreementClick(View v) {
        AdManager.getInstance().countClick();
        ZCContractActivity.startUserAgreement(requireContext());
    }

    private void onClearCacheClick(View v) {
        File cacheDir = requireContext().getCacheDir();
        // The size is measured before deleting so the toast reports what was freed.
        String cacheSize = CommonUtils.getFolderSizeText(cacheDir);

        // listFiles returns null if the directory cannot be read, and then nothing is deleted.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                CommonUtils.deleteFile(file);
            }
        }

        showToast("释放" + cacheSize);
    }

    //<editor-fold desc="BannerAd逻辑">

    private void setBannerAd(TTNativeExpressAd ad) {
        bannerAd = ad;
    }

    private void loadBanner() {
        String adSlotId = MineFragment.class.getSimpleName() + "-banner";

        int width = CommonUtils.getScreenWidth(requireContext()) - CommonUtils.dpToPx(requireContext(), 17.0F) * 2;
        // Height keeps a 300:45 ratio to the width; for example, 1080 - 2 × 51 = 978 px at density
        // 3 gives 978 / 300 × 45 = 146.7, truncated to 146.
        int height = (int) (width / 300f * 45);

        AdManager.getInstance().loadBannerAd(requireActivity(), binding.layoutAd, width, height, adSlotId, this::setBannerAd);
    }

    //</editor-fold>
}
