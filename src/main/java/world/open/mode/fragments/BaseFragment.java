package world.open.mode.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import world.open.mode.R;
import world.open.mode.api.response.LoginResponse;
import world.open.mode.utils.RummyPrefManager;
import world.open.mode.utils.RummyUtils;
import world.open.mode.utils.TLog;

/**
 * Base of the rummy module's fragments (lobby, lobby lists, game room). It holds the view helpers,
 * the loading and generic dialogs, and the hooks the subclasses override: the engine login result,
 * the replay after a location permission grant and the end of the self-winner view.
 */
public abstract class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";
    /**
     * Only results with this code are handled in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;

    /**
     * The host activity, kept from onAttach.
     */
    public Activity mBaseFragmentActivity = null;

    private Dialog mLoadingDialog;
    private Dialog mDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context is assumed to be an Activity; any other context throws a
        // ClassCastException here.
        mBaseFragmentActivity = (Activity) context;
    }

    // ---------------------------------------------------------------- hooks

    /**
     * Called with the engine's reply to a login (authrep or chip reload); the lobbies override it.
     */
    protected void onLoginResult(LoginResponse loginResponse) {
    }

    /**
     * Called once a location permission asked by requestForLocationPermissions has been granted.
     */
    protected void handleLocationRequestPermission() {
    }

    /**
     * Called by the game room once its self-winner view has been hidden.
     */
    protected void selfWinnerUIHidden() {
    }

    // ---------------------------------------------------------------- views

    public void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void invisibleView(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the view, or hides it: INVISIBLE when keepSpace is set, GONE otherwise.
     */
    public void showHideView(boolean show, View view, boolean keepSpace) {
        if (show) {
            showView(view);
        } else if (keepSpace) {
            invisibleView(view);
        } else {
            hideView(view);
        }
    }

    public void enableView(View view) {
        if (view != null) {
            view.setEnabled(true);
            view.setClickable(true);
        }
    }

    /**
     * Unlike disableClick, this leaves the view clickable as it was. enableView restores both
     * flags.
     */
    public void disableView(View view) {
        if (view != null) {
            view.setEnabled(false);
        }
    }

    public void disableClick(View view) {
        if (view != null) {
            view.setEnabled(false);
            view.setClickable(false);
        }
    }

    public boolean isViewLifeCycleResumed() {
        // getView is checked first, because getViewLifecycleOwner throws when there is no view.
        return getView() != null
                && getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    // ---------------------------------------------------------------- toasts

    public void showShortToast(int resId) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public void showShortToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- dialogs

    public void showLoadingDialog(Context context) {
        if (!canShowOn(context)) {
            return;
        }
        // A second call while the spinner is up keeps the first one, so spinners never stack.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new Dialog(context, R.style.DialogTheme);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLoadingDialog.setContentView(new ProgressBar(context));
        // The spinner cannot be cancelled by the player; only dismissLoadingDialog closes it.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        dismissDialog(mLoadingDialog);
        mLoadingDialog = null;
    }

    /**
     * Dismisses the last generic dialog this fragment opened.
     */
    public void dismissDialog() {
        dismissDialog(mDialog);
        mDialog = null;
    }

    public void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            TLog.e(TAG, e);
        }
    }

    public void showGenericDialog(Context context, String message) {
        showMessageDialog(context, R.layout.dialog_generic, message);
    }

    public void showGenericGameRoomDialog(Context context, String message) {
        showMessageDialog(context, R.layout.dialog_generic_game_room, message);
    }

    /**
     * Tells the player that the blank hours chosen under responsible play are running, so no table
     * can be joined now.
     */
    public void showBlankHoursPopup(Context context) {
        // With blank hours set, this reads e.g. "You have chosen not to play during your blank
        // hours (22:00 - 06:00). Please come back later."
        String message = "You have chosen not to play during your blank hours";
        if (RummyUtils.blankHoursModel != null) {
            message += " (" + RummyUtils.blankHoursModel.getStart_time() + " - "
                    + RummyUtils.blankHoursModel.getEnd_time() + ")";
        }
        showMessageDialog(context, R.layout.dialog_generic, message + ". Please come back later.");
    }

    /**
     * The engine is under maintenance. As with the application's own alert, the
     * "IS_ENGINE_ERROR_ALERT_VISIBLE" preference keeps a second alert from opening over the first.
     */
    public void showEngineMaintenancePopup() {
        // Prefers the activity kept at attach and falls back to getActivity.
        Activity activity = mBaseFragmentActivity != null ? mBaseFragmentActivity : getActivity();
        if (!canShowOn(activity)
                || RummyPrefManager.getBool(activity, "IS_ENGINE_ERROR_ALERT_VISIBLE", false)) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic_lobby);
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.titleHead)).setText("Maintenance Alert");
        ((TextView) dialog.findViewById(R.id.title)).setText(activity.getString(R.string.engine_maintenance));
        // getIdentifier gives 0 when the drawable is absent, and the head image is then left
        // empty.
        int resId = activity.getResources().getIdentifier("ic_maintenance", "drawable", activity.getPackageName());
        ((ImageView) dialog.findViewById(R.id.headIv)).setImageResource(resId);
        TextView okBtn = dialog.findViewById(R.id.update_btn);
        okBtn.setText("OK");
        dialog.findViewById(R.id.no_btn).setVisibility(View.GONE);

        // Both buttons clear the flag, so the next maintenance alert can open.
        View.OnClickListener close = v -> {
            RummyPrefManager.saveBool(activity, "IS_ENGINE_ERROR_ALERT_VISIBLE", false);
            dialog.dismiss();
        };
        okBtn.setOnClickListener(close);
        dialog.findViewById(R.id.popUpCloseBtn).setOnClickListener(close);

        dialog.show();
        // The flag is set only after show returns. A show that throws does not block later alerts.
        RummyPrefManager.saveBool(activity, "IS_ENGINE_ERROR_ALERT_VISIBLE", true);
    }

    private void showMessageDialog(Context context, int layoutId, String message) {
        if (!canShowOn(context)) {
            return;
        }
        // Only one generic dialog at a time: a new message closes the previous one.
        dismissDialog();
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(layoutId);
        ((TextView) dialog.findViewById(R.id.dialog_msg_tv)).setText(message);
        dialog.findViewById(R.id.ok_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.popUpCloseBtn).setOnClickListener(v -> dialog.dismiss());
        // Closing by OK or the close icon leaves mDialog set. dismissDialog() handles that through
        // isShowing.
        mDialog = dialog;
        dialog.show();
    }

    private boolean canShowOn(Context context) {
        // A context that is not an Activity passes whenever it is not null.
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }

    // ---------------------------------------------------------------- location

    /**
     * Asks for the location permissions that cash tables need. The prompt is recorded as asked, and
     * while it is up the home screen keeps the lobby as it is; a grant replays the pending join
     * through handleLocationRequestPermission.
     */
    protected void requestForLocationPermissions() {
        // This flag stays true after a grant; only a denial clears it here.
        RummyUtils.isLocationPermissionBeingAsked = true;
        RummyPrefManager.saveBool(requireContext(), "is_location_permission_already_asked", true);
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }
        boolean granted = false;
        // One granted permission is enough, e.g. coarse location alone. An empty result, as from
        // an interrupted prompt, counts as a denial.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                break;
            }
        }
        if (granted) {
            handleLocationRequestPermission();
        } else {
            RummyUtils.isLocationPermissionBeingAsked = false;
        }
    }
}
