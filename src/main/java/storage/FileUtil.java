package storage;

import android.util.Log;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * Builds the names and the comma-separated text of the saved-number files, and reads them back.
 */
public final class FileUtil {

    /** The content of file prefix + i + suffix, or null when there is none. */
    public static String readFile(int i, String prefix, String suffix) {
        // readFile(3, "n", ".txt") reads the file "n3.txt".
        return MainActivity.readFile(prefix + i + suffix);
    }

    /** Appends the view's text and the separator. */
    public static void appendViewText(TextView view, StringBuilder sb, String separator) {
        sb.append(view.getText().toString()).append(separator);
    }

    /** The file name: the prefix already in sb, then i and the suffix. */
    public static String buildFileName(StringBuilder sb, int i, String suffix) {
        // Appends to sb itself. To build another name from the same prefix, first cut sb back to
        // the prefix.
        return sb.append(i).append(suffix).toString();
    }

    public static void logSubstring(String str, int start, int end, StringBuilder sb, String tag) {
        // The substring is appended to sb, so repeated calls log an ever longer text.
        Log.d(tag, sb.append(str.substring(start, end)).toString());
    }
}
