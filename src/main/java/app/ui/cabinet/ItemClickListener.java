package app.ui.cabinet;

/**
 * Host of the main menu sheet (SettingsFragment): told which menu item was picked. MainActivity
 * implements it.
 */
public interface ItemClickListener {
    void onMenuItemSelected(int item);
}
