package app.binding.cloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenix.cutclick.R;

/**
 * View binding shared by several small layouts (R8 merged their bindings into one class): the
 * accounting screen, the cloud project, cabinet and plate rows, the factor item row and the
 * included no-network panel (bind). Built with no views it holds the state of the PVC and
 * customer dialogs instead (value, activity, dialog, binding, inner, imagePath).
 */
public final class CloudProjectBinding {
    public View root;
    public View h, i, j;
    public View firstButton, secondButton, recyclerView;
    public View image, title, detail, thumbnail;
    public View qty, unitPrice, totalPrice;
    public View container, detailPanel, primaryAction, secondaryAction, iconAction;
    public View primaryButton, secondaryButton, closeIcon;
    public Object value, activity, dialog, binding, inner, imagePath;

    public CloudProjectBinding() {
    }

    /**
     * AccountingActivity (buttons and list), cloud project rows (emoji, profile icon, title) and
     * cabinet rows (image, title, count).
     */
    public CloudProjectBinding(View root, View a, View b, View c) {
        this.root = root;
        firstButton = h = image = a;
        secondButton = i = title = b;
        recyclerView = j = detail = c;
    }

    /**
     * Selectable plate rows: picture, selection mark, size and title.
     */
    public CloudProjectBinding(View root, ImageView picture, ImageView mark, TextView size, TextView titleText) {
        this.root = root;
        thumbnail = picture;
        image = mark;
        detail = size;
        title = titleText;
    }

    /**
     * Factor item rows: quantity, title, total and unit price.
     */
    public CloudProjectBinding(View root, TextView quantity, TextView titleText, TextView total, TextView unit) {
        this.root = root;
        qty = quantity;
        title = titleText;
        totalPrice = total;
        unitPrice = unit;
    }

    /**
     * Binds the included no-network panel; its inner ids are its fields' names. OrderFragment
     * reads its two buttons and icon as primaryButton, secondaryButton and closeIcon.
     */
    public static CloudProjectBinding bind(View view) {
        CloudProjectBinding panel = new CloudProjectBinding();
        panel.root = panel.container = panel.detailPanel = view;
        panel.primaryAction = panel.primaryButton = view.findViewById(R.id.primaryAction);
        panel.secondaryAction = panel.secondaryButton = view.findViewById(R.id.secondaryAction);
        panel.iconAction = panel.closeIcon = view.findViewById(R.id.iconAction);
        return panel;
    }
}
