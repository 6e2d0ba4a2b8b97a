package app.ui.cabinet;

/**
 * Receives the project plate picked in PlatePickerFragment. CabinetFieldHandler and
 * PlatePartCallbacks implement it.
 */
public interface PartSelectionHandler {
    void onItemClick(int projectPlateId);
}
