/*
 * Packages an activity, an AppState and a FrameLayout so that MainActivity.populateLayout can be
 * deferred through FrameLayout.post. ClickAction builds one right after setContentView for both
 * the gallery and the settings screens.
 */
package app.lotto.ui;

import android.widget.FrameLayout;

import com.test.ken.loto6numberchoose.MainActivity;

import app.lotto.state.AppState;

/**
 * Runs MainActivity.populateLayout for a given FrameLayout once posted.
 */

public final class LayoutPoster implements Runnable
{
	public final MainActivity activity;
	/**
	 * The index is kept as each caller gives it, but every case and the default make the
	 * same call, so any int behaves alike.
	 */
	public final int index;
	/**
	 * ClickAction posts this runner on the same FrameLayout it stores here, so populateLayout
	 * works on that view once its queue reaches the runner.
	 */
	public final FrameLayout layout;
	/**
	 * The caller builds a new AppState for each new screen; this class only forwards it.
	 */
	public final AppState helper;
	
	public LayoutPoster(MainActivity activity, AppState helper, FrameLayout layout, int index){
		this.index = index;
		this.activity = activity;
		this.helper = helper;
		this.layout = layout;
	}
	
	/**
	 * The fields are final, so each run repeats the same call with the same arguments; posting one
	 * instance twice calls populateLayout twice.
	 */
	@Override
	public final void run(){
		switch(index)
		{
		case 0:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 1:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 2:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 3:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 4:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 5:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 6:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 7:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 8:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 9:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 10:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 11:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 12:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 13:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 14:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 15:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 16:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 17:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 18:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 19:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		case 20:
			MainActivity.populateLayout(activity, helper, layout);
			break;
		default:
			MainActivity.populateLayout(activity, helper, layout);
		}
	}
}
