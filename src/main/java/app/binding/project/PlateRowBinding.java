package app.binding.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view binding class for the project rows
 * of MultiViewAdapter (accounting projects and local projects): the clickable line, the emoji,
 * the view and add layouts and the title
 * **/
public final class PlateRowBinding {
    public final LinearLayout root;
    public final View b;
    public final ImageView c;
    public final View d;
    public final View e;
    public final TextView f;

    public PlateRowBinding(final LinearLayout root, final View line, final ImageView emoji, final View viewLayout,
            final View addLayout, final TextView title) {
        this.root = root;
        this.b = line;
        this.c = emoji;
        // The rows show d for the add placeholder (id 0) and e for a project.
        this.d = addLayout;
        this.e = viewLayout;
        this.f = title;
    }
}
