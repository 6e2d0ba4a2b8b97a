package app.ui.cabinet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenix.cutclick.R;

/**
 * View binding shared by the app's input dialogs (R8 merged them into one class): the project
 * title and icon picker (inflate, used by ProjectIconPicker), the plate edit form of
 * PlateEditDialog and the update dialog of MainActivity, whose views their builders set one by
 * one.
 */
public final class InputLayoutBinding {
    public View root;
    // Project title and icon picker
    public View titleInput, input, titleLabel, submitLabel, confirmButton, iconView, firstButton, secondButton, iconGrid;
    public TextView imageTab;
    public EditText nameInput, phoneInput;
    // Plate edit form
    public View option1Text, option2Text, option3Text, countInput, lengthInput, widthInput, pieceLayout, pieceRecyclerView;
    public View choiceA, choiceB, submitButton, firstInput, secondInput, daysInput, otherDaysInput, descriptionInput;
    public TextView typeLabel;
    // Update dialog
    public Object dialog;
    public TextView titleText, messageText, directLinkButton;
    public View storeLinksLayout, playStoreButton, bazaarButton, myketButton, closeButton;

    public InputLayoutBinding() {
    }

    /**
     * Inflates the project title and icon picker; each view's id is its field's name. The title
     * field is read as titleInput, nameInput and input, the submit button as confirmButton and
     * submitLabel.
     */
    public static InputLayoutBinding inflate(LayoutInflater inflater) {
        InputLayoutBinding binding = new InputLayoutBinding();
        View view = inflater.inflate(R.layout.dialog_project_picker, null, false);
        binding.root = view;
        binding.titleInput = binding.input = binding.nameInput = view.findViewById(R.id.titleInput);
        binding.phoneInput = view.findViewById(R.id.phoneInput);
        binding.titleLabel = view.findViewById(R.id.titleLabel);
        binding.confirmButton = binding.submitLabel = view.findViewById(R.id.confirmButton);
        binding.imageTab = view.findViewById(R.id.imageTab);
        binding.iconView = view.findViewById(R.id.iconView);
        binding.firstButton = view.findViewById(R.id.firstButton);
        binding.secondButton = view.findViewById(R.id.secondButton);
        binding.iconGrid = view.findViewById(R.id.iconGrid);
        return binding;
    }

    /**
     * The text itself, or "" for null; the update dialog tests its store links with it.
     */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
