package app.binding.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A view binding class shared by three layouts
 * (R8 merged their bindings): the plate selection dialog, the image vote option row
 * and the payment row; each constructor fills the fields its callers read
 * **/
public final class EmptyStateViews {
    public View root;
    public View rootView;
    public View container;
    // plate selection dialog
    public View firstButton, secondButton, linearList, gridList, toggleGroup, searchText;
    public TextView titleText;
    // vote option row
    public TextView percentText, optionTitle;
    public View optionImage, oldPercentIcon, optionBody, progressView, selectedMark;
    // payment row
    public TextView cheque;
    public View factorLayout, info, created, price, factorTitle, type;

    public EmptyStateViews(final View root, final View firstButton, final View secondButton, final TextView titleText,
            final View linearList, final View gridList, final View toggleGroup, final TextView searchText) {
        this.root = this.rootView = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.linearList = linearList;
        this.gridList = gridList;
        this.toggleGroup = toggleGroup;
        this.searchText = searchText;
    }

    /**
     * The row with its image, selection line, old-percent icon, clickable body, progress bar,
     * percent and title.
     */
    public EmptyStateViews(final View root, final ImageView image, final View line, final View oldPercentIcon,
            final View body, final View progress, final TextView percent, final TextView title) {
        this.root = this.container = root;
        this.optionImage = image;
        this.selectedMark = line;
        this.oldPercentIcon = oldPercentIcon;
        this.optionBody = body;
        this.progressView = progress;
        this.percentText = percent;
        this.optionTitle = title;
    }

    public EmptyStateViews(final View root, final TextView cheque, final View factorLayout, final View info,
            final View created, final View other, final View price, final View factorTitle, final View type) {
        this.root = root;
        this.cheque = cheque;
        this.factorLayout = factorLayout;
        this.info = info;
        this.created = created;
        this.price = price;
        this.factorTitle = factorTitle;
        this.type = type;
    }
}
