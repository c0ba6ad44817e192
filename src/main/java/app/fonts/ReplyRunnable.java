/*
 * Carries one result back to a loader's callback: postResult wraps a code and payload in this
 * task, and the executor's thread then calls onResult with them.
 */
package app.fonts;

import java.io.Serializable;

public final class ReplyRunnable implements Runnable {
    public final ResourceFontLoader owner;
    public final int what;
    public final Serializable payload;

    public ReplyRunnable(ResourceFontLoader owner, int what, Serializable payload) {
        this.owner = owner;
        this.what = what;
        this.payload = payload;
    }

    @Override public final void run() {
        this.owner.callback.onResult(this.what, this.payload);
    }
}
