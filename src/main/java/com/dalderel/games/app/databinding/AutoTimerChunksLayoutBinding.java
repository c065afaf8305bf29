/*
 * Binds the auto_timer_chunks_layout layout, exposing its LinearLayout root and three ImageViews
 * found by the ids auto_chunk_1, auto_chunk_2 and auto_chunk_3. inflate always inflates without
 * attaching, then adds the root to the given parent when asked, and hands the root to bind. bind
 * looks the three ids up in that order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing one.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class AutoTimerChunksLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoChunk1;

  @NonNull
  public final ImageView autoChunk2;

  @NonNull
  public final ImageView autoChunk3;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null.
   */
  private AutoTimerChunksLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoChunk1, @NonNull ImageView autoChunk2, @NonNull ImageView autoChunk3) {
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
    // Attachment is never left to the inflater, so the returned view is the layout's LinearLayout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.auto_timer_chunks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoTimerChunksLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: with auto_chunk_1 present but auto_chunk_2 absent, the break leaves id at
    // R.id.auto_chunk_2. The message names auto_chunk_2, and auto_chunk_3 is never looked up.
    missingId: {
      id = R.id.auto_chunk_1;
      ImageView autoChunk1 = ViewBindings.findChildViewById(rootView, id);
      if (autoChunk1 == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new AutoTimerChunksLayoutBinding((LinearLayout) rootView, autoChunk1, autoChunk2,
          autoChunk3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
