package world.open.mode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import world.open.mode.R;

/**
 * A game-room message with one OK button and a close icon (dialog_generic_game_room), such as a
 * join error or the tournament elimination notice. OK closes the dialog after its listener has run;
 * the close icon leaves that to its listener.
 */
public class TableGenericDialog extends Dialog {

    /**
     * Read when OK is tapped, so it can be set at any time after construction.
     */
    private View.OnClickListener yesClickListener;
    /**
     * Read when the close icon is tapped; with none set the icon does nothing and the dialog stays
     * open.
     */
    private View.OnClickListener closeClickListener;

    public TableGenericDialog(Context context, String message) {
        this(context, message, null);
    }

    public TableGenericDialog(Context context, String message, String header) {
        super(context, R.style.DialogTheme);
        // Must run before setContentView, since Android refuses window features once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own background visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_generic_game_room);
        // Outside taps do not close the dialog; the back key still cancels it because
        // cancelability is left at its default.
        setCanceledOnTouchOutside(false);

        ((TextView) findViewById(R.id.dialog_msg_tv)).setText(message);
        TextView headerTv = findViewById(R.id.header_tv);
        // The header is hidden when no header text is given, so a message-only dialog shows no
        // empty title.
        if (headerTv != null) {
            if (header != null) {
                headerTv.setText(header);
                headerTv.setVisibility(View.VISIBLE);
            } else {
                headerTv.setVisibility(View.GONE);
            }
        }
        // The listener runs first and the dialog is then always dismissed, even with no listener
        // set.
        findViewById(R.id.ok_btn).setOnClickListener(v -> {
            if (yesClickListener != null) {
                yesClickListener.onClick(v);
            }
            dismiss();
        });
        // Unlike OK, this never dismisses; the close listener must do that itself if the dialog
        // should close.
        findViewById(R.id.popUpCloseBtn).setOnClickListener(v -> {
            if (closeClickListener != null) {
                closeClickListener.onClick(v);
            }
        });
    }

    public void setYesClickListener(View.OnClickListener listener) {
        yesClickListener = listener;
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        closeClickListener = listener;
    }
}
