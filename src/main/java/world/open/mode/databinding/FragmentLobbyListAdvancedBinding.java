/*
 * Turns the fragment_lobby_list_advanced layout into a typed holder with one final field per
 * looked-up view, plus a nested binding for the bottom instruction block. Callers either let
 * inflate create the view tree or hand an existing tree to bind. In both cases bind does the work:
 * it looks up each id under the root in a fixed order and passes the results to the private
 * constructor. The root must be a FrameLayout. The lookups stop at the first id that is not found
 * and throw. The object returned holds only views that were found, and it keeps no other state.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import world.open.mode.R;
import world.open.mode.view.MyListView;

/**
 * Instances are immutable and come only from bind. A field never changes after construction, so a
 * caller that needs a fresh view tree must inflate or bind again rather than reuse this object.
 */
public final class FragmentLobbyListAdvancedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was given to bind, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * favListView and myJoinedListView use the project's MyListView type. Only lobbylist is a
   * RecyclerView.
   */
  @NonNull
  public final MyListView favListView;

  @NonNull
  public final LinearLayout filtertab;

  @NonNull
  public final LinearLayout llLabelTotalPlayers;

  @NonNull
  public final LinearLayout llMyFavoriteLable;

  @NonNull
  public final LinearLayout llMyJoinedLable;

  @NonNull
  public final LinearLayout llNoTableLayout;

  @NonNull
  public final LinearLayout llOtherGamesLebel;

  @NonNull
  public final LinearLayout llTableListView;

  @NonNull
  public final LinearLayout llTables;

  @NonNull
  public final RecyclerView lobbylist;

  @NonNull
  public final MyListView myJoinedListView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final NestedScrollView rummyTopLayout;

  /**
   * Nine separate ShimmerFrameLayout fields, one for each shimmer_view_container1 to 9 id. bind
   * looks them up in numeric order, so a gap in the layout is reported at the lowest missing
   * number.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer3;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer4;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer5;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer6;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer7;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer8;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer9;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTotalPlayers;

  /**
   * Holds a binding object rather than a View. The included block's child views are reached
   * through this nested binding, and its root through its own getRoot.
   */
  @NonNull
  public final LobbyBottomInstructionLayoutBinding viewBottomInstrucion;

  private FragmentLobbyListAdvancedBinding(@NonNull FrameLayout rootView,
      @NonNull MyListView favListView, @NonNull LinearLayout filtertab,
      @NonNull LinearLayout llLabelTotalPlayers, @NonNull LinearLayout llMyFavoriteLable,
      @NonNull LinearLayout llMyJoinedLable, @NonNull LinearLayout llNoTableLayout,
      @NonNull LinearLayout llOtherGamesLebel, @NonNull LinearLayout llTableListView,
      @NonNull LinearLayout llTables, @NonNull RecyclerView lobbylist,
      @NonNull MyListView myJoinedListView, @NonNull LinearLayout progressLayout,
      @NonNull NestedScrollView rummyTopLayout, @NonNull ShimmerFrameLayout shimmerViewContainer1,
      @NonNull ShimmerFrameLayout shimmerViewContainer2,
      @NonNull ShimmerFrameLayout shimmerViewContainer3,
      @NonNull ShimmerFrameLayout shimmerViewContainer4,
      @NonNull ShimmerFrameLayout shimmerViewContainer5,
      @NonNull ShimmerFrameLayout shimmerViewContainer6,
      @NonNull ShimmerFrameLayout shimmerViewContainer7,
      @NonNull ShimmerFrameLayout shimmerViewContainer8,
      @NonNull ShimmerFrameLayout shimmerViewContainer9, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTotalPlayers,
      @NonNull LobbyBottomInstructionLayoutBinding viewBottomInstrucion) {
    this.rootView = rootView;
    this.favListView = favListView;
    this.filtertab = filtertab;
    this.llLabelTotalPlayers = llLabelTotalPlayers;
    this.llMyFavoriteLable = llMyFavoriteLable;
    this.llMyJoinedLable = llMyJoinedLable;
    this.llNoTableLayout = llNoTableLayout;
    this.llOtherGamesLebel = llOtherGamesLebel;
    this.llTableListView = llTableListView;
    this.llTables = llTables;
    this.lobbylist = lobbylist;
    this.myJoinedListView = myJoinedListView;
    this.progressLayout = progressLayout;
    this.rummyTopLayout = rummyTopLayout;
    this.shimmerViewContainer1 = shimmerViewContainer1;
    this.shimmerViewContainer2 = shimmerViewContainer2;
    this.shimmerViewContainer3 = shimmerViewContainer3;
    this.shimmerViewContainer4 = shimmerViewContainer4;
    this.shimmerViewContainer5 = shimmerViewContainer5;
    this.shimmerViewContainer6 = shimmerViewContainer6;
    this.shimmerViewContainer7 = shimmerViewContainer7;
    this.shimmerViewContainer8 = shimmerViewContainer8;
    this.shimmerViewContainer9 = shimmerViewContainer9;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTotalPlayers = tvTotalPlayers;
    this.viewBottomInstrucion = viewBottomInstrucion;
  }

  /**
   * Returns the FrameLayout that bind received, which is the view a fragment would return as its
   * content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. LayoutInflater therefore cannot build layout params for the root, and the
   * layout_* attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentLobbyListAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used during inflation only to build the root's layout params.
   * Attaching is done separately, so bind always receives the inflated root and never the parent.
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentLobbyListAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root. With true it would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_lobby_list_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. Lookup
   * order matches the field order, and only the first missing id is reported even if several are
   * absent.
   */
  @NonNull
  public static FragmentLobbyListAdvancedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A labeled block rather than a loop. Each failed check jumps past the return to the error
    // path, and id is assigned before every lookup so it still names the view that failed.
    missingId: {
      id = R.id.favListView;
      // ViewBindings.findChildViewById searches the root's descendants, and the result is typed by
      // the assignment. A view that has the right id but a different class would fail with a
      // ClassCastException, not with a null.
      MyListView favListView = ViewBindings.findChildViewById(rootView, id);
      if (favListView == null) {
        break missingId;
      }

      id = R.id.filtertab;
      LinearLayout filtertab = ViewBindings.findChildViewById(rootView, id);
      if (filtertab == null) {
        break missingId;
      }

      id = R.id.ll_label_total_players;
      LinearLayout llLabelTotalPlayers = ViewBindings.findChildViewById(rootView, id);
      if (llLabelTotalPlayers == null) {
        break missingId;
      }

      id = R.id.ll_my_favorite_lable;
      LinearLayout llMyFavoriteLable = ViewBindings.findChildViewById(rootView, id);
      if (llMyFavoriteLable == null) {
        break missingId;
      }

      id = R.id.ll_my_joined_lable;
      LinearLayout llMyJoinedLable = ViewBindings.findChildViewById(rootView, id);
      if (llMyJoinedLable == null) {
        break missingId;
      }

      id = R.id.ll_no_table_layout;
      LinearLayout llNoTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoTableLayout == null) {
        break missingId;
      }

      id = R.id.ll_other_games_lebel;
      LinearLayout llOtherGamesLebel = ViewBindings.findChildViewById(rootView, id);
      if (llOtherGamesLebel == null) {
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

      id = R.id.myJoinedListView;
      MyListView myJoinedListView = ViewBindings.findChildViewById(rootView, id);
      if (myJoinedListView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rummy_top_layout;
      NestedScrollView rummyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rummyTopLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container1;
      ShimmerFrameLayout shimmerViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container2;
      ShimmerFrameLayout shimmerViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container3;
      ShimmerFrameLayout shimmerViewContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer3 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container4;
      ShimmerFrameLayout shimmerViewContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer4 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container5;
      ShimmerFrameLayout shimmerViewContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer5 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container6;
      ShimmerFrameLayout shimmerViewContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer6 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container7;
      ShimmerFrameLayout shimmerViewContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer7 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container8;
      ShimmerFrameLayout shimmerViewContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer8 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container9;
      ShimmerFrameLayout shimmerViewContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer9 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_total_players;
      TextView tvTotalPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPlayers == null) {
        break missingId;
      }

      id = R.id.view_bottom_instrucion;
      // Looked up as a plain View because it is the root of an included layout. Its own binding
      // checks its children next.
      View viewBottomInstrucion = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomInstrucion == null) {
        break missingId;
      }
      // Runs after every other lookup has succeeded. An error inside the included layout is
      // therefore raised by LobbyBottomInstructionLayoutBinding.bind, not by the missingId path
      // here.
      LobbyBottomInstructionLayoutBinding binding_viewBottomInstrucion = LobbyBottomInstructionLayoutBinding.bind(viewBottomInstrucion);

      // The cast requires the root passed to bind to be a FrameLayout. Any other root type fails
      // here, after all the lookups have already passed.
      return new FragmentLobbyListAdvancedBinding((FrameLayout) rootView, favListView, filtertab,
          llLabelTotalPlayers, llMyFavoriteLable, llMyJoinedLable, llNoTableLayout,
          llOtherGamesLebel, llTableListView, llTables, lobbylist, myJoinedListView, progressLayout,
          rummyTopLayout, shimmerViewContainer1, shimmerViewContainer2, shimmerViewContainer3,
          shimmerViewContainer4, shimmerViewContainer5, shimmerViewContainer6, shimmerViewContainer7,
          shimmerViewContainer8, shimmerViewContainer9, tvTab1, tvTab2, tvTotalPlayers,
          binding_viewBottomInstrucion);
    }
    // Reached only by a break. For example, if favListView and filtertab are found but
    // ll_label_total_players is not, id still holds R.id.ll_label_total_players. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used even though the cause is a layout that does not match.
    // Callers catching layout problems should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
