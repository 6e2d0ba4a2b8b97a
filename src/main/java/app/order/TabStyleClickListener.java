/*
 * Switches the fragment between four tabs when a tab title is tapped. Most variants restyle all
 * four titles, make the chosen tab's pane VISIBLE and fade it from alpha 0 through 0.5 to 1 over
 * 500 ms. Each such fade carries a HideViewsAnimatorListener whose variant hides the other three
 * panes as it begins. Variant 1 restyles the titles and then hands the content switch to
 * showSecondTab on the fragment. The caller supplies both typefaces, and colors come from two
 * resource ids in the fragment's resources.
 */
package app.order;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Typeface;
import android.view.View;

public final class TabStyleClickListener implements View.OnClickListener {

    /**
     * Tab choice: 0 the first tab, 1 the second, 2 the third, and any other value the fourth.
     */
    public final int               variant;
    public final ServicesFragment  fragment;
    public final Typeface          selectedTypeface;
    public final Typeface          normalTypeface;

    // region Constructors

    public TabStyleClickListener(ServicesFragment fragment, Typeface selectedTypeface, Typeface normalTypeface, int variant) {
        this.variant          = variant;
        this.fragment         = fragment;
        this.selectedTypeface = selectedTypeface;
        this.normalTypeface   = normalTypeface;
    }

    // endregion Constructors

    // region Override Methods

    @Override
    public void onClick(View view) {
        // In every branch, color 2131099732 marks the tapped title and 2131099713 the other three.
        // The typeface split differs by branch: in variants 0 and 1 the tapped title gets
        // selectedTypeface and the rest normalTypeface. In variant 2 and default the tapped title
        // gets normalTypeface and the rest selectedTypeface.
        switch (variant) {
            default:
                fragment.binding.secondTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.secondTabTitle.setTypeface(selectedTypeface);
                fragment.binding.thirdTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.thirdTabTitle.setTypeface(selectedTypeface);
                fragment.binding.fourthTabTitle.setTextColor(fragment.getResources().getColor(2131099732));
                fragment.binding.fourthTabTitle.setTypeface(normalTypeface);
                fragment.binding.firstTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.firstTabTitle.setTypeface(selectedTypeface);
                // The pane is made VISIBLE before the animator starts; the animator drives alpha
                // from 0, so the pane appears to fade in instead of popping into view.
                fragment.binding.fourthTabContent.setVisibility(View.VISIBLE);

                // ObjectAnimator resolves the "alpha" name to the view's setAlpha, and the three
                // keyframes 0, 0.5 and 1 are spread evenly over the 500 ms.
                PropertyValuesHolder propertyValuesHolderBookTab = PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f, 1f);
                ObjectAnimator bookTabAnimator = ObjectAnimator.ofPropertyValuesHolder(fragment.binding.fourthTabContent, propertyValuesHolderBookTab);
                bookTabAnimator.setDuration(500);
                // Variant 3 reaches the default case of HideViewsAnimatorListener, which hides the
                // first, second and third panes and leaves the fourth one being faded in here.
                bookTabAnimator.addListener(new HideViewsAnimatorListener(fragment, 3));
                bookTabAnimator.start();

                break;
            case 2:
                fragment.binding.secondTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.secondTabTitle.setTypeface(selectedTypeface);
                fragment.binding.thirdTabTitle.setTextColor(fragment.getResources().getColor(2131099732));
                fragment.binding.thirdTabTitle.setTypeface(normalTypeface);
                fragment.binding.fourthTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.fourthTabTitle.setTypeface(selectedTypeface);
                fragment.binding.firstTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.firstTabTitle.setTypeface(selectedTypeface);
                fragment.binding.thirdTabContent.setVisibility(View.VISIBLE);

                PropertyValuesHolder propertyValuesHolderPaymentTab = PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f, 1f);
                ObjectAnimator paymentTabAnimator = ObjectAnimator.ofPropertyValuesHolder(fragment.binding.thirdTabContent, propertyValuesHolderPaymentTab);
                paymentTabAnimator.setDuration(500);
                // Variant 2 makes HideViewsAnimatorListener hide the first, second and fourth
                // panes, leaving the third.
                paymentTabAnimator.addListener(new HideViewsAnimatorListener(fragment, 2));
                paymentTabAnimator.start();

                break;
            case 1:

                fragment.binding.secondTabTitle.setTextColor(fragment.getResources().getColor(2131099732));
                fragment.binding.secondTabTitle.setTypeface(selectedTypeface);
                fragment.binding.firstTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.firstTabTitle.setTypeface(normalTypeface);
                fragment.binding.thirdTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.thirdTabTitle.setTypeface(normalTypeface);
                fragment.binding.fourthTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.fourthTabTitle.setTypeface(normalTypeface);
                // No pane or animator is touched here; showSecondTab on the fragment handles the
                // second tab's content.
                fragment.showSecondTab();

                break;
            case 0:
                fragment.binding.firstTabTitle.setTextColor(fragment.getResources().getColor(2131099732));
                fragment.binding.firstTabTitle.setTypeface(selectedTypeface);
                fragment.binding.secondTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.secondTabTitle.setTypeface(normalTypeface);
                fragment.binding.thirdTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.thirdTabTitle.setTypeface(normalTypeface);
                fragment.binding.fourthTabTitle.setTextColor(fragment.getResources().getColor(2131099713));
                fragment.binding.fourthTabTitle.setTypeface(normalTypeface);
                fragment.binding.firstTabContent.setVisibility(View.VISIBLE);

                PropertyValuesHolder propertyValuesHolderDetailTab = PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f, 1f);
                ObjectAnimator detailTabAnimator = ObjectAnimator.ofPropertyValuesHolder(fragment.binding.firstTabContent, propertyValuesHolderDetailTab);
                detailTabAnimator.setDuration(500);
                // Variant 1 makes HideViewsAnimatorListener hide the second, third and fourth
                // panes, leaving the first.
                detailTabAnimator.addListener(new HideViewsAnimatorListener(fragment, 1));
                detailTabAnimator.start();

                break;
        }
    }

}
