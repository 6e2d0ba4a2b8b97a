package app.ui.cabinet;

/**
 * Marks the host of the main menu sheet (SettingsFragment keeps it while attached). MainActivity
 * implements it.
 */
public interface OptionListener {
}
