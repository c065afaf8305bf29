/*
 * Holds final, typed references to the views of the activity_login_bet_ss layout: eighteen
 * children found by ID, plus the root, which is stored twice as rootView and rootLayout. Both
 * inflate overloads build the tree and pass its root to bind, which is the only caller of the
 * private constructor. bind resolves the children one by one in a fixed order and stops at the
 * first missing ID, throwing a NullPointerException that names it. The root must be a
 * ConstraintLayout, since it is cast to that type for both root fields.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.suite.R;

@SuppressWarnings("deprecation")
public final class ActivityLoginBetSsBinding implements ViewBinding {
  /**
   * The inflated root; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText enterOtpTextValue;

  @NonNull
  public final EditText etForgotEmail;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final LinearLayout forgotContainer;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final EditText newPasswordValue;

  @NonNull
  public final LinearLayout resetContainer;

  /**
   * The same object as rootView: bind casts the root for it instead of looking up an ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final ProgressBar webviewProgress;

  private ActivityLoginBetSsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnContinue, @NonNull Button btnLogin, @NonNull Button btnRegister,
      @NonNull Button btnResetPassword, @NonNull EditText enterOtpTextValue,
      @NonNull EditText etForgotEmail, @NonNull EditText etLoginEmail,
      @NonNull EditText etLoginPassword, @NonNull LinearLayout forgotContainer,
      @NonNull LinearLayout loginContainer, @NonNull EditText newPasswordValue,
      @NonNull LinearLayout resetContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout statusBar, @NonNull TextView tvForgotPassword, @NonNull WebView webview,
      @NonNull FrameLayout webviewContainer, @NonNull ProgressBar webviewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnResetPassword = btnResetPassword;
    this.enterOtpTextValue = enterOtpTextValue;
    this.etForgotEmail = etForgotEmail;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.forgotContainer = forgotContainer;
    this.loginContainer = loginContainer;
    this.newPasswordValue = newPasswordValue;
    this.resetContainer = resetContainer;
    this.rootLayout = rootLayout;
    this.statusBar = statusBar;
    this.tvForgotPassword = tvForgotPassword;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
    this.webviewProgress = webviewProgress;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater builds no parent
   * layout params for the root.
   */
  @NonNull
  public static ActivityLoginBetSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBetSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent rather than
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_login_bet_ss, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent requires a non-null parent,
    // or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every child ID is found under rootView; a lookup whose result has
   * the wrong class fails with ClassCastException at the assignment instead.
   */
  @SuppressWarnings("ResourceType")
  @NonNull
  public static ActivityLoginBetSsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Example: if btn_back is found but btn_continue is not, the break leaves id equal to
      // R.id.btn_continue, so the message names that resource and later IDs are never checked.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.enter_otp_text_value;
      EditText enterOtpTextValue = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpTextValue == null) {
        break missingId;
      }

      id = R.id.et_forgot_email;
      EditText etForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotEmail == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      EditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.forgot_container;
      LinearLayout forgotContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotContainer == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.new_password_value;
      EditText newPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordValue == null) {
        break missingId;
      }

      id = R.id.reset_container;
      LinearLayout resetContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetContainer == null) {
        break missingId;
      }

      // The root's own view needs no lookup because it is cast, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The WebView is looked up like any other child; nothing here configures it.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups broke out of the block.
      return new ActivityLoginBetSsBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          btnLogin, btnRegister, btnResetPassword, enterOtpTextValue, etForgotEmail, etLoginEmail,
          etLoginPassword, forgotContainer, loginContainer, newPasswordValue, resetContainer,
          rootLayout, statusBar, tvForgotPassword, webview, webviewContainer, webviewProgress);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a layout that lacks a view from producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
