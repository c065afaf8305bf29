/*
 * Binds the dailog_app_update_confirm layout: nine views found by ID (three AppCompatImageViews,
 * two LinearLayouts, two TextViews, an AppCompatTextView and an AppCompatButton), plus the root
 * LinearLayout held twice, as rootView and topLinearLayout. Both inflate overloads pass the
 * inflated root to bind, the only caller of the private constructor. bind checks the IDs in a
 * fixed order and throws a NullPointerException naming the first one it cannot find; if all nine
 * are present, it returns a binding whose ten public fields are all non-null.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.suite.R;

@SuppressWarnings("deprecation")
public final class DailogAppUpdateConfirmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closePopUpIv;

  @NonNull
  public final AppCompatImageView headIv;

  @NonNull
  public final AppCompatImageView headIvNew;

  @NonNull
  public final LinearLayout linNoBtn;

  @NonNull
  public final LinearLayout linUpdateBtn;

  /**
   * Declared as a plain TextView, so any TextView subclass under no_btn satisfies the lookup.
   */
  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView titleHead;

  /**
   * Same object as rootView; assigned by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * Private, so every instance comes from bind with all lookups already checked.
   */
  private DailogAppUpdateConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closePopUpIv, @NonNull AppCompatImageView headIv,
      @NonNull AppCompatImageView headIvNew, @NonNull LinearLayout linNoBtn,
      @NonNull LinearLayout linUpdateBtn, @NonNull TextView noBtn, @NonNull TextView title,
      @NonNull AppCompatTextView titleHead, @NonNull LinearLayout topLinearLayout,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.closePopUpIv = closePopUpIv;
    this.headIv = headIv;
    this.headIvNew = headIvNew;
    this.linNoBtn = linNoBtn;
    this.linUpdateBtn = linUpdateBtn;
    this.noBtn = noBtn;
    this.title = title;
    this.titleHead = titleHead;
    this.topLinearLayout = topLinearLayout;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAppUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogAppUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; a true attachToParent needs a non-null
    // parent for the manual addView.
    View root = inflater.inflate(R.layout.dailog_app_update_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static DailogAppUpdateConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Example: if closePopUpIv and headIv are found but headIv_new is not, id is left at
      // R.id.headIv_new and no later view is checked.
      id = R.id.closePopUpIv;
      AppCompatImageView closePopUpIv = ViewBindings.findChildViewById(rootView, id);
      if (closePopUpIv == null) {
        break missingId;
      }

      id = R.id.headIv;
      AppCompatImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.headIv_new;
      AppCompatImageView headIvNew = ViewBindings.findChildViewById(rootView, id);
      if (headIvNew == null) {
        break missingId;
      }

      id = R.id.lin_no_btn;
      LinearLayout linNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (linNoBtn == null) {
        break missingId;
      }

      id = R.id.lin_update_btn;
      LinearLayout linUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (linUpdateBtn == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHead;
      AppCompatTextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout topLinearLayout = (LinearLayout) rootView;

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new DailogAppUpdateConfirmBinding((LinearLayout) rootView, closePopUpIv, headIv,
          headIvNew, linNoBtn, linUpdateBtn, noBtn, title, titleHead, topLinearLayout, updateBtn);
    }
    // Reached only by a break; the resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
