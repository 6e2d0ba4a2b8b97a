/*
 * Stores the company page's views as they are handed in, by position, to one constructor, under
 * the names the page's code reads; only imagePlaceholder is looked up, by id under root. Several
 * names point at one view: firstImage, secondImage, thirteenthText, the three shadows, the card
 * and fadeInLayout each fill two or more fields. So text, visibility or a click listener set
 * through one name shows under every alias, and a later setOnClickListener through any alias
 * replaces the earlier one. All fields are final, so the mapping is fixed once the constructor
 * returns.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.R;

import app.binding.cloud.CloudProjectBinding;

/**
 * View binding of ServicesFragment (the service company page): header, toolbar, four tabs, the
 * company's texts, links, price and machinery lists and web texts. The instagram, whatsapp and
 * telegram buttons are also its link buttons A to C; the three back actions share the toolbar's
 * left icon; the gallery button re-clicks the company image (actionButton). The image placeholder
 * is looked up under its field's name.
 */
public final class ServicesBinding {
    public final RelativeLayout root;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinator;
    public final LinearLayout fadeInLayout;
    public final ImageView placeholderImage;
    public final RelativeLayout placeholderBox;
    public final ShimmerFrameLayout shimmer;
    /**
     * A nested binding kept as passed in; its views are read through it rather than copied into
     * fields here.
     */
    public final CloudProjectBinding errorBinding;
    public final TextView firstTabTitle, secondTabTitle, thirdTabTitle, fourthTabTitle;
    public final RelativeLayout tabButtonA, tabButtonB, tabButtonC, tabButtonD;
    /**
     * Held as plain View; secondTabContent is the same view as fadeInLayout.
     */
    public final View firstTabContent, secondTabContent, thirdTabContent, fourthTabContent;
    public final TextView addressText, cityLabel, cityText, codeLabel, codeText, galleryCountText, nameText, tagText;
    public final TextView titleText, toolbarTitle;
    public final ImageView toolbarLeftIcon, toolbarCenterIcon, toolbarRightIcon, imageView;
    /**
     * navButtonA, navButtonC and pricesLink all hold firstImage, the same view as toolbarLeftIcon,
     * so a tap on it reaches whichever listener was set last.
     */
    public final View navButtonA, navButtonB, navButtonC, pricesLink, actionButton;
    public final View instagramButton, whatsappButton, telegramButton, linkButtonA, linkButtonB, linkButtonC;
    /**
     * callButton is secondRow and mapButton is fifthBox; imagePlaceholder can be null when root
     * holds no view with that id.
     */
    public final View callButton, mapButton, galleryButton, imagePlaceholder;
    public final RecyclerView machineryGrid, pricesList;
    public final WebView aboutWeb, addressWeb, introWeb;

    /**
     * Parameters are named by type and order rather than by role. Because many share a type, two
     * of them passed in swapped order still compile and silently rebind fields, so the caller's
     * argument order must follow this list exactly.
     */
    public ServicesBinding(final RelativeLayout root, final AppBarLayout appBar, final TextView firstText,
            final ImageView firstImage, final LinearLayout firstRow, final RelativeLayout firstBox,
            final TextView secondText, final RelativeLayout secondBox, final TextView thirdText,
            final TextView fourthText, final ImageView placeholderImage, final RelativeLayout thirdBox,
            final ImageView secondImage, final RelativeLayout fourthBox, final RelativeLayout fifthBox,
            final ImageView thirdImage, final ImageView fourthImage, final LinearLayout secondRow,
            final CoordinatorLayout coordinator, final LinearLayout fadeInLayout, final ShadowLayout firstShadow,
            final LinearLayout thirdRow, final CloudProjectBinding errorBinding, final LinearLayout fourthRow,
            final RelativeLayout placeholderBox, final ShadowLayout secondShadow, final CardView card,
            final ShadowLayout thirdShadow, final RecyclerView firstList, final RecyclerView secondList,
            final ShimmerFrameLayout shimmer, final Toolbar toolbar, final TextView fifthText,
            final TextView sixthText, final TextView seventhText, final TextView eighthText,
            final TextView ninthText, final TextView tenthText, final TextView eleventhText,
            final TextView twelfthText, final TextView thirteenthText, final WebView firstWeb,
            final WebView secondWeb, final WebView thirdWeb) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.fadeInLayout = fadeInLayout;
        this.placeholderImage = placeholderImage;
        this.placeholderBox = placeholderBox;
        this.shimmer = shimmer;
        this.errorBinding = errorBinding;
        this.firstTabTitle = firstText;
        this.secondTabTitle = secondText;
        this.thirdTabTitle = thirdText;
        this.fourthTabTitle = fourthText;
        this.tabButtonA = firstBox;
        this.tabButtonB = secondBox;
        this.tabButtonC = thirdBox;
        this.tabButtonD = fourthBox;
        this.firstTabContent = firstRow;
        // The second tab's content is fadeInLayout, not secondRow (which becomes callButton), so
        // hiding this tab also hides the fade-in layout.
        this.secondTabContent = fadeInLayout;
        this.thirdTabContent = thirdRow;
        this.fourthTabContent = fourthRow;
        this.addressText = fifthText;
        this.cityLabel = sixthText;
        this.cityText = seventhText;
        this.codeLabel = eighthText;
        this.codeText = ninthText;
        this.galleryCountText = tenthText;
        this.nameText = eleventhText;
        this.tagText = twelfthText;
        // One TextView serves both titles, so setting the toolbar title also changes titleText.
        this.titleText = this.toolbarTitle = thirteenthText;
        this.toolbarLeftIcon = firstImage;
        this.imageView = secondImage;
        this.toolbarCenterIcon = thirdImage;
        this.toolbarRightIcon = fourthImage;
        this.navButtonA = this.navButtonC = this.pricesLink = firstImage;
        this.actionButton = secondImage;
        // The shadow layouts themselves take the clicks, so each button's touch area is the whole
        // shadow view.
        this.instagramButton = this.linkButtonA = firstShadow;
        this.whatsappButton = this.linkButtonB = secondShadow;
        this.telegramButton = this.linkButtonC = thirdShadow;
        this.galleryButton = this.navButtonB = card;
        this.callButton = secondRow;
        this.mapButton = fifthBox;
        // The only lookup here: findViewById searches root's tree and returns null when no
        // descendant has this id.
        this.imagePlaceholder = root.findViewById(R.id.imagePlaceholder);
        this.machineryGrid = firstList;
        this.pricesList = secondList;
        this.aboutWeb = firstWeb;
        this.addressWeb = secondWeb;
        this.introWeb = thirdWeb;
    }
}
