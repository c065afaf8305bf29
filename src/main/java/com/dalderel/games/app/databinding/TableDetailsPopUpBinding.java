/*
 * Binds R.layout.table_details_pop_up, whose root must be a LinearLayout, to twelve required
 * views. It shares the balance, bet, buy-in, min, max, seek bar and join, cancel and close ids
 * used by TableDetailsGameRoomPopUpBinding, and adds two player-count buttons and the layout that
 * holds them. Both inflate overloads pass the root to bind, which looks up each id in order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing id. Because the two bindings share ids but expect different root types, each
 * must be bound to its own layout.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class TableDetailsPopUpBinding implements ViewBinding {
    /**
     * This is the view given to bind and returned by getRoot. bind requires it to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceValueTv;

    @NonNull
    public final TextView betValueTv;

    /**
     * Bound from R.id.btn_six_max_player, with btnTwoMaxPlayer bound next to it from
     * btn_two_max_player. Both must exist; what choosing either one does is decided by the caller.
     */
    @NonNull
    public final Button btnSixMaxPlayer;

    @NonNull
    public final Button btnTwoMaxPlayer;

    /**
     * The buy-in field is an EditText, so its text can be typed in or changed. A view with that id
     * but of another type would fail the cast in bind.
     */
    @NonNull
    public final EditText buyInValueTv;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final Button joinBtn;

    /**
     * This is the container id that bind checks for alongside the two player-count buttons. Hiding
     * it does not change binding, since only the presence of the view is checked.
     */
    @NonNull
    public final LinearLayout llPlayerVariantBtnLayout;

    @NonNull
    public final TextView maxBuyValueTv;

    @NonNull
    public final TextView minBuyValueTv;

    @NonNull
    public final SeekBar seekBar;

    /**
     * The constructor is private, so only bind creates instances, and only after all twelve
     * lookups have returned non-null.
     */
    private TableDetailsPopUpBinding(@NonNull LinearLayout rootView,
            @NonNull TextView balanceValueTv, @NonNull TextView betValueTv,
            @NonNull Button btnSixMaxPlayer, @NonNull Button btnTwoMaxPlayer,
            @NonNull EditText buyInValueTv, @NonNull Button cancelBtn, @NonNull ImageView closeBtn,
            @NonNull Button joinBtn, @NonNull LinearLayout llPlayerVariantBtnLayout,
            @NonNull TextView maxBuyValueTv, @NonNull TextView minBuyValueTv,
            @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.balanceValueTv = balanceValueTv;
        this.betValueTv = betValueTv;
        this.btnSixMaxPlayer = btnSixMaxPlayer;
        this.btnTwoMaxPlayer = btnTwoMaxPlayer;
        this.buyInValueTv = buyInValueTv;
        this.cancelBtn = cancelBtn;
        this.closeBtn = closeBtn;
        this.joinBtn = joinBtn;
        this.llPlayerVariantBtnLayout = llPlayerVariantBtnLayout;
        this.maxBuyValueTv = maxBuyValueTv;
        this.minBuyValueTv = minBuyValueTv;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableDetailsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so it returns the pop-up root. The root is
     * added to parent only when attachToParent is true, and that needs a non-null parent.
     */
    @NonNull
    public static TableDetailsPopUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.table_details_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child id below rootView in field order and either returns a full binding or
     * throws. It never returns a binding with null fields.
     */
    @NonNull
    public static TableDetailsPopUpBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // When a lookup returns null, the break skips the return and id still holds that lookup's
        // resource id. For example, a layout lacking btn_two_max_player exits with id equal to
        // R.id.btn_two_max_player.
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

            id = R.id.btn_six_max_player;
            Button btnSixMaxPlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnSixMaxPlayer == null) {
                break missingId;
            }

            id = R.id.btn_two_max_player;
            Button btnTwoMaxPlayer = ViewBindings.findChildViewById(rootView, id);
            if (btnTwoMaxPlayer == null) {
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

            // A miss here stops binding even if every later view exists, so the message always
            // names the earliest absent id.
            id = R.id.ll_player_variant_btn_layout;
            LinearLayout llPlayerVariantBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (llPlayerVariantBtnLayout == null) {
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

            // Throws ClassCastException if the root is not a LinearLayout, such as the
            // ConstraintLayout root of the game room pop-up layout.
            return new TableDetailsPopUpBinding((LinearLayout) rootView, balanceValueTv,
                    betValueTv, btnSixMaxPlayer, btnTwoMaxPlayer, buyInValueTv, cancelBtn, closeBtn,
                    joinBtn, llPlayerVariantBtnLayout, maxBuyValueTv, minBuyValueTv, seekBar);
        }
        // getResourceName gives the full resource name, which becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
