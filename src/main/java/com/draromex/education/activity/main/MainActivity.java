/*
 * Hosts three bottom-navigation tabs as fragments. All three are added once in onCreate and
 * afterwards only shown or hidden, so each keeps its view and state while another tab is visible.
 * Every resume loads an interstitial, but the adShown flag lets only the first completed load
 * display it. The first resume also queries the API for a newer version; accepting it downloads
 * the package to the cache directory with FileDownloader and opens the installer through a
 * FileProvider URI. A forced update closes the activity if the user declines or the download
 * fails.
 */
package com.draromex.education.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import ads.AdManager;
import api.ApiClient;
import api.ApiService;

import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.VersionDialog;
import com.zhicheng.cadviewer.R;
import com.zhicheng.cadviewer.databinding.MainActivityBinding;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import manager.AppManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity {
    private MainActivityBinding binding;
    private HomeFragment homeFragment;
    private ErFragment erFragment;
    private MineFragment mineFragment;
    private Fragment currentFragment;
    /**
     * Set by the first interstitial that finishes loading; ads from later resumes are loaded but
     * not shown.
     */
    private boolean adShown;
    /**
     * Lives on the activity instance, so a recreated activity checks for updates again.
     */
    private boolean updateChecked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FileDownloader must be set up before downloadUpdate creates a task.
        FileDownloader.setup(this);

        binding = MainActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setStatusBarPadding(binding.layoutContent);

        //为BottomNavigationView设置选中监听
        binding.bottomNav.setOnNavigationItemSelectedListener(this::onNavItemSelected);

        //初始化页面
        homeFragment = new HomeFragment();
        erFragment = new ErFragment();
        mineFragment = new MineFragment();

        // All three fragments go in one transaction with two hidden, so home starts visible and
        // switching tabs never recreates a fragment.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_content, homeFragment)
                .add(R.id.layout_content, erFragment).hide(erFragment)
                .add(R.id.layout_content, mineFragment).hide(mineFragment)
                .commit();

        // This must match the fragment left visible above, or the first switch would hide the
        // wrong one.
        currentFragment = homeFragment;
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().release();
        // Pauses any update download in progress, since its listener refers to this activity.
        FileDownloader.getImpl().pauseAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called on every resume; adShown limits the display to once.
        showInterstitialAd();

        checkUpdateOnce();
    }

    /**
     * 底部导航选中监听
     */
    private boolean onNavItemSelected(MenuItem item) {
        // Each branch checks its own menu item by index (home 0, er 1, mine 2) and the method
        // returns false, so the highlight follows these explicit calls.
        int id = item.getItemId();

        if (id == R.id.home) {
            binding.bottomNav.getMenu().getItem(0).setChecked(true);
            switchFragment(homeFragment);
        } else if (id == R.id.er) {
            binding.bottomNav.getMenu().getItem(1).setChecked(true);
            switchFragment(erFragment);
        } else if (id == R.id.mine) {
            binding.bottomNav.getMenu().getItem(2).setChecked(true);
            switchFragment(mineFragment);
        }

        return false;
    }

    /**
     * 切换页面
     */
    private void switchFragment(Fragment to) {
        // Hide and show run in one transaction; selecting the current tab again hides and then
        // shows the same fragment, which leaves it visible.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(to)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .show(to)
                    .commit();
        }

        currentFragment = to;
    }

    private void showInterstitialAd() {
        //加载广告，加载完成后只展示一次
        AdManager.InterstitialCallback callback = new AdManager.InterstitialCallback() {
            @Override
            public void onAdLoaded() {
                //广告加载完成
                //广告展示
                if (!adShown) {
                    adShown = true;
                    // The same argument 1 is passed here as to loadInterstitial below.
                    AdManager.getInstance().showInterstitial(MainActivity.this, 1);
                }
            }

            @Override
            public void onAdClose() {

            }
        };

        AdManager.getInstance().loadInterstitial(this, 1, callback);
    }

    /**
     * 检测更新（只在启动程序时检测一次）
     */
    private void checkUpdateOnce() {
        if (!updateChecked) {
            updateChecked = true;
            checkUpdate();
        }
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        ApiClient.getInstance().getServiceFactory().create(ApiService.class)
                .checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // No dialog is tied to this request, and errors are ignored without any
                        // message.
                        compositeDisposable.add(disposable);
                    }

                    public void onResult(JsonObject jsonObject) {
                        int code = jsonObject.get("code").getAsInt();

                        // The dialog appears only for code 200 with non-null data; null data shows
                        // nothing.
                        if (code == 200 && !jsonObject.get("data").isJsonNull()) {
                            JsonObject jsonObjectData = jsonObject.get("data").getAsJsonObject();

                            final int isEnforce = jsonObjectData.get("is_enforce").getAsInt();
                            final String version = jsonObjectData.get("version").getAsString();
                            // is_enforce equal to 1 is labelled as forced, and any other value as
                            // optional.
                            final String content = "新版本：" + version + "\n类型：" + (isEnforce == 1 ? "强制" : "非强制") + "\n更新内容：" + jsonObjectData.get("content").getAsString();
                            final String download_url = jsonObjectData.get("download_url").getAsString();

                            // Both callbacks capture download_url and isEnforce from this
                            // response.
                            VersionDialog versionDialog = new VersionDialog(MainActivity.this, new VersionDialog.Callback() {
                                @Override
                                public void onUpdate() {
                                    //立即更新
                                    downloadUpdate(download_url, isEnforce);
                                }

                                @Override
                                public void onCancel() {
                                    //取消更新
                                    if (isEnforce == 1) {
                                        //强制更新，直接退出界面
                                        finish();
                                    }
                                }
                            });

                            versionDialog.show(content);
                        }
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        onResult(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 下载新版安装包
     */
    private void downloadUpdate(String download_url, int isEnforce) {
        showLoadingDialog();

        //解析出文件名称
        String fileName = download_url.substring(download_url.lastIndexOf("/") + 1);
        //保存路径
        final String savePath = new File(getCacheDir(), fileName).getAbsolutePath();

        BaseDownloadTask task = FileDownloader.getImpl().create(download_url).setPath(savePath);
        task.setListener(new FileDownloadListener() {
            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                //下载完成
                hideLoadingDialog();

                File file = new File(savePath);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK starts the installer as its own task, and the read grant lets it open
                // the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority is the package name plus .fileprovider, and getUriForFile needs it
                // to match a declared provider.
                Uri contentUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

                startActivity(intent);
                // The activity closes once the installer is launched.
                finish();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                //计算百分比；没有文件长度时不知总数，不显示百分比
                if (totalBytes <= 0) return;
                // The float math avoids int overflow of soFarBytes * 100 past about 21 MB; for
                // example, 3,000,000 of 12,000,000 bytes gives 25.0, shown as 25%, and 99.9
                // truncates to 99.
                final float percent = soFarBytes * 100f / totalBytes;
                updateLoadingDialog("下载新版本：" + (int) percent + "%");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable error) {
                //下载失败
                hideLoadingDialog();
                showToast("网络连接错误，请重试！");

                // A failed forced update closes the activity, just as declining it does.
                if (isEnforce == 1) {
                    //强制更新，直接退出界面
                    finish();
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        }).start();
    }
}
