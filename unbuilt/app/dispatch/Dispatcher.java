/*
 * Out of the build: lines moved unchanged from src/main/java/app/dispatch/Dispatcher.java.
 * Holds: the library kinds of Dispatcher, with the original class line and the imports only they used:
 *  - get(): datatransport's CreationContextFactory provider (inject.*, clock.*, uptime.*, creation.*);
 *  - kind 0 constructor and parseAnimation(): Lottie's NetworkFetcher over NetworkCache (CutCache,
 *    FileExtension, RequestRegistry = LottieCompositionFactory, tasks.KeyClickListener = LottieResult);
 *  - filterWord(): emoji2's exclusion filter (kind 27, built by TaskHandler's emoji kind);
 *  - applyInsets(): CoordinatorLayout's window-insets listener;
 *  - createDataFetcher(), createLoader() (19/21/default), getDataClass/openRawFd/closeData,
 *    Dispatcher(int) case 20: Glide's UriLoader/DirectResourceLoader factories and ModelCache;
 *  - kind 17 constructor: a content-uri opener;
 *  - accept(): a Play services binder call (oneway transact, CompletionSource);
 *  - findConnection(), getDefaultSettings(), sneakyThrow(): OkHttp 5's exchange finder / route planner;
 *  - kind 4 constructor, close(), queryProvider(): androidx.core FontProvider's ContentQueryWrapper;
 *  - buildLayoutTransform(), getResult(): library factory / result callbacks.
 * Why: each needs library members or classes that are not public (CoordinatorLayout.mLastInsets and
 * mDrawStatusBarBackground, ViewCompat's animator map, emoji2's TypefaceEmojiRasterizer state,
 * DirectResourceLoader.ResourceOpener, FontProvider's query wrapper, Lottie's NetworkCache methods,
 * the Play services binder proxy and ServiceRequest parcel codec), or is OkHttp 5 internals that the
 * OkHttp 4.12 on the class path does not have (RoutePlanner, ConnectResult). Only library code
 * constructs these kinds; the real jars hold all of them.
 * The app kinds (5 confirm dialog, 6, 7, 8, 9, 11, 12, 13, 14 singleton, default/29 compute price),
 * the unused kind 23/24 view-holder constructors, kind 16's thread pool constructor and kind 26's
 * Glide Option.CacheKeyUpdater (update) stay in src/main/java.
 */
package app.dispatch;

// ---- imports used only by the moved members (were Dispatcher.java import lines)
import tasks.KeyClickListener;
import app.tasks.RequestRegistry;
import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.LayoutListener;
import viewcompat.ViewHelper;
import options.KeyUpdater;
import store.Loader;
import store.LoaderTask;
import connection.ConnectAttempt;
import connection.ConnectOutcome;
import connection.PooledConnection;
import connection.ProjectRequestCallback;
import connection.SettingsBuilder;
import model.DataLoader;
import model.DirectLoader;
import model.FactoryLoader;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.ModelCache;
import model.ResourceOpener;
import model.UriConverters;
import model.UriFetcherFactory;
import emoji.EmojiCallback;
import emoji.EmojiMetadata;
import inject.InstanceFactory;
import inject.InstanceProvider;
import provider.ProviderQuery;
import result.ResultSource;
import remote.BinderCall;
import completion.CompletionSource;
import service.ServiceClient;
import service.ServiceProxy;
import binder.BinderProxy;
import binder.ParcelCodec;
import request.ServiceRequest;
import collections.DequeList;
import clock.ClockSource;
import uptime.UptimeClock;
import creation.ClockContext;
import pair.ValuePair;
import scope.TaskScope;
import coordinator.CoordinatorParams;
import logging.Logger;
import content.ContentOpener;
import threads.WorkerThreadFactory;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.bumptech.glide.load.data.e_2;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

