package app.binding.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding shared by several small layouts (R8 merged their bindings into one class): the
 * cabinet asset and vote option rows of MultiViewAdapter (kept by position, b to f), the theme
 * picker of DarkModeFragment, the notification rows, and the user search dialog of
 * ProjectMenuHandler, whose views the handler sets one by one.
 */
public final class DetailBinding {
    public View root;
    public View b, c, d, e, f;
    public View countText, selectedMark;
    public View lightOption, darkOption, systemOption, lightLabel, darkLabel, systemLabel;
    public View icon, subtitle, separator, extra, date, initial;
    public View actionText, input, inputLayout, userLayout, loadingIndicator, userNameText;

    public DetailBinding() {
    }

    /**
     * Cabinet asset rows (plus, minus, count, number, title) and vote option rows (mark, button,
     * progress, percent, title).
     */
    public DetailBinding(View root, View first, View second, View third, View fourth, View fifth) {
        this.root = root;
        b = selectedMark = first;
        c = second;
        d = countText = third;
        e = fourth;
        f = fifth;
    }

    public DetailBinding(View root, LinearLayout lightOption, LinearLayout darkOption, LinearLayout systemOption,
            TextView lightLabel, TextView darkLabel, TextView systemLabel) {
        this.root = root;
        this.lightOption = lightOption;
        this.darkOption = darkOption;
        this.systemOption = systemOption;
        this.lightLabel = lightLabel;
        this.darkLabel = darkLabel;
        this.systemLabel = systemLabel;
    }

    /**
     * Notification rows: emoji, status image, separator, message, date and project name.
     */
    public DetailBinding(View root, ImageView emoji, ImageView status, View separator, TextView message,
            TextView date, TextView projectName) {
        this.root = root;
        this.icon = emoji;
        this.subtitle = status;
        this.separator = separator;
        this.extra = message;
        this.date = date;
        this.initial = projectName;
    }
}
