package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View binding of GalleryFragment (the service company's image gallery): its root and add button.
 */
public final class FragmentGalleryBinding {
    public final RelativeLayout root;
    public final ImageView addButton;

    public FragmentGalleryBinding(RelativeLayout root, ImageView addButton) {
        this.root = root;
        this.addButton = addButton;
    }
}
