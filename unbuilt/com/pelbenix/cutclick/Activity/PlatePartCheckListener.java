// Out of the build. Library kind of src/main/java/com/pelbenix/cutclick/Activity/PlatePartCheckListener.java,
// moved here unchanged: the default branch (any mode but 0) is Material Chip's inner onCheckedChange forwarder.
// It reads Chip's internal listener field (renamed `o`), which the real Material Chip keeps private, and no app
// code constructs the listener for a Chip. With it cut, mode 0 (select-all on the plate-part screen) is unchanged.
package com.pelbenix.cutclick.Activity;

import com.google.android.material.chip.Chip;

            default:
                // Forwards the change to the listener the chip holds internally.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) callback).o;
                // Chips without an inner listener ignore the change.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                return;
