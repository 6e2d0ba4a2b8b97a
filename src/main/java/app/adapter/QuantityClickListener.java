/*
 * Raises or lowers a cabinet asset's count shown in a row and saves the new count through the
 * adapter's ProjectDatabase. Mode 0 adds one. Any other mode subtracts one but never goes below
 * zero. The number shown in countText, not the asset object, is the source of the current value.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectAssets;
import app.projectdb.ProjectDatabase;

public final class QuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final MultiViewAdapter owner;
    public final CabinetViewHolder quantityHolder;
    public final CabinetProjectAssets assets;


    public QuantityClickListener(MultiViewAdapter adapter, CabinetViewHolder holder, CabinetProjectAssets assets, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.quantityHolder = holder;
        this.assets = assets;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MultiViewAdapter multiViewAdapter = this.owner;
                CabinetViewHolder holder = this.quantityHolder;
                // The count is parsed from the displayed text, so text that is not an integer
                // throws NumberFormatException. For example, "3" becomes 4.
                int parseInt = Integer.parseInt(((TextView)holder.binding.countText).getText().toString()) + 1;
                ((TextView)holder.binding.countText).setText(String.valueOf(parseInt));
                // For this listener the adapter's extraItems must be a ProjectDatabase.
                ProjectDatabase projectDatabase = (ProjectDatabase) multiViewAdapter.extraItems;
                CabinetProjectAssets cabinetProjectAssets = this.assets;
                // Every field except the count is passed from assets unchanged, and the new count
                // is sent as a string. The text was already updated above, so the screen changes
                // even if this call fails.
                projectDatabase.updateCabinetAsset(cabinetProjectAssets.getId(), cabinetProjectAssets.getProject_id(), cabinetProjectAssets.getCabinet_id(), cabinetProjectAssets.getTitle(), cabinetProjectAssets.getSymbol(), cabinetProjectAssets.getUnit(), String.valueOf(parseInt));
                return;
            default:
                MultiViewAdapter multiViewAdapter2 = this.owner;
                CabinetViewHolder holder2 = this.quantityHolder;
                int parseInt2 = Integer.parseInt(((TextView)holder2.binding.countText).getText().toString()) - 1;
                // A count of 0 gives -1, which fails this check, so neither the text nor the
                // database changes.
                if (parseInt2>=0) {
                    ((TextView)holder2.binding.countText).setText(String.valueOf(parseInt2));
                    ProjectDatabase projectDatabase2 = (ProjectDatabase) multiViewAdapter2.extraItems;
                    CabinetProjectAssets cabinetProjectAssets2 = this.assets;
                    projectDatabase2.updateCabinetAsset(cabinetProjectAssets2.getId(), cabinetProjectAssets2.getProject_id(), cabinetProjectAssets2.getCabinet_id(), cabinetProjectAssets2.getTitle(), cabinetProjectAssets2.getSymbol(), cabinetProjectAssets2.getUnit(), String.valueOf(parseInt2));
                    return;
                }
                return;
        }
    }
}
