/*
 * Binds one filter-dialog layout to typed, final fields, one field per view the dialog code needs,
 * plus the root through getRoot. Callers either call inflate, which inflates
 * R.layout.dialog_game_filter and hands the result to bind, or call bind directly on a tree
 * already inflated from that layout. bind looks up every required child by resource id in a fixed
 * order and builds the object only once all of them are found. The first missing id stops the
 * process with a NullPointerException that names it. The field references are final, so one holder
 * stays valid for as long as its view tree is used.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

/**
 * Holds view references only; nothing here sets text, visibility or listeners, so wiring the
 * buttons, close icon and filter rows is left to whoever owns the binding.
 */
public final class DialogGameFilterBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind fills it by casting the view it is given, so that
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.black_tansparent_top_layout among the root's descendants, like every child field
   * below.
   */
  @NonNull
  public final LinearLayout blackTansparentTopLayout;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnFilterApply;

  @NonNull
  public final LinearLayout gameFilterLayout;

  @NonNull
  public final ImageView ivCloseFilterLayout;

  /**
   * Option rows; most have a matching TextView further down (llFilter101 with tvPool101,
   * llFilterHigh with tvHigh), but this class keeps them as separate fields and does not link
   * them.
   */
  @NonNull
  public final LinearLayout llFilter101;

  @NonNull
  public final LinearLayout llFilter201;

  @NonNull
  public final LinearLayout llFilter51;

  @NonNull
  public final LinearLayout llFilterBest2;

  @NonNull
  public final LinearLayout llFilterBest3;

  @NonNull
  public final LinearLayout llFilterGreaterThanOne;

  @NonNull
  public final LinearLayout llFilterGreaterThanTen;

  @NonNull
  public final LinearLayout llFilterHigh;

  @NonNull
  public final LinearLayout llFilterLessThanOne;

  @NonNull
  public final LinearLayout llFilterLow;

  @NonNull
  public final LinearLayout llFilterMedium;

  @NonNull
  public final LinearLayout llFilterPlayer2;

  @NonNull
  public final LinearLayout llFilterPlayer6;

  @NonNull
  public final LinearLayout llFilterUltraLow;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field, rootView and
   * getRoot() all refer to the same object.
   */
  @NonNull
  public final LinearLayout llPopupFilterLayout;

  /**
   * Section containers for the filter groups, found by id in the same way as the option rows.
   */
  @NonNull
  public final LinearLayout llSelectDealPartFilter;

  @NonNull
  public final LinearLayout llSelectEntryFeeFilter;

  @NonNull
  public final LinearLayout llSelectEntryFeePointsFilter;

  @NonNull
  public final LinearLayout llSelectPlayersPartFilter;

  @NonNull
  public final LinearLayout llSelectPoolPartFilter;

  /**
   * Title text inside the dialog, looked up by R.id.title_tv.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBestOf2;

  @NonNull
  public final TextView tvBestOf3;

  @NonNull
  public final TextView tvGreaterThanOne;

  @NonNull
  public final TextView tvGreaterThanTen;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLessThanOne;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvPlayer6;

  @NonNull
  public final TextView tvPool101;

  @NonNull
  public final TextView tvPool201;

  @NonNull
  public final TextView tvPool51;

  @NonNull
  public final TextView tvUltraLow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references it receives.
   */
  private DialogGameFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blackTansparentTopLayout, @NonNull Button btnClearAll,
      @NonNull Button btnFilterApply, @NonNull LinearLayout gameFilterLayout,
      @NonNull ImageView ivCloseFilterLayout, @NonNull LinearLayout llFilter101,
      @NonNull LinearLayout llFilter201, @NonNull LinearLayout llFilter51,
      @NonNull LinearLayout llFilterBest2, @NonNull LinearLayout llFilterBest3,
      @NonNull LinearLayout llFilterGreaterThanOne, @NonNull LinearLayout llFilterGreaterThanTen,
      @NonNull LinearLayout llFilterHigh, @NonNull LinearLayout llFilterLessThanOne,
      @NonNull LinearLayout llFilterLow, @NonNull LinearLayout llFilterMedium,
      @NonNull LinearLayout llFilterPlayer2, @NonNull LinearLayout llFilterPlayer6,
      @NonNull LinearLayout llFilterUltraLow, @NonNull LinearLayout llPopupFilterLayout,
      @NonNull LinearLayout llSelectDealPartFilter, @NonNull LinearLayout llSelectEntryFeeFilter,
      @NonNull LinearLayout llSelectEntryFeePointsFilter,
      @NonNull LinearLayout llSelectPlayersPartFilter, @NonNull LinearLayout llSelectPoolPartFilter,
      @NonNull TextView titleTv, @NonNull TextView tvBestOf2, @NonNull TextView tvBestOf3,
      @NonNull TextView tvGreaterThanOne, @NonNull TextView tvGreaterThanTen,
      @NonNull TextView tvHigh, @NonNull TextView tvLessThanOne, @NonNull TextView tvLow,
      @NonNull TextView tvMedium, @NonNull TextView tvPlayer2, @NonNull TextView tvPlayer6,
      @NonNull TextView tvPool101, @NonNull TextView tvPool201, @NonNull TextView tvPool51,
      @NonNull TextView tvUltraLow) {
    // Many parameters share the type LinearLayout or TextView, so two swapped arguments in bind
    // would still compile and would silently put a view in the wrong field.
    this.rootView = rootView;
    this.blackTansparentTopLayout = blackTansparentTopLayout;
    this.btnClearAll = btnClearAll;
    this.btnFilterApply = btnFilterApply;
    this.gameFilterLayout = gameFilterLayout;
    this.ivCloseFilterLayout = ivCloseFilterLayout;
    this.llFilter101 = llFilter101;
    this.llFilter201 = llFilter201;
    this.llFilter51 = llFilter51;
    this.llFilterBest2 = llFilterBest2;
    this.llFilterBest3 = llFilterBest3;
    this.llFilterGreaterThanOne = llFilterGreaterThanOne;
    this.llFilterGreaterThanTen = llFilterGreaterThanTen;
    this.llFilterHigh = llFilterHigh;
    this.llFilterLessThanOne = llFilterLessThanOne;
    this.llFilterLow = llFilterLow;
    this.llFilterMedium = llFilterMedium;
    this.llFilterPlayer2 = llFilterPlayer2;
    this.llFilterPlayer6 = llFilterPlayer6;
    this.llFilterUltraLow = llFilterUltraLow;
    this.llPopupFilterLayout = llPopupFilterLayout;
    this.llSelectDealPartFilter = llSelectDealPartFilter;
    this.llSelectEntryFeeFilter = llSelectEntryFeeFilter;
    this.llSelectEntryFeePointsFilter = llSelectEntryFeePointsFilter;
    this.llSelectPlayersPartFilter = llSelectPlayersPartFilter;
    this.llSelectPoolPartFilter = llSelectPoolPartFilter;
    this.titleTv = titleTv;
    this.tvBestOf2 = tvBestOf2;
    this.tvBestOf3 = tvBestOf3;
    this.tvGreaterThanOne = tvGreaterThanOne;
    this.tvGreaterThanTen = tvGreaterThanTen;
    this.tvHigh = tvHigh;
    this.tvLessThanOne = tvLessThanOne;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvPlayer2 = tvPlayer2;
    this.tvPlayer6 = tvPlayer6;
    this.tvPool101 = tvPool101;
    this.tvPool201 = tvPool201;
    this.tvPool51 = tvPool51;
    this.tvUltraLow = tvUltraLow;
  }

  /**
   * Meets the ViewBinding contract; the narrower LinearLayout return type lets callers use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from the layout file until the
   * caller attaches it somewhere, for example as dialog content.
   */
  @NonNull
  public static DialogGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static DialogGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value equal to the inflated root; with
    // true, LayoutInflater.inflate returns the parent, and bind would then search the wrong tree
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_game_filter, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, with the LayoutParams the inflater built from
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and tells the
    // error path which lookup failed.
    int id;
    // The labeled block is a single exit for every failure: a null lookup breaks out, skips the
    // constructor call and falls through to the throw at the end.
    missingId: {
      // Lookups run in alphabetical order of id name. Only the first absent id is reported; later
      // ones are never tried. Example: if btn_clear_all is missing, id still holds
      // R.id.btn_clear_all at the break, and only that id is named even if tv_low is missing too.
      id = R.id.black_tansparent_top_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when rootView is not a ViewGroup. The result is cast to the variable's type, so a
      // view of another class with this id throws ClassCastException here instead of being
      // reported as missing.
      LinearLayout blackTansparentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackTansparentTopLayout == null) {
        break missingId;
      }

      id = R.id.btn_clear_all;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_filter_apply;
      Button btnFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterApply == null) {
        break missingId;
      }

      id = R.id.game_filter_layout;
      LinearLayout gameFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameFilterLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_filter_layout;
      ImageView ivCloseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilterLayout == null) {
        break missingId;
      }

      // The three pool rows are looked up in the string order of their id names, so 101 and 201
      // come before 51.
      id = R.id.ll_filter_101;
      LinearLayout llFilter101 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter101 == null) {
        break missingId;
      }

      id = R.id.ll_filter_201;
      LinearLayout llFilter201 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter201 == null) {
        break missingId;
      }

      id = R.id.ll_filter_51;
      LinearLayout llFilter51 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter51 == null) {
        break missingId;
      }

      // Rows for the best-of options, checked in the same fail-fast way as every lookup above.
      id = R.id.ll_filter_best_2;
      LinearLayout llFilterBest2 = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBest2 == null) {
        break missingId;
      }

      id = R.id.ll_filter_best_3;
      LinearLayout llFilterBest3 = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBest3 == null) {
        break missingId;
      }

      id = R.id.ll_filter_greater_than_one;
      LinearLayout llFilterGreaterThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llFilterGreaterThanOne == null) {
        break missingId;
      }

      id = R.id.ll_filter_greater_than_ten;
      LinearLayout llFilterGreaterThanTen = ViewBindings.findChildViewById(rootView, id);
      if (llFilterGreaterThanTen == null) {
        break missingId;
      }

      id = R.id.ll_filter_high;
      LinearLayout llFilterHigh = ViewBindings.findChildViewById(rootView, id);
      if (llFilterHigh == null) {
        break missingId;
      }

      id = R.id.ll_filter_less_than_one;
      LinearLayout llFilterLessThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLessThanOne == null) {
        break missingId;
      }

      id = R.id.ll_filter_low;
      LinearLayout llFilterLow = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLow == null) {
        break missingId;
      }

      id = R.id.ll_filter_medium;
      LinearLayout llFilterMedium = ViewBindings.findChildViewById(rootView, id);
      if (llFilterMedium == null) {
        break missingId;
      }

      id = R.id.ll_filter_player_2;
      LinearLayout llFilterPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (llFilterPlayer2 == null) {
        break missingId;
      }

      id = R.id.ll_filter_player_6;
      LinearLayout llFilterPlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (llFilterPlayer6 == null) {
        break missingId;
      }

      id = R.id.ll_filter_ultra_low;
      LinearLayout llFilterUltraLow = ViewBindings.findChildViewById(rootView, id);
      if (llFilterUltraLow == null) {
        break missingId;
      }

      // This step uses the root as it is, with no lookup and no null check, so it cannot break
      // out. The id variable is left unchanged here and still holds R.id.ll_filter_ultra_low.
      LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

      // Lookups by id resume here, starting with the section containers.
      id = R.id.ll_select_deal_part_filter;
      LinearLayout llSelectDealPartFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDealPartFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_entry_fee_filter;
      LinearLayout llSelectEntryFeeFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectEntryFeeFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_entry_fee_points_filter;
      LinearLayout llSelectEntryFeePointsFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectEntryFeePointsFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_players_part_filter;
      LinearLayout llSelectPlayersPartFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPlayersPartFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_pool_part_filter;
      LinearLayout llSelectPoolPartFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPoolPartFilter == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The text fields follow the same pattern: each is found by id, and a missing one ends the
      // block.
      id = R.id.tv_best_of_2;
      TextView tvBestOf2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOf2 == null) {
        break missingId;
      }

      id = R.id.tv_best_of_3;
      TextView tvBestOf3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBestOf3 == null) {
        break missingId;
      }

      id = R.id.tv_greater_than_one;
      TextView tvGreaterThanOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterThanOne == null) {
        break missingId;
      }

      id = R.id.tv_greater_than_ten;
      TextView tvGreaterThanTen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreaterThanTen == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_less_than_one;
      TextView tvLessThanOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThanOne == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_player_2;
      TextView tvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_player_6;
      TextView tvPlayer6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer6 == null) {
        break missingId;
      }

      id = R.id.tv_pool_101;
      TextView tvPool101 = ViewBindings.findChildViewById(rootView, id);
      if (tvPool101 == null) {
        break missingId;
      }

      id = R.id.tv_pool_201;
      TextView tvPool201 = ViewBindings.findChildViewById(rootView, id);
      if (tvPool201 == null) {
        break missingId;
      }

      id = R.id.tv_pool_51;
      TextView tvPool51 = ViewBindings.findChildViewById(rootView, id);
      if (tvPool51 == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local variable passed to the constructor
      // is non-null.
      id = R.id.tv_ultra_low;
      TextView tvUltraLow = ViewBindings.findChildViewById(rootView, id);
      if (tvUltraLow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again, and it is the same
      // object as llPopupFilterLayout. The argument order must match the constructor's parameter
      // order exactly.
      return new DialogGameFilterBinding((LinearLayout) rootView, blackTansparentTopLayout,
          btnClearAll, btnFilterApply, gameFilterLayout, ivCloseFilterLayout, llFilter101,
          llFilter201, llFilter51, llFilterBest2, llFilterBest3, llFilterGreaterThanOne,
          llFilterGreaterThanTen, llFilterHigh, llFilterLessThanOne, llFilterLow, llFilterMedium,
          llFilterPlayer2, llFilterPlayer6, llFilterUltraLow, llPopupFilterLayout,
          llSelectDealPartFilter, llSelectEntryFeeFilter, llSelectEntryFeePointsFilter,
          llSelectPlayersPartFilter, llSelectPoolPartFilter, titleTv, tvBestOf2, tvBestOf3,
          tvGreaterThanOne, tvGreaterThanTen, tvHigh, tvLessThanOne, tvLow, tvMedium, tvPlayer2,
          tvPlayer6, tvPool101, tvPool201, tvPool51, tvUltraLow);
    }
    // getResourceName turns the integer id into its full resource name, ending in id/ and the
    // entry name, so the message names the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller that gets a binding can rely on every
    // field being non-null, as the @NonNull annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
