/*
 * Other screens enter through requestCameraPermission, which asks for the camera permission and
 * starts the activity through the private startRuler only once it is granted. onCreate attaches
 * the surface listener that first opens the camera and requests an ad. openCamera, onPause,
 * onResume and onDestroy share the one camera field, where null means no camera is held.
 */
package com.draromex.rulerlib;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draromex.rulerlib.databinding.RulerActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.entity.MyPermission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import preview.CameraUtil;

/**
 * Live camera preview on a TextureView. The camera is opened once the surface exists, released
 * when the activity pauses and opened again on the current surface when it resumes.
 */
public class RulerActivity extends BaseActivity {
    private RulerActivityBinding binding;
    /**
     * Null whenever no camera is held; openCamera checks it, so a call while the camera is already
     * open does nothing.
     */
    private Camera camera;

    /**
     * Opens camera 0 unless it is already open. The preview size is picked from the supported
     * sizes to fit the surface's width and height.
     */
    private void openCamera(int width, int height) {
        if (camera == null) {
            // Camera.open(0) is tried only when the device reports at least one camera; with none,
            // the toast and finish end the screen before any parameters are touched.
            camera = Camera.getNumberOfCameras() > 0 ? Camera.open(0) : null;
            if (camera == null) {
                showToast("本机没有后置摄像头");
                finish();
                return;
            }
            CameraUtil.setCameraDisplayOrientation(this, 0, camera);
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            Camera.Size previewSize = CameraUtil.getOptimalPreviewSize(
                    supportedPreviewSizes, width, height, false
            );
            // The chosen size is applied to the parameters before the preview texture is attached
            // and the preview started.
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);
            try {
                camera.setPreviewTexture(binding.textureView.getSurfaceTexture());
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void startRuler(BaseActivity activity) {
        activity.startActivity(new Intent(activity, RulerActivity.class));
    }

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

    /**
     * Static so any BaseActivity can call it; the ruler is started only from checkPermissions'
     * granted callback.
     */
    public static void requestCameraPermission(BaseActivity activity) {
        List<MyPermission> list = new ArrayList<>();
        list.add(new MyPermission(
                Manifest.permission.CAMERA,
                "摄像头权限",
                "我们需要摄像头权限，以便拍摄与测量物件。"
        ));

        activity.checkPermissions(list, () -> startRuler(activity));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RulerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // The texture's size is passed on, so the preview size is chosen to fit the view
                // as first laid out.
                openCamera(width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });

        loadAd();
    }

    @Override
    protected void onDestroy() {
        // Normally onPause has already released the camera and cleared the field, so this only
        // acts when a camera is still held.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The camera is released on pause, so other apps can use it. onResume opens it again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until the surface exists, onSurfaceTextureAvailable opens the camera instead.
        if (binding.textureView.isAvailable()) {
            openCamera(binding.textureView.getWidth(), binding.textureView.getHeight());
        }
    }
}
