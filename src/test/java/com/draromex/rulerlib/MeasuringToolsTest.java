/*
 * Robolectric tests of the tools tab: the camera ruler, the compass, the decibel meter, and
 * CameraUtil's choice of preview size. tapTool builds a MainActivity, selects the er tab, clicks a
 * tool row and returns the intent that click started; the tests then pass that intent to
 * Robolectric to build the tool's activity. The Microphone shadow replaces MediaRecorder's start
 * and amplitude for every test in the class, and its static broken flag, reset in setUp, makes
 * start throw. Several tests read private fields such as camera, recorder and mediaRecorder by
 * name through ReflectionHelpers, so renaming those fields breaks the tests.
 */
package com.draromex.rulerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.TextureView;
import android.view.animation.Animation;
import android.widget.TextView;

import com.draromex.education.activity.main.MainActivity;
import com.draromex.rulerlib.decibel.DecibelActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zhicheng.cadviewer.TestApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import preview.CameraUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MeasuringToolsTest.Microphone.class)
public class MeasuringToolsTest {
    /** The host's microphone: a steady level, or one in use elsewhere ("start failed"). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Static so that a test can set it before the activity creates its recorder; it is reset
         * in setUp because the value would otherwise carry over to later tests.
         */
        static boolean broken;

        @Implementation
        protected void start() {
            // When broken, throws instead of delegating to ShadowMediaRecorder.start.
            if (broken) {
                throw new RuntimeException("start failed.");
            }
            super.start();
        }

        @Implementation
        protected int getMaxAmplitude() {
            // A fixed level; 1000 gives the 60 dB reading asserted in decibelMeterShowsTheLevel.
            return 1000;
        }
    }

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        TestApi.start();
        app = RuntimeEnvironment.getApplication();
        Microphone.broken = false;
    }

    /** Opens the tools tab of the main screen, taps a row and returns the intent it started. */
    private Intent tapTool(int rowId) {
        // A new MainActivity on each call, kept in main so that permission requests and started
        // activities can be read from it afterwards.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.er);
        // Drains the tab switch so the tool rows are in place before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing, as in the test where the camera permission
        // is denied.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the ruler and gives its TextureView a surface, as the display would. */
    private ActivityController<RulerActivity> startRuler() {
        // Granted first so the ruler row starts RulerActivity instead of going through the
        // permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = tapTool(R.id.layout_ruler);
        assertEquals(RulerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<RulerActivity> ruler = Robolectric.buildActivity(RulerActivity.class, intent).setup();
        showSurface(ruler.get());
        return ruler;
    }

    private static void showSurface(RulerActivity ruler) {
        // Calls the listener that the ruler set on its TextureView directly, with a 320x240
        // surface, because Robolectric has no display that would make a surface available.
        ruler.<TextureView>findViewById(R.id.texture_view).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
    }

    @Test
    public void rulerShowsTheBackCameraPreview() {
        // Registers camera 0 as back-facing with orientation 90; rulerWithoutCameraCloses adds no
        // camera and shows what happens without one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);

        ActivityController<RulerActivity> ruler = startRuler();

        Camera camera = ReflectionHelpers.getField(ruler.get(), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // The preview is rotated by the camera's mounting orientation, and its size matches the
        // 320x240 surface given by showSurface.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        Camera.Size size = camera.getParameters().getPreviewSize();
        assertEquals(320, size.width);
        assertEquals(240, size.height);

        // Leaving the screen frees the camera; back on a new surface, the preview runs again.
        ruler.pause().stop();
        assertTrue(shadowOf(camera).isReleased());
        ruler.restart().start().resume();
        showSurface(ruler.get());
        assertTrue(shadowOf((Camera) ReflectionHelpers.getField(ruler.get(), "camera")).isPreviewing());
    }

    @Test
    public void rulerWithoutCameraCloses() {
        // No camera info is registered, so the ruler finds no back camera.
        RulerActivity ruler = startRuler().get();

        assertEquals("本机没有后置摄像头", ShadowToast.getTextOfLatestToast());
        assertTrue(ruler.isFinishing());
    }

    @Test
    public void rulerNotStartedWhenCameraRefused() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // tapTool still builds main, and the rest of the test works with that activity.
        assertNull(tapTool(R.id.layout_ruler));

        // The update check may show its dialog after this one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button leads to the permission request checked below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Consumes that intent so the final check sees only activities started after the denial.
        shadowOf(main).getNextStartedActivity(); // the system's permission screen
        // Robolectric does not answer the request, so the test delivers a denial to the activity
        // directly.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("权限被拒绝，无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void compassTurnsAgainstTheHeading() {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager has no sensors until one is added; the compass receives
        // events from this TYPE_ORIENTATION sensor.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensorManager).addSensor(orientation);
        Intent intent = tapTool(R.id.layout_compass);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, intent).setup().get();

        // The first value, 30, is the heading in degrees.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(orientation, new float[]{30f, 0f, 0f}).build());

        Animation animation = compass.findViewById(R.id.iv_compass).getAnimation();
        // A heading of 30 turns the compass image to -30 degrees; the target angle is read from
        // the animation's private mToDegrees field.
        assertEquals(-30f, (float) ReflectionHelpers.getField(animation, "mToDegrees"), 0f);
    }

    @Test
    public void decibelMeterShowsTheLevel() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = tapTool(R.id.layout_decibel);
        DecibelActivity decibel = Robolectric.buildActivity(DecibelActivity.class, intent).setup().get();

        // The activity's recorder field holds an object whose mediaRecorder field is the platform
        // MediaRecorder.
        Object recorder = ReflectionHelpers.getField(ReflectionHelpers.getField(decibel, "recorder"), "mediaRecorder");
        ShadowMediaRecorder shadow = shadowOf((MediaRecorder) recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
        // Lets posted or delayed level updates run before the reading is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // amplitude 1000: 20 * log10(1000) = 60
        assertEquals("60dB", decibel.<TextView>findViewById(R.id.tv_decibel).getText().toString());
    }

    @Test
    public void decibelMeterReportsARecorderThatCannotStart() {
        // Set before the activity is built, so the recorder's start throws and the activity shows
        // its failure toast.
        Microphone.broken = true;
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = tapTool(R.id.layout_decibel);
        Robolectric.buildActivity(DecibelActivity.class, intent).setup();

        assertEquals("启动录音失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewSizeFitsTheSurfaceRatioThenHeight() {
        // Camera.Size is an inner class, so a Camera instance is needed to create the sizes.
        Camera camera = Camera.open(0);
        List<Camera.Size> sizes = List.of(camera.new Size(1280, 720), camera.new Size(640, 480),
                camera.new Size(1920, 1080), camera.new Size(320, 240));

        // For a 1800x1000 target (ratio 1.8), the two 16:9 sizes come closest, and 1920x1080 has
        // the height nearest 1000: 80 off, against 280 for 1280x720.
        Camera.Size wide = CameraUtil.getOptimalPreviewSize(sizes, 1800, 1000, false);
        assertEquals(1920, wide.width);
        // With true, the expected 320x240 matches 300x400 with its sides swapped (4:3); of the two
        // 4:3 sizes, height 240 is 60 from 300 while 480 is 180 away.
        Camera.Size portrait = CameraUtil.getOptimalPreviewSize(sizes, 300, 400, true);
        assertEquals(320, portrait.width);
        assertNull(CameraUtil.getOptimalPreviewSize(List.of(), 300, 400, false));
    }
}
