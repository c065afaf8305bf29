/*
 * Gives list code typed fields for the header containers, player detail container and player text
 * views of split_players_listitem, with a ConstraintLayout root. The inflate overloads create the
 * layout and pass the root to bind. bind resolves every ID in a fixed order before calling the
 * private constructor. If any view is absent it throws a NullPointerException naming the first
 * missing ID, so the fields and layout IDs must be kept in step.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class SplitPlayersListitemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four cl_header fields, clHeaders and clPlayerDetails are all ConstraintLayout. Each layout
   * entry must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clHeaderAmount;

  @NonNull
  public final ConstraintLayout clHeaderDrops;

  @NonNull
  public final ConstraintLayout clHeaderScore;

  @NonNull
  public final ConstraintLayout clHeaderUsername;

  @NonNull
  public final ConstraintLayout clHeaders;

  @NonNull
  public final ConstraintLayout clPlayerDetails;

  /**
   * Typed LinearLayout; the lin_dummy_bckg entry must match or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linDummyBckg;

  /**
   * The four txtPlayer fields are AppCompatTextView, resolved from the txt_player IDs.
   */
  @NonNull
  public final AppCompatTextView txtPlayerAmount;

  @NonNull
  public final AppCompatTextView txtPlayerDrops;

  @NonNull
  public final AppCompatTextView txtPlayerScore;

  @NonNull
  public final AppCompatTextView txtPlayerUsername;

  /**
   * Private, so instances come only from bind, after all eleven child views have been found.
   */
  private SplitPlayersListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderAmount, @NonNull ConstraintLayout clHeaderDrops,
      @NonNull ConstraintLayout clHeaderScore, @NonNull ConstraintLayout clHeaderUsername,
      @NonNull ConstraintLayout clHeaders, @NonNull ConstraintLayout clPlayerDetails,
      @NonNull LinearLayout linDummyBckg, @NonNull AppCompatTextView txtPlayerAmount,
      @NonNull AppCompatTextView txtPlayerDrops, @NonNull AppCompatTextView txtPlayerScore,
      @NonNull AppCompatTextView txtPlayerUsername) {
    this.rootView = rootView;
    this.clHeaderAmount = clHeaderAmount;
    this.clHeaderDrops = clHeaderDrops;
    this.clHeaderScore = clHeaderScore;
    this.clHeaderUsername = clHeaderUsername;
    this.clHeaders = clHeaders;
    this.clPlayerDetails = clPlayerDetails;
    this.linDummyBckg = linDummyBckg;
    this.txtPlayerAmount = txtPlayerAmount;
    this.txtPlayerDrops = txtPlayerDrops;
    this.txtPlayerScore = txtPlayerScore;
    this.txtPlayerUsername = txtPlayerUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitPlayersListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitPlayersListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. When attachToParent
    // is true the method attaches the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.split_players_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitPlayersListitemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the
    // missing view. For example, if cl_headers is absent, the three header views before it have
    // been found, but cl_player_details and later IDs are never searched.
    missingId: {
      id = R.id.cl_header_amount;
      // findChildViewById searches below rootView and returns null when no view has the ID. A view
      // with the ID but the wrong class fails this typed assignment instead.
      ConstraintLayout clHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderAmount == null) {
        break missingId;
      }

      id = R.id.cl_header_drops;
      ConstraintLayout clHeaderDrops = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderDrops == null) {
        break missingId;
      }

      id = R.id.cl_header_score;
      ConstraintLayout clHeaderScore = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderScore == null) {
        break missingId;
      }

      id = R.id.cl_header_username;
      ConstraintLayout clHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderUsername == null) {
        break missingId;
      }

      id = R.id.cl_headers;
      ConstraintLayout clHeaders = ViewBindings.findChildViewById(rootView, id);
      if (clHeaders == null) {
        break missingId;
      }

      id = R.id.cl_player_details;
      ConstraintLayout clPlayerDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerDetails == null) {
        break missingId;
      }

      id = R.id.lin_dummy_bckg;
      LinearLayout linDummyBckg = ViewBindings.findChildViewById(rootView, id);
      if (linDummyBckg == null) {
        break missingId;
      }

      id = R.id.txt_player_amount;
      AppCompatTextView txtPlayerAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerAmount == null) {
        break missingId;
      }

      id = R.id.txt_player_drops;
      AppCompatTextView txtPlayerDrops = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerDrops == null) {
        break missingId;
      }

      id = R.id.txt_player_score;
      AppCompatTextView txtPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerScore == null) {
        break missingId;
      }

      id = R.id.txt_player_username;
      AppCompatTextView txtPlayerUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerUsername == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ConstraintLayout then fails
      // this cast with ClassCastException rather than a missing-view error.
      return new SplitPlayersListitemBinding((ConstraintLayout) rootView, clHeaderAmount,
          clHeaderDrops, clHeaderScore, clHeaderUsername, clHeaders, clPlayerDetails, linDummyBckg,
          txtPlayerAmount, txtPlayerDrops, txtPlayerScore, txtPlayerUsername);
    }
    // The ID becomes its full resource name, so the exception says which layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
