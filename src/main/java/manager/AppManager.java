/*
 * Tracks activities in one process-wide list, reached through a lazily created singleton, so
 * release can finish them together; only getInstance is synchronized.
 */
package manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static AppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void release() {
        // The loop runs over a copy, so add or remove calls made while activities finish cannot
        // disturb it.
        List<Activity> left = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : left) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
