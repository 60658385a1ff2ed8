/*
 * Implements one closure type whose invoke method performs one of thirty unrelated jobs, selected
 * by an integer variant fixed at construction, with the stored target cast to whatever type that
 * job needs. Some branches return or unwrap the target, or call invoke on an inner OwnerProvider.
 * Others format diagnostic messages, group indexed values into a multi-value table, resume a
 * recomposer frame awaiter, vet data-store files, or flush change notifications. The largest
 * branch builds classpath roots from file directories and from jar archives whose zip central
 * directories it parses. Any throwable escapes invoke unchecked.
 */
package app.sdk;

import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;

import com.peltenor.peltenor.ui.browser.SettingsFragment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The variant picks the branch in invoke. Values 0 through 28 have their own cases, and every
 * other value, including negatives, falls to the change-notifier default.
 */
public final class OwnerProvider extends BaseLambda implements Invocable {
    /**
     * Read only by the switch in invoke. The constructor does not check it against the target's
     * runtime type, so a mismatch surfaces as a ClassCastException when invoke runs.
     */
    public final int variant;
    public final Object target;

    /**
     * The caller must pair each variant with a target of the type that case casts to.
     */
    public OwnerProvider(Object target, int variant) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    /**
     * Fixes the variant at 18, so invoke delegates to the initializer. The activity argument is
     * not stored.
     */
    public OwnerProvider(SavedCreditCardInitializer initializer, SavedCreditCardActivity activity) {
        super(0);
        this.variant = 18;
        this.target = initializer;
    }

