/*
 * Binds the preferences_fragment layout to typed fields: a back button container, the logout block
 * (its ConstraintLayout, icon and two text views), four RummyMyAccountSwitch toggles and a plain
 * TextView. inflate creates the tree and hands it to bind, which checks ten children in
 * declaration order before calling the private constructor. Once a binding exists, none of its
 * fields is null, because the constructor is reached only after every lookup succeeds. The root
 * must be a LinearLayout, since bind casts it and any other type raises ClassCastException.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;
import world.open.mode.view.RummyMyAccountSwitch;

public final class PreferencesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final RummyMyAccountSwitch swEmail;

  @NonNull
  public final RummyMyAccountSwitch swNews;

  @NonNull
  public final RummyMyAccountSwitch swPhone;

  @NonNull
  public final RummyMyAccountSwitch swSms;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvLogoutTitle;

  private PreferencesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backButton, @NonNull ConstraintLayout clLogout,
      @NonNull AppCompatImageView ivLogout, @NonNull RummyMyAccountSwitch swEmail,
      @NonNull RummyMyAccountSwitch swNews, @NonNull RummyMyAccountSwitch swPhone,
      @NonNull RummyMyAccountSwitch swSms, @NonNull TextView textView,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvLogoutTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clLogout = clLogout;
    this.ivLogout = ivLogout;
    this.swEmail = swEmail;
    this.swNews = swNews;
    this.swPhone = swPhone;
    this.swSms = swSms;
    this.textView = textView;
    this.tvLogout = tvLogout;
    this.tvLogoutTitle = tvLogoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the inflated root, while parent, if
    // given, still provides layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.preferences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferencesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing lookup jump past the constructor to the throw, with id
    // left at the failing lookup. For example, a missing swPhone leaves id as R.id.swPhone, and
    // swSms and the later views are not searched.
    missingId: {
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.swEmail;
      // findChildViewById searches the children of the root, and its result type is taken from the
      // variable. A view with this id but of another class would therefore fail with
      // ClassCastException at this assignment.
      RummyMyAccountSwitch swEmail = ViewBindings.findChildViewById(rootView, id);
      if (swEmail == null) {
        break missingId;
      }

      id = R.id.swNews;
      RummyMyAccountSwitch swNews = ViewBindings.findChildViewById(rootView, id);
      if (swNews == null) {
        break missingId;
      }

      id = R.id.swPhone;
      RummyMyAccountSwitch swPhone = ViewBindings.findChildViewById(rootView, id);
      if (swPhone == null) {
        break missingId;
      }

      id = R.id.swSms;
      RummyMyAccountSwitch swSms = ViewBindings.findChildViewById(rootView, id);
      if (swSms == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvLogoutTitle;
      AppCompatTextView tvLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      return new PreferencesFragmentBinding((LinearLayout) rootView, backButton, clLogout, ivLogout,
          swEmail, swNews, swPhone, swSms, textView, tvLogout, tvLogoutTitle);
    }
    // The message uses the resource name rather than the integer, so it reads as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
