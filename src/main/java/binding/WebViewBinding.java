/*
 * Holds one of three view sets, picked by the constructor that runs and recorded in kind. The
 * twelve-view form constructor sets 1, the web view constructor sets 2, and the one-argument
 * constructor keeps whatever kind it is given and leaves every view null. Views of the other sets
 * stay null, so code must read only the group its kind fills.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import im.delight.android.webview.AdvancedWebView;

/**
 * View binding shared by three screens (R8 merged their bindings into one class): the support
 * ticket form of ProjectFormFragment, the plan page of OrderFragment2 (kind 0, whose views the
 * fragment sets one by one) and WebViewActivity.
 */
public final class WebViewBinding {
    public final int kind;
    public View root;
    // Support ticket form; the send handler reads submitButton as sendButton.
    public View submitButton, sendButton, closeButton, descriptionInput, titleInput, contentLayout;
    public View descriptionLayout, titleLayout, shimmer, subjectLayout, subjectInput, loadingIndicator;
    // Plan page
    public View cardView, purchaseCard, headerLayout, creditLayout, recyclerView, shimmerLayout;
    /**
     * Typed as plain View, so the plan page must cast before setting text.
     */
    public View firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText;
    public View creditText, dayExpireText, expireDateText, introduceCreditText, paymentCreditText, projectCreditText;
    // WebViewActivity
    public AVLoadingIndicatorView loadingView;
    public ImageView backButton, imageButton, pdfButton, webButton, closeMenuIcon, openMenuIcon;
    public RelativeLayout menuLayout;
    public ProgressBar progressBar;
    public TextView titleView;
    public AdvancedWebView webView;

    /**
     * Sets only kind; root and all views start null and are assigned by the caller afterwards,
     * which works because these fields are not final.
     */
    public WebViewBinding(int kind) {
        this.kind = kind;
    }

    /**
     * The ticket form's views in a fixed order; several are plain View, so an argument in the
     * wrong slot still compiles.
     */
    public WebViewBinding(View root, TextView submitButton, ImageView closeButton, View descriptionInput,
            View titleInput, View contentLayout, View descriptionLayout, View titleLayout, View shimmer,
            View subjectLayout, View subjectInput, View loadingIndicator) {
        this.kind = 1;
        this.root = root;
        this.submitButton = this.sendButton = submitButton;
        this.closeButton = closeButton;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.contentLayout = contentLayout;
        this.descriptionLayout = descriptionLayout;
        this.titleLayout = titleLayout;
        this.shimmer = shimmer;
        this.subjectLayout = subjectLayout;
        this.subjectInput = subjectInput;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * WebViewActivity's views, typed, so a wrong argument type fails to compile, though two
     * ImageViews in swapped slots would not.
     */
    public WebViewBinding(View root, AVLoadingIndicatorView loadingView, ImageView backButton, RelativeLayout menuLayout,
            ImageView imageButton, ImageView pdfButton, ImageView webButton, ImageView closeMenuIcon,
            ImageView openMenuIcon, ProgressBar progressBar, TextView titleView, AdvancedWebView webView) {
        // Marks the web view set; the fields of the form and plan sets stay null.
        this.kind = 2;
        this.root = root;
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.menuLayout = menuLayout;
        this.imageButton = imageButton;
        this.pdfButton = pdfButton;
        this.webButton = webButton;
        this.closeMenuIcon = closeMenuIcon;
        this.openMenuIcon = openMenuIcon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }
}
