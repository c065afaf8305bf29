/*
 * Binds split_players_listitem, whose root is a ConstraintLayout, to eleven public final fields.
 * These are header containers, player-detail containers and the username, score, drops and amount
 * text views. inflate builds the view from the layout and hands it to bind, and bind also accepts
 * a view inflated elsewhere. bind resolves the eleven ids in a fixed order and either returns a
 * binding with every field set or throws, naming the first id that was absent.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

public final class SplitPlayersListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * The only LinearLayout field. Like every other field it is required, so a layout without
   * lin_dummy_bckg makes bind throw even if every other id is present.
   */
  @NonNull
  public final LinearLayout linDummyBckg;

  /**
   * The four txtPlayer fields are AppCompatTextView, so their views in the layout must be that
   * class or a subclass; a plain TextView there throws ClassCastException in bind.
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
   * Private so that only bind, after checking every child for null, can create instances. Argument
   * order must stay aligned with the call in bind because most parameters share a type and a swap
   * would compile silently.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitPlayersListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is false; the separate addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.split_players_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitPlayersListitemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being sought, so the
    // code after the block can report exactly which one was missing.
    missingId: {
      id = R.id.cl_header_amount;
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

      // The root element of the layout must be a ConstraintLayout or this cast throws; all eleven
      // children are known to be non-null here.
      return new SplitPlayersListitemBinding((ConstraintLayout) rootView, clHeaderAmount,
          clHeaderDrops, clHeaderScore, clHeaderUsername, clHeaders, clPlayerDetails, linDummyBckg,
          txtPlayerAmount, txtPlayerDrops, txtPlayerScore, txtPlayerUsername);
    }
    // The numeric id becomes a readable name such as package:id/txt_player_score. For example, a
    // layout missing txt_player_score but containing the ten ids before it in order reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
