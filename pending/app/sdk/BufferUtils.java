/*
 * Renders Jetpack Compose pieces of a selection screen and offers separate static file, stream and
 * byte helpers. Every composable follows one pattern: it folds per-argument change flags into a
 * bitmask, skips its body when all arguments are unchanged and the composer allows skipping, and
 * on exit registers a restart block that calls itself again with the same arguments. recipientList
 * draws one optionItem per string, optionsContent shows senderSection only when its state is
 * complete, and eventSection adds a confirm dialog when the state carries a message. Among the
 * helpers, copyRawResource and copyStream close through closeQuietly, readBytes and readBytesOrAll
 * fill arrays through readFully, and loadOrCreateId keeps its result in the static cachedFolderId.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltenor.peltenor.R;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import unnamed.DialogsKt;

public abstract class BufferUtils {
    /**
     * Process-wide cache of the id from loadOrCreateId; once it is non-empty, later calls return
     * it without touching storage.
     */
    public static String cachedFolderId;

    /**
     * Each string in list becomes one option, selected when it equals str, with a click action
     * built from function1 and that string. Bit 0 of i2 means modifier2 was omitted, in which case
     * Modifier3.INSTANCE is used and its slot is marked static.
     */
    public static final void recipientList(final Modifier2 modifier2, final List list, final String str, final Function1 function1, Composer composer, final int i, final int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1146107091);
        int i5 = i2 & 1;
        Modifier2 modifier = modifier2;
        // Each argument owns a three-bit slot in i, shifted by 3 per argument (masks 6, 48, 384,
        // 3072); a zero slot means the caller gave no hint, so the composer is asked and the slot
        // gets 4 when the value changed or 2 when it did not.
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the unchanged bit of all four slots; the body is skipped only
        // when the result is 1170 (2 + 16 + 128 + 1024, bit 0 clear) and the composer reports it
        // may skip.
        if ((i3 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                modifier = Modifier3.INSTANCE;
            }
            Iterator it = ((Iterable) list).iterator();
            while (it.hasNext()) {
                final String str2 = (String) it.next();
                boolean selected = Intrinsics.areEqual(str2, str);
                String title = JsonHelpers.getStringWithArgs(R.string.classic_android_buying_flow_personalisation_flow_recipient_details_secret_gift_sender_button_title, new Object[]{str2}, composerImpl);
                composerImpl.U(-1078246253);
                // The remembered click action is rebuilt when function1's slot says changed (2048
                // within the 7168 mask) or the current string changed; otherwise the cached
                // instance is reused, keeping optionItem's callback argument stable across
                // recompositions.
                boolean changed = ((i3 & 7168) == 2048) | composerImpl.changed(str2);
                Object value = composerImpl.rememberedValue();
                if (changed || value == ComposerEmpty.EMPTY) {
                    value = new ThemeClickAction(2, function1, str2);
                    composerImpl.updateRememberedValue(value);
                }
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) value;
                composerImpl.end(false);
                // Only the modifier's slot (i3 & 14) is forwarded, because the other arguments
                // given to optionItem are computed here.
                optionItem(modifier, selected, title, zeroArgFunction, composerImpl, i3 & 14);
            }
        }
        // When endRestartGroup returns a scope, its block is set to call this function again with
        // the original arguments, including the raw i and i2, so a restart repeats the call
        // exactly.
        RestartScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.block = new ComposeActionLambda(modifier, list, str, function1, i, i2, 2);
        }
    }

    /**
     * Draws one selectable row whose content lambda is built from str, passing the selection flag
     * z and the callback zeroArgFunction on to Logger.selectableItem.
     */
    public static final void optionItem(final Modifier2 modifier2, final boolean z, final String str, final ZeroArgFunction zeroArgFunction, Composer composer, final int i) {
        int i2;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1002454500);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(zeroArgFunction) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.U(1054536091);
            SharedInstances2 dims = (SharedInstances2) composerImpl.consume(SharedInstancesLocal.local);
            composerImpl.end(false);
            // The padding is derived from the itemSpacing dimension read from SharedInstancesLocal
            // just above; the inner PaddingInsets is zero on all four sides.
            PaddingInsets padding = androidx.compose.foundation.layout.a.b(0.0f, 0.0f, dims.itemSpacing, 11);
            float f = 0;
            // The flags remap slots to the callee's argument positions: (i2 << 9) & 57344 moves
            // z's slot from bits 4-6 to bits 13-15, the fifth argument, and (i2 >> 6) & 112 moves
            // the callback's slot from bits 10-12 to bits 4-6 of the second mask; the 6 there
            // marks the remembered lambda as static.
            Logger.selectableItem(modifier2, null, padding, new PaddingInsets(f, f, f, f), z, false, null, null, 0.0f, 0L, Assertions.rememberLambda(1270249966, new ComposableContent(str, 7), composerImpl), zeroArgFunction, composerImpl, (i2 & 14) | 3072 | ((i2 << 9) & 57344), ((i2 >> 6) & 112) | 6, 994);
        }
        RestartScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.block = new OptionItemRestartLambda(modifier2, z, str, zeroArgFunction, i);
        }
    }

    /**
     * Renders senderSection only when senderName, title and subtitle are all non-null and
     * non-empty; if any is missing or "", nothing is emitted, but the restart block is still
     * registered.
     */
    public static final void optionsContent(final SenderOptionsState state, Function1 onClickOption, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onClickOption, "onClickOption");
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-849498161);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(onClickOption) ? 32 : 16;
        }
        // 19 checks bit 0 and the unchanged bits of both slots (2 and 16), so 18 means both
        // arguments are unchanged.
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String str = state.senderName;
            if (str != null && str.length() != 0) {
                String str5 = state.title;
                if (str5 != null && str5.length() != 0) {
                    String str6 = state.subtitle;
                    if (str6 != null && str6.length() != 0) {
                        // Shifting by 6 moves onClickOption's slot from bits 4-6 to bits 10-12,
                        // the fourth argument of senderSection; the three strings are left for the
                        // callee to compare.
                        senderSection(state.title, state.subtitle, state.senderName, onClickOption, composerImpl, (i2 << 6) & 7168);
                    }
                }
            }
        }
        RestartScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.block = new LambdaComposableAdapter(state, onClickOption, i, 19);
        }
    }

    /**
     * Shows a card built from str, str2 and a two-entry option list, keeps the chosen entry in
     * remembered state, and hands function1 to the card content.
     */
    public static final void senderSection(final String str, final String str2, final String str3, final Function1 function1, Composer composer, final int i) {
        int i2;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1190994228);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(str3) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The first entry is a localized string resource and the second is the sender name
            // str3.
            List listOf = CollectionsUtil.listOf(new String[]{JsonHelpers.getString2(composerImpl, R.string.classic_android_buying_flow_personalisation_flow_recipient_details_secret_gift_sender_me_title), str3});
            composerImpl.U(1041918926);
            Object value = composerImpl.rememberedValue();
            // The state is created only while the slot is empty and has no keys, so the first
            // choice is the localized entry and a later change of str3 does not reset the current
            // selection.
            if (value == ComposerEmpty.EMPTY) {
                value = MutableStates.mutableStateOf(CollectionJoiner.first(listOf), kp2.structuralPolicy);
                composerImpl.updateRememberedValue(value);
            }
            SnapshotState19 snapshotState19 = (SnapshotState19) value;
            composerImpl.end(false);
            // component1 is the current choice and component2 its setter; both go to the card
            // together with the font scale from the current Context's configuration.
            final String str4 = (String) snapshotState19.component1();
            final Function1 component2 = snapshotState19.component2();
            TextUtils2.box(null, null, false, Assertions.rememberLambda(-607348042, new ResponsiveCard(str, str2, ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().fontScale, listOf, str4, component2, str3, function1), composerImpl), composerImpl, 3072, 7);
        }
        RestartScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.block = new TextCallbackLambda(str, str2, str3, function1, i, 11);
        }
    }

    /**
     * Lays out a titled section whose content is built from viewState2 and function1, then adds a
     * confirm dialog while viewState2.dialogMessage is non-null.
     */
    public static final void eventSection(ViewState2 viewState2, Function1 function1, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(viewState2, "state");
        Intrinsics.checkNotNullParameter(function1, "onEventSent");
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1798627337);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(viewState2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier3 modifier3 = Modifier3.INSTANCE;
            composerImpl.U(1054536091);
            SharedInstances2 dims = (SharedInstances2) composerImpl.consume(SharedInstancesLocal.local);
            composerImpl.end(false);
            // The spacing of this modifier comes from dims.sectionSpacing, read from
            // SharedInstancesLocal just above.
            Modifier2 modifier = androidx.compose.foundation.layout.a.o(modifier3, 0.0f, dims.sectionSpacing, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.c.c);
            String title = JsonHelpers.getString2(composerImpl, viewState2.titleRes);
            Interpolation.titledSection(modifier, title, Assertions.rememberLambda(-2125476200, new SkuThemeContent(viewState2, function1, 1), composerImpl), composerImpl, 384, 0);
            DialogMessage dialogMessage = viewState2.dialogMessage;
            if (dialogMessage != null) {
                composerImpl.U(-986744154);
                Number number = dialogMessage.textRes;
                // A message without textRes yields null, which becomes "" below, so the dialog is
                // still shown and receives an empty string.
                String message = number == null ? null : JsonHelpers.getString2(composerImpl, number.intValue());
                composerImpl.end(false);
                String str2 = message == null ? "" : message;
                composerImpl.U(-256320101);
                // 32 within the 112 mask means the caller reported function1 as changed, which
                // forces a new EventCallbackLambda; otherwise the remembered one is reused.
                boolean z = (i2 & 112) == 32;
                Object value = composerImpl.rememberedValue();
                if (z || value == ComposerEmpty.EMPTY) {
                    value = new EventCallbackLambda(function1, 6);
                    composerImpl.updateRememberedValue(value);
                }
                composerImpl.end(false);
                DialogsKt.ConfirmDialog(true, null, (ZeroArgFunction) value, str2, Assertions.rememberLambda(241975598, new DialogContentLambda(dialogMessage, 1), composerImpl), Assertions.rememberLambda(1508046383, new WalletScreenLambda(function1, 3), composerImpl), composerImpl, 221190, 2);
            }
        }
        RestartScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.block = new ContentLambda4(viewState2, function1, i, 1);
        }
    }

    /**
     * Places a slot row built from the two strings and the three composable lambdas inside a box
     * aligned by CardMapper.contentAlignment.
     */
    public static final void buttonRow(final String str, final TJ composableLambda, final TJ composableLambda2, final TJ composableLambda3, final String str2, Composer composer, final int i) {
        int i2;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1381856049);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(composableLambda3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(str2) ? 16384 : 8192;
        }
        // With five arguments the mask 9363 adds bit 13, the unchanged flag of the fifth slot, to
        // the four-slot mask 1171; 9362 means all five are unchanged and bit 0 is clear.
        if ((i2 & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextUtils2.box(androidx.compose.foundation.layout.c.c, CardMapper.contentAlignment, false, Assertions.rememberLambda(-1593313991, new SlotRowContent(str, str2, composableLambda, composableLambda2, composableLambda3, 1), composerImpl), composerImpl, 3126, 4);
        }
        RestartScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.block = new SlotRowLambda(str, composableLambda, composableLambda2, composableLambda3, str2, i, 16);
        }
    }

    /**
     * Returns an id stored as text in MDI/mdi.txt, creating a random UUID when none can be read.
     * Below API 29 the base is the shared external storage directory; from 29 on it is the app's
     * own external files directory.
     */
    public static String loadOrCreateId(Context context) {
        String str = cachedFolderId;
        // Once any call has filled the cache, storage is not read again in this process.
        if (str != null && str.length() > 0) {
            return cachedFolderId;
        }
        String absolutePath = Build.VERSION.SDK_INT < 29 ? Environment.getExternalStorageDirectory().getAbsolutePath() : context.getExternalFilesDir(null).getAbsolutePath();
        File file = new File(StateEnum.concat(StateEnum.concat(absolutePath, "/MDI"), "/mdi.txt"));
        try {
            // The file is read only when this permission check passes; otherwise str becomes ""
            // and a new id is generated.
            if (ByteUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                FileInputStream fileInputStream = new FileInputStream(file);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, "UTF-8"));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Every line gets a trailing '\n', which is trimmed below so an id read back
                    // from the file matches a freshly created one.
                    sb.append(line);
                    sb.append('\n');
                }
                fileInputStream.close();
                str = sb.toString().trim();
            } else {
                str = "";
            }
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } catch (Throwable unused) {
            }
            str = "";
        }
        // A file that is empty or holds only whitespace also falls through to creating a new id,
        // since trim leaves "".
        if (str.length() > 0) {
            cachedFolderId = str;
        } else {
            String uuid = UUID.randomUUID().toString();
            String absolutePath2 = Build.VERSION.SDK_INT < 29 ? Environment.getExternalStorageDirectory().getAbsolutePath() : context.getExternalFilesDir(null).getAbsolutePath();
            File file2 = new File(StateEnum.concat(absolutePath2, "/MDI"));
            try {
                // 0 is PackageManager.PERMISSION_GRANTED; without the permission the UUID is still
                // cached and returned but not written, so the next process gets a different id.
                if (context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    if (!file2.mkdirs()) {
                        file2.getAbsolutePath();
                    }
                    File file3 = new File(file2 + "/mdi.txt");
                    // createNewFile returns false when the file already exists; the stream opened
                    // below truncates and overwrites it either way.
                    if (!file3.createNewFile()) {
                        file3.getAbsolutePath();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    fileOutputStream.write(uuid.getBytes());
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (Throwable th2) {
                try {
                    th2.printStackTrace();
                } catch (Throwable unused2) {
                }
            }
            // The cache is set even when writing failed, so every later call in this process
            // returns the same id.
            cachedFolderId = uuid;
        }
        return cachedFolderId;
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed; other exceptions
     * still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Copies raw resource i into file and returns copyStream's result; the resource stream is
     * closed in finally whether copying succeeds, fails or throws.
     */
    public static boolean copyRawResource(File file, Resources resources, int i) {
        InputStream openRawResource = null;
        try {
            openRawResource = resources.openRawResource(i);
            return copyStream(file, openRawResource);
        } finally {
            closeQuietly(openRawResource);
        }
    }

    /**
     * Truncates file and copies inputStream into it in 1024-byte chunks, returning true at end of
     * stream and false on any IOException. The input stream is not closed here; the caller owns
     * it.
     */
    public static boolean copyStream(File file, InputStream inputStream) {
        FileOutputStream fileOutputStream = null;
        // Disk writes are allowed under StrictMode on this thread for the copy, and the previous
        // policy is restored in finally, even after a failure.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    return true;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (IOException e) {
            e.getMessage();
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Builds a C-style escaped text of the bytes: double quote, apostrophe and backslash get a
     * backslash, bytes 7 to 13 get letter escapes, printable ASCII 32 to 126 is copied, and every
     * other byte becomes a three-digit octal escape.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte b = byteSequence.bytes[i];
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                if (b < 32 || b > 126) {
                                    // Non-printable bytes are written as three-digit octal escapes
                                    sb.append('\\');
                                    // Unsigned shifts of the sign-extended byte plus the masks
                                    // give the unsigned value's digits: 127 becomes \177, and byte
                                    // -1 (0xFF) becomes \377 because the top digit is masked to at
                                    // most 3.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    continue;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Copies every member of jsonObject into an insertion-ordered map, storing the result of f()
     * on each value, and wraps the map in CustomTimings.
     */
    public static CustomTimings parseCustomTimings(JsonObjectReader jsonObject) {
        try {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = ((MapView2) jsonObject.members.entrySet()).iterator();
            while (((LinkedMapIterator) it).hasNext()) {
                Map.Entry entry = ((EntryNodeIterator) it).nextEntry();
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                linkedHashMap.put(key, ((JsonElement) entry.getValue()).f());
            }
            return new CustomTimings(linkedHashMap);
        } catch (IllegalStateException | NullPointerException | NumberFormatException e) {
            throw new JsonParseException("Unable to parse json into type CustomTimings", e);
        }
    }

    /**
     * Creates an empty, uniquely named file in the cache directory, or returns null when there is
     * no cache directory or all 100 candidate names fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix holds the process and thread ids, e.g. pid 1234 and tid 1240 give
        // ".font1234-1240-0", then ".font1234-1240-1", so concurrent callers rarely compete for a
        // name.
        String str = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                // createNewFile is true only when this call created the file, so an existing name
                // is skipped rather than reused; an IOException also moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Maps all content behind uri read-only into memory, returning null when the resolver gives no
     * descriptor or any IOException occurs, a missing file included.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try (ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                // The mapping spans 0 to the channel's current size and stays usable after
                // try-with-resources closes the stream and the descriptor.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * A negative count fails with IllegalArgumentException, e.g. -5 gives "byteCount (-5) < 0", so
     * readBytesOrAll's -1 read-all branch is never reached through here.
     */
    public static final byte[] readBytes(Buffer3 buffer3, int i) {
        Intrinsics.checkNotNullParameter(buffer3, "<this>");
        long j = i;
        if (j >= 0) {
            return readBytesOrAll(buffer3, i);
        }
        throw new IllegalArgumentException(("byteCount (" + j + ") < 0").toString());
    }

    /**
     * Returns exactly i bytes, or with i == -1 everything the source supplies.
     */
    public static final byte[] readBytesOrAll(YT1 bufferedSource, int i) {
        if (i == -1) {
            // The request size starts at Integer.MAX_VALUE and doubles as a long, stopping once
            // the buffer holds Integer.MAX_VALUE bytes or request returns false.
            for (long j = Integer.MAX_VALUE; bufferedSource.buffer().size < Integer.MAX_VALUE && bufferedSource.request(j); j *= 2) {
            }
            // A buffer of Integer.MAX_VALUE bytes or more cannot fit in a Java array, so this
            // fails instead of truncating.
            if (bufferedSource.buffer().size >= Integer.MAX_VALUE) {
                throw new IllegalStateException(("Can't create an array of size " + bufferedSource.buffer().size).toString());
            }
            i = (int) bufferedSource.buffer().size;
        } else {
            // For a known count, require is called with all i bytes before the array is allocated.
            bufferedSource.require(i);
        }
        byte[] bArr = new byte[i];
        readFully(bufferedSource.buffer(), bArr, 0, i);
        return bArr;
    }

    /**
     * Fills bArr from offset i up to end index i2, looping because readAtMostTo may return fewer
     * bytes than asked; each returned count advances the write position.
     */
    public static final void readFully(YT1 bufferedSource, byte[] bArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        Intrinsics.checkNotNullParameter(bArr, "sink");
        ContentInvoker2.checkBounds(bArr.length, i, i2);
        int i3 = i;
        while (i3 < i2) {
            int read = bufferedSource.readAtMostTo(i3, i2, bArr);
            if (read == -1) {
                // Running out of data before i2 throws EOFException; sneakyThrow lets this checked
                // exception leave a method without a throws clause, and the outer throw satisfies
                // the compiler's reachability check.
                throw sneakyThrow(new EOFException("Source exhausted before reading " + (i2 - i) + " bytes. Only " + read + " bytes were read."));
            }
            i3 += read;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast compiles and
        // the original exception is thrown unchanged.
        throw (T) thrown;
    }
}
