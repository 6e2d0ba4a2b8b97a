/*
 * Holds the views of one submitted-project row as final fields filled once by the constructor,
 * which stores each argument unchanged and checks nothing. A holder sets the step icons and
 * labels, the action buttons, the exit code box and the texts through these fields instead of
 * finding views by id.
 */
package app.binding.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the full submitted project row
 * of SubmittedProjectsAdapter2 (ProjectViewHolder); container is the row's status card
 * **/
public final class SubmittedRowBinding {
    public final LinearLayout root;
    public final TextView calculatingButton;
    public final TextView thirdActionButton;
    public final TextView editButton;
    public final TextView secondActionButton;
    public final TextView fourthActionButton;
    public final TextView inProductionButton;
    public final TextView firstActionButton;
    /**
     * The step icons are declared second, third, first, and the parameters follow that order, so
     * passing them in numeric order would swap the icons.
     */
    public final ImageView secondStepIcon;
    public final ImageView thirdStepIcon;
    public final ImageView firstStepIcon;
    /**
     * emojiImage is typed as CircleImageView, so the view passed in must be that class or a
     * subclass of it.
     */
    public final CircleImageView emojiImage;
    public final LinearLayout container;
    public final View bottomSpacer;
    public final LinearLayout exitCodeContainer;
    public final TextView editTitleText;
    public final TextView secondStepLabel;
    public final TextView thirdStepLabel;
    public final TextView exitCodeText;
    public final TextView firstStepLabel;
    public final TextView companyText;
    public final TextView titleText;
    public final TextView submitDateText;

    /**
     * Twenty-three parameters arrive in field order, and only two names differ from their fields:
     * emoji fills emojiImage and statusLayout fills container.
     */
    public SubmittedRowBinding(final LinearLayout root, final TextView calculatingButton,
            final TextView thirdActionButton, final TextView editButton, final TextView secondActionButton,
            final TextView fourthActionButton, final TextView inProductionButton, final TextView firstActionButton,
            final ImageView secondStepIcon, final ImageView thirdStepIcon, final ImageView firstStepIcon,
            final CircleImageView emoji, final LinearLayout statusLayout, final View bottomSpacer,
            final LinearLayout exitCodeContainer, final TextView editTitleText, final TextView secondStepLabel,
            final TextView thirdStepLabel, final TextView exitCodeText, final TextView firstStepLabel,
            final TextView companyText, final TextView titleText, final TextView submitDateText) {
        this.root = root;
        this.calculatingButton = calculatingButton;
        this.thirdActionButton = thirdActionButton;
        this.editButton = editButton;
        this.secondActionButton = secondActionButton;
        this.fourthActionButton = fourthActionButton;
        this.inProductionButton = inProductionButton;
        this.firstActionButton = firstActionButton;
        this.secondStepIcon = secondStepIcon;
        this.thirdStepIcon = thirdStepIcon;
        this.firstStepIcon = firstStepIcon;
        this.emojiImage = emoji;
        this.container = statusLayout;
        this.bottomSpacer = bottomSpacer;
        this.exitCodeContainer = exitCodeContainer;
        this.editTitleText = editTitleText;
        this.secondStepLabel = secondStepLabel;
        this.thirdStepLabel = thirdStepLabel;
        this.exitCodeText = exitCodeText;
        this.firstStepLabel = firstStepLabel;
        this.companyText = companyText;
        this.titleText = titleText;
        this.submitDateText = submitDateText;
    }
}
