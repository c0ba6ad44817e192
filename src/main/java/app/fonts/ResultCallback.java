/*
 * Receives a loader's output: onResult gets a code and payload through the executor, and onError
 * is called when an asset is stored compressed.
 */
package app.fonts;

import java.io.Serializable;

public interface ResultCallback {
    void onResult(int what, Serializable obj);
    void onError();
}
