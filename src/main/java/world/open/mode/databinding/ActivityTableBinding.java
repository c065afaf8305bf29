/*
 * Holds typed references to the views of the activity_table layout, so callers need no view
 * lookups of their own. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required ID in a fixed order and returns one instance holding them all. Seven
 * included sub-layouts are wrapped in their own binding classes instead of being exposed as plain
 * views. The first ID that is not found stops binding and is reported as a NullPointerException
 * naming that resource, so a partly filled instance is never returned.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

/**
 * Binding holder for the {@code activity_table.xml} layout file.
 */
public final class ActivityTableBinding implements ViewBinding {

  /**
   * The inflated top view. bind casts it to RelativeLayout, so a layout whose root is another type
   * fails there with a ClassCastException.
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
   * Binding over the included game info view, built by GameInfoBinding.bind from the view found
   * under game_info_layout.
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

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout secondTableBg;

  @NonNull
  public final ListView settingsListView;

  /**
   * table1Btn and table2Btn share the GameRoomTableDetailsBinding type but wrap two distinct
   * included views, each found under its own ID.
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
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityTableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout firstTableBg, @NonNull GameInfoBinding gameInfoLayout,
      @NonNull GameSettingsBinding gameSettingsLayout,
      @NonNull LinearLayout gameTablesLayout, @NonNull ImageView ivCautiousMessageClose,
      @NonNull LinearLayout llAddGameLayout, @NonNull AddGameLayoutNewBinding llAddGameLayoutNew,
      @NonNull LinearLayout llCautiousMessage, @NonNull LinearLayout llFirst,
      @NonNull ImageView lobbyBackBtn, @NonNull PlayerDiscardWindowBinding playerDiscardCardsLayout,
      @NonNull ReportProblemBinding reportProblemLayout, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout secondTableBg, @NonNull ListView settingsListView,
      @NonNull GameRoomTableDetailsBinding table1Btn,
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
    this.rootLayout = rootLayout;
    this.secondTableBg = secondTableBg;
    this.settingsListView = settingsListView;
    this.table1Btn = table1Btn;
    this.table2Btn = table2Btn;
    this.tvCautiousMessageHeaderMsg = tvCautiousMessageHeaderMsg;
    this.tvCautiousMessageSubMsg = tvCautiousMessageSubMsg;
  }

  /**
   * Returns the root that inflate produced or that was handed to bind; this is the view a host
   * adds to its hierarchy.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout.
   *
   * @param inflater the inflater from the containing component.
   * @return a new instance.
   */
  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout as a new child in the parent component.
   *
   * @param inflater the inflater from the containing component.
   * @param parent the parent to which this is added as a child.
   * @param attachToParent whether the parent should be used for the attachment.
   * @return a new instance.
   */
  @NonNull
  public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachToRoot is always false.
    // Attachment, if requested, happens in the next step, so bind receives the inflated root
    // rather than the parent that an attaching inflate would return.
    final View view = inflater.inflate(R.layout.activity_table, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds an already inflated view.
   *
   * @param rootView the root view of this component.
   * @return the new instance bound to a given view.
   */
  @NonNull
  public static ActivityTableBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that was missing. Reaching the return means every lookup succeeded.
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

      // An included layout is first found as a plain View and null-checked. Only then is it
      // wrapped by its own binding class; the same find-then-wrap pattern repeats for every
      // included layout below.
      id = R.id.game_info_layout;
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

      // This ID differs from ll_add_game_layout above only by its suffix. That one binds as a
      // plain LinearLayout, while this one is an included layout wrapped in
      // AddGameLayoutNewBinding.
      id = R.id.ll_add_game_layout_new;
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

      // The ID and the wrapping class differ here: the view under player_discard_cards_layout is
      // bound with PlayerDiscardWindowBinding.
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

      // The root needs no lookup, so this step cannot break out of the block; it only casts.
      final RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      // table1Btn and table2Btn are looked up separately, and each is passed to its own
      // GameRoomTableDetailsBinding.bind call, so the two fields never share a binding instance.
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

      // Arguments follow the constructor's parameter order. rootView is cast again and is also
      // passed as rootLayout, so both fields hold one object.
      return new ActivityTableBinding((RelativeLayout) rootView, contentFrame, drawerLayout,
          firstTableBg, binding_gameInfoLayout, binding_gameSettingsLayout, gameTablesLayout,
          ivCautiousMessageClose, llAddGameLayout, binding_llAddGameLayoutNew, llCautiousMessage,
          llFirst, lobbyBackBtn, binding_playerDiscardCardsLayout, binding_reportProblemLayout,
          rootLayout, secondTableBg, settingsListView, binding_table1Btn, binding_table2Btn,
          tvCautiousMessageHeaderMsg, tvCautiousMessageSubMsg);
    }
    // For example, if drawer_layout is absent, contentFrame is found first. Then id is set to
    // R.id.drawer_layout, the lookup returns null, and the message becomes "Missing required view
    // with ID: " followed by that ID's full resource name in the package:type/entry form that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
