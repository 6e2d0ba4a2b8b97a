package app.dialogbinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the cloud upload dialog of ProjectMenuHandler: close icon, confirm text and the
 * checked upload option.
 */
public final class UploadDialogBinding {
    public final RelativeLayout root;
    public final ImageView close;
    public final TextView confirm;
    public final RadioButton option;

    public UploadDialogBinding(RelativeLayout root, ImageView close, TextView confirm, RadioButton option) {
        this.root = root;
        this.close = close;
        this.confirm = confirm;
        this.option = option;
    }
}
