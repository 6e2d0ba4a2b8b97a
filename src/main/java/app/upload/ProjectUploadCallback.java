package app.upload;

import app.order.ProjectOrderFragment;

/**
 * Choice of the upload dialog of a project that already has a cloud copy (ProjectMenuHandler):
 * replacing sends it over that copy, otherwise it is sent as a new cloud project.
 */
public final class ProjectUploadCallback {
    public final int projectId;
    public final ProjectOrderFragment fragment;

    public ProjectUploadCallback(int projectId, ProjectOrderFragment fragment) {
        this.projectId = projectId;
        this.fragment = fragment;
    }

    public final void upload(boolean replace) {
        if (!replace) {
            this.fragment.cabinetRepository.updateProjectCloudId(this.projectId, 0);
        }
        this.fragment.submitOrder(this.projectId);
    }
}
