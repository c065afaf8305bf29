/*
 * Dialog base that lets only one dialog of this family be on screen, through the static flag
 * Utils.isCommonErrorDialogShowing shared by every instance. show() claims the flag before
 * showing, and the dismiss listener installed by each constructor releases it unless the dismissal
 * was marked internal.
 */
package world.open.suite.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.Nullable;

import open.world.portman.core.Utils;

public class BaseDialog extends Dialog {

    /**
     * Set when show() refused this dialog because another already held the flag.
     */
    private Boolean isInternalDismiss = false;

    public BaseDialog(Context context) {
        super(context);
        // A Dialog keeps a single dismiss listener, so a later setOnDismissListener call replaces
        // this one and the flag is then no longer cleared on dismiss.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A dismiss marked as internal leaves the flag set, since another dialog still
                // owns it.
                if (!isInternalDismiss) {
                    Utils.isCommonErrorDialogShowing = false;
                }
            }
        });
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isInternalDismiss) {
                    Utils.isCommonErrorDialogShowing = false;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content is set, which is why it comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show() {
        Log.e("Dialog CHekc","show: ---. Dialgo ");
        if (!Utils.isCommonErrorDialogShowing) {

            Utils.isCommonErrorDialogShowing = true;
            isInternalDismiss = false;
            super.show();

        } else {
            // If this dialog is the one showing, it is dismissed as a normal dismissal and the
            // listener clears the flag; otherwise it stays hidden and is marked internal.
            isInternalDismiss = !isShowing();
            if (isShowing()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        Log.e("Dialog CHekc","show: ---. Dialgo dismessed");
        super.setOnDismissListener(listener);
    }
}
