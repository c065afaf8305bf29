/*
 * Base fragment that remembers its host activity on attach and resizes an optional status_bar view
 * to the system status bar height. It offers two helpers, hideKeyboard and executeBackStack. After
 * popping the parent back stack, executeBackStack reads the tags of the top two fragments. When
 * the user is back on a primary screen, it has the host HomeActivity restore its header and bottom
 * bar and switch to a game screen.
 */
package world.open.suite.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

import world.open.mode.fragments.LobbyFragmentNew;
import world.open.suite.R;
import world.open.suite.enums.AppType;
import world.open.suite.utils.Utils;
import world.open.suite.views.activities.HomeActivity;

public class BaseFragment extends Fragment {
    protected Context context;

    /**
     * Set in onAttach by casting the context, so the host must be an Activity; hideKeyboard reads
     * it.
     */
    public Activity mBaseFragmentActivity = null;

    /**
     * Any exception is swallowed, so the call does nothing before attach or while the fragment has
     * no view.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) mBaseFragmentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Use the fragment's root view to get the window token.
            View view = getView();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (final Exception e) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mBaseFragmentActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layouts without a status_bar view are left unchanged; otherwise its height is set so
        // content starts below the system status bar.
        LinearLayout statusBar = view.findViewById(R.id.status_bar);
        if (statusBar != null) {

            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            layoutParams.height = getStatusBarHeight();
            statusBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * Looks up the platform's own status_bar_height dimension by name; an id of 0 means it was not
     * found, and 0 is returned.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);

        }
        return result;
    }


    /**
     * Returns early when detached or when the activity is finishing, because the casts below need
     * a live host.
     */
    public void executeBackStack(Context context) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            getParentFragmentManager().popBackStack();
        } catch (IllegalStateException ignored) {
            // There's no way to avoid getting this if saveInstanceState has already been called.
        }
        List<Fragment> fragmentList = getParentFragmentManager().getFragments();
        String primaryScreenTag = "";
        String openedFragmentTag = "";
        // Example: with fragments [A, B, C] the primary tag is B's and the opened tag is C's; with
        // fewer than two fragments both stay empty strings.
        if (fragmentList != null && !fragmentList.isEmpty() && fragmentList.size() > 1) {
            primaryScreenTag = fragmentList.get(fragmentList.size() - 2).getTag();
            openedFragmentTag = fragmentList.get(fragmentList.size() - 1).getTag();
        }

        // Home chrome is restored when at most one back stack entry remains or the screen under
        // the top one is an AIO primary screen; the host must be a HomeActivity.
        if (getParentFragmentManager().getBackStackEntryCount() <= 1 || checkIfPrimaryScreen(primaryScreenTag)) {
            if (((HomeActivity) getActivity()).mAppType.equalsIgnoreCase(AppType.AIO.name()))
                ((HomeActivity) getActivity()).showHeaderIconforAIO();
            else
                ((HomeActivity) getActivity()).showHeaderIcon();
            ((HomeActivity) getActivity()).showBottomBar();
            ((HomeActivity) getActivity()).showTopHeaderFromWalletFragment();
            // Outside AIO, poker opens only when mRummyAppPriority is 0 and poker shows in the
            // bottom bar; otherwise rummy opens.
            if (!((HomeActivity) getActivity()).mAppType.equalsIgnoreCase(AppType.AIO.name())) {
                if (Utils.mRummyAppPriority == 0 && ((HomeActivity) getActivity()).getVisibilityOfPokerInBottom()) {
                    ((HomeActivity) getActivity()).launchPoker();
                } else if (primaryScreenTag != null && openedFragmentTag != null) {
                    ((HomeActivity) getActivity()).launchRummy();
                } else {
                    ((HomeActivity) getActivity()).launchRummy();
                }
            } else {
                ((HomeActivity) getActivity()).togglePrimaryScreens(primaryScreenTag);
            }
        }
    }

    /**
     * Matches by substring, so a tag counts only if it contains the full class name.
     */
    private boolean checkIfPrimaryScreen(String primaryScreenTag) {
        // For AIO, the lobby and the neutral games home are primary screens
        if (primaryScreenTag == null) {
            return false;
        }
        return ((HomeActivity) getActivity()).mAppType.equalsIgnoreCase(AppType.AIO.name())
                && (primaryScreenTag.contains(LobbyFragmentNew.class.getName())
                || primaryScreenTag.contains(NeutralGamesHomeFragment.class.getName()));
    }

}
