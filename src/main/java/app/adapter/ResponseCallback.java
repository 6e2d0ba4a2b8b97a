/*
 * Acts both as a Retrofit callback for form-token requests and as a Glide transcoder that turns a
 * bitmap into compressed bytes. The kind field picks the behaviour, while value and data hold
 * per-kind parameters. In the callbacks, kind 0 expects data to be a SubmittedProjectsAdapter2,
 * any other kind expects a ReportFragment, and value is the project id. A token reply with status
 * 1 opens WebViewActivity on a URL built from the project id, the stored user_id and the form
 * token. Status 0 shows the server's message, and anything else shows a generic error.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Activity.WebViewActivity;
import com.pelbenix.cutclick.Model.WebService.TokenResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.bumptech.glide.load.engine.Resource;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.load.Options;
import app.order.ReportFragment;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import app.util.UiHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Multi-purpose helper; `kind` selects which behaviour applies
public final class ResponseCallback implements Callback, ResourceTranscoder {
    public final int kind;
    /**
     * Holds the project id for the callbacks, the compression quality for transcode, or the int
     * given with fonts, depending on kind.
     */
    public int value;
    public Object data;


    public ResponseCallback(int value, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.value = value;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) data, value, byteArrayOutputStream);
        // The source resource is recycled once its pixels are written, because only the byte array
        // is handed on.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Kind 6 takes the list as data and leaves value at 0.
     */
    public ResponseCallback(ArrayList arrayList) {
        this.kind = 6;
        this.data = arrayList;
    }

    public ResponseCallback(int i) {
        this.kind = i;
        // Kind 3 keeps value 0 and data null. Kind 7 prepares JPEG at quality 100 for transcode.
        // Every other kind gets value 255 and null data.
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

    /**
     * Kind 1 keeps the int and the font array together.
     */
    public ResponseCallback(int i, FontsContractCompat.FontInfo[] fontResponseArr) {
        this.kind = 1;
        this.value = i;
        this.data = fontResponseArr;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Kind 0 reports through the adapter's activity. Every other kind casts data to
        // ReportFragment.
        switch (this.kind) {
            case 0:
                UiHelper.showErrorAlert(((SubmittedProjectsAdapter2) this.data).activity, "خطا در برقراری ارتباط با سرور");
                return;
            default:
                UiHelper.showErrorAlert(((ReportFragment) this.data).getActivity(), "خطا در برقراری ارتباط با سرور");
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
                // Status 1 builds the cardex form URL as base path, then /projectId/userId/token.
                // For example, project 12, user 42 and token t end in /12/42/t.
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 1) {
                    String str = "https://admin.webpanel.example/projectFactorCardexView/" + i + "/" + CutClickApp.getIntPref(submittedProjectsAdapter2.activity, "user_id") + "/" + ((TokenResponse) response.body()).getData().getForm_token();
                    Intent intent = new Intent(submittedProjectsAdapter2.activity, WebViewActivity.class);
                    intent.putExtra("url", str);
                    // Each flag comes from the token data and is true only when its field equals
                    // 1.
                    intent.putExtra("isPdf", ((TokenResponse) response.body()).getData().getIs_pdf() == 1);
                    intent.putExtra("isImg", ((TokenResponse) response.body()).getData().getIs_image() == 1);
                    intent.putExtra("isWeb", ((TokenResponse) response.body()).getData().getIs_web() == 1);
                    intent.putExtra("token", ((TokenResponse) response.body()).getData().getForm_token());
                    intent.putExtra("formType", "cardex");
                    intent.putExtra("project_id", i);
                    intent.putExtra("title", "پیش فاکتور");
                    submittedProjectsAdapter2.activity.startActivity(intent);
                    // overridePendingTransition is called right after startActivity so the custom
                    // animation applies to this transition.
                    submittedProjectsAdapter2.activity.overridePendingTransition(2130772030, 2130772031);
                } else if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(submittedProjectsAdapter2.activity, ((TokenResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(submittedProjectsAdapter2.activity, "خطا در برقراری ارتباط با سرور");
                }
                return;
            default:
                int i3 = this.value;
                // Follows the same flow as kind 0, but for the plates-parts form opened from a
                // fragment.
                Fragment reportFragment = (ReportFragment) this.data;
                if (response.code() == 403) {
                    reportFragment.requireActivity();
                    int i4 = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 1) {
                    // Builds the same /projectId/userId/token shape on the plates-parts base path.
                    String str2 = SpecialEffectsUtils.appendIntToBuilder("https://admin.webpanel.example/projectPlatesPartsUserView/", i3, "/").append(CutClickApp.getIntPref(reportFragment.getActivity(), "user_id")).append("/").append(((TokenResponse) response.body()).getData().getForm_token()).toString();
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the reply arrives, while getActivity returns null in that case.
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
                    UiHelper.showErrorAlert(reportFragment.getActivity(), ((TokenResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(reportFragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                }
                return;
        }
    }
}
