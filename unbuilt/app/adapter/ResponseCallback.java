// Out of the build. Library kinds of app.adapter.ResponseCallback (src/main/java/app/adapter/ResponseCallback.java),
// moved here unchanged. The Retrofit callback kinds 0 (SubmittedProjectsAdapter2 cardex form) and default/4
// (ReportFragment parts form), and the Glide transcoder kind 7 with the data-only constructors, stay there.
//  - onSheetClick(): Material BottomSheetBehavior's accessibility action (renamed setState I()); it implements
//    AccessibilityViewCommand (command.ViewCommand) under another method signature.
//  - kind 8 constructor and buildDialog(): AppCompat AlertDialog.Builder.create / AlertController.AlertParams
//    (package-private AlertController fields, AppCompatDialog theme resolution).
//  - hasPayload(): a Glide payload check on a renamed Glide type (payload.Payload) with no public counterpart.
//  Only library code constructs these kinds. The class line below is the original; ViewCommand served only
//  onSheetClick().

// ---- import used only by the kind-8 constructor (was ResponseCallback.java lines 4-4)
import android.content.Context;

// ---- imports used only by buildDialog()/onSheetClick() (was ResponseCallback.java lines 7-15)
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;


// ---- imports used only by buildDialog() (was ResponseCallback.java lines 16-20)
import appui.CheckedItemAdapter;
import appui.CompatDialog;
import appui.DialogController;
import appui.DialogParams;
import appui.ListItemClickListener;

// ---- imports used only by onSheetClick() (was ResponseCallback.java lines 22-23)
import command.ViewCommand;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

// ---- import used only by buildDialog() (was ResponseCallback.java lines 31-31)
import keys.DialogKeyListener;

// ---- import used only by hasPayload() (was ResponseCallback.java lines 34-34)
import payload.Payload;

// ---- original class line (was ResponseCallback.java lines 46-46)
public final class ResponseCallback implements Callback, Transcoder, ViewCommand {

// ---- onSheetClick() (BottomSheetBehavior accessibility action) (was ResponseCallback.java lines 79-88)
    /**
     * Passes value to the BottomSheetBehavior held in data and reports the click as handled.
     */
    @Override
    public boolean onSheetClick(View view) {
        ((BottomSheetBehavior) data).I(value);
        return true;
    }



// ---- buildDialog() (AppCompat AlertController) (was ResponseCallback.java lines 89-156)
    /**
     * Used with kind 8, where data is DialogParams and value the theme resolved in the
     * constructor.
     */
    public CompatDialog buildDialog() {
        DialogParams params = (DialogParams) this.data;
        CompatDialog dialog = new CompatDialog(params.context, value);
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes the place of both the title and the icon. Those two apply only
        // when no custom view is set.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                // The title and icon views may not exist yet. The values are still stored on the
                // controller.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        // A list is built only when params supplies an adapter.
        if (params.adapter != null) {
            AlertController.RecycleListView recycleListView = (AlertController.RecycleListView) params.inflater.inflate(controller.listLayout, null);
            int i = params.singleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            Object obj = params.adapter;
            ListAdapter listAdapter = obj != null ? (ListAdapter) obj : new CheckedItemAdapter(params.context, i, android.R.id.text1, null);
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            if (params.itemClickListener != null) {
                recycleListView.setOnItemClickListener(new ListItemClickListener(params, controller));
            }
            if (params.singleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                recycleListView.setChoiceMode(1);
            }
            controller.listView = recycleListView;
        }
        View view2 = params.view;
        if (view2 != null) {
            controller.view = view2;
            controller.viewSpacingSpecified = false;
        }
        // Cancel and dismiss listeners are cleared. Only a key listener from params is attached.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }


// ---- hasPayload() (was ResponseCallback.java lines 157-163)
    /**
     * True only when data is non-null. A non-Payload value throws at the cast.
     */
    public boolean hasPayload() {
        return ((Payload) this.data) != null;
    }


// ---- ResponseCallback(Context) constructor (kind 8) (was ResponseCallback.java lines 169-178)
    /**
     * The theme is resolved from 0, then resolved again from that result for the wrapper context.
     * value keeps the first result, which buildDialog passes to CompatDialog.
     */
    public ResponseCallback(Context context) {
        this.kind = 8;
        int i = CompatDialog.resolveTheme(context, 0);
        this.data = new DialogParams(new ContextThemeWrapper(context, CompatDialog.resolveTheme(context, i)));
        this.value = i;
    }
