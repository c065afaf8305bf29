package world.open.mode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import world.open.mode.R;

/**
 * The game room's yes/no confirmation (leave table, drop, show, last game, drop and go), in the
 * dialog_leave_table_new layout. Besides Yes and No it can offer:
 * <ul>
 * <li>switch table / exit table instead of yes / no (leaving a points table between games);</li>
 * <li>the pools and deals form, where the highlighted button keeps the player on the table: Yes and
 * No trade their labels, and the listeners tell the two apart by the label;</li>
 * <li>a "drop and move to another table" check row under the message.</li>
 * </ul>
 * No button closes the dialog by itself: the listeners dismiss it where the table wants it closed
 * (an off-turn drop or auto-drop answer leaves it open, a leave waits for the engine's reply).
 */
public class TableConfirmationDialog extends Dialog {

    private final TextView messageTv;
    private final AppCompatTextView yesBtn;
    private final AppCompatTextView noBtn;
    private final View closeBtn;
    private LinearLayout dropMoveRow;
    private CheckBox dropMoveCheckBox;

    private View.OnClickListener yesClickListener;
    private View.OnClickListener noAndCloseClickListener;
    private View.OnClickListener switchTableClickListener;
    private View.OnClickListener exitTableClickListener;

    public TableConfirmationDialog(Context context, String message, String tableId, String gameId) {
        this(context, message, null, tableId, gameId);
    }

    public TableConfirmationDialog(Context context, String message, String title, String tableId, String gameId) {
        super(context, R.style.DialogTheme);
        // Must come before setContentView; Android throws if a feature is requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // A transparent window background lets only the layout's own shape show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_leave_table_new);
        // Taps outside do not close it. Back still cancels, since setCancelable is left at its
        // default.
        setCanceledOnTouchOutside(false);

        // The layout must contain these three views, as they are used without null checks. The
        // header and close views are checked.
        messageTv = findViewById(R.id.dialog_msg_tv);
        yesBtn = findViewById(R.id.yes_btn);
        noBtn = findViewById(R.id.no_btn);
        closeBtn = findViewById(R.id.popUpCloseBtn);
        messageTv.setText(message);
        // These default labels are replaced later by the switch, exit or pools and deals setters.
        yesBtn.setText("Yes");
        noBtn.setText("No");

        TextView headerTv = findViewById(R.id.header_tv);
        if (headerTv != null) {
            if (title != null) {
                headerTv.setText(title);
                headerTv.setVisibility(View.VISIBLE);
            } else {
                headerTv.setVisibility(View.GONE);
            }
        }

        // Once a switch listener is set, it takes Yes taps in place of yesClickListener.
        yesBtn.setOnClickListener(v -> {
            if (switchTableClickListener != null) {
                switchTableClickListener.onClick(v);
            } else if (yesClickListener != null) {
                yesClickListener.onClick(v);
            }
        });
        // Once an exit listener is set, it takes No taps in place of noAndCloseClickListener.
        noBtn.setOnClickListener(v -> {
            if (exitTableClickListener != null) {
                exitTableClickListener.onClick(v);
            } else if (noAndCloseClickListener != null) {
                noAndCloseClickListener.onClick(v);
            }
        });
        if (closeBtn != null) {
            // The close icon always goes to noAndCloseClickListener, even when an exit listener is
            // set.
            closeBtn.setOnClickListener(v -> {
                if (noAndCloseClickListener != null) {
                    noAndCloseClickListener.onClick(v);
                }
            });
        }
    }

    public void setYesClickListener(View.OnClickListener listener) {
        yesClickListener = listener;
    }

    /**
     * Called for No and for the close icon; the view tells which (no_btn or popUpCloseBtn).
     */
    public void setNoAndCloseClickListener(View.OnClickListener listener) {
        noAndCloseClickListener = listener;
    }

    /**
     * The Yes button becomes "Switch Table".
     */
    public void setSwitchTableClickListener(View.OnClickListener listener) {
        switchTableClickListener = listener;
        // The label changes even for a null listener, and then taps go back to yesClickListener.
        yesBtn.setText("Switch Table");
    }

    /**
     * The No button becomes "Exit Table".
     */
    public void setExitTableClickListener(View.OnClickListener listener) {
        exitTableClickListener = listener;
        noBtn.setText("Exit Table");
    }

    /**
     * While a pools or deals game runs, the highlighted button (yes_btn) keeps the player on the
     * table: it reads "No", and no_btn reads "Yes".
     */
    public void setButtonUIForPoolsDeals() {
        // Only the labels swap; listeners stay with their buttons. So yesClickListener runs on the
        // button labelled "No".
        yesBtn.setText("No");
        noBtn.setText("Yes");
    }

    /**
     * With a listener the drop-and-move row is shown and a tap on it goes to the listener (which
     * sets the check with {@link #setDropMoveCheckBox(boolean)}); with null the row is hidden.
     */
    public void moveConfirmationClickListener(View.OnClickListener listener) {
        // A null listener hides the row but leaves its old click listener and check state in
        // place.
        if (listener == null) {
            if (dropMoveRow != null) {
                dropMoveRow.setVisibility(View.GONE);
            }
            return;
        }
        ensureDropMoveRow();
        dropMoveRow.setVisibility(View.VISIBLE);
        dropMoveRow.setOnClickListener(listener);
    }

    /**
     * Shows the drop-and-move row with the check set or cleared.
     */
    public void setDropMoveCheckBox(boolean checked) {
        // Creates the row if needed, so this shows it even when no click listener was given.
        ensureDropMoveRow();
        dropMoveRow.setVisibility(View.VISIBLE);
        dropMoveCheckBox.setChecked(checked);
    }

    public boolean isDropAndMoveChecked() {
        // False until the row has been created.
        return dropMoveCheckBox != null && dropMoveCheckBox.isChecked();
    }

    public boolean isDropMoveUIVisible() {
        return dropMoveRow != null && dropMoveRow.getVisibility() == View.VISIBLE;
    }

    private void ensureDropMoveRow() {
        if (dropMoveRow != null) {
            return;
        }
        Context context = getContext();
        dropMoveRow = new LinearLayout(context);
        dropMoveRow.setOrientation(LinearLayout.HORIZONTAL);
        // The row takes the taps, so a tap anywhere on it, label included, reaches the listener.
        dropMoveRow.setClickable(true);

        dropMoveCheckBox = new CheckBox(context);
        // the row takes the taps, so the box only shows the state it is given
        dropMoveCheckBox.setClickable(false);
        dropMoveCheckBox.setFocusable(false);
        dropMoveRow.addView(dropMoveCheckBox);

        TextView label = new TextView(context);
        label.setText("Drop and move to another table");
        // The label copies the message's text colour so it matches whatever the layout sets.
        label.setTextColor(messageTv.getCurrentTextColor());
        dropMoveRow.addView(label);

        ViewGroup parent = (ViewGroup) messageTv.getParent();
        // The row goes right after the message in the message's own parent.
        int index = parent.indexOfChild(messageTv) + 1;
        if (parent instanceof LinearLayout) {
            parent.addView(dropMoveRow, index, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // keep the message and the row together in a vertical column in the message's place
            ViewGroup.LayoutParams messageParams = messageTv.getLayoutParams();
            // The message must leave its parent before joining the column, since a view can have
            // only one parent.
            parent.removeView(messageTv);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(messageTv, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(dropMoveRow);
            // index - 1 is the message's old slot, so the column takes its place and its layout
            // params. For example, a message at 2 gives index 3, and the column goes in at 2.
            parent.addView(column, index - 1, messageParams);
        }
    }
}
