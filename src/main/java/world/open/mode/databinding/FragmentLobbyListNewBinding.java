/*
 * Binds the fragment_lobby_list_new layout to a FrameLayout root, the ll_no_table_layout
 * LinearLayout and the rvGames RecyclerView. inflate creates the tree and passes its root to bind,
 * which checks both ids in order and throws on the first one missing.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class FragmentLobbyListNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNoTableLayout;

  @NonNull
  public final RecyclerView rvGames;

  private FragmentLobbyListNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llNoTableLayout, @NonNull RecyclerView rvGames) {
    this.rootView = rootView;
    this.llNoTableLayout = llNoTableLayout;
    this.rvGames = rvGames;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLobbyListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lobby_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_no_table_layout first, so a layout missing both views reports that id. If only
   * rvGames is absent, the loop breaks with id still set to R.id.rvGames.
   */
  @NonNull
  public static FragmentLobbyListNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_no_table_layout;
      LinearLayout llNoTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoTableLayout == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails after both lookups have passed.
      return new FragmentLobbyListNewBinding((FrameLayout) rootView, llNoTableLayout, rvGames);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
