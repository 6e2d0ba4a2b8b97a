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
    public final View line;
    public final ImageView emoji;
    public final View addLayout;
    public final View viewLayout;
    public final TextView title;

    public PlateRowBinding(final LinearLayout root, final View line, final ImageView emoji, final View viewLayout,
            final View addLayout, final TextView title) {
        this.root = root;
        this.line = line;
        this.emoji = emoji;
        // The rows show addLayout for the add placeholder (id 0) and viewLayout for a project.
        this.addLayout = addLayout;
        this.viewLayout = viewLayout;
        this.title = title;
    }
}
