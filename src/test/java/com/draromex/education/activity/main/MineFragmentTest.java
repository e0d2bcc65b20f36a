/*
 * Robolectric tests of the rows on MainActivity's mine tab: the two policy rows, feedback, about
 * and clear cache. setUp calls TestApi.start(), builds MainActivity and clicks the mine item. open
 * clicks a row, checks which activity the started intent targets, and then builds that activity
 * from the same intent. Feedback is also read back directly through ApiService, so feedbackCount
 * and the on-screen list reflect the same server data. waitUntil and idle advance the main looper
 * while sleeping, so asynchronous requests get time to finish.
 */
package com.draromex.education.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiService;

import com.draromex.zcpagelib.ZCAboutActivity;
import com.draromex.zcpagelib.ZCContractActivity;
import com.draromex.zcpagelib.ZCFeedbackListActivity;
import com.zhicheng.cadviewer.R;
import com.zhicheng.cadviewer.TestApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import utils.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestApi.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine).performClick();
        idle();
    }

    @Test
    public void policyRowsShowTheirDocuments() {
        // Each row opens ZCContractActivity, and its WebView is expected to have loaded the
        // matching bundled asset page.
        assertEquals("file:///android_asset/privacy_policy.html", contractUrl(R.id.tv_yinsi));
        assertEquals("file:///android_asset/user_agreement.html", contractUrl(R.id.tv_xieyi));
    }

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        ZCFeedbackListActivity feedback = open(R.id.tv_contact, ZCFeedbackListActivity.class);
        // System.nanoTime makes the text unique, so a match in the first list row cannot come from
        // feedback stored by an earlier run.
        String text = "反馈 " + System.nanoTime();
        EditText field = feedback.findViewById(R.id.et_content);
        field.setText(text);
        feedback.findViewById(R.id.btn_send).performClick();
        RecyclerView list = feedback.findViewById(R.id.recycler_view);
        // Sending is asynchronous, so the test waits until the newest entry, shown in the first
        // row, carries the sent text.
        waitUntil(() -> list.getChildCount() > 0
                && text.equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString()));
        // A successful send clears the input field.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        // Counted through the API before the screen opens, so it can be compared after the blank
        // send.
        int before = feedbackCount();
        ZCFeedbackListActivity feedback = open(R.id.tv_contact, ZCFeedbackListActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  ");
        feedback.findViewById(R.id.btn_send).performClick();
        // Ten fixed rounds of idling and sleeping give any request time to finish, because here
        // there is no visible result to wait for.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, feedbackCount());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        ZCAboutActivity about = open(R.id.tv_about, ZCAboutActivity.class);
        assertEquals(main.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains("1.0.0"));
    }

    @Test
    public void clearCacheEmptiesTheCacheDir() throws Exception {
        File cache = main.getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "big.bin"))) {
            out.write(new byte[300 * 1024]);
        }
        // The expected text is computed from the folder size after the 300 KiB file is written and
        // before the click empties the folder, using the same CommonUtils formatter, so the test
        // does not depend on the exact size format.
        String expected = "释放" + CommonUtils.getFolderSizeText(cache);
        main.findViewById(R.id.tv_clear).performClick();
        idle();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        // The directory is checked to be empty, not just to lack the file written here.
        assertEquals(0, cache.listFiles().length);
    }

    private String contractUrl(int row) {
        ZCContractActivity contract = open(row, ZCContractActivity.class);
        return shadowOf((WebView) contract.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private <T extends Activity> T open(int row, Class<T> type) {
        main.findViewById(row).performClick();
        // Returns null if the click started nothing, in which case the next line throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building the activity from the captured intent gives it the same intent that the app
        // started it with.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int feedbackCount() {
        // Calls the API synchronously through blockingFirst and counts the elements of the data
        // array in the JSON response.
        return ApiClient.getInstance().getServiceFactory().create(ApiService.class)
                .getFeedbackList().blockingFirst().getAsJsonArray("data").size();
    }

    private static void idle() {
        // Advances the main looper by 50 ms of simulated time, running posted and delayed tasks
        // that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of idle plus a 50 ms sleep, about 5 s of real time; the final assert
        // fails the test if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
