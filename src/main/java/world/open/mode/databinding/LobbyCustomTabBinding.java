/*
 * Binds the lobby_custom_tab layout. inflate loads it, optionally adds it to a parent, and passes
 * the root to bind. bind looks up its single required child, the tab_title text view, then wraps
 * the root and that child in a binding. A missing title stops construction with an exception
 * naming the ID, so tabTitle is never null on a built binding.
 */
package world.open.mode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.mode.R;

public final class LobbyCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  private LobbyCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LobbyCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the new root for bind; the parent, when given,
    // only supplies layout params until the addView call below.
    View root = inflater.inflate(R.layout.lobby_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LobbyCustomTabBinding bind(@NonNull View rootView) {
    // Searches only below rootView; the root element itself is never matched, even if it carries
    // the tab_title ID.
    TextView tabTitle = ViewBindings.findChildViewById(rootView, R.id.tab_title);
    if (tabTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_title)));
    }

    // The cast requires the layout's top element to be a LinearLayout.
    return new LobbyCustomTabBinding((LinearLayout) rootView, tabTitle);
  }
}
