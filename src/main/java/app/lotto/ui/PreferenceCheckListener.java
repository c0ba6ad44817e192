package app.lotto.ui;

import android.widget.CompoundButton;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * Saves the switch state to a file and then reschedules the alarms.
 */
public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final MainActivity activity;
	public final int case_number;

	public PreferenceCheckListener(final MainActivity activity, final int case_number) {

		super();
		this.activity = activity;
		this.case_number = case_number;
	}

	@Override
	public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {


		// For example, "true" or "false" is written to notificationKeys[case_number] + ".txt", so
		// case_number must be a valid index.
		activity.saveToFile(MainActivity.notificationKeys[case_number] + ".txt", String.valueOf(isChecked));


		// Alarms are scheduled only after the file is saved, so they use the new value.
		MainActivity.scheduleAlarms(case_number);
	}
}
