/*
 * Maps a file or content Uri to a local path. File Uris give their path as is. Content Uris use
 * the provider's data column when it is present; otherwise their bytes are copied into the cache
 * directory under the provider's display name, so the extension survives. Other schemes and failed
 * copies give null.
 */
package tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由Uri得到文件路径
 */
public class UriUtils {
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            //提供者给出了文件路径
            String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
            if (path != null) {
                return path;
            }
            //否则复制到缓存目录，保留文件名（后缀）
            String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
            // A file of the same name already in the cache is overwritten by this copy.
            File file = new File(context.getCacheDir(), name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                return null;
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Asks for one column and reads it from the first row. A null or empty cursor, or an absent
     * column, gives null, and the cursor is closed on every path.
     */
    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index != -1) {
                    return cursor.getString(index);
                }
            }
        }
        return null;
    }
}
