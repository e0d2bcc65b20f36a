/*
 * Screen that turns microphone amplitude into a live decibel reading. requestPermissionAndStart
 * asks for RECORD_AUDIO and launches the activity through the permission callback; onCreate
 * inflates the binding, starts recording into temp.amr in the files directory and shows an
 * interstitial ad. A successful start queues message 0x1001 on the handler, which every 100 ms
 * reads the recorder's amplitude, converts it to decibels, updates the text and the bar, and
 * requeues itself. onPause releases the recorder and drops queued polls, and onResume starts
 * recording and polling again.
 */
package com.draromex.rulerlib.decibel;

import ads.AdManager;
import sound.SoundLevel;
import sound.SoundRecorder;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.draromex.rulerlib.databinding.DecibelActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.entity.MyPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DecibelActivity extends BaseActivity {
    private SoundRecorder recorder; // 音频对象
    /**
     * Last raw reading; the initial 10000 is overwritten by the first poll before it is ever used.
     */
    float amplitude = 10000f;
    private DecibelActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DecibelActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarPadding(binding.decibelView);
        recorder = new SoundRecorder();
        // 在初始化方法中启动音频输入
        startRecording(new File(getFilesDir(), "temp.amr"));
        showInterstitialAd();
    }

    private static void startDecibelActivity(BaseActivity activity) {
        activity.startActivity(new Intent(activity, DecibelActivity.class));
    }

    private void showInterstitialAd() {
        AdManager.getInstance().showAd(this, 1, new AdManager.AdCallback() {
            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {

            }
        });
    }

    public static void requestPermissionAndStart(BaseActivity activity) {
        List<MyPermission> myPermissions = new ArrayList<>();
        myPermissions.add(new MyPermission(Manifest.permission.RECORD_AUDIO, "麦克风权限", "我们需要麦克风权限，以便获取当前环境的声音数据。"));
        // The launch is passed as a callback to checkPermissions rather than started directly, so
        // it depends on the permission check completing.
        activity.checkPermissions(myPermissions, () -> startDecibelActivity(activity));
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another poll is already queued this message is dropped without requeueing, so
            // repeated start calls collapse into a single polling chain.
            if (hasMessages(0x1001)) return;
            amplitude = recorder.getAmplitude();
            // Readings of 0 or below, or a million and above, are skipped so log10 never sees a
            // non-positive value; the screen then keeps its previous value.
            if (amplitude > 0 && amplitude < 1000000) {
                // dB = 20·log10(amplitude): an amplitude of 1000 gives 60 dB, and 32767 gives
                // about 90.3 dB.
                SoundLevel.setDecibel((float) Math.log10(amplitude) * 20.0F);// 计算分贝值
                binding.tvDecibel.setText((int) SoundLevel.decibel + "dB");
                // The bar is scaled against 140 dB, so 70 dB fills half of it; since accepted
                // readings stay below 120 dB, progress stays under about 0.86.
                float progress = SoundLevel.decibel / 140f;
                binding.decibelView.setProgress(progress);
            }
            // Requeued even when the reading was skipped, keeping the 100 ms cadence until onPause
            // removes the messages.
            handler.sendEmptyMessageDelayed(0x1001, 100);
        }
    };

    private void startPolling() {
        handler.sendEmptyMessageDelayed(0x1001, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recorder != null) {
            // The recorder field is not cleared here, so onResume's null check passes and
            // recording restarts on return.
            recorder.delete();
        }
        // Removing queued 0x1001 messages ends the loop, because each poll is what schedules the
        // next one.
        handler.removeMessages(0x1001);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recorder != null) {
            startRecording(new File(getFilesDir(), "temp.amr"));
        }
    }

    public void startRecording(File file) {
        try {
            recorder.setRecordFile(file);
            // Polling starts only when the recorder reports success; otherwise a toast says
            // recording failed to start.
            if (recorder.startRecorder()) {
                startPolling();
            } else {
                Toast.makeText(this, "启动录音失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ee) {
            Toast.makeText(this, "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT).show();
            ee.printStackTrace();
        }
    }
}
