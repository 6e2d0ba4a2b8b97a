/*
 * Click handler for one plate row's map buttons. It stores the adapter, the row position and a
 * mode, and on click calls the adapter's openMap with the trimmed project name and that row's
 * plate title. Mode 0 asks for the app map, 1 for the company map, and any other value for the
 * server map.
 */
package app.adapter;

import android.view.View;

import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;

public final class PlateMapClickListener implements View.OnClickListener {

    public final int mode;

    public final PlateListAdapter adapter;

    /**
     * Position taken from the bind that created this listener; the plates list is indexed with it
     * at click time.
     */
    public final int position;


    public PlateMapClickListener(final PlateListAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PlateListAdapter adapter = this.adapter;
                adapter.openMap(
                        adapter.projectName.trim(),
                        ((ProjectPlateSendData) adapter.plates.get(this.position)).getTitle(),
                        "app"
                );
                return;
            }

            case 1: {
                PlateListAdapter presenter = this.adapter;
                presenter.openMap(
                        presenter.projectName.trim(),
                        ((ProjectPlateSendData) presenter.plates.get(this.position)).getTitle(),
                        "company"
                );
                return;
            }

            default: {
                PlateListAdapter adapter2 = this.adapter;
                adapter2.openMap(
                        adapter2.projectName.trim(),
                        ((ProjectPlateSendData) adapter2.plates.get(this.position)).getTitle(),
                        "server"
                );
            }
        }

    }
}
