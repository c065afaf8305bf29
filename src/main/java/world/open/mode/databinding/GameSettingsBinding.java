/*
 * Holds typed references to the views of the game_settings layout, whose root is a ScrollView. A
 * caller gets an instance either from inflate, which builds the view tree from the layout and
 * passes its root to bind, or by calling bind directly on a tree it already has. bind looks up
 * twelve descendant views by id in a fixed order. It then either builds the object from all of
 * them or throws on the first one it cannot find, so an instance it returns holds no null field.
 * All fields are final and are set once in the private constructor.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class GameSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton hintsOffBtn;

  @NonNull
  public final AppCompatButton hintsOnBtn;

  @NonNull
  public final LinearLayout llSounds;

  @NonNull
  public final LinearLayout llVibrations;

  @NonNull
  public final LinearLayout llhints;

  @NonNull
  public final Spinner pointsRummySpinner;

  @NonNull
  public final Spinner poolsRummySpinner;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final AppCompatButton soundsOffBtn;

  @NonNull
  public final AppCompatButton soundsOnBtn;

  @NonNull
  public final AppCompatButton vibrationOffBtn;

  @NonNull
  public final AppCompatButton vibrationOnBtn;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private GameSettingsBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton hintsOffBtn,
      @NonNull AppCompatButton hintsOnBtn, @NonNull LinearLayout llSounds,
      @NonNull LinearLayout llVibrations, @NonNull LinearLayout llhints,
      @NonNull Spinner pointsRummySpinner, @NonNull Spinner poolsRummySpinner,
      @NonNull ImageView popUpCloseBtn, @NonNull AppCompatButton soundsOffBtn,
      @NonNull AppCompatButton soundsOnBtn, @NonNull AppCompatButton vibrationOffBtn,
      @NonNull AppCompatButton vibrationOnBtn) {
    this.rootView = rootView;
    this.hintsOffBtn = hintsOffBtn;
    this.hintsOnBtn = hintsOnBtn;
    this.llSounds = llSounds;
    this.llVibrations = llVibrations;
    this.llhints = llhints;
    this.pointsRummySpinner = pointsRummySpinner;
    this.poolsRummySpinner = poolsRummySpinner;
    this.popUpCloseBtn = popUpCloseBtn;
    this.soundsOffBtn = soundsOffBtn;
    this.soundsOnBtn = soundsOnBtn;
    this.vibrationOffBtn = vibrationOffBtn;
    this.vibrationOnBtn = vibrationOnBtn;
  }

  /**
   * Returns the same ScrollView that bind received, already narrowed from View by the cast there.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true makes the
   * addView call throw a NullPointerException.
   */
  @NonNull
  public static GameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still supplies its layout parameters; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.game_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ScrollView containing all twelve ids; a root of another type
   * throws ClassCastException at the final cast, which runs only after every lookup has succeeded.
   */
  @NonNull
  public static GameSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was not found; for example, if sounds_on_btn is absent, the nine earlier lookups succeed and
    // the message names sounds_on_btn.
    missingId: {
      id = R.id.hints_off_btn;
      AppCompatButton hintsOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintsOffBtn == null) {
        break missingId;
      }

      id = R.id.hints_on_btn;
      AppCompatButton hintsOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintsOnBtn == null) {
        break missingId;
      }

      id = R.id.llSounds;
      LinearLayout llSounds = ViewBindings.findChildViewById(rootView, id);
      if (llSounds == null) {
        break missingId;
      }

      id = R.id.llVibrations;
      LinearLayout llVibrations = ViewBindings.findChildViewById(rootView, id);
      if (llVibrations == null) {
        break missingId;
      }

      id = R.id.llhints;
      LinearLayout llhints = ViewBindings.findChildViewById(rootView, id);
      if (llhints == null) {
        break missingId;
      }

      id = R.id.points_rummy_spinner;
      Spinner pointsRummySpinner = ViewBindings.findChildViewById(rootView, id);
      if (pointsRummySpinner == null) {
        break missingId;
      }

      id = R.id.pools_rummy_spinner;
      Spinner poolsRummySpinner = ViewBindings.findChildViewById(rootView, id);
      if (poolsRummySpinner == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.sounds_off_btn;
      AppCompatButton soundsOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundsOffBtn == null) {
        break missingId;
      }

      id = R.id.sounds_on_btn;
      AppCompatButton soundsOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundsOnBtn == null) {
        break missingId;
      }

      id = R.id.vibration_off_btn;
      AppCompatButton vibrationOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrationOffBtn == null) {
        break missingId;
      }

      id = R.id.vibration_on_btn;
      AppCompatButton vibrationOnBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrationOnBtn == null) {
        break missingId;
      }

      return new GameSettingsBinding((ScrollView) rootView, hintsOffBtn, hintsOnBtn, llSounds,
          llVibrations, llhints, pointsRummySpinner, poolsRummySpinner, popUpCloseBtn,
          soundsOffBtn, soundsOnBtn, vibrationOffBtn, vibrationOnBtn);
    }
    // Turns the numeric id into its full resource name for the message; this line is reached only
    // through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException instead of returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
