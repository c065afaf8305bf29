/*
 * Binds R.layout.table_details_game_room_pop_up, a ConstraintLayout root holding nine required
 * views: value texts for balance, bet, minimum and maximum buy, an editable buy-in field, a seek
 * bar, and join, cancel and close controls. Either inflate overload hands the root to bind, which
 * resolves each id in a fixed order and builds the binding only if all nine are found. The first
 * missing id ends binding with a NullPointerException that names it, so callers never receive a
 * partly bound pop-up.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class TableDetailsGameRoomPopUpBinding implements ViewBinding {
    /**
     * The inflated root is kept as it is and returned by getRoot, for example to set as a dialog's
     * content view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView balanceValueTv;

    @NonNull
    public final TextView betValueTv;

    /**
     * Declared as EditText, so callers can read and change its text. bind also requires the view
     * behind buy_in_value_tv to be an EditText.
     */
    @NonNull
    public final EditText buyInValueTv;

    @NonNull
    public final Button cancelBtn;

    /**
     * closeBtn is an ImageView, not a Button, so it has no button styling. A click listener still
     * works on it like on any view.
     */
    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final Button joinBtn;

    @NonNull
    public final TextView maxBuyValueTv;

    @NonNull
    public final TextView minBuyValueTv;

    /**
     * Only the lookup is done here. Keeping the bar's range and position consistent with the min,
     * max and buy-in views is left to the caller.
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked for null.
     */
    private TableDetailsGameRoomPopUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView balanceValueTv, @NonNull TextView betValueTv,
            @NonNull EditText buyInValueTv, @NonNull Button cancelBtn, @NonNull ImageView closeBtn,
            @NonNull Button joinBtn, @NonNull TextView maxBuyValueTv, @NonNull TextView minBuyValueTv,
            @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.balanceValueTv = balanceValueTv;
        this.betValueTv = betValueTv;
        this.buyInValueTv = buyInValueTv;
        this.cancelBtn = cancelBtn;
        this.closeBtn = closeBtn;
        this.joinBtn = joinBtn;
        this.maxBuyValueTv = maxBuyValueTv;
        this.minBuyValueTv = minBuyValueTv;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableDetailsGameRoomPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so it returns the pop-up root itself.
     * Attaching happens here only when asked, and then parent must be non-null.
     */
    @NonNull
    public static TableDetailsGameRoomPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.table_details_game_room_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableDetailsGameRoomPopUpBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Each failed lookup breaks out of this block with id still set to its own resource id.
        // For example, if join_btn is absent, id is R.id.join_btn at the throw, and the later max,
        // min and seek bar lookups never run.
        missingId: {
            id = R.id.balance_value_tv;
            TextView balanceValueTv = ViewBindings.findChildViewById(rootView, id);
            if (balanceValueTv == null) {
                break missingId;
            }

            id = R.id.bet_value_tv;
            TextView betValueTv = ViewBindings.findChildViewById(rootView, id);
            if (betValueTv == null) {
                break missingId;
            }

            id = R.id.buy_in_value_tv;
            EditText buyInValueTv = ViewBindings.findChildViewById(rootView, id);
            if (buyInValueTv == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.join_btn;
            Button joinBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinBtn == null) {
                break missingId;
            }

            id = R.id.max_buy_value_tv;
            TextView maxBuyValueTv = ViewBindings.findChildViewById(rootView, id);
            if (maxBuyValueTv == null) {
                break missingId;
            }

            id = R.id.min_buy_value_tv;
            TextView minBuyValueTv = ViewBindings.findChildViewById(rootView, id);
            if (minBuyValueTv == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. The
            // argument order must match the constructor's parameter list.
            return new TableDetailsGameRoomPopUpBinding((ConstraintLayout) rootView, balanceValueTv,
                    betValueTv, buyInValueTv, cancelBtn, closeBtn, joinBtn, maxBuyValueTv,
                    minBuyValueTv, seekBar);
        }
        // The id is turned into its full package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
