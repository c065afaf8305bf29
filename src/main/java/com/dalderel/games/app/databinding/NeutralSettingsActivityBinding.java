/*
 * Holds typed references to the views of the neutral settings screen so callers can reach each one
 * without repeated id lookups. Callers get an instance only through the static inflate methods or
 * through bind. Inflate builds the view tree from R.layout.neutral_settings_activity and hands its
 * root to bind. Bind looks up every required view under that root in a fixed order. It either
 * returns a fully filled instance or throws, naming the first id it could not find. The layout is
 * read as eleven menu rows, each with an icon, a container, a title and a subtitle, plus a status
 * bar, a menu container, a version label, a fifth-row divider and a nested top-bar binding.
 */
package com.dalderel.games.app.databinding;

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

import com.dalderel.games.app.R;

public final class NeutralSettingsActivityBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same object as rootLayout, because
     * bind supplies the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Row fields come in groups of four, icon, container, subtitle and title, found in bind by ids
     * of the form <row>_rowIcon, <row>_row_Root, <row>_rowSubtitle and <row>_rowTitle, so renaming
     * an id in the layout means renaming the lookup here too.
     */
    @NonNull
    public final ImageView eigthRowIcon;

    /**
     * Typed as LinearLayout; findChildViewById is generic, so if the layout used another class for
     * this id, the assignment in bind would fail with a ClassCastException rather than the
     * missing-id exception.
     */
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
     * The fifth row is the only row with a divider reference, and it is typed as plain View, so
     * any view class in the layout satisfies it.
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

    /**
     * The first row is looked up after the eigth, eleventh and fifth rows, because lookup order in
     * bind follows field names, not screen position.
     */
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
     * Bind only checks that menu_container exists; it does not check that the row containers sit
     * inside it.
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
     * Refers to the same object as rootView; bind casts the root instead of searching for a child,
     * so the layout's top element itself fills this field.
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
     * Required like every other field; if the layout has no status_bar id, bind throws even though
     * the rows are all present.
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
     * Nested binding for the included top bar; bind finds its root by top_bar_header and wraps it
     * with TopBarLobbyNeutralOnlyBinding.bind, so that binding's own lookups run inside this one.
     */
    @NonNull
    public final TopBarLobbyNeutralOnlyBinding topBarHeader;

    /**
     * Last view checked in bind, after the top bar has already been bound.
     */
    @NonNull
    public final TextView tvAppVersion;

    /**
     * Takes one argument per field in the same order as the field declarations; since every
     * parameter has the same type as its field, swapping two same-typed arguments would still
     * compile, so call sites must keep this order exactly.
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
        // Each assignment below copies its argument into the same-named field with no checks,
        // because bind has already rejected null views.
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
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the root that was passed to bind, whether it came from inflate or from a caller.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must place it, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static NeutralSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, which keeps the null parent away from the
        // addView call in the overload.
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it shapes the root's layout params even if attachToParent is false.
     */
    @NonNull
    public static NeutralSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that LayoutInflater returns the layout's own root
        // rather than the parent; with true it would return the parent, and bind would search the
        // wrong view.
        View root = inflater.inflate(R.layout.neutral_settings_activity, parent, false);
        // Attaches only after inflation, so the root that is added is the same view that bind
        // receives below.
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // A layout missing any required id fails here with the exception thrown by bind, after the
        // root may already have been added to the parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere; the view must be a ConstraintLayout containing every
     * required id, or the call throws.
     */
    @NonNull
    public static NeutralSettingsActivityBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block has two exits: a complete binding returned from inside it, or a break
        // that falls through to the throw at the end with id still set to the failing lookup.
        missingId: {
            // Worked case: if eigth_rowIcon is found but eigth_row_Root is not, id holds
            // R.id.eigth_row_Root when the break runs, and the message names that entry, not the
            // icon.
            id = R.id.eigth_rowIcon;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has this id.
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

            // Typed as View, so this check fails only when the id is absent, never because of the
            // view's class.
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

            // Checked between the fourth and ninth rows only because of name order; moving the
            // field would move where a missing container is reported.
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

            // The root fills rootLayout without a lookup; this cast runs after the ninth-row
            // checks, so a root that is not a ConstraintLayout throws ClassCastException here only
            // when every earlier view was found; otherwise the missing-id exception comes first.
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

            // The status bar is looked up by id under the root, like the rows, so it must be a
            // descendant of the root.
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

            // The include's root is fetched as a plain View and turned into its own binding right
            // after the null check, before the version label is checked.
            id = R.id.top_bar_header;
            View topBarHeader = ViewBindings.findChildViewById(rootView, id);
            if (topBarHeader == null) {
                break missingId;
            }
            // If the nested bind throws, that exception leaves this method as it is and never
            // reaches the message built below.
            TopBarLobbyNeutralOnlyBinding binding_topBarHeader = TopBarLobbyNeutralOnlyBinding.bind(topBarHeader);

            // A missing version label is found only after all other lookups and the nested bind
            // have succeeded.
            id = R.id.tv_app_version;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is passed twice, once as rootView
            // and once as rootLayout, and the nested binding takes the place of the raw top-bar
            // view.
            return new NeutralSettingsActivityBinding((ConstraintLayout) rootView, eigthRowIcon,
                    eigthRowRoot, eigthRowSubtitle, eigthRowTitle, eleventhRowIcon,
                    eleventhRowRoot, eleventhRowSubtitle, eleventhRowTitle, fifthRowDivider,
                    fifthRowIcon, fifthRowRoot, fifthRowSubtitle, fifthRowTitle, firstRowIcon,
                    firstRowRoot, firstRowSubtitle, firstRowTitle, fourthRowIcon, fourthRowRoot,
                    fourthRowSubtitle, fourthRowTitle, menuContainer, ninthRowIcon, ninthRowRoot,
                    ninthRowSubtitle, ninthRowTitle, rootLayout, secondRowIcon, secondRowRoot,
                    secondRowSubtitle, secondRowTitle, seventhRowIcon, seventhRowRoot,
                    seventhRowSubtitle, seventhRowTitle, sixthRowIcon, sixthRowRoot,
                    sixthRowSubtitle, sixthRowTitle, statusBar, tenthRowIcon, tenthRowRoot,
                    tenthRowSubtitle, tenthRowTitle, thirdRowIcon, thirdRowRoot, thirdRowSubtitle,
                    thirdRowTitle, binding_topBarHeader, tvAppVersion);
        }
        // Turns the numeric id into its resource name in package:type/entry form, ending for
        // example in id/tv_app_version, so the message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception type is thrown whichever view is missing, so callers can tell the
        // cases apart only by the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
