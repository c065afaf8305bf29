/*
 * Binds a lobby instruction layout that needs no child references, so the binding holds only its
 * root, which must be a LinearLayout.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalderel.games.app.R;

public final class LobbyBottomInstructionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LobbyBottomInstructionLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyBottomInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyBottomInstructionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent; addView then attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lobby_bottom_instruction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyBottomInstructionLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root; a root of another
    // class fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LobbyBottomInstructionLayoutBinding((LinearLayout) rootView);
  }
}
