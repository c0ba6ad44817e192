/*
 * On a click, appends the labels of flagged number cells to memoText[0], writes that text to a
 * numbered file, advances activity.memoCount, shows a toast and then opens one of six list screens
 * chosen by case_number.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.Button;

import com.test.ken.loto6numberchoose.MainActivity;

public final class SaveSelectionListener implements View.OnClickListener{
	public final String[] fileNames;
	public final NumberBoard.NumberCell[] sections;
	public final MainActivity activity;
	public final String[] memoText;
	public final int case_number;
	public final String savedMessage;

	public SaveSelectionListener(final MainActivity activity,
			final NumberBoard.NumberCell[] sections,
			final String[] memoText,
			final String[] fileNames,
			final String savedMessage,
			final int case_number) {

		super();
		this.case_number = case_number;
		this.activity = activity;
		this.sections = sections;
		this.memoText = memoText;
		this.fileNames = fileNames;
		this.savedMessage = savedMessage;
	}

	/**
	 * sections must hold at least 43 cells, because the loop reads indexes 0 to 42 whatever the
	 * array's length.
	 */
	@Override
	public void onClick(final View view) {

		// 次のループは 選択番号をセットする #1
		for(int i = 0; i < 43; i++) {
			// フラグがたっている項目を取得し反映させる
			if(sections[i].flag) {
				// memoText[0] is appended to, never reset, so text from earlier clicks stays and each
				// number ends with a comma, as in "3,17,".
				memoText[0] += ((Button) sections[i].button).getText().toString() + ",";
			}
		}
		// 選択番号のセットはここまで #1


		// ここはファイル名をセットする #2
		activity.saveToFile(fileNames[0] + activity.memoCount + ".txt", memoText[0]); // 選択した番号をセーブ
		// Incremented after the save, so with memoCount 2 the file is fileNames[0] + "2.txt" and
		// the next click writes fileNames[0] + "3.txt".
		activity.memoCount++; // ファイル名についているためを１つ足しておく
		// ここまでで ファイル名をセット完了 #2

		MainActivity.showToast(savedMessage);
		// A case_number outside 0 to 5 still saves and shows the toast, but opens no list.
		switch(this.case_number)  {

		case 0: MainActivity.showLoto7List(activity, 1); break;
		case 1 : MainActivity.showLoto6List(activity, 1); break;
		case 2 : MainActivity.showMiniLotoList(activity, 1); break;
		case 3 : MainActivity.showNumbers4List(activity, 1); break;
		case 4 : MainActivity.showNumbers3List(activity, 1); break;
		case 5 : MainActivity.showBingo5List(activity, 1); break;
		}


	}
}
