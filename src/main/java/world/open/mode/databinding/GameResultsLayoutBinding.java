/*
 * Wraps an inflated results layout and hands out each of its views as a typed, non-null field.
 * Both inflate methods end in bind, and a caller can also pass an already inflated root to bind
 * directly. bind looks up every view under the root in a fixed order and passes them all to the
 * private constructor. It fails with a NullPointerException naming the first id it cannot find, so
 * a returned instance always has every field set. The badge view is wrapped in its own binding
 * object instead of being exposed as a bare view.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class GameResultsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLeaveTableGameResult;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final AppCompatTextView dealsTv;

  @NonNull
  public final AppCompatTextView dealsTypeDot;

  @NonNull
  public final AppCompatTextView gameIdDotTv;

  @NonNull
  public final AppCompatTextView gameIdTv;

  @NonNull
  public final ListView gameResultsLv;

  @NonNull
  public final AppCompatTextView gameTimer;

  @NonNull
  public final AppCompatTextView gameType;

  @NonNull
  public final AppCompatImageView ivRuppeCash;

  @NonNull
  public final AppCompatImageView ivRuppeFree;

  /**
   * A nested binding over the badge subtree, not a View; reach the badge's own views through that
   * object's fields.
   */
  @NonNull
  public final LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge;

  @NonNull
  public final AppCompatButton splitBtn;

  @NonNull
  public final AppCompatTextView tableDealsTypeTv;

  @NonNull
  public final AppCompatTextView tableIdTv;

  @NonNull
  public final AppCompatTextView tvDeal;

  @NonNull
  public final AppCompatTextView tvDealDot;

  @NonNull
  public final TextView tvGameIdTitle;

  @NonNull
  public final AppCompatTextView tvGameResultTitle;

  @NonNull
  public final TextView versionNumberGs;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private GameResultsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLeaveTableGameResult, @NonNull AppCompatButton closeBtn,
      @NonNull AppCompatTextView dealsTv, @NonNull AppCompatTextView dealsTypeDot,
      @NonNull AppCompatTextView gameIdDotTv, @NonNull AppCompatTextView gameIdTv,
      @NonNull ListView gameResultsLv, @NonNull AppCompatTextView gameTimer,
      @NonNull AppCompatTextView gameType, @NonNull AppCompatImageView ivRuppeCash,
      @NonNull AppCompatImageView ivRuppeFree,
      @NonNull LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge,
      @NonNull AppCompatButton splitBtn, @NonNull AppCompatTextView tableDealsTypeTv,
      @NonNull AppCompatTextView tableIdTv, @NonNull AppCompatTextView tvDeal,
      @NonNull AppCompatTextView tvDealDot, @NonNull TextView tvGameIdTitle,
      @NonNull AppCompatTextView tvGameResultTitle, @NonNull TextView versionNumberGs) {
    this.rootView = rootView;
    this.btnLeaveTableGameResult = btnLeaveTableGameResult;
    this.closeBtn = closeBtn;
    this.dealsTv = dealsTv;
    this.dealsTypeDot = dealsTypeDot;
    this.gameIdDotTv = gameIdDotTv;
    this.gameIdTv = gameIdTv;
    this.gameResultsLv = gameResultsLv;
    this.gameTimer = gameTimer;
    this.gameType = gameType;
    this.ivRuppeCash = ivRuppeCash;
    this.ivRuppeFree = ivRuppeFree;
    this.resultPrivateBadge = resultPrivateBadge;
    this.splitBtn = splitBtn;
    this.tableDealsTypeTv = tableDealsTypeTv;
    this.tableIdTv = tableIdTv;
    this.tvDeal = tvDeal;
    this.tvDealDot = tvDealDot;
    this.tvGameIdTitle = tvGameIdTitle;
    this.tvGameResultTitle = tvGameResultTitle;
    this.versionNumberGs = versionNumberGs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is nothing to build layout params for the root, so the view comes back
   * detached.
   */
  @NonNull
  public static GameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, so this call returns the new
    // layout root and not the parent. The parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.game_results_layout, parent, false);
    // Attachment is done by hand, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameResultsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any break skips the constructor call and drops
    // to the error code below, with id still holding the id that failed. Lookups run in
    // declaration order, so only the first missing view is reported; if close_btn and split_btn
    // are both absent, the break happens at close_btn.
    missingId: {
      id = R.id.btn_leave_table_game_result;
      // Returns null when no view below rootView carries this id.
      AppCompatButton btnLeaveTableGameResult = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveTableGameResult == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.deals_tv;
      AppCompatTextView dealsTv = ViewBindings.findChildViewById(rootView, id);
      if (dealsTv == null) {
        break missingId;
      }

      id = R.id.deals_type_dot;
      AppCompatTextView dealsTypeDot = ViewBindings.findChildViewById(rootView, id);
      if (dealsTypeDot == null) {
        break missingId;
      }

      id = R.id.game_id_dot_tv;
      AppCompatTextView gameIdDotTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdDotTv == null) {
        break missingId;
      }

      id = R.id.game_id_tv;
      AppCompatTextView gameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdTv == null) {
        break missingId;
      }

      id = R.id.game_results_lv;
      ListView gameResultsLv = ViewBindings.findChildViewById(rootView, id);
      if (gameResultsLv == null) {
        break missingId;
      }

      id = R.id.game_timer;
      AppCompatTextView gameTimer = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer == null) {
        break missingId;
      }

      id = R.id.game_type;
      AppCompatTextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.ivRuppe_cash;
      AppCompatImageView ivRuppeCash = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppeCash == null) {
        break missingId;
      }

      id = R.id.ivRuppe_free;
      AppCompatImageView ivRuppeFree = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppeFree == null) {
        break missingId;
      }

      id = R.id.resultPrivateBadge;
      // Fetched as a plain View and null-checked first, so a missing badge is reported by its own
      // id like any other view.
      View resultPrivateBadge = ViewBindings.findChildViewById(rootView, id);
      if (resultPrivateBadge == null) {
        break missingId;
      }
      // Runs before the remaining lookups; an exception thrown by this nested bind propagates
      // straight out and never reaches this method's missing-id message.
      LayoutPrivateClubBadgeHorizontalBinding binding_resultPrivateBadge = LayoutPrivateClubBadgeHorizontalBinding.bind(resultPrivateBadge);

      id = R.id.split_btn;
      AppCompatButton splitBtn = ViewBindings.findChildViewById(rootView, id);
      if (splitBtn == null) {
        break missingId;
      }

      id = R.id.table_deals_type_tv;
      AppCompatTextView tableDealsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tableDealsTypeTv == null) {
        break missingId;
      }

      id = R.id.table_id_tv;
      AppCompatTextView tableIdTv = ViewBindings.findChildViewById(rootView, id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      AppCompatTextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tvDealDot;
      AppCompatTextView tvDealDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDot == null) {
        break missingId;
      }

      id = R.id.tvGameIdTitle;
      TextView tvGameIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameIdTitle == null) {
        break missingId;
      }

      id = R.id.tvGameResultTitle;
      AppCompatTextView tvGameResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameResultTitle == null) {
        break missingId;
      }

      id = R.id.versionNumber_gs;
      TextView versionNumberGs = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberGs == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new GameResultsLayoutBinding((ConstraintLayout) rootView, btnLeaveTableGameResult,
          closeBtn, dealsTv, dealsTypeDot, gameIdDotTv, gameIdTv, gameResultsLv, gameTimer,
          gameType, ivRuppeCash, ivRuppeFree, binding_resultPrivateBadge, splitBtn,
          tableDealsTypeTv, tableIdTv, tvDeal, tvDealDot, tvGameIdTitle, tvGameResultTitle,
          versionNumberGs);
    }
    // Reached only through a break; getResourceName turns the integer id into package:type/entry
    // form, so a missing close_btn yields a message ending in id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
