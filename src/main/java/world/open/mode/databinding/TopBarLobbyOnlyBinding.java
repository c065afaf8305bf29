/*
 * Holds typed references to the twelve required views of the top_bar_lobby_only layout, among them
 * the cash and free switch buttons, header icons, profile menu and header title. inflate builds
 * the layout and passes its root to bind. bind looks up each id beneath that root and builds an
 * instance only if none is missing; otherwise it throws, naming the first missing id. The flow
 * matches TopBarLobbyNewBinding, and some ids, such as cash_switch_btn and
 * ll_cash_free_switch_btn_container, are looked up in both classes.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;

public final class TopBarLobbyOnlyBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; each of the twelve public fields below is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final Button freeSwitchBtn;

  @NonNull
  public final ImageView ivAddCashHeader;

  @NonNull
  public final ImageView ivDownArrowHeader;

  @NonNull
  public final ImageView ivNotificationHeader;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  @NonNull
  public final LinearLayout llHeaderPrivateTableName;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final ImageView privateClubMenuIcon;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Only bind calls this, after checking each lookup against null, so every field is non-null for
   * the life of the instance.
   */
  private TopBarLobbyOnlyBinding(@NonNull LinearLayout rootView, @NonNull Button cashSwitchBtn,
      @NonNull Button freeSwitchBtn, @NonNull ImageView ivAddCashHeader,
      @NonNull ImageView ivDownArrowHeader, @NonNull ImageView ivNotificationHeader,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer,
      @NonNull LinearLayout llHeaderPrivateTableName, @NonNull LinearLayout llProfileMenu,
      @NonNull ImageView privateClubMenuIcon, @NonNull TextView tvCashFreeSwitchCashLebel,
      @NonNull TextView tvCashFreeSwitchFreeLebel, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivDownArrowHeader = ivDownArrowHeader;
    this.ivNotificationHeader = ivNotificationHeader;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llHeaderPrivateTableName = llHeaderPrivateTableName;
    this.llProfileMenu = llProfileMenu;
    this.privateClubMenuIcon = privateClubMenuIcon;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container LayoutParams, so the caller
    // must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root stays the layout's own root, which is the view
    // bind must receive; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.top_bar_lobby_only, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyOnlyBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Lookups run in order and the first null breaks out; for example, a missing
    // iv_add_cash_header leaves id at R.id.iv_add_cash_header and skips the nine lookups after it.
    missingId: {
      id = R.id.cash_switch_btn;
      Button cashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_add_cash_header;
      ImageView ivAddCashHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCashHeader == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow_header;
      ImageView ivDownArrowHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrowHeader == null) {
        break missingId;
      }

      id = R.id.iv_notification_header;
      ImageView ivNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationHeader == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_header_private_table_name;
      LinearLayout llHeaderPrivateTableName = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPrivateTableName == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      id = R.id.private_club_menu_icon;
      ImageView privateClubMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateClubMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_cash_lebel;
      TextView tvCashFreeSwitchCashLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchCashLebel == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_free_lebel;
      TextView tvCashFreeSwitchFreeLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchFreeLebel == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // twelve lookups have passed.
      return new TopBarLobbyOnlyBinding((LinearLayout) rootView, cashSwitchBtn, freeSwitchBtn,
          ivAddCashHeader, ivDownArrowHeader, ivNotificationHeader, llCashFreeSwitchBtnContainer,
          llHeaderPrivateTableName, llProfileMenu, privateClubMenuIcon, tvCashFreeSwitchCashLebel,
          tvCashFreeSwitchFreeLebel, tvHeaderTitle);
    }
    // The resource name, rather than the raw number, goes into the message, so a failure points at
    // the missing id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
