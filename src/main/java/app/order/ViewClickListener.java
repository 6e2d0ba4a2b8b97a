/*
 * Runs one of six click actions on target, chosen by type; target must be of the class that type
 * expects, or the cast throws ClassCastException. Types 0 and 3 go back through an activity, 1
 * opens the support sheet, 2 dismisses a date picker, 4 reloads user info on the splash screen,
 * and any other value toggles a HighlightView.
 */
package app.order;

import android.view.View;

import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Activity.SplashScreenActivity;

import com.skydoves.progressview.HighlightView;
import com.skydoves.progressview.OnProgressClickListener;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ((androidx.fragment.app.Fragment) obj).requireActivity().onBackPressed();
                return;
            case 1:
                ((SupportFragment) obj).showSupportSheet();
                return;
            case 2:
                ((com.google.android.material.datepicker.MaterialDatePicker) obj).dismiss();
                throw null;
            case 3:
                PdfViewActivity pdfViewActivity = (PdfViewActivity) obj;
                int mode = PdfViewActivity.DEFAULT_MODE;
                pdfViewActivity.onBackPressed();
                return;
            case 4:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) obj;
                int value = SplashScreenActivity.DEFAULT_VALUE;
                splashScreenActivity.loadUserInfo();
                return;
            default:
                HighlightView progressView = (HighlightView) obj;
                // The flag is flipped before the listener is read, so a view that was highlighted
                // reports false.
                progressView.setHighlighting(!progressView.getHighlighting());
                OnProgressClickListener onProgressClickListener = progressView.getOnProgressClickListener();
                // A view with no listener is still toggled; only the callback is skipped.
                if (onProgressClickListener != null) {
                    // The listener gets the updated highlighting flag.
                    boolean highlighting = progressView.getHighlighting();
                    onProgressClickListener.onClickProgress(highlighting);
                }
                return;
        }
    }
}
