package app.adapter;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;

import app.projectdb.ProjectDatabase;

/**
 * Saves the edge-band (PVC) choice of the PVC dialog for one plate row of CompleteProjectActivity
 * (kind 0) and shows it in the row.
 */
public final class PlateDialogCallback {
    public final int kind;
    public final PlateAdapter adapter;
    public final CompleteItemHolder row;
    public final ProjectPlateModel plate;

    public PlateDialogCallback(PlateAdapter adapter, CompleteItemHolder row, ProjectPlateModel plate, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.row = row;
        this.plate = plate;
    }

    /** isPf is 1 or 0 when the veneer question was answered, -1 when it was not asked. */
    public final void onPvcSelected(int pvcType, int pvcMaterial, String color, int isPf) {
        ProjectDatabase database = (ProjectDatabase) this.adapter.projectRepo;
        int id = this.plate.getId();
        database.updatePlateType(id, pvcType);
        database.updatePlateColor(id, color);
        database.updatePlateMaterial(id, pvcMaterial);
        this.plate.setPvc_type(pvcType);
        this.plate.setPvc_material(pvcMaterial);
        this.plate.setColor(color);
        if (isPf != -1) {
            database.updatePlateIsPf(id, isPf);
            this.plate.setIs_pf(isPf);
        }
        this.adapter.notifyItemChanged(this.row.getAdapterPosition());
    }
}
