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
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds views from several layouts under shared slot names. What a slot holds depends on the
 * constructor used, so its name says nothing about the view inside. title, subtitle and price must
 * be TextViews; the other slots take any View.
 */
public final class ListItemViews {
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

    /**
     * rootView is not kept. container receives userImage, and icon receives the LinearLayout
     * parameter named container.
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
     * title and price receive their like-named texts, but subtitle holds the quantity text and
     * icon holds the navigation view.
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
    }

    /**
     * badge holds the RecyclerView here, price holds the no-results text, and subtitle holds the
     * loading text.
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
     * price holds productTime and extra holds the cart count. footer and badge hold the two
     * LinearLayouts.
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
    }

    /**
     * rootView is not kept. The parameter named price goes to title, quantity goes to subtitle,
     * and the parameter named container goes to badge.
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
    }

    /**
     * Every argument, rootView included, is kept. image is the only slot whose name matches its
     * parameter.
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
    }
}
