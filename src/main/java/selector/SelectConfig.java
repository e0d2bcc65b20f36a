/*
 * Keeps image selection limits, single-choice mode and the result callback in static fields shared
 * across the process.
 */
package selector;

import java.util.List;

public class SelectConfig {

    public static boolean singleMode = false;

    public static int minCount = 1;

    public static int maxCount = 9;

    public static Callback callback;

    public interface Callback {
        void onSelected(List<ImageBean> images);
    }
}
