package api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draromex.education.activity.main.MainActivity;
import com.zhicheng.cadviewer.TestApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApiUpdateCheckTest {
    @Before
    public void setUp() {
        TestApi.start();
    }

    @Test
    public void startShowsTheStandInsRelease() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        String text = texts(dialog.getWindow().getDecorView());
        assertTrue(text, text.contains("新版本：1.1.0") && text.contains("优化图纸打开速度"));
    }

    private static String texts(View view) {
        StringBuilder b = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            b.append('\n').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }
}
