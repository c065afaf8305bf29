/*
 * Binds the header_tab_view layout: a RelativeLayout root holding five tabs, each a LinearLayout
 * paired with a TextView. inflate creates the tree and passes its root to bind. bind looks up the
 * ten views tab by tab, container before label, and returns a binding only when every one is
 * found. A missing view stops the search and raises a NullPointerException naming its resource id.
 * A root that is not a RelativeLayout fails at the cast after the lookups.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

/**
 * Fields are public and final, so callers read the views directly; the number in each name pairs a
 * container with its label, such as tab3 with tab3Tv.
 */
public final class HeaderTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView tab3Tv;

  @NonNull
  public final LinearLayout tab4;

  @NonNull
  public final TextView tab4Tv;

  @NonNull
  public final LinearLayout tab5;

  @NonNull
  public final TextView tab5Tv;

  private HeaderTabViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tab1,
      @NonNull TextView tab1Tv, @NonNull LinearLayout tab2, @NonNull TextView tab2Tv,
      @NonNull LinearLayout tab3, @NonNull TextView tab3Tv, @NonNull LinearLayout tab4,
      @NonNull TextView tab4Tv, @NonNull LinearLayout tab5, @NonNull TextView tab5Tv) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab1Tv = tab1Tv;
    this.tab2 = tab2;
    this.tab2Tv = tab2Tv;
    this.tab3 = tab3;
    this.tab3Tv = tab3Tv;
    this.tab4 = tab4;
    this.tab4Tv = tab4Tv;
    this.tab5 = tab5;
    this.tab5Tv = tab5Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static HeaderTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so a supplied parent only contributes
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.header_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups alternate container then label, so if tab2 exists but tab2_tv does not, tab1, tab1_tv
   * and tab2 are found and the exception names tab2_tv.
   */
  @NonNull
  public static HeaderTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_tv;
      TextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_tv;
      TextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = R.id.tab3;
      LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab3_tv;
      TextView tab3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab3Tv == null) {
        break missingId;
      }

      id = R.id.tab4;
      LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab4_tv;
      TextView tab4Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab4Tv == null) {
        break missingId;
      }

      id = R.id.tab5;
      LinearLayout tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab5_tv;
      TextView tab5Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab5Tv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast then requires a RelativeLayout
      // root.
      return new HeaderTabViewBinding((RelativeLayout) rootView, tab1, tab1Tv, tab2, tab2Tv, tab3,
          tab3Tv, tab4, tab4Tv, tab5, tab5Tv);
    }
    // Reached only by a break out of the labelled block, with id holding the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
