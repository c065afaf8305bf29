/*
 * Binds the table_details_game_room_pop_up layout to typed references for its nine child views.
 * These are text views for balance, bet and minimum and maximum buy-in, an editable buy-in field,
 * a seek bar, and join, cancel and close controls. Construction always goes through bind, which
 * checks every ID in a fixed order. It either returns a fully populated instance or throws an
 * exception naming the first absent view. No listeners are attached here, so keeping the seek bar
 * and the buy-in field in step is up to the code using the binding.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class TableDetailsGameRoomPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceValueTv;

  @NonNull
  public final TextView betValueTv;

  /**
   * Typed as EditText, so callers can read and change what the user enters. The view at
   * buy_in_value_tv must be an EditText, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText buyInValueTv;

  @NonNull
  public final Button cancelBtn;

  /**
   * An ImageView rather than a Button. Its ID is spelled closeBtn, unlike the snake-case IDs
   * around it, so the layout must keep that exact spelling.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button joinBtn;

  @NonNull
  public final TextView maxBuyValueTv;

  @NonNull
  public final TextView minBuyValueTv;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private TableDetailsGameRoomPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceValueTv, @NonNull TextView betValueTv,
      @NonNull EditText buyInValueTv, @NonNull Button cancelBtn, @NonNull ImageView closeBtn,
      @NonNull Button joinBtn, @NonNull TextView maxBuyValueTv, @NonNull TextView minBuyValueTv,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.balanceValueTv = balanceValueTv;
    this.betValueTv = betValueTv;
    this.buyInValueTv = buyInValueTv;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.joinBtn = joinBtn;
    this.maxBuyValueTv = maxBuyValueTv;
    this.minBuyValueTv = minBuyValueTv;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableDetailsGameRoomPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static TableDetailsGameRoomPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters suited to
    // parent, while the method still returns the layout's own root.
    View root = inflater.inflate(R.layout.table_details_game_room_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableDetailsGameRoomPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Only the first failing lookup is reported. For example, if cancel_btn and seek_bar were
      // both absent, the break at cancel_btn leaves id holding that ID, and seek_bar is never
      // checked.
      id = R.id.balance_value_tv;
      TextView balanceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceValueTv == null) {
        break missingId;
      }

      id = R.id.bet_value_tv;
      TextView betValueTv = ViewBindings.findChildViewById(rootView, id);
      if (betValueTv == null) {
        break missingId;
      }

      id = R.id.buy_in_value_tv;
      EditText buyInValueTv = ViewBindings.findChildViewById(rootView, id);
      if (buyInValueTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.join_btn;
      Button joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.max_buy_value_tv;
      TextView maxBuyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (maxBuyValueTv == null) {
        break missingId;
      }

      id = R.id.min_buy_value_tv;
      TextView minBuyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (minBuyValueTv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails this cast even when
      // every child was found.
      return new TableDetailsGameRoomPopUpBinding((ConstraintLayout) rootView, balanceValueTv,
          betValueTv, buyInValueTv, cancelBtn, closeBtn, joinBtn, maxBuyValueTv, minBuyValueTv,
          seekBar);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
