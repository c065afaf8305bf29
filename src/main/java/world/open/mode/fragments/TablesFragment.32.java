package world.open.mode.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import world.open.mode.R;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.GameRoomCustomScreenLess700;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	private static final String TAG;

	public String tableId;

	LinearLayout group_1,group_2,group_3,group_4,group_5,group_6,group_7,group_8;

	private int fix_Left_margin_groups = 0;


	private RummyViewGameRoom mRummyView;

	private AppCompatActivity mActivity = null;

	private int mLatestHintSum = 0;


	/**
	 * Redraws the cards from the view's current group list.
	 */
	public void refreshGameRoomCardsUI(){
		mRummyView.refreshCardsLayout(mRummyView.getmCurrentGroupList(), false);

	}

	/**
	 * Classifies each non-empty group among the first 13 and shows one label per group. The checks
	 * run in a fixed order (pure sequence, then sequence, then set, then all-joker), so a group
	 * that passes an earlier check never gets a later type. Pure sequences and sequences are each
	 * capped at 4, and a fifth passing group falls through to the next check.
	 */
	private void checkPureImpure(ArrayList<ArrayList<PlayingCard>> grouplist) {
		resetAllGroupsCountUI();
		List<Boolean> booleanList = new ArrayList<>();
		Map<String, Integer> groupCount = new HashMap<>();

		groupCount.put("plf",0);
		groupCount.put("lf",0);
		groupCount.put("s",0);
		groupCount.put("aj",0);
		// position and booleanList stay parallel, with one entry per classified group in visit
		// order, and countScore reads them by the same index.
		List<String> position = new ArrayList<>();

		for (int i = 0; i < grouplist.size(); i++) {
			// Null and empty groups add no entry, so they get no label and no score.
			if (i <13 && grouplist.get(i) != null && grouplist.get(i).size()>0) {
				if (groupCount.get("plf")<4) {
					boolean plc = pureLifeCheck(grouplist.get(i));
					if (plc){
						booleanList.add(plc);
						position.add("plf");
						groupCount.put("plf",groupCount.get("plf")+1);
						continue;
					}
				}
				if (groupCount.get("lf")<4) {
					boolean lc = extraLifeCheck(grouplist.get(i));
					if (lc){
						booleanList.add(lc);
						position.add("lf");
						groupCount.put("lf",groupCount.get("lf")+1);
						continue;
					}
				}

				boolean sc = SetCheck(grouplist.get(i));
				if(sc) {
					booleanList.add(sc);
					position.add("s");
					groupCount.put("s",groupCount.get("s")+1);
				}else {
					int jokerNum = 0;
					// Only groups of one or two cards can count as all-joker. An empty group is
					// already skipped above, so jokerNum != 0 always holds here.
					if (grouplist.get(i).size()<3) {
						for (int j = 0; j < grouplist.get(i).size(); j++) {
							if (isCardJoker(grouplist.get(i).get(j))) {
								jokerNum++;
							}
						}
						if (jokerNum == grouplist.get(i).size() && jokerNum != 0) {
							booleanList.add(true);
							position.add("aj");
							groupCount.put("aj",groupCount.get("aj")+1);
							continue;
						}
					}

					booleanList.add(false);
					position.add("none");
				}
			}
		}
		TLog.i("jordan pure impure", "Table id=" + tableId + " position "+position.toString());
		TLog.i("jordan pure impure", "Table id=" + tableId + " meld result " +booleanList.toString());
		// countScore reads resources through mActivity and edits the label views, so it runs only
		// while the fragment is attached. The margins below are still set when it is not.
		if(isAdded())
			countScore(position,booleanList, grouplist);
		if (mRummyView != null) {
			ArrayList<ArrayList<Integer>> groupStartEndMargin = mRummyView.getGroupStartEndMargin();
			resetAllViewMargin();
			// Only eight label views exist, so any span past the eighth is not placed.
			for (int i = 0; i < groupStartEndMargin.size(); i++) {
				if (i == 0) {
					setLeftMargin(group_1,groupStartEndMargin.get(i));
				}else if (i == 1) {
					setLeftMargin(group_2,groupStartEndMargin.get(i));
				}else if (i == 2) {
					setLeftMargin(group_3,groupStartEndMargin.get(i));
				}else if (i == 3) {
					setLeftMargin(group_4,groupStartEndMargin.get(i));
				}else if (i == 4) {
					setLeftMargin(group_5,groupStartEndMargin.get(i));
				}else if (i == 5) {
					setLeftMargin(group_6,groupStartEndMargin.get(i));
				}else if (i == 6) {
					setLeftMargin(group_7,groupStartEndMargin.get(i));
				}else if (i == 7) {
					setLeftMargin(group_8,groupStartEndMargin.get(i));
				}
			}
		}
	}

	private void setLeftMargin(View view, ArrayList<Integer> marginlist) {
		TLog.i(TAG, "Table id="+tableId+" fix margin group ="+fix_Left_margin_groups);
		showView(view);
		// centre the label over the group's start/end span
		int leftMargin = (marginlist.get(0) + marginlist.get(1) + RummyUtils.convertDpToPixel(GameRoomCustomScreenLess700.stackCardWidth))/2
				+ RummyUtils.convertDpToPixel(4);
		// Measuring unconstrained gives a width before the label has been laid out, which the
		// centring below needs.
		view.measure(0,0);
		// The margin is converted back to dp before it is passed on, so it must be in pixels up to
		// this point.
		RummyUtils.setViewMargin(view, RummyUtils.convertPixelsToDp(leftMargin-view.getMeasuredWidth()/2), 0, 0,0);

	}

	/**
	 * Marks each label valid or invalid and totals the card values of the invalid groups into
	 * mLatestHintSum. booleanList is the caller's list, not a copy, so the downgrades below change
	 * bList too.
	 */
	private void countScore(List<String> position, List<Boolean> bList, ArrayList<ArrayList<PlayingCard>> grouplist) {
		List<Boolean> booleanList = bList;
		// Reset on every call, so the total covers only the current arrangement.
		mLatestHintSum = 0;
		boolean pureLifeFlag = false;
		// Sequences of both kinds count toward lifeCount, and pure ones count toward pureLifeCount
		// as well.
		int lifeCount = Collections.frequency(position,"plf")+Collections.frequency(position,"lf");
		int pureLifeCount = Collections.frequency(position,"plf");
		TLog.i(TAG, "Table id="+tableId+" pure life count ="+pureLifeCount +" life count= " + lifeCount);
		// Other melds count only with at least one pure sequence and two sequences in all. For
		// example, [plf, s, none] has a life count of 1, so the set is turned invalid and scored.
		if(pureLifeCount != 0 && lifeCount >= 2){
			pureLifeFlag = true;
		}else
			pureLifeFlag = false;
		int score = 0;
		// Hints are shown unless the "gamehints" preference is set false. The labels are filled
		// either way, so the flag changes only their visibility.
		boolean isGameHintsOn = RummyPrefManager.getBool(mActivity,"gamehints",true);
		for (int i = 0; i < booleanList.size(); i++) {
			// Pure sequences and all-joker groups stay valid even without the two-sequence rule,
			// and only these two types are exempt.
			if(!position.get(i).equalsIgnoreCase("plf") && !pureLifeFlag && !position.get(i).equalsIgnoreCase("aj")){
				booleanList.set(i,false);
			}
			if(i==0){
				TextView group_1_view = group_1.findViewById(R.id.group_1_count);
				ImageView group_1_icon = group_1.findViewById(R.id.group_1_icon);
				// A valid group adds nothing to the hint sum and shows its type name instead of a
				// score.
				if(booleanList.get(i)) {
					group_1_view.setText(getPureImpureText(position.get(i).toString()));

					group_1_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					// score is reused between groups and is overwritten before each use.
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_1_view.setText("Invalid ("+score+")");
					group_1_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_1_view.invalidate();
				group_1_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_1_view,View.VISIBLE,group_1_icon);
				}else {
					setGameHintsVisibility(group_1_view,View.INVISIBLE,group_1_icon);
				}
			}else if(i==1){
				TextView group_2_view = group_2.findViewById(R.id.group_2_count);
				ImageView group_2_icon = group_2.findViewById(R.id.group_2_icon);
				if(booleanList.get(i)) {
					group_2_view.setText(getPureImpureText(position.get(i).toString()));
					group_2_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_2_view.setText("Invalid ("+score+")");
					group_2_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_2_view.invalidate();
				group_2_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_2_view,View.VISIBLE,group_2_icon);
				}else {
					setGameHintsVisibility(group_2_view,View.INVISIBLE,group_2_icon);
				}
			}else if(i==2){
				TextView group_3_view = group_3.findViewById(R.id.group_3_count);
				ImageView group_3_icon = group_3.findViewById(R.id.group_3_icon);
				if(booleanList.get(i)) {
					group_3_view.setText(getPureImpureText(position.get(i).toString()));
					group_3_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_3_view.setText("Invalid ("+score+")");
					group_3_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_3_view.invalidate();
				group_3_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_3_view,View.VISIBLE,group_3_icon);
				}else {
					setGameHintsVisibility(group_3_view,View.INVISIBLE,group_3_icon);
				}
			}else if(i==3){
				TextView group_4_view = group_4.findViewById(R.id.group_4_count);
				ImageView group_4_icon = group_4.findViewById(R.id.group_4_icon);
				if(booleanList.get(i)) {
					group_4_view.setText(getPureImpureText(position.get(i).toString()));
					group_4_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_4_view.setText("Invalid ("+score+")");
					group_4_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_4_view.invalidate();
				group_4_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_4_view,View.VISIBLE,group_4_icon);
				}else {
					setGameHintsVisibility(group_4_view,View.INVISIBLE,group_4_icon);
				}
			}else if(i==4){
				TextView group_5_view = group_5.findViewById(R.id.group_5_count);
				ImageView group_5_icon = group_5.findViewById(R.id.group_5_icon);
				if(booleanList.get(i)) {
					group_5_view.setText(getPureImpureText(position.get(i).toString()));
					group_5_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_5_view.setText("Invalid ("+score+")");
					group_5_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_5_view.invalidate();
				group_5_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_5_view,View.VISIBLE,group_5_icon);
				}else {
					setGameHintsVisibility(group_5_view,View.INVISIBLE,group_5_icon);
				}
			}else if(i==5){
				TextView group_6_view = group_6.findViewById(R.id.group_6_count);
				ImageView group_6_icon = group_6.findViewById(R.id.group_6_icon);
				if(booleanList.get(i)) {
					group_6_view.setText(getPureImpureText(position.get(i).toString()));
					group_6_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_6_view.setText("Invalid ("+score+")");
					group_6_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_6_view.invalidate();
				group_6_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_6_view,View.VISIBLE,group_6_icon);
				}else {
					setGameHintsVisibility(group_6_view,View.INVISIBLE,group_6_icon);
				}
			}else if(i==6){
				TextView group_7_view = group_7.findViewById(R.id.group_7_count);
				ImageView group_7_icon = group_7.findViewById(R.id.group_7_icon);
				if(booleanList.get(i)) {
					group_7_view.setText(getPureImpureText(position.get(i).toString()));
					group_7_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_7_view.setText("Invalid ("+score+")");
					group_7_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_7_view.invalidate();
				group_7_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_7_view,View.VISIBLE,group_7_icon);
				}else {
					setGameHintsVisibility(group_7_view,View.INVISIBLE,group_7_icon);
				}
			}else if(i==7){
				TextView group_8_view = group_8.findViewById(R.id.group_8_count);
				ImageView group_8_icon = group_8.findViewById(R.id.group_8_icon);
				if(booleanList.get(i)) {
					group_8_view.setText(getPureImpureText(position.get(i).toString()));
					group_8_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("pure_tick", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=0");
				}else {
					score = countScorewithCards(grouplist.get(i));
					mLatestHintSum +=score;
					group_8_view.setText("Invalid ("+score+")");
					group_8_icon.setImageDrawable(mActivity.getResources().getDrawable(mActivity.getResources().
							getIdentifier("impure_cross", "drawable", mActivity.getPackageName())));
					TLog.i(TAG, "Table id=" + tableId + " pure impure score, result=" + booleanList.get(i).toString() + " ,type= "+position.get(i)+" , score=" + score);

				}
				group_8_view.invalidate();
				group_8_view.requestLayout();
				if(isGameHintsOn){
					setGameHintsVisibility(group_8_view,View.VISIBLE,group_8_icon);
				}else {
					setGameHintsVisibility(group_8_view,View.INVISIBLE,group_8_icon);
				}
			}
			// Runs once per entry, after that entry's label is set.
			invalidateAllGroup();

		}
	}

	private void invalidateAllGroup() {
		View view = group_1;
		view.invalidate();
		view.requestLayout();
		view = group_2;
		view.invalidate();
		view.requestLayout();
		view = group_3;
		view.invalidate();
		view.requestLayout();
		view = group_4;
		view.invalidate();
		view.requestLayout();
		view = group_5;
		view.invalidate();
		view.requestLayout();
		view = group_6;
		view.invalidate();
		view.requestLayout();
		view = group_7;
		view.invalidate();
		view.requestLayout();
		view = group_8;
		view.invalidate();
		view.requestLayout();
	}

	/**
	 * Maps a position code to label text. "none" and any other unknown code fall back to "Impure".
	 */
	private String getPureImpureText(String string) {
		String myString = "Impure";
		if(string.equalsIgnoreCase("plf")){
			myString = "Pure Sequence";
		}else if(string.equalsIgnoreCase("lf")){
			myString = "Sequence";
		}else if(string.equalsIgnoreCase("s")){
			myString = "Set";
		}else if(string.equalsIgnoreCase("aj")){
			myString = "Joker";
		}
		return myString;
	}

	/**
	 * The label text and its icon always share one visibility.
	 */
	private void setGameHintsVisibility(View group, int visible, View icon) {
		group.setVisibility(visible);
		icon.setVisibility(visible);
	}

	/**
	 * Hides every label and clears its margin before reclassifying, so labels from a previous
	 * arrangement with more groups do not remain on screen.
	 */
	private void resetAllGroupsCountUI() {
		invisibleView(group_1);
		invisibleView(group_2);
		invisibleView(group_3);
		invisibleView(group_4);
		invisibleView(group_5);
		invisibleView(group_6);
		invisibleView(group_7);
		invisibleView(group_8);
		RummyUtils.setViewMargin(group_1, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_2, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_3, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_4, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_5, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_6, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_7, 0, 0, 0, 0);
		RummyUtils.setViewMargin(group_8, 0, 0, 0, 0);
	}

	// sums the card values of a meld, jokers count as zero
	private int countScorewithCards(ArrayList<PlayingCard> meld) {
		int sum = 0;
		for (int i = 0; i < meld.size(); i++) {
			if (!isCardJoker(meld.get(i))) {
				// getValue must hold a decimal integer, or parseInt throws NumberFormatException
				// and the whole label update stops.
				sum += Integer.parseInt(meld.get(i).getValue());
			}
		}
		return sum;
	}
}
