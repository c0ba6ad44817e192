/*
 * Two final references that pair a ResultCallback (first) with a PrefsHelper (second), fixed at
 * construction.
 */
package activityresult;

import app.fonts.ResultCallback;
import prefs.PrefsHelper;

public final class ResultPair {

    public final ResultCallback first;
    public final PrefsHelper second;

    public ResultPair(ResultCallback callback, PrefsHelper key) {

        this.first = callback;
        this.second = key;
    }
}
