// Out of the build. Library kinds of app.adapter.ActionClickListener2
// (src/main/java/app/adapter/ActionClickListener2.java), moved here unchanged. The app button kinds 0-26 stay there.
//  - 27: Material TextInputLayout ClearTextEndIconDelegate click (package-private class, app.textfield.DropdownHolder).
//  - 28: Material DropdownMenuEndIconDelegate toggle (package-private class, app.textfield.DropdownController).
//  - default: Material PasswordToggleEndIconDelegate click (package-private class, app.textfield.PasswordToggleHolder).
//  The real TextInputLayout installs its own end-icon listeners; only library code constructs these kinds.

// ---- import used only by the default branch (was ActionClickListener2.java lines 5-5)
import android.text.method.PasswordTransformationMethod;

// ---- import used only by kind 27 (was ActionClickListener2.java lines 7-7)
import android.widget.EditText;

// ---- imports used only by kinds 27, 28 and default (was ActionClickListener2.java lines 21-23)
import app.textfield.DropdownController;
import app.textfield.DropdownHolder;
import app.textfield.PasswordToggleHolder;

// ---- cases 27, 28 and default of onClick() (was ActionClickListener2.java lines 236-273)
            case 27:
                DropdownHolder dropdownHolder = (DropdownHolder) this.target;
                EditText editText = dropdownHolder.input;
                // A holder without an input does nothing, not even a state refresh.
                if (editText == null) {
                    return;
                }
                Editable text2 = editText.getText();
                if (text2 != null) {
                    text2.clear();
                }
                dropdownHolder.refreshState();
                return;
            case 28:
                ((DropdownController) this.target).toggle();
                return;
            default:
                // Toggles between masked and plain password display.
                PasswordToggleHolder passwordToggleHolder = (PasswordToggleHolder) this.target;
                TextView textView = passwordToggleHolder.passwordView;
                if (textView != null) {
                    // The cursor position is saved before the switch and put back afterwards, so
                    // toggling leaves the cursor where it was. -1 means no selection, and then
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView passwordView = passwordToggleHolder.passwordView;
                    if (passwordView != null && passwordView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleHolder.passwordView.setTransformationMethod(null);
                    } else {
                        passwordToggleHolder.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleHolder.passwordView.setSelection(selectionEnd);
                    }
                    passwordToggleHolder.refreshState();
                    return;
                }
                return;
