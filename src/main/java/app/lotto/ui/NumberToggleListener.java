package app.lotto.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * Handles a click on one number cell by flipping its selection, then enables or disables the other
 * cells and decideButton to match the selection count.
 */
public final class NumberToggleListener implements View.OnClickListener{

	public final NumberBoard.NumberCell[] sections;
	public final Button decideButton;
	public final int[] buttonCount;
	public final int[] pickCount;
	public final int index;
	public final int case_number;
	public final MainActivity activity;

	public NumberToggleListener(final MainActivity activity,
			final NumberBoard.NumberCell[] sections,
			final int index,
			final int[] buttonCount,
			final int[] pickCount,
			final Button decideButton,
			final int case_number) {

		super();
		this.activity = activity;
		this.sections = sections;
		this.index = index;
		this.buttonCount = buttonCount;
		this.pickCount = pickCount;
		this.decideButton = decideButton;
		this.case_number = case_number;

	}

	@Override
	public void onClick(final View v) {
		int setNumberCount = 0;

		final int numberOfButtons = buttonCount[0];
		final int targetCount = pickCount[0];


		// 選ばれた数字のボタンの外観が変わる処理をする
		if(!sections[index].flag) {
			((Button) sections[index].button).setBackgroundColor(Color.rgb(147,255,31)); // 色を変える
			sections[index].flag = true;// フラグをセットする
		} else {
			((Button) sections[index].button).setBackgroundColor(Color.rgb(187,187,187)); // 初期化する
			sections[index].flag = false; // フラグを初期化
		}

		// Only the first numberOfButtons cells, taken from buttonCount[0], are counted.
		for(int i = 0; i < numberOfButtons; i++) {
			if(sections[i].flag) {
				setNumberCount++;
			}
		}

		// Once targetCount numbers are picked, every unpicked cell is locked and only decideButton
		// can move on.
		if(setNumberCount >= targetCount) {
			for(int i = 0; i < numberOfButtons; i++) {
				if(!sections[i].flag) {
					((Button) sections[i].button).setEnabled(false);
					((Button) sections[i].button).setTextColor(Color.rgb(200,200,200));
				}
			}
			decideButton.setEnabled(true); // 決定ボタンがアクティブになる
			decideButton.setTextColor(Color.rgb(0,255,32));
		} else {




			// Cases 3 and 4 limit the picks within each group of ten cells; other cases unlock
			// every unpicked cell.
			switch(case_number) {
			case 3 :
			case 4 :
				// 押された番号が属する10個ずつの区切りの上限
				int limit = 10;

				// For example, index 25 gives limit 30, so cells 20 to 29 are updated; index 30 or
				// more always gives 40.
				if(index < limit) {
					limit = 10;
				} else if(index >= 10 && index < 20) {
					limit = 20;
				} else if(index >= 20) {
					limit = 30;
					if(index >= 30) {
						limit = 40;
					}
				}

				// When the cell has just been unpicked, its whole group is enabled again,
				// including picked cells.
				if(!sections[index].flag) {
					for(int index2 = limit - 10; index2 < limit; index2++) {
						((Button)sections[index2].button).setEnabled(true);
						((Button)sections[index2].button).setTextColor(Color.rgb(0,0,0));
					}
				} else {
					// When the cell has just been picked, only the unpicked cells of its group are
					// locked.
					for(int index2 = limit - 10; index2 < limit; index2++) {
						if(!sections[index2].flag) {
							((Button)sections[index2].button).setEnabled(false);
							((Button)sections[index2].button).setTextColor(Color.rgb(200,200,200));
						}
					}
				}

				break;
			default:
				for(int index3 = 0; index3 < numberOfButtons; index3++) {
					if(!sections[index3].flag) {
						((Button) sections[index3].button).setEnabled(true);
						((Button)sections[index3].button).setTextColor(Color.rgb(0,0,0));
					}
				}
			}

			// While under the target count, decideButton stays disabled.
			decideButton.setEnabled(false);
			decideButton.setTextColor(Color.rgb(176,176,176));
		}


	}
}
