/*
 * Base for the app's screens: each instance is registered with AppManager while alive, owns a
 * CompositeDisposable cleared on destroy, and offers a reusable loading dialog, toasts, status bar
 * and toolbar helpers and a permission flow. That flow has two steps: checkPermissions explains
 * the missing permissions in a dialog and, once the user confirms, stores the callback and asks
 * the system; onRequestPermissionsResult later takes that callback and runs it if everything was
 * granted.
 */
package com.draromex.utillib.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draromex.utillib.R;
import com.draromex.utillib.entity.MyPermission;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import manager.AppManager;

public class BaseActivity extends AppCompatActivity {

    /**
     * Request code that lets onRequestPermissionsResult ignore results from requests started
     * elsewhere.
     */
    private static final int REQUEST_PERMISSIONS = 0x100;

    /**
     * Subclasses add their subscriptions here so they are disposed when the screen is destroyed.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Dialog loadingDialog;
    private TextView loadingText;
    /**
     * Callback for the pending system permission request; set when the user confirms the
     * explanation dialog and cleared when the result arrives.
     */
    private PermissionCallback permissionCallback;

    public interface PermissionCallback {
        void onGranted();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending network results from reaching a closing screen, and the
        // loading dialog is dismissed so its window does not outlive the activity.
        compositeDisposable.clear();
        hideLoadingDialog();
        AppManager.getInstance().remove(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // Built once on first use and then reused; it ignores back and outside taps, so callers
        // must end it with hideLoadingDialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.my_progress_dialog);
            loadingDialog.setCancelable(false);
            loadingText = loadingDialog.findViewById(R.id.tv_loading);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void updateLoadingDialog(String text) {
        // Shows the dialog first so loadingText has been looked up before it is set.
        showLoadingDialog();
        loadingText.setText(text);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void setStatusBarPadding(View view) {
        int height = 0;
        // Looks up the platform status bar height by name; if the resource is absent, the top
        // padding becomes 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = getResources().getDimensionPixelSize(resId);
        }
        view.setPadding(view.getPaddingLeft(), height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void setViewStyle(boolean dark) {
        // The light status bar flag exists only from API 23, so on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // dark true sets the light-status-bar flag, which makes the system draw dark icons
            // over a light bar; false clears it.
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    public void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.all_back);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void checkPermissions(List<MyPermission> permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        StringBuilder message = new StringBuilder();
        // Collects each ungranted permission and adds its name and description to the message,
        // with a blank line between entries; for example, with camera and microphone both missing,
        // the dialog shows two paragraphs and two permissions are requested.
        for (MyPermission permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission.permission);
                if (message.length() > 0) {
                    message.append("\n\n");
                }
                message.append(permission.name).append("：").append(permission.description);
            }
        }
        // When everything is already granted, the callback runs at once and no dialog appears.
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage(message.toString())
                .setPositiveButton("确定", (dialog, which) -> {
                    // Stored only when the user confirms, so the result handler knows whom to
                    // call; the dialog offers no negative button.
                    permissionCallback = callback;
                    ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // Takes and clears the callback so a later result cannot run it a second time.
        PermissionCallback callback = permissionCallback;
        permissionCallback = null;
        // An empty result array, which Android returns when the request is interrupted, counts as
        // denied; otherwise every entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            showToast("权限被拒绝，无法使用该功能");
        }
    }
}
