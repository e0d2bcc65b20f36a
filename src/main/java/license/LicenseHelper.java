package license;

import android.content.Context;

/**
 * Holds the licence key that TeighaDWGJni.init takes. This build carries no key.
 */
public class LicenseHelper {
    public static String key = "";

    public void init(Context context) {
    }
}
