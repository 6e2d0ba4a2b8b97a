/*
 * Out of the build: lines moved unchanged from src/main/java/app/dispatch/MultiCallback.java.
 * Holds: the library kinds of MultiCallback, with the original class line and the imports only they used:
 *  - MultiCallback(int) (kinds 11, 14, 15, default), getPrimaryCache/getSecondaryCache/onPerformAction:
 *    androidx.core AccessibilityNodeProviderCompat defaults and its API-level holders
 *    (app.accessibility.*), plus Glide factory targets (LinkedHashSet/HashSet/ClickListener(7));
 *  - kind 13 constructor: androidx.core InputContentInfoCompat holders (ContentUriInfo/MultiHandler);
 *  - kind 7 constructor, getClip2/getContentInfo/getFlags2/getSource2 and toString() case 7:
 *    androidx.core ContentInfoCompat.Compat31Impl (built by ResultHandler's library kind);
 *  - cacheFileName/writeStreamToCache/findCachedFile/getNetworkCacheDir: Lottie's NetworkCache;
 *  - onCloseMenu/onSubMenuSelected: appcompat ActionMenuPresenter's popup presenter callback;
 *  - readFully/readByte/skip/readUnsignedShort: Glide DefaultImageHeaderParser.StreamReader;
 *  - onIntentSenderResult: FragmentManager's IntentSender result callback;
 *  - onDone: a library CountDownLatch completion listener;
 *  - onApplyInsets: Material NavigationView's window-insets listener;
 *  - createLoader (15/default): Glide ModelLoaderFactory (ResourceLoader.StreamFactory and a keyed one);
 *  - setException (kind 18): firebase-common DelegatingScheduledFuture's completer.
 * Why: each needs members or classes the real libraries keep private or package-private
 * (ContentInfoCompat.Compat, AccessibilityNodeProviderCompat's API holders, Lottie NetworkCache's
 * methods, ActionMenuPresenter.mOpenSubMenuId, DefaultImageHeaderParser.StreamReader and its
 * EndOfFileException, FragmentManager.mLaunchedFragments / FragmentStore, NavigationView's insets
 * Rect and presenter, AbstractResolvableFuture's ATOMIC_HELPER/complete), or a renamed library
 * interface whose real counterpart is not public. Only library code constructs these kinds.
 * The app kinds (5, 6, 8, 9, 10, 19 About WebView holder, 22, 23, 24/default) stay in src/main/java,
 * with two library kinds that compile against public API: encode() (Glide StreamEncoder, now on
 * com.bumptech.glide.load.Encoder / ArrayPool / Options) and format() (number-picker's
 * NumberPicker.Formatter from setFormatter(String)).
 */
package app.dispatch;

// ---- imports used only by the moved members (were MultiCallback.java import lines)
import app.view.ViewUtils;
import app.view.ButtonClickListener;
import app.view.LayoutListener;
import app.view.PlateItemHolder;
import app.view.InsetsWrapper;
import app.accessibility.PartViewHolder;
import app.accessibility.LegacyPartViewHolder;
import app.accessibility.CacheEntry;
import app.encoder.OptimizeHandler;
import app.encoder.EditorActionListener;
import app.pool.ByteArrayPool;
import app.loader.ClickListener;
import app.loader.KeyClickListener2;
import app.loader.KeyClickListener3;
import app.loader.ResourceDecoder;
import app.loader.KeyedResourceDecoder;
import app.loader.StreamDecoder;
import concurrent.ScheduledTaskFuture;
import app.header.LoginClickListener;
import app.header.ClickListener2;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import com.google.android.material.navigation.NavigationView;
import app.fragment.BaseFragment;
import app.fragment.FragmentHost;
import app.fragment.ScreenFragment;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;
import app.menu.SubMenuModel;
import app.menu.MenuModel;
import app.menu.CancelAction;
import app.toolbar.ToolbarCallback;
import app.toolbar.ToolbarMenuPresenter;
import app.PartSelectionManager;
import app.CompletionListener;
import app.format.ValueFormatter;
import app.ui.cabinet.ResultCallback;
import app.result.ResultHolder;
import app.text.StringUtils;
import app.tasks.DelayedCallbackTask;
import app.navigation.NavMenuPresenter;
import app.graphics.InsetValues;
import app.clip.ContentUriInfo;
import app.concurrent.BaseFuture;
import app.concurrent.ExceptionHolder;

