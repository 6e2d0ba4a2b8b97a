// Out of the build. Library kinds of src/main/java/app/binding/project/TaskHandler.java,
// moved here unchanged. No app code constructs or calls them; each is a copy of library code that the
// real jar already holds, and each reaches members the real library keeps private or package-private:
//  - implements ResourceTransformer, Transformer: Glide DrawableBytesTranscoder.transcode (transform); it is
//    written on Glide's renamed Resource/Options/BitmapResource/GifDrawable types, pointing it at Glide
//    would rewrite the method, and the jar has the class.
//  - implements ObjectPool, acquire, release: Glide FactoryPools.FactoryPool (package-private class; the
//    pooled flag is StateVerifier's private state).
//  - static instance, TaskHandler(int): used by no app kind.
//  - TaskHandler(ConstraintContainer) kind 20, measureWidget, applyLayoutBounds, collectFlaggedWidgets:
//    ConstraintLayout BasicMeasure, written against renamed ConstraintWidget/Container fields.
//  - kinds 1/2/3 (TaskHandler(ParcelFileDescriptor,..), TaskHandler(StreamSource,..), decodeBitmap,
//    getImageType): Glide ImageReader implementations (package-private interface ImageReader, rewinder internals).
//  - kind 4 (TaskHandler(CloudProjectBinding,..), processEmojiSequence, checkEmojiSupport, deleteSpanOnKey):
//    emoji2 EmojiProcessor (package-private class, MetadataRepo node internals).
//  - kind 12 TaskHandler(Context, LocationManager): AppCompat TwilightManager (package-private class).
//  - kind 13 TaskHandler(Context, TypedArray), obtainStyled, getColorStateList, getDrawable, getCachedDrawable,
//    getFont, recycleAttributes: AppCompat TintTypedArray; it calls ResourceManagerInternal.getDrawable(ctx, id,
//    boolean) and ResourcesCompat.loadFont, which are package-private/private.
//  - kind 15 TaskHandler(FirebaseMessagingService, ..), showNotification: firebase-messaging DisplayNotification
//    (package-private class, NotificationParams/ImageDownload internals).
//  - kind 17 TaskHandler(File): library journal writer (RandomAccessFile "rw"), no app caller.
//  - buildConfig: PRDownloader DownloadRequestBuilder.build internals (request key, shared timeouts), which the
//    stand-in com.downloader does not have.
//  - encodeTo: firebase-encoders ProtobufEncoder.encode (package-private ProtobufDataEncoderContext).
//    Still named by app/ui/MultiTypeHolder.java (its datatransport/FCM logging kind).
//  - dropPendingResult: androidx.activity ActivityResultRegistry.unregister (private maps).
// The class line below is the original declaration; the kept class implements Callback only.
package app.binding.project;

