/*
 * Sends one file to another app through the system share chooser, exposing it as a content Uri
 * from the app's FileProvider.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 分享文件
 */
public class ShareUtil {
    /**
     * The file must lie under a path that provide_file_path.xml declares, or getUriForFile throws.
     */
    public static void shareFile(Activity activity, File file, String mime) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(mime);
        // Without this grant the receiving app could not read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
