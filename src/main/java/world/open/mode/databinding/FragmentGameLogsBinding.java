/*
 * Binds a layout rooted in a LinearLayout and holds forty required parts: twelve CheckBoxes, eight
 * ImageViews, fourteen LinearLayouts, two plain Views, a ProgressBar, a RecyclerView, a TextView
 * and one nested binding for an included header. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each id in a fixed order, builds the nested binding as soon as
 * its view is found, and calls the private constructor only after every lookup has succeeded. A
 * missing id ends the process with an exception naming that id.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class FragmentGameLogsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, with LinearLayout as the return type in place of
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView amountSort;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final CheckBox bonusCb;

  @NonNull
  public final CheckBox bonusToCb;

  @NonNull
  public final CheckBox cashCb;

  @NonNull
  public final CheckBox cashToCb;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView dateSort;

  /**
   * Holds a binding object rather than a raw view; the included header's own children are reached
   * through this field's members.
   */
  @NonNull
  public final HistoryPagesHeaderBinding durationLayout;

  @NonNull
  public final CheckBox funCb;

  @NonNull
  public final CheckBox funToCb;

  @NonNull
  public final LinearLayout gameIdLayout;

  @NonNull
  public final ImageView gameIdSort;

  @NonNull
  public final LinearLayout gameTypeLayout;

  @NonNull
  public final ImageView gameTypeSort;

  @NonNull
  public final LinearLayout llGameLogData;

  @NonNull
  public final LinearLayout llNoGameLogData;

  @NonNull
  public final CheckBox loyaltyCb;

  @NonNull
  public final CheckBox loyaltyToCb;

  @NonNull
  public final LinearLayout past;

  @NonNull
  public final View pastSelector;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvGameLogHistory;

  @NonNull
  public final CheckBox socialCb;

  @NonNull
  public final CheckBox socialToCb;

  @NonNull
  public final LinearLayout streamTypeLayout;

  @NonNull
  public final ImageView streamTypeSort;

  @NonNull
  public final LinearLayout tableIdLayout;

  @NonNull
  public final ImageView tableIdSort;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ImageView timeSort;

  @NonNull
  public final LinearLayout today;

  @NonNull
  public final View todaySelector;

  @NonNull
  public final LinearLayout transTypeLayout;

  @NonNull
  public final ImageView transTypeSort;

  @NonNull
  public final CheckBox wagerCb;

  @NonNull
  public final CheckBox winCb;

  /**
   * Takes rootView and then the forty parts in the same order bind passes them; it is private, so
   * bind is the only way to construct an instance.
   */
  private FragmentGameLogsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ImageView amountSort,
      @NonNull LinearLayout backButton, @NonNull CheckBox bonusCb, @NonNull CheckBox bonusToCb,
      @NonNull CheckBox cashCb, @NonNull CheckBox cashToCb, @NonNull LinearLayout container,
      @NonNull LinearLayout dateLayout, @NonNull ImageView dateSort,
      @NonNull HistoryPagesHeaderBinding durationLayout, @NonNull CheckBox funCb,
      @NonNull CheckBox funToCb, @NonNull LinearLayout gameIdLayout, @NonNull ImageView gameIdSort,
      @NonNull LinearLayout gameTypeLayout, @NonNull ImageView gameTypeSort,
      @NonNull LinearLayout llGameLogData, @NonNull LinearLayout llNoGameLogData,
      @NonNull CheckBox loyaltyCb, @NonNull CheckBox loyaltyToCb, @NonNull LinearLayout past,
      @NonNull View pastSelector, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvGameLogHistory, @NonNull CheckBox socialCb,
      @NonNull CheckBox socialToCb, @NonNull LinearLayout streamTypeLayout,
      @NonNull ImageView streamTypeSort, @NonNull LinearLayout tableIdLayout,
      @NonNull ImageView tableIdSort, @NonNull TextView textView, @NonNull LinearLayout timeLayout,
      @NonNull ImageView timeSort, @NonNull LinearLayout today, @NonNull View todaySelector,
      @NonNull LinearLayout transTypeLayout, @NonNull ImageView transTypeSort,
      @NonNull CheckBox wagerCb, @NonNull CheckBox winCb) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountSort = amountSort;
    this.backButton = backButton;
    this.bonusCb = bonusCb;
    this.bonusToCb = bonusToCb;
    this.cashCb = cashCb;
    this.cashToCb = cashToCb;
    this.container = container;
    this.dateLayout = dateLayout;
    this.dateSort = dateSort;
    this.durationLayout = durationLayout;
    this.funCb = funCb;
    this.funToCb = funToCb;
    this.gameIdLayout = gameIdLayout;
    this.gameIdSort = gameIdSort;
    this.gameTypeLayout = gameTypeLayout;
    this.gameTypeSort = gameTypeSort;
    this.llGameLogData = llGameLogData;
    this.llNoGameLogData = llNoGameLogData;
    this.loyaltyCb = loyaltyCb;
    this.loyaltyToCb = loyaltyToCb;
    this.past = past;
    this.pastSelector = pastSelector;
    this.progress = progress;
    this.rvGameLogHistory = rvGameLogHistory;
    this.socialCb = socialCb;
    this.socialToCb = socialToCb;
    this.streamTypeLayout = streamTypeLayout;
    this.streamTypeSort = streamTypeSort;
    this.tableIdLayout = tableIdLayout;
    this.tableIdSort = tableIdSort;
    this.textView = textView;
    this.timeLayout = timeLayout;
    this.timeSort = timeSort;
    this.today = today;
    this.todaySelector = todaySelector;
    this.transTypeLayout = transTypeLayout;
    this.transTypeSort = transTypeSort;
    this.wagerCb = wagerCb;
    this.winCb = winCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, because there is no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the returned view is this layout's own root, which
    // bind then casts; passing parent only lets the inflater build layout parameters.
    View root = inflater.inflate(R.layout.fragment_game_logs, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLogsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the code after the labeled block can report which one failed.
    int id;
    // Each null result breaks out to the throw after this block; only the path where all forty
    // lookups succeed returns from inside it.
    missingId: {
      id = R.id.amount_layout;
      // The lookup's generic return type puts an implicit cast at each assignment, so a view of
      // another class under this id throws ClassCastException instead of following the missing-id
      // path.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_sort;
      ImageView amountSort = ViewBindings.findChildViewById(rootView, id);
      if (amountSort == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The plain and To CheckBoxes share one type, so a swap between them here or in the
      // constructor call would still compile and would silently bind the wrong box.
      id = R.id.bonus_cb;
      CheckBox bonusCb = ViewBindings.findChildViewById(rootView, id);
      if (bonusCb == null) {
        break missingId;
      }

      id = R.id.bonus_to_cb;
      CheckBox bonusToCb = ViewBindings.findChildViewById(rootView, id);
      if (bonusToCb == null) {
        break missingId;
      }

      id = R.id.cash_cb;
      CheckBox cashCb = ViewBindings.findChildViewById(rootView, id);
      if (cashCb == null) {
        break missingId;
      }

      id = R.id.cash_to_cb;
      CheckBox cashToCb = ViewBindings.findChildViewById(rootView, id);
      if (cashToCb == null) {
        break missingId;
      }

      // The same id constant may appear in other layouts; the lookup searches only under this
      // rootView, so it resolves to this layout's view.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_sort;
      ImageView dateSort = ViewBindings.findChildViewById(rootView, id);
      if (dateSort == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      // Found as a plain View because it is the root of an included layout rather than a widget
      // bound directly.
      View durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }
      // Built right after its view is found and before the remaining lookups, so the nested
      // binding exists before the fun_cb search begins; the raw view itself is not kept.
      HistoryPagesHeaderBinding binding_durationLayout = HistoryPagesHeaderBinding.bind(durationLayout);

      id = R.id.fun_cb;
      CheckBox funCb = ViewBindings.findChildViewById(rootView, id);
      if (funCb == null) {
        break missingId;
      }

      id = R.id.fun_to_cb;
      CheckBox funToCb = ViewBindings.findChildViewById(rootView, id);
      if (funToCb == null) {
        break missingId;
      }

      id = R.id.game_id_layout;
      LinearLayout gameIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameIdLayout == null) {
        break missingId;
      }

      id = R.id.game_id_sort;
      ImageView gameIdSort = ViewBindings.findChildViewById(rootView, id);
      if (gameIdSort == null) {
        break missingId;
      }

      id = R.id.game_type_layout;
      LinearLayout gameTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.game_type_sort;
      ImageView gameTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeSort == null) {
        break missingId;
      }

      id = R.id.ll_game_log_data;
      LinearLayout llGameLogData = ViewBindings.findChildViewById(rootView, id);
      if (llGameLogData == null) {
        break missingId;
      }

      id = R.id.ll_no_game_log_data;
      LinearLayout llNoGameLogData = ViewBindings.findChildViewById(rootView, id);
      if (llNoGameLogData == null) {
        break missingId;
      }

      id = R.id.loyalty_cb;
      CheckBox loyaltyCb = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCb == null) {
        break missingId;
      }

      id = R.id.loyalty_to_cb;
      CheckBox loyaltyToCb = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyToCb == null) {
        break missingId;
      }

      // past and today are typed as LinearLayout, while their selectors below are plain Views, so
      // any view class under those two ids passes.
      id = R.id.past;
      LinearLayout past = ViewBindings.findChildViewById(rootView, id);
      if (past == null) {
        break missingId;
      }

      id = R.id.past_selector;
      View pastSelector = ViewBindings.findChildViewById(rootView, id);
      if (pastSelector == null) {
        break missingId;
      }

      // Required like the rest: a layout without this ProgressBar fails here even if every later
      // id is present.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Only the RecyclerView instance is bound; an adapter and a layout manager are not set by
      // this code.
      id = R.id.rv_game_log_history;
      RecyclerView rvGameLogHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvGameLogHistory == null) {
        break missingId;
      }

      id = R.id.social_cb;
      CheckBox socialCb = ViewBindings.findChildViewById(rootView, id);
      if (socialCb == null) {
        break missingId;
      }

      id = R.id.social_to_cb;
      CheckBox socialToCb = ViewBindings.findChildViewById(rootView, id);
      if (socialToCb == null) {
        break missingId;
      }

      id = R.id.stream_type_layout;
      LinearLayout streamTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (streamTypeLayout == null) {
        break missingId;
      }

      id = R.id.stream_type_sort;
      ImageView streamTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (streamTypeSort == null) {
        break missingId;
      }

      id = R.id.table_id_layout;
      LinearLayout tableIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableIdLayout == null) {
        break missingId;
      }

      id = R.id.table_id_sort;
      ImageView tableIdSort = ViewBindings.findChildViewById(rootView, id);
      if (tableIdSort == null) {
        break missingId;
      }

      // The field name mirrors the id textView as written.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_sort;
      ImageView timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      id = R.id.today;
      LinearLayout today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_selector;
      View todaySelector = ViewBindings.findChildViewById(rootView, id);
      if (todaySelector == null) {
        break missingId;
      }

      id = R.id.trans_type_layout;
      LinearLayout transTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transTypeLayout == null) {
        break missingId;
      }

      id = R.id.trans_type_sort;
      ImageView transTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (transTypeSort == null) {
        break missingId;
      }

      id = R.id.wager_cb;
      CheckBox wagerCb = ViewBindings.findChildViewById(rootView, id);
      if (wagerCb == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all forty ids were found.
      id = R.id.win_cb;
      CheckBox winCb = ViewBindings.findChildViewById(rootView, id);
      if (winCb == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; the nested
      // binding goes in place of the raw duration_layout view.
      return new FragmentGameLogsBinding((LinearLayout) rootView, amountLayout, amountSort,
          backButton, bonusCb, bonusToCb, cashCb, cashToCb, container, dateLayout, dateSort,
          binding_durationLayout, funCb, funToCb, gameIdLayout, gameIdSort, gameTypeLayout,
          gameTypeSort, llGameLogData, llNoGameLogData, loyaltyCb, loyaltyToCb, past, pastSelector,
          progress, rvGameLogHistory, socialCb, socialToCb, streamTypeLayout, streamTypeSort,
          tableIdLayout, tableIdSort, textView, timeLayout, timeSort, today, todaySelector,
          transTypeLayout, transTypeSort, wagerCb, winCb);
    }
    // Example: if only trans_type_sort is absent, thirty-seven lookups succeed, id stays
    // R.id.trans_type_sort, and getResourceName returns a package-qualified name such as
    // world.open.mode:id/trans_type_sort, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
