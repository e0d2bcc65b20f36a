package preview;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

public class CameraUtil {

    /**
     * Turns the preview upright for the camera's mounting and the screen's rotation; a front
     * camera's preview is mirrored, so its angle is taken the other way.
     */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * The size whose aspect ratio is closest to w/h and, among those, the nearest in height to h;
     * null for no sizes.
     *
     * @param swap true when w and h are the surface's portrait sides and must be swapped to compare
     *             with the camera's landscape sizes (RulerActivity passes false: taken as given)
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h, boolean swap) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        int targetWidth = swap ? h : w;
        int targetHeight = swap ? w : h;
        double targetRatio = (double) targetWidth / targetHeight;
        Camera.Size optimalSize = null;
        double minRatioDiff = Double.MAX_VALUE;
        int minHeightDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratioDiff = Math.abs((double) size.width / size.height - targetRatio);
            int heightDiff = Math.abs(size.height - targetHeight);
            if (ratioDiff < minRatioDiff || (ratioDiff == minRatioDiff && heightDiff < minHeightDiff)) {
                optimalSize = size;
                minRatioDiff = ratioDiff;
                minHeightDiff = heightDiff;
            }
        }
        return optimalSize;
    }
}
