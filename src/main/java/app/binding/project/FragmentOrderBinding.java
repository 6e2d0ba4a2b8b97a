/*
 * Collects the orders screen's views, already looked up by its caller, and gives several of them
 * more than one field so that code using different names shares the same objects. The four steps
 * are numbered zero to three in the arguments and first to fourth in the tab fields, so step n is
 * tab n+1. The no-network panel arrives as a whole CloudProjectBinding and is kept as it is.
 */
package app.binding.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.wang.avi.AVLoadingIndicatorView;

import app.binding.cloud.CloudProjectBinding;

/**
 * A view binding class for the submitted orders screen
 * (OrderFragment): four step tabs, each a button, a tick icon and a shadow (read by ClickHandler
 * as first to fourth tab), the section texts, the order list and the loading views
 * **/
public final class FragmentOrderBinding {
    public final View root;
    /**
     * loadingIndicator, loadingView and progressView are one indicator under three names.
     */
    public final AVLoadingIndicatorView loadingIndicator;
    public final AVLoadingIndicatorView loadingView;
    public final AVLoadingIndicatorView progressView;
    /**
     * Step zero has no stepZeroButton alias; only steps one to three also have the Button
     * spelling.
     */
    public final RelativeLayout stepZeroBtn, stepOneBtn, stepTwoBtn, stepThreeBtn;
    public final RelativeLayout stepOneButton, stepTwoButton, stepThreeButton;
    public final RelativeLayout firstTab, secondTab, thirdTab, fourthTab;
    public final ShadowLayout firstTabShadow, secondTabShadow, thirdTabShadow, fourthTabShadow;
    /**
     * The tab icons come from four image parameters. The first two have no other name, and the
     * last two double as the section icons.
     */
    public final ImageView firstTabIcon, secondTabIcon, thirdTabIcon, fourthTabIcon;
    public final ImageView sectionIconPrimary, sectionIconSecondary;
    public final RelativeLayout sectionLayout;
    public final CloudProjectBinding cloudBinding;
    public final RecyclerView recycler;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerView;
    public final AppBarLayout appBarOrder;
    public final TextView stepZeroTxt, stepOneTxt, stepTwoTxt, stepThreeTxt;
    public final TextView sectionTitle, sectionSubtitle;

    /**
     * Shadows and buttons are interleaved and not in step order: stepOneShadow, stepOneBtn,
     * stepZeroShadow, stepZeroBtn, stepTwoShadow, stepTwoBtn, then stepThreeBtn before
     * stepThreeShadow. Callers must pass them in this order.
     */
    public FragmentOrderBinding(final View root, final AVLoadingIndicatorView loadingIndicator,
            final ShadowLayout stepOneShadow, final RelativeLayout stepOneBtn, final ShadowLayout stepZeroShadow,
            final RelativeLayout stepZeroBtn, final ShadowLayout stepTwoShadow, final RelativeLayout stepTwoBtn,
            final RelativeLayout stepThreeBtn, final ShadowLayout stepThreeShadow, final ImageView sectionIconTop,
            final ImageView sectionIconLeft, final ImageView sectionIconPrimary, final ImageView sectionIconSecondary,
            final RelativeLayout sectionLayout, final CloudProjectBinding cloudBinding, final RecyclerView recycler,
            final ShimmerFrameLayout shimmerView, final AppBarLayout appBarOrder, final TextView stepZeroTxt,
            final TextView stepOneTxt, final TextView stepTwoTxt, final TextView stepThreeTxt,
            final TextView sectionTitle, final TextView sectionSubtitle) {
        this.root = root;
        this.loadingIndicator = this.loadingView = this.progressView = loadingIndicator;
        this.stepZeroBtn = this.firstTab = stepZeroBtn;
        // For example, step one is the second tab, so secondTab, stepOneButton and stepOneBtn are
        // the same layout.
        this.stepOneBtn = this.stepOneButton = this.secondTab = stepOneBtn;
        this.stepTwoBtn = this.stepTwoButton = this.thirdTab = stepTwoBtn;
        this.stepThreeBtn = this.stepThreeButton = this.fourthTab = stepThreeBtn;
        // Each step's shadow goes to the tab one number higher, matching the buttons above.
        this.firstTabShadow = stepZeroShadow;
        this.secondTabShadow = stepOneShadow;
        this.thirdTabShadow = stepTwoShadow;
        this.fourthTabShadow = stepThreeShadow;
        this.firstTabIcon = sectionIconTop;
        this.secondTabIcon = sectionIconLeft;
        // sectionIconPrimary and sectionIconSecondary are the third and fourth tab icons, so
        // changing a section icon changes those tabs too.
        this.thirdTabIcon = this.sectionIconPrimary = sectionIconPrimary;
        this.fourthTabIcon = this.sectionIconSecondary = sectionIconSecondary;
        this.sectionLayout = sectionLayout;
        this.cloudBinding = cloudBinding;
        this.recycler = this.recyclerView = recycler;
        this.shimmerView = shimmerView;
        this.appBarOrder = appBarOrder;
        this.stepZeroTxt = stepZeroTxt;
        this.stepOneTxt = stepOneTxt;
        this.stepTwoTxt = stepTwoTxt;
        this.stepThreeTxt = stepThreeTxt;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
    }
}
