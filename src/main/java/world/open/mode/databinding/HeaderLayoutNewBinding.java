/*
 * Binds the header_layout_new layout, a LinearLayout root with four LinearLayout descendants
 * looked up by id. inflate builds the tree and hands its root to bind. bind finds the four views
 * in order and either returns a binding holding all of them or throws, naming the first absent id.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class HeaderLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderAddCash;

  @NonNull
  public final LinearLayout llHeaderPromotion;

  @NonNull
  public final LinearLayout llHeaderReferFriend;

  @NonNull
  public final LinearLayout llProfileMenu;

  private HeaderLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderAddCash, @NonNull LinearLayout llHeaderPromotion,
      @NonNull LinearLayout llHeaderReferFriend, @NonNull LinearLayout llProfileMenu) {
    this.rootView = rootView;
    this.llHeaderAddCash = llHeaderAddCash;
    this.llHeaderPromotion = llHeaderPromotion;
    this.llHeaderReferFriend = llHeaderReferFriend;
    this.llProfileMenu = llProfileMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets a given parent provide layout parameters without attaching the root; attachment,
    // when requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is add cash, promotion, refer friend, then profile menu; if both
   * ll_header_promotion and ll_profile_menu are missing, the message names only
   * ll_header_promotion, because the search stops at the first gap.
   */
  @NonNull
  public static HeaderLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_header_add_cash;
      LinearLayout llHeaderAddCash = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderAddCash == null) {
        break missingId;
      }

      id = R.id.ll_header_promotion;
      LinearLayout llHeaderPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPromotion == null) {
        break missingId;
      }

      id = R.id.ll_header_refer_friend;
      LinearLayout llHeaderReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderReferFriend == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException after all four lookups have succeeded.
      return new HeaderLayoutNewBinding((LinearLayout) rootView, llHeaderAddCash, llHeaderPromotion,
          llHeaderReferFriend, llProfileMenu);
    }
    // Converts the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
