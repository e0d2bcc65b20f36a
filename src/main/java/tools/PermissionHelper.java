/*
 * Requests read access to external storage through the host BaseActivity and calls back once it is
 * granted.
 */
package tools;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.entity.MyPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取存储权限申请
 */
public class PermissionHelper {
    public interface Callback {
        void onGranted();
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast fails unless the host
     * extends BaseActivity.
     */
    public static void request(Fragment fragment, Callback callback) {
        List<MyPermission> permissions = new ArrayList<>();
        permissions.add(new MyPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限", "我们需要存储权限，以便打开您选择的图纸文件。"));
        ((BaseActivity) fragment.requireActivity()).checkPermissions(permissions, callback::onGranted);
    }
}
