/*
 * Swaps one of two prepared sets of NumberStat rows into a pair of TextView columns whenever the
 * switch flips. Checked shows onValues and unchecked shows offValues; each row puts number in one
 * view and count, with one decimal and a percent sign, in the other. The switch label is reset
 * from string resources at the same time. All three mode branches run identical code, so mode has
 * no effect on the output.
 */
package app.lotto.ui;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;
import com.test.ken.loto6numberchoose.R;
import model.NumberStat;

public final class ShowModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Supplies getString for the two switch labels.
     */
    public final MainActivity activity;
    public final Switch toggle;
    /**
     * Must be a NumberStat[] at runtime; it is cast on every access, so any other array type
     * throws ClassCastException.
     */
    public final Object[] onValues;
    /**
     * Indexed in step with the value arrays, so it needs at least as many entries as the longer of
     * onValues and offValues.
     */
    public final TextView[] valueViews;
    /**
     * Same length rule as valueViews; receives the formatted count for each row.
     */
    public final TextView[] percentViews;
    public final Object[] offValues;
    /**
     * Selects a switch branch, but the branches are identical, so any value, including ones other
     * than 0 and 1, gives the same result.
     */
    public final int mode;

    public ShowModeSwitchListener(MainActivity activity, Switch toggle, Object[] onValues, TextView[] valueViews,
                                  TextView[] percentViews, Object[] offValues, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.toggle = toggle;
        this.onValues = onValues;
        this.valueViews = valueViews;
        this.percentViews = percentViews;
        this.offValues = offValues;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                // isChecked is the switch's new state, so the checked side shows onValues and the
                // unchecked side offValues.
                if (isChecked) {
                    toggle.setText(activity.getString(R.string.year_toggle_on));
                    // The loop length comes from onValues, so view entries past that length keep
                    // whatever text they held before.
                    for (int i = 0; i < ((NumberStat[]) onValues).length; i++) {
                        valueViews[i].setText(String.valueOf(((NumberStat[]) onValues)[i].number));
                        // Dividing by 100 and multiplying by 100 leaves count unchanged, apart
                        // from possible floating-point rounding, so the field is shown as-is. For
                        // example, 12 becomes "12.0%". String.format uses the default locale,
                        // so the decimal separator may be a comma.
                        percentViews[i].setText(String.format("%.1f", Double.valueOf(((NumberStat[]) onValues)[i].count / 100.0d * 100.0d)) + '%');
                    }
                    // Logged only at debug level, after both columns are filled.
                    Log.d("MainActivity", "ON");
                } else {
                    toggle.setText(activity.getString(R.string.year_toggle_off));
                    // Bounded by offValues' own length; if the two arrays differ in length, rows
                    // beyond the shorter one keep the other set's text after a flip.
                    for (int i = 0; i < ((NumberStat[]) offValues).length; i++) {
                        valueViews[i].setText(String.valueOf(((NumberStat[]) offValues)[i].number));
                        // Same formatting as the checked side, so count appears unchanged with one
                        // decimal.
                        percentViews[i].setText(String.format("%.1f", Double.valueOf(((NumberStat[]) offValues)[i].count / 100.0d * 100.0d)) + '%');
                    }
                    Log.d("MainActivity", "OFF");
                }
                break;
            }
            // Identical to mode 0.
            case 1: {
                if (isChecked) {
                    toggle.setText(activity.getString(R.string.year_toggle_on));
                    for (int i = 0; i < ((NumberStat[]) onValues).length; i++) {
                        valueViews[i].setText(String.valueOf(((NumberStat[]) onValues)[i].number));
                        percentViews[i].setText(String.format("%.1f", Double.valueOf(((NumberStat[]) onValues)[i].count / 100.0d * 100.0d)) + '%');
                    }
                    Log.d("MainActivity", "ON");
                } else {
                    toggle.setText(activity.getString(R.string.year_toggle_off));
                    for (int i = 0; i < ((NumberStat[]) offValues).length; i++) {
                        valueViews[i].setText(String.valueOf(((NumberStat[]) offValues)[i].number));
                        percentViews[i].setText(String.format("%.1f", Double.valueOf(((NumberStat[]) offValues)[i].count / 100.0d * 100.0d)) + '%');
                    }
                    Log.d("MainActivity", "OFF");
                }
                break;
            }
            // Same code again; reached by every mode other than 0 and 1.
            default: {
                if (isChecked) {
                    toggle.setText(activity.getString(R.string.year_toggle_on));
                    for (int i = 0; i < ((NumberStat[]) onValues).length; i++) {
                        valueViews[i].setText(String.valueOf(((NumberStat[]) onValues)[i].number));
                        percentViews[i].setText(String.format("%.1f", Double.valueOf(((NumberStat[]) onValues)[i].count / 100.0d * 100.0d)) + '%');
                    }
                    Log.d("MainActivity", "ON");
                } else {
                    toggle.setText(activity.getString(R.string.year_toggle_off));
                    for (int i = 0; i < ((NumberStat[]) offValues).length; i++) {
                        valueViews[i].setText(String.valueOf(((NumberStat[]) offValues)[i].number));
                        percentViews[i].setText(String.format("%.1f", Double.valueOf(((NumberStat[]) offValues)[i].count / 100.0d * 100.0d)) + '%');
                    }
                    Log.d("MainActivity", "OFF");
                }
                break;
            }
        }
    }
}
