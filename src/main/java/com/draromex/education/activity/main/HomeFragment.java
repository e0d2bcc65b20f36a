/*
 * Builds the home tab. It has an auto-advancing banner pager, a two-column grid of videos fetched
 * from the API, and an entry that opens a system file picker and passes a .dwg or .dwf path to the
 * CAD viewer. The banner adapter starts with one bundled image, and feed ads for the same slot key
 * are handed to it when loadAds returns. The RxJava banner timer is held in bannerTimer: onResume
 * starts it, onPause and a touch-down stop it, and a touch-up restarts it. onViewCreated creates
 * the binding views and bannerAdapter that the timer tick and the ad callback later use.
 */
package com.draromex.education.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import api.ApiClient;
import api.ApiService;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.cadlib.CADActivity;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.activity.BaseFragment;
import com.draromex.utillib.adapter.NativeAdAdapter;
import com.draromex.utillib.entity.Video;
import com.zhicheng.cadviewer.R;
import com.zhicheng.cadviewer.databinding.MainHomeFragmentBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tools.PermissionHelper;
import tools.UriUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import utils.CommonUtils;

public class HomeFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every view access in this class, including the timer tick, reads
     * it.
     */
    private MainHomeFragmentBinding binding;

    //轮播图控制器
    private Disposable bannerTimer;
    //轮播图适配器
    private NativeAdAdapter bannerAdapter;
    //广告源
    private String adSlotKey;
    //广告列表
    private List<TTFeedAd> adList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MainHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the banner adapter before the ads it was given are destroyed below.
        bannerAdapter.destroy();

        // adList stays null until the ad load callback arrives, so a view destroyed earlier skips
        // the loop.
        if (adList != null) {
            for (int i = 0; i < adList.size(); i++) {
                TTFeedAd ad = adList.get(i);
                ad.destroy();
            }
            adList.clear();
        }

        // With the field null, a second pass through onDestroyView skips the loop entirely.
        adList = null;

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        //停止轮播图定时器
        stopBannerTimer();
        // The timer is stopped first so scrollBanner does not fire while the fragment is paused.
        super.onPause();
    }

    @Override
    public void onResume() {
        // startBannerTimer disposes any running timer first, so repeated resumes never stack two
        // intervals.
        super.onResume();

        //开启轮播图定时器
        startBannerTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same key is passed to the adapter and to loadAds, which ties the loaded feed ads to
        // this banner.
        adSlotKey = HomeFragment.class.getSimpleName() + "-lunbo-xxl";
        // Normal pages inflate native_ad_adapter_item_normal_banner and ad pages inflate the
        // layout returned by getAdLayoutId.
        bannerAdapter = new NativeAdAdapter(requireActivity(), adSlotKey, R.layout.native_ad_adapter_item_normal_banner) {
            @Override
            public void bindNormalItem(View view, Object item, int position) {
                bindBanner(view, (Item) item, position);
            }

            @Override
            protected int getAdLayoutId() {
                return R.layout.native_ad_adapter_item_ad_banner;
            }

            private void bindBanner(View view, Item item, int position) {
                AppCompatImageView appCompatImageView = view.findViewById(R.id.iv_image);
                // Normal items carry a drawable resource id in data, as filled from the list
                // below, so the cast to Integer holds for them.
                Integer id = (Integer) item.data;
                appCompatImageView.setImageResource(id);
            }
        };

        //轮播图数据
        List list = new ArrayList<>();
        // The list is raw and holds a single mipmap resource id, which bindBanner casts back to
        // Integer.
        list.add(R.mipmap.main_home_banner);
        bannerAdapter.setData(list);

        binding.vpBanner.setAdapter(bannerAdapter);
        // The listener is set on the pager's first child, so holding a finger on the banner pauses
        // auto-scroll and lifting it restarts the timer.
        binding.vpBanner.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当按下时，停止自动轮播图
                        stopBannerTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                        //当抬起时，开启自动轮播图
                        startBannerTimer();
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still performs the
                // swipe itself.
                return false;
            }
        });

        (videoAdapter = new BaseQuickAdapter<Video, BaseViewHolder>(R.layout.main_home_item_video) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Video video) {
                bindVideo(holder, video);
            }

            // Covers cycle through six bundled drawables by adapter position, and the video's
            // cover field is not used; for example, position 7 gives 7 % 6 = 1, which shows
            // video_2.
            protected void bindVideo(@NonNull BaseViewHolder holder, Video video) {
                ImageView imageView = holder.getView(R.id.iv_image);

                // If the holder has no position (-1), index becomes -1, no case matches, and the
                // image from a previous binding stays.
                int position = holder.getAdapterPosition();
                int index = position % 6;

                switch (index) {
                    case 0:
                        imageView.setImageResource(R.mipmap.video_1);
                        break;
                    case 1:
                        imageView.setImageResource(R.mipmap.video_2);
                        break;
                    case 2:
                        imageView.setImageResource(R.mipmap.video_3);
                        break;
                    case 3:
                        imageView.setImageResource(R.mipmap.video_4);
                        break;
                    case 4:
                        imageView.setImageResource(R.mipmap.video_5);
                        break;
                    case 5:
                        imageView.setImageResource(R.mipmap.video_6);
                        break;
                }

                holder.setText(R.id.tv_title, video.title);
                // view is stored as a string, so it is concatenated with the suffix as is.
                holder.setText(R.id.tv_view, video.view + "次观看");
            }
        }).setOnItemClickListener(this::onVideoClick);
        binding.rvVideo.setAdapter(videoAdapter);
        // With two columns, positions 0 and 1 share the first row.
        binding.rvVideo.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        //设置item间距
        final int spacing = CommonUtils.dpToPx(requireContext(), 10);
        binding.rvVideo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Positions 0 and 1 are the first row, so they get spacing above and below; every
                // later item gets only bottom spacing, which keeps row gaps equal. No horizontal
                // offsets are set.
                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition <= 1) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });

        // The click leads to a permission request and then the file picker.
        binding.tvCadviewer.setOnClickListener(this::onOpenCadClick);

        //获取视频列表数据
        loadVideoList();

        //请求信息流广告
        loadAds();
    }

    //<editor-fold desc="轮播图逻辑">

    /**
     * 开启轮播图定时器
     */
    private void startBannerTimer() {
        // Disposing first keeps at most one interval alive at a time.
        stopBannerTimer();
        // The first tick comes after 5 s and then every 5 s. The interval runs on the computation
        // scheduler and is delivered on the main thread because scrollBanner touches the pager.
        bannerTimer = Observable.interval(5, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::scrollBanner);
    }

    /**
     * 停止轮播图定时器
     */
    private void stopBannerTimer() {
        // The null check covers the first call before any timer exists; resetting the field lets
        // the next start begin fresh.
        if (bannerTimer != null && !bannerTimer.isDisposed()) {
            bannerTimer.dispose();
            bannerTimer = null;
        }
    }

    /**
     * Advances one page per tick and wraps at the end; with 3 pages, positions go 0, 1, 2, 0. With
     * only the single image (before ads arrive), 0 equals count - 1, so it keeps setting 0. The
     * tick value is unused.
     */
    private void scrollBanner(Long tick) {
        int position = binding.vpBanner.getCurrentItem();
        RecyclerView.Adapter adapter = binding.vpBanner.getAdapter();
        if (adapter != null) {
            if (position < adapter.getItemCount() - 1) {
                //下一张
                binding.vpBanner.setCurrentItem(position + 1, true);
            } else {
                //回到第一张
                binding.vpBanner.setCurrentItem(0, true);
            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="视频列表逻辑">

    //视频适配器
    private BaseQuickAdapter<Video, BaseViewHolder> videoAdapter;

    /**
     * 获取视频列表数据
     */
    private void loadVideoList() {
        //请求视频列表数据
        ApiClient.getInstance().getServiceFactory().create(ApiService.class)
                .getVideoList("278", "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // compositeDisposable comes from BaseFragment, and adding to it ties the
                        // request to that class's disposal; the loading dialog stays up until
                        // onResult or onError.
                        compositeDisposable.add(disposable);
                        showLoadingDialog();
                    }

                    // This is a helper called from onNext and is not part of Observer. Every
                    // listed key is read with getAsString, so each element must carry all seven
                    // fields.
                    public void onResult(JsonObject jsonObject) {
                        hideLoadingDialog();
                        int code = jsonObject.get("code").getAsInt();

                        List<Video> data = new ArrayList<>();

                        if (code == 200) {
                            JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();
                            int size = jsonArray.size();
                            for (int i = 0; i < size; i++) {
                                JsonObject object = jsonArray.get(i).getAsJsonObject();
                                Video video = new Video();
                                video.id = object.get("id").getAsString();
                                video.title = object.get("title").getAsString();
                                video.type = object.get("type").getAsString();
                                video.cover = object.get("cover").getAsString();
                                video.description = object.get("description").getAsString();
                                video.author = object.get("author").getAsString();
                                video.view = object.get("view").getAsString();
                                data.add(video);
                            }
                        }

                        // Replaces the whole list; a non-200 code reaches here with an empty list
                        // and so clears the grid.
                        videoAdapter.setList(data);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        onResult(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the grid keeps whatever it showed before, and only a toast
                        // appears.
                        hideLoadingDialog();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        // The click is counted before the video screen opens with the item's id.
        AdManager.getInstance().countClick();
        Video video = videoAdapter.getItem(position);
        VideoActivity.start(requireContext(), video.id);
    }

    //</editor-fold>

    //<editor-fold desc="广告逻辑">

    /**
     * 广告加载
     */
    private void loadAds() {
        // Ad width is the screen width less 30 dp; for example, a 1080 px screen at density 3
        // gives 1080 - 90 = 990 px. A height of 0 is passed with it.
        int width = CommonUtils.getScreenWidth(requireContext()) - CommonUtils.dpToPx(requireContext(), 30.0F);
        // Loaded ads come back through setAdList.
        AdManager.getInstance().loadFeedAds(requireContext(), width, 0, adSlotKey, this::setAdList);
    }

    private void setAdList(List<TTFeedAd> list) {
        // The list is kept so onDestroyView can destroy each ad, and the same list is handed to
        // the banner adapter.
        adList = list;
        bannerAdapter.setAds(list);
    }

    //</editor-fold>

    //<editor-fold desc="CAD查看器逻辑">

    private void onOpenCadClick(View v) {
        AdManager.getInstance().countClick();
        // launchFilePicker is passed as the callback to PermissionHelper rather than being called
        // here.
        PermissionHelper.request(this, this::launchFilePicker);
    }

    private void launchFilePicker() {
        // The contract's input type is Void, so null is the only argument.
        filePickerLauncher.launch(null);
        showToast("请选择后缀dwg或dwf的文件！");
    }

    /**
     * Registered in a field initializer, during construction, because the Activity Result API
     * needs registration before the fragment is created.
     */
    private final ActivityResultLauncher<Void> filePickerLauncher = registerForActivityResult(
            new ActivityResultContract<Void, String>() {
                @Override
                public Intent createIntent(@NonNull Context context, Void input) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Any MIME type is allowed; the dwg or dwf filter is applied to the path
                    // afterwards in openSelectedFile.
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    return intent;
                }

                @Override
                public String parseResult(int resultCode, Intent intent) {
                    // A cancelled picker usually returns no intent, which becomes a null path.
                    if (intent != null) {
                        Uri uri = intent.getData();
                        // The content URI is turned into a file path by UriUtils, and that path is
                        // what CADActivity receives.
                        return UriUtils.getPath(requireContext(), uri);
                    }
                    return null;
                }
            },
            this::openSelectedFile
    );

    private void openSelectedFile(String path) {
        // A null path, from a cancel or an unresolved URI, ends here with no message.
        if (path != null) {
            // The extension check ignores case; for example, Plan.DWG lowercases to plan.dwg and
            // opens.
            if (path.toLowerCase().endsWith(".dwg") || path.toLowerCase().endsWith(".dwf")) {
                CADActivity.start(requireContext(), path);
            } else {
                showToast("无法识别此文件");
            }
        }
    }

    //</editor-fold>
}
