/*
 * Holds one picked image: its display name, size, data path and content Uri.
 */
package selector;

import android.net.Uri;

import java.util.Objects;

public class ImageBean {

    public String displayName;

    public long size;

    public String data;

    public Uri uri;

    public ImageBean() {
    }

    public ImageBean(String displayName, long size, String data, Uri uri) {
        this.displayName = displayName;
        this.size = size;
        this.data = data;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageBean)) {
            return false;
        }
        // Equality and hashCode use only uri, so beans with the same Uri match in sets and lookups
        // even when their other fields differ.
        return Objects.equals(uri, ((ImageBean) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