    /**
     * Every branch either returns a value (Unit.INSTANCE for side-effect-only work) or throws. The
     * outer try funnels all throwables, checked ones included, through rethrowUnchecked.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    // Only the parent is invalidated, not the node itself. A root node has no
                    // parent, so nothing happens.
                    LayoutNode layoutNode = ((LayoutNode) this.target).parent;
                    if (layoutNode != null) {
                        layoutNode.invalidate();
                    }
                    return Unit.INSTANCE;
                case 1:
                    return (CapturedState) this.target;
                case 2:
                    // Variants 2, 10 and 24 behave the same way: they chain to another provider
                    // and cast its result, so a nested provider must yield a StoreOwner.
                    return (StoreOwner) ((OwnerProvider) this.target).invoke();
                case 3:
                    SdkCore core = ((GlobalObserverDelegate) this.target).sdkCore;
                    if (core != null) {
                        // The executor is named for fragment lifecycle tracking and is created on
                        // every call, not cached here.
                        return core.createExecutor("rum-fragment-lifecycle");
                    }
                    // Reached only when sdkCore was never set. The helper throws, and the
                    // following throw only ends the branch for the compiler.
                    Intrinsics.throwUninitializedProperty("sdkCore");
                    throw null;
                case 4:
                    ValueSource source = (ValueSource) this.target;
                    IndexedSource indexed = null;
                    // Sources that are not IndexedSource yield null rather than failing the cast.
                    if (source instanceof IndexedSource) {
                        indexed = (IndexedSource) source;
                    }
                    if (indexed != null) {
                        return (Integer) indexed.index.getValue();
                    }
                    return null;
                case 5:
                    PagingController pagingController = (PagingController) this.target;
                    // tryEmit does not suspend. Its result is ignored here, so an emission the
                    // flow rejects is simply lost.
                    pagingController.refreshSignal.tryEmit(Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 6:
                    IndexedValueList valueList = (IndexedValueList) this.target;
                    // Builds a table sized to the item count that groups items sharing the same
                    // key, returned as a read-only view.
                    MultiValueMap table = new MultiValueMap(valueList.items.size());
                    ArrayList items = valueList.items;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        IndexedValue indexedValue = (IndexedValue) items.get(i);
                        Object entry = indexedValue;
                        Object value = indexedValue.value;
                        // When the value is non-null, the key pairs the index with the value.
                        // Otherwise the bare index is the key, so null-valued items group by index
                        // alone.
                        Object key = value != null ? new ValuePair(Integer.valueOf(indexedValue.index), indexedValue.value) : Integer.valueOf(indexedValue.index);
                        // A negative result means the key is absent, and its bitwise complement is
                        // the slot to insert at. For example, -3 gives slot 2.
                        int d = table.findIndex(key);
                        // For a missing key there is no earlier entry, so existing stays null.
                        Object existing = (d < 0 ? 1 : 0) != 0 ? null : table.values[d];
                        if (existing != null) {
                            // Trace for a key seen three times: the first item is stored alone,
                            // the second turns it into a two-item mutable list, and the third is
                            // appended to that same list.
                            if (Logger.isMutableList(existing)) {
                                List values = Logger.asMutableList(existing);
                                values.add(entry);
                                entry = values;
                            } else {
                                entry = CollectionsUtil.mutableListOf(existing, entry);
                            }
                        }
                        if (d < 0) {
                            int insertIndex = ~d;
                            table.keys[insertIndex] = key;
                            table.values[insertIndex] = entry;
                        } else {
                            table.values[d] = entry;
                        }
                    }
                    return new MultiValueMapView(table);
                case 7:
                    PopupLayout popupLayout = (PopupLayout) this.target;
                    NodeCoordinates coordinates = PopupLayout.parentCoordinates(popupLayout);
                    if (coordinates == null || !coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        // True only when the parent coordinates exist and are attached, and the
                        // popup's content size has already been measured.
                        return Boolean.valueOf(popupLayout.getPopupContentSize_bOM6tXw() != null);
                    }
                    return Boolean.FALSE;
                case 8:
                    File file = (File) ((ViewModelFactoryCreator) this.target).invoke();
                    String name = file.getName();
                    Intrinsics.checkNotNullExpression(name, "getName(...)");
                    // Data-store preferences files must carry the preferences_pb extension. Any
                    // other suffix throws before the file is used.
                    if (!DefaultUrlMapper.substringAfterLast('.', name, "").equals("preferences_pb")) {
                        throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                    }
                    return file;
                case 9:
                    return (ScreenHost) this.target;
                case 10:
                    return (StoreOwner) ((OwnerProvider) this.target).invoke();
                case 11:
                    Recomposer recomposer = (Recomposer) this.target;
                    FrameAwaiter awaiter;
                    // The awaiter is taken and the state checked under stateLock so the shutdown
                    // check and the removal see one consistent state.
                    synchronized (recomposer.stateLock) {
                        awaiter = recomposer.takeFrameAwaiter();
                        // States ordered at or before ShuttingDown cause a cancellation carrying
                        // the recomposer's close cause. In that case the awaiter already taken is
                        // not resumed.
                        if (((RecomposerState) recomposer.state.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw Intrinsics.cancellationException("Recomposer shutdown; frame clock awaiter will never resume", recomposer.closeCause);
                        }
                    }
                    // Resume outside the lock.
                    if (awaiter != null) {
                        ((FrameContinuation) awaiter).resumeWith(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                case 12:
                    // Wraps the target in a new adapter on every call.
                    return new StateAdapter((StateSource) this.target);
                case 13:
                    ResourceFileSystem resourceFileSystem = (ResourceFileSystem) this.target;
                    // Directories on the classpath come from the root resource. Only file-protocol
                    // URLs become mounted roots, and other protocols are skipped.
                    Enumeration<URL> resources = resourceFileSystem.classLoader.getResources("");
                    Intrinsics.checkNotNullExpression(resources, "getResources(...)");
                    Iterable list = Collections.list(resources);
                    Intrinsics.checkNotNullExpression(list, "list(...)");
                    ArrayList directories = new ArrayList();
                    for (Object element : list) {
                        URL url = (URL) element;
                        Intrinsics.checkNotNull(url);
                        MountedRoot directoryRoot = null;
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = new MountedRoot(resourceFileSystem.systemFileSystem, PathFactory.fromFile(new File(url.toURI())));
                        }
                        if (directoryRoot != null) {
                            directories.add(directoryRoot);
                        }
                    }
                    // Each jar on the classpath is found through its manifest resource.
                    Enumeration<URL> manifestResources = resourceFileSystem.classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpression(manifestResources, "getResources(...)");
                    Iterable manifests = Collections.list(manifestResources);
                    Intrinsics.checkNotNullExpression(manifests, "list(...)");
                    ArrayList archives = new ArrayList();
                    Iterator it = manifests.iterator();
                    while (it.hasNext()) {
                        URL url2 = (URL) it.next();
                        Intrinsics.checkNotNull(url2);
                        String location = url2.toString();
                        Intrinsics.checkNotNullExpression(location, "toString(...)");
                        MountedRoot jarRoot = null;
                        // A "jar:file:...!/..." URL points into a zip archive on disk.
                        if (StringPrefix.startsWith(location, "jar:file:", false)) {
                            // The mount is built from the text before the last "!".
                            int separator = DefaultUrlMapper.lastIndexOf(6, location, "!");
                            if (separator != -1) {
                                // Dropping the leading four characters removes the "jar:" prefix.
                                // For example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" yields
                                // "file:/a/b.jar".
                                String archiveUri = location.substring(4, separator);
                                Intrinsics.checkNotNullExpression(archiveUri, "substring(...)");
                                FsPath archivePath = PathFactory.fromFile(new File(URI.create(archiveUri)));
                                // The handle is closed in every path below. On failure, a close
                                // error is attached to the original error as suppressed.
                                ReadHandle handle = resourceFileSystem.systemFileSystem.openReadOnly(archivePath);
                                ZipArchive archive;
                                try {
                                    // The zip format's end record is at least 22 bytes, so
                                    // scanning starts 22 bytes from the end. Files shorter than
                                    // that are rejected.
                                    long scanOffset = handle.size() - 22;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The end record's comment length is an unsigned 16-bit value,
                                    // so the search goes back at most 64 KiB. For a 1000-byte
                                    // file, scanning runs from offset 978 down to 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        ByteSource eocd = IoHelpers.buffer(handle.source(scanOffset));
                                        DirectoryRecord record = null;
                                        int commentLength = 0;
                                        try {
                                            // Fields are read as little-endian, and 16-bit values
                                            // are masked to unsigned.
                                            if (eocd.readIntLe() == 101010256) {
                                                int diskNumber = eocd.readShortLe() & 0xffff;
                                                int directoryDisk = eocd.readShortLe() & 0xffff;
                                                long entryCount = eocd.readShortLe() & 0xffff;
                                                // The entry count on this disk must equal the total
                                                // count, and both disk numbers must be 0. Multi-disk
                                                // archives are refused.
                                                if (entryCount != (eocd.readShortLe() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                eocd.skip(4L);
                                                // Four bytes are skipped first. The 32-bit offset is
                                                // masked so values above the int range stay
                                                // positive.
                                                long directoryOffset = eocd.readIntLe() & 0xffffffffL;
                                                commentLength = eocd.readShortLe() & 0xffff;
                                                record = new DirectoryRecord(entryCount, directoryOffset, commentLength);
                                                // Reading the comment consumes the record's trailing
                                                // bytes. If they are shorter than the stated length,
                                                // this read fails.
                                                eocd.readUtf8(commentLength);
                                            }
                                        } finally {
                                            eocd.close();
                                        }
                                        if (record == null) {
                                            // When no record matches at this offset, the scan
                                            // moves one byte earlier and gives up once it passes
                                            // stopOffset.
                                            scanOffset += -1L;
                                            if (scanOffset < stopOffset) {
                                                throw new IOException("not a zip: end of central directory signature not found");
                                            }
                                            continue;
                                        }
                                        // A zip64 locator, if present, sits right before the end record.
                                        long locatorOffset = scanOffset - 20;
                                        if (locatorOffset > 0L) {
                                            ByteSource locator = IoHelpers.buffer(handle.source(locatorOffset));
                                            Throwable locatorError = null;
                                            try {
                                                // When the locator matches, the zip64 record's
                                                // counts and offset replace the 32-bit ones, and the
                                                // comment length is kept.
                                                if (locator.readIntLe() == 117853008) {
                                                    int locatorDisk = locator.readIntLe();
                                                    long zip64RecordOffset = locator.readLongLe();
                                                    // The locator's total disk count must be exactly 1,
                                                    // and its disk must be 0.
                                                    if (locator.readIntLe() != 1 || locatorDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    ByteSource zip64 = IoHelpers.buffer(handle.source(zip64RecordOffset));
                                                    Throwable zip64Error = null;
                                                    try {
                                                        int signature = zip64.readIntLe();
                                                        if (signature != 101075792) {
                                                            throw new IOException("bad zip: expected " + ZipReader.toHex(101075792) + " but was " + ZipReader.toHex(signature));
                                                        }
                                                        zip64.skip(12L);
                                                        int zip64DiskNumber = zip64.readIntLe();
                                                        int zip64DirectoryDisk = zip64.readIntLe();
                                                        long zip64EntryCount = zip64.readLongLe();
                                                        // As with the 32-bit record, the two 64-bit entry
                                                        // counts must match and both disk numbers must be 0.
                                                        if (zip64EntryCount != zip64.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        zip64.skip(8L);
                                                        long zip64DirectoryOffset = zip64.readLongLe();
                                                        record = new DirectoryRecord(zip64EntryCount, zip64DirectoryOffset, commentLength);
                                                    } catch (Throwable failure) {
                                                        zip64Error = failure;
                                                    }
                                                    try {
                                                        zip64.close();
                                                    } catch (Throwable closeFailure) {
                                                        if (zip64Error == null) {
                                                            zip64Error = closeFailure;
                                                        } else {
                                                            IoHelpers.addSuppressed(zip64Error, closeFailure);
                                                        }
                                                    }
                                                    if (zip64Error != null) {
                                                        throw zip64Error;
                                                    }
                                                }
                                            } catch (Throwable failure) {
                                                locatorError = failure;
                                            }
                                            try {
                                                locator.close();
                                            } catch (Throwable closeFailure) {
                                                if (locatorError == null) {
                                                    locatorError = closeFailure;
                                                } else {
                                                    IoHelpers.addSuppressed(locatorError, closeFailure);
                                                }
                                            }
                                            if (locatorError != null) {
                                                throw locatorError;
                                            }
                                        }
                                        // Reads exactly entryCount central-directory entries in
                                        // order, keeping only paths the filter accepts.
                                        ArrayList entries = new ArrayList<>();
                                        ByteSource directory = IoHelpers.buffer(handle.source(record.directoryOffset));
                                        Throwable directoryError = null;
                                        try {
                                            long entryTotal = record.entryCount;
                                            for (long position = 0L; position < entryTotal; position += 1L) {
                                                ArchiveEntry archiveEntry = ZipReader.readEntry(directory);
                                                // A local header must start before the central
                                                // directory. An entry pointing at or past it marks
                                                // the archive as malformed.
                                                if (archiveEntry.headerOffset >= record.directoryOffset) {
                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                }
                                                if (PathFilter.accepts(archiveEntry.path)) {
                                                    entries.add(archiveEntry);
                                                }
                                            }
                                        } catch (Throwable failure) {
                                            directoryError = failure;
                                        }
                                        try {
                                            directory.close();
                                        } catch (Throwable closeFailure) {
                                            if (directoryError == null) {
                                                directoryError = closeFailure;
                                            } else {
                                                IoHelpers.addSuppressed(directoryError, closeFailure);
                                            }
                                        }
                                        if (directoryError != null) {
                                            throw directoryError;
                                        }
                                        // The index is built from the filtered entries, and the
                                        // archive keeps the path and file system so it can reopen
                                        // the file later.
                                        LinkedHashMap entriesByPath = ZipReader.buildIndex(entries);
                                        archive = new ZipArchive(archivePath, resourceFileSystem.systemFileSystem, entriesByPath);
                                        break;
                                    }
                                } catch (Throwable error) {
                                    if (handle != null) {
                                        try {
                                            handle.close();
                                        } catch (Throwable closeError) {
                                            IoHelpers.addSuppressed(error, closeError);
                                        }
                                    }
                                    throw error;
                                }
                                // Close failures after a successful read are ignored.
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                // Every entry inside a jar is mounted under the shared resource
                                // root.
                                jarRoot = new MountedRoot(archive, ResourceFileSystem.root);
                            }
                        }
                        if (jarRoot != null) {
                            archives.add(jarRoot);
                        }
                    }
                    // Both lists are merged, with directory roots ahead of jar roots in the
                    // argument order.
                    return CollectionJoiner.plus(directories, archives);
                case 14:
                    // The message interpolates the resource URL using US locale formatting.
                    // Copying the one-element array only supplies it as varargs.
                    return String.format(Locale.US, "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.", Arrays.copyOf(new Object[]{((ResourceScope) this.target).url}, 1));
                case 15:
                    Locale locale = Locale.US;
                    ConnectionPool connectionPool = (ConnectionPool) this.target;
                    // Two arguments are formatted: the action type first, then the action name.
                    return String.format(locale, "RUM Action (%s on %s) was dropped, because another action is still active for the same view", Arrays.copyOf(new Object[]{connectionPool.actionType, connectionPool.actionName}, 2));
                case 16:
                    return String.format(Locale.US, "The computed duration for the view: %s was 0 or negative. In order to keep the view we forced it to 1ns.", Arrays.copyOf(new Object[]{((ViewScope) this.target).key.name}, 1));
                case 17:
                    Arrangement arrangement = (Arrangement) this.target;
                    ActionHandler actionHandler = arrangement.handler;
                    Object pending = arrangement.value;
                    if (pending != null) {
                        // The handler receives the arrangement itself along with its stored value.
                        return actionHandler.apply(arrangement, pending);
                    }
                    // Reached when the value has not been set yet.
                    throw new IllegalArgumentException("Value should be initialized");
                case 18:
                    return (SavedCardModel) ((SavedCreditCardInitializer) this.target).invoke();
                case 19:
                    return HandlerFactory.storeFor((StoreOwner) this.target);
                case 20:
                    ((ScrollController) this.target).state.adapterHolder = new AdapterHolder(new SystemAdapter((ConstraintSystem) ApiCallKt.currentValueOf((ScrollController) this.target, Locals.systemKey)));
                    return Unit.INSTANCE;
                case 21:
                    return String.format(Locale.US, "Feature \"%s\" has no event receiver registered, ignoring event.", Arrays.copyOf(new Object[]{((SdkFeatureHolder) this.target).feature.getName()}, 1));
                case 22:
                    // Copies the packed value into a new PackedSize instead of returning the
                    // stored instance.
                    return new PackedSize(((PackedSize) ((ValueState) this.target).getValue()).packedValue);
                case 23:
                    return (SettingsFragment) this.target;
                case 24:
                    return (StoreOwner) ((OwnerProvider) this.target).invoke();
                case 25:
                    GradientTextSpan gradientTextSpan = (GradientTextSpan) this.target;
                    StateCell sizeState = gradientTextSpan.size;
                    // A shader is built only when the size is neither the sentinel packed constant
                    // nor empty. Otherwise the result is null.
                    if (((SizeUtils) sizeState.getValue()).packedValue != 9205357640488583168L && !SizeUtils.isEmpty(((SizeUtils) sizeState.getValue()).packedValue)) {
                        return gradientTextSpan.brush.createShader(((SizeUtils) sizeState.getValue()).packedValue);
                    }
                    return null;
                case 26:
                    return ((SharedStatementCache) this.target).obtain();
                case 27:
                    // The file producer runs once per call, and its absolute path is the identity
                    // used to detect clashes.
                    File file2 = (File) ((SuspendStateMachine) this.target).produceFile.invoke();
                    String absolutePath = file2.getAbsolutePath();
                    // The set is static and shared by all instances, so the check and the insert
                    // happen under one lock. A second active store on the same path throws instead
                    // of registering.
                    synchronized (SuspendStateMachine.activeFilesLock) {
                        Set set = SuspendStateMachine.activeFiles;
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file2 + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        Intrinsics.checkNotNullExpression(absolutePath, "it");
                        set.add(absolutePath);
                    }
                    return file2;
                case 28:
                    PagedLayout pagedLayout = (PagedLayout) this.target;
                    // Only refreshes tracking for the layout. No value is produced.
                    pagedLayout.getGifTrackingManager$giphy_ui_2_3_14_release().refresh();
                    return Unit.INSTANCE;
                default:
                    ChangeNotifier notifier = (ChangeNotifier) this.target;
                    do {
                        // The notifying flag stops re-entry. A call that finds it already set
                        // skips the flush but still loops on drainChanges.
                        synchronized (notifier.scopes) {
                            if (!notifier.notifying) {
                                notifier.notifying = true;
                                try {
                                    ScopeVector scopeVector = notifier.scopes;
                                    // Each scope's changed values are delivered to its own
                                    // onChanged callback, then cleared.
                                    int scopeCount = scopeVector.size;
                                    if (scopeCount > 0) {
                                        Object[] scopeArray = scopeVector.content;
                                        int scopeIndex = 0;
                                        while (true) {
                                            Object scopeEntry = scopeArray[scopeIndex];
                                            ObservedScope scope = (ObservedScope) scopeEntry;
                                            ValueSet changedValues = scope.changedValues;
                                            Object[] elements = changedValues.elements;
                                            long[] metadata = changedValues.metadata;
                                            // Metadata packs eight one-byte slots per long, and
                                            // the last long is not a data group.
                                            int lastGroup = metadata.length - 2;
                                            // Visit every occupied slot of the set's metadata groups.
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // Groups matching the full mask test are skipped
                                                    // without visiting their slots.
                                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        // A full group yields 8 and the last group yields 7.
                                                        // For group 0 with lastGroup 3, the shifted value is
                                                        // 0, giving 8. For group 3 it is 1, giving 7.
                                                        int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                                            // A low byte under 128 marks an occupied slot. The
                                                            // slot's element index is group times eight plus the
                                                            // slot.
                                                            if ((255 & word) < 128) {
                                                                int elementIndex = (group << 3) + slot;
                                                                Object element = elements[elementIndex];
                                                                scope.onChanged.invoke(element);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        // Only the last group has fewer than eight slots, so
                                                        // a short group ends the scan.
                                                        if (slotsInGroup != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // Clearing after delivery means a value changed again
                                            // during its callback is dropped from this set.
                                            changedValues.clear();
                                            if (scopeIndex + 1 >= scopeCount) {
                                                break;
                                            }
                                            scopeIndex++;
                                        }
                                    }
                                    notifier.notifying = false;
                                } catch (Throwable th) {
                                    // The flag is reset before rethrowing so later flushes are not
                                    // blocked permanently.
                                    notifier.notifying = false;
                                    throw th;
                                }
                            }
                        }
                    } while (ChangeNotifier.drainChanges(notifier));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this throw statement only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable passes through unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
