/*
 * Gives typed access to the views of the fragment_iam_back layout: a FrameLayout root holding a
 * RecyclerView, a button and two text views. The inflate overloads create the layout and hand its
 * root to bind. bind finds each required child by id and builds the object only when all four
 * exist. Instances are made nowhere else, so every field refers to a view that was found.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class FragmentIamBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final AppCompatButton iamBackBtn;

  @NonNull
  public final TextView iamBackSubTitle;

  @NonNull
  public final AppCompatTextView iamBackTitle;

  /**
   * Private, so bind is the one place an instance is created.
   */
  private FragmentIamBackBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cardsRv,
      @NonNull AppCompatButton iamBackBtn, @NonNull TextView iamBackSubTitle,
      @NonNull AppCompatTextView iamBackTitle) {
    this.rootView = rootView;
    this.cardsRv = cardsRv;
    this.iamBackBtn = iamBackBtn;
    this.iamBackSubTitle = iamBackSubTitle;
    this.iamBackTitle = iamBackTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIamBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIamBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the layout params. A
    // true flag then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_iam_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIamBackBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.iam_back_btn;
      // findChildViewById returns the declared type through a generic cast. A view with this id
      // that is not an AppCompatButton therefore makes bind throw ClassCastException rather than
      // the missing-view error.
      AppCompatButton iamBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (iamBackBtn == null) {
        break missingId;
      }

      id = R.id.iam_back_sub_title;
      TextView iamBackSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (iamBackSubTitle == null) {
        break missingId;
      }

      id = R.id.iam_back_title;
      AppCompatTextView iamBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (iamBackTitle == null) {
        break missingId;
      }

      return new FragmentIamBackBinding((FrameLayout) rootView, cardsRv, iamBackBtn,
          iamBackSubTitle, iamBackTitle);
    }
    // For example, if iam_back_sub_title is absent, the lookups for cards_rv and iam_back_btn
    // succeed and the block is left with that id. The message then ends in :id/iam_back_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
