package world.open.mode.fragments;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import java.util.ArrayList;
import java.util.HashMap;

import world.open.mode.CommonMethods.CommonMethods;
import world.open.mode.GameRoom.TableActivityRummy;
import world.open.mode.RummyApplication;
import world.open.mode.actionmenu.ActionItem;
import world.open.mode.actionmenu.QuickAction;
import world.open.mode.event.RummyGraphDBEvents;
import world.open.mode.models.PlayingCard;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;
import world.open.mode.view.PlayingCardView;
import world.open.mode.view.RummyViewGameRoom;

public class TablesFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
	private static final String TAG;
	private AppCompatActivity mActivity = null;
	private AppCompatTextView tvResume;
	private ViewGroup clResumeGame;
	public String tableId;
	LinearLayout ll_leaderboard;

	private ImageView iv_open_cards_show;
	private String mCurrentTableSocketInfo;
	private boolean autoDropPlayerFlag = false;
	AppCompatButton addCashButton = null;
	//views and layouts declaration
	private Button mShowBtn, mDeclareBtn, btn_leave_table_game_result;
	private CheckBox mSendPing;
	private CheckBox mSetResponse;
	private ImageView collapseTourneyInfo, expandTourneyInfo;

	private LinearLayout tourney_expanded_layout;

	private boolean mIsMelding = false;
	public String mGameId = "";

	private void setListnersToViews() {
		sortCards.setOnClickListener(this);
		mSettingsBtn.setOnClickListener(this);
		mFaceDownCards.setOnClickListener(this);
		mOpenCard.setOnClickListener(this);
		mDropPlayer.setOnClickListener(this);
		mLeaveTableBtn.setOnClickListener(this);
		mLastHandBtn.setOnClickListener(this);
		mScoreboardBtn.setOnClickListener(this);
		mSoundsOffOnBtn.setOnClickListener(this);
		mShowBtn.setOnClickListener(this);
		mDeclareBtn.setOnClickListener(this);
		expandTourneyInfo.setOnClickListener(this);
		collapseTourneyInfo.setOnClickListener(this);
		tourney_expanded_layout.setOnClickListener(this);
		iv_open_cards_show.setOnClickListener(this);
		btn_leave_table_game_result.setOnClickListener(this);
		addCashButton.setOnClickListener(this);
		// Returning true for ACTION_DRAG_STARTED is what registers this container for the rest of
		// the drag; without it no DROP or ENDED events reach this listener.
		rl_open_deck_container.setOnDragListener((v, event) -> {
			event.getAction();
			switch (event.getAction()) {
				case DragEvent.ACTION_DRAG_STARTED:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_STARTED");
					return true;
				case DragEvent.ACTION_DRAG_ENTERED:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_ENTERED");
					break;
				case DragEvent.ACTION_DRAG_EXITED: {
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_EXITED");
					break;
				}
				case DragEvent.ACTION_DROP:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DROP");
					// Only a drop whose local state is a View is treated as a card discard; drops
					// carrying other or no local state are ignored but still consumed.
					if (event.getLocalState() != null && event.getLocalState() instanceof View)
						discardToDiscard((View) event.getLocalState());

					return true;
				// DRAG_ENDED is delivered whether or not the drop landed here, so the card slots
				// are refreshed after every drag, including cancelled ones.
				case DragEvent.ACTION_DRAG_ENDED:
					TLog.i("DragEvent", "Table id=" + tableId + " ACTION_DRAG_ENDED");
					mRummyView.getUpdateCardsSlots();

					break;
			}
			return false;
		});
		mAutoDropPlayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The manual drop button is hidden on any change; turning auto drop on is deferred
				// to the confirm dialog, while turning it off is applied at once.
				hideView(mDropPlayer);
				if (isChecked) {
					showAutoDropDialog();
				} else {
					setAutoDropSetting(isChecked);
				}
			}
		});

		ll_last_game_checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The analytics event is sent before the connection check, so it is recorded even
				// when the tap is then rejected as not connected.
				String tablePosition = checkTableIdPosition(tableId);
				HashMap<String, String> values = new HashMap<String, String>();
				values.put("table_position", tablePosition);
				values.put("table_id", tableId);
				values.put("game_id", mGameId);
				CommonMethods.sendRummyGraphDBEvents(mActivity, values, String.valueOf(RummyGraphDBEvents.rummy_lastgame_selected));
				if (RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
					closeSettingViewIfOpen();
					// Unchecking needs no confirmation; checking goes through a dialog only when
					// the confirm flag is set.
					if (mLastGamePlayer.isChecked()) {
						mLastGamePlayer.setChecked(false);

					} else {
						if (RummyUtils.IS_LAST_GAME_CONFIRM_DIALOG_ENABLED) {
							showLastGameConfirmDialog();
						} else {
							mLastGamePlayer.setChecked(true);
						}
					}
				} else {
					((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
				}
			}
		});
		ll_drop_go_checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeSettingViewIfOpen();
				if (!RummyApplication.getInstance().isCurrentSocketConnected(mCurrentTableSocketInfo)) {
					((TableActivityRummy) mActivity).showUpNotConnectedToEngineUI();
					return;
				}
				// Drop-and-go can only be turned on from this row; an already checked box is left
				// as is, and the event is sent only when the dialog is offered.
				if (!mDropAndGoPlayer.isChecked()) {
					showDropGoConfirmDialog();
					String tablePosition = checkTableIdPosition(tableId);
					HashMap<String, String> values = new HashMap<String, String>();
					values.put("table_position", tablePosition);
					values.put("table_id", tableId);
					values.put("game_id", mGameId);
					CommonMethods.sendRummyGraphDBEvents(mActivity, values, String.valueOf(RummyGraphDBEvents.rummy_drop_go_selected));
				}
			}
		});

		ll_send_ping.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSendPing.isChecked()) {
					mSendPing.setChecked(false);

				} else {
					mSendPing.setChecked(true);

				}
			}
		});
		// The checkbox is not clickable itself; toggling goes through ll_send_ping so the whole
		// row acts as the touch target, and the change listener below persists the state per
		// socket.
		mSendPing.setClickable(false);
		// pingMap holds boxed Booleans; a missing entry unboxes null and throws, so a table with
		// no stored value starts with ping enabled.
		try {
			// The state is read before the change listener is attached, so restoring it does not
			// write back into the map.
			mSendPing.setChecked(RummyUtils.pingMap.get(mCurrentTableSocketInfo));
		} catch (Exception e) {
			mSendPing.setChecked(true);

		}
		mSendPing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				if (isChecked) {
					RummyUtils.pingMap.put(mCurrentTableSocketInfo, true);

				} else {
					RummyUtils.pingMap.put(mCurrentTableSocketInfo, false);

				}

			}
		});


		ll_set_response.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetResponse.isChecked()) {
					mSetResponse.setChecked(false);

				} else {
					mSetResponse.setChecked(true);

				}
			}
		});
		mSetResponse.setClickable(false);
		// Same pattern as ping: an absent responseMap entry for this socket throws on unboxing and
		// falls back to checked.
		try {
			mSetResponse.setChecked(RummyUtils.responseMap.get(mCurrentTableSocketInfo));
		} catch (Exception e) {
			mSetResponse.setChecked(true);

		}
		mSetResponse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				if (isChecked) {
					RummyUtils.responseMap.put(mCurrentTableSocketInfo, true);
				} else {
					RummyUtils.responseMap.put(mCurrentTableSocketInfo, false);
				}

			}
		});
		tvResume.setOnClickListener(view -> {
			// Resuming clears drop-and-go and auto drop together before hiding the resume layout.
			hideResumeLayout(true);
			String tablePosition = checkTableIdPosition(tableId);
			HashMap<String, String> values = new HashMap<String, String>();
			values.put("table_position", tablePosition);
			values.put("table_id", tableId);
			values.put("game_id", mGameId);

			CommonMethods.sendRummyGraphDBEvents(mActivity, values, String.valueOf(RummyGraphDBEvents.rummy_resume_click));
		});
		mRummyView.setGameRoomUIEventsListener(new RummyViewGameRoom.GameRoomUIEventsListener() {
			@Override
			public void onGameRoomPlayingCardClicked(PlayingCardView playing_card_view, PlayingCard player_card, int index) {
				ImageView cardIv = playing_card_view.getmPlayingCardImage();
				LinearLayout cardMainContainer = playing_card_view.getmCardMainContainer();
				closeSettingViewIfOpen();
				((TableActivityRummy) mActivity).hideAddGameLayout();
				final int cardsCount = mRummyView.getUpdatedCardsCount();
				boolean isItemFound = false;
				// Card views are matched to selected cards by tag, case-insensitively; tapping a
				// selected card deselects it and returns without falling through to the select
				// path.
				for (PlayingCard selectedCard : mSelectedCards) {
					TLog.i("TEST_CARDS", "Table id=" + tableId + " iterator for selected cards = " + selectedCard.getCard_tag());
					if (playing_card_view.getTag().toString().equalsIgnoreCase(selectedCard.getCard_tag())) {
						TLog.i("TEST_CARDS", playing_card_view.getTag() + "is present in the mSelectedCards list" + "Table id=" + tableId + " ");
						isItemFound = true;
						playing_card_view.clearAnimation();
						mRummyView.deselectPlayingCard(selectedCard);
						dismissQuickMenu();
						// The loop returns right after this removal, so removing from the list
						// being iterated does not reach the next iteration.
						mSelectedCards.remove(selectedCard);
						// Deselecting always hides the show button first; it is shown again only
						// if the remaining selection qualifies.
						mShowBtn.setVisibility(View.INVISIBLE);
						mShowBtn.setEnabled(false);
						// After deselection the menu is rebuilt for the last remaining selected
						// card: GROUP for two or more cards, DISCARD for a single card.
						if (mSelectedCards.size() > 0) {
							PlayingCard selectedCard1 = mSelectedCards.get(mSelectedCards.size() - 1);
							TLog.i("TEST_CARDS", "Table id=" + tableId + " last card = " + selectedCard1.getCard_tag());
							for (ImageView imgView : mSelectedImgList) {
								String selectedImgTag = imgView.getTag().toString();
								TLog.i("TEST_CARDS", "Table id=" + tableId + " iterator for mSelectedImgList = " + selectedImgTag);
								if (selectedImgTag.equalsIgnoreCase(selectedCard1.getCard_tag())) {
									mQuickAction = new QuickAction(playing_card_view.getContext(), 1);
									TLog.i("TEST_CARDS", "Table id=" + tableId + " iterator for mSelectedImgList : " + "mSelectedCards.size = " + mSelectedCards.size());
									if (mSelectedCards.size() > 1) {
										//add your quick action button here
										mGroupView = new ActionItem(2, "GROUP");
										//add the buttons to the popup
										mQuickAction.addActionItem(mGroupView);
										//show the popup menu
										mQuickAction.show(getLastSelectedView(imgView));
										if (mIsMelding) {
											showView(mShowBtn);
											mShowBtn.setEnabled(true);
										} else {
											makeShowButtonInvisible(mShowBtn);
										}

									} else {
										// Discard is offered only when the hand holds more than 13
										// cards, e.g. 14 after drawing, so a single card can leave
										// a full hand.
										if (cardsCount > 13) {
											TLog.i("TEST_CARDS", "Table id=" + tableId + " Dicard action added at 3414");
											mDiscardView = new ActionItem(1, "DISCARD");
											mDiscardView.setTag(selectedCard1.getCard_tag());
											mQuickAction.addActionItem(mDiscardView);
											//to place this quick action box infront of card views
											int[] location = new int[2];
											imgView.getLocationOnScreen(location);
											int xCoordinate = location[0];
											int yCoordinate = location[1];
											mUserDiscardLaout.setX(xCoordinate);
											mUserDiscardLaout.setY(yCoordinate);
											getLastSelectedView(imgView);
											mQuickAction.show(getLastSelectedView(imgView));
											showView(mShowBtn);
											mShowBtn.setEnabled(true);
											setDiscardCard(selectedCard1);
										}
									}
									// Action ids match the items built above: 1 is DISCARD, 2 is
									// GROUP; any other id melds.
									mQuickAction.setOnActionItemClickListener((source, pos, actionId1) -> {
										if (actionId1 == 1) {
											TLog.i("TEST_CARDS", "Table id=" + tableId + " 3412 - discard action");
											String action = String.format("%s", "Button_click");
											// The graph event uses the first selected card while
											// the removal uses selectedCard1; with one card left
											// they are the same card.
											sendDiscardCardEventToGraphDb(mSelectedCards.get(0), action);
											mSelectedCards.remove(selectedCard1);
											discardCardFromStack(selectedCard1);
											mQuickAction.dismiss();
										} else if (actionId1 == 2) {
											TLog.i(TAG, "Table id = " + tableId + " mQuickAction 3630 listener mLatestCardState = " + mRummyView.getmLatestCardState());
											groupCards();
										} else {
											meldCards();
										}

									});
									// Only the first image whose tag matches the last selected
									// card is handled.
									break;
								}
							}
						}
						return;
					}
				}

				// New selection: the card, its image and its container are appended to three
				// parallel lists in the same order.
				if (!isItemFound) {
					mSelectedCards.add(player_card);
					mSelectedImgList.add(cardIv);
					mSelectedLayoutList.add(cardMainContainer);
					animateCard(playing_card_view);
					dismissQuickMenu();
					mQuickAction = new QuickAction(playing_card_view.getContext(), 1);
					// With several cards selected only GROUP is offered; the show button appears
					// only while melding.
					if (mSelectedCards.size() > 1) {
						//add your quick action button here
						mGroupView = new ActionItem(2, "GROUP");
						//add the buttons to the popup
						mQuickAction.addActionItem(mGroupView);
						//show the popup menu
						mQuickAction.show(playing_card_view);
						if (mIsMelding) {
							showView(mShowBtn);
							mShowBtn.setEnabled(true);
						} else {
							makeShowButtonInvisible(mShowBtn);
						}

					} else {
						if (cardsCount > 13) {
							// The DISCARD item carries the card's tag so the menu item can be tied
							// back to the tapped card.
							if (mSelectedCards.size() == 1) {
								String selectedCardTag = String.format("%s", playing_card_view.getTag().toString());
								TLog.i("TEST_CARDS", "Table id=" + tableId + " Dicard action added at 3462");
								mDiscardView = new ActionItem(1, "DISCARD");
								mDiscardView.setTag(selectedCardTag);
								mQuickAction.addActionItem(mDiscardView);
								//place this quick action box infront of card views
								int[] location = new int[2];
								playing_card_view.getLocationOnScreen(location);
								int xCoordinate = location[0];
								int yCoordinate = location[1];
								mUserDiscardLaout.setX(xCoordinate);
								mUserDiscardLaout.setY(yCoordinate);
								mQuickAction.show(playing_card_view);
								setDiscardCard(player_card);
								showView(mShowBtn);
								mShowBtn.setEnabled(true);
							}
						}
					}
					mQuickAction.setOnActionItemClickListener((source, pos, actionId1) -> {
						if (actionId1 == 1) {
							TLog.i("TEST_CARDS", "Table id=" + tableId + " 3481 - discard action");
							String action = String.format("%s", "Button_click");
							sendDiscardCardEventToGraphDb(player_card, action);
							mSelectedCards.remove(player_card);
							discardCardFromStack(player_card);
							mQuickAction.dismiss();
						} else if (actionId1 == 2) {
							TLog.i(TAG, "Table id = " + tableId + " mQuickAction 3687 listener mLatestCardState = " + mRummyView.getmLatestCardState());
							groupCards();
						} else {
							meldCards();
						}

					});
				}
			}

			@Override
			public void onCardGroupLayoutSettled(ArrayList<ArrayList<PlayingCard>> group_list) {
				// The group layout callback can arrive after the fragment is detached, so checking
				// pure and impure groups is skipped then.
				if (isAdded()) checkPureImpure(group_list);

			}

			@Override
			public void onCardGroupBeingRefreshed() {
				resetAllGroupsCountUI();
			}
		});

		ll_leaderboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With responsible play enabled the blank-hours window is checked asynchronously
				// first; the result only changes what is logged.
				if (RummyUtils.SHOULD_PLAY_RESPONSIBLY) {
					RummyUtils.checkInternetTimeInRangeAsync(mActivity, RummyUtils.blankHoursModel.getStart_time(), RummyUtils.blankHoursModel.getEnd_time(), isTimeInRange -> {
						if (isTimeInRange) {
							TLog.i(TAG, "rgs_is_enabled true and blank hours true");
						} else if (mActivity != null) {
							mActivity.isFinishing();
						}
					});
				} else if (mActivity != null) {
					mActivity.isFinishing();
				}
			}
		});

	}


	private void hideResumeLayout(boolean isResume) {
		if (isResume)
			mDropAndGoPlayer.setChecked(false);
		autoDropPlayerFlag = false;
		setAutoDropSetting(autoDropPlayerFlag);
		clResumeGame.setVisibility(View.GONE);
		hideResumeShadow();

	}

	private LinearLayout ll_last_game_checkbox, ll_drop_go_checkbox, ll_send_ping, ll_set_response;

	//local members
	private Button mDropPlayer;
	private CheckBox mAutoDropPlayer;
	private CheckBox mLastGamePlayer, mDropAndGoPlayer;
	private RelativeLayout mUserDiscardLaout;
	private Button sortCards;
	private ImageView mFaceDownCards, mOpenCard;
	private ImageView mLastHandBtn, mSettingsBtn;
	private ImageView mScoreboardBtn, mSoundsOffOnBtn;
	private QuickAction mQuickAction;
	private ImageView mLeaveTableBtn;
	private RelativeLayout rl_open_deck_container;
	private ActionItem mDiscardView, mGroupView;
	private RummyViewGameRoom mRummyView;
	private ArrayList<PlayingCard> mSelectedCards;
	private ArrayList<ImageView> mSelectedImgList;
	private ArrayList<LinearLayout> mSelectedLayoutList;
}
