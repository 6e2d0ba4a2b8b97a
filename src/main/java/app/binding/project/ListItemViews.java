/*
 * Holds references to the views of six different list-row and screen layouts, with one constructor
 * per layout. The eleven final fields, action through subtitle, are filled by every constructor
 * from that layout's own arguments, so what title or image holds depends on the constructor used.
 * The mutable fields are filled only by the constructors whose layouts need them and are null
 * otherwise. Only the ConstraintLayout constructor looks views up itself; every other view arrives
 * already found.
 */
package app.binding.project;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemViews {
    /**
     * Each final field here has to be assigned exactly once in all six constructors, so a new one
     * needs an assignment in every one of them.
     */
    public final View action;
    public final View badge;
    public final View container;
    public final View detail;
    public final View extra;
    public final View footer;
    public final View icon;
    public final View image;
    public final TextView price;
    public final TextView title;
    public final TextView subtitle;
    // Views read under their own names by single callers, set by the constructor of their layout.
    public View rootLayout;
    public View bottomNavigation;
    public View fragmentContainer;
    public ImageView menuIcon;
    public View notificationButton;
    public View supportButton;
    public TextView titleText;
    public TextView notificationBadge;
    public TextView supportBadge;
    public View headerLayout;
    public View headerTouchLayout;
    public View logoLayout;
    public View userLayout;
    public View backButton;
    public TextView firstTabText;
    public TextView secondTabText;
    public View appButton;
    public View serverButton;
    public View firstCountLayout;
    public View secondCountLayout;
    public TextView itemNumber;
    public TextView firstCount;
    public TextView secondCount;
    public View sizeText;
    public View thicknessText;
    // The support message row, read by SupportMessageViewHolder's callers under short names.
    public View a, c, g, h, i, j, k;
    public TextView b, d, e;

    /**
     * Fills only the final fields, so every mutable field stays null for rows built this way.
     * container holds the CircleImageView, and icon holds the LinearLayout passed as container.
     */
    public ListItemViews(
        LinearLayout rootView,
        TextView titleText,
        TextView subtitleText,
        TextView priceText,
        ImageView productImage,
        CircleImageView userImage,
        LinearLayout container,
        View container1,
        TextView overviewText,
        TextView reviewText,
        TextView votingText,
        TextView userText
    ) {
        this.title = titleText;
        this.subtitle = subtitleText;
        this.price = priceText;
        this.image = productImage;
        this.container = userImage;
        this.icon = container;
        this.footer = container1;
        this.action = overviewText;
        this.detail = reviewText;
        this.extra = votingText;
        this.badge = userText;
    }

    /**
     * Fills the final fields and the screen's role fields from the same arguments, so each header
     * view has two names: productImage is both image and menuIcon, and mealHeader is both action
     * and notificationButton.
     */
    public ListItemViews(
        ConstraintLayout rootView,
        MeowBottomNavigation navigationView,
        ImageView productImage,
        RelativeLayout mealHeader,
        RelativeLayout overviewInfo,
        TextView titleText,
        RelativeLayout productAction,
        FrameLayout actionButtons,
        ShadowLayout quantityLayout,
        TextView quantityText,
        TextView priceText
    ) {
        this.container = rootView;
        this.icon = navigationView;
        this.image = productImage;
        this.action = mealHeader;
        this.detail = overviewInfo;
        this.title = titleText;
        this.extra = productAction;
        this.footer = actionButtons;
        this.badge = quantityLayout;
        this.subtitle = quantityText;
        this.price = priceText;
        this.rootLayout = rootView;
        this.bottomNavigation = navigationView;
        this.menuIcon = productImage;
        this.notificationButton = mealHeader;
        this.supportButton = overviewInfo;
        // The header's texts by role: the last is the page title (WebViewActivity's title has its
        // id too), the first two are the badges of the notification and menu buttons.
        this.titleText = priceText;
        this.fragmentContainer = actionButtons;
        this.notificationBadge = titleText;
        this.supportBadge = quantityText;
        this.headerLayout = quantityLayout;
        this.headerTouchLayout = productAction;
        // Not looked up by MainActivity; found here under their field names.
        this.logoLayout = rootView.findViewById(R.id.logoLayout);
        this.userLayout = rootView.findViewById(R.id.userLayout);
        this.backButton = rootView.findViewById(R.id.backButton);
    }

    /**
     * Fills only the final fields, with the RecyclerView in badge and the AVLoadingIndicatorView
     * in icon; all mutable fields stay null.
     */
    public ListItemViews(
        LinearLayout rootView,
        AVLoadingIndicatorView indicator,
        ImageView productImage,
        RelativeLayout searchSection,
        TextView searchText,
        ImageView closeButton,
        ImageView voiceButton,
        LinearLayout searchLayout,
        RecyclerView recyclerView,
        TextView loadingText,
        TextView noResultsText
    ) {
        this.container = rootView;
        this.icon = indicator;
        this.image = productImage;
        this.action = searchSection;
        this.title = searchText;
        this.detail = closeButton;
        this.extra = voiceButton;
        this.footer = searchLayout;
        this.badge = recyclerView;
        this.subtitle = loadingText;
        this.price = noResultsText;
    }

    /**
     * Fills the final fields, then the short names from the same arguments, so each view has two
     * names: productTitle is both title and b, and cartIcon is both image and a. The
     * TextView-typed b, d and e take the title, time and description texts.
     */
    public ListItemViews(
        LinearLayout rootView,
        View ribbonView,
        ImageView cartIcon,
        LinearLayout productIcon,
        LinearLayout productContainer,
        TextView productTitle,
        TextView productDesc,
        TextView productTime,
        TextView viewDetail,
        TextView removeButton,
        TextView cartCount
    ) {
        this.container = rootView;
        this.icon = ribbonView;
        this.image = cartIcon;
        this.footer = productIcon;
        this.badge = productContainer;
        this.title = productTitle;
        this.subtitle = productDesc;
        this.price = productTime;
        this.action = viewDetail;
        this.detail = removeButton;
        this.extra = cartCount;
        this.g = ribbonView;
        this.a = cartIcon;
        this.k = productIcon;
        this.c = productContainer;
        this.b = productTitle;
        this.e = productDesc;
        this.d = productTime;
        this.h = viewDetail;
        this.i = removeButton;
        this.j = cartCount;
    }

    /**
     * container holds contentMenu, not the CardView root. The count fields share views with the
     * final ones: quantity is both subtitle and firstCount, and contentExtra is both extra and
     * secondCount.
     */
    public ListItemViews(
        CardView rootView,
        RelativeLayout contentMenu,
        RelativeLayout error,
        RelativeLayout loading,
        LinearLayout imageContainer,
        LinearLayout container,
        TextView price,
        TextView quantity,
        TextView contentEnd,
        TextView contentTop,
        TextView contentBottom,
        TextView contentExtra
    ) {
        this.container = contentMenu;
        this.icon = error;
        this.image = loading;
        this.footer = imageContainer;
        this.badge = container;
        this.title = price;
        this.subtitle = quantity;
        this.price = contentEnd;
        this.action = contentTop;
        this.detail = contentBottom;
        this.extra = contentExtra;
        this.appButton = contentMenu;
        this.serverButton = loading;
        this.firstCountLayout = imageContainer;
        this.secondCountLayout = container;
        this.firstCount = quantity;
        this.itemNumber = contentEnd;
        this.sizeText = contentTop;
        this.thicknessText = contentBottom;
        this.secondCount = contentExtra;
    }

    /**
     * Sets only two mutable fields. firstTabText is the same TextView as price (toggle), and
     * secondTabText the same as title (food).
     */
    public ListItemViews(
        CoordinatorLayout rootView,
        AppBarLayout searchBar,
        TextView food,
        TextView exp,
        TextView toggle,
        TextView speak,
        TextView search,
        TextView tag,
        ImageView image,
        FloatingActionButton fab,
        RecyclerView recycler
    ) {
        this.container = rootView;
        this.icon = searchBar;
        this.title = food;
        this.subtitle = exp;
        this.price = toggle;
        this.action = speak;
        this.detail = search;
        this.extra = tag;
        this.image = image;
        this.footer = fab;
        this.badge = recycler;
        this.firstTabText = toggle;
        this.secondTabText = food;
    }
}
