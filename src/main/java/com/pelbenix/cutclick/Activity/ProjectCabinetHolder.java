/*
 * Holds a reference to one ProjectCabinetActivity and has no behaviour of its own.
 */
package com.pelbenix.cutclick.Activity;

public final class ProjectCabinetHolder {
    public final ProjectCabinetActivity activity;

    public ProjectCabinetHolder(ProjectCabinetActivity activity) {
        this.activity = activity;
    }
}
