/*
 * Holds what is needed to load a font file from app assets: an executor and callback for
 * delivering results, the asset name, a cache file, and a verification key chosen by platform
 * level at construction. openFileStream opens the named asset as a stream and reports compressed
 * assets through the callback's onError. postResult hands a code and payload to the executor, so
 * that the callback runs on the executor's thread through ReplyRunnable. signature,
 * pendingRequests and loadStarted are mutable fields that start empty or false.
 */
package app.fonts;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ResourceFontLoader {
    public final Executor executor;
    public final ResultCallback callback;
    public final String fileName;
    public final File cacheFile;
    public final byte[] verificationKey;
    public byte[] signature;
    public PendingRequest[] pendingRequests;
    public boolean loadStarted = false;

    public ResourceFontLoader(AssetManager assetManager, Executor executor, ResultCallback callback, String fileName, File cacheFile) {
        this.executor = executor;
        this.callback = callback;
        this.fileName = fileName;
        this.cacheFile = cacheFile;
        byte[] key = null;
        // The key depends on the SDK level. Below N it stays null. S and above use KEY_API_31. N
        // and N_MR1 share KEY_API_24, O and O_MR1 each have their own key, and P through R share
        // KEY_API_28; for example SDK 29 (Q) lands on KEY_API_28.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N) {
            if (sdkInt >= Build.VERSION_CODES.S) {
                 key = VerificationKeys.KEY_API_31;
            } else {
                switch (sdkInt) {
                    case Build.VERSION_CODES.N:
                    case Build.VERSION_CODES.N_MR1:
                        key = VerificationKeys.KEY_API_24;
                        break;
                    case Build.VERSION_CODES.O:
                        key = VerificationKeys.KEY_API_26;
                        break;
                    case Build.VERSION_CODES.O_MR1:
                        key = VerificationKeys.KEY_API_27;
                        break;
                    case Build.VERSION_CODES.P:
                    case Build.VERSION_CODES.Q:
                    case Build.VERSION_CODES.R:
                        key = VerificationKeys.KEY_API_28;
                        break;
                }
            }
        }
        this.verificationKey = key;
    }

    public final FileInputStream openFileStream(AssetManager assetManager, String fileName) throws IOException {
        try {
            // openFd needs the asset to be stored uncompressed in the package; a compressed asset
            // makes it throw FileNotFoundException, which is caught below.
            return assetManager.openFd(fileName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Only a message that mentions compression triggers onError. Any other missing-file
            // case, or a null message, just returns null, so callers must check the result for
            // null.
            if (message != null && message.contains("compressed")) {
                callback.onError();
            }
            return null;
        }
    }

    public final void postResult(int what, Serializable payload) {
        // The callback is never called directly here; each posted result becomes its own task and
        // runs on whatever thread the executor uses.
        executor.execute(new ReplyRunnable(this, what, payload));
    }
}
