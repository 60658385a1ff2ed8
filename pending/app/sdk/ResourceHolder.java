/*
 * Holds two untyped slots, primary and secondary, and many unrelated operations that each cast
 * those slots to the types they expect. The constructor used decides the layout, so an instance
 * must only receive the calls that match it; any other call throws a ClassCastException. Groups of
 * methods share a layout: a file lock and channel; an int array plus a position-sorted SpanEntry
 * list; a 256-entry GHASH multiplication table and its key; a signing key plus random source;
 * action-mode delegation; and caches and trackers. The only static state is sharedStore, which is
 * created lazily under LOCK.
 */
package app.sdk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.KSerializer;

public final class ResourceHolder implements ActionModeCallback, TextUtils2, ResourceSource, SignedRequestHandler, LogSink, ValueEqualityHandler, KeyHolder, LabelProvider, ProofPublisher {
    /**
     * Created on the first dispatchToService call and then reused by every later call, whatever
     * Context those calls pass.
     */
    public static ResourceStore sharedStore;
    /**
     * Guards only the null check and assignment of sharedStore, so concurrent first dispatches
     * still build one store.
     */
    public static final Object LOCK = new Object();
    public static final DefaultEntry DEFAULT_ENTRY = new DefaultEntry();
    /**
     * Its runtime type depends on the constructor; each method casts it to the type that method
     * needs.
     */
    public Object primary;
    /**
     * Like primary, its runtime type is fixed by the constructor and its meaning by the method
     * that reads it.
     */
    public Object secondary;

