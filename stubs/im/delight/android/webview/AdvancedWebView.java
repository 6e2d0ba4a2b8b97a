// Stand-in for the unserved library im.delight.android.webview (AdvancedWebView): a WebView with
// JavaScript on, that keeps its links inside itself, reports page events and downloads to a
// listener, can ask the server for desktop pages, and answers the pages' file inputs through the
// activity's file picker (the activity hands the picker's result back with onActivityResult).
package im.delight.android.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {
    private static final int REQUEST_CODE_FILE_PICKER = 51426;

    private WeakReference<Activity> activity;
    private Listener listener;
    private ValueCallback<Uri[]> fileUploadCallback;
    private String mobileUserAgent;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mobileUserAgent = settings.getUserAgentString();
        super.setWebViewClient(new PageClient());
        super.setWebChromeClient(new ChromeClient(null));
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                listener.onDownloadRequested(url, mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }

    /**
     * Keeps activity (weakly) to open the file picker from, with the request code 51426, and
     * sends page events and downloads to listener (which may be null).
     */
    public void setListener(Activity activity, Listener listener) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
        this.listener = listener;
    }

    /** Allows or blocks http content inside https pages. */
    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /** Asks servers for their desktop pages (a desktop user agent and a wide, zoomed-out viewport). */
    public void setDesktopMode(boolean enabled) {
        WebSettings settings = getSettings();
        String userAgent = mobileUserAgent;
        if (enabled) {
            userAgent = userAgent.replace("Mobile ", "")
                    .replaceFirst("\\(Linux; Android[^)]*\\)", "(X11; Linux x86_64)");
        }
        settings.setUserAgentString(userAgent);
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
        settings.setSupportZoom(enabled);
        settings.setBuiltInZoomControls(enabled);
        settings.setDisplayZoomControls(false);
    }

    /** The client is told of progress and titles; file inputs stay with this view. */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(new ChromeClient(client));
    }

    /**
     * Hands the result of the file picker back to the page that asked for files. The activity
     * calls it from its own onActivityResult; other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileUploadCallback == null) {
            return;
        }
        Uri[] uris = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getDataString() != null) {
                uris = new Uri[]{Uri.parse(intent.getDataString())};
            } else if (intent.getClipData() != null) {
                uris = new Uri[intent.getClipData().getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = intent.getClipData().getItemAt(i).getUri();
                }
            }
        }
        fileUploadCallback.onReceiveValue(uris);
        fileUploadCallback = null;
    }

    /** Told of the pages this view loads and of the files they offer for download. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String mimeType, long contentLength,
                String contentDisposition, String userAgent);
    }

    private final class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) {
                listener.onPageStarted(url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageFinished(url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (listener != null && request.isForMainFrame()) {
                listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
        }
    }

    private final class ChromeClient extends WebChromeClient {
        private final WebChromeClient appClient;

        ChromeClient(WebChromeClient appClient) {
            this.appClient = appClient;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (appClient != null) {
                appClient.onProgressChanged(view, progress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (appClient != null) {
                appClient.onReceivedTitle(view, title);
            }
        }

        // A page's file input opens the activity's file picker; an earlier unanswered request is
        // answered with nothing first.
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            Activity host = activity == null ? null : activity.get();
            if (host == null) {
                return false;
            }
            if (fileUploadCallback != null) {
                fileUploadCallback.onReceiveValue(null);
            }
            fileUploadCallback = callback;
            try {
                Intent chooser = Intent.createChooser(params.createIntent(), null);
                host.startActivityForResult(chooser, REQUEST_CODE_FILE_PICKER);
                return true;
            } catch (ActivityNotFoundException e) {
                fileUploadCallback = null;
                return false;
            }
        }
    }
}
