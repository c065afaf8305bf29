/*
 * Binds R.layout.split_winner_item, whose root must be a LinearLayout, to four required children:
 * two image views, a prize text and a name text. Both inflate overloads lead to bind, which looks
 * up each id in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class SplitWinnerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gameTypeIv;

    /**
     * gametypeIv comes from R.id.gametype_iv and gameTypeIv comes from R.id.game_type_iv. They are
     * separate ids and separate fields, and bind requires both views to be present.
     */
    @NonNull
    public final ImageView gametypeIv;

    @NonNull
    public final TextView prizeMoneyTv;

    @NonNull
    public final TextView winnerName;

    private SplitWinnerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameTypeIv,
            @NonNull ImageView gametypeIv, @NonNull TextView prizeMoneyTv,
            @NonNull TextView winnerName) {
        this.rootView = rootView;
        this.gameTypeIv = gameTypeIv;
        this.gametypeIv = gametypeIv;
        this.prizeMoneyTv = prizeMoneyTv;
        this.winnerName = winnerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitWinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called without attaching, so it returns the item root itself.
     * Attaching is done here only on request, and that request needs a non-null parent.
     */
    @NonNull
    public static SplitWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_winner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all four ids resolve under rootView. On a miss, the labeled
     * block is left with id still set to the failing lookup, and the throw below reports it.
     */
    @NonNull
    public static SplitWinnerItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = R.id.game_type_iv;
            ImageView gameTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (gameTypeIv == null) {
                break missingId;
            }

            id = R.id.gametype_iv;
            ImageView gametypeIv = ViewBindings.findChildViewById(rootView, id);
            if (gametypeIv == null) {
                break missingId;
            }

            id = R.id.prize_money_tv;
            TextView prizeMoneyTv = ViewBindings.findChildViewById(rootView, id);
            if (prizeMoneyTv == null) {
                break missingId;
            }

            id = R.id.winner_name;
            TextView winnerName = ViewBindings.findChildViewById(rootView, id);
            if (winnerName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new SplitWinnerItemBinding((LinearLayout) rootView, gameTypeIv, gametypeIv,
                    prizeMoneyTv, winnerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