    /**
     * The argument order is reversed: the second argument becomes primary. The three-argument
     * constructor keeps them in order instead.
     */
    public ResourceHolder(final Object secondaryValue, final Object primaryValue) {
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    /**
     * Takes an exclusive lock on a lock file in the app's files directory; FileChannel.lock blocks
     * until it gets it. On success it returns a holder with the channel in primary and the lock in
     * secondary, the layout close() expects. On IOException, Error or OverlappingFileLockException
     * it releases whatever was opened and returns null, so callers must check for null and call
     * close() when done.
     */
    public static ResourceHolder tryLock(final Context context) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            final File file = new File(context.getFilesDir(), "generatefid.lock");
            // Mode "rw" creates the file if it does not exist, so the first caller on a device
            // also creates it.
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new ResourceHolder(channel, lock, false);
        }
        catch (final IOException | Error | OverlappingFileLockException ex) {}
        if (lock != null) {
            try {
                lock.release();
            }
            catch (final IOException ex3) {}
        }
        if (channel != null) {
            try {
                channel.close();
            }
            catch (final IOException ex4) {}
        }
        return null;
    }
    
    /**
     * Sends the intent through the shared store. When b is true, it returns a task already
     * completed with -1 and does not wait for delivery. When b is false, it returns the send task
     * continued on a DefaultHolder(1) executor by DispatchAdapter2(18). The Log.isLoggable result
     * is discarded.
     */
    public static Task dispatchToService(final Context context, final Intent intent, final boolean b) {
        Log.isLoggable("FirebaseMessaging", 3);
        ResourceStore store;
        synchronized (ResourceHolder.LOCK) {
            if (ResourceHolder.sharedStore == null) {
                ResourceHolder.sharedStore = new ResourceStore(context);
            }
            store = ResourceHolder.sharedStore;
        }
        if (b) {
            // A wake lock is used only when the permission check passes; otherwise the intent is
            // sent without one.
            if (CrashlyticsComponent.getInstance().hasWakeLockPermission(context)) {
                final Object syncObject = WakefulIntentLock.syncObject;
                synchronized (syncObject) {
                    // The reference-counted wake lock is built once and then shared by every
                    // wakeful dispatch.
                    if (WakefulIntentLock.wakeLock == null) {
                        (WakefulIntentLock.wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder")).setReferenceCounted(true);
                    }
                    // The extra is read before it is set. It is therefore true only if an earlier
                    // pass already marked this intent, and that prevents a second acquire for a
                    // re-dispatched intent.
                    final boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!booleanExtra) {
                        WakefulIntentLock.wakeLock.acquire(WakefulIntentLock.acquireTimeoutMillis);
                    }
                    // The send happens inside the synchronized block, and the completion listener
                    // is attached to the result for the marked intent.
                    store.sendIntent(intent).addOnCompleteListener(new MultiCallbackAdapter(intent, 4));
                }
            }
            else {
                store.sendIntent(intent);
            }
            return Tasks.forResult(-1);
        }
        return store.sendIntent(intent).continueWith(new DefaultHolder(1), new DispatchAdapter2(18));
    }

    /**
     * Returns a per-installation ID that stays stable across calls. The first call generates a
     * random UUID and stores it with apply(), which writes to disk asynchronously; later calls
     * read the stored value.
     */
    public final String getInstallationGuid(final Context context) {
        ((ConfigHolder) this.secondary).getClass();
        final PreferenceHolder holder = PreferenceHolder.getInstance(context);
        NullChecks.checkNotNullExpressionValue(holder, "getInstance(context)");
        final SharedPreferences preferences = holder.preferences;
        String s;
        if ((s = preferences.getString("InstallationGUID", (String)null)) == null) {
            s = UUID.randomUUID().toString();
            preferences.edit().putString("InstallationGUID", s).apply();
        }
        NullChecks.checkNotNullExpressionValue(s, "installationGUID");
        return s;
    }

    /**
     * Records each camera under its ID in the secondary LinkedHashMap, holding the primary lock
     * object that snapshotValues also uses. A repeated ID replaces the earlier entry. If getCamera
     * fails partway, the entries already added stay in the map, and the WrappedException is
     * rethrown as a CameraException.
     */
    public final void fillCameraMap(final CameraSource cameraSource) throws CameraException {
        final Object primary = this.primary;
        synchronized (primary) {
            try {
                cameraSource.getClass();
                // Copying into a LinkedHashSet removes duplicate IDs but keeps their first-seen
                // order, so each camera is queried once.
                final Iterator iterator = new LinkedHashSet((ArrayList) cameraSource.cameraIds).iterator();
                while (iterator.hasNext()) {
                    final String s = (String) iterator.next();
                    CameraLog.debug("CameraRepository");
                    ((LinkedHashMap)this.secondary).put(s, cameraSource.getCamera(s));
                }
            }
            catch (final WrappedException cause) {
                throw new CameraException(cause);
            }
        }
    }

    // Builds the 256-entry multiplication table for the hash key; skipped when the key is unchanged.
    public final void initGcmKey(final byte[] array) {
        // The first call allocates the 256-by-2 table. A later call first checks whether the new
        // key equals the stored one.
        final Object table = this.secondary;
        if (table == null) {
            this.secondary = new long[256][2];
        }
        else {
            final byte[] previousKey = (byte[])this.primary;
            int i = 0;
            int n = 0;
            while(i < 16) {
                // Bytes promoted to int can be negative, so n can be negative. It is zero only
                // when all 16 bytes match.
                n |= (previousKey[i] ^ array[i]);
                ++i;
            }
            // The expression is nonzero exactly when n is 0. For n = 0, (0 - 1) >> 31 gives -1,
            // and the method returns early without rebuilding. For any nonzero n, even a negative
            // one, the operand before the shift is at least 0, so the shift gives 0 and the table
            // is rebuilt.
            if ((byte)((n >>> 1 | (n & 0x1)) - 1 >> 31) != 0) {
                return;
            }
        }
        // Only the first 16 bytes are used and copied, so the caller's array must hold at least
        // 16, and later changes to it do not affect the stored key.
        final byte[] primary3 = new byte[16];
        this.primary = primary3;
        System.arraycopy(array, 0, primary3, 0, 16);
        final byte[] primary4 = (byte[])this.primary;
        // Entry 1 first receives the key as two big-endian 64-bit words: bytes 0-7 go to word 0
        // and bytes 8-15 to word 1.
        final long[] array3 = ((long[][])this.secondary)[1];
        int j = 0;
        int n2 = 0;
        while (j < 2) {
            array3[j] = (((ArrayCopier2.readIntBigEndian(n2, primary4) & 0xFFFFFFFFL) << 32) | (ArrayCopier2.readIntBigEndian(n2 + 4, primary4) & 0xFFFFFFFFL));
            n2 += 8;
            ++j;
        }
        final long[] array4 = ((long[][])this.secondary)[1];
        final long n3 = array4[0];
        final long n4 = array4[1];
        // n5 holds the low 7 bits of the key, moved to the top. XORing it in at shifts 0, 1, 2 and
        // 7 folds those bits back in using the reduction terms for x^128 + x^7 + x^2 + x + 1.
        final long n5 = n4 << 57;
        array4[0] = ((n5 >>> 7) ^ (n3 >>> 7 ^ n5 ^ n5 >>> 1 ^ n5 >>> 2));
        // This shifts the 128-bit value right by 7, so entry 1 ends up as the key times x^7 with
        // the reduction applied. That is the base value that gmacBlock's byte-wise indexing is
        // built on.
        array4[1] = ((n3 << 57) | n4 >>> 7);
        int k = 2;
        // Each even entry k is derived from entry k/2 by a one-bit shift. Each odd entry k+1 is
        // that result XOR entry 1. So every entry is the XOR of the entries for its set bits; for
        // example, entry 7 is shift(entry 3) XOR entry 1.
        while (k < 256) {
            final long[][] secondary = (long[][])this.secondary;
            final long[] array5 = secondary[k >> 1];
            final long[] array6 = secondary[k];
            final long n6 = array5[0];
            final long n7 = array5[1];
            // n8 is all ones exactly when the top bit of the half's first word is set. It gates
            // the 0xe1 reduction mask and, through -n8, a carry of 1 into the low bit of the
            // second word.
            final long n8 = n6 >> 63;
            final long low = array6[0] = ((n6 ^ 0xe100000000000000L & n8) << 1 | n7 >>> 63);
            final long high = array6[1] = (n7 << 1 | -n8);
            final long[] array7 = secondary[1];
            final long[] array8 = secondary[k + 1];
            array8[0] = (low ^ array7[0]);
            array8[1] = (array7[1] ^ high);
            k += 2;
        }
    }
    
    /**
     * Clears lookup slots from n through the next recorded entry and returns the end of the
     * cleared range. It returns -1 when there is no array or n is past its end. Example: length
     * 10, entries at 3 and 7, n = 5. The entry at 7 is removed, slots 5 to 7 become -1, and the
     * method returns 8. With no entry at or after n, slots n to the end are cleared and the length
     * is returned.
     */
    public final int trimFrom(final int n) {
        final int[] array = (int[])this.primary;
        if (array == null) {
            return -1;
        }
        if (n >= array.length) {
            return -1;
        }
        int n2 = -1;
        lookup: {
            if ((ArrayList)this.secondary != null) {
                // An entry sitting exactly at n is removed first, so the scan below finds the next
                // one after it.
                final SpanEntry last = this.findLast(n);
                if (last != null) {
                    ((ArrayList)this.secondary).remove(last);
                }
                final ArrayList secondary = (ArrayList)this.secondary;
                final int size = secondary.size();
                int i = 0;
                // first entry at or after n, or -1
                scan: {
                    while (true) {
                        while (i < size) {
                            // addSpanEntry keeps the list sorted by position, so the first entry
                            // not below n is the nearest one.
                            if (((SpanEntry)((ArrayList)this.secondary).get(i)).position < n) {
                                ++i;
                            }
                            else {
                                break scan;
                            }
                        }
                        i = -1;
                        break;
                    }
                }
                if (i != -1) {
                    final SpanEntry entry = (SpanEntry)((ArrayList)this.secondary).get(i);
                    ((ArrayList)this.secondary).remove(i);
                    n2 = entry.position;
                    break lookup;
                }
            }
            n2 = -1;
        }
        if (n2 == -1) {
            Arrays.fill((int[])this.primary, n, ((int[])this.primary).length, -1);
            return ((int[])this.primary).length;
        }
        // The cap keeps n2 + 1 within the array when the entry lies at or beyond its last slot.
        final int min = Math.min(n2 + 1, ((int[])this.primary).length);
        Arrays.fill((int[])this.primary, n, min, -1);
        return min;
    }
    
    /**
     * Multiplies the 16-byte block by the hash key in place. It starts from the table entry for
     * byte 15 and walks bytes 14 down to 0. For each byte it shifts the 128-bit accumulator right
     * by 8 and XORs in that byte's entry. initGcmKey must have run first, and the array needs at
     * least 16 bytes.
     */
    public final void gmacBlock(final byte[] array) {
        final long[] array2 = ((long[][])this.secondary)[array[15] & 0xFF];
        long n = array2[0];
        long n2 = array2[1];
        for (int n3 = 14; n3 >= 0; --n3) {
            final long[] array3 = ((long[][])this.secondary)[array[n3] & 0xFF];
            // n4 holds the 8 low bits that fall off the second word. They are folded back into the
            // first word at shifts 0, 1, 2 and 7, which is the same reduction initGcmKey uses.
            final long n4 = n2 << 56;
            n2 = (n2 >>> 8 | n << 56) ^ array3[1];
            n = ((n >>> 8) ^ array3[0] ^ n4 ^ n4 >>> 1 ^ n4 >>> 2 ^ n4 >>> 7);
        }
        // The result overwrites the input block in big-endian order, so the caller's array becomes
        // the product.
        ArrayCopier2.writeLongBigEndian(array, 0, n);
        ArrayCopier2.writeLongBigEndian(array, 8, n2);
    }
    
    /**
     * Opens a gap of n2 unset slots at n. Existing values move right, and entry positions at or
     * after n grow by n2. Values pushed past the end are dropped. Example: length 10, n = 2, n2 =
     * 3. Slots 2 to 6 move to 5 to 9, slots 2 to 4 become -1, and the old values in 7 to 9 are
     * lost. Nothing happens if the array is missing or n is past its end.
     */
    public final void insertGap(final int n, final int n2) {
        final int[] array = (int[])this.primary;
        if (array == null) {
            return;
        }
        if (n >= array.length) {
            return;
        }
        final int n3 = n + n2;
        // This grows the array only when n + n2 would not fit, so the copy length below stays
        // positive.
        this.ensureCapacity(n3);
        final int[] array2 = (int[])this.primary;
        System.arraycopy(array2, n, array2, n3, array2.length - n - n2);
        Arrays.fill((int[])this.primary, n, n3, -1);
        final List secondary = (ArrayList)this.secondary;
        if (secondary == null) {
            return;
        }
        // Going backwards is not required here, but it matches the removal loops used elsewhere.
        for (int i = secondary.size() - 1; i >= 0; --i) {
            final SpanEntry entry = (SpanEntry)((ArrayList)this.secondary).get(i);
            final int position = entry.position;
            if (position >= n) {
                entry.position = position + n2;
            }
        }
    }
    
    /**
     * Removes the n2 slots starting at n. Later values move left, and the freed tail becomes -1.
     * Entries inside [n, n + n2) are removed, and later ones move down by n2. Example: length 10,
     * n = 2, n2 = 3. Slots 5 to 9 move to 2 to 6, and slots 7 to 9 become -1. An entry at 4 is
     * dropped and an entry at 6 becomes 3.
     */
    public final void deleteRange(final int n, final int n2) {
        final int[] array = (int[])this.primary;
        if (array == null) {
            return;
        }
        if (n >= array.length) {
            return;
        }
        final int n3 = n + n2;
        this.ensureCapacity(n3);
        final int[] array2 = (int[])this.primary;
        System.arraycopy(array2, n3, array2, n, array2.length - n - n2);
        final int[] array3 = (int[])this.primary;
        Arrays.fill(array3, array3.length - n2, array3.length, -1);
        final List secondary = (ArrayList)this.secondary;
        if (secondary == null) {
            return;
        }
        // Going backwards lets remove(i) run without skipping the next element.
        for (int i = secondary.size() - 1; i >= 0; --i) {
            final SpanEntry entry = (SpanEntry)((ArrayList)this.secondary).get(i);
            final int position = entry.position;
            if (position >= n) {
                if (position < n3) {
                    ((ArrayList)this.secondary).remove(i);
                }
                else {
                    entry.position = position - n2;
                }
            }
        }
    }
    
    /**
     * Delivers a bundle that has a "name" string to one of two receivers, passing its "params"
     * bundle (or an empty one if it is missing). A bundle without a name is ignored. The
     * Objects.toString and Log.isLoggable results are discarded.
     */
    public final void forwardBundle(final Bundle bundle) {
        final Locale us = Locale.US;
        Objects.toString(bundle);
        Log.isLoggable("FirebaseCrashlytics", 2);
        final String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        final Bundle bundle2 = bundle.getBundle("params");
        Bundle bundle3;
        if ((bundle3 = bundle2) == null) {
            bundle3 = new Bundle();
        }
        EventReceiver receiver;
        // An origin "_o" equal to "clx" goes to the primary receiver. Every other origin,
        // including a missing one, goes to secondary. A null receiver silently drops the event.
        if ("clx".equals(bundle3.getString("_o"))) {
            receiver = (CrashlyticsComponent)this.primary;
        }
        else {
            receiver = (SdkWrapper)this.secondary;
        }
        if (receiver != null) {
            receiver.onEvent(bundle3, string);
        }
    }

    /**
     * Requires the Context constructor, which puts the Context in primary and the executor in
     * secondary. If present, the Base64 "gcm.rawData64" extra is replaced by the decoded "rawData"
     * byte array before routing.
     */
    public final Task processIntent(final Intent intent) {
        final String stringExtra = intent.getStringExtra("gcm.rawData64");
        boolean b3 = false;
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        final boolean atLeastO = PlatformVersion.isAtLeastO();
        final Context primary = (Context)this.primary;
        // Routing through the service dispatcher applies only when the device is API 26 or newer
        // and the app also targets 26 or newer.
        final boolean b2 = atLeastO && primary.getApplicationInfo().targetSdkVersion >= 26;
        // 0x10000000 is Intent.FLAG_RECEIVER_FOREGROUND. A foreground broadcast skips the
        // dispatcher and is handled on the executor instead.
        if ((intent.getFlags() & 0x10000000) != 0x0) {
            b3 = true;
        }
        if (b2 && !b3) {
            return dispatchToService(primary, intent, b3);
        }
        final DefaultHolder defaultHolder = (DefaultHolder)this.secondary;
        // Runs TaskCaller on the executor and then chains TrackSelectionCallback on the same
        // executor, passing along whether the broadcast was foreground.
        return Tasks.call(defaultHolder, new TaskCaller(2, primary, intent)).continueWithTask(defaultHolder, new TrackSelectionCallback(primary, intent, b3));
    }
    
    /**
     * Releases the lock before closing its channel, reversing the order tryLock acquired them in;
     * IOExceptions are swallowed.
     */
    public final void close() {
        try {
            ((FileLock)this.secondary).release();
            ((FileChannel)this.primary).close();
        }
        catch (final IOException ex) {}
    }
    
    @Override
    public final void readFully(final InputSource inputSource, final int n) throws IOException {
        final int[] array = (int[])this.secondary;
        try {
            inputSource.read((byte[])this.primary, array[0], n);
            array[0] += n;
        }
        finally {
            inputSource.close();
        }
    }

    @Override
    public final void onActionModeDestroyed(final ActionMode actionMode) {
        ((ActionModeCallback)this.primary).onActionModeDestroyed(actionMode);
        ActionModeDelegate delegate = (ActionModeDelegate)this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            AnimatorCompat animatorCompat = delegate.fadeAnimator;
            if (animatorCompat != null) {
                animatorCompat.cancel();
            }
            animatorCompat = ViewAnimations.animate(delegate.actionModeView);
            animatorCompat.alpha(0.0f);
            delegate.fadeAnimator = animatorCompat;
            animatorCompat.setListener(new ActionModeFinishListener(this, 2));
        }
        ((AppCompatCallback)delegate.callback).onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        final ViewGroup subDecor = delegate.subDecor;
        final WeakHashMap animatorMap = ViewAnimations.animatorMap;
        InsetsDispatcher.requestApplyInsets(subDecor);
        delegate.onActionModeFinished();
    }

    // Drops every item whose key already occurred seven times in the batch.
    @Override
    public final void applyKeyLimit(final ItemBatch batch) {
        final LinkedHashMap counts = (LinkedHashMap)this.secondary;
        counts.clear();
        final Iterator iterator = batch.items.iterator();
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final Object key = ((KeyFunction)this.primary).keyOf(item);
            final Integer count = (Integer)counts.get(key);
            int intValue;
            if (count != null) {
                intValue = count;
            }
            else {
                intValue = 0;
            }
            // A count that reaches 7 is never incremented again, so every later item with that key
            // is also removed.
            if (intValue == 7) {
                iterator.remove();
                continue;
            }
            intValue++;
            counts.put(key, intValue);
        }
    }

    @Override
    public final void onComplete(final Object o, final Throwable e) {
        final ListMediaResponse response = (ListMediaResponse)o;
        List data;
        if (response == null || (data = response.getData()) == null) {
            data = EmptyListHolder.INSTANCE;
        }
        if (!data.isEmpty()) {
            final ArrayList list = CollectionJoiner.plus((Collection)ListFactory.listOf((Media)this.secondary), (Iterable)data);
            final EmojiBar emojiBar = (EmojiBar)this.primary;
            final ArrayList emojiList = emojiBar.emojiList;
            if (emojiList == null) {
                NullChecks.throwUninitializedPropertyAccessException("emojiList");
                throw null;
            }
            // The update happens only when the combined list has the same size as the current one,
            // so the views and the list stay one-to-one.
            if (emojiList.size() == list.size()) {
                emojiBar.emojiList = list;
                final ArrayList emojiViewList = emojiBar.emojiViewList;
                if (emojiViewList == null) {
                    NullChecks.throwUninitializedPropertyAccessException("emojiViewList");
                    throw null;
                }
                int i = 0;
                for (final Object element : emojiViewList) {
                    final int next = i + 1;
                    if (i < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    final GifView view = (GifView)element;
                    // Index 0 is skipped, so the first view keeps showing the prepended item.
                    if (i > 0 && i < list.size()) {
                        final Media media = (Media)list.get(i);
                        final RenditionType fixedWidth = RenditionType.fixedWidth;
                        final float f = GifView.C;
                        view.m(media, fixedWidth, null);
                    }
                    i = next;
                }
            }
        }
    }

    @Override
    public final boolean onActionModeCreated(final ActionMode actionMode, final Menu menu) {
        final ViewGroup subDecor = ((ActionModeDelegate)this.secondary).subDecor;
        final WeakHashMap animatorMap = ViewAnimations.animatorMap;
        InsetsDispatcher.requestApplyInsets(subDecor);
        return ((ActionModeCallback)this.primary).onActionModeCreated(actionMode, menu);
    }

    // Keeps the list sorted by position, replacing an entry at the same position.
    public final void addSpanEntry(final SpanEntry entry) {
        if ((ArrayList)this.secondary == null) {
            this.secondary = new ArrayList<>();
        }
        final int size = ((ArrayList)this.secondary).size();
        for (int i = 0; i < size; i++) {
            final SpanEntry existing = (SpanEntry)((ArrayList)this.secondary).get(i);
            // After a same-position entry is removed, the check below is still true for it. The
            // new entry is then inserted at that index and the method returns, so it never reads
            // past the shrunk list. Example: adding 5 to [2, 5, 9] replaces the old 5 in place,
            // and adding 7 goes before 9.
            if (existing.position == entry.position) {
                ((ArrayList)this.secondary).remove(i);
            }
            if (existing.position >= entry.position) {
                ((ArrayList)this.secondary).add(i, entry);
                return;
            }
        }
        ((ArrayList)this.secondary).add(entry);
    }

    @Override
    public final BigInteger getOrder() {
        return ((BigIntTriple)((KeyPairHolder)this.primary).parameters).second;
    }

    @Override
    public final Object getCachedSerializer(final ClassRef type, final ArrayList typeArguments) {
        final ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
        final Class c = ComposeViewUtils.javaClass(type);
        Object computeValue = cache.get(c);
        if (computeValue == null) {
            computeValue = new SerializerCacheEntry();
            final Object o = cache.putIfAbsent(c, computeValue);
            if (o != null) {
                computeValue = o;
            }
        }
        final SerializerCacheEntry entry = (SerializerCacheEntry)computeValue;
        // The list is presized from the number of type arguments and serves as the inner map key,
        // so lookups depend on TypeKey equality.
        final ArrayList arrayList = new ArrayList(CollectionSizer.collectionSizeOrDefault(typeArguments, 10));
        for (final Catalog k : (ArrayList<Catalog>)typeArguments) {
            arrayList.add(new TypeKey(k));
        }
        final ConcurrentHashMap map = entry.serializers;
        Object obj = map.get(arrayList);
        if (obj == null) {
            Object successful;
            try {
                successful = (KSerializer)((SuspendFunction2)this.primary).invoke(type, typeArguments);
            } catch (final Throwable th) {
                successful = Results.createFailure(th);
            }
            final ResultBox result = new ResultBox(successful);
            obj = map.putIfAbsent(arrayList, result);
            if (obj == null) {
                obj = result;
            }
        }
        return ((ResultBox)obj).value;
    }

    @Override
    public final boolean onActionModePrepared(final ActionMode actionMode, final ActionMenu actionMenu) {
        return ((ActionModeCallback)this.primary).onActionModePrepared(actionMode, actionMenu);
    }

    @Override
    public final void init(final boolean forSigning, final CipherParams params) {
        KeyPairHolder key;
        if (forSigning) {
            if (params instanceof RandomizedParams) {
                final RandomizedParams randomized = (RandomizedParams)params;
                this.secondary = randomized.random;
                this.primary = (PrivateKeyHolder)randomized.params;
                return;
            }
            this.secondary = SecureRandoms.get();
            key = (PrivateKeyHolder)params;
        }
        else {
            key = (PublicKeyHolder)params;
        }
        this.primary = key;
    }

    @Override
    public final boolean onActionItemSelected(final ActionMode actionMode, final MenuItem menuItem) {
        return ((ActionModeCallback)this.primary).onActionItemSelected(actionMode, menuItem);
    }

    /**
     * Applies every command, in order, to the buffer in secondary. Builds a new SelectionChange
     * from the buffer's text, selection and composition. Stores it in primary as the base for the
     * next batch, and returns it.
     */
    public final SelectionChange applyEditCommands(final List list) {
        PackedRange textRange2 = null;
        EditCommand set = null;
        try {
            final int size = list.size();
            set = null;
            for (int i = 0; i < size; ++i) {
                set = (EditCommand)list.get(i);
                set.applyTo((EditCommandBuffer)this.secondary);
            }
        }
        catch (final Exception cause) {
            final StringBuilder sb = new StringBuilder();
            final int length = ((EditCommandBuffer)this.secondary).buffer.length();
            final String composition = String.valueOf(((EditCommandBuffer)this.secondary).composition());
            final EditCommandBuffer current = (EditCommandBuffer)this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + PackedRange.describe(MiscUtils.textRange(current.selectionStart, current.selectionEnd)) + "):");
            sb.append('\n');
            CollectionJoiner.joinTo(list, sb, "\n", new CommandFormatter(22, set, this), 60);
            final String string = sb.toString();
            NullChecks.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(string, cause);
        }
        final EditCommandBuffer b = (EditCommandBuffer)this.secondary;
        b.getClass();
        final SelectionState set2 = new SelectionState(6, b.buffer.toString(), null);
        final EditCommandBuffer b2 = (EditCommandBuffer)this.secondary;
        final long b3 = MiscUtils.textRange(b2.selectionStart, b2.selectionEnd);
        final PackedRange textRange = new PackedRange(b3);
        // If the previous selection was reversed, the new range is packed with max before min to
        // keep that direction. Example: previous selection 8 to 3, buffer selection 2 to 6, result
        // packed as 6 to 2.
        if (!PackedRange.isReversed(((SelectionChange)this.primary).selection)) {
            textRange2 = textRange;
        }
        long packed;
        if (textRange2 != null) {
            packed = textRange2.packed;
        }
        else {
            packed = MiscUtils.textRange(PackedRange.getMax(b3), PackedRange.getMin(b3));
        }
        final SelectionChange selectionChange = new SelectionChange(set2, packed, ((EditCommandBuffer)this.secondary).composition());
        this.primary = selectionChange;
        return selectionChange;
    }

    @Override
    public final void log(final String s) {
        NullChecks.checkNotNullParameter(s, "message");
        final MessageLogger logger = (MessageLogger)this.primary;
        final Method method = (Method)this.secondary;
        if (method != null) {
            try {
                method.invoke(null, "Ktor Client", s);
                return;
            }
            catch (final Throwable t) {
                logger.log(s);
                return;
            }
        }
        logger.log(s);
    }
    
    @Override
    public final String getLabel(final Object o) {
        NullChecks.checkNotNullParameter(o, "model");
        final Object s = ((ModelMapper)this.primary).map(o);
        if (s == null) {
            return null;
        }
        return ((LabelProvider)this.secondary).getLabel(s);
    }
    
    /**
     * Notifies the tracker before storing, then returns whatever the cache's put returns.
     */
    public final CachedRef putCached(final Options3 options3, final CachedRef obj) {
        ((CacheTracker)this.secondary).onCachePut(options3);
        return ((CountingCache)(CacheStore)this.primary).put(options3, obj, null);
    }

    /**
     * Resets every slot to -1 but keeps the array's size, and drops all entries at once.
     */
    public final void clearAll() {
        final int[] array = (int[])this.primary;
        if (array != null) {
            Arrays.fill(array, -1);
        }
        this.secondary = null;
    }

    @Override
    public final void onFailure(final Throwable t) {
    }

    @Override
    public final void onSuccess(final Object o) {
        ((CameraController)this.secondary).releasingSessions.remove((CaptureSessionHandle)this.primary);
        final int e = ArrayUtils.ordinal(((CameraController)this.secondary).state);
        if ((e == 5 || ((e != 6) ? (e == 7) : (((CameraController)this.secondary).deviceError != 0))) && ((CameraController)this.secondary).isSessionReleaseComplete()) {
            final CameraDevice device = ((CameraController)this.secondary).cameraDevice;
            if (device != null) {
                CameraCloser.closeDevice(device);
                ((CameraController)this.secondary).cameraDevice = null;
            }
        }
    }

    @Override
    public final BigInteger[] signData(final byte[] array) {
        final BigInteger obj = new BigInteger(1, ArrayCopier.copyMessage(array));
        final BigIntTriple params = (BigIntTriple)((KeyPairHolder)this.primary).parameters;
        BigInteger mod;
        BigInteger modBigInt;
        // Rejection sampling: it draws numbers with q's bit length and retries any that are not
        // below q, so k is uniform in [0, q).
        do {
            mod = RandomBigIntegers.createRandom(params.second.bitLength(), (SecureRandom)this.secondary);
            modBigInt = params.second;
        } while (mod.compareTo(modBigInt) >= 0);
        final BigInteger[] result = new BigInteger[2];
        final BigInteger r = result[0] = params.third.modPow(mod, params.first).mod(modBigInt);
        result[1] = mod.multiply(obj).add(((PrivateKeyHolder)(KeyPairHolder)this.primary).privateValue.multiply(r)).mod(modBigInt);
        return result;
    }

    @Override
    public final boolean verifyProof(final BigInteger obj, final BigInteger obj2, final byte[] array) {
        final BigInteger obj3 = new BigInteger(1, ArrayCopier.copyMessage(array));
        final BigIntTriple b = (BigIntTriple)((KeyPairHolder)this.primary).parameters;
        final BigInteger value = BigInteger.valueOf(0L);
        if (value.compareTo(obj) < 0 && b.second.compareTo(obj) > 0 && value.compareTo(obj2) < 0 && b.second.compareTo(obj2) > 0) {
            final BigInteger second = b.second;
            final BigInteger mod = obj3.modPow(second.subtract(new BigInteger("2")), second);
            final BigInteger mod2 = obj2.multiply(mod).mod(second);
            final BigInteger mod3 = second.subtract(obj).multiply(mod).mod(second);
            final BigInteger third = b.third;
            final BigInteger first = b.first;
            return third.modPow(mod2, first).multiply(((PublicKeyHolder)(KeyPairHolder)this.primary).publicValue.modPow(mod3, first)).mod(first).mod(second).equals(obj);
        }
        return false;
    }
    
    /**
     * Wraps a static image's bitmap using the Resources in primary. Anything but an animated image
     * with a factory in secondary returns null.
     */
    public final Drawable createDrawable(final ImageHandle image) {
        try {
            SystraceUtil.isTracing();
            if (image instanceof StaticImage) {
                final StaticImage staticImage = (StaticImage)image;
                final BitmapDrawable bitmapDrawable = new BitmapDrawable((Resources)this.primary, ((BitmapImage)staticImage).bitmap);
                // The plain drawable is returned only when there is no rotation (angle 0 or -1)
                // and a normal EXIF orientation (1 or 0); anything else gets a RotatedDrawable.
                if ((((BitmapImage)staticImage).rotationAngle == 0 || ((BitmapImage)staticImage).rotationAngle == -1) && (((BitmapImage)staticImage).exifOrientation == 1 || ((BitmapImage)staticImage).exifOrientation == 0)) {
                    return bitmapDrawable;
                }
                return new RotatedDrawable(bitmapDrawable, ((BitmapImage)staticImage).rotationAngle, ((BitmapImage)staticImage).exifOrientation);
            }
            final AnimatedDrawableFactory factory = (AnimatedDrawableFactory)this.secondary;
            if (factory == null || !(image instanceof AnimatedImage)) {
                return null;
            }
            return factory.create(image);
        }
        finally {
            SystraceUtil.isTracing();
        }
    }
    
    /**
     * Makes index n valid and fills every new slot with -1. With no array yet, it allocates max(n,
     * 10) + 1 slots; for example, n = 3 gives 11. Otherwise the length doubles until it exceeds n;
     * for example, length 11 and n = 30 give 44. Existing values keep their indexes.
     */
    public final void ensureCapacity(final int n) {
        final int[] array = (int[])this.primary;
        if (array == null) {
            final int[] primary2 = new int[Math.max(n, 10) + 1];
            this.primary = primary2;
            Arrays.fill(primary2, -1);
        }
        else {
            final int[] array2 = array;
            if (n >= ((int[])this.primary).length) {
                int length;
                for (length = ((int[])this.primary).length; length <= n; length *= 2) {}
                final int[] primary3 = new int[length];
                System.arraycopy(this.primary, 0, primary3, 0, ((int[])this.primary).length);
                this.primary = primary3;
                Arrays.fill(primary3, array2.length, ((int[])primary3).length, -1);
            }
        }
    }
    
    /**
     * Removes every entry at or after n. trimFrom then finds no entry at or after n and clears
     * slots n to the end. Its return value is discarded.
     */
    public final void truncateFrom(final int n) {
        List secondary = (ArrayList)this.secondary;
        if (secondary == null) {
            this.trimFrom(n);
            return;
        }
        for (int i = ((ArrayList)this.secondary).size() - 1; i >= 0; --i) {
            if (((SpanEntry)((ArrayList)this.secondary).get(i)).position >= n) {
                ((ArrayList)this.secondary).remove(i);
            }
        }
        this.trimFrom(n);
    }
    
    /**
     * Only looks the value up and never inserts one. It reports a hit or miss to the tracker and
     * returns null on a miss.
     */
    public final CachedRef getOrCreate(final Object o) {
        final CachedRef cached = ((CountingCache)(CacheStore)this.primary).get(o);
        final CacheTracker tracker = (CacheTracker)this.secondary;
        if (cached == null) {
            tracker.onCacheMiss((Options3)o);
        }
        else {
            tracker.onCacheHit((Options3)o);
        }
        return cached;
    }
    
    public final LinkedHashSet snapshotValues() {
        // Holding the same lock as fillCameraMap gives a consistent copy. Cameras that are equal
        // to each other collapse into one element of the set.
        synchronized (this.primary) {
            return new LinkedHashSet<>(((LinkedHashMap)this.secondary).values());
        }
    }

    /**
     * Returns the collector's metadata ID, or "" when the context is null or the collector throws
     * InvalidInputException. The AppGUID must be 30 to 36 characters, using only letters, digits
     * and dashes; otherwise the same exception is thrown and caught. The environment "sandbox", in
     * any case, maps to 2, and any other value maps to 1.
     */
    public final String getMerchantToken(final Context context, final DeviceConfig config, final EnvironmentSetting environment) {
        final DeviceDataCollector collector = (DeviceDataCollector)((SdkWrapper)this.primary).delegate;
        String token = "";
        if (context != null) {
            final int environmentCode = environment.value.equalsIgnoreCase("sandbox") ? 2 : 1;
            try {
                final Context applicationContext = context.getApplicationContext();
                final String appGuid = (String)config.appGuid;
                if (appGuid == null || appGuid.isEmpty() || !appGuid.matches("^[a-zA-Z0-9-]*$") || appGuid.length() > 36 || appGuid.length() < 30) {
                    throw new InvalidInputException("Application\u2019s Globally Unique Identifier (AppGUID) does not match the criteria, This is a string that identifies the merchant application that sets up Magnes on the mobile device. If the merchant app does not pass an AppGuid, Magnes creates one to identify the app. An AppGuid is an application identifier per-installation; that is, if a new instance of the app is installed on the mobile device, or the app is reinstalled, it will have a new AppGuid.\n ***AppGuid Criteria*** \n   Max length: 36 characters \n   Min Length: 30 characters \n   Regex: Letters, numbers and dashes only \n");
                }
                final boolean disabled = config.disabled;
                final CollectorSettings settings = new CollectorSettings();
                settings.sourceId = 12;
                settings.appGuid = appGuid;
                settings.context = applicationContext;
                settings.environment = environmentCode;
                settings.disabled = disabled;
                // setUp must run before collect, so the collector has the settings, including the
                // application context, before collecting.
                collector.setUp(settings);
                token = collector.collect(context.getApplicationContext(), (String)config.metadataId).metadataId;
            } catch (final InvalidInputException ex) {}
        }
        return token;
    }

    /**
     * Returns the first entry whose position is in [start, end) and which matches the direction. A
     * gapDirection of 0 accepts any entry, and an entry with hasGapAfter always matches. The
     * sorted order lets the scan stop at the first position at or past end.
     */
    public final SpanEntry findNext(final int start, final int end, final int gapDirection) {
        if (this.secondary == null) {
            return null;
        } else {
            final ArrayList entries = (ArrayList)this.secondary;
            final int size = entries.size();

            for (int i = 0; i < size; ++i) {
                final SpanEntry entry = (SpanEntry)((ArrayList)this.secondary).get(i);
                final int position = entry.position;
                if (position >= end) {
                    return null;
                }

                if (position >= start && (gapDirection == 0 || entry.gapDirection == gapDirection || entry.hasGapAfter)) {
                    return entry;
                }
            }

            return null;
        }
    }

    @Override
    public final boolean isEquivalent(final Object o, final Object o2) {
        final KeyFunction keyFunction = (KeyFunction)this.primary;
        return NullChecks.areEqual(keyFunction.keyOf(o), keyFunction.keyOf(o2));
    }
    
    /**
     * addSpanEntry keeps positions unique, so at most one entry can match. The search runs from
     * the end.
     */
    public final SpanEntry findLast(final int n) {
        if ((ArrayList)this.secondary == null) {
            return null;
        }
        for (int i = ((ArrayList)this.secondary).size() - 1; i >= 0; --i) {
            final SpanEntry entry = (SpanEntry)((ArrayList)this.secondary).get(i);
            if (entry.position == n) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The boolean is ignored. It only separates this in-order constructor from the reversed
     * two-argument one; tryLock uses it.
     */
    public ResourceHolder(Object obj, Object obj2, boolean z) {
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The code selects the layout: 22 gives two AtomicIntegers, 23 gives the SdkWrapper and
     * ConfigHolder pair used by getInstallationGuid, and 26 gives two LinkedHashMaps. Any other
     * code gives a lock object plus a LinkedHashMap, the layout fillCameraMap and snapshotValues
     * use.
     */
    public ResourceHolder(int i) {
        if (i != 22) {
            if (i == 23) {
                this.primary = new SdkWrapper(21);
                this.secondary = new ConfigHolder(29);
            } else if (i != 26) {
                this.primary = new Object();
                this.secondary = new LinkedHashMap<>();
                new HashSet<>();
            } else {
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
            }
        } else {
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
        }
    }

    /**
     * This is the layout processIntent needs: the Context in primary and the executor in
     * secondary.
     */
    public ResourceHolder(Context context) {
        this.primary = context;
        this.secondary = new DefaultHolder(1);
    }

    /**
     * Sets up getCachedSerializer, with the serializer factory in primary and an empty concurrent
     * cache in secondary.
     */
    public ResourceHolder(SuspendFunction2 function) {
        this.primary = function;
        this.secondary = new ConcurrentHashMap<>();
    }

    public ResourceHolder(Animation animation) {
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * The AnimatorSet that plays the animator goes in secondary, and primary stays null.
     */
    public ResourceHolder(Animator animator) {
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Leaves both slots null. The span methods and initGcmKey start from this state and create
     * their structures on first use.
     */
    public ResourceHolder() {
    }
}
