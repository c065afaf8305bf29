/*
 * Binds smart_correction_layout, whose root is a RelativeLayout, to 29 public final child-view
 * fields: buttons, text views, image views, nested layouts and two MeldView instances. Callers
 * either inflate through one of the two overloads or call bind on a view they already have. Both
 * routes run the same ordered lookup, which returns a binding with every field set or throws with
 * the resource name of the first missing id. No field of a built binding can be null, so code
 * using it need not null-check any child.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

import world.open.mode.view.MeldView;

public final class SmartCorrectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Although the name ends in Tv, this is bound as a RelativeLayout; the view in the layout must
   * be a RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout declarationTv;

  @NonNull
  public final LinearLayout gameInfoLayout;

  @NonNull
  public final ImageView gameJockerIv;

  @NonNull
  public final TextView gameTimer1;

  @NonNull
  public final Button noThanksBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final RelativeLayout rightJokerView;

  @NonNull
  public final Button scBtn;

  @NonNull
  public final RelativeLayout scCheckMeldLayout;

  /**
   * scCmeldView and scWmeldView are both typed as MeldView, so each matching id in the layout must
   * be declared as that class or a subclass of it.
   */
  @NonNull
  public final MeldView scCmeldView;

  @NonNull
  public final TextView scGameIdTv;

  @NonNull
  public final TextView scGameTimer;

  @NonNull
  public final RelativeLayout scGameTimerLayout;

  @NonNull
  public final TextView scGameTimerText;

  /**
   * Both game-type image fields use AppCompatImageView rather than ImageView, so their views in
   * the layout must be that class or a subclass, unlike the plain ImageView fields.
   */
  @NonNull
  public final AppCompatImageView scGameTypeIv;

  @NonNull
  public final AppCompatImageView scGameTypeIvFree;

  @NonNull
  public final TextView scGameTypeTv;

  /**
   * Bound as a LinearLayout despite the Tv suffix; submissionTv below is likewise a
   * RelativeLayout, so go by the field type, not the name.
   */
  @NonNull
  public final LinearLayout scMeldCardsTv;

  @NonNull
  public final TextView scTableIdTv;

  @NonNull
  public final MeldView scWmeldView;

  @NonNull
  public final RelativeLayout smartCorrectionWindow;

  @NonNull
  public final RelativeLayout smartcorrectionMainLayout;

  @NonNull
  public final RelativeLayout submissionMainLayout;

  @NonNull
  public final RelativeLayout submissionTv;

  @NonNull
  public final RelativeLayout submissionViewRootLayout;

  @NonNull
  public final TextView tvConfirmationMessage;

  @NonNull
  public final AppCompatTextView tvJoker;

  @NonNull
  public final ImageView wrongMeldIv;

  /**
   * Private, so instances come only from bind, which has already rejected every null child. The
   * constructor just stores its arguments, and their order must match the call in bind exactly.
   */
  private SmartCorrectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout declarationTv,
      @NonNull LinearLayout gameInfoLayout, @NonNull ImageView gameJockerIv,
      @NonNull TextView gameTimer1, @NonNull Button noThanksBtn, @NonNull ImageView popUpCloseBtn,
      @NonNull RelativeLayout rightJokerView, @NonNull Button scBtn,
      @NonNull RelativeLayout scCheckMeldLayout, @NonNull MeldView scCmeldView,
      @NonNull TextView scGameIdTv, @NonNull TextView scGameTimer,
      @NonNull RelativeLayout scGameTimerLayout, @NonNull TextView scGameTimerText,
      @NonNull AppCompatImageView scGameTypeIv, @NonNull AppCompatImageView scGameTypeIvFree,
      @NonNull TextView scGameTypeTv, @NonNull LinearLayout scMeldCardsTv,
      @NonNull TextView scTableIdTv, @NonNull MeldView scWmeldView,
      @NonNull RelativeLayout smartCorrectionWindow,
      @NonNull RelativeLayout smartcorrectionMainLayout,
      @NonNull RelativeLayout submissionMainLayout, @NonNull RelativeLayout submissionTv,
      @NonNull RelativeLayout submissionViewRootLayout, @NonNull TextView tvConfirmationMessage,
      @NonNull AppCompatTextView tvJoker, @NonNull ImageView wrongMeldIv) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.declarationTv = declarationTv;
    this.gameInfoLayout = gameInfoLayout;
    this.gameJockerIv = gameJockerIv;
    this.gameTimer1 = gameTimer1;
    this.noThanksBtn = noThanksBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.rightJokerView = rightJokerView;
    this.scBtn = scBtn;
    this.scCheckMeldLayout = scCheckMeldLayout;
    this.scCmeldView = scCmeldView;
    this.scGameIdTv = scGameIdTv;
    this.scGameTimer = scGameTimer;
    this.scGameTimerLayout = scGameTimerLayout;
    this.scGameTimerText = scGameTimerText;
    this.scGameTypeIv = scGameTypeIv;
    this.scGameTypeIvFree = scGameTypeIvFree;
    this.scGameTypeTv = scGameTypeTv;
    this.scMeldCardsTv = scMeldCardsTv;
    this.scTableIdTv = scTableIdTv;
    this.scWmeldView = scWmeldView;
    this.smartCorrectionWindow = smartCorrectionWindow;
    this.smartcorrectionMainLayout = smartcorrectionMainLayout;
    this.submissionMainLayout = submissionMainLayout;
    this.submissionTv = submissionTv;
    this.submissionViewRootLayout = submissionViewRootLayout;
    this.tvConfirmationMessage = tvConfirmationMessage;
    this.tvJoker = tvJoker;
    this.wrongMeldIv = wrongMeldIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy, so changes to it affect the
    // live hierarchy.
    return rootView;
  }

  @NonNull
  public static SmartCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach stays
    // false. The root is added just below when requested, which requires a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.smart_correction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCorrectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, with id still holding the id that failed.
    missingId: {
      // Lookups run alphabetically by id name, from button_layout to wrong_meld_iv. If several ids
      // are absent, only the first in this order is reported, so fixing one may reveal the next.
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.declaration_tv;
      RelativeLayout declarationTv = ViewBindings.findChildViewById(rootView, id);
      if (declarationTv == null) {
        break missingId;
      }

      id = R.id.game_info_layout;
      LinearLayout gameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLayout == null) {
        break missingId;
      }

      id = R.id.game_jocker_iv;
      ImageView gameJockerIv = ViewBindings.findChildViewById(rootView, id);
      if (gameJockerIv == null) {
        break missingId;
      }

      id = R.id.game_timer_1;
      TextView gameTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (gameTimer1 == null) {
        break missingId;
      }

      id = R.id.no_thanks_btn;
      Button noThanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtn == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.right_joker_view;
      RelativeLayout rightJokerView = ViewBindings.findChildViewById(rootView, id);
      if (rightJokerView == null) {
        break missingId;
      }

      id = R.id.sc_btn;
      Button scBtn = ViewBindings.findChildViewById(rootView, id);
      if (scBtn == null) {
        break missingId;
      }

      id = R.id.sc_check_meld_layout;
      RelativeLayout scCheckMeldLayout = ViewBindings.findChildViewById(rootView, id);
      if (scCheckMeldLayout == null) {
        break missingId;
      }

      id = R.id.sc_cmeld_view;
      // The assignment to a MeldView variable casts whatever view carries sc_cmeld_view, so a
      // different view class there fails with ClassCastException, not with the missing-id message.
      MeldView scCmeldView = ViewBindings.findChildViewById(rootView, id);
      if (scCmeldView == null) {
        break missingId;
      }

      id = R.id.sc_game_id_tv;
      TextView scGameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (scGameIdTv == null) {
        break missingId;
      }

      id = R.id.sc_game_timer;
      TextView scGameTimer = ViewBindings.findChildViewById(rootView, id);
      if (scGameTimer == null) {
        break missingId;
      }

      id = R.id.sc_game_timer_layout;
      RelativeLayout scGameTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scGameTimerLayout == null) {
        break missingId;
      }

      id = R.id.sc_game_timer_text;
      TextView scGameTimerText = ViewBindings.findChildViewById(rootView, id);
      if (scGameTimerText == null) {
        break missingId;
      }

      id = R.id.sc_game_type_iv;
      AppCompatImageView scGameTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (scGameTypeIv == null) {
        break missingId;
      }

      id = R.id.sc_game_type_iv_free;
      AppCompatImageView scGameTypeIvFree = ViewBindings.findChildViewById(rootView, id);
      if (scGameTypeIvFree == null) {
        break missingId;
      }

      id = R.id.sc_game_type_tv;
      TextView scGameTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (scGameTypeTv == null) {
        break missingId;
      }

      id = R.id.sc_meld_cards_tv;
      LinearLayout scMeldCardsTv = ViewBindings.findChildViewById(rootView, id);
      if (scMeldCardsTv == null) {
        break missingId;
      }

      id = R.id.sc_table_id_tv;
      TextView scTableIdTv = ViewBindings.findChildViewById(rootView, id);
      if (scTableIdTv == null) {
        break missingId;
      }

      id = R.id.sc_wmeld_view;
      MeldView scWmeldView = ViewBindings.findChildViewById(rootView, id);
      if (scWmeldView == null) {
        break missingId;
      }

      id = R.id.smart_correction_window;
      RelativeLayout smartCorrectionWindow = ViewBindings.findChildViewById(rootView, id);
      if (smartCorrectionWindow == null) {
        break missingId;
      }

      id = R.id.smartcorrection_main_layout;
      RelativeLayout smartcorrectionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartcorrectionMainLayout == null) {
        break missingId;
      }

      id = R.id.submission_main_layout;
      RelativeLayout submissionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (submissionMainLayout == null) {
        break missingId;
      }

      id = R.id.submission_tv;
      RelativeLayout submissionTv = ViewBindings.findChildViewById(rootView, id);
      if (submissionTv == null) {
        break missingId;
      }

      id = R.id.submission_view_root_layout;
      RelativeLayout submissionViewRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (submissionViewRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_message;
      TextView tvConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.tv_joker;
      AppCompatTextView tvJoker = ViewBindings.findChildViewById(rootView, id);
      if (tvJoker == null) {
        break missingId;
      }

      id = R.id.wrong_meld_iv;
      ImageView wrongMeldIv = ViewBindings.findChildViewById(rootView, id);
      if (wrongMeldIv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. By this point all 29
      // children have been found, so the constructor gets no nulls.
      return new SmartCorrectionLayoutBinding((RelativeLayout) rootView, buttonLayout, declarationTv,
          gameInfoLayout, gameJockerIv, gameTimer1, noThanksBtn, popUpCloseBtn, rightJokerView,
          scBtn, scCheckMeldLayout, scCmeldView, scGameIdTv, scGameTimer, scGameTimerLayout,
          scGameTimerText, scGameTypeIv, scGameTypeIvFree, scGameTypeTv, scMeldCardsTv,
          scTableIdTv, scWmeldView, smartCorrectionWindow, smartcorrectionMainLayout,
          submissionMainLayout, submissionTv, submissionViewRootLayout, tvConfirmationMessage,
          tvJoker, wrongMeldIv);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // without sc_btn yields "Missing required view with ID: package:id/sc_btn", with the app's
    // resource package in place of "package".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
