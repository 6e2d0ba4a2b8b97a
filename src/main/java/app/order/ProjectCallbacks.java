/*
 * Plays several roles, depending on kind. Kinds 3 and 4 are Retrofit callbacks for an order
 * export. On status 1 they schedule a ProjectInfoDownloader, and after the archive is unpacked,
 * download.DialogHolder builds a kind-1 instance to open the download dialog. Kind 8 handles the
 * user reply for CompleteProjectActivity and starts MainActivity. Kinds 1 and 2 do all their work
 * in the constructor: inflate a layout, look up its views, wire listeners that receive this
 * instance, and show the dialog. Kind 7 only formats a status line.
 */
package app.order;

import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;


import app.ui.cabinet.CloudDetailClickListener;
import app.ui.cabinet.DialogActionListener2;
import app.ui.cabinet.EditorActionListener2;

import app.util.UiHelper;

import okhttp3.Protocol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Activity.AccountingProjectActivity;
import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Activity.SwitchableCallback;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.WebService.ExportFilesResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.dialogbinding.AccountingEntryDialogBinding;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One Callback class whose behaviour is selected by kind. Each constructor fixes kind and decides
 * what primary, value and secondary hold, and every method casts them back on that basis. A method
 * meant for another kind therefore fails with ClassCastException.
 */
public final class ProjectCallbacks implements Callback {
    // Selects which role this instance plays; the meaning of primary, value and secondary depends
    // on it.
    public final int kind;
    /**
     * Kind 1 holds the AppCompatActivity, kind 2 the Dialog, kinds 3 and 4 the CloudProjectDetail,
     * kind 7 the Protocol and kind 8 the message String. Kinds from the int constructor other than
     * 9 hold a synchronized map.
     */
    public Object primary;
    /**
     * Kinds 1 and 2 hold the dialog mode, kinds 3 and 4 the index passed to ProjectInfoDownloader,
     * kind 7 the status code and kind 8 the performType.
     */
    public int value;
    /**
     * Kind 1 holds the Dialog, kind 2 the AccountingEntryDialogBinding, kinds 3 and 4 the
     * fragment, kind 7 the message and kind 8 the CompleteProjectActivity.
     */
    public Object secondary;

    /**
     * Used with kinds 3 and 4. onResponse and onFailure cast secondary to OrderFragment for kind 3
     * or ReportFragment for kind 4. The detail in primary and the index in value are passed on to
     * ProjectInfoDownloader.
     */
    public ProjectCallbacks(androidx.fragment.app.Fragment fragment, CloudProjectDetail detail, int index, int kind) {
        // kind must be 3 or 4. With any other value, onResponse and onFailure take the default
        // branch and cast the fragment to CompleteProjectActivity.
        this.kind = kind;
        this.secondary = fragment;
        this.primary = detail;
        this.value = index;
    }

