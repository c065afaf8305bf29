/*
 * Gives typed access to the views of the tournament_top_header_two layout, whose root is a
 * RelativeLayout. It looks up the same iv_tournament_show_filter, llContainerLobby and
 * llRummyGamesAll ids as TournamentTopHeaderNewBinding, but where that header has three section
 * layouts and three labels, this one has a single Material TabLayout. bind checks four ids in
 * order and throws a NullPointerException naming the first missing one; inflate inflates the
 * layout and delegates to bind.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import world.open.mode.R;

public final class TournamentTopHeaderTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTournamentShowFilter;

  @NonNull
  public final LinearLayout llContainerLobby;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  /**
   * Comes from the Material Components library; the view under tournament_tab_layout must be a
   * TabLayout or a subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tournamentTabLayout;

  /**
   * Only bind calls this; the two LinearLayout parameters share a type, so swapping them would
   * compile and store each view under the wrong field.
   */
  private TournamentTopHeaderTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTournamentShowFilter, @NonNull LinearLayout llContainerLobby,
      @NonNull LinearLayout llRummyGamesAll, @NonNull TabLayout tournamentTabLayout) {
    this.rootView = rootView;
    this.ivTournamentShowFilter = ivTournamentShowFilter;
    this.llContainerLobby = llContainerLobby;
    this.llRummyGamesAll = llRummyGamesAll;
    this.tournamentTabLayout = tournamentTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentTopHeaderTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentTopHeaderTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.tournament_top_header_two, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentTopHeaderTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_tournament_show_filter;
      ImageView ivTournamentShowFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentShowFilter == null) {
        break missingId;
      }

      id = R.id.llContainerLobby;
      LinearLayout llContainerLobby = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLobby == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = ViewBindings.findChildViewById(rootView, id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      // Checked last, so if every other id is present and this one is missing, id holds
      // tournament_tab_layout at the break.
      id = R.id.tournament_tab_layout;
      TabLayout tournamentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tournamentTabLayout == null) {
        break missingId;
      }

      return new TournamentTopHeaderTwoBinding((RelativeLayout) rootView, ivTournamentShowFilter,
          llContainerLobby, llRummyGamesAll, tournamentTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
