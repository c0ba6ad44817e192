/*
 * Finishes a five-slot animation and shows its results. run fills five rows of cells from a shared
 * pool through a MainActivity fill method, hides five animation views, stops five
 * AnimationDrawables and re-enables twelve buttons. The index picks both the view-holder class the
 * stored listener is cast to and the fill method used, so index and listener type must agree.
 * Every branch runs the same four steps in the same order: fill, hide, stop, enable.
 */
package app.lotto.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * All state is held in final fields set once in the constructor, so one instance always acts on
 * the same listener and the same five drawables however often run is called.
 */
public final class AnimationStopper implements Runnable
{
	/**
	 * Selects the layout variant: 0 compact (5 cells a row), 1 small (4), 2 large (10), 3 medium
	 * (8). Every other value, negatives included, falls to the wide variant with 7 cells a row.
	 */
	public final int index;
	/**
	 * Typed only as a click listener, but run casts it to the view-holder class that matches
	 * index. A mismatch throws ClassCastException before any view is touched, and null throws
	 * NullPointerException at the first field read.
	 */
	public final View.OnClickListener listener;
	/**
	 * The five drawables are stored apart from the listener's animationView fields. run stops
	 * these objects and hides those views as two separate steps.
	 */
	public final AnimationDrawable firstAnimation;
	public final AnimationDrawable secondAnimation;
	public final AnimationDrawable thirdAnimation;
	public final AnimationDrawable fourthAnimation;
	public final AnimationDrawable fifthAnimation;
	
	/**
	 * The listener comes first and index last; drawable1 to drawable5 map in order to
	 * firstAnimation to fifthAnimation. Nothing is validated here, so a wrong index or a null only
	 * shows up when run executes.
	 */
	public AnimationStopper(View.OnClickListener listener, AnimationDrawable drawable1, 
			AnimationDrawable drawable2, AnimationDrawable drawable3, AnimationDrawable drawable4, AnimationDrawable drawable5, int index)
	{
		this.index = index;
		this.listener = listener;
		this.firstAnimation = drawable1;
		this.secondAnimation = drawable2;
		this.thirdAnimation = drawable3;
		this.fourthAnimation = drawable4;
		this.fifthAnimation = drawable5;
	}
	
