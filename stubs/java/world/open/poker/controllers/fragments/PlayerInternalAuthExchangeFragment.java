// Stand-in for world.open.poker.controllers.fragments.PlayerInternalAuthExchangeFragment (the poker
// game module, which is not part of this build): the poker tab's screen, saying the game is absent.
package world.open.poker.controllers.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class PlayerInternalAuthExchangeFragment extends Fragment {

    public static final String NOT_IN_BUILD_TEXT = "Poker is not part of this build.";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        text.setText(NOT_IN_BUILD_TEXT);
        return text;
    }
}
