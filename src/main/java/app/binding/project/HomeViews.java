/*
 * Holds references to the views of three different screen layouts in one type, with one
 * constructor per layout, so callers reach each screen's views through shared field names. The
 * fourteen final fields, appBar through topBar, are filled by every constructor from that layout's
 * own arguments, so what a field such as logo or listPrimary holds depends on which constructor
 * built the object. The mutable fields are filled only by the constructor whose layout uses them
 * and stay null otherwise. Nothing is inflated or looked up here; the caller passes views it has
 * already found.
 */
package app.binding.project;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library.banner.BannerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class HomeViews {
    /**
     * Java requires each final field below to be assigned exactly once in every constructor, so a
     * new final field has to get a view in all three constructors, and its declared type has to
     * accept the argument each one passes.
     */
    public final ViewGroup appBar;
    public final ViewGroup bannerAlt;
    public final View bannerSlot;
    public final ViewGroup bottomBar;
    public final View footer;
    public final View header;
    public final RecyclerView listPrimary;
    public final RecyclerView listSecondary;
    public final ImageView logo;
    public final View placeholder;
    public final View progress;
    public final ViewGroup scroll;
    public final View searchBox;
    public final ViewGroup topBar;
    // Views read under their own names (or the short names a, b, e, f, l) by single callers, set
    // by the constructor of their layout.
    public View rootLayout;
    public View firstTabText;
    public View secondTabText;
    public View subCatsLayout;
    public View subCatsRecycler;
    public View loadingIndicator;
    public View e;
    public ImageView offlineView;
    public ImageView a;
    public View scrollView;
    public RecyclerView localProjectList;
    public RecyclerView projectList;
    public RecyclerView f;
    public View listShimmer;
    public View b;
    public View firstBanner;
    public View firstBannerLayout;
    public View firstBannerShimmer;
    public View sliderContainer;
    public View shimmerLayout;
    public View secondBanner;
    public View secondBannerLayout;
    public View secondBannerShimmer;
    public View bannerLayout;
    public View bannerContainer;
    public View bannerShimmer;
    public View sendingLayout;
    public View loadingOverlay;
    public View l;

    /**
     * Builds the holder for the layout rooted at a RelativeLayout. The rootLayout, firstTabText,
     * secondTabText, subCatsLayout and subCatsRecycler fields are not set here and stay null.
     */
    public HomeViews(
        RelativeLayout rootView,
        RelativeLayout tabMenu,
        AVLoadingIndicatorView mDialog,
        ImageView splash,
        RelativeLayout cart,
        RelativeLayout btnBack,
        NestedScrollView nested2,
        BannerLayout slider,
        RecyclerView menuItemRecyclerView,
        RecyclerView resMenu,
        ShimmerFrameLayout shimmerFrameLayout,
        ShimmerFrameLayout shimmerHeader,
        ShimmerFrameLayout shimmerRes,
        BannerLayout bannerLayout,
        AppBarLayout maincoordinator
    ) {
        this.searchBox = tabMenu;
        this.progress = mDialog;
        this.logo = splash;
        this.topBar = cart;
        this.bottomBar = btnBack;
        this.scroll = nested2;
        this.bannerSlot = slider;
        this.listPrimary = menuItemRecyclerView;
        this.listSecondary = resMenu;
        this.placeholder = shimmerFrameLayout;
        this.header = shimmerHeader;
        this.footer = shimmerRes;
        this.bannerAlt = bannerLayout;
        this.appBar = maincoordinator;
        // From here each argument is stored again under the names its callers use. These are the
        // same objects, not copies, so tabMenu is reached as searchBox, sendingLayout,
        // loadingOverlay and l, and hiding it through any one of them hides it for all four.
        this.sendingLayout = tabMenu;
        this.loadingOverlay = tabMenu;
        this.l = tabMenu;
        this.loadingIndicator = mDialog;
        this.e = mDialog;
        this.offlineView = splash;
        this.a = splash;
        this.firstBannerLayout = cart;
        this.sliderContainer = cart;
        this.secondBannerLayout = btnBack;
        this.bannerContainer = btnBack;
        this.scrollView = nested2;
        this.secondBanner = slider;
        this.bannerLayout = slider;
        this.localProjectList = menuItemRecyclerView;
        this.projectList = resMenu;
        this.f = resMenu;
        this.secondBannerShimmer = shimmerFrameLayout;
        this.bannerShimmer = shimmerFrameLayout;
        this.listShimmer = shimmerHeader;
        this.b = shimmerHeader;
        this.firstBannerShimmer = shimmerRes;
        this.shimmerLayout = shimmerRes;
        this.firstBanner = bannerLayout;
    }

    /**
     * Builds the holder for the layout rooted at a LinearLayout, where rootView fills progress as
     * well as rootLayout. Only five mutable fields are set. The aliases filled by the first
     * constructor, such as loadingIndicator or projectList, stay null, so code that reads them
     * must know which layout it holds.
     */
    public HomeViews(
        LinearLayout rootView,
        ImageView livescore,
        TextView news,
        TextView rugby,
        TextView basketball,
        LinearLayout banner,
        LinearLayout horizontal,
        RelativeLayout linearLayout2,
        LinearLayout linearLayout,
        LinearLayout category_box_linear,
        RecyclerView recyclerView2,
        RecyclerView recyclerView,
        RecyclerView mResultList,
        RecyclerView placeAutoComplete
    ) {
        this.progress = rootView;
        this.logo = livescore;
        this.placeholder = news;
        this.header = rugby;
        this.footer = basketball;
        this.topBar = banner;
        this.bottomBar = horizontal;
        this.searchBox = linearLayout2;
        this.scroll = linearLayout;
        this.bannerSlot = category_box_linear;
        this.listPrimary = recyclerView2;
        this.listSecondary = recyclerView;
        this.bannerAlt = mResultList;
        this.appBar = placeAutoComplete;
        // firstTabText and secondTabText are the same TextViews as header and footer, and
        // subCatsRecycler is the same RecyclerView as appBar.
        this.rootLayout = rootView;
        this.firstTabText = rugby;
        this.secondTabText = basketball;
        this.subCatsLayout = category_box_linear;
        this.subCatsRecycler = placeAutoComplete;
    }

    /**
     * Builds the holder for the layout rooted at a ConstraintLayout and fills only the final
     * fields, so every mutable field stays null for objects built this way. The root goes into
     * topBar, and the two text inputs go into bannerSlot and searchBox.
     */
    public HomeViews(
        ConstraintLayout rootView,
        ThemedButton schedule,
        ImageView img,
        TextView appName,
        TextView left,
        ThemedButton points,
        TextView right,
        TextInputEditText nepaliDate,
        TextInputEditText english,
        TextInputLayout toDateLayout,
        LinearLayout no_matches_linear,
        RecyclerView rv,
        RecyclerView topScorersList,
        ThemedToggleButtonGroup themedToggleButtonGroup
    ) {
        this.topBar = rootView;
        this.bottomBar = schedule;
        this.logo = img;
        this.placeholder = appName;
        this.header = left;
        this.scroll = points;
        this.footer = right;
        this.bannerSlot = nepaliDate;
        this.searchBox = english;
        this.bannerAlt = toDateLayout;
        this.progress = no_matches_linear;
        this.listPrimary = rv;
        this.listSecondary = topScorersList;
        this.appBar = themedToggleButtonGroup;
    }
}
