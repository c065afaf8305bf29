/*
 * Binds the points_sb_list_item layout, exposing two AppCompatImageViews and five
 * AppCompatTextViews beneath a LinearLayout root. The inflate overloads create the tree and hand
 * it to bind. bind resolves all seven children by ID in field order and throws on the first one
 * that is absent, so a constructed object always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class PointsSbListItemBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which keeps the LinearLayout type instead of the
   * plain View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoser;

  @NonNull
  public final AppCompatImageView ivWinner;

  @NonNull
  public final AppCompatTextView sbCountTv;

  @NonNull
  public final AppCompatTextView sbGameIdTv;

  @NonNull
  public final AppCompatTextView sbResultTv;

  @NonNull
  public final AppCompatTextView sbRoundTv;

  @NonNull
  public final AppCompatTextView sbScoreTv;

  private PointsSbListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLoser, @NonNull AppCompatImageView ivWinner,
      @NonNull AppCompatTextView sbCountTv, @NonNull AppCompatTextView sbGameIdTv,
      @NonNull AppCompatTextView sbResultTv, @NonNull AppCompatTextView sbRoundTv,
      @NonNull AppCompatTextView sbScoreTv) {
    this.rootView = rootView;
    this.ivLoser = ivLoser;
    this.ivWinner = ivWinner;
    this.sbCountTv = sbCountTv;
    this.sbGameIdTv = sbGameIdTv;
    this.sbResultTv = sbResultTv;
    this.sbRoundTv = sbRoundTv;
    this.sbScoreTv = sbScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout params on the XML root are not applied and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsSbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The boolean is applied separately below so
    // that root is always this layout's own root view.
    View root = inflater.inflate(R.layout.points_sb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSbListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the failed ID in id: each step assigns the ID first, and a null
    // result breaks out past the constructor to the throw.
    missingId: {
      id = R.id.iv_loser;
      AppCompatImageView ivLoser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoser == null) {
        break missingId;
      }

      // IDs mix naming styles, with iv_loser above and ivWinner here. Each R.id constant takes its
      // name from the ID exactly as written in the layout, so both must be kept as they are.
      id = R.id.ivWinner;
      AppCompatImageView ivWinner = ViewBindings.findChildViewById(rootView, id);
      if (ivWinner == null) {
        break missingId;
      }

      id = R.id.sb_count_tv;
      AppCompatTextView sbCountTv = ViewBindings.findChildViewById(rootView, id);
      if (sbCountTv == null) {
        break missingId;
      }

      id = R.id.sb_game_id_tv;
      AppCompatTextView sbGameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (sbGameIdTv == null) {
        break missingId;
      }

      id = R.id.sb_result_tv;
      AppCompatTextView sbResultTv = ViewBindings.findChildViewById(rootView, id);
      if (sbResultTv == null) {
        break missingId;
      }

      id = R.id.sb_round_tv;
      AppCompatTextView sbRoundTv = ViewBindings.findChildViewById(rootView, id);
      if (sbRoundTv == null) {
        break missingId;
      }

      id = R.id.sb_score_tv;
      AppCompatTextView sbScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (sbScoreTv == null) {
        break missingId;
      }

      return new PointsSbListItemBinding((LinearLayout) rootView, ivLoser, ivWinner, sbCountTv,
          sbGameIdTv, sbResultTv, sbRoundTv, sbScoreTv);
    }
    // Example: if sb_round_tv is missing but sb_score_tv is present, five lookups succeed and the
    // sixth breaks. The message then ends with the resource name of sb_round_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
