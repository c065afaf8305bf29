/*
 * Wraps a table-detail panel whose RelativeLayout root holds fifteen typed views: three plain
 * image views, three text views, a button, two nested RelativeLayouts and six numbered user image
 * views. Callers either inflate the panel through one of the inflate methods or hand an inflated
 * root to bind, and both paths end in bind. bind fetches each view under the root in declaration
 * order. The first id it cannot find aborts construction with a NullPointerException naming that
 * id, so a returned instance always has all fifteen fields set.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class GameRoomTableDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView in gameTypeIv. The lookup's target
   * type follows the declared local, so a view of an unrelated class under this id throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView gameTypeFreeIv;

  @NonNull
  public final ImageView gameTypeIv;

  @NonNull
  public final TextView innerTimerTv;

  /**
   * Distinct from rootView even though both are RelativeLayouts: this one is found as a
   * descendant, while rootView is the view handed to bind.
   */
  @NonNull
  public final RelativeLayout rlTableDetailRoot;

  @NonNull
  public final RelativeLayout tableBtnLayout;

  @NonNull
  public final Button tableButton;

  @NonNull
  public final ImageView tableFlashIv;

  @NonNull
  public final TextView tableIdButton;

  @NonNull
  public final TextView tableIdButton1;

  /**
   * The six user image views are separate fields, not an array, so any loop over them must collect
   * the six fields itself.
   */
  @NonNull
  public final ImageView tableUser1;

  @NonNull
  public final ImageView tableUser2;

  @NonNull
  public final ImageView tableUser3;

  @NonNull
  public final ImageView tableUser4;

  @NonNull
  public final ImageView tableUser5;

  @NonNull
  public final ImageView tableUser6;

  /**
   * Private; bind calls it only after all fifteen lookups succeed, which is what makes the NonNull
   * annotations hold.
   */
  private GameRoomTableDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView gameTypeFreeIv, @NonNull ImageView gameTypeIv,
      @NonNull TextView innerTimerTv, @NonNull RelativeLayout rlTableDetailRoot,
      @NonNull RelativeLayout tableBtnLayout, @NonNull Button tableButton,
      @NonNull ImageView tableFlashIv, @NonNull TextView tableIdButton,
      @NonNull TextView tableIdButton1, @NonNull ImageView tableUser1, @NonNull ImageView tableUser2,
      @NonNull ImageView tableUser3, @NonNull ImageView tableUser4, @NonNull ImageView tableUser5,
      @NonNull ImageView tableUser6) {
    this.rootView = rootView;
    this.gameTypeFreeIv = gameTypeFreeIv;
    this.gameTypeIv = gameTypeIv;
    this.innerTimerTv = innerTimerTv;
    this.rlTableDetailRoot = rlTableDetailRoot;
    this.tableBtnLayout = tableBtnLayout;
    this.tableButton = tableButton;
    this.tableFlashIv = tableFlashIv;
    this.tableIdButton = tableIdButton;
    this.tableIdButton1 = tableIdButton1;
    this.tableUser1 = tableUser1;
    this.tableUser2 = tableUser2;
    this.tableUser3 = tableUser3;
    this.tableUser4 = tableUser4;
    this.tableUser5 = tableUser5;
    this.tableUser6 = tableUser6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the panel root is returned instead of the parent. The parent
    // only shapes the root's layout params, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.game_room_table_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoomTableDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the constructor to the error code with id still set to the id that
    // failed; later lookups are skipped, so only one missing view is ever reported.
    missingId: {
      id = R.id.game_type_free_iv;
      AppCompatImageView gameTypeFreeIv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeFreeIv == null) {
        break missingId;
      }

      id = R.id.game_type_iv;
      ImageView gameTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeIv == null) {
        break missingId;
      }

      id = R.id.inner_timer_tv;
      TextView innerTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (innerTimerTv == null) {
        break missingId;
      }

      id = R.id.rl_table_detail_root;
      RelativeLayout rlTableDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTableDetailRoot == null) {
        break missingId;
      }

      id = R.id.table_btn_layout;
      RelativeLayout tableBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableBtnLayout == null) {
        break missingId;
      }

      id = R.id.tableButton;
      Button tableButton = ViewBindings.findChildViewById(rootView, id);
      if (tableButton == null) {
        break missingId;
      }

      id = R.id.table_flash_iv;
      ImageView tableFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (tableFlashIv == null) {
        break missingId;
      }

      id = R.id.tableIdButton;
      TextView tableIdButton = ViewBindings.findChildViewById(rootView, id);
      if (tableIdButton == null) {
        break missingId;
      }

      id = R.id.tableIdButton1;
      TextView tableIdButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tableIdButton1 == null) {
        break missingId;
      }

      // The user lookups run in number order, so with table_user_3 and table_user_5 both missing,
      // the message names table_user_3.
      id = R.id.table_user_1;
      ImageView tableUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tableUser1 == null) {
        break missingId;
      }

      id = R.id.table_user_2;
      ImageView tableUser2 = ViewBindings.findChildViewById(rootView, id);
      if (tableUser2 == null) {
        break missingId;
      }

      id = R.id.table_user_3;
      ImageView tableUser3 = ViewBindings.findChildViewById(rootView, id);
      if (tableUser3 == null) {
        break missingId;
      }

      id = R.id.table_user_4;
      ImageView tableUser4 = ViewBindings.findChildViewById(rootView, id);
      if (tableUser4 == null) {
        break missingId;
      }

      id = R.id.table_user_5;
      ImageView tableUser5 = ViewBindings.findChildViewById(rootView, id);
      if (tableUser5 == null) {
        break missingId;
      }

      id = R.id.table_user_6;
      ImageView tableUser6 = ViewBindings.findChildViewById(rootView, id);
      if (tableUser6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout, even when
      // every child lookup succeeded.
      return new GameRoomTableDetailsBinding((RelativeLayout) rootView, gameTypeFreeIv, gameTypeIv,
          innerTimerTv, rlTableDetailRoot, tableBtnLayout, tableButton, tableFlashIv, tableIdButton,
          tableIdButton1, tableUser1, tableUser2, tableUser3, tableUser4, tableUser5, tableUser6);
    }
    // Reached only through a break; getResourceName yields package:type/entry form, so a missing
    // tableButton produces a message ending in id/tableButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
