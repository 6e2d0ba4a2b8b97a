package layouts;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the accounting project category dialog of AccountingProjectClickListener: close
 * button, confirm text and the checked option.
 */
public final class CategoryLinkBinding {
    public final RelativeLayout root;
    public final ImageView closeButton;
    public final TextView confirmText;
    public final RadioButton checkedOption;

    public CategoryLinkBinding(RelativeLayout root, ImageView closeButton, TextView confirmText,
            RadioButton checkedOption) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmText = confirmText;
        this.checkedOption = checkedOption;
    }
}
