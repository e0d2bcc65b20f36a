/*
 * Robolectric tests of MainActivity that cover switching bottom-navigation tabs and the update
 * dialog shown on launch: cancelling it, a download that opens the package installer, and an
 * enforced release whose download fails. setUp calls TestApi.start() and builds a fresh activity
 * for each test. waitFor and versionDialog poll the main looper until asynchronous work shows its
 * effect, and they fail the test after about 100 rounds. The download test appends to releases.tsv
 * in TestApi.dataDir() and restores the file's original bytes in a finally block, so later tests
 * read the unchanged release list.
 */
package com.draromex.education.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zhicheng.cadviewer.R;
import com.zhicheng.cadviewer.TestApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApi.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Checks the condition once, then up to 100 times advances the paused main looper by 100 ms of
     * simulated time and sleeps 50 ms of real time, so both posted main-thread work and background
     * threads can progress; the final assert turns a timeout into a test failure instead of a
     * hang.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 100 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /**
     * Waits for a dialog that differs from shownBefore and contains tv_version_content, then
     * returns it; passing the dialog already seen lets a second activity's update dialog be told
     * apart from the first, while null accepts the first matching one.
     */
    private static Dialog versionDialog(Dialog shownBefore) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != shownBefore
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_content) != null);
        return ShadowDialog.getLatestDialog();
    }

    private BottomNavigationView bottomNav() {
        return activity.findViewById(R.id.bottom_nav);
    }

    /**
     * Returns the first fragment of the given class held by the activity's fragment manager, and
     * throws AssertionError carrying the class name if none is attached.
     */
    private Fragment fragment(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void tabsShowTheirFragments() {
        BottomNavigationView bottomNav = bottomNav();
        assertTrue(fragment(HomeFragment.class).isVisible());
        int[] items = {R.id.home, R.id.er, R.id.mine};
        Class<?>[] types = {HomeFragment.class, ErFragment.class, MineFragment.class};
        // Visits tabs 1, 2 and then 0, so the home tab is checked after it has been left and not
        // only in its initial state; after each step only the selected tab's fragment is visible
        // and checked, and the other two are hidden but still attached, which is why fragment()
        // still finds them.
        for (int i : new int[]{1, 2, 0}) {
            bottomNav.setSelectedItemId(items[i]);
            // Fragment transactions run through the main looper, so it is drained before the
            // visibility checks.
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < 3; j++) {
                assertEquals(i == j, fragment(types[j]).isVisible());
                assertEquals(i != j, fragment(types[j]).isHidden());
                assertEquals(i == j, bottomNav.getMenu().findItem(items[j]).isChecked());
            }
        }
    }

    @Test
    public void updateCheckShowsReleaseAndCancelKeepsScreen() throws InterruptedException {
        Dialog dialog = versionDialog(null);
        String text = ((TextView) dialog.findViewById(R.id.tv_version_content)).getText().toString();
        // The dialog text is passed as the assertion message, so a failing prefix check shows what
        // was actually displayed.
        assertTrue(text, text.startsWith("新版本：1.1.0\n类型：非强制\n更新内容："));

        dialog.findViewById(R.id.btn_version_cancel).performClick();
        // Drains pending main-thread work before checking that the dialog closed and the activity
        // stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void updateDownloadsAndOpensInstallerOrClosesOnFailedEnforcedOne() throws Exception {
        // FileProvider keeps its roots in a static cache, but each Robolectric test has its own data dir
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Dialog dialog = versionDialog(null);
        Application app = RuntimeEnvironment.getApplication();
        Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
        // Robolectric does not bind services by itself; this maps the downloader's
        // separate-process service component to a binder from a service created here, so a
        // bindService call for that component gets connected.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                Robolectric.setupService(service).onBind(new Intent(app, service)));

        dialog.findViewById(R.id.btn_version_update).performClick();
        Intent[] started = new Intent[1];
        // The intent is stored in a one-element array because a lambda can only capture
        // effectively final locals, and getNextStartedActivity consumes the intent, so it has to
        // be kept when it is found.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        Intent intent = started[0];
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.zhicheng.cadviewer.fileprovider", intent.getData().getAuthority());
        // Handing off to the installer also finishes the activity.
        assertTrue(activity.isFinishing());

        // an enforced release whose package the server doesn't have
        Path releases = new File(TestApi.dataDir(), "releases.tsv").toPath();
        // Keeps the file's exact bytes so the finally block can restore them even when an
        // assertion fails.
        byte[] original = Files.readAllBytes(releases);
        Files.write(releases, "2.0.0\t1\tmissing.apk\t必须更新\n".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        try {
            // A new activity runs a new update check, which reads the extended file.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Passing the first dialog makes versionDialog wait for the new activity's dialog
            // instead of returning the old one.
            dialog = versionDialog(dialog);
            String text = ((TextView) dialog.findViewById(R.id.tv_version_content)).getText().toString();
            assertTrue(text, text.startsWith("新版本：2.0.0\n类型：强制"));
            dialog.findViewById(R.id.btn_version_update).performClick();
            // For an enforced release, a failed download finishes the activity and shows the
            // expected error toast.
            waitFor(() -> activity.isFinishing());
            assertEquals("网络连接错误，请重试！", ShadowToast.getTextOfLatestToast());
        } finally {
            Files.write(releases, original);
        }
    }
}
