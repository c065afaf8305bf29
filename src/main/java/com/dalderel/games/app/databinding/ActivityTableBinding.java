/*
 * Gives an activity typed access to the views in the activity_table layout, including seven
 * included layouts wrapped by six nested binding classes. inflate builds the view tree and passes
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up twenty views
 * under the root in a fixed order, wrapping each included layout as soon as it is found. It stops
 * at the first id it cannot find and throws with that id's resource name. Every field is final and
 * set once by the private constructor.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class ActivityTableBinding implements ViewBinding {
  /**
   * The root is the RelativeLayout returned by getRoot; unlike the drawer and the other parts, it
   * is not looked up by id but cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout firstTableBg;

  /**
   * Built by handing the found child view to that layout's own bind, so the included layout's
   * views are reached through this nested binding rather than directly on this class.
   */
  @NonNull
  public final GameInfoBinding gameInfoLayout;

  @NonNull
  public final GameSettingsBinding gameSettingsLayout;

  @NonNull
  public final LinearLayout gameTablesLayout;

  @NonNull
  public final ImageView ivCautiousMessageClose;

  @NonNull
  public final LinearLayout llAddGameLayout;

  @NonNull
  public final AddGameLayoutNewBinding llAddGameLayoutNew;

  @NonNull
  public final LinearLayout llCautiousMessage;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final ImageView lobbyBackBtn;

  @NonNull
  public final PlayerDiscardWindowBinding playerDiscardCardsLayout;

  @NonNull
  public final ReportProblemBinding reportProblemLayout;

  @NonNull
  public final LinearLayout secondTableBg;

  @NonNull
  public final ListView settingsListView;

  /**
   * Both table buttons use the same binding class, each bound to a different view found by its own
   * id, so they are two separate instances.
   */
  @NonNull
  public final GameRoomTableDetailsBinding table1Btn;

  @NonNull
  public final GameRoomTableDetailsBinding table2Btn;

  @NonNull
  public final TextView tvCautiousMessageHeaderMsg;

  @NonNull
  public final TextView tvCautiousMessageSubMsg;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityTableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout firstTableBg, @NonNull GameInfoBinding gameInfoLayout,
      @NonNull GameSettingsBinding gameSettingsLayout, @NonNull LinearLayout gameTablesLayout,
      @NonNull ImageView ivCautiousMessageClose, @NonNull LinearLayout llAddGameLayout,
      @NonNull AddGameLayoutNewBinding llAddGameLayoutNew, @NonNull LinearLayout llCautiousMessage,
      @NonNull LinearLayout llFirst, @NonNull ImageView lobbyBackBtn,
      @NonNull PlayerDiscardWindowBinding playerDiscardCardsLayout,
      @NonNull ReportProblemBinding reportProblemLayout, @NonNull LinearLayout secondTableBg,
      @NonNull ListView settingsListView, @NonNull GameRoomTableDetailsBinding table1Btn,
      @NonNull GameRoomTableDetailsBinding table2Btn,
      @NonNull TextView tvCautiousMessageHeaderMsg, @NonNull TextView tvCautiousMessageSubMsg) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.firstTableBg = firstTableBg;
    this.gameInfoLayout = gameInfoLayout;
    this.gameSettingsLayout = gameSettingsLayout;
    this.gameTablesLayout = gameTablesLayout;
    this.ivCautiousMessageClose = ivCautiousMessageClose;
    this.llAddGameLayout = llAddGameLayout;
    this.llAddGameLayoutNew = llAddGameLayoutNew;
    this.llCautiousMessage = llCautiousMessage;
    this.llFirst = llFirst;
    this.lobbyBackBtn = lobbyBackBtn;
    this.playerDiscardCardsLayout = playerDiscardCardsLayout;
    this.reportProblemLayout = reportProblemLayout;
    this.secondTableBg = secondTableBg;
    this.settingsListView = settingsListView;
    this.table1Btn = table1Btn;
    this.table2Btn = table2Btn;
    this.tvCautiousMessageHeaderMsg = tvCautiousMessageHeaderMsg;
    this.tvCautiousMessageSubMsg = tvCautiousMessageSubMsg;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached for the caller to set as content or
    // add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params for the root without
    // adding it; the add is done explicitly below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after attaching, so a lookup failure throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below; the order of
    // lookups decides which id is reported when several are missing, e.g. content_frame before
    // drawer_layout.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.first_table_bg;
      LinearLayout firstTableBg = ViewBindings.findChildViewById(rootView, id);
      if (firstTableBg == null) {
        break missingId;
      }

      id = R.id.game_info_layout;
      // Included layouts are first found as a plain View and wrapped only after the null check,
      // since bind expects a non-null root.
      View gameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLayout == null) {
        break missingId;
      }
      GameInfoBinding binding_gameInfoLayout = GameInfoBinding.bind(gameInfoLayout);

      id = R.id.game_settings_layout;
      View gameSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameSettingsLayout == null) {
        break missingId;
      }
      GameSettingsBinding binding_gameSettingsLayout = GameSettingsBinding.bind(gameSettingsLayout);

      id = R.id.game_tables_layout;
      LinearLayout gameTablesLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTablesLayout == null) {
        break missingId;
      }

      id = R.id.iv_cautious_message_close;
      ImageView ivCautiousMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCautiousMessageClose == null) {
        break missingId;
      }

      id = R.id.ll_add_game_layout;
      LinearLayout llAddGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddGameLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_game_layout_new;
      // This view is typed only once AddGameLayoutNewBinding.bind wraps it; the llAddGameLayout
      // above is a separate LinearLayout with its own id.
      View llAddGameLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (llAddGameLayoutNew == null) {
        break missingId;
      }
      AddGameLayoutNewBinding binding_llAddGameLayoutNew = AddGameLayoutNewBinding.bind(llAddGameLayoutNew);

      id = R.id.ll_cautious_message;
      LinearLayout llCautiousMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCautiousMessage == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.lobby_back_btn;
      ImageView lobbyBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (lobbyBackBtn == null) {
        break missingId;
      }

      id = R.id.player_discard_cards_layout;
      View playerDiscardCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDiscardCardsLayout == null) {
        break missingId;
      }
      PlayerDiscardWindowBinding binding_playerDiscardCardsLayout = PlayerDiscardWindowBinding.bind(playerDiscardCardsLayout);

      id = R.id.report_problem_layout;
      View reportProblemLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemLayout == null) {
        break missingId;
      }
      ReportProblemBinding binding_reportProblemLayout = ReportProblemBinding.bind(reportProblemLayout);

      id = R.id.second_table_bg;
      LinearLayout secondTableBg = ViewBindings.findChildViewById(rootView, id);
      if (secondTableBg == null) {
        break missingId;
      }

      id = R.id.settingsListView;
      ListView settingsListView = ViewBindings.findChildViewById(rootView, id);
      if (settingsListView == null) {
        break missingId;
      }

      id = R.id.table1Btn;
      View table1Btn = ViewBindings.findChildViewById(rootView, id);
      if (table1Btn == null) {
        break missingId;
      }
      GameRoomTableDetailsBinding binding_table1Btn = GameRoomTableDetailsBinding.bind(table1Btn);

      id = R.id.table2Btn;
      View table2Btn = ViewBindings.findChildViewById(rootView, id);
      if (table2Btn == null) {
        break missingId;
      }
      GameRoomTableDetailsBinding binding_table2Btn = GameRoomTableDetailsBinding.bind(table2Btn);

      id = R.id.tv_cautious_message_header_msg;
      TextView tvCautiousMessageHeaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCautiousMessageHeaderMsg == null) {
        break missingId;
      }

      id = R.id.tv_cautious_message_sub_msg;
      TextView tvCautiousMessageSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCautiousMessageSubMsg == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all twenty lookups succeed.
      return new ActivityTableBinding((RelativeLayout) rootView, contentFrame, drawerLayout,
          firstTableBg, binding_gameInfoLayout, binding_gameSettingsLayout, gameTablesLayout,
          ivCautiousMessageClose, llAddGameLayout, binding_llAddGameLayoutNew, llCautiousMessage,
          llFirst, lobbyBackBtn, binding_playerDiscardCardsLayout, binding_reportProblemLayout,
          secondTableBg, settingsListView, binding_table1Btn, binding_table2Btn,
          tvCautiousMessageHeaderMsg, tvCautiousMessageSubMsg);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
