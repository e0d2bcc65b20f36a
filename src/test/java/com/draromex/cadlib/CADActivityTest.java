/*
 * Robolectric tests that drive CADActivity through its buttons, menu and raw touch events, then
 * check the TeighaDWGJni engine state, dialogs and toasts. Each test opens setUp's small drawing
 * through open and then alternates input helpers with assertions. The touch, tap and click helpers
 * run pending main-thread work after their input, so every assertion sees the effect of the step
 * before it. measure and markText chain several helpers into one tool use.
 */
package com.draromex.cadlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.opendesign.android.TeighaDWGJni;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CADActivityTest {
    private File drawing;
    private CADActivity cad;

    @Before
    public void setUp() throws Exception {
        // Written before every test because some tests delete it to make saving fail.
        drawing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.dwg");
        write(drawing);
    }

    private static void write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only this short header is written; the tests expect it to open with a single layer
            // named 0.
            out.write("AC1032".getBytes());
        }
    }

    // Starts CADActivity the way HomeFragment does and waits for the open thread.
    private void open(String path) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only sends the intent from the host. Reading it back and building the activity
        // from it keeps the extras exactly as the app sets them.
        CADActivity.start(host, path);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        cad = Robolectric.buildActivity(CADActivity.class, intent).setup().get();
        ListView layers = cad.findViewById(R.id.lvLayers);
        // At most 200 rounds of idle plus a 10 ms sleep; a finishing activity, as after a failed
        // open, ends the wait early.
        for (int i = 0; i < 200 && layers.getAdapter() == null && !cad.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // One event; xy holds each pointer's x and y.
    private void touch(int action, float... xy) {
        // Example: touch(ACTION_MOVE, 100, 200, 300, 200) gives n = 2 pointers with ids 0 and 1,
        // at (100,200) and (300,200).
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now, precision is 1 and every other field is 0; the
        // event goes straight to the activity's onTouchEvent.
        cad.onTouchEvent(MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Advances the looper clock 400 ms so work the tap posts with a delay runs, and so a
        // following tap is not read as the second half of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private void click(int id) {
        cad.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> engineLayers() {
        List<String> list = new ArrayList<>();
        // Calls viewGetLayer until it returns a zero-length string, collecting one entry per call.
        // Entries read name#state, with 1 after a layer is turned on and 0 after it is turned off.
        for (String s = TeighaDWGJni.viewGetLayer(); s.length() > 0; s = TeighaDWGJni.viewGetLayer()) {
            list.add(s);
        }
        return list;
    }

    private String measure(float x1, float x2) {
        click(R.id.full_calLength);
        // Both points share y = 200, so the reported length depends only on the x distance and the
        // current zoom.
        tap(x1, 200);
        tap(x2, 200);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void opensThenTogglesLayersAndPicksLayoutAndRenderMode() throws Exception {
        open(drawing.getPath());
        // Opening shows a ProgressDialog first; it must be hidden once frames have been drawn.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ListView layers = cad.findViewById(R.id.lvLayers);
        assertEquals(1, layers.getAdapter().getCount());
        assertEquals("0", ((Map) layers.getAdapter().getItem(0)).get("layerName"));
        // Frames as the GL thread would draw them once the surface has a size.
        GLSurfaceView.Renderer renderer = ((DwgView) cad.findViewById(R.id.teigha_view)).renderer;
        renderer.onSurfaceChanged(null, 320, 400);
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Toolbar toolbar = cad.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.save));

        click(R.id.mainLayersButton);
        assertEquals(View.VISIBLE, layers.getVisibility());
        View row = layers.getAdapter().getView(0, null, layers);
        assertTrue(row.findViewById(R.id.layerState).isSelected());
        // Layer 0 starts on, shown as a selected row; clicking the row turns the layer off in the
        // engine.
        layers.performItemClick(row, 0, 0);
        assertEquals(Arrays.asList("0#0"), engineLayers());
        // A row drawn again shows the new state, and a tap on it turns the layer back on.
        row = layers.getAdapter().getView(0, null, layers);
        assertFalse(row.findViewById(R.id.layerState).isSelected());
        layers.performItemClick(row, 0, 0);
        assertEquals(Arrays.asList("0#1"), engineLayers());
        click(R.id.mainLayersButton);
        assertEquals(View.GONE, layers.getVisibility());

        click(R.id.mainLayoutButton);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, TeighaDWGJni.viewGetCurrLayout());

        click(R.id.mainViewModeButton);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(2, TeighaDWGJni.viewGetRenderMode());
    }

    @Test
    public void doubleTapAndDragOrbitsTheModelView() throws Exception {
        open(drawing.getPath());
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_UP, 100, 200);
        // Only 100 ms separate the first tap from the second down, so the second touch counts as a
        // double tap and its 60 px downward drag orbits the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 100, 260);
        touch(MotionEvent.ACTION_UP, 100, 260);
        // orbitY is a static engine field read by reflection; a positive value shows the drag
        // reached the orbit.
        assertTrue((float) ReflectionHelpers.getStaticField(TeighaDWGJni.class, "orbitY") > 0f);
    }

    @Test
    public void pinchZoomExtentsAndRegenChangeMeasuredLength() throws Exception {
        open(drawing.getPath());
        // Pinch from a 100 px span to 200 px: the view is zoomed in twice.
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // The action code carries pointer index 1 in its index bits, so a second pointer goes down
        // at (200, 200), 100 px from the first.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 100, 200, 300, 200);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 300, 200);
        touch(MotionEvent.ACTION_UP, 100, 200);

        // At the doubled zoom, 100 px covers 50.00 units. After the full_screen and regen buttons,
        // the same drag measures 100.00.
        assertEquals("长度=50.00", measure(100, 200));
        click(R.id.full_screenButton);
        click(R.id.mainRegenButton);
        assertEquals("长度=100.00", measure(100, 200));
    }

    @Test
    public void penStrokeFollowsPanAndBackAsksToSave() throws Exception {
        open(drawing.getPath());
        click(R.id.markPenButton);
        // The pen button writes its tool label into tv_msg.
        assertEquals("画笔", ((TextView) cad.findViewById(R.id.tv_msg)).getText().toString());
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 110, 200);
        touch(MotionEvent.ACTION_UP, 120, 200);
        // The stroke adds a second layer for markups, and both layers are reported as on.
        assertEquals(Arrays.asList("0#1", "批注#1"), engineLayers());

        // Pan 50 px right; a quicker second touch would start an orbit instead.
        Thread.sleep(300);
        touch(MotionEvent.ACTION_DOWN, 300, 300);
        touch(MotionEvent.ACTION_MOVE, 350, 300);
        touch(MotionEvent.ACTION_UP, 350, 300);

        // After the pan the stroke lies near x 150. A delete tap at its old x of 100 misses and
        // shows one toast, while the tap at 150 removes the stroke with no further toast.
        click(R.id.markDelButton);
        tap(100, 200);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("未选中批注", ShadowToast.getTextOfLatestToast());
        click(R.id.markDelButton);
        tap(150, 200);
        assertEquals(1, ShadowToast.shownToastCount());

        cad.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否保存文件", shadowOf(prompt).getMessage().toString());
        // A save that fails keeps the screen open with its markups.
        assertTrue(drawing.delete());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(cad.isFinishing());
    }

    private void markText(String text) {
        click(R.id.markTextButton);
        tap(100, 200);
        // The two taps set the text markup's points; later deletes hit the markup at the second
        // point, (150, 250).
        tap(150, 250);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textMarkupIsAddedOnlyWithTextAndCanBeDeleted() throws Exception {
        open(drawing.getPath());
        markText("");
        // Empty text adds no markup layer, and the delete that follows finds nothing.
        assertEquals(Arrays.asList("0#1"), engineLayers());
        click(R.id.markDelButton);
        tap(100, 200);
        assertEquals("未选中批注", ShadowToast.getTextOfLatestToast());

        markText("门");
        assertEquals(Arrays.asList("0#1", "批注#1"), engineLayers());
        click(R.id.markDelButton);
        // The first delete at the markup's point removes it without a toast; the repeat finds
        // nothing and shows the second toast.
        tap(150, 250);
        assertEquals(1, ShadowToast.shownToastCount());
        click(R.id.markDelButton);
        tap(150, 250);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void shareThenSaveFailsAndSucceeds() throws Exception {
        open(drawing.getPath());
        // The share menu wraps an ACTION_SEND in a chooser, with the drawing as a content Uri
        // under the app's fileprovider authority and a read grant.
        shadowOf(cad).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(cad).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zhicheng.cadviewer.fileprovider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Tests run as root, which may write a read-only file; a removed file can't be saved.
        assertTrue(drawing.delete());
        shadowOf(cad).clickMenuItem(R.id.save);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(cad.isFinishing());

        write(drawing);
        shadowOf(cad).clickMenuItem(R.id.save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cad.isFinishing());
    }

    @Test
    public void missingFileShowsErrorAndCloses() throws Exception {
        // No file exists at this path, so the open fails, shows an error toast and finishes the
        // activity, which also ends open's polling early.
        open(new File(drawing.getParentFile(), "missing.dwg").getPath());
        assertEquals("文件错误", ShadowToast.getTextOfLatestToast());
        assertTrue(cad.isFinishing());
    }
}
