/*
 * Binds the split_prize_layout resource to typed references, so callers reach its seventeen child
 * views without looking each one up. Callers get an instance from one of the inflate methods or
 * from bind. Both inflate overloads end in bind, which finds each required child by ID and hands
 * them all to the private constructor. Every field is final and set once, so the object only
 * mirrors the view tree it was built from and holds no other state. A layout missing any required
 * ID makes bind throw rather than return a partial binding.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class SplitPrizeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns the
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActionLayout;

  @NonNull
  public final ConstraintLayout clSplitContent;

  @NonNull
  public final AppCompatImageView imgSplitClose;

  @NonNull
  public final AppCompatImageView ivRuppeCashSplit;

  @NonNull
  public final LinearLayout linAwaitingMsg;

  @NonNull
  public final LinearLayout linGameInfo;

  @NonNull
  public final LinearLayout linSplitActionBtns;

  /**
   * Only the reference is held and no adapter is attached in this class, so the code using the
   * binding must supply the list's contents.
   */
  @NonNull
  public final ListView listSplitPlayers;

  @NonNull
  public final TextView txtActionMsg;

  @NonNull
  public final TextView txtAwaitingMsg;

  @NonNull
  public final AppCompatTextView txtGameId;

  @NonNull
  public final AppCompatTextView txtGameType;

  @NonNull
  public final AppCompatTextView txtScreenLabel;

  @NonNull
  public final AppCompatTextView txtSplitNo;

  @NonNull
  public final AppCompatTextView txtSplitYes;

  @NonNull
  public final AppCompatTextView txtTableType;

  @NonNull
  public final AppCompatTextView txtTimeoutLabel;

  private SplitPrizeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActionLayout, @NonNull ConstraintLayout clSplitContent,
      @NonNull AppCompatImageView imgSplitClose, @NonNull AppCompatImageView ivRuppeCashSplit,
      @NonNull LinearLayout linAwaitingMsg, @NonNull LinearLayout linGameInfo,
      @NonNull LinearLayout linSplitActionBtns, @NonNull ListView listSplitPlayers,
      @NonNull TextView txtActionMsg, @NonNull TextView txtAwaitingMsg,
      @NonNull AppCompatTextView txtGameId, @NonNull AppCompatTextView txtGameType,
      @NonNull AppCompatTextView txtScreenLabel, @NonNull AppCompatTextView txtSplitNo,
      @NonNull AppCompatTextView txtSplitYes, @NonNull AppCompatTextView txtTableType,
      @NonNull AppCompatTextView txtTimeoutLabel) {
    this.rootView = rootView;
    this.clActionLayout = clActionLayout;
    this.clSplitContent = clSplitContent;
    this.imgSplitClose = imgSplitClose;
    this.ivRuppeCashSplit = ivRuppeCashSplit;
    this.linAwaitingMsg = linAwaitingMsg;
    this.linGameInfo = linGameInfo;
    this.linSplitActionBtns = linSplitActionBtns;
    this.listSplitPlayers = listSplitPlayers;
    this.txtActionMsg = txtActionMsg;
    this.txtAwaitingMsg = txtAwaitingMsg;
    this.txtGameId = txtGameId;
    this.txtGameType = txtGameType;
    this.txtScreenLabel = txtScreenLabel;
    this.txtSplitNo = txtSplitNo;
    this.txtSplitYes = txtSplitYes;
    this.txtTableType = txtTableType;
    this.txtTimeoutLabel = txtTimeoutLabel;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. Use the
   * three-argument form when the result will be placed in a known ViewGroup.
   */
  @NonNull
  public static SplitPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static SplitPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent while
    // leaving the attach step to the lines below. The returned view is therefore the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.split_prize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere. rootView itself
   * must be a ConstraintLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static SplitPrizeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first absent ID is reported. For example, if
      // txt_game_id and txt_timeout_label were both absent, the break at the txt_game_id step
      // would leave id holding that ID, so the message would name only txt_game_id.
      id = R.id.cl_action_layout;
      ConstraintLayout clActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (clActionLayout == null) {
        break missingId;
      }

      id = R.id.cl_split_content;
      ConstraintLayout clSplitContent = ViewBindings.findChildViewById(rootView, id);
      if (clSplitContent == null) {
        break missingId;
      }

      id = R.id.img_split_close;
      AppCompatImageView imgSplitClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSplitClose == null) {
        break missingId;
      }

      id = R.id.ivRuppe_cash_split;
      AppCompatImageView ivRuppeCashSplit = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppeCashSplit == null) {
        break missingId;
      }

      id = R.id.lin_awaiting_msg;
      LinearLayout linAwaitingMsg = ViewBindings.findChildViewById(rootView, id);
      if (linAwaitingMsg == null) {
        break missingId;
      }

      id = R.id.lin_game_info;
      LinearLayout linGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (linGameInfo == null) {
        break missingId;
      }

      id = R.id.lin_split_action_btns;
      LinearLayout linSplitActionBtns = ViewBindings.findChildViewById(rootView, id);
      if (linSplitActionBtns == null) {
        break missingId;
      }

      id = R.id.list_split_players;
      ListView listSplitPlayers = ViewBindings.findChildViewById(rootView, id);
      if (listSplitPlayers == null) {
        break missingId;
      }

      id = R.id.txt_action_msg;
      TextView txtActionMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtActionMsg == null) {
        break missingId;
      }

      id = R.id.txt_awaiting_msg;
      TextView txtAwaitingMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAwaitingMsg == null) {
        break missingId;
      }

      id = R.id.txt_game_id;
      AppCompatTextView txtGameId = ViewBindings.findChildViewById(rootView, id);
      if (txtGameId == null) {
        break missingId;
      }

      id = R.id.txt_game_type;
      AppCompatTextView txtGameType = ViewBindings.findChildViewById(rootView, id);
      if (txtGameType == null) {
        break missingId;
      }

      id = R.id.txt_screen_label;
      AppCompatTextView txtScreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenLabel == null) {
        break missingId;
      }

      id = R.id.txt_split_no;
      AppCompatTextView txtSplitNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSplitNo == null) {
        break missingId;
      }

      id = R.id.txt_split_yes;
      AppCompatTextView txtSplitYes = ViewBindings.findChildViewById(rootView, id);
      if (txtSplitYes == null) {
        break missingId;
      }

      id = R.id.txt_table_type;
      AppCompatTextView txtTableType = ViewBindings.findChildViewById(rootView, id);
      if (txtTableType == null) {
        break missingId;
      }

      id = R.id.txt_timeout_label;
      AppCompatTextView txtTimeoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeoutLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root's type is not checked until
      // this cast.
      return new SplitPrizeLayoutBinding((ConstraintLayout) rootView, clActionLayout, clSplitContent,
          imgSplitClose, ivRuppeCashSplit, linAwaitingMsg, linGameInfo, linSplitActionBtns,
          listSplitPlayers, txtActionMsg, txtAwaitingMsg, txtGameId, txtGameType, txtScreenLabel,
          txtSplitNo, txtSplitYes, txtTableType, txtTimeoutLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no try block at call sites, but a mismatch between
    // layout and binding crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
