/*
 * Turns a compass dial image against the heading reported by the orientation sensor. Each reading
 * starts a short rotation from where the previous one ended, tracked in currentAzimuth. The
 * listener is registered in onResume and removed in onPause, so readings arrive only while the
 * screen is in front, and onCreate also requests an ad.
 */
package com.draromex.rulerlib;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import com.draromex.rulerlib.databinding.CompassActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import ads.AdManager;

public class CompassActivity extends BaseActivity {
    private CompassActivityBinding binding;
    private SensorManager sensorManager;

    /**
     * The dial angle in degrees where the last animation ended; it is not kept within 0–360 and
     * can drift by whole turns.
     */
    private float currentAzimuth; // 当前指南针方向

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                float azimuth = event.values[0]; // 获取方向
                // The dial turns the short way round: the target is moved by whole turns to within
                // 180 degrees of where the last animation ended.
                float target = currentAzimuth + ((-azimuth - currentAzimuth) % 360 + 540) % 360 - 180;
                // Java's % keeps the sign of the dividend, so 540 is added before the second % to
                // keep the value positive. Example: the dial is at -10 (heading 10) and the new
                // heading is 350, so (-350 + 10) % 360 = -340, + 540 = 200, % 360 = 200, − 180 =
                // 20, and the target is 10, a turn of 20 degrees rather than 340.
                RotateAnimation ra = new RotateAnimation(
                        currentAzimuth,
                        target,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                ra.setDuration(100);
                binding.ivCompass.startAnimation(ra);
                // Saved as the start of the next animation, which then begins here even if this
                // one has not finished.
                currentAzimuth = target;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private void loadAd() {
        AdManager.getInstance().showAd(this, 1, new AdManager.AdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CompassActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CompassActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        loadAd();
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }
}
