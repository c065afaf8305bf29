/*
 * Maps the fragment_lobby_list layout onto final fields for its button, progress bar, trophy
 * image, several LinearLayout sections, the lobbylist RecyclerView and three TextViews. inflate
 * creates the view tree and hands it to bind. bind finds each id under the root in field order,
 * and either builds the holder or throws on the first id it cannot find. The root must be a
 * FrameLayout.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

/**
 * Built only through bind, and immutable afterwards. Several ids, such as ll_label_total_players,
 * ll_no_table_layout, ll_table_list_view, llTables, lobbylist, progress_layout and
 * tv_total_players, are also used by the advanced lobby binding.
 */
public final class FragmentLobbyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnJoinLeaderboards;

  @NonNull
  public final ProgressBar centerLoader;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout llLabelTotalPlayers;

  @NonNull
  public final LinearLayout llNoTableLayout;

  @NonNull
  public final LinearLayout llNoTableLayoutForLeaderboard;

  @NonNull
  public final LinearLayout llTableListView;

  @NonNull
  public final LinearLayout llTables;

  @NonNull
  public final RecyclerView lobbylist;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPlayers;

  /**
   * Private, so it is only ever called by bind once all thirteen lookups have returned non-null.
   */
  private FragmentLobbyListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnJoinLeaderboards, @NonNull ProgressBar centerLoader,
      @NonNull ImageView ivTrophy, @NonNull LinearLayout llLabelTotalPlayers,
      @NonNull LinearLayout llNoTableLayout, @NonNull LinearLayout llNoTableLayoutForLeaderboard,
      @NonNull LinearLayout llTableListView, @NonNull LinearLayout llTables,
      @NonNull RecyclerView lobbylist, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalPlayers) {
    this.rootView = rootView;
    this.btnJoinLeaderboards = btnJoinLeaderboards;
    this.centerLoader = centerLoader;
    this.ivTrophy = ivTrophy;
    this.llLabelTotalPlayers = llLabelTotalPlayers;
    this.llNoTableLayout = llNoTableLayout;
    this.llNoTableLayoutForLeaderboard = llNoTableLayoutForLeaderboard;
    this.llTableListView = llTableListView;
    this.llTables = llTables;
    this.lobbylist = lobbylist;
    this.progressLayout = progressLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotalPlayers = tvTotalPlayers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLobbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when asked, so bind always
   * gets the layout root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentLobbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lobby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated anywhere from this layout. Lookups run in field order, and the first
   * id not found among the root's descendants ends the search.
   */
  @NonNull
  public static FragmentLobbyListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. For example, a
    // missing center_loader leaves id at R.id.center_loader, and nothing after it is checked.
    missingId: {
      id = R.id.btn_join_leaderboards;
      Button btnJoinLeaderboards = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinLeaderboards == null) {
        break missingId;
      }

      id = R.id.center_loader;
      ProgressBar centerLoader = ViewBindings.findChildViewById(rootView, id);
      if (centerLoader == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ll_label_total_players;
      LinearLayout llLabelTotalPlayers = ViewBindings.findChildViewById(rootView, id);
      if (llLabelTotalPlayers == null) {
        break missingId;
      }

      id = R.id.ll_no_table_layout;
      LinearLayout llNoTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoTableLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_table_layout_for_leaderboard;
      LinearLayout llNoTableLayoutForLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llNoTableLayoutForLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_table_list_view;
      LinearLayout llTableListView = ViewBindings.findChildViewById(rootView, id);
      if (llTableListView == null) {
        break missingId;
      }

      id = R.id.llTables;
      LinearLayout llTables = ViewBindings.findChildViewById(rootView, id);
      if (llTables == null) {
        break missingId;
      }

      id = R.id.lobbylist;
      RecyclerView lobbylist = ViewBindings.findChildViewById(rootView, id);
      if (lobbylist == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_players;
      TextView tvTotalPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlayers == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast fails if the root is not a FrameLayout.
      return new FragmentLobbyListBinding((FrameLayout) rootView, btnJoinLeaderboards, centerLoader,
          ivTrophy, llLabelTotalPlayers, llNoTableLayout, llNoTableLayoutForLeaderboard,
          llTableListView, llTables, lobbylist, progressLayout, tvSubtitle, tvTitle,
          tvTotalPlayers);
    }
    // Only the first missing id is turned into its package:type/entry resource name. A layout
    // missing both tv_title and tv_subtitle reports tv_subtitle, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
