/*
 * Robolectric tests of the home fragment hosted in MainActivity: the banner's timed paging, the
 * video list and the video screen it opens, opening a drawing picked from the system picker, and
 * the error toast when the video request fails. setUp starts TestApi and routes RxJava's
 * computation scheduler to a TestScheduler before building the activity, so the banner moves only
 * when tick advances that clock; tearDown resets the hooks. Work that finishes on other threads,
 * such as the list load, is awaited with waitUntil.
 */
package com.draromex.education.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draromex.cadlib.CADActivity;
import com.draromex.showlib.video.VideoActivity;
import com.draromex.utillib.adapter.NativeAdAdapter;
import com.zhicheng.cadviewer.R;
import com.zhicheng.cadviewer.TestApi;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    // the banner timer runs on the computation scheduler: the test moves its clock
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApi.start();
        // Installed before the activity is built, so the banner timer is scheduled on the test
        // clock rather than on the real computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each moving the looper clock 50 ms and sleeping 20 ms of real time for
        // background threads. The final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void tick() {
        // One 5 s step moves the banner one page in the tests below; idle then runs the page
        // change on the main thread.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerAdvancesWrapsAndStopsOnPause() {
        ViewPager2 banner = activity.findViewById(R.id.vp_banner);
        NativeAdAdapter adapter = (NativeAdAdapter) banner.getAdapter();
        assertEquals(1, adapter.getItemCount());
        tick();
        // With a single picture the timer fires, but the page stays at 0.
        assertEquals(0, banner.getCurrentItem());

        // a second picture: the timer moves on, then back to the first
        adapter.setData(Arrays.asList(R.mipmap.main_home_banner, R.mipmap.video_1));
        tick();
        assertEquals(1, banner.getCurrentItem());
        tick();
        // From the last of two pages, the banner wraps back to the first.
        assertEquals(0, banner.getCurrentItem());

        controller.pause();
        tick();
        tick();
        // Two more periods after pause leave the page at 0.
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void videoListOpensVideoScreen() throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_video);
        // the stand-in's videos.tsv holds five videos of type 278
        waitUntil(() -> list.getAdapter().getItemCount() == 5
                && list.findViewHolderForAdapterPosition(0) != null);
        // The wait also needed a view holder for row 0, since the item count alone does not mean
        // the row is laid out.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("CAD入门：界面与基本操作", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1280次观看", ((TextView) row.itemView.findViewById(R.id.tv_view)).getText().toString());

        // The click starts VideoActivity with the video's id as a string extra.
        row.itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView videoView = video.findViewById(R.id.video_view);
        // The video is streamed from the TestApi base address, followed by api/video/ and the id.
        assertEquals(TestApi.start() + "api/video/1", shadowOf(videoView).getVideoURIString());

        // the stand-in has no stream for this id: the player reports an error
        shadowOf(videoView).getOnErrorListener().onError(null, 1, 0);
        // A player error shows the same network error toast that failedVideoRequestShowsError
        // waits for.
        assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
    }

    /** Taps "open a drawing", checks the picker was asked for and hands it a file: Uri of name. */
    private void pickFile(String name) throws IOException {
        // Granted up front so the storage permission check passes and the click leads straight to
        // the picker intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_cadviewer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // The content is three arbitrary bytes; between the accepted and refused cases, only the
        // file name's extension differs.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // As a file: Uri, the result names the cache file directly, and pickedDrawingOpensCad
        // expects that path unchanged in the file_path extra.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedDrawingOpensCad() throws IOException {
        pickFile("plan.dwg");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CADActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new File(activity.getCacheDir(), "plan.dwg").getPath(), intent.getStringExtra("file_path"));
    }

    @Test
    public void pickedUnknownFileIsRefused() throws IOException {
        pickFile("notes.txt");
        // A .txt file is refused with a toast.
        assertEquals("无法识别此文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedVideoRequestShowsError() throws Exception {
        // a record the server can't read makes it answer 500
        Path videos = new File(TestApi.dataDir(), "videos.tsv").toPath();
        // The original bytes are kept so that finally restores the shared data file even when the
        // wait fails.
        byte[] original = Files.readAllBytes(videos);
        Files.write(videos, "broken\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        try {
            // A new MainActivity makes a fresh video request against the altered file.
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil(() -> "网络连接错误，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Files.write(videos, original);
        }
    }
}
