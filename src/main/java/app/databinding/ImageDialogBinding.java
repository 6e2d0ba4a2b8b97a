package app.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the image notice dialog of ActionTask (AccountingActivity): close icon, add
 * text, "don't show again" box, image and its two texts.
 */
public final class ImageDialogBinding {
    public final LinearLayout root;
    public final ImageView closeImageView;
    public final TextView addView;
    public final CheckBox cbDontShowAgain;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    // The view FocusShowListener focuses when the dialog shows; this dialog has no text field,
    // so it is the add text.
    public final TextView input;

    public ImageDialogBinding(LinearLayout root, ImageView closeImageView, TextView addView,
            CheckBox cbDontShowAgain, ImageView imageView, TextView textView, TextView textView2) {
        this.root = root;
        this.closeImageView = closeImageView;
        this.addView = addView;
        this.cbDontShowAgain = cbDontShowAgain;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.input = addView;
    }
}
