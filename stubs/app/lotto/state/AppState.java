// Stand-in for the ad network's banner view: a plain labelled view that takes the banner's place in
// the ad frame. It loads and shows no ads.
package app.lotto.state;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AppState extends TextView {

    public AppState(Context context) {
        super(context);
        setText("AD");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
