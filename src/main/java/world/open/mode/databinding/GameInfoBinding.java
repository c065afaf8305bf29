/*
 * Gives typed, field-based access to the child views of the game_info layout. Both inflate
 * overloads inflate R.layout.game_info and pass the resulting root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find, throwing with
 * that id's name; otherwise it hands every view to the private constructor. The finished object
 * keeps the root LinearLayout and the children in final fields, so callers read views directly
 * rather than searching the tree each time.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import world.open.mode.R;

public final class GameInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, and getRoot returns this same
   * instance, which is the view a caller places in a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind. The only constructor is
   * private and bind calls it after every lookup has succeeded, so none of these fields is ever
   * null.
   */
  @NonNull
  public final ExpandableRelativeLayout aelCertificate;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final AppCompatTextView entryFeeTv;

  @NonNull
  public final AppCompatTextView extraTimeTv;

  @NonNull
  public final AppCompatTextView firstDropTv;

  @NonNull
  public final AppCompatTextView fullCountTv;

  @NonNull
  public final AppCompatTextView gameInfoGameIdTv;

  @NonNull
  public final AppCompatTextView gameInfoGameTypeTv;

  @NonNull
  public final AppCompatTextView gameInfoGameVariantTv;

  @NonNull
  public final AppCompatTextView gameInfoTableIdTv;

  @NonNull
  public final AppCompatImageView ivAi;

  @NonNull
  public final AppCompatImageView ivCertificate;

  @NonNull
  public final AppCompatTextView moveTimeTv;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  @NonNull
  public final AppCompatTextView rakeTv;

  @NonNull
  public final AppCompatTextView tvAi;

  @NonNull
  public final AppCompatImageView tvArrowCertificate;

  @NonNull
  public final AppCompatTextView tvCertificateSubTitle;

  @NonNull
  public final AppCompatTextView tvCertificateTitle;

  /**
   * Private so that instances come only from bind, which is what guarantees that all arguments are
   * non-null.
   */
  private GameInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableRelativeLayout aelCertificate, @NonNull ConstraintLayout clCertificate,
      @NonNull AppCompatTextView entryFeeTv, @NonNull AppCompatTextView extraTimeTv,
      @NonNull AppCompatTextView firstDropTv, @NonNull AppCompatTextView fullCountTv,
      @NonNull AppCompatTextView gameInfoGameIdTv, @NonNull AppCompatTextView gameInfoGameTypeTv,
      @NonNull AppCompatTextView gameInfoGameVariantTv,
      @NonNull AppCompatTextView gameInfoTableIdTv, @NonNull AppCompatImageView ivAi,
      @NonNull AppCompatImageView ivCertificate, @NonNull AppCompatTextView moveTimeTv,
      @NonNull AppCompatImageView popUpCloseBtn, @NonNull AppCompatTextView rakeTv,
      @NonNull AppCompatTextView tvAi, @NonNull AppCompatImageView tvArrowCertificate,
      @NonNull AppCompatTextView tvCertificateSubTitle,
      @NonNull AppCompatTextView tvCertificateTitle) {
    this.rootView = rootView;
    this.aelCertificate = aelCertificate;
    this.clCertificate = clCertificate;
    this.entryFeeTv = entryFeeTv;
    this.extraTimeTv = extraTimeTv;
    this.firstDropTv = firstDropTv;
    this.fullCountTv = fullCountTv;
    this.gameInfoGameIdTv = gameInfoGameIdTv;
    this.gameInfoGameTypeTv = gameInfoGameTypeTv;
    this.gameInfoGameVariantTv = gameInfoGameVariantTv;
    this.gameInfoTableIdTv = gameInfoTableIdTv;
    this.ivAi = ivAi;
    this.ivCertificate = ivCertificate;
    this.moveTimeTv = moveTimeTv;
    this.popUpCloseBtn = popUpCloseBtn;
    this.rakeTv = rakeTv;
    this.tvAi = tvAi;
    this.tvArrowCertificate = tvArrowCertificate;
    this.tvCertificateSubTitle = tvCertificateSubTitle;
    this.tvCertificateTitle = tvCertificateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * from any container and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root.
    // inflate still returns the inflated root itself rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.game_info, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout lacking any required
    // id fails here with the same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static GameInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order, and the first miss decides the message. If both
    // clCertificate and rake_tv were absent, id would hold R.id.clCertificate when the break
    // happens, and rake_tv would never be searched.
    missingId: {
      id = R.id.aelCertificate;
      ExpandableRelativeLayout aelCertificate = ViewBindings.findChildViewById(rootView, id);
      if (aelCertificate == null) {
        break missingId;
      }

      id = R.id.clCertificate;
      ConstraintLayout clCertificate = ViewBindings.findChildViewById(rootView, id);
      if (clCertificate == null) {
        break missingId;
      }

      id = R.id.entry_fee_tv;
      AppCompatTextView entryFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (entryFeeTv == null) {
        break missingId;
      }

      id = R.id.extra_time_tv;
      AppCompatTextView extraTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (extraTimeTv == null) {
        break missingId;
      }

      id = R.id.first_drop_tv;
      AppCompatTextView firstDropTv = ViewBindings.findChildViewById(rootView, id);
      if (firstDropTv == null) {
        break missingId;
      }

      id = R.id.full_count_tv;
      AppCompatTextView fullCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fullCountTv == null) {
        break missingId;
      }

      id = R.id.game_info_game_id_tv;
      AppCompatTextView gameInfoGameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoGameIdTv == null) {
        break missingId;
      }

      id = R.id.game_info_game_type_tv;
      AppCompatTextView gameInfoGameTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoGameTypeTv == null) {
        break missingId;
      }

      id = R.id.game_info_game_variant_tv;
      AppCompatTextView gameInfoGameVariantTv = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoGameVariantTv == null) {
        break missingId;
      }

      id = R.id.game_info_table_id_tv;
      AppCompatTextView gameInfoTableIdTv = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoTableIdTv == null) {
        break missingId;
      }

      id = R.id.ivAi;
      AppCompatImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      AppCompatImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.move_time_tv;
      AppCompatTextView moveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (moveTimeTv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      AppCompatImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.rake_tv;
      AppCompatTextView rakeTv = ViewBindings.findChildViewById(rootView, id);
      if (rakeTv == null) {
        break missingId;
      }

      id = R.id.tvAi;
      AppCompatTextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tvArrowCertificate;
      AppCompatImageView tvArrowCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowCertificate == null) {
        break missingId;
      }

      id = R.id.tvCertificateSubTitle;
      AppCompatTextView tvCertificateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCertificateTitle;
      AppCompatTextView tvCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A missing child is therefore reported
      // before a root that is not a LinearLayout, which would throw ClassCastException here.
      return new GameInfoBinding((LinearLayout) rootView, aelCertificate, clCertificate,
          entryFeeTv, extraTimeTv, firstDropTv, fullCountTv, gameInfoGameIdTv, gameInfoGameTypeTv,
          gameInfoGameVariantTv, gameInfoTableIdTv, ivAi, ivCertificate, moveTimeTv, popUpCloseBtn,
          rakeTv, tvAi, tvArrowCertificate, tvCertificateSubTitle, tvCertificateTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a raw integer; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
