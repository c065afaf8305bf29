/*
 * Binds the split prize layout by inflating R.layout.split_prize_layout, looking up its twenty
 * required child views once, and exposing them as final fields so callers skip repeated
 * findViewById calls. Both inflate overloads end in bind, which checks each id in a fixed order
 * and builds the instance only when every lookup succeeds. The root view must be a
 * ConstraintLayout, because bind casts it to that type. If a child is missing, binding fails with
 * a NullPointerException that names its id, so the layout file and these fields have to change
 * together.
 */
package com.dalderel.games.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalderel.games.app.R;

public final class SplitPrizeLayoutBinding implements ViewBinding {
    /**
     * This is the view handed to bind, kept as it is rather than found by id; getRoot returns it
     * and callers add it to the screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and is set exactly once in the constructor, so it stays non-null
     * for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout clActionLayout;

    @NonNull
    public final ConstraintLayout clSplitContent;

    @NonNull
    public final FrameLayout flPoolLabel;

    @NonNull
    public final FrameLayout flTopRightLabel;

    @NonNull
    public final AppCompatImageView imgSplitClose;

    @NonNull
    public final AppCompatImageView ivRuppeCashSplit;

    @NonNull
    public final LinearLayout linAwaitingMsg;

    @NonNull
    public final LinearLayout linGameInfo;

    @NonNull
    public final LinearLayout linPlayersContainer;

    @NonNull
    public final LinearLayout linSplitActionBtns;

    @NonNull
    public final ListView listSplitPlayers;

    @NonNull
    public final TextView txtActionMsg;

    @NonNull
    public final TextView txtAwaitingMsg;

    @NonNull
    public final TextView txtGameId;

    @NonNull
    public final TextView txtGameType;

    @NonNull
    public final AppCompatTextView txtScreenLabel;

    @NonNull
    public final AppCompatTextView txtSplitNo;

    @NonNull
    public final AppCompatTextView txtSplitYes;

    @NonNull
    public final AppCompatTextView txtTableType;

    @NonNull
    public final AppCompatTextView txtTimeoutLabel;

    /**
     * The constructor is private so that bind is the only way to build an instance, which ensures
     * no argument is null. The parameter order must match the argument order of the call near the
     * end of bind.
     */
    private SplitPrizeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clActionLayout, @NonNull ConstraintLayout clSplitContent,
            @NonNull FrameLayout flPoolLabel, @NonNull FrameLayout flTopRightLabel,
            @NonNull AppCompatImageView imgSplitClose, @NonNull AppCompatImageView ivRuppeCashSplit,
            @NonNull LinearLayout linAwaitingMsg, @NonNull LinearLayout linGameInfo,
            @NonNull LinearLayout linPlayersContainer, @NonNull LinearLayout linSplitActionBtns,
            @NonNull ListView listSplitPlayers, @NonNull TextView txtActionMsg,
            @NonNull TextView txtAwaitingMsg, @NonNull TextView txtGameId,
            @NonNull TextView txtGameType, @NonNull AppCompatTextView txtScreenLabel,
            @NonNull AppCompatTextView txtSplitNo, @NonNull AppCompatTextView txtSplitYes,
            @NonNull AppCompatTextView txtTableType, @NonNull AppCompatTextView txtTimeoutLabel) {
        this.rootView = rootView;
        this.clActionLayout = clActionLayout;
        this.clSplitContent = clSplitContent;
        this.flPoolLabel = flPoolLabel;
        this.flTopRightLabel = flTopRightLabel;
        this.imgSplitClose = imgSplitClose;
        this.ivRuppeCashSplit = ivRuppeCashSplit;
        this.linAwaitingMsg = linAwaitingMsg;
        this.linGameInfo = linGameInfo;
        this.linPlayersContainer = linPlayersContainer;
        this.linSplitActionBtns = linSplitActionBtns;
        this.listSplitPlayers = listSplitPlayers;
        this.txtActionMsg = txtActionMsg;
        this.txtAwaitingMsg = txtAwaitingMsg;
        this.txtGameId = txtGameId;
        this.txtGameType = txtGameType;
        this.txtScreenLabel = txtScreenLabel;
        this.txtSplitNo = txtSplitNo;
        this.txtSplitYes = txtSplitYes;
        this.txtTableType = txtTableType;
        this.txtTimeoutLabel = txtTimeoutLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the layout_* attributes on the XML root
     * have no parent to resolve against and are dropped by LayoutInflater.
     */
    @NonNull
    public static SplitPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while passing false for attaching lets the root's layout params be
        // built for that parent, and inflate then returns the inflated root itself rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.split_prize_layout, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is then called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView in turn and returns a binding only if all twenty
     * are found. Otherwise it throws, and no partial binding is ever returned.
     */
    @NonNull
    public static SplitPrizeLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // A break out of this labeled block jumps past the return to the throw at its end, and id
        // still holds the last id tried. For example, if cl_action_layout is found but
        // cl_split_content is not, id equals R.id.cl_split_content when the block exits, so the
        // error names that view.
        missingId: {
            id = R.id.cl_action_layout;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id, which is why every lookup is followed by a null check.
            ConstraintLayout clActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (clActionLayout == null) {
                break missingId;
            }

            id = R.id.cl_split_content;
            ConstraintLayout clSplitContent = ViewBindings.findChildViewById(rootView, id);
            if (clSplitContent == null) {
                break missingId;
            }

            id = R.id.fl_pool_label;
            FrameLayout flPoolLabel = ViewBindings.findChildViewById(rootView, id);
            if (flPoolLabel == null) {
                break missingId;
            }

            id = R.id.fl_top_right_label;
            FrameLayout flTopRightLabel = ViewBindings.findChildViewById(rootView, id);
            if (flTopRightLabel == null) {
                break missingId;
            }

            id = R.id.img_split_close;
            AppCompatImageView imgSplitClose = ViewBindings.findChildViewById(rootView, id);
            if (imgSplitClose == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first miss. If several views are absent,
            // only the earliest one in this sequence is reported per run.
            id = R.id.ivRuppe_cash_split;
            AppCompatImageView ivRuppeCashSplit = ViewBindings.findChildViewById(rootView, id);
            if (ivRuppeCashSplit == null) {
                break missingId;
            }

            id = R.id.lin_awaiting_msg;
            LinearLayout linAwaitingMsg = ViewBindings.findChildViewById(rootView, id);
            if (linAwaitingMsg == null) {
                break missingId;
            }

            id = R.id.lin_game_info;
            LinearLayout linGameInfo = ViewBindings.findChildViewById(rootView, id);
            if (linGameInfo == null) {
                break missingId;
            }

            id = R.id.lin_players_container;
            LinearLayout linPlayersContainer = ViewBindings.findChildViewById(rootView, id);
            if (linPlayersContainer == null) {
                break missingId;
            }

            id = R.id.lin_split_action_btns;
            LinearLayout linSplitActionBtns = ViewBindings.findChildViewById(rootView, id);
            if (linSplitActionBtns == null) {
                break missingId;
            }

            id = R.id.list_split_players;
            ListView listSplitPlayers = ViewBindings.findChildViewById(rootView, id);
            if (listSplitPlayers == null) {
                break missingId;
            }

            id = R.id.txt_action_msg;
            TextView txtActionMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtActionMsg == null) {
                break missingId;
            }

            id = R.id.txt_awaiting_msg;
            TextView txtAwaitingMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtAwaitingMsg == null) {
                break missingId;
            }

            id = R.id.txt_game_id;
            TextView txtGameId = ViewBindings.findChildViewById(rootView, id);
            if (txtGameId == null) {
                break missingId;
            }

            id = R.id.txt_game_type;
            TextView txtGameType = ViewBindings.findChildViewById(rootView, id);
            if (txtGameType == null) {
                break missingId;
            }

            id = R.id.txt_screen_label;
            AppCompatTextView txtScreenLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenLabel == null) {
                break missingId;
            }

            id = R.id.txt_split_no;
            AppCompatTextView txtSplitNo = ViewBindings.findChildViewById(rootView, id);
            if (txtSplitNo == null) {
                break missingId;
            }

            id = R.id.txt_split_yes;
            AppCompatTextView txtSplitYes = ViewBindings.findChildViewById(rootView, id);
            if (txtSplitYes == null) {
                break missingId;
            }

            id = R.id.txt_table_type;
            AppCompatTextView txtTableType = ViewBindings.findChildViewById(rootView, id);
            if (txtTableType == null) {
                break missingId;
            }

            id = R.id.txt_timeout_label;
            AppCompatTextView txtTimeoutLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeoutLabel == null) {
                break missingId;
            }

            // This cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout, for example a view inflated from another layout that happens to
            // contain these ids.
            return new SplitPrizeLayoutBinding((ConstraintLayout) rootView, clActionLayout,
                    clSplitContent, flPoolLabel, flTopRightLabel, imgSplitClose, ivRuppeCashSplit,
                    linAwaitingMsg, linGameInfo, linPlayersContainer, linSplitActionBtns,
                    listSplitPlayers, txtActionMsg, txtAwaitingMsg, txtGameId, txtGameType,
                    txtScreenLabel, txtSplitNo, txtSplitYes, txtTableType, txtTimeoutLabel);
        }
        // getResourceName returns the full package:type/entry name, so the message points to the
        // exact id entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, is what lets every field be declared
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
