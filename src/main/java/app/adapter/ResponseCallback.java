package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import appui.CheckedItemAdapter;
import appui.CompatDialog;
import appui.DialogController;
import appui.DialogParams;
import appui.ListItemClickListener;
import bytes.BytesResource;
import command.ViewCommand;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Activity.WebViewActivity;
import com.pelbenix.cutclick.Model.WebService.TokenResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;
import engine.Resource;
import fonts.FontResponse;
import fragment.BaseFragment;
import keys.DialogKeyListener;
import load.Options;
import app.order.ReportFragment;
import payload.Payload;
import transcode.Transcoder;
import app.util.UiHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Multi-purpose helper; `kind` selects which behaviour applies
public final class ResponseCallback implements Callback, Transcoder, ViewCommand {
    /**
     * The type of data depends on kind, and a mismatch throws ClassCastException at the cast. Kind
     * 0 holds a SubmittedProjectsAdapter2 and other callback kinds a ReportFragment. Kind 1 holds
     * a FontResponse[], 6 an ArrayList, 7 a CompressFormat and 8 a DialogParams.
     */
    public final int kind;
    public int value;
    public Object data;


    /**
     * For the network callback kinds, value is the project id used in the opened URL.
     */
    public ResponseCallback(int value, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.value = value;
    }

    /**
     * data must be a Bitmap.CompressFormat, and value a quality from 0 to 100; kind 7 sets JPEG at
     * 100. The input resource is recycled after compressing, so only the returned bytes remain
     * usable.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) data, value, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Passes value to the BottomSheetBehavior held in data and reports the click as handled.
     */
    @Override
    public boolean onSheetClick(View view) {
        ((BottomSheetBehavior) data).I(value);
        return true;
    }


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

    /**
     * True only when data is non-null. A non-Payload value throws at the cast.
     */
    public boolean hasPayload() {
        return ((Payload) this.data) != null;
    }

    public ResponseCallback(ArrayList arrayList) {
        this.kind = 6;
        this.data = arrayList;
    }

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
    /**
     * Kind 3 leaves value at 0 and data null. Kind 7 sets JPEG at quality 100. Every other kind
     * gets 255 with null data.
     */
    public ResponseCallback(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                return;
            case 7:
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                this.value = 100;
                this.data = compressFormat;
                return;
            default:
                this.value = 255;
                this.data = null;
                return;
        }
    }

    public ResponseCallback(int i, FontResponse[] fontResponseArr) {
        this.kind = 1;
        this.value = i;
        this.data = fontResponseArr;
    }

    /**
     * Kind 0 reports through the adapter's activity, and every other kind through the
     * ReportFragment's context. Both show the same fixed message.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 0:
                UiHelper.showErrorAlert(((SubmittedProjectsAdapter2) this.data).activity, "خطا در برقراری ارتباط با سرور");
                return;
            default:
                UiHelper.showErrorAlert(((ReportFragment) this.data).getContext(), "خطا در برقراری ارتباط با سرور");
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                int i = this.value;
                SubmittedProjectsAdapter2 submittedProjectsAdapter2 = (SubmittedProjectsAdapter2) this.data;
                if (response.code() == 403) {
                    Activity activity = submittedProjectsAdapter2.activity;
                    int i2 = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 opens the form. Status 0 shows the server's message. Anything else,
                // such as an HTTP error, an empty body or another status, shows the generic error.
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 1) {
                    // The path is projectId/userId/formToken. For example, project 42, user 7 and
                    // token abc end in /42/7/abc.
                    String str = "https://admin.webpanel.example/projectFactorCardexView/" + i + "/" + CutClickApp.getIntPref(submittedProjectsAdapter2.activity, "user_id") + "/" + ((TokenResponse) response.body()).getData().getForm_token();
                    Intent intent = new Intent(submittedProjectsAdapter2.activity, WebViewActivity.class);
                    intent.putExtra("url", str);
                    // Each flag is true only when its field equals exactly 1.
                    intent.putExtra("isPdf", ((TokenResponse) response.body()).getData().getIs_pdf() == 1);
                    intent.putExtra("isImg", ((TokenResponse) response.body()).getData().getIs_image() == 1);
                    intent.putExtra("isWeb", ((TokenResponse) response.body()).getData().getIs_web() == 1);
                    intent.putExtra("token", ((TokenResponse) response.body()).getData().getForm_token());
                    intent.putExtra("formType", "cardex");
                    intent.putExtra("project_id", i);
                    intent.putExtra("title", "پیش فاکتور");
                    submittedProjectsAdapter2.activity.startActivity(intent);
                    // overridePendingTransition takes effect only when called right after
                    // startActivity.
                    submittedProjectsAdapter2.activity.overridePendingTransition(2130772030, 2130772031);
                } else if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(submittedProjectsAdapter2.activity, ((TokenResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(submittedProjectsAdapter2.activity, "خطا در برقراری ارتباط با سرور");
                }
                return;
            // Same flow for a ReportFragment, with a different page, formType and title.
            // project_id carries value.
            default:
                int i3 = this.value;
                BaseFragment reportFragment = (ReportFragment) this.data;
                if (response.code() == 403) {
                    reportFragment.requireActivity();
                    int i4 = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 1) {
                    String str2 = SpecialEffectsUtils.appendIntToBuilder("https://admin.webpanel.example/projectPlatesPartsUserView/", i3, "/").append(CutClickApp.getIntPref(reportFragment.getContext(), "user_id")).append("/").append(((TokenResponse) response.body()).getData().getForm_token()).toString();
                    Intent intent2 = new Intent(reportFragment.requireActivity(), WebViewActivity.class);
                    intent2.putExtra("url", str2);
                    intent2.putExtra("isPdf", ((TokenResponse) response.body()).getData().getIs_pdf() == 1);
                    intent2.putExtra("isImg", ((TokenResponse) response.body()).getData().getIs_image() == 1);
                    intent2.putExtra("isWeb", ((TokenResponse) response.body()).getData().getIs_web() == 1);
                    intent2.putExtra("token", ((TokenResponse) response.body()).getData().getForm_token());
                    intent2.putExtra("formType", "platesPartsUser");
                    intent2.putExtra("project_id", i3);
                    intent2.putExtra("title", "فرم ریز اندازه");
                    reportFragment.startActivity(intent2);
                    reportFragment.requireActivity().overridePendingTransition(2130772030, 2130772031);
                } else if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(reportFragment.getContext(), ((TokenResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(reportFragment.getContext(), "خطا در برقراری ارتباط با سرور");
                }
                return;
        }
    }
}
