/*
 * Inflates auto_timer_chunks_layout and binds three ImageViews under a LinearLayout root. bind
 * looks them up in a fixed order (first, second, third) and stops at the first one that is
 * missing, so the exception names only that ID even if later ones are also absent. Both inflate
 * overloads end in bind.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class AutoTimerChunksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ImageView, so the layout entry with this ID must be an ImageView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView autoChunk1;

  @NonNull
  public final ImageView autoChunk2;

  @NonNull
  public final ImageView autoChunk3;

  private AutoTimerChunksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoChunk1, @NonNull ImageView autoChunk2,
      @NonNull ImageView autoChunk3) {
    this.rootView = rootView;
    this.autoChunk1 = autoChunk1;
    this.autoChunk2 = autoChunk2;
    this.autoChunk3 = autoChunk3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoTimerChunksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoTimerChunksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_timer_chunks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTimerChunksLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its ID below.
    int id;
    missingId: {
      id = R.id.auto_chunk_1;
      ImageView autoChunk1 = ViewBindings.findChildViewById(rootView, id);
      if (autoChunk1 == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so if auto_chunk_2 is absent the break leaves
      // id equal to R.id.auto_chunk_2 and the message reports that view, not auto_chunk_1.
      id = R.id.auto_chunk_2;
      ImageView autoChunk2 = ViewBindings.findChildViewById(rootView, id);
      if (autoChunk2 == null) {
        break missingId;
      }

      id = R.id.auto_chunk_3;
      ImageView autoChunk3 = ViewBindings.findChildViewById(rootView, id);
      if (autoChunk3 == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type is
      // reported as ClassCastException only when no child is missing.
      return new AutoTimerChunksLayoutBinding((LinearLayout) rootView, autoChunk1, autoChunk2,
          autoChunk3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