// ---- class line as it stood (was MultiCallback.java line 147)
public class MultiCallback implements LayoutListener, Callback, ButtonClickListener, CompletionListener, KeyClickListener2, EditorActionListener, ClickListener2, ValueFormatter, ToolbarCallback, ResultCallback, CancelAction {
    // ---- MultiCallback(int): kinds 11 (accessibility node-provider holders), 14, 15 (Glide), default (was MultiCallback.java lines 157-185)

    /**
     * This constructor builds the target itself. Kind 11 picks the holder by API level (26+), kind
     * 14 gets an insertion-ordered set, kind 15 gets ClickListener(7), and any other kind gets a
     * HashSet.
     */
    public MultiCallback(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 26) {
                    this.target = new PartViewHolder(this);
                    return;
                } else {
                    this.target = new LegacyPartViewHolder(this);
                    return;
                }
            case 14:
                this.target = new LinkedHashSet();
                return;
            case 15:
                this.target = new ClickListener(7);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }
    // ---- kind 13 constructor: androidx.core InputContentInfoCompat (ContentUriInfo / MultiHandler) (was MultiCallback.java lines 194-205)

    /**
     * The holder depends on the API level: 25 and above use ContentUriInfo.
     */
    public MultiCallback(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 13;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentUriInfo(uri, clipDescription, uri2);
        } else {
            this.target = new MultiHandler(uri, clipDescription, uri2, 19);
        }
    }
    // ---- kind 7 constructor: androidx.core ContentInfoCompat.Compat31Impl (was MultiCallback.java lines 206-215)

    /**
     * getClass() forces a NullPointerException on a null argument, so target is never null for
     * kind 7.
     */
    public MultiCallback(ContentInfo contentInfo) {
        this.kind = 7;
        contentInfo.getClass();
        this.target = contentInfo;
    }
    // ---- cacheFileName(): Lottie NetworkCache (was MultiCallback.java lines 228-254)

    public static String cacheFileName(String str, CacheFileFormat fileFormat, boolean z) {
        String str2 = fileFormat.extension;
        if (z) {
            str2 = ".temp".concat(str2);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // longer names are replaced by their MD5 hash
        int length = 242 - str2.length();
        if (replaceAll.length() > length) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // The Byte overload formats negative values as their unsigned two-digit form,
                    // so -1 becomes "ff". The 16-byte digest always yields 32 characters.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // The fallback keeps the name within the same limit, so prefix, name and suffix
                // never exceed it.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return StringUtils.join("lottie_cache_", replaceAll, str2);
    }
    // ---- writeStreamToCache(): Lottie NetworkCache (was MultiCallback.java lines 255-282)

    /**
     * The file gets the temp name (z = true), so findCachedFile will not see it under that name.
     * This method closes the input stream it is given, even on failure. A failed copy leaves a
     * partial file behind.
     */
    public File writeStreamToCache(String str, InputStream inputStream, CacheFileFormat fileFormat) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, fileFormat, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
    // ---- onCloseMenu(): appcompat ActionMenuPresenter popup callback (app.menu.CancelAction / app.toolbar.ToolbarCallback) (was MultiCallback.java lines 283-295)

    @Override
    public void onCloseMenu(MenuModel menu, boolean z) {
        // Closing a submenu also closes its root menu before the presenter's callback hears of it.
        // With no callback nothing is forwarded.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        CancelAction callback = ((ToolbarMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, z);
        }
    }
    // ---- getClip2(): ContentInfoCompat.Compat31Impl, kind 7 (was MultiCallback.java lines 296-300)

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }
    // ---- readFully(): Glide DefaultImageHeaderParser.StreamReader (app.header.ClickListener2) (was MultiCallback.java lines 355-367)

    @Override
    public int readFully(byte[] bArr, int i) throws IOException {
        int i2 = 0;
        int read = 0;
        while (i2 < i && (read = ((InputStream) this.target).read(bArr, i2, i - i2)) != -1) {
            i2 += read;
        }
        if (i2 != 0 || read != -1) {
            return i2;
        }
        throw new LoginClickListener();
    }
    // ---- onIntentSenderResult(): FragmentManager IntentSender result callback (app.ui.cabinet.ResultCallback here stands for ActivityResultCallback) (was MultiCallback.java lines 368-390)

    @Override
    public void onIntentSenderResult(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        FragmentHost fragmentHost = (FragmentHost) this.target;
        // Results are matched to launches first-in, first-out. A result that arrives with no
        // pending launch is logged and dropped.
        BaseFragment launchedInfo = (BaseFragment) fragmentHost.launchedIntentSenders.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = launchedInfo.who;
        int i = launchedInfo.requestCode;
        ScreenFragment fragment = fragmentHost.fragmentStore.findFragmentByWho(str);
        // The fragment may be gone by the time the result arrives. In that case the result is only
        // logged.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
        } else {
            fragment.deliverResult(i, resultHolder.resultCode, resultHolder.data);
        }
    }
    // ---- onDone(): CountDownLatch completion listener (app.CompletionListener) (was MultiCallback.java lines 391-395)

    @Override
    public void onDone(PartSelectionManager partSelectionManager) {
        ((CountDownLatch) this.target).countDown();
    }
    // ---- readByte(): Glide DefaultImageHeaderParser.StreamReader (was MultiCallback.java lines 396-404)

    @Override
    public short readByte() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new LoginClickListener();
    }
    // ---- onApplyInsets(): Material NavigationView window-insets listener (app.view.LayoutListener) (was MultiCallback.java lines 410-442)

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        NavigationView navigationView = (NavigationView) this.target;
        if (navigationView.h == null) {
            navigationView.h = new Rect();
        }
        Rect rect = navigationView.h;
        int left = insets.getLeftInset();
        PlateItemHolder impl = insets.impl;
        rect.set(left, insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
        NavMenuPresenter presenter = navigationView.o;
        int top = insets.getTopInset();
        // Top padding is recomputed only when the top inset changes. It is applied only when the
        // header has no children and behindStatusBar is set. For example, an empty header with a
        // top inset of 63 gets padding 63. A header with one child gets 0.
        if (presenter.topInset != top) {
            presenter.topInset = top;
            int paddingTop = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.topInset;
            View menuView = presenter.menuView;
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        View menuView = presenter.menuView;
        // Bottom padding follows the bottom inset on every call, even when the top inset is
        // unchanged.
        menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottomInset());
        ViewUtils.dispatchApplyInsets(presenter.headerLayout, insets);
        navigationView.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.EMPTY) || navigationView.g == null);
        navigationView.postInvalidateOnAnimation();
        // The returned value comes from the wrapped impl's consumeSystemInsets, not from the
        // incoming insets.
        return impl.consumeSystemInsets();
    }
    // ---- getPrimaryCache(): AccessibilityNodeProviderCompat default, kind 11 (was MultiCallback.java lines 778-784)

    /**
     * Returns null for every i.
     */
    public CacheEntry getPrimaryCache(int i) {
        return null;
    }
    // ---- getSecondaryCache(): AccessibilityNodeProviderCompat default, kind 11 (was MultiCallback.java lines 785-791)

    /**
     * Returns null for every i.
     */
    public CacheEntry getSecondaryCache(int i) {
        return null;
    }
    // ---- findCachedFile(): Lottie NetworkCache (was MultiCallback.java lines 792-811)

    /**
     * Only final (non-temp) names are probed, in the order JSON, ZIP, GZIP. The first file that
     * exists wins, and null means none exists.
     */
    public File findCachedFile(String str) {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, CacheFileFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFileFormat.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), cacheFileName(str, CacheFileFormat.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }
    // ---- skip(): Glide DefaultImageHeaderParser.StreamReader (was MultiCallback.java lines 812-832)

    @Override
    public long skip(long j) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            long skip = inputStream.skip(j2);
            if (skip <= 0) {
                // skip() made no progress; read a single byte to detect the end of the stream
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1;
            }
            j2 -= skip;
        }
        return j - j2;
    }
            // ---- toString() case 7: ContentInfoCompat.Compat31Impl (was MultiCallback.java lines 837-839)
            case 7:
                // Only kind 7 shows the wrapped ContentInfo. Other kinds use the default form.
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
    // ---- onSubMenuSelected(): appcompat ActionMenuPresenter popup callback (was MultiCallback.java lines 844-859)

    @Override
    public boolean onSubMenuSelected(MenuModel menu) {
        ToolbarMenuPresenter presenter = (ToolbarMenuPresenter) this.target;
        // Selecting the root menu returns false with no change. Any other menu is cast to
        // SubMenuModel, and its item id is recorded before forwarding.
        if (menu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel) menu).item.itemId;
        CancelAction callback = presenter.callback;
        if (callback != null) {
            return callback.onSubMenuSelected(menu);
        }
        return false;
    }
    // ---- getNetworkCacheDir(): Lottie NetworkCache (was MultiCallback.java lines 860-874)

    /**
     * A plain file at the cache path is deleted so the directory can be created. The directory is
     * checked, and created if missing, on every call.
     */
    public File getNetworkCacheDir() {
        File file = new File(((Context) ((DelayedCallbackTask) this.target).target).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    // ---- createLoader(): Glide ModelLoaderFactory, kind 15 / default (app.loader.KeyClickListener2) (was MultiCallback.java lines 875-886)

    @Override
    public ResourceDecoder createLoader(KeyClickListener3 registry) {
        switch (this.kind) {
            // Only kind 15 has a ClickListener target from the constructor. Every other kind must
            // have been built with a Resources target.
            case 15:
                return new KeyedResourceDecoder(1, (ClickListener) this.target);
            default:
                return new StreamDecoder((Resources) this.target, registry.getLoader(Uri.class, InputStream.class));
        }
    }
    // ---- onPerformAction(): AccessibilityNodeProviderCompat default, kind 11 (was MultiCallback.java lines 887-893)

    /**
     * Always returns false, so no action is handled here.
     */
    public boolean onPerformAction(int i, int i2, Bundle bundle) {
        return false;
    }
    // ---- setException(): firebase-common DelegatingScheduledFuture completer, kind 18 (was MultiCallback.java lines 894-903)

    public void setException(Exception exc) {
        ScheduledTaskFuture scheduledTaskFuture = (ScheduledTaskFuture) this.target;
        ExceptionHolder exceptionHolder = new ExceptionHolder(exc);
        // The value is set only while it is still null, so the first completion wins. Later calls
        // are no-ops, and only the call that wins the swap runs complete.
        if (BaseFuture.atomicHelper.compareAndSetValue(scheduledTaskFuture, null, exceptionHolder)) {
            BaseFuture.complete(scheduledTaskFuture);
        }
    }
    // ---- getContentInfo(): ContentInfoCompat.Compat31Impl, kind 7 (was MultiCallback.java lines 904-908)

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }
    // ---- getFlags2(): ContentInfoCompat.Compat31Impl, kind 7 (was MultiCallback.java lines 909-913)

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }
    // ---- getSource2(): ContentInfoCompat.Compat31Impl, kind 7 (was MultiCallback.java lines 914-918)

    @Override
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }
    // ---- readUnsignedShort(): Glide DefaultImageHeaderParser.StreamReader (was MultiCallback.java lines 919-923)

    @Override
    public int readUnsignedShort() throws IOException {
        return readByte() << 8 | readByte();
    }
}
