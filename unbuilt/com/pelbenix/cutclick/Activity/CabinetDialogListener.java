// Out of the build. Library role of src/main/java/com/pelbenix/cutclick/Activity/CabinetDialogListener.java,
// moved here unchanged: the ActionTask role (execute) is datatransport's Uploader reschedule lambda run as a
// SynchronizationGuard.CriticalSection. It reads Uploader's private workScheduler field (renamed
// controller.scheduler), so it can't compile against the real transport-runtime, and no app code uses it.
// The DialogResultListener role (remove a cabinet) stays in the build.
// The class line below is the original declaration; the kept class implements DialogResultListener only.
package com.pelbenix.cutclick.Activity;

import sync.ActionTask;
import transport.BackendTask;
import upload.ActionController;

public final class CabinetDialogListener implements DialogResultListener, ActionTask {

    // When used as ActionTask
    @Override
    public Object execute() {
        ActionController controller = (ActionController) this.owner;
        BackendTask backendTask = (BackendTask) this.projects;
        controller.scheduler.schedule(backendTask, position + 1, false);
        return null;
    }
