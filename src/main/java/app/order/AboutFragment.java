/*
 * Shows a block of HTML from the app settings in a web view, styled for the current light or dark
 * theme. onCreateView inflates the layout, checks that the web view exists and keeps it in the
 * binding. onViewCreated then reads binding.target, so it relies on onCreateView having run first.
 * The page is built by putting a style block in front of the stored HTML and loading the result as
 * inline data.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.pelbenix.cutclick.Utils.CutClickApp;

import androidx.fragment.app.Fragment;
import app.dispatch.MultiCallback;
import app.callback.CallbackHandler;
import app.util.UiHelper;

public class AboutFragment extends Fragment {

    /**
     * Holds the root layout and the web view; onViewCreated reaches the web view through its
     * target field.
     */
    public MultiCallback binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CallbackHandler.getFallbackInstance().showSection("درباره ما");
        View view = getLayoutInflater().inflate(2131558520, container, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131363311);
        // A missing web view fails here, with the resource name of the id in the message, rather
        // than later at a cast.
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(2131363311);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (LinearLayout) view;
        binding = new MultiCallback(root, webView);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String aboutUs = UiHelper.appSetting.getAbout_us_html();

        String mime = "text/html; charset=utf-8";
        String encoding = "UTF-8";

        // Both styles load the same asset font under the family name arial, set right-to-left
        // justified text and scale images down to the page width; they differ only in background
        // and text colours.
        String cssLight = "<style> @font-face {font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf');}body{font-family: arial;text-align: justify;direction:rtl;background:#F5F5F5 !important; margin:0; padding:0; color:#000000} p{color:#000000 !important;} div{background-color:#F5F5F5 !important;} img{display:inline; height:auto; max-width:100%;}</style>";
        String cssDark = "<style> @font-face {font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf') !important;}body{font-family: arial;text-align: justify;direction:rtl;background:#263238 !important; margin:0; padding:0; color:#FAFAFA} p{color:#FAFAFA !important;font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf') !important;} div{background-color:#263238 !important;} img{display:inline; height:auto; max-width:100%;}</style>";

        // The style block goes in front of the HTML so its rules apply to whatever markup the
        // setting holds; no base URL is given.
        String panel =
                CutClickApp.isDarkMode(getActivity()) ? cssDark + aboutUs : cssLight + aboutUs;
        ((WebView) binding.target).setHorizontalScrollBarEnabled(false);
        ((WebView) binding.target).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.target).loadDataWithBaseURL(null, panel, mime, encoding, null);
    }
}
