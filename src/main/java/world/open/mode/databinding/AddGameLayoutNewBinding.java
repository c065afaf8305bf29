/*
 * Binds the add_game_layout_new layout: a FrameLayout root whose thirty-six required descendants
 * (text views, image views, relative layouts, buttons and a SeekBar) become public final fields.
 * inflate creates the tree without attaching it, optionally adds it to parent, and hands it to
 * bind. bind resolves each child by ID in the order the fields are declared, stops at the first ID
 * it cannot find and throws a NullPointerException naming that resource. Only when every lookup
 * succeeds does it cast the root and call the private constructor, so each field of a returned
 * binding holds a non-null view.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class AddGameLayoutNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete FrameLayout type, so callers can use it
   * as a FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.Entry_fee_tv, a separate ID from entryFeeTv's R.id.entry_fee_tv; the two differ
   * only in the case of the first letter, so swapping them compiles yet binds the other TextView.
   */
  @NonNull
  public final TextView EntryFeeTv;

  @NonNull
  public final TextView entryFeeActualValueTv;

  @NonNull
  public final TextView entryFeeTv;

  @NonNull
  public final RelativeLayout entryPriceLayout;

  @NonNull
  public final ImageView icAddGameDismiss;

  @NonNull
  public final FrameLayout icAddGameDismissContainer;

  @NonNull
  public final ImageView ivDealsIcon;

  @NonNull
  public final ImageView ivMinusBetValue;

  @NonNull
  public final ImageView ivPlusBetValue;

  @NonNull
  public final ImageView ivPointsIcon;

  @NonNull
  public final ImageView ivPoolsIcon;

  /**
   * Typed as Button while the chooser buttons are AppCompatButton; each field's type must be the
   * inflated view's class or a superclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final RelativeLayout joinNowButtonLayout;

  @NonNull
  public final RelativeLayout llDealsRummyGame;

  @NonNull
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final RelativeLayout playerChooserLayout;

  @NonNull
  public final AppCompatButton playerGameType2;

  @NonNull
  public final AppCompatButton playerGameType6;

  @NonNull
  public final TextView pointAcutalValueTv;

  @NonNull
  public final TextView pointValueTv;

  @NonNull
  public final RelativeLayout poolsChooserLayout;

  @NonNull
  public final AppCompatButton poolsGameType101;

  @NonNull
  public final AppCompatButton poolsGameType201;

  @NonNull
  public final AppCompatButton poolsGameType51;

  @NonNull
  public final TextView rupeeSymbol;

  @NonNull
  public final TextView rupeeSymbolEntryFee;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarLayout;

  @NonNull
  public final TextView selectPlayerTv;

  @NonNull
  public final TextView selectPoolsTv;

  @NonNull
  public final RelativeLayout topAddCashLayout;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  @NonNull
  public final RelativeLayout variantLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters are positional and many share a type, so reordering arguments in a call still
   * compiles but binds the wrong views.
   */
  private AddGameLayoutNewBinding(@NonNull FrameLayout rootView, @NonNull TextView EntryFeeTv,
      @NonNull TextView entryFeeActualValueTv, @NonNull TextView entryFeeTv,
      @NonNull RelativeLayout entryPriceLayout, @NonNull ImageView icAddGameDismiss,
      @NonNull FrameLayout icAddGameDismissContainer, @NonNull ImageView ivDealsIcon,
      @NonNull ImageView ivMinusBetValue, @NonNull ImageView ivPlusBetValue,
      @NonNull ImageView ivPointsIcon, @NonNull ImageView ivPoolsIcon,
      @NonNull Button joinNowButton, @NonNull RelativeLayout joinNowButtonLayout,
      @NonNull RelativeLayout llDealsRummyGame, @NonNull RelativeLayout llPointsRummyGame,
      @NonNull RelativeLayout llPoolsRummyGame, @NonNull RelativeLayout playerChooserLayout,
      @NonNull AppCompatButton playerGameType2, @NonNull AppCompatButton playerGameType6,
      @NonNull TextView pointAcutalValueTv, @NonNull TextView pointValueTv,
      @NonNull RelativeLayout poolsChooserLayout, @NonNull AppCompatButton poolsGameType101,
      @NonNull AppCompatButton poolsGameType201, @NonNull AppCompatButton poolsGameType51,
      @NonNull TextView rupeeSymbol, @NonNull TextView rupeeSymbolEntryFee,
      @NonNull SeekBar seekBar, @NonNull RelativeLayout seekBarLayout,
      @NonNull TextView selectPlayerTv, @NonNull TextView selectPoolsTv,
      @NonNull RelativeLayout topAddCashLayout, @NonNull TextView tvDealsRummy,
      @NonNull TextView tvPointsRummy, @NonNull TextView tvPoolsRummy,
      @NonNull RelativeLayout variantLayout) {
    this.rootView = rootView;
    this.EntryFeeTv = EntryFeeTv;
    this.entryFeeActualValueTv = entryFeeActualValueTv;
    this.entryFeeTv = entryFeeTv;
    this.entryPriceLayout = entryPriceLayout;
    this.icAddGameDismiss = icAddGameDismiss;
    this.icAddGameDismissContainer = icAddGameDismissContainer;
    this.ivDealsIcon = ivDealsIcon;
    this.ivMinusBetValue = ivMinusBetValue;
    this.ivPlusBetValue = ivPlusBetValue;
    this.ivPointsIcon = ivPointsIcon;
    this.ivPoolsIcon = ivPoolsIcon;
    this.joinNowButton = joinNowButton;
    this.joinNowButtonLayout = joinNowButtonLayout;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.playerChooserLayout = playerChooserLayout;
    this.playerGameType2 = playerGameType2;
    this.playerGameType6 = playerGameType6;
    this.pointAcutalValueTv = pointAcutalValueTv;
    this.pointValueTv = pointValueTv;
    this.poolsChooserLayout = poolsChooserLayout;
    this.poolsGameType101 = poolsGameType101;
    this.poolsGameType201 = poolsGameType201;
    this.poolsGameType51 = poolsGameType51;
    this.rupeeSymbol = rupeeSymbol;
    this.rupeeSymbolEntryFee = rupeeSymbolEntryFee;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.selectPlayerTv = selectPlayerTv;
    this.selectPoolsTv = selectPoolsTv;
    this.topAddCashLayout = topAddCashLayout;
    this.tvDealsRummy = tvDealsRummy;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.variantLayout = variantLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance bind received, so views reached through it and through the
    // fields belong to one tree.
    return rootView;
  }

  @NonNull
  public static AddGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
    // they are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent with attachToRoot false lets the inflater build LayoutParams from
    // parent without adding the view, leaving the add to the step below so it happens once.
    View root = inflater.inflate(R.layout.add_game_layout_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGameLayoutNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its ID below.
    int id;
    // id is declared outside the labelled block, so the value last written to it survives a break
    // and is available to the code after the block.
    missingId: {
      // Every step writes id before its lookup, so on a break id names the view that was not
      // found. Example: if only entry_price_layout is absent, the first three lookups succeed and
      // the fourth breaks with id equal to R.id.entry_price_layout.
      id = R.id.Entry_fee_tv;
      // findChildViewById searches below rootView and returns null when no view has this ID; the
      // return type is inferred from the variable, so a view of an unrelated class under this ID
      // throws ClassCastException instead of breaking out.
      TextView EntryFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (EntryFeeTv == null) {
        break missingId;
      }

      id = R.id.entry_fee_actual_value_tv;
      TextView entryFeeActualValueTv = ViewBindings.findChildViewById(rootView, id);
      if (entryFeeActualValueTv == null) {
        break missingId;
      }

      id = R.id.entry_fee_tv;
      TextView entryFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (entryFeeTv == null) {
        break missingId;
      }

      id = R.id.entry_price_layout;
      RelativeLayout entryPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryPriceLayout == null) {
        break missingId;
      }

      id = R.id.ic_add_game_dismiss;
      ImageView icAddGameDismiss = ViewBindings.findChildViewById(rootView, id);
      if (icAddGameDismiss == null) {
        break missingId;
      }

      // The container has its own ID, separate from the dismiss ImageView above; both must be
      // present, and a missing container is reported under its own name.
      id = R.id.ic_add_game_dismiss_container;
      FrameLayout icAddGameDismissContainer = ViewBindings.findChildViewById(rootView, id);
      if (icAddGameDismissContainer == null) {
        break missingId;
      }

      id = R.id.iv_deals_icon;
      ImageView ivDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDealsIcon == null) {
        break missingId;
      }

      id = R.id.iv_minus_bet_value;
      ImageView ivMinusBetValue = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusBetValue == null) {
        break missingId;
      }

      id = R.id.iv_plus_bet_value;
      ImageView ivPlusBetValue = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusBetValue == null) {
        break missingId;
      }

      id = R.id.iv_points_icon;
      ImageView ivPointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsIcon == null) {
        break missingId;
      }

      id = R.id.iv_pools_icon;
      ImageView ivPoolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPoolsIcon == null) {
        break missingId;
      }

      id = R.id.join_now_button;
      Button joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = R.id.join_now_button_layout;
      RelativeLayout joinNowButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButtonLayout == null) {
        break missingId;
      }

      // The IDs from here to llPoolsRummyGame are camelCase resource names, so the R.id constants
      // keep that case; renaming them in the layout makes these references fail to compile.
      id = R.id.llDealsRummyGame;
      RelativeLayout llDealsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      RelativeLayout llPointsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      RelativeLayout llPoolsRummyGame = ViewBindings.findChildViewById(rootView, id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.player_chooser_layout;
      RelativeLayout playerChooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerChooserLayout == null) {
        break missingId;
      }

      // playerGameType2 and playerGameType6 use distinct IDs; if only the second is missing, the
      // break leaves id at R.id.player_game_type_6 and the views already found are discarded with
      // the block's other locals.
      id = R.id.player_game_type_2;
      AppCompatButton playerGameType2 = ViewBindings.findChildViewById(rootView, id);
      if (playerGameType2 == null) {
        break missingId;
      }

      id = R.id.player_game_type_6;
      AppCompatButton playerGameType6 = ViewBindings.findChildViewById(rootView, id);
      if (playerGameType6 == null) {
        break missingId;
      }

      id = R.id.point_acutal_value_tv;
      TextView pointAcutalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pointAcutalValueTv == null) {
        break missingId;
      }

      id = R.id.point_value_tv;
      TextView pointValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pointValueTv == null) {
        break missingId;
      }

      id = R.id.pools_chooser_layout;
      RelativeLayout poolsChooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (poolsChooserLayout == null) {
        break missingId;
      }

      id = R.id.pools_game_type_101;
      AppCompatButton poolsGameType101 = ViewBindings.findChildViewById(rootView, id);
      if (poolsGameType101 == null) {
        break missingId;
      }

      id = R.id.pools_game_type_201;
      AppCompatButton poolsGameType201 = ViewBindings.findChildViewById(rootView, id);
      if (poolsGameType201 == null) {
        break missingId;
      }

      id = R.id.pools_game_type_51;
      AppCompatButton poolsGameType51 = ViewBindings.findChildViewById(rootView, id);
      if (poolsGameType51 == null) {
        break missingId;
      }

      id = R.id.rupee_symbol;
      TextView rupeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rupeeSymbol == null) {
        break missingId;
      }

      id = R.id.rupee_symbol_entry_fee;
      TextView rupeeSymbolEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (rupeeSymbolEntryFee == null) {
        break missingId;
      }

      // The SeekBar is stored as found; bind sets no range, progress or listener on it or on any
      // other view.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      RelativeLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.select_player_tv;
      TextView selectPlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPlayerTv == null) {
        break missingId;
      }

      id = R.id.select_pools_tv;
      TextView selectPoolsTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPoolsTv == null) {
        break missingId;
      }

      id = R.id.top_add_cash_layout;
      RelativeLayout topAddCashLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAddCashLayout == null) {
        break missingId;
      }

      id = R.id.tv_deals_rummy;
      TextView tvDealsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsRummy == null) {
        break missingId;
      }

      id = R.id.tv_points_rummy;
      TextView tvPointsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRummy == null) {
        break missingId;
      }

      id = R.id.tv_pools_rummy;
      TextView tvPoolsRummy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolsRummy == null) {
        break missingId;
      }

      // Last lookup: if it fails, every earlier view was found, and id still points at
      // R.id.variant_layout for the message.
      id = R.id.variant_layout;
      RelativeLayout variantLayout = ViewBindings.findChildViewById(rootView, id);
      if (variantLayout == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed. The FrameLayout cast comes last, so a
      // root of another type fails with ClassCastException only when no child is missing, and the
      // arguments follow the constructor's parameter order exactly.
      return new AddGameLayoutNewBinding((FrameLayout) rootView, EntryFeeTv, entryFeeActualValueTv,
          entryFeeTv, entryPriceLayout, icAddGameDismiss, icAddGameDismissContainer, ivDealsIcon,
          ivMinusBetValue, ivPlusBetValue, ivPointsIcon, ivPoolsIcon, joinNowButton,
          joinNowButtonLayout, llDealsRummyGame, llPointsRummyGame, llPoolsRummyGame,
          playerChooserLayout, playerGameType2, playerGameType6, pointAcutalValueTv, pointValueTv,
          poolsChooserLayout, poolsGameType101, poolsGameType201, poolsGameType51, rupeeSymbol,
          rupeeSymbolEntryFee, seekBar, seekBarLayout, selectPlayerTv, selectPoolsTv,
          topAddCashLayout, tvDealsRummy, tvPointsRummy, tvPoolsRummy, variantLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, for example one ending in id/seek_bar
    // when only the SeekBar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
