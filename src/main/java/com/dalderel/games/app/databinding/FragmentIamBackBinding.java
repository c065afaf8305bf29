/*
 * Builds typed access to the fragment_iam_back layout. inflate creates the view tree from the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up four required
 * child views by ID and wraps them, with the FrameLayout root, in an immutable holder. Callers
 * then read the views through the public final fields and the root through getRoot, with no
 * further lookups. A root that is not a FrameLayout, or a missing ID, fails inside bind rather
 * than later.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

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
    // Inflates with no parent, so layout parameters declared on the root in XML are not resolved
    // against a container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIamBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and always false for attaching, so attaching
    // happens only through addView below; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_iam_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIamBackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in constructor order, so with both cards_rv and iam_back_title absent the
    // message names cards_rv.
    missingId: {
      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.iam_back_btn;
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new FragmentIamBackBinding((FrameLayout) rootView, cardsRv, iamBackBtn,
          iamBackSubTitle, iamBackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
