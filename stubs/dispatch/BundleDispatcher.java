// Stand-in for the sign-in service's client library: it hands a Bundle that arrived to its handler.
package dispatch;

import android.os.Bundle;

public final class BundleDispatcher {

    public interface Handler {
        void handle(Bundle bundle);
    }

    public final Handler handler;

    public BundleDispatcher(Handler handler) {
        this.handler = handler;
    }
}
