/*
 * Gives UI code typed fields for the named child views of smart_correction_layout, with a
 * RelativeLayout as the root. The inflate overloads create the layout and pass its root to bind.
 * bind resolves each ID in a fixed order and calls the private constructor only after every lookup
 * has succeeded. A single missing view aborts the whole binding with a NullPointerException that
 * names the first ID not found, so the layout and these fields must change together.
 */
package world.open.mode.databinding;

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

import world.open.mode.R;
import world.open.mode.view.MeldView;

public final class SmartCorrectionLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, so the layout must declare a RelativeLayout or a subclass under
   * declaration_tv. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout declarationTv;

  @NonNull
  public final LinearLayout gameInfoLayout;

  @NonNull
  public final ImageView gameJockerIv;

  /**
   * gameTimer1 and scGameTimer are separate TextViews, resolved from game_timer_1 and
   * sc_game_timer. Changing one ID does not affect the other.
   */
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
   * scCmeldView and scWmeldView are both MeldView, resolved from sc_cmeld_view and sc_wmeld_view.
   * Keep the two IDs distinct, or both fields would reference the first match.
   */
  @NonNull
  public final MeldView scCmeldView;

  @NonNull
  public final TextView scGameIdTv;

  @NonNull
  public final TextView scGameTimer;

  @NonNull
  public final TextView scGameTimerText;

  /**
   * scGameTypeIv and scGameTypeIvFree are AppCompatImageView, unlike the plain ImageView fields.
   * Their layout entries must produce that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView scGameTypeIv;

  @NonNull
  public final AppCompatImageView scGameTypeIvFree;

  @NonNull
  public final TextView scGameTypeTv;

  /**
   * Typed LinearLayout, so the sc_meld_cards_tv entry must be a LinearLayout for the cast in bind
   * to succeed.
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

  /**
   * Typed RelativeLayout like declarationTv; the same cast rule applies to submission_tv.
   */
  @NonNull
  public final RelativeLayout submissionTv;

  @NonNull
  public final RelativeLayout submissionViewRootLayout;

  /**
   * The only AppCompatTextView field here. A plain TextView under tv_joker would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvJoker;

  @NonNull
  public final ImageView wrongMeldIv;

  /**
   * Private, so instances come only from bind, and every argument has already passed that method's
   * null check.
   */
  private SmartCorrectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout declarationTv, @NonNull LinearLayout gameInfoLayout,
      @NonNull ImageView gameJockerIv, @NonNull TextView gameTimer1, @NonNull Button noThanksBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull RelativeLayout rightJokerView,
      @NonNull Button scBtn, @NonNull RelativeLayout scCheckMeldLayout,
      @NonNull MeldView scCmeldView, @NonNull TextView scGameIdTv, @NonNull TextView scGameTimer,
      @NonNull TextView scGameTimerText, @NonNull AppCompatImageView scGameTypeIv,
      @NonNull AppCompatImageView scGameTypeIvFree, @NonNull TextView scGameTypeTv,
      @NonNull LinearLayout scMeldCardsTv, @NonNull TextView scTableIdTv,
      @NonNull MeldView scWmeldView, @NonNull RelativeLayout smartCorrectionWindow,
      @NonNull RelativeLayout smartcorrectionMainLayout,
      @NonNull RelativeLayout submissionMainLayout, @NonNull RelativeLayout submissionTv,
      @NonNull RelativeLayout submissionViewRootLayout, @NonNull AppCompatTextView tvJoker,
      @NonNull ImageView wrongMeldIv) {
    this.rootView = rootView;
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
    this.tvJoker = tvJoker;
    this.wrongMeldIv = wrongMeldIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCorrectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent is used only to build layout params. When
    // attachToParent is true the method adds the root itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_correction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root whether or not it was attached, so the same lookups and checks
    // run in both cases.
    return bind(root);
  }

  @NonNull
  public static SmartCorrectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was not found. Lookups run in field order and stop at the first failure. For example,
    // if sc_btn and wrong_meld_iv are both absent, only sc_btn is reported, and the search never
    // reaches wrong_meld_iv.
    missingId: {
      id = R.id.declaration_tv;
      // findChildViewById searches below rootView and returns null when nothing matches. That null
      // is what the following check turns into the error path.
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
      // MeldView is the app's own view type. The typed assignment means an ID reused by some other
      // view class throws ClassCastException here rather than a missing-view error.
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

      // Reached only when every lookup returned a view. The root cast runs last, so a root that is
      // not a RelativeLayout throws ClassCastException even though every child view was found.
      return new SmartCorrectionLayoutBinding((RelativeLayout) rootView, declarationTv,
          gameInfoLayout, gameJockerIv, gameTimer1, noThanksBtn, popUpCloseBtn, rightJokerView,
          scBtn, scCheckMeldLayout, scCmeldView, scGameIdTv, scGameTimer, scGameTimerText,
          scGameTypeIv, scGameTypeIvFree, scGameTypeTv, scMeldCardsTv, scTableIdTv, scWmeldView,
          smartCorrectionWindow, smartcorrectionMainLayout, submissionMainLayout, submissionTv,
          submissionViewRootLayout, tvJoker, wrongMeldIv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