    /**
     * Kind 9 leaves primary, value and secondary unset. Every other kind passed here starts with a
     * synchronized map in primary and value at 0.
     */
    public ProjectCallbacks(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                // Kind 9 returns before any field is touched, so primary and secondary stay null
                // and value keeps the int default of 0.
                return;
            default:
                // The ArrayMap starts with capacity 0 and is wrapped so that each single method
                // call on it holds the map's lock; a sequence of calls is not covered as one step.
                this.primary = Collections.synchronizedMap(new androidx.collection.ArrayMap(0));
                this.value = 0;
                return;
        }
    }

    /**
     * Kind 7, read only by toString(). primary holds the protocol, value the status code and
     * secondary the message.
     */
    public ProjectCallbacks(Protocol protocol, int code, String message) {
        // Kind 7 is fixed here regardless of the caller, and toString() is the only method whose
        // kind-7 branch reads these fields.
        this.kind = 7;
        this.primary = protocol;
        this.value = code;
        this.secondary = message;
    }

    /**
     * Kind-2 dialog, with value keeping the mode. Modes 1 and 2 share one layout that differs only
     * in texts, and mode 3 switches to the invoice fields. Any other mode leaves the inflated layout
     * as it is, with no title text set.
     */
    public ProjectCallbacks(AccountingProjectActivity activity, int mode, SwitchableCallback callback) {
        this.kind = 2;
        this.value = mode;
        Dialog dialog = new Dialog(activity);
        // The dialog goes into primary at once, which differs from kind 1 where it sits in
        // secondary; code reaching the dialog through this instance has to know the kind.
        this.primary = dialog;
        // FEATURE_NO_TITLE has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated with no parent, and its root must be a RelativeLayout because it
        // is cast to one before setContentView.
        View root = LayoutInflater.from(activity).inflate(2131558493, null, false);
        // missingId always holds the id currently being checked, so the exception at the end names
        // the first lookup that returned null. Views looked up only inside an if are checked for
        // presence but not kept.
        int missingId = 2131361933;
        // findChildViewById returns null for an absent id, so the nested ifs stop at the first
        // null and fall through to the throw at the end of the constructor.
        LinearLayout actionDetails = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361933);
        if (actionDetails != null) {
            missingId = 2131361959;
            View closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361959);
            if (closeButton != null) {
                missingId = 2131361976;
                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361976)) != null) {
                    missingId = 2131362036;
                    TextView actionButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362036);
                    if (actionButton != null) {
                        missingId = 2131362339;
                        TextInputEditText amountInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362339);
                        if (amountInput != null) {
                            missingId = 2131362340;
                            TextInputEditText descriptionInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362340);
                            if (descriptionInput != null) {
                                missingId = 2131362341;
                                // Held as a TextView because setOnEditorActionListener, its only
                                // later use, is a TextView method.
                                TextView expenseInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362341);
                                if (expenseInput != null) {
                                    missingId = 2131362342;
                                    if (((TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362342)) != null) {
                                        missingId = 2131362423;
                                        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362423)) != null) {
                                            missingId = 2131362510;
                                            LinearLayout detailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362510);
                                            if (detailsLayout != null) {
                                                missingId = 2131362511;
                                                // Held as a View; mode 3 only changes its
                                                // visibility, while showActionDetails casts the
                                                // binding field back to LinearLayout.
                                                View mainDetails = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362511);
                                                if (mainDetails != null) {
                                                    missingId = 2131362545;
                                                    // This layout is visible only in mode 3 and hidden
                                                    // in modes 1 and 2; any other mode keeps its
                                                    // inflated visibility.
                                                    View invoiceOnlyLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362545);
                                                    if (invoiceOnlyLayout != null) {
                                                        missingId = 2131362551;
                                                        if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362551)) != null) {
                                                            missingId = 2131363092;
                                                            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363092)) != null) {
                                                                missingId = 2131363116;
                                                                TextInputLayout quantityLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363116);
                                                                if (quantityLayout != null) {
                                                                    missingId = 2131363117;
                                                                    TextInputLayout amountLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363117);
                                                                    if (amountLayout != null) {
                                                                        missingId = 2131363118;
                                                                        TextInputLayout titleLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363118);
                                                                        if (titleLayout != null) {
                                                                            missingId = 2131363259;
                                                                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363259);
                                                                            if (titleView != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // a root that is not a RelativeLayout throws
                                                                                // ClassCastException here.
                                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                                // Only seven of the found views go into the binding,
                                                                                // and showActionDetails reads three of them through
                                                                                // secondary.
                                                                                AccountingEntryDialogBinding binding = new AccountingEntryDialogBinding();
                                                                                binding.actionDetails = actionDetails;
                                                                                binding.actionButton = actionButton;
                                                                                binding.amountInput = amountInput;
                                                                                binding.descriptionInput = descriptionInput;
                                                                                binding.expenseInput = expenseInput;
                                                                                binding.detailsLayout = detailsLayout;
                                                                                binding.mainDetails = mainDetails;
                                                                                // The binding has to be in secondary before
                                                                                // showActionDetails() runs below, because that
                                                                                // method reads it from secondary.
                                                                                this.secondary = binding;
                                                                                dialog.setContentView(rootLayout);
                                                                                // Setting cancelable to true lets the back key
                                                                                // cancel the dialog.
                                                                                dialog.setCancelable(true);
                                                                                UiHelper.styleDialog(dialog);
                                                                                // The action button text is the same for every mode;
                                                                                // only the title and hints below depend on mode.
                                                                                actionButton.setText("\u062a\u0627\u06cc\u06cc\u062f");
                                                                                // For mode 1, quantityLayout and invoiceOnlyLayout
                                                                                // are hidden. showActionDetails then makes
                                                                                // mainDetails and actionDetails visible and hides
                                                                                // detailsLayout.
                                                                                if (mode == 1) {
                                                                                    titleView.setText("\u062b\u0628\u062a \u0647\u0632\u06cc\u0646\u0647 \u062c\u062f\u06cc\u062f");
                                                                                    titleLayout.setHint("\u0639\u0646\u0648\u0627\u0646 \u0647\u0632\u06cc\u0646\u0647");
                                                                                    quantityLayout.setVisibility(View.GONE);
                                                                                    amountLayout.setHint("\u0645\u0628\u0644\u063a \u0647\u0632\u06cc\u0646\u0647(\u0628\u0647 \u062a\u0648\u0645\u0627\u0646)");
                                                                                    invoiceOnlyLayout.setVisibility(View.GONE);
                                                                                    showActionDetails();
                                                                                } else if (mode == 2) {
                                                                                    titleView.setText("\u062b\u0628\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u062c\u062f\u06cc\u062f");
                                                                                    titleLayout.setHint("\u0639\u0646\u0648\u0627\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a");
                                                                                    quantityLayout.setVisibility(View.GONE);
                                                                                    amountLayout.setHint("\u0645\u0628\u0644\u063a \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc(\u0628\u0647 \u062a\u0648\u0645\u0627\u0646)");
                                                                                    invoiceOnlyLayout.setVisibility(View.GONE);
                                                                                    showActionDetails();
                                                                                } else if (mode == 3) {
                                                                                    titleView.setText("\u062b\u0628\u062a \u0641\u0627\u06a9\u062a\u0648\u0631 \u062c\u062f\u06cc\u062f");
                                                                                    titleLayout.setHint("\u0639\u0646\u0648\u0627\u0646");
                                                                                    quantityLayout.setHint("\u0645\u0642\u062f\u0627\u0631/\u0645\u062a\u0631\u0627\u0698");
                                                                                    amountLayout.setHint("\u0645\u0628\u0644\u063a \u0648\u0627\u062d\u062f");
                                                                                    mainDetails.setVisibility(View.GONE);
                                                                                    invoiceOnlyLayout.setVisibility(View.VISIBLE);
                                                                                }
                                                                                // All listeners are attached before show(), so the
                                                                                // dialog never appears without them.
                                                                                closeButton.setOnClickListener(new ActionClickListener2(20, this));
                                                                                // Only the action button's listener gets the
                                                                                // caller's SwitchableCallback. The codes 20, 18 and
                                                                                // 2 are what select behaviour inside the shared
                                                                                // listener classes.
                                                                                actionButton.setOnClickListener(new AccountingClickListener(this, 18, callback));
                                                                                // Pressing done on the expense field ends up at the
                                                                                // same action button click, through
                                                                                // EditorActionListener2 with code 2.
                                                                                expenseInput.setOnEditorActionListener(new EditorActionListener2(2, this));
                                                                                dialog.show();
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the id in missingId into a
        // resource name for the message; if only titleView is absent, missingId is 2131363259
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Kind-1 dialog. primary holds the activity that openPdfViewer casts back, secondary the dialog
     * and value the mode.
     */
    public ProjectCallbacks(androidx.appcompat.app.AppCompatActivity activity, CloudProjectDetail detail, int mode) {
        this.kind = 1;
        this.primary = activity;
        this.value = mode;
        Dialog dialog = new Dialog(activity);
        // The dialog is kept in secondary while primary keeps the activity, so each of the three
        // fields is set before any listener is built.
        this.secondary = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is a different layout from kind 2; fifteen lookups follow in the same nested
        // pattern, each setting missingId first.
        View root = LayoutInflater.from(activity).inflate(2131558500, null, false);
        int missingId = 2131361937;
        // The option buttons are found in id order, not index order, so optionButton4 comes first;
        // the index each button passes is fixed only where its listener is set.
        View optionButton4 = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361937);
        if (optionButton4 != null) {
            missingId = 2131361952;
            View optionButton2 = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361952);
            if (optionButton2 != null) {
                missingId = 2131361959;
                View closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361959);
                if (closeButton != null) {
                    missingId = 2131361972;
                    View optionButton3 = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361972);
                    if (optionButton3 != null) {
                        missingId = 2131361973;
                        View optionButton1 = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361973);
                        if (optionButton1 != null) {
                            missingId = 2131361988;
                            TextView pathText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361988);
                            if (pathText != null) {
                                missingId = 2131361994;
                                View optionButton0 = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361994);
                                if (optionButton0 != null) {
                                    missingId = 2131362011;
                                    View optionButton6 = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362011);
                                    if (optionButton6 != null) {
                                        missingId = 2131362036;
                                        View actionButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362036);
                                        if (actionButton != null) {
                                            missingId = 2131362122;
                                            View optionButton5 = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362122);
                                            if (optionButton5 != null) {
                                                missingId = 2131362514;
                                                // This lookup and the ones for 2131362546 and
                                                // 2131362551 are presence checks only, and their
                                                // views are not used afterwards.
                                                if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362514)) != null) {
                                                    missingId = 2131362546;
                                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362546)) != null) {
                                                        missingId = 2131362549;
                                                        View activeItems = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362549);
                                                        if (activeItems != null) {
                                                            missingId = 2131362551;
                                                            if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362551)) != null) {
                                                                missingId = 2131362621;
                                                                View freeItems = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362621);
                                                                if (freeItems != null) {
                                                                    // The root must be a RelativeLayout, or this cast
                                                                    // throws ClassCastException.
                                                                    dialog.setContentView((RelativeLayout) root);
                                                                    dialog.setCancelable(true);
                                                                    UiHelper.styleDialog(dialog);
                                                                    // Unlike kind 2, show() here comes before the item
                                                                    // visibility, path text and listeners are set below.
                                                                    dialog.show();
                                                                    // Mode 0 shows only the free items, and every other
                                                                    // mode shows only the active ones.
                                                                    if (mode == 0) {
                                                                        freeItems.setVisibility(View.VISIBLE);
                                                                        activeItems.setVisibility(View.GONE);
                                                                    } else {
                                                                        freeItems.setVisibility(View.GONE);
                                                                        activeItems.setVisibility(View.VISIBLE);
                                                                    }
                                                                    // The path text is a fixed prefix followed by the
                                                                    // project title; a null title appears as the word
                                                                    // null, through Java string concatenation.
                                                                    pathText.setText("Downloads/CutClick/" + detail.getTitle());
                                                                    closeButton.setOnClickListener(new DialogActionListener2(this, 0));
                                                                    actionButton.setOnClickListener(new DialogActionListener2(this, 1));
                                                                    // Each option button passes its own index from 0 to
                                                                    // 6 with the same detail, and that index is what
                                                                    // tells the buttons apart.
                                                                    optionButton0.setOnClickListener(new CloudDetailClickListener(this, detail, 0));
                                                                    optionButton1.setOnClickListener(new CloudDetailClickListener(this, detail, 1));
                                                                    optionButton2.setOnClickListener(new CloudDetailClickListener(this, detail, 2));
                                                                    optionButton3.setOnClickListener(new CloudDetailClickListener(this, detail, 3));
                                                                    optionButton4.setOnClickListener(new CloudDetailClickListener(this, detail, 4));
                                                                    optionButton5.setOnClickListener(new CloudDetailClickListener(this, detail, 5));
                                                                    optionButton6.setOnClickListener(new CloudDetailClickListener(this, detail, 6));
                                                                    // The path text shares DialogActionListener2 with
                                                                    // the close and action buttons, which are told apart
                                                                    // by the codes 0, 1 and 2.
                                                                    pathText.setOnClickListener(new DialogActionListener2(this, 2));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same fallback as kind 2: missingId names the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 8. The default branches of onFailure and onResponse cast secondary to CompleteProjectActivity,
     * and this is the only constructor here that stores one there. value and primary are forwarded to
     * MainActivity on success.
     */
    public ProjectCallbacks(CompleteProjectActivity completeProjectActivity, int performType, String message) {
        this.kind = 8;
        this.secondary = completeProjectActivity;
        this.value = performType;
        this.primary = message;
    }

    /**
     * Valid only for kind 2, where secondary is the AccountingEntryDialogBinding. It shows the main
     * details and action details and hides the details layout.
     */
    public final void showActionDetails() {
        // Throws ClassCastException for any kind except 2, because secondary then holds something
        // else. The three LinearLayout casts match the types the kind-2 constructor found.
        AccountingEntryDialogBinding binding = (AccountingEntryDialogBinding) this.secondary;
        ((LinearLayout) binding.mainDetails).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.actionDetails).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.detailsLayout).setVisibility(View.GONE);
    }

    /**
     * Requires primary to be the AppCompatActivity set by the kind-1 constructor. Any fileType not listed
     * falls through to the last title. For fileType "cardex" the path is the project path followed
     * by "/cardex.pdf".
     */
    public final void openPdfViewer(String projectName, String fileType) {
        // Exactly one branch of the chain sets title, and each title is a fixed label followed by
        // the project name in parentheses.
        String title;
        Activity activity = (androidx.appcompat.app.AppCompatActivity) this.primary;
        // Matching uses equals on the untrimmed fileType, while the path below trims it. For
        // example, " cardex" matches no branch and gets the last title, yet opens cardex.pdf; a
        // null fileType throws NullPointerException here.
        if (fileType.equals("riz_andazeh")) {
            title = "\u0641\u0631\u0645 \u0631\u06cc\u0632 \u0627\u0646\u062f\u0627\u0632\u0647 (" + projectName + ")";
        } else if (fileType.equals("cardex")) {
            title = "\u0641\u0631\u0645 \u06a9\u0627\u0631\u062f\u06a9\u0633 (" + projectName + ")";
        } else if (fileType.equals("naghshe_montazh")) {
            title = "\u0646\u0642\u0634\u0647 \u0645\u0648\u0646\u062a\u0627\u0698 (" + projectName + ")";
        } else if (fileType.equals("pish_factor")) {
            title = "\u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631 (" + projectName + ")";
        } else if (fileType.equals("unit")) {
            title = "\u0641\u0631\u0645 \u06cc\u0648\u0646\u06cc\u062a (" + projectName + ")";
        } else {
            title = "\u0646\u0642\u0634\u0647 \u0628\u0631\u0634 (" + projectName + ")";
        }
        Intent intent = new Intent(activity, PdfViewActivity.class);
        // The path is the project path, a slash, the trimmed fileType and .pdf. For example,
        // projectName P and fileType unit gives getProjectPath(P) followed by /unit.pdf.
        intent.putExtra("path", CutClickApp.getProjectPath(projectName) + "/" + fileType.trim() + ".pdf");
        intent.putExtra("title", title);
        // PdfViewActivity is started from the activity in primary, so the viewer opens on top of
        // that activity.
        activity.startActivity(intent);
    }

    /**
     * Every kind other than 3 and 4 lands in the default branch, so secondary must hold a
     * CompleteProjectActivity.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // kind picks which progress dialog to close and where the alert appears; the default
        // branch has no progress dialog to close.
        switch (this.kind) {
            case 3:
                OrderFragment orderFragment = (OrderFragment) this.secondary;
                orderFragment.progressDialog.dismiss();
                // For kind 3, a cancelled call still runs progressDialog.dismiss() but shows no alert.
                // Kind 4 below shows the alert even for a cancelled call.
                if (!call.isCanceled()) {
                    UiHelper.showErrorAlert(orderFragment.requireActivity(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                    return;
                }
                return;
            case 4:
                ReportFragment reportFragment = (ReportFragment) this.secondary;
                reportFragment.progressDialog.dismiss();
                // Kind 4 also logs the throwable under the tag AAA before alerting.
                Log.i("AAA", "onFailure: " + throwable);
                // Kind 4 uses getActivity(), which returns null once the fragment is detached,
                // while kind 3 uses requireActivity(), which throws instead.
                UiHelper.showErrorAlert(reportFragment.getActivity(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                return;
            default:
                // The alert is built on the activity's context field rather than on the activity
                // object itself.
                UiHelper.showErrorAlert(((CompleteProjectActivity) this.secondary).context, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The body is read as ExportFilesResponse for kinds 3 and 4, and as UserResponse in the
        // default branch.
        switch (this.kind) {
            case 3:
                OrderFragment orderFragment = (OrderFragment) this.secondary;
                // Status 1 hands off to ProjectInfoDownloader after 1000 ms with mode 0, where
                // kind 4 passes 1. Unlike the two other outcomes, this path leaves the progress
                // dialog untouched.
                if (response.isSuccessful() && response.body() != null && ((ExportFilesResponse) response.body()).getStatus() == 1) {
                    CutClickApp.postDelayed2(1000L, new ProjectInfoDownloader(this, response, (CloudProjectDetail) this.primary, this.value, 0));
                    return;
                } else if (response.isSuccessful() && response.body() != null && ((ExportFilesResponse) response.body()).getStatus() == 0) {
                    orderFragment.progressDialog.dismiss();
                    UiHelper.showErrorAlert(orderFragment.requireActivity(), ((ExportFilesResponse) response.body()).getMessage());
                    return;
                } else {
                    orderFragment.progressDialog.dismiss();
                    UiHelper.showErrorAlert(orderFragment.getActivity(), "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f");
                    return;
                }
            // Kind 4 follows the same three outcomes as kind 3, with a ReportFragment in
            // secondary.
            case 4:
                ReportFragment reportFragment = (ReportFragment) this.secondary;
                if (response.isSuccessful() && response.body() != null && ((ExportFilesResponse) response.body()).getStatus() == 1) {
                    CutClickApp.postDelayed2(1000L, new ProjectInfoDownloader(this, response, (CloudProjectDetail) this.primary, this.value, 1));
                    return;
                } else if (response.isSuccessful() && response.body() != null && ((ExportFilesResponse) response.body()).getStatus() == 0) {
                    reportFragment.progressDialog.dismiss();
                    UiHelper.showErrorAlert(reportFragment.requireActivity(), ((ExportFilesResponse) response.body()).getMessage());
                    return;
                } else {
                    reportFragment.progressDialog.dismiss();
                    UiHelper.showErrorAlert(reportFragment.getActivity(), "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f");
                    return;
                }
            default:
                // Kinds other than 3 and 4 come here, so secondary must be a
                // CompleteProjectActivity; no outcome closes a progress dialog.
                CompleteProjectActivity completeProjectActivity = (CompleteProjectActivity) this.secondary;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Only a successful response whose body has status 1 gets past this block.
                if (!response.isSuccessful() || response.body() == null || ((UserResponse) response.body()).getStatus() != 1) {
                    // As with kinds 3 and 4, status 0 alerts with the body's message. A 500 reply,
                    // a null body, or status 2 gets the fixed text instead.
                    if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 0) {
                        UiHelper.showErrorAlert(completeProjectActivity.context, ((UserResponse) response.body()).getMessage());
                        return;
                    } else {
                        UiHelper.showErrorAlert(completeProjectActivity.context, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                        return;
                    }
                }
                // The first element of data becomes UiHelper.user, and an empty data list makes
                // get(0) throw.
                UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                // The intent carries process set to true along with the two values captured at
                // construction, and is built on the activity's context field.
                Intent intent = new Intent(completeProjectActivity.context, MainActivity.class);
                intent.putExtra("process", true);
                // MainActivity receives the performType and message captured at construction in value
                // and primary.
                intent.putExtra("performType", this.value);
                intent.putExtra("message", (String) this.primary);
                // The CompleteProjectActivity is not finished here, so it stays below
                // MainActivity.
                completeProjectActivity.startActivity(intent);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 7 builds a status line; every other kind returns Object's default class name
        // and hash.
        switch (this.kind) {
            case 7:
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1. For example, HTTP_1_1 with
                // code 404 and message "Not Found" gives "HTTP/1.1 404 Not Found".
                StringBuilder sb = new StringBuilder();
                Protocol protocol = (Protocol) this.primary;
                if (protocol == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                // The three parts are joined by single spaces; a null message appends the text
                // null, as StringBuilder does for a null String.
                sb.append(' ');
                sb.append(this.value);
                sb.append(' ');
                sb.append((String) this.secondary);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