import activityresult.ResultRegistryState;
import anim.AnimatorEndListener;
import app.adapter.ResponseCallback;
import cache.ArrayPoolRef;
import cache.BitmapPoolRef;
import config.Timeouts;
import app.cutting.FontLoader;
import core.TaskRunnable;
import app.dispatch.Dispatcher;
import drawable.AnimatedDrawable;
import emoji.CancelAction;
import emoji.EmojiInfo;
import emoji.EmojiMatcher;
import emoji.EmojiNode;
import emoji.EmojiProcessor;
import emoji.ItemSelectListener;
import encoding.EncoderException;
import encoding.EncoderImpl;
import encoding.ValueEncoder;
import flatbuffer.ClickListener;
import helpers.BitmapResources;
import helpers.CabinetPlateDialog;
import helpers.FileCompat;
import helpers.RecyclableStream;
import layout.MeasureResult;
import listeners.ResourceTransformer;
import measure.Measurer;
import menu.KeyClickListener2;
import menu.MenuFragment;
import messaging.CloudProjectBinding;
import messaging.ImageDownloader;
import messaging.NotificationUtils;
import messaging.SettingsStore;
import notify.AudioAttrs;
import notify.BigPictureStyle;
import notify.BigTextStyle;
import notify.NotificationBuilder;
import options.DecodeOptions;
import options.HeaderParser;
import paint.PaintApi23;
import paint.PaintHelper;
import pool.ObjectPair;
import pool.ObjectPool;
import pool.SynchronizedPool;
import recycle.ObjectCache;
import recycle.PoolFactory;
import recycle.Poolable;
import request.Key;
import res.ColorResolver;
import resource.DialogKeyListener;
import result.ResultCallback;
import sync.EmojiCallback;
import tasks.PendingTask;
import tasks.TaskSource;
import transcode.AnimatedTransformer;
import transcode.Transformer;
import util.ByteBufferStream;
import util.ByteBuffers;
import util.Checks;
import util.StreamSource;
import verify.Assertions;
import widgets.ConstraintContainer;
import widgets.Widget;
import writer.EncodingWriter;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import androidx.core.graphics.drawable.IconCompat;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONArray;
import org.json.JSONException;

        implements Callback, ResourceTransformer, Transformer, ObjectPool {
    public static TaskHandler instance;
    public TaskHandler(int kind) {
        this.kind = kind;
    }

    public TaskHandler(ConstraintContainer constraintContainer) {
        this.kind = 20;
        this.primary = new ArrayList<>();
        this.secondary = new MeasureResult();
        this.tertiary = constraintContainer;
    }

    /**
     * Kind 3 slot layout: `primary` holds the array pool, `secondary` the parser list and
     * `tertiary` the rewinder over the descriptor. Kind 2 uses a different layout, which
     * `getImageType` and `decodeBitmap` rely on.
     */
    public TaskHandler(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, ArrayPoolRef arrayPoolRef) {
        this.kind = 3;
        Checks.checkNotNull(arrayPoolRef, "Argument must not be null");
        this.primary = arrayPoolRef;
        Checks.checkNotNull(arrayList, "Argument must not be null");
        this.secondary = arrayList;
        this.tertiary = new com.bumptech.glide.load.data.h(parcelFileDescriptor);
    }

    /**
     * Kind 2 slot layout: `primary` holds the rewinder over the stream, `secondary` the array pool
     * and `tertiary` the parser list.
     */
    public TaskHandler(StreamSource streamSource, ArrayList arrayList, ArrayPoolRef arrayPoolRef) {
        this.kind = 2;
        Checks.checkNotNull(arrayPoolRef, "Argument must not be null");
        this.secondary = arrayPoolRef;
        Checks.checkNotNull(arrayList, "Argument must not be null");
        this.tertiary = arrayList;
        this.primary = new com.bumptech.glide.load.data.h(streamSource, arrayPoolRef);
    }

    /**
     * The fields must be assigned before the loop, because `processEmojiSequence` reads
     * `secondary`. An empty set skips all work.
     */
    public TaskHandler(CloudProjectBinding cloudProjectBinding, ResultCallback resultCallback, EmojiProcessor emojiProcessor, Set set) {
        this.kind = 4;
        this.primary = resultCallback;
        this.secondary = cloudProjectBinding;
        this.tertiary = emojiProcessor;
        if (set.isEmpty()) {
            return;
        }
        for (int[] code : (Set<int[]>) set) {
            // Each `int[]` is taken as code points. `new String` throws IllegalArgumentException
            // for an invalid one, and an empty array yields an empty string that
            // `processEmojiSequence` cannot scan.
            final String wrappedCode = new String(code, 0, code.length);
            Dispatcher dispatcher = new Dispatcher(27, wrappedCode);
            // One span at most per sequence, and `forInputEditText` is true, so the match is
            // reported whether or not the font can draw it.
            processEmojiSequence(wrappedCode, 0, wrappedCode.length(), 1, true, dispatcher);
        }
    }

    public TaskHandler(Context context, LocationManager locationManager) {
        this.kind = 12;
        this.tertiary = new AnimatorEndListener();
        this.primary = context;
        this.secondary = locationManager;
    }

    public TaskHandler(FirebaseMessagingService firebaseMessagingService, SettingsStore settingsStore, ExecutorService executorService) {
        this.kind = 15;
        this.primary = executorService;
        this.secondary = firebaseMessagingService;
        this.tertiary = settingsStore;
    }

    /**
     * Mode "rw" creates the file if it is missing. The buffered stream writes through the same
     * descriptor as the RandomAccessFile, so both views share one file position.
     */
    public TaskHandler(File file) throws IOException {
        this.kind = 17;
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        this.tertiary = randomAccessFile;
        this.secondary = randomAccessFile.getFD();
        this.primary = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
    }

    public TaskHandler(Context context, TypedArray typedArray) {
        this.kind = 13;
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Bitmap drawables are rewrapped with the bitmap pool and passed to the delegate in
     * `secondary`, and animated drawables go to `tertiary`. Any other drawable yields null.
     */
    @Override
    public DialogKeyListener transform(DialogKeyListener dialogKeyListener, DecodeOptions decodeOptions) {
        Drawable drawable = (Drawable) dialogKeyListener.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResponseCallback) this.secondary).transform(BitmapResources.wrap((BitmapPoolRef) this.primary, ((BitmapDrawable) drawable).getBitmap()), decodeOptions);
        } else if (drawable instanceof AnimatedDrawable) {
            return ((AnimatedTransformer) this.tertiary).transform(dialogKeyListener, decodeOptions);
        }
        return null;
    }

    /** Deletes a whole span when the cursor sits at its edge (or inside it) and a delete key is pressed. */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                CancelAction[] spans = editable.getSpans(selectionStart, selectionEnd, CancelAction.class);
                if (spans != null && spans.length > 0) {
                    for (CancelAction span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            // Only the first qualifying span is removed per key press.
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean release(Object obj) {
        if (obj instanceof Poolable) {
            ((Poolable) obj).state().pooled = true;
        }
        ((ObjectCache) this.secondary).store(obj);
        return ((SynchronizedPool) this.tertiary).release(obj);
    }

    /**
     * The default style resource is 0. The caller must end with `recycleAttributes()`.
     */
    public static TaskHandler obtainStyled(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new TaskHandler(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    @Override
    public Object acquire() {
        // Creates a new instance through the factory when the pool is empty. In both cases the
        // pooled flag is cleared before the instance is handed out.
        Object acquired = ((SynchronizedPool) this.tertiary).acquire();
        if (acquired == null) {
            acquired = ((PoolFactory) primary).create();
            // Level 2 is VERBOSE.
            if (Log.isLoggable("FactoryPools", 2)) {
                StringBuilder sb = new StringBuilder("Created new ");
                sb.append(acquired.getClass());
                Log.v("FactoryPools", sb.toString());
            }
        }
        if (acquired instanceof Poolable) {
            ((Poolable) acquired).state().pooled = false;
        }
        return acquired;
    }

    /**
     * Builds a request key from the URL, directory and file name in the three slots. The connect
     * timeout is shared through `Timeouts.instance`.
     */
    public Key buildConfig() {
        Key config = new Key();
        config.url = (String) primary;
        config.dirPath = (String) secondary;
        config.fileName = (String) tertiary;
        Timeouts timeouts = Timeouts.instance;
        // lazily fall back to a 20 s timeout when none was configured
        if (timeouts.connectTimeout == 0) {
            synchronized (Timeouts.class) {
                if (timeouts.connectTimeout == 0) {
                    timeouts.connectTimeout = 20000;
                }
            }
        }
        config.connectTimeout = timeouts.connectTimeout;
        config.headers = Key.defaultHeaders();
        config.tag = null;
        return config;
    }

    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (kind) {
            case 1: {
                // Decodes from the buffer returned by `ByteBuffers.copy` rather than from the
                // stored buffer itself.
                ByteBuffer copy = ByteBuffers.copy((ByteBuffer) primary);
                return BitmapFactory.decodeStream(new ByteBufferStream(copy), null, options);
            }
            case 2: {
                RecyclableStream recyclableStream = (RecyclableStream) ((com.bumptech.glide.load.data.h) this.primary).h;
                // The stream is reset so decoding starts at the beginning, after any header
                // parsing has read into it.
                recyclableStream.reset();
                return BitmapFactory.decodeStream(recyclableStream, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.h) this.tertiary).e().getFileDescriptor(), null, options);
        }
    }

    public void encodeTo(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap hashMap = (HashMap) this.primary;
        EncodingWriter encodingWriter = new EncodingWriter(byteArrayOutputStream, hashMap, (HashMap) this.secondary, (EncoderImpl) this.tertiary);
        // The encoder is looked up by the exact runtime class, so a subclass without its own entry
        // throws EncoderException.
        ValueEncoder encoder = (EncoderImpl) hashMap.get(obj.getClass());
        if (encoder == null) {
            throw new EncoderException("No encoder for " + String.valueOf(obj.getClass()));
        }
        encoder.encode(obj, encodingWriter);
    }

    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        // Resource ids are resolved through ColorResolver first. The TypedArray value is used when
        // there is no id or the resolver returns null.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = ColorResolver.resolveColorStateList((Context) this.primary, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return typedArray.getColorStateList(index);
    }

    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            return com.bumptech.glide.d_2.o((Context) this.primary, resourceId);
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike `getDrawable`, this returns null when the attribute holds no resource id instead of
     * falling back to the TypedArray.
     */
    public Drawable getCachedDrawable(int index) {
        int resourceId;
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            KeyClickListener2 keyClickListener2 = KeyClickListener2.getInstance();
            Context context = (Context) this.primary;
            // Loads are serialised on the shared KeyClickListener2 instance.
            synchronized (keyClickListener2) {
                return keyClickListener2.resourceManager.loadDrawable(context, resourceId, true);
            }
        }
        return null;
    }

    /**
     * A TypedValue is allocated lazily into `tertiary` and reused on later calls. Returns null for
     * a missing resource or a restricted context.
     */
    public Typeface getFont(int index, int style, MenuFragment menuFragment) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId != 0) {
            if (((TypedValue) this.tertiary) == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue typedValue = (TypedValue) this.tertiary;
            ThreadLocal threadLocal = FontLoader.localCache;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, menuFragment, true, false);
            }
        }
        return null;
    }

    /**
     * Parsers are tried in order, and the first result other than UNKNOWN wins. Example: if parser
     * 0 gives UNKNOWN and parser 1 gives PNG, the result is PNG.
     */
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 1:
                return android.support.v4.media.session.a_2.B((List) this.secondary, ByteBuffers.copy((ByteBuffer) this.primary));
            case 2: {
                List list = (List) this.tertiary;
                RecyclableStream recyclableStream = (RecyclableStream) ((com.bumptech.glide.load.data.h) this.primary).h;
                // Reset before parsing so the header is read from the start of the stream.
                recyclableStream.reset();
                return android.support.v4.media.session.a_2.A(list, recyclableStream, (ArrayPoolRef) this.secondary);
            }
            default: {
                List parsers = (List) this.secondary;
                com.bumptech.glide.load.data.h rewinder = (com.bumptech.glide.load.data.h) this.tertiary;
                ArrayPoolRef arrayPoolRef = (ArrayPoolRef) this.primary;
                int size = parsers.size();
                for (int index = 0; index < size; index++) {
                    HeaderParser headerParser = (HeaderParser) parsers.get(index);
                    RecyclableStream stream = null;
                    ImageHeaderParser$ImageType type;
                    try {
                        // A new stream over the descriptor is opened for each parser, so no parser
                        // sees bytes consumed by an earlier one. It is released in the finally
                        // block even when parsing throws.
                        stream = new RecyclableStream(new FileInputStream(rewinder.e().getFileDescriptor()), arrayPoolRef);
                        type = headerParser.parseType(stream);
                    } finally {
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.e();
                    }
                    if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser$ImageType.UNKNOWN;
            }
        }
    }

    public boolean showNotification() {
        // Returns true when the message was handled here: either the payload asks for no UI, or a
        // notification was posted. Returns false only when the app is in the foreground.
        if (((SettingsStore) this.tertiary).getBoolean("gcm.n.noui")) {
            return true;
        }
        Context context = (FirebaseMessagingService) this.secondary;
        // a visible foreground app handles the message itself
        if (!((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            int myPid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
            if (runningProcesses != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningProcesses.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo runningProcess = iterator.next();
                    if (runningProcess.pid == myPid) {
                        // 100 is IMPORTANCE_FOREGROUND. While the keyguard is active this check is
                        // skipped and a notification is posted.
                        if (runningProcess.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        ImageDownloader imageDownloader;
        String imageUrl = ((SettingsStore) this.tertiary).getString("gcm.n.image");
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageDownloader = new ImageDownloader(new URL(imageUrl));
            } catch (MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
                imageDownloader = null;
            }
        } else {
            imageDownloader = null;
        }
        // The image download starts before the notification is built, so it runs in parallel and
        // is collected only at the end.
        if (imageDownloader != null) {
            ExecutorService executorService = (ExecutorService) this.primary;
            TaskSource taskSource = new TaskSource();
            imageDownloader.future = executorService.submit(new TaskRunnable(imageDownloader, 18, taskSource));
            imageDownloader.task = taskSource.task;
        }
        FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.secondary;
        SettingsStore messageData = (SettingsStore) this.tertiary;
        AtomicInteger requestCounter = NotificationUtils.requestCode;
        PackageManager ownPackageManager = firebaseMessagingService.getPackageManager();
        String ownPackageName = firebaseMessagingService.getPackageName();
        BaseBundle metaData;
        metaDataLookup: {
            try {
                // 128 is GET_META_DATA. Without it, `metaData` would be null.
                ApplicationInfo applicationInfo = ownPackageManager.getApplicationInfo(ownPackageName, 128);
                if (applicationInfo != null) {
                    metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        break metaDataLookup;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
            }
            // An empty bundle lets the later manifest lookups return null or the given defaults
            // instead of failing.
            metaData = Bundle.EMPTY;
        }
        String channelId = messageData.getString("gcm.n.android_channel_id");
        channelLookup: {
            channelsSupported: {
                // Channels are used only on API 26+ with a target SDK of at least 26. Otherwise
                // `channelId` ends up null.
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        if (firebaseMessagingService.getPackageManager().getApplicationInfo(firebaseMessagingService.getPackageName(), 0).targetSdkVersion < 26) {
                            break channelsSupported;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        break channelsSupported;
                    }
                    NotificationManager notificationManager = (NotificationManager) CabinetPlateDialog.getNotificationManager(firebaseMessagingService);
                    // Order of preference: the channel named in the message, then the manifest
                    // default, then the fallback channel. A channel is used only if the app has
                    // already created it.
                    if (!TextUtils.isEmpty(channelId)) {
                        if (notificationManager.getNotificationChannel(channelId) != null) {
                            break channelLookup;
                        }
                        Log.w("FirebaseMessaging",
                                "Notification Channel requested (" + channelId
                                + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                    }
                    channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                    if (!TextUtils.isEmpty(channelId)) {
                        if (notificationManager.getNotificationChannel(channelId) != null) {
                            break channelLookup;
                        }
                        Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                    } else {
                        Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                    }
                    // The fallback channel is created once. Its label comes from the string
                    // resource if it exists, else "Misc".
                    if (FileCompat.findChannel(notificationManager) == null) {
                        int identifier = firebaseMessagingService.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", firebaseMessagingService.getPackageName());
                        String channelName;
                        if (identifier == 0) {
                            Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                            channelName = "Misc";
                        } else {
                            channelName = firebaseMessagingService.getString(identifier);
                        }
                        notificationManager.createNotificationChannel(FileCompat.createChannel(channelName));
                    }
                    channelId = "fcm_fallback_notification_channel";
                    break channelLookup;
                }
            }
            channelId = null;
        }
        AtomicInteger requestCodes = NotificationUtils.requestCode;
        String packageName = firebaseMessagingService.getPackageName();
        Resources resources = firebaseMessagingService.getResources();
        PackageManager packageManager = firebaseMessagingService.getPackageManager();
        NotificationBuilder notificationBuilder = new NotificationBuilder(firebaseMessagingService, channelId);
        String title = messageData.getLocalizedString(resources, packageName, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            notificationBuilder.title = NotificationBuilder.formatText(title);
        }
        String body = messageData.getLocalizedString(resources, packageName, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            notificationBuilder.text = NotificationBuilder.formatText(body);
            BigTextStyle bigTextStyle = new BigTextStyle(0);
            bigTextStyle.bigText = NotificationBuilder.formatText(body);
            notificationBuilder.setStyle(bigTextStyle);
        }
        String iconName = messageData.getString("gcm.n.icon");
        int iconId;
        // Order of preference: a drawable by name, a mipmap by name, the manifest default icon,
        // the app icon, then the system default app icon.
        iconLookup: {
            if (!TextUtils.isEmpty(iconName)) {
                iconId = resources.getIdentifier(iconName, "drawable", packageName);
                if (iconId != 0 && NotificationUtils.isValidResource(resources, iconId)) {
                    break iconLookup;
                }
                iconId = resources.getIdentifier(iconName, "mipmap", packageName);
                if (iconId != 0 && NotificationUtils.isValidResource(resources, iconId)) {
                    break iconLookup;
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
            }
            iconId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !NotificationUtils.isValidResource(resources, iconId)) {
                try {
                    iconId = packageManager.getApplicationInfo(packageName, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }
            if (iconId == 0 || !NotificationUtils.isValidResource(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }
        notificationBuilder.notification.icon = iconId;
        // `gcm.n.sound2` takes precedence over `gcm.n.sound`.
        String sound = messageData.getString("gcm.n.sound2");
        if (TextUtils.isEmpty(sound)) {
            sound = messageData.getString("gcm.n.sound");
        }
        Uri soundUri;
        if (TextUtils.isEmpty(sound)) {
            soundUri = null;
        } else if (!"default".equals(sound) && resources.getIdentifier(sound, "raw", packageName) != 0) {
            soundUri = Uri.parse("android.resource://" + packageName + "/raw/" + sound);
        } else {
            soundUri = RingtoneManager.getDefaultUri(2);
        }
        if (soundUri != null) {
            Notification notification = notificationBuilder.notification;
            notification.sound = soundUri;
            // -1 is STREAM_DEFAULT, so playback follows the audio attributes set below.
            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttrs.build(AudioAttrs.setContentType(AudioAttrs.setUsage(AudioAttrs.newBuilder(), 5), 4));
        }
        String clickAction = messageData.getString("gcm.n.click_action");
        Intent intent;
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(packageName);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from outside an
            // activity context.
            intent.setFlags(268435456);
        } else {
            // `gcm.n.link_android` takes precedence over `gcm.n.link`. Without a link, the app's
            // launch intent is used.
            String link = messageData.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = messageData.getString("gcm.n.link");
            }
            Uri linkUri = !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
            if (linkUri != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(packageName);
                intent.setData(linkUri);
            } else {
                intent = packageManager.getLaunchIntentForPackage(packageName);
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }
        PendingIntent pendingIntent;
        if (intent == null) {
            pendingIntent = null;
        } else {
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
            intent.addFlags(67108864);
            Bundle data = (Bundle) messageData.data;
            Bundle bundle = new Bundle(data);
            // strip notification-internal keys before handing the extras to the app
            for (String key : data.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue;
                }
                bundle.remove(key);
            }
            intent.putExtras(bundle);
            if (messageData.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", messageData.toBundle());
            }
            // Each PendingIntent gets a fresh request code so it does not replace an earlier one.
            // 1073741824 is FLAG_ONE_SHOT, and on API 23+ FLAG_IMMUTABLE (0x04000000) is added to
            // it.
            pendingIntent = PendingIntent.getActivity(firebaseMessagingService, requestCodes.incrementAndGet(), intent, Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }
        notificationBuilder.pendingIntent = pendingIntent;
        PendingIntent deleteIntent;
        // A dismiss intent exists only when `google.c.a.e` is set. It is wrapped in a RECEIVE
        // broadcast addressed to this package.
        if (!messageData.getBoolean("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(messageData.toBundle());
            deleteIntent = PendingIntent.getBroadcast(firebaseMessagingService, requestCodes.incrementAndGet(),
                    new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(firebaseMessagingService.getPackageName())
                    .putExtra("wrapped_intent", dismissIntent), Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }
        if (deleteIntent != null) {
            notificationBuilder.notification.deleteIntent = deleteIntent;
        }
        String source = messageData.getString("gcm.n.color");
        Integer num;
        colorLookup: {
            // An unparsable colour string falls through to the manifest colour resource rather
            // than leaving the colour unset.
            if (!TextUtils.isEmpty(source)) {
                try {
                    num = Color.parseColor(source);
                    break colorLookup;
                } catch (IllegalArgumentException e) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + source + ". Notification will use default color.");
                }
            }
            int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorRes != 0) {
                try {
                    num = ColorResolver.resolveColor(firebaseMessagingService, colorRes);
                } catch (Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    num = null;
                }
            } else {
                num = null;
            }
        }
        if (num != null) {
            notificationBuilder.colorValue = num;
        }
        notificationBuilder.setAutoCancel(!messageData.getBoolean("gcm.n.sticky"));
        notificationBuilder.localOnly = messageData.getBoolean("gcm.n.local_only");
        String ticker = messageData.getString("gcm.n.ticker");
        if (ticker != null) {
            notificationBuilder.notification.tickerText = NotificationBuilder.formatText(ticker);
        }
        Integer priority = messageData.getInteger("gcm.n.notification_priority");
        if (priority != null) {
            // Only priorities from -2 to 2 are applied. Anything else is logged and ignored.
            if (priority.intValue() < -2 || priority.intValue() > 2) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
                priority = null;
            }
        } else {
            priority = null;
        }
        if (priority != null) {
            notificationBuilder.priority = priority;
        }
        Integer visibility = messageData.getInteger("gcm.n.visibility");
        if (visibility != null) {
            // Only visibilities from -1 to 1 are applied.
            if (visibility.intValue() < -1 || visibility.intValue() > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
                visibility = null;
            }
        } else {
            visibility = null;
        }
        if (visibility != null) {
            notificationBuilder.visibility = visibility;
        }
        Integer count = messageData.getInteger("gcm.n.notification_count");
        if (count != null) {
            // A negative count is ignored. Zero is accepted.
            if (count.intValue() < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
                count = null;
            }
        } else {
            count = null;
        }
        if (count != null) {
            notificationBuilder.count = count;
        }
        String eventTime = messageData.getString("gcm.n.event_time");
        Long when;
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                when = Long.parseLong(eventTime);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + SettingsStore.toLogKey("gcm.n.event_time") + "(" + eventTime + ") into a long");
                when = null;
            }
        } else {
            when = null;
        }
        if (when != null) {
            notificationBuilder.showWhen = true;
            long longValue = when;
            notificationBuilder.notification.when = longValue;
        }
        JSONArray jsonArray = messageData.getJsonArray("gcm.n.vibrate_timings");
        long[] vibrateTimings;
        if (jsonArray != null) {
            try {
                // At least two timings are required. `optLong` turns a non-numeric entry into 0
                // instead of failing.
                if (jsonArray.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }
                int length = jsonArray.length();
                vibrateTimings = new long[length];
                for (int i = 0; i < length; i++) {
                    vibrateTimings[i] = jsonArray.optLong(i);
                }
            } catch (JSONException | NumberFormatException e) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
                vibrateTimings = null;
            }
        } else {
            vibrateTimings = null;
        }
        if (vibrateTimings != null) {
            notificationBuilder.notification.vibrate = vibrateTimings;
        }
        JSONArray jsonArray2 = messageData.getJsonArray("gcm.n.light_settings");
        int[] lightSettings;
        if (jsonArray2 != null) {
            lightSettings = new int[3];
            try {
                // Exactly three entries are required: the colour string, the on duration and the
                // off duration.
                if (jsonArray2.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }
                int parseColor = Color.parseColor(jsonArray2.optString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                lightSettings[0] = parseColor;
                lightSettings[1] = jsonArray2.optInt(1);
                lightSettings[2] = jsonArray2.optInt(2);
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray2 + ". Skipping setting LightSettings");
                lightSettings = null;
            } catch (IllegalArgumentException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray2 + ". " + e.getMessage() + ". Skipping setting LightSettings");
                lightSettings = null;
            }
        } else {
            lightSettings = null;
        }
        if (lightSettings != null) {
            int color = lightSettings[0];
            int onMs = lightSettings[1];
            int offMs = lightSettings[2];
            Notification notification2 = notificationBuilder.notification;
            notification2.ledARGB = color;
            notification2.ledOnMS = onMs;
            notification2.ledOffMS = offMs;
            // Sets bit 1 (FLAG_SHOW_LIGHTS) only when both the on and off durations are non-zero,
            // and clears it otherwise; every other flag bit is kept. For example, flags 0b11 with
            // onMs 500 and offMs 0 becomes 0b10.
            notification2.flags = (onMs != 0 && offMs != 0 ? 1 : 0) | ~1 & notification2.flags;
        }
        // Bits 1, 2 and 4 request the default sound, vibration and lights.
        int defaults = messageData.getBoolean("gcm.n.default_sound") ? 1 : 0;
        if (messageData.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (messageData.getBoolean("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        Notification notification3 = notificationBuilder.notification;
        notification3.defaults = defaults;
        // Default lights also need FLAG_SHOW_LIGHTS (bit 1).
        if ((defaults & 4) != 0) {
            notification3.flags |= 1;
        }
        String tag = messageData.getString("gcm.n.tag");
        // Without a tag, an uptime-based tag is used. Since the id is always 0, a message with the
        // same tag replaces the earlier notification, while untagged messages each get their own.
        String notificationTag = TextUtils.isEmpty(tag) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tag;
        if (imageDownloader != null) {
            try {
                PendingTask task = imageDownloader.task;
                Assertions.checkNotNull(task);
                TimeUnit unit = TimeUnit.SECONDS;
                // The wait on the image is bounded. On a timeout or interrupt the download is
                // closed and the notification is posted without the picture. The interrupt flag is
                // restored.
                Bitmap bitmap = (Bitmap) EmojiCallback.awaitTask(task, 5L);
                notificationBuilder.setLargeIcon(bitmap);
                BigPictureStyle bigPictureStyle = new BigPictureStyle(0);
                IconCompat iconCompat;
                // A null bitmap leaves the big-picture style without a large icon.
                if (bitmap == null) {
                    iconCompat = null;
                } else {
                    iconCompat = new IconCompat(1);
                    iconCompat.b = bitmap;
                }
                bigPictureStyle.largeIcon = iconCompat;
                bigPictureStyle.contentDescription = null;
                bigPictureStyle.showWhenCollapsed = true;
                notificationBuilder.setStyle(bigPictureStyle);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                imageDownloader.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageDownloader.close();
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification")).notify(notificationTag, 0, notificationBuilder.build());
        return true;
    }


    /** Caches in the emoji's state flags whether the current font can draw it. */
    public boolean checkEmojiSupport(
            CharSequence charSequence,
            int start,
            int end,
            EmojiInfo emojiInfo
    ) {
        // Bits 1 and 2 cache "no glyph" and "has glyph". Bit 4 is kept when the result is written.
        // The font is measured only while both cache bits are clear.
        if ((emojiInfo.state & 3) == 0) {
            EmojiProcessor emojiProcessor = (EmojiProcessor) this.tertiary;
            ClickListener table = emojiInfo.table();
            int offset = table.offset(8);
            // When the table has no such field, `offset` is 0 and the value reads as 0, so this
            // check never rules the emoji out.
            short sdkAdded = offset != 0 ? ((ByteBuffer) table.bytes).getShort(offset + table.pos) : (short) 0;
            int sdkInt = Build.VERSION.SDK_INT;
            boolean hasEmojiGlyph;
            glyphCheck: {
                // On API 23+ `hasGlyph` decides directly. Before that, an emoji whose table value
                // exceeds the running SDK level counts as missing without any measuring.
                if (sdkInt >= 23 || sdkAdded <= sdkInt) {
                    ThreadLocal builderCache = EmojiProcessor.builderCache;
                    if (builderCache.get() == null) {
                        builderCache.set(new StringBuilder());
                    }
                    StringBuilder builder = (StringBuilder) builderCache.get();
                    builder.setLength(0);
                    for (; start < end; start++) {
                        builder.append(charSequence.charAt(start));
                    }
                    Paint paint = emojiProcessor.paint;
                    String text = builder.toString();
                    ThreadLocal rectCache = PaintHelper.rectCache;
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasEmojiGlyph = PaintApi23.hasGlyph(paint, text);
                    } else {
                        int length = text.length();
                        // A single whitespace character is always treated as drawable. Measuring
                        // it would give widths that the heuristics below cannot judge.
                        if (length != 1 || !Character.isWhitespace(text.charAt(0))) {
                            float missingGlyphWidth = paint.measureText("\udb3f\udffd");
                            float mWidth = paint.measureText("m");
                            float textWidth = paint.measureText(text);
                            float sumWidth = 0.0F;
                            // Zero rendered width means nothing was drawn, so there is no glyph.
                            if (textWidth == 0.0F) {
                                hasEmojiGlyph = false;
                            } else {
                                // A multi-code-point sequence that the font draws as one ligature
                                // is narrower than two "m" widths and narrower than the sum of its
                                // parts. Otherwise the parts were drawn separately, and the
                                // sequence counts as unsupported.
                                if (text.codePointCount(0, text.length()) > 1) {
                                    if (textWidth > mWidth * 2.0F) {
                                        hasEmojiGlyph = false;
                                        break glyphCheck;
                                    }
                                    int next;
                                    for (int index = 0; index < length; index = next) {
                                        next = Character.charCount(text.codePointAt(index)) + index;
                                        sumWidth += paint.measureText(text, index, next);
                                    }
                                    if (textWidth >= sumWidth) {
                                        hasEmojiGlyph = false;
                                        break glyphCheck;
                                    }
                                }
                                // Equal width to the missing-glyph probe is ambiguous, so the
                                // bounds of the two are compared. Only identical bounds mean the
                                // fallback glyph was drawn.
                                if (textWidth == missingGlyphWidth) {
                                    ThreadLocal pairCache = PaintHelper.rectCache;
                                    ObjectPair rects = (ObjectPair) pairCache.get();
                                    // The two Rects are cached per thread and emptied before
                                    // reuse, so bounds from an earlier call never leak into the
                                    // comparison.
                                    if (rects == null) {
                                        rects = new ObjectPair(new Rect(), new Rect());
                                        pairCache.set(rects);
                                    } else {
                                        ((Rect) rects.first).setEmpty();
                                        ((Rect) rects.second).setEmpty();
                                    }
                                    Object textBounds = rects.second;
                                    Rect missingBounds = (Rect) rects.first;
                                    paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds);
                                    paint.getTextBounds(text, 0, length, (Rect) textBounds);
                                    hasEmojiGlyph = !missingBounds.equals(textBounds);
                                } else {
                                    hasEmojiGlyph = true;
                                }
                            }
                        } else {
                            hasEmojiGlyph = true;
                        }
                    }
                } else {
                    hasEmojiGlyph = false;
                }
            }
            // Example: state 0b100 with a glyph becomes 0b110, and the method returns (6 & 3) ==
            // 2, which is true.
            int i2 = emojiInfo.state & 4;
            emojiInfo.state = hasEmojiGlyph ? i2 | 2 : i2 | 1;
        }
        return (emojiInfo.state & 3) == 2;
    }

    public boolean measureWidget(int measureStrategy, Measurer measurer, Widget widget) {
        // The single MeasureResult in `secondary` is reused for every widget, so every input field
        // is rewritten before measuring.
        MeasureResult measureResult = (MeasureResult) this.secondary;
        int[] dimensionBehavior = widget.dimensionBehavior;
        int[] sides = widget.sides;
        measureResult.horizontalBehavior = dimensionBehavior[0];
        measureResult.verticalBehavior = dimensionBehavior[1];
        measureResult.width = widget.getWidthValue();
        measureResult.height = widget.getHeightValue();
        measureResult.measured = false;
        measureResult.measureType = measureStrategy;
        boolean isHorizontalMatch = measureResult.horizontalBehavior == 3;
        boolean isVerticalMatch = measureResult.verticalBehavior == 3;
        boolean isHorizontal = isHorizontalMatch && widget.dimensionRatio > 0.0f;
        boolean isVertical = isVerticalMatch && widget.dimensionRatio > 0.0f;
        // A dimension with behaviour 3, a positive ratio and a side value of 4 is passed to the
        // measurer as behaviour 1. The widget's own array is not changed.
        if (isHorizontal && sides[0] == 4) {
            measureResult.horizontalBehavior = 1;
        }
        if (isVertical && sides[1] == 4) {
            measureResult.verticalBehavior = 1;
        }
        measurer.measure(widget, measureResult);
        widget.setWidth(measureResult.measuredWidth);
        widget.setHeight(measureResult.measuredHeight);
        widget.baselineDistance = measureResult.baselineDistance;
        widget.setMeasuredBaseline(measureResult.measuredBaseline);
        // The strategy is cleared after measuring, so a later reuse does not inherit it.
        measureResult.measureType = 0;
        return measureResult.measured;
    }

    /** Walks the text through the emoji trie and reports every matched emoji to the listener. */
    public Object processEmojiSequence(
            CharSequence charSequence,
            int start,
            int end,
            int maxSpans,
            boolean forInputEditText,
            ItemSelectListener itemSelectListener
    ) {
        EmojiMatcher emojiMatcher = new EmojiMatcher((EmojiNode) ((CloudProjectBinding) secondary).metadata);
        // `start` must index a character of `charSequence`. An empty text fails here, before the
        // loop's bounds check is reached.
        int codePointAt = Character.codePointAt(charSequence, start);
        int spanCount = 0;
        boolean keepGoing = true;
        int current = start;
        // Stops at `end`, after `maxSpans` reported emoji, or when the listener returns false from
        // `onItemSelected`.
        while (current < end && spanCount < maxSpans && keepGoing) {
            SparseArray children = emojiMatcher.node.children;
            // Looks up the child for the current code point. A node without children behaves like
            // a missing child.
            EmojiNode emojiNode;
            if (children == null) {
                emojiNode = null;
            } else {
                emojiNode = (EmojiNode) children.get(codePointAt);
            }
            // 1 = no match, 2 = keep matching, 3 = emoji found
            int action;
            if (emojiMatcher.state != 2) {
                if (emojiNode == null) {
                    emojiMatcher.reset();
                    action = 1;
                } else {
                    emojiMatcher.state = 2;
                    emojiMatcher.node = emojiNode;
                    emojiMatcher.matches = 1;
                    action = 2;
                }
            } else if (emojiNode != null) {
                emojiMatcher.node = emojiNode;
                emojiMatcher.matches++;
                action = 2;
            } else if (codePointAt == 65038) {
                emojiMatcher.reset();
                action = 1;
            } else if (codePointAt != 65039) {
                EmojiNode node = emojiMatcher.node;
                if (node.metadata != null) {
                    // A match that consumed only one code point counts only if `isSequenceValid()`
                    // accepts it. Longer matches are accepted as soon as the node carries
                    // metadata.
                    if (emojiMatcher.matches == 1) {
                        if (!emojiMatcher.isSequenceValid()) {
                            emojiMatcher.reset();
                            action = 1;
                        } else {
                            // On a match, `current` is not advanced. The code point that ended the
                            // match becomes the next `start` and is examined again from the trie
                            // root.
                            emojiMatcher.matchNode = emojiMatcher.node;
                            emojiMatcher.reset();
                            action = 3;
                        }
                    } else {
                        emojiMatcher.matchNode = node;
                        emojiMatcher.reset();
                        action = 3;
                    }
                } else {
                    emojiMatcher.reset();
                    action = 1;
                }
            } else {
                action = 2;
            }
            emojiMatcher.lastCodePoint = codePointAt;
            if (action != 1) {
                if (action == 2) {
                    current = Character.charCount(codePointAt) + current;
                    if (current < end) {
                        codePointAt = Character.codePointAt(charSequence, current);
                    }
                    continue;
                }
                if (action != 3) {
                    continue;
                }
                // Only emoji the font cannot draw are reported, unless `forInputEditText` forces
                // every match. Only reported matches count toward `maxSpans`.
                if (forInputEditText || !checkEmojiSupport(charSequence, start, current, emojiMatcher.matchNode.metadata)) {
                    keepGoing = itemSelectListener.onItemSelected(charSequence, start, current, emojiMatcher.matchNode.metadata);
                    spanCount++;
                }
            } else {
                // On no match the scan restarts one code point after `start`, not after `current`.
                // For "AB", where A opens a trie path that B does not continue, the next pass
                // begins at B, so B can still start an emoji of its own.
                current = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                if (current < end) {
                    codePointAt = Character.codePointAt(charSequence, current);
                }
            }
            start = current;
        }
        // Handles a match still open when the text ends, where no terminating code point triggered
        // action 3. It applies the same validity, span-limit and glyph rules as inside the loop.
        if (emojiMatcher.state == 2 && emojiMatcher.node.metadata != null && (emojiMatcher.matches > 1 || emojiMatcher.isSequenceValid()) && spanCount < maxSpans && keepGoing && (forInputEditText || !checkEmojiSupport(charSequence, start, current, emojiMatcher.node.metadata))) {
            itemSelectListener.onItemSelected(charSequence, start, current, emojiMatcher.node.metadata);
        }
        return itemSelectListener.getResult();
    }

    /**
     * After this call the TypedArray must not be read again. Every attribute getter on this
     * instance reads it from `secondary`.
     */
    public void recycleAttributes() {
        ((TypedArray) secondary).recycle();
    }

    public void applyLayoutBounds(ConstraintContainer constraintContainer, int containerMode, int width, int height) {
        // The paddings are cleared while the size is set, then restored with negative values
        // clamped to 0.
        int leftPadding = constraintContainer.leftPadding;
        int topPadding = constraintContainer.topPadding;
        constraintContainer.leftPadding = 0;
        constraintContainer.topPadding = 0;
        constraintContainer.setWidth(width);
        constraintContainer.setHeight(height);
        if (leftPadding < 0) {
            constraintContainer.leftPadding = 0;
        } else {
            constraintContainer.leftPadding = leftPadding;
        }
        if (topPadding < 0) {
            constraintContainer.topPadding = 0;
        } else {
            constraintContainer.topPadding = topPadding;
        }
        // The mode and invalidation apply to the container in `tertiary`, which need not be the
        // one passed in.
        ConstraintContainer constraintContainer2 = (ConstraintContainer) tertiary;
        constraintContainer2.containerMode = containerMode;
        constraintContainer2.invalidateLayout();
    }

    public void dropPendingResult() {
        ResultRegistryState resultRegistryState = (ResultRegistryState) tertiary;
        String key = (String) primary;
        Bundle bundle = resultRegistryState.pendingBundle;
        HashMap hashMap = resultRegistryState.pendingResults;
        // The code-to-key mapping is kept for retained keys. For all other keys it is removed in
        // both directions.
        if (!resultRegistryState.retainedKeys.contains(key)) {
            Integer code = (Integer) resultRegistryState.keyToCode.remove(key);
            if (code != null) {
                resultRegistryState.codeToKey.remove(code);
            }
        }
        resultRegistryState.launchers.remove(key);
        // Pending results are dropped from both the in-memory map and the saved bundle, each with
        // a warning.
        if (hashMap.containsKey(key)) {
            Log.w("ActivityResultRegistry", SpecialEffectsUtils.newBuilderOf("Dropping pending result for request ", key, ": ").append(hashMap.get(key)).toString());
            hashMap.remove(key);
        }
        if (bundle.containsKey(key)) {
            Log.w("ActivityResultRegistry", SpecialEffectsUtils.newBuilderOf("Dropping pending result for request ", key, ": ").append(bundle.getParcelable(key)).toString());
            bundle.remove(key);
        }
        if (resultRegistryState.callbacks.get(key) != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Rebuilds the list in `primary` from scratch with every child that has behaviour 3 in either
     * dimension, then marks the container for relayout.
     */
    public void collectFlaggedWidgets(ConstraintContainer constraintContainer) {
        ArrayList optimizedDependents = (ArrayList) primary;
        optimizedDependents.clear();
        int size = constraintContainer.children.size();
        for (int i = 0; i < size; i++) {
            Widget widget = (Widget) constraintContainer.children.get(i);
            int[] dimensionBehavior = widget.dimensionBehavior;
            if (dimensionBehavior[0] == 3 || dimensionBehavior[1] == 3) {
                optimizedDependents.add(widget);
            }
        }
        constraintContainer.layoutState.needsRelayout = true;
    }
