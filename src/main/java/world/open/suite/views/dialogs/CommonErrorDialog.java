/*
 * Error dialog built on BaseDialog, so it follows the same one-at-a-time rule and releases the
 * shared flag when dismissed. The view binding is inflated in the constructor. onCreate installs
 * it, picks the background and icon, sets the title and wires the OK button. OK either calls the
 * caller's listener or, for error code "26", sends a local broadcast, and then dismisses the
 * dialog.
 */
package world.open.suite.views.dialogs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

import world.open.suite.R;
import world.open.suite.databinding.DialogCommonErrorBinding;

public class CommonErrorDialog extends BaseDialog {
    private Boolean isRedirectToSplash = false;
    private Boolean showErrorIcon = true;
    private String dialogHeaderText = "";
    private String errorCode = "";

    private final DialogCommonErrorBinding binding;
    private final Context context;
    private final OnActionClickedListener onActionClickedListener;

    /**
     * Leaves the icon shown, the title at its fallback "Error" and the error code empty.
     */
    public CommonErrorDialog(Context context, Boolean isRedirectToSplash, OnActionClickedListener onActionClickedListener) {
        super(context);
        this.binding = DialogCommonErrorBinding.inflate(LayoutInflater.from(context));
        this.context = context;
        this.isRedirectToSplash = isRedirectToSplash;
        this.onActionClickedListener = onActionClickedListener;
    }

    /**
     * isRedirectToSplash is unboxed when OK is tapped, so it must not be null; dialogHeaderText
     * must not be null either, because onCreate calls a method on it.
     */
    public CommonErrorDialog(Context context, Boolean isRedirectToSplash, boolean showErrorIcon, String dialogHeaderText, OnActionClickedListener onActionClickedListener) {
        super(context);
        this.binding = DialogCommonErrorBinding.inflate(LayoutInflater.from(context));
        this.context = context;
        this.showErrorIcon = showErrorIcon;
        this.dialogHeaderText = dialogHeaderText;
        this.isRedirectToSplash = isRedirectToSplash;
        this.onActionClickedListener = onActionClickedListener;
    }
    public CommonErrorDialog(Context context,String err_code, Boolean isRedirectToSplash, boolean showErrorIcon, String dialogHeaderText, OnActionClickedListener onActionClickedListener) {
        super(context);
        this.binding = DialogCommonErrorBinding.inflate(LayoutInflater.from(context));
        this.context = context;
        this.showErrorIcon = showErrorIcon;
        this.dialogHeaderText = dialogHeaderText;
        this.isRedirectToSplash = isRedirectToSplash;
        this.onActionClickedListener = onActionClickedListener;
        this.errorCode=err_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both branches replace the transparent background set just above; GONE removes the icon
        // from the layout instead of leaving a gap.
        if (showErrorIcon) {
            getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.curve_edges_white_less_corner));
            binding.headIv.setVisibility(View.VISIBLE);
        } else {
            getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.curve_edges_gray));
            binding.headIv.setVisibility(View.GONE);
        }
        // An empty header falls back to the title "Error".
        if (dialogHeaderText.equalsIgnoreCase("")){
            binding.titleHead.setText("Error");

        }else {
            binding.titleHead.setText(dialogHeaderText);
        }

        binding.btnOk.setOnClickListener(view -> {
            if (isRedirectToSplash) {
                // Only this branch uses the listener, which must then be non-null.
                onActionClickedListener.onErrorDialogActionClicked();
            } else {
                // Objects.equals also copes with a null code; the broadcast reaches only receivers
                // registered in this app for that action.
                if (Objects.equals(errorCode, "26")) {
                    Intent intent = new Intent("kyc_broadcast_listener");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }

            }
            // Runs on every path, letting BaseDialog's dismiss listener release the shared flag.
            dismiss();
        });
    }

    public void setContentInPopUp(String content) {
        // The binding exists from construction, so this works both before and after show.
        binding.content.setText(content);
    }

    public interface OnActionClickedListener {
        void onErrorDialogActionClicked();
    }

    public void launchFragmentsWithArgument(Fragment mFragment, String mTag, Bundle bundle) {
        // Requires the owner activity to be a FragmentActivity; Dialog sets it only when built
        // with an Activity context or when setOwnerActivity is called.
        FragmentManager fragmentManager = ((FragmentActivity) this.getOwnerActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mFragment.setArguments(bundle);
        transaction.add(R.id.home_content_frame, mFragment, mTag);
        transaction.addToBackStack(mTag);
        // Commits even after state has been saved instead of throwing, but then the transaction
        // can be lost if the activity state is restored.
        transaction.commitAllowingStateLoss();
    }


}
