package logging;

import android.util.Log;

/**
 * Debug logging and the file names of the saved records.
 */
public final class LogHelper {

    public static String join(int i, String prefix, String suffix) {
        // join(6, "a", ".txt") gives "a6.txt".
        return prefix + i + suffix;
    }

    public static void log(String label, String text, String tag) {
        Log.d(tag, label + text);
    }
}