// ---- class line as it stood (was Dispatcher.java lines 184-185)
public final class Dispatcher implements LayoutListener, InstanceProvider, ProviderQuery, Callback, ResultSource,
        ProjectRequestCallback, LoaderFactory, ResourceOpener, UriFetcherFactory, BinderCall, KeyUpdater, EmojiCallback {
    // ---- get(): datatransport CreationContextFactory provider (inject.InstanceProvider) (was Dispatcher.java lines 205-211)

    @Override
    public Object get() {
        // The target must be an InstanceFactory whose instance is a Context, or the cast throws.
        Context context = (Context) ((InstanceFactory) this.target).instance;
        return new ClockContext(context, new ClockSource(4), new UptimeClock());
    }
    // ---- kind 0 constructor: Lottie NetworkFetcher (CutCache = NetworkCache) (was Dispatcher.java lines 212-216)

    public Dispatcher(CutCache cutClick, ClockSource apiRepository) {
        this.kind = 0;
        this.target = cutClick;
    }
    // ---- filterWord(): emoji2 exclusion filter, kind 27 (emoji.EmojiCallback) (was Dispatcher.java lines 537-548)

    @Override
    public boolean filterWord(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        // Excluded text keeps its lower state bits and is marked so it is not replaced.
        if (TextUtils.equals(sequence.subSequence(start, end), (String) this.target)) {
            // & binds tighter than |, so this is (state & 3) | 4. For example, 11 (binary 1011)
            // becomes 7 (binary 0111) and 2 becomes 6.
            metadata.state = metadata.state & 3 | 4;
            return false;
        }
        return true;
    }
    // ---- applyInsets(): CoordinatorLayout window-insets listener (viewcompat.LayoutListener) (was Dispatcher.java lines 549-579)

    @Override
    public InsetsCompat applyInsets(View view, InsetsCompat windowInsets) {
        InsetsImpl windowInsetsCompat = windowInsets.impl;
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Work is done only when the insets changed, which avoids a relayout on repeated identical
        // insets.
        if (!Objects.equals(layout.mLastInsets, windowInsets)) {
            layout.mLastInsets = windowInsets;
            // The status bar background is drawn only when there is a top inset.
            boolean z = windowInsets.getTopInset() > 0;
            layout.mDrawStatusBarBackground = z;
            // willNotDraw lets the framework skip onDraw when there is neither a status bar
            // background nor a view background.
            layout.setWillNotDraw(!z && layout.getBackground() == null);
            if (!windowInsetsCompat.isConsumed()) {
                int n = layout.getChildCount();
                for (int i = 0; i < n; ++i) {
                    View view2 = layout.getChildAt(i);
                    WeakHashMap animatorMap = ViewHelper.animatorMap;
                    if (view2.getFitsSystemWindows() && ((CoordinatorParams) view2.getLayoutParams()).behavior != null
                            && windowInsetsCompat.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested only inside the change check.
            layout.requestLayout();
        }
        return windowInsets;
    }
    // ---- createDataFetcher(): Glide UriLoader fetcher factory (model.UriFetcherFactory) (was Dispatcher.java lines 580-585)

    @Override
    public e_2 createDataFetcher(Uri uri) {
        // The target must be a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }
    // ---- kind 17 constructor: content opener (was Dispatcher.java lines 586-592)

    public Dispatcher(Context context) {
        this.kind = 17;
        // Kind 17 wraps the context in a ContentOpener.
        ContentOpener contentOpener = new ContentOpener(context, 0);
        this.target = contentOpener;
    }
    // ---- accept(): Play services binder call (remote.BinderCall) (was Dispatcher.java lines 593-627)

    @Override
    public void accept(Object client, Object source) {
        try {
            CompletionSource completionSource = (CompletionSource) source;
            BinderProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            ServiceRequest request = (ServiceRequest) this.target;
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the receiving side can check it before
            // reading arguments.
            parcel.writeInterfaceToken(proxy.descriptor);
            int codecState = ParcelCodec.state;
            // A leading 0 or 1 flag tells the receiver whether a request object follows, so a null
            // request is sent as a single 0.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed and transact returns
                // without waiting for the remote call.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the parcel goes back to the pool even when transact
                // throws.
                parcel.recycle();
            }
            // The result is completed only after transact returned without throwing.
            completionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    // ---- findConnection(): OkHttp 5 exchange finder (connection.ProjectRequestCallback) (was Dispatcher.java lines 628-677)

    @Override
    public PooledConnection findConnection() {
        try {
            SettingsBuilder planner = (SettingsBuilder) this.target;
            IOException firstException = null;
            // Tries plans until one succeeds, the planner is cancelled, or no plan remains.
            while (!planner.isCanceled()) {
                try {
                    ConnectAttempt attempt = planner.nextPlan();
                    if (!attempt.isReady()) {
                        ConnectOutcome outcome = attempt.connectTcp();
                        // TLS is attempted only when the TCP step produced neither a follow-up
                        // plan nor an error.
                        if (outcome.nextPlan == null && outcome.throwable == null) {
                            outcome = attempt.connectTls();
                        }
                        ConnectAttempt nextPlan = outcome.nextPlan;
                        Throwable throwable = outcome.throwable;
                        if (throwable != null) {
                            // An IOException thrown here is caught below like any connect failure.
                            // Other throwables leave the method.
                            throw throwable;
                        }
                        if (nextPlan != null) {
                            ((DequeList) planner.deferredPlans).addFirst(nextPlan);
                            continue;
                        }
                    }
                    return attempt.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown. Later ones are passed to
                    // the helper together with it.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        android.support.v4.media.session.a_2.c(firstException, e);
                    }
                    // Without another plan, the first failure is rethrown.
                    if (!planner.hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only when the planner is cancelled.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    // ---- getDataClass()/openRawFd()/closeData(): Glide DirectResourceLoader.ResourceOpener (model.ResourceOpener) (was Dispatcher.java lines 678-693)

    @Override
    public Class getDataClass() {
        // Data from openRawFd is an AssetFileDescriptor, which closeData casts back.
        return AssetFileDescriptor.class;
    }

    @Override
    public Object openRawFd(Resources resources, int resourceId, Resources.Theme theme) {
        return resources.openRawResourceFd(resourceId);
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }
    // ---- close(): androidx.core FontProvider query wrapper, kind 4 (provider.ProviderQuery) (was Dispatcher.java lines 694-701)

    @Override
    public void close() {
        // The client may be null when no provider matched the uri.
        if (this.target != null) {
            ((ContentProviderClient) this.target).release();
        }
    }
    // ---- getDefaultSettings(): OkHttp 5 exchange finder route planner (connection.ProjectRequestCallback) (was Dispatcher.java lines 702-706)

    @Override
    public SettingsBuilder getDefaultSettings() {
        return (SettingsBuilder) this.target;
    }
    // ---- queryProvider(): androidx.core FontProvider query wrapper, kind 4 (provider.ProviderQuery) (was Dispatcher.java lines 707-723)

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // Null is returned both when no provider exists and when the query fails, so callers must
        // handle null.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection has one placeholder, so selectionArgs should hold exactly one value.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }
    // ---- buildLayoutTransform(): library loader-task factory (was Dispatcher.java lines 745-751)

    @Override
    public Object buildLayoutTransform() {
        ValuePair valuePair = (ValuePair) this.target;
        // The pair must hold a Loader first and a TaskScope second.
        return new LoaderTask((Loader) valuePair.first, (TaskScope) valuePair.second);
    }
    // ---- parseAnimation(): Lottie NetworkFetcher, kind 0 (was Dispatcher.java lines 759-831)

    /**
     * Picks zip, then gzip, then plain JSON from the content type or url. With a cache key, the
     * stream is first written to a temporary cache file and parsed from that file.
     */
    public KeyClickListener parseAnimation(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        CutCache fileCache = (CutCache) this.target;
        if (contentType == null) {
            // A missing content type is treated as JSON unless the url says otherwise.
            contentType = "application/json";
        }
        FileExtension fileExtension;
        KeyClickListener result;
        // The query string is dropped before the extension check, so "a.lottie?v=2" is checked as
        // "a.lottie".
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            // ".tgs" files are read as gzip.
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                Logger.debug();
                fileExtension = FileExtension.JSON;
                if (cacheKey != null) {
                    File file = fileCache.writeTempFile(url, inputStream, fileExtension);
                    FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());
                    result = RequestRegistry.fromStream(fileInputStream, url);
                } else {
                    // Without a cache key nothing is written to disk, and no url is passed to the
                    // parser.
                    result = RequestRegistry.fromStream(inputStream, null);
                }
            } else {
                Logger.debug();
                fileExtension = FileExtension.GZIP;
                if (cacheKey != null) {
                    File file = fileCache.writeTempFile(url, inputStream, fileExtension);
                    GZIPInputStream gzipInputStream = new GZIPInputStream(new FileInputStream(file));
                    result = RequestRegistry.fromStream(gzipInputStream, url);
                } else {
                    result = RequestRegistry.fromStream(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            Logger.debug();
            fileExtension = FileExtension.ZIP;
            if (cacheKey != null) {
                File file = fileCache.writeTempFile(url, inputStream, fileExtension);
                ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file));
                result = RequestRegistry.fromZipStream(context, zipInputStream, url);
            } else {
                result = RequestRegistry.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // Once parsed, the temporary cache file is promoted to its final name.
        if (cacheKey != null && result.value != null) {
            String fileName = CutCache.cacheFileName(url, fileExtension, true);
            File tempFile = new File(fileCache.getNetworkCacheDir(), fileName);
            // The final name is the temporary name with ".temp" removed.
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            Logger.debug();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                StringBuilder stringBuilder = new StringBuilder("Unable to rename cache file ");
                stringBuilder.append(tempFile.getAbsolutePath());
                stringBuilder.append(" to ");
                stringBuilder.append(finalFile.getAbsolutePath());
                stringBuilder.append(".");
                Logger.warning(stringBuilder.toString());
            }
        }
        return result;
    }
    // ---- createLoader(): Glide ModelLoaderFactory, kinds 19/21/default (model.LoaderFactory) (was Dispatcher.java lines 832-845)

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        // Kind 19 passes this dispatcher as the factory, kind 21 uses the default uri converters,
        // and every other kind wraps this dispatcher in a FactoryLoader.
        switch (this.kind) {
            case 19:
                return new DirectLoader((Context) this.target, this);
            case 21:
                return new DirectLoader((Resources) this.target, UriConverters.DEFAULT);
            default:
                return new FactoryLoader(this);
        }
    }
            // ---- Dispatcher(int) case 20: Glide ModelCache (was Dispatcher.java lines 856-858)
            case 20:
                this.target = new ModelCache(500L);
                return;
    // ---- kind 4 constructor: androidx.core FontProvider query wrapper (was Dispatcher.java lines 867-873)

    public Dispatcher(Context context, Uri uri) {
        this.kind = 4;
        // An unstable client keeps this process alive if the provider's process dies. The call
        // returns null when no provider matches the uri, which close and queryProvider allow for.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    // ---- getResult(): result.ResultSource (was Dispatcher.java lines 874-878)

    @Override
    public Object getResult() {
        return this;
    }
    // ---- sneakyThrow(): used only by accept() and findConnection() (was Dispatcher.java lines 928-935)

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) where the
        // compiler needs a throw.
        throw (T) thrown;
    }
}
