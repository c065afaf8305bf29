/*
 * Gives typed references to the views that R.layout.neutral_settings_activity must contain, so
 * callers read fields instead of repeating id lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind resolves each child by id in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find. The root itself must
 * be a ConstraintLayout, and the top bar header is wrapped in its own nested binding rather than
 * exposed as a plain view.
 */
package world.open.suite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.open.suite.R;

/**
 * Every field is final and set once by the private constructor, so an instance keeps pointing at
 * the same views for its whole life; callers change the views themselves, not the binding.
 */
public final class NeutralSettingsActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object here and in rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Rows share one shape: a LinearLayout root, an ImageView icon, and title and subtitle
     * TextViews; the fifth row adds a divider. Fields, constructor parameters and lookups all
     * follow the alphabetical order of the names, not row order, so eigth and eleventh come before
     * first.
     */
    @NonNull
    public final ImageView eigthRowIcon;

    @NonNull
    public final LinearLayout eigthRowRoot;

    @NonNull
    public final TextView eigthRowSubtitle;

    @NonNull
    public final TextView eigthRowTitle;

    @NonNull
    public final ImageView eleventhRowIcon;

    @NonNull
    public final LinearLayout eleventhRowRoot;

    @NonNull
    public final TextView eleventhRowSubtitle;

    @NonNull
    public final TextView eleventhRowTitle;

    /**
     * Typed only as View, so the lookup accepts any view class under that id, and callers get just
     * the View API without a cast.
     */
    @NonNull
    public final View fifthRowDivider;

    @NonNull
    public final ImageView fifthRowIcon;

    @NonNull
    public final LinearLayout fifthRowRoot;

    @NonNull
    public final TextView fifthRowSubtitle;

    @NonNull
    public final TextView fifthRowTitle;

    @NonNull
    public final ImageView firstRowIcon;

    @NonNull
    public final LinearLayout firstRowRoot;

    @NonNull
    public final TextView firstRowSubtitle;

    @NonNull
    public final TextView firstRowTitle;

    @NonNull
    public final ImageView fourthRowIcon;

    @NonNull
    public final LinearLayout fourthRowRoot;

    @NonNull
    public final TextView fourthRowSubtitle;

    @NonNull
    public final TextView fourthRowTitle;

    /**
     * Found by id like the rows; bind does not check that the rows sit inside it.
     */
    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final ImageView ninthRowIcon;

    @NonNull
    public final LinearLayout ninthRowRoot;

    @NonNull
    public final TextView ninthRowSubtitle;

    @NonNull
    public final TextView ninthRowTitle;

    /**
     * Not looked up by id: bind casts the root view, so this is the same reference as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView secondRowIcon;

    @NonNull
    public final LinearLayout secondRowRoot;

    @NonNull
    public final TextView secondRowSubtitle;

    @NonNull
    public final TextView secondRowTitle;

    @NonNull
    public final ImageView seventhRowIcon;

    @NonNull
    public final LinearLayout seventhRowRoot;

    @NonNull
    public final TextView seventhRowSubtitle;

    @NonNull
    public final TextView seventhRowTitle;

    @NonNull
    public final ImageView sixthRowIcon;

    @NonNull
    public final LinearLayout sixthRowRoot;

    @NonNull
    public final TextView sixthRowSubtitle;

    @NonNull
    public final TextView sixthRowTitle;

    /**
     * Found by id and typed as a LinearLayout, so the view under R.id.status_bar must be one.
     */
    @NonNull
    public final LinearLayout statusBar;

    @NonNull
    public final ImageView tenthRowIcon;

    @NonNull
    public final LinearLayout tenthRowRoot;

    @NonNull
    public final TextView tenthRowSubtitle;

    @NonNull
    public final TextView tenthRowTitle;

    @NonNull
    public final ImageView thirdRowIcon;

    @NonNull
    public final LinearLayout thirdRowRoot;

    @NonNull
    public final TextView thirdRowSubtitle;

    @NonNull
    public final TextView thirdRowTitle;

    /**
     * Holds a nested binding built from the view under R.id.top_bar_header, so the header's own
     * views are reached through this object.
     */
    @NonNull
    public final TopBarLobbyNeutralOnlyBinding topBarHeader;

    @NonNull
    public final TextView tvAppVersion;

    /**
     * Private, so bind is the only way to create an instance, and every instance has passed all of
     * bind's null checks. The arguments are positional with many same-typed neighbours, so
     * swapping two TextView arguments still compiles but binds the wrong views.
     */
    private NeutralSettingsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView eigthRowIcon, @NonNull LinearLayout eigthRowRoot,
            @NonNull TextView eigthRowSubtitle, @NonNull TextView eigthRowTitle,
            @NonNull ImageView eleventhRowIcon, @NonNull LinearLayout eleventhRowRoot,
            @NonNull TextView eleventhRowSubtitle, @NonNull TextView eleventhRowTitle,
            @NonNull View fifthRowDivider, @NonNull ImageView fifthRowIcon,
            @NonNull LinearLayout fifthRowRoot, @NonNull TextView fifthRowSubtitle,
            @NonNull TextView fifthRowTitle, @NonNull ImageView firstRowIcon,
            @NonNull LinearLayout firstRowRoot, @NonNull TextView firstRowSubtitle,
            @NonNull TextView firstRowTitle, @NonNull ImageView fourthRowIcon,
            @NonNull LinearLayout fourthRowRoot, @NonNull TextView fourthRowSubtitle,
            @NonNull TextView fourthRowTitle, @NonNull LinearLayout menuContainer,
            @NonNull ImageView ninthRowIcon, @NonNull LinearLayout ninthRowRoot,
            @NonNull TextView ninthRowSubtitle, @NonNull TextView ninthRowTitle,
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView secondRowIcon,
            @NonNull LinearLayout secondRowRoot, @NonNull TextView secondRowSubtitle,
            @NonNull TextView secondRowTitle, @NonNull ImageView seventhRowIcon,
            @NonNull LinearLayout seventhRowRoot, @NonNull TextView seventhRowSubtitle,
            @NonNull TextView seventhRowTitle, @NonNull ImageView sixthRowIcon,
            @NonNull LinearLayout sixthRowRoot, @NonNull TextView sixthRowSubtitle,
            @NonNull TextView sixthRowTitle, @NonNull LinearLayout statusBar,
            @NonNull ImageView tenthRowIcon, @NonNull LinearLayout tenthRowRoot,
            @NonNull TextView tenthRowSubtitle, @NonNull TextView tenthRowTitle,
            @NonNull ImageView thirdRowIcon, @NonNull LinearLayout thirdRowRoot,
            @NonNull TextView thirdRowSubtitle, @NonNull TextView thirdRowTitle,
            @NonNull TopBarLobbyNeutralOnlyBinding topBarHeader, @NonNull TextView tvAppVersion) {
      this.rootView = rootView;
      this.eigthRowIcon = eigthRowIcon;
      this.eigthRowRoot = eigthRowRoot;
      this.eigthRowSubtitle = eigthRowSubtitle;
      this.eigthRowTitle = eigthRowTitle;
      this.eleventhRowIcon = eleventhRowIcon;
      this.eleventhRowRoot = eleventhRowRoot;
      this.eleventhRowSubtitle = eleventhRowSubtitle;
      this.eleventhRowTitle = eleventhRowTitle;
      this.fifthRowDivider = fifthRowDivider;
      this.fifthRowIcon = fifthRowIcon;
      this.fifthRowRoot = fifthRowRoot;
      this.fifthRowSubtitle = fifthRowSubtitle;
      this.fifthRowTitle = fifthRowTitle;
      this.firstRowIcon = firstRowIcon;
      this.firstRowRoot = firstRowRoot;
      this.firstRowSubtitle = firstRowSubtitle;
      this.firstRowTitle = firstRowTitle;
      this.fourthRowIcon = fourthRowIcon;
      this.fourthRowRoot = fourthRowRoot;
      this.fourthRowSubtitle = fourthRowSubtitle;
      this.fourthRowTitle = fourthRowTitle;
      this.menuContainer = menuContainer;
      this.ninthRowIcon = ninthRowIcon;
      this.ninthRowRoot = ninthRowRoot;
      this.ninthRowSubtitle = ninthRowSubtitle;
      this.ninthRowTitle = ninthRowTitle;
      this.rootLayout = rootLayout;
      this.secondRowIcon = secondRowIcon;
      this.secondRowRoot = secondRowRoot;
      this.secondRowSubtitle = secondRowSubtitle;
      this.secondRowTitle = secondRowTitle;
      this.seventhRowIcon = seventhRowIcon;
      this.seventhRowRoot = seventhRowRoot;
      this.seventhRowSubtitle = seventhRowSubtitle;
      this.seventhRowTitle = seventhRowTitle;
      this.sixthRowIcon = sixthRowIcon;
      this.sixthRowRoot = sixthRowRoot;
      this.sixthRowSubtitle = sixthRowSubtitle;
      this.sixthRowTitle = sixthRowTitle;
      this.statusBar = statusBar;
      this.tenthRowIcon = tenthRowIcon;
      this.tenthRowRoot = tenthRowRoot;
      this.tenthRowSubtitle = tenthRowSubtitle;
      this.tenthRowTitle = tenthRowTitle;
      this.thirdRowIcon = thirdRowIcon;
      this.thirdRowRoot = thirdRowRoot;
      this.thirdRowSubtitle = thirdRowSubtitle;
      this.thirdRowTitle = thirdRowTitle;
      this.topBarHeader = topBarHeader;
      this.tvAppVersion = tvAppVersion;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout; this is the view a caller hands to
     * setContentView or adds to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved against any container; the
     * caller attaches the returned root itself.
     */
    @NonNull
    public static NeutralSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it directly.
     */
    @NonNull
    public static NeutralSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the inflater can create layout params for the root. false
      // stops the inflater from attaching, since with true it would return the parent and bind
      // would run on the wrong view.
      View root = inflater.inflate(R.layout.neutral_settings_activity, parent, false);
      // Attaching happens before bind runs, so if bind then throws, the root has already been
      // added to parent.
      if (attachToParent) {
        parent.addView(root);
      }
      // Any missing id surfaces here as the exception thrown by bind.
      return bind(root);
    }

    /**
     * Precondition: rootView must contain every id below and must itself be a ConstraintLayout. If
     * it is another type but an earlier id is missing, the missing-view exception comes first.
     * Only when the first 26 lookups succeed does the cast at rootLayout throw ClassCastException.
     */
    @NonNull
    public static NeutralSettingsActivityBinding bind(@NonNull View rootView) {
      // Each lookup records its id first so a missing view can be reported by name.
      int id;
      // The labeled block has a single normal exit, the return at its end. Every failed lookup
      // breaks out past that return, so control falls through to the throw with id still set.
      missingId: {
        // Example: if R.id.eigth_rowIcon is absent, the first break fires with id holding that
        // value, and the message names it even when other ids are also missing.
        id = R.id.eigth_rowIcon;
        ImageView eigthRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (eigthRowIcon == null) {
          break missingId;
        }

        id = R.id.eigth_row_Root;
        LinearLayout eigthRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (eigthRowRoot == null) {
          break missingId;
        }

        id = R.id.eigth_rowSubtitle;
        TextView eigthRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (eigthRowSubtitle == null) {
          break missingId;
        }

        id = R.id.eigth_rowTitle;
        TextView eigthRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (eigthRowTitle == null) {
          break missingId;
        }

        id = R.id.eleventh_rowIcon;
        ImageView eleventhRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (eleventhRowIcon == null) {
          break missingId;
        }

        id = R.id.eleventh_row_Root;
        LinearLayout eleventhRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (eleventhRowRoot == null) {
          break missingId;
        }

        id = R.id.eleventh_rowSubtitle;
        TextView eleventhRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (eleventhRowSubtitle == null) {
          break missingId;
        }

        id = R.id.eleventh_rowTitle;
        TextView eleventhRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (eleventhRowTitle == null) {
          break missingId;
        }

        // Assigned to View, so any view class under this id passes; only absence fails.
        id = R.id.fifth_row_divider;
        View fifthRowDivider = ViewBindings.findChildViewById(rootView, id);
        if (fifthRowDivider == null) {
          break missingId;
        }

        id = R.id.fifth_rowIcon;
        ImageView fifthRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (fifthRowIcon == null) {
          break missingId;
        }

        id = R.id.fifth_row_Root;
        LinearLayout fifthRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (fifthRowRoot == null) {
          break missingId;
        }

        id = R.id.fifth_rowSubtitle;
        TextView fifthRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (fifthRowSubtitle == null) {
          break missingId;
        }

        id = R.id.fifth_rowTitle;
        TextView fifthRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (fifthRowTitle == null) {
          break missingId;
        }

        id = R.id.first_rowIcon;
        ImageView firstRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (firstRowIcon == null) {
          break missingId;
        }

        id = R.id.first_row_Root;
        LinearLayout firstRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (firstRowRoot == null) {
          break missingId;
        }

        id = R.id.first_rowSubtitle;
        TextView firstRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (firstRowSubtitle == null) {
          break missingId;
        }

        id = R.id.first_rowTitle;
        TextView firstRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (firstRowTitle == null) {
          break missingId;
        }

        id = R.id.fourth_rowIcon;
        ImageView fourthRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (fourthRowIcon == null) {
          break missingId;
        }

        id = R.id.fourth_row_Root;
        LinearLayout fourthRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (fourthRowRoot == null) {
          break missingId;
        }

        id = R.id.fourth_rowSubtitle;
        TextView fourthRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (fourthRowSubtitle == null) {
          break missingId;
        }

        id = R.id.fourth_rowTitle;
        TextView fourthRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (fourthRowTitle == null) {
          break missingId;
        }

        // Checks only that menu_container exists under the root, not how the rows are nested.
        id = R.id.menu_container;
        LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
        if (menuContainer == null) {
          break missingId;
        }

        id = R.id.ninth_rowIcon;
        ImageView ninthRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (ninthRowIcon == null) {
          break missingId;
        }

        id = R.id.ninth_row_Root;
        LinearLayout ninthRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (ninthRowRoot == null) {
          break missingId;
        }

        id = R.id.ninth_rowSubtitle;
        TextView ninthRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (ninthRowSubtitle == null) {
          break missingId;
        }

        id = R.id.ninth_rowTitle;
        TextView ninthRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (ninthRowTitle == null) {
          break missingId;
        }

        // No null check is needed because rootView is non-null by contract. A ClassCastException
        // here is not caught by the labeled block and propagates out of bind unchanged.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.second_rowIcon;
        ImageView secondRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (secondRowIcon == null) {
          break missingId;
        }

        id = R.id.second_row_Root;
        LinearLayout secondRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (secondRowRoot == null) {
          break missingId;
        }

        id = R.id.second_rowSubtitle;
        TextView secondRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (secondRowSubtitle == null) {
          break missingId;
        }

        id = R.id.second_rowTitle;
        TextView secondRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (secondRowTitle == null) {
          break missingId;
        }

        id = R.id.seventh_rowIcon;
        ImageView seventhRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (seventhRowIcon == null) {
          break missingId;
        }

        id = R.id.seventh_row_Root;
        LinearLayout seventhRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (seventhRowRoot == null) {
          break missingId;
        }

        id = R.id.seventh_rowSubtitle;
        TextView seventhRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (seventhRowSubtitle == null) {
          break missingId;
        }

        id = R.id.seventh_rowTitle;
        TextView seventhRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (seventhRowTitle == null) {
          break missingId;
        }

        id = R.id.sixth_rowIcon;
        ImageView sixthRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (sixthRowIcon == null) {
          break missingId;
        }

        id = R.id.sixth_row_Root;
        LinearLayout sixthRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (sixthRowRoot == null) {
          break missingId;
        }

        id = R.id.sixth_rowSubtitle;
        TextView sixthRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (sixthRowSubtitle == null) {
          break missingId;
        }

        id = R.id.sixth_rowTitle;
        TextView sixthRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (sixthRowTitle == null) {
          break missingId;
        }

        // The view under R.id.status_bar must be a LinearLayout to match the field type.
        id = R.id.status_bar;
        LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
          break missingId;
        }

        id = R.id.tenth_rowIcon;
        ImageView tenthRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (tenthRowIcon == null) {
          break missingId;
        }

        id = R.id.tenth_row_Root;
        LinearLayout tenthRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (tenthRowRoot == null) {
          break missingId;
        }

        id = R.id.tenth_rowSubtitle;
        TextView tenthRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tenthRowSubtitle == null) {
          break missingId;
        }

        id = R.id.tenth_rowTitle;
        TextView tenthRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (tenthRowTitle == null) {
          break missingId;
        }

        id = R.id.third_rowIcon;
        ImageView thirdRowIcon = ViewBindings.findChildViewById(rootView, id);
        if (thirdRowIcon == null) {
          break missingId;
        }

        id = R.id.third_row_Root;
        LinearLayout thirdRowRoot = ViewBindings.findChildViewById(rootView, id);
        if (thirdRowRoot == null) {
          break missingId;
        }

        id = R.id.third_rowSubtitle;
        TextView thirdRowSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (thirdRowSubtitle == null) {
          break missingId;
        }

        id = R.id.third_rowTitle;
        TextView thirdRowTitle = ViewBindings.findChildViewById(rootView, id);
        if (thirdRowTitle == null) {
          break missingId;
        }

        // Found as a plain View because it is handed to the nested binding rather than stored
        // directly.
        id = R.id.top_bar_header;
        View topBarHeader = ViewBindings.findChildViewById(rootView, id);
        if (topBarHeader == null) {
          break missingId;
        }
        // Runs before tv_app_version is checked. Any exception from this nested bind escapes at
        // once, bypassing the missingId path, so a missing version text is not reported in that
        // case.
        TopBarLobbyNeutralOnlyBinding binding_topBarHeader = TopBarLobbyNeutralOnlyBinding.bind(topBarHeader);

        // Last lookup. Reaching the return below means every id in the chain was found.
        id = R.id.tv_app_version;
        TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
        if (tvAppVersion == null) {
          break missingId;
        }

        // The root is cast again here; it succeeds because the earlier cast to the same type
        // already did.
        return new NeutralSettingsActivityBinding((ConstraintLayout) rootView, eigthRowIcon,
            eigthRowRoot, eigthRowSubtitle, eigthRowTitle, eleventhRowIcon, eleventhRowRoot,
            eleventhRowSubtitle, eleventhRowTitle, fifthRowDivider, fifthRowIcon, fifthRowRoot,
            fifthRowSubtitle, fifthRowTitle, firstRowIcon, firstRowRoot, firstRowSubtitle,
            firstRowTitle, fourthRowIcon, fourthRowRoot, fourthRowSubtitle, fourthRowTitle,
            menuContainer, ninthRowIcon, ninthRowRoot, ninthRowSubtitle, ninthRowTitle, rootLayout,
            secondRowIcon, secondRowRoot, secondRowSubtitle, secondRowTitle, seventhRowIcon,
            seventhRowRoot, seventhRowSubtitle, seventhRowTitle, sixthRowIcon, sixthRowRoot,
            sixthRowSubtitle, sixthRowTitle, statusBar, tenthRowIcon, tenthRowRoot,
            tenthRowSubtitle, tenthRowTitle, thirdRowIcon, thirdRowRoot, thirdRowSubtitle,
            thirdRowTitle, binding_topBarHeader, tvAppVersion);
      }
      // id still holds the value from the lookup that returned null. getResourceName turns it into
      // the package:type/entry form, so the message carries the readable name rather than the
      // integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as an unchecked NullPointerException, so callers of bind and inflate need not
      // declare or catch it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