	@Override
	public final void run()
	{
		// Each branch repeats the same sequence; only the cast type, the fill method and its cell
		// count differ.
		switch(this.index){
		case 0:
			CompactAnimationViews views0 = (CompactAnimationViews) listener;
	        
	        // Five calls, one per row, each passing that row's five cells plus the shared pool and
	        // actionButton. That is 5 rows × 5 cells = 25 cells, filled row1 to row5, all from the
	        // same pool object.
	        MainActivity.fillCompactRow(views0.activity, views0.pool, views0.row1Cell1, views0.row1Cell2, views0.row1Cell3, views0.row1Cell4, views0.row1Cell5, views0.actionButton);
	 		MainActivity.fillCompactRow(views0.activity, views0.pool, views0.row2Cell1, views0.row2Cell2, views0.row2Cell3, views0.row2Cell4, views0.row2Cell5, views0.actionButton);
	 		MainActivity.fillCompactRow(views0.activity, views0.pool, views0.row3Cell1, views0.row3Cell2, views0.row3Cell3, views0.row3Cell4, views0.row3Cell5, views0.actionButton);
	 		MainActivity.fillCompactRow(views0.activity, views0.pool, views0.row4Cell1, views0.row4Cell2, views0.row4Cell3, views0.row4Cell4, views0.row4Cell5, views0.actionButton);
	 		MainActivity.fillCompactRow(views0.activity, views0.pool, views0.row5Cell1, views0.row5Cell2, views0.row5Cell3, views0.row5Cell4, views0.row5Cell5, views0.actionButton);
	        
			// INVISIBLE hides the animation views but keeps their layout space, so the grid around
			// them does not shift when they disappear.
			views0.animationView1.setVisibility(View.INVISIBLE);
			views0.animationView2.setVisibility(View.INVISIBLE);
			views0.animationView3.setVisibility(View.INVISIBLE);
			views0.animationView4.setVisibility(View.INVISIBLE);
			views0.animationView5.setVisibility(View.INVISIBLE);
	        
	 		// Stopping a drawable alone would leave its current frame in place; hiding the views
	 		// above takes that frame out of sight.
	 		this.firstAnimation.stop();
	 		this.secondAnimation.stop();
	 		this.thirdAnimation.stop();
	 		this.fourthAnimation.stop();
	 		this.fifthAnimation.stop();
	 		
	 		// Re-enables button1 to button11 and actionButton, twelve in all; their listing order
	 		// has no effect. This comes last, after the rows hold their new values.
	 		views0.button2.setEnabled(true);
	 		views0.button3.setEnabled(true);
	 		views0.button4.setEnabled(true);
	 		views0.button5.setEnabled(true);
	 		views0.button6.setEnabled(true);
	 		views0.button1.setEnabled(true);
	 		views0.actionButton.setEnabled(true);
	 		views0.button7.setEnabled(true);
	 		views0.button8.setEnabled(true);
	 		views0.button9.setEnabled(true);
	 		views0.button10.setEnabled(true);
	 		views0.button11.setEnabled(true);
	 		break;
	 		
		case 1:
			// Small variant: four cells a row, so 5 × 4 = 20 cells. Unlike the large, medium and
			// wide variants, fillSmallRow takes no range argument.
			SmallAnimationViews views1 = (SmallAnimationViews) listener;
	        
	        MainActivity.fillSmallRow(views1.activity, views1.pool, views1.row1Cell1, views1.row1Cell2, views1.row1Cell3, views1.row1Cell4, views1.actionButton);
	 		MainActivity.fillSmallRow(views1.activity, views1.pool, views1.row2Cell1, views1.row2Cell2, views1.row2Cell3, views1.row2Cell4, views1.actionButton);
	 		MainActivity.fillSmallRow(views1.activity, views1.pool, views1.row3Cell1, views1.row3Cell2, views1.row3Cell3, views1.row3Cell4, views1.actionButton);
	 		MainActivity.fillSmallRow(views1.activity, views1.pool, views1.row4Cell1, views1.row4Cell2, views1.row4Cell3, views1.row4Cell4, views1.actionButton);
	 		MainActivity.fillSmallRow(views1.activity, views1.pool, views1.row5Cell1, views1.row5Cell2, views1.row5Cell3, views1.row5Cell4, views1.actionButton);
	        
			views1.animationView1.setVisibility(View.INVISIBLE);
			views1.animationView2.setVisibility(View.INVISIBLE);
			views1.animationView3.setVisibility(View.INVISIBLE);
			views1.animationView4.setVisibility(View.INVISIBLE);
			views1.animationView5.setVisibility(View.INVISIBLE);
	        
	 		this.firstAnimation.stop();
	 		this.secondAnimation.stop();
	 		this.thirdAnimation.stop();
	 		this.fourthAnimation.stop();
	 		this.fifthAnimation.stop();
	 		
	 		views1.button2.setEnabled(true);
	 		views1.button3.setEnabled(true);
	 		views1.button4.setEnabled(true);
	 		views1.button5.setEnabled(true);
	 		views1.button6.setEnabled(true);
	 		views1.button1.setEnabled(true);
	 		views1.actionButton.setEnabled(true);
	 		views1.button7.setEnabled(true);
	 		views1.button8.setEnabled(true);
	 		views1.button9.setEnabled(true);
	 		views1.button10.setEnabled(true);
	 		views1.button11.setEnabled(true);
	 		break;
	 		
		case 2:
			// Large variant: ten cells a row, 50 cells in all. views2.range is passed to
			// fillLargeRow with every row.
			LargeAnimationViews views2 = (LargeAnimationViews) listener;
        
	        MainActivity.fillLargeRow(views2.activity, views2.pool, views2.range, views2.row1Cell1, views2.row1Cell2, views2.row1Cell3, views2.row1Cell4, views2.row1Cell5, views2.row1Cell6, views2.row1Cell7, views2.row1Cell8, views2.row1Cell9, views2.row1Cell10, views2.actionButton);
	 		MainActivity.fillLargeRow(views2.activity, views2.pool, views2.range, views2.row2Cell1, views2.row2Cell2, views2.row2Cell3, views2.row2Cell4, views2.row2Cell5, views2.row2Cell6, views2.row2Cell7, views2.row2Cell8, views2.row2Cell9, views2.row2Cell10, views2.actionButton);
	 		MainActivity.fillLargeRow(views2.activity, views2.pool, views2.range, views2.row3Cell1, views2.row3Cell2, views2.row3Cell3, views2.row3Cell4, views2.row3Cell5, views2.row3Cell6, views2.row3Cell7, views2.row3Cell8, views2.row3Cell9, views2.row3Cell10, views2.actionButton);
	 		MainActivity.fillLargeRow(views2.activity, views2.pool, views2.range, views2.row4Cell1, views2.row4Cell2, views2.row4Cell3, views2.row4Cell4, views2.row4Cell5, views2.row4Cell6, views2.row4Cell7, views2.row4Cell8, views2.row4Cell9, views2.row4Cell10, views2.actionButton);
	 		MainActivity.fillLargeRow(views2.activity, views2.pool, views2.range, views2.row5Cell1, views2.row5Cell2, views2.row5Cell3, views2.row5Cell4, views2.row5Cell5, views2.row5Cell6, views2.row5Cell7, views2.row5Cell8, views2.row5Cell9, views2.row5Cell10, views2.actionButton);

			views2.animationView1.setVisibility(View.INVISIBLE);
			views2.animationView2.setVisibility(View.INVISIBLE);
			views2.animationView3.setVisibility(View.INVISIBLE);
			views2.animationView4.setVisibility(View.INVISIBLE);
			views2.animationView5.setVisibility(View.INVISIBLE);
	        
	 		this.firstAnimation.stop();
	 		this.secondAnimation.stop();
	 		this.thirdAnimation.stop();
	 		this.fourthAnimation.stop();
	 		this.fifthAnimation.stop();
	 		
	 		views2.button2.setEnabled(true);
	 		views2.button3.setEnabled(true);
	 		views2.button4.setEnabled(true);
	 		views2.button5.setEnabled(true);
	 		views2.button6.setEnabled(true);
	 		views2.button1.setEnabled(true);
	 		views2.actionButton.setEnabled(true);
	 		views2.button7.setEnabled(true);
	 		views2.button8.setEnabled(true);
	 		views2.button9.setEnabled(true);
	 		views2.button10.setEnabled(true);
	 		views2.button11.setEnabled(true);
	 		break;
	 		
		case 3:
			// Medium variant: eight cells a row, 40 cells. Like large and wide, it passes the
			// holder's range to the fill method.
			MediumAnimationViews views3 = (MediumAnimationViews) listener;
	        
	        MainActivity.fillMediumRow(views3.activity, views3.pool, views3.range, views3.row1Cell1, views3.row1Cell2, views3.row1Cell3, views3.row1Cell4, views3.row1Cell5, views3.row1Cell6, views3.row1Cell7, views3.row1Cell8, views3.actionButton);
	 		MainActivity.fillMediumRow(views3.activity, views3.pool, views3.range, views3.row2Cell1, views3.row2Cell2, views3.row2Cell3, views3.row2Cell4, views3.row2Cell5, views3.row2Cell6, views3.row2Cell7, views3.row2Cell8, views3.actionButton);
	 		MainActivity.fillMediumRow(views3.activity, views3.pool, views3.range, views3.row3Cell1, views3.row3Cell2, views3.row3Cell3, views3.row3Cell4, views3.row3Cell5, views3.row3Cell6, views3.row3Cell7, views3.row3Cell8, views3.actionButton);
	 		MainActivity.fillMediumRow(views3.activity, views3.pool, views3.range, views3.row4Cell1, views3.row4Cell2, views3.row4Cell3, views3.row4Cell4, views3.row4Cell5, views3.row4Cell6, views3.row4Cell7, views3.row4Cell8, views3.actionButton);
	 		MainActivity.fillMediumRow(views3.activity, views3.pool, views3.range, views3.row5Cell1, views3.row5Cell2, views3.row5Cell3, views3.row5Cell4, views3.row5Cell5, views3.row5Cell6, views3.row5Cell7, views3.row5Cell8, views3.actionButton);
	        
			views3.animationView1.setVisibility(View.INVISIBLE);
			views3.animationView2.setVisibility(View.INVISIBLE);
			views3.animationView3.setVisibility(View.INVISIBLE);
			views3.animationView4.setVisibility(View.INVISIBLE);
			views3.animationView5.setVisibility(View.INVISIBLE);
	        
	 		this.firstAnimation.stop();
	 		this.secondAnimation.stop();
	 		this.thirdAnimation.stop();
	 		this.fourthAnimation.stop();
	 		this.fifthAnimation.stop();
	 		
	 		views3.button2.setEnabled(true);
	 		views3.button3.setEnabled(true);
	 		views3.button4.setEnabled(true);
	 		views3.button5.setEnabled(true);
	 		views3.button6.setEnabled(true);
	 		views3.button1.setEnabled(true);
	 		views3.actionButton.setEnabled(true);
	 		views3.button7.setEnabled(true);
	 		views3.button8.setEnabled(true);
	 		views3.button9.setEnabled(true);
	 		views3.button10.setEnabled(true);
	 		views3.button11.setEnabled(true);
	 		break;
	 		
		// Reached for index 4 and for any value outside 0 to 3. An unexpected index is therefore
		// treated as wide, and the listener must then be a WideAnimationViews.
		default:
			WideAnimationViews views4 = (WideAnimationViews) listener;
	        
	        // Seven cells a row, 35 cells in all.
	        MainActivity.fillWideRow(views4.activity, views4.pool, views4.range, views4.row1Cell1, views4.row1Cell2, views4.row1Cell3, views4.row1Cell4, views4.row1Cell5, views4.row1Cell6, views4.row1Cell7, views4.actionButton);
	 		MainActivity.fillWideRow(views4.activity, views4.pool, views4.range, views4.row2Cell1, views4.row2Cell2, views4.row2Cell3, views4.row2Cell4, views4.row2Cell5, views4.row2Cell6, views4.row2Cell7, views4.actionButton);
	 		MainActivity.fillWideRow(views4.activity, views4.pool, views4.range, views4.row3Cell1, views4.row3Cell2, views4.row3Cell3, views4.row3Cell4, views4.row3Cell5, views4.row3Cell6, views4.row3Cell7, views4.actionButton);
	 		MainActivity.fillWideRow(views4.activity, views4.pool, views4.range, views4.row4Cell1, views4.row4Cell2, views4.row4Cell3, views4.row4Cell4, views4.row4Cell5, views4.row4Cell6, views4.row4Cell7, views4.actionButton);
	 		MainActivity.fillWideRow(views4.activity, views4.pool, views4.range, views4.row5Cell1, views4.row5Cell2, views4.row5Cell3, views4.row5Cell4, views4.row5Cell5, views4.row5Cell6, views4.row5Cell7, views4.actionButton);
	        
			views4.animationView1.setVisibility(View.INVISIBLE);
			views4.animationView2.setVisibility(View.INVISIBLE);
			views4.animationView3.setVisibility(View.INVISIBLE);
			views4.animationView4.setVisibility(View.INVISIBLE);
			views4.animationView5.setVisibility(View.INVISIBLE);
	        
	 		// If any drawable is null, stop throws here. By then the rows are filled and the views
	 		// hidden, but the buttons below stay as they were.
	 		this.firstAnimation.stop();
	 		this.secondAnimation.stop();
	 		this.thirdAnimation.stop();
	 		this.fourthAnimation.stop();
	 		this.fifthAnimation.stop();
	 		
	 		// No break follows because this is the last branch; the switch simply ends.
	 		views4.button2.setEnabled(true);
	 		views4.button3.setEnabled(true);
	 		views4.button4.setEnabled(true);
	 		views4.button5.setEnabled(true);
	 		views4.button6.setEnabled(true);
	 		views4.button1.setEnabled(true);
	 		views4.actionButton.setEnabled(true);
	 		views4.button7.setEnabled(true);
	 		views4.button8.setEnabled(true);
	 		views4.button9.setEnabled(true);
	 		views4.button10.setEnabled(true);
	 		views4.button11.setEnabled(true);
		}
	}
}
