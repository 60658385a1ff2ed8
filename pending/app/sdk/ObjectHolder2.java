/*
 * Holds one object in wrapped and implements many small callback and factory interfaces by casting
 * that object to whatever each method needs, such as a response parser, a motion spec, an image
 * load state, a query writer, KDF settings or a reflected type. An instance only serves the
 * methods that match what it was built with; calling another method fails with ClassCastException
 * at the cast. The constructors and static factories decide what gets wrapped, and the static
 * helpers build length-prefixed byte arrays and accessibility or camera capability wrappers.
 */
package app.sdk;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;

import javax.crypto.spec.SecretKeySpec;

public final class ObjectHolder2 implements KeyCommandMapping, DrawableTarget, ResponseParser, MenuCallback, WindowInsetsListener2, CompleterResolver, ExpressionWriter, ValueSupplier, IterationListener, InstanceFactory {
    /**
     * The only state. Each interface method casts it to its own expected type, and the no-argument
     * constructor leaves it null.
     */
    public Object wrapped;

    public ObjectHolder2() {
    }

    public ObjectHolder2(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Builds a preset by code: 11 wraps a new KdfConfig for deriveKey, 28 wraps the service
     * resolved for RegisteredService, and any other value wraps SharedHelper(10).
     */
    public ObjectHolder2(int wrapped) {
        switch (wrapped) {
            case 11:
                this.wrapped = new KdfConfig();
                break;
            case 28:
                this.wrapped = ServiceRegistry.INSTANCE.resolve(RegisteredService.class);
                break;
            default:
                this.wrapped = new SharedHelper(10);
                break;
        }
    }

    public ObjectHolder2(WorkDatabase wrapped) {
        Checks.checkParameterNotNull(wrapped, "workDatabase");
        this.wrapped = wrapped;
    }

    /**
     * Null is treated as an empty array. The result is the length encoded by intToBytes followed
     * by the data, so a 3-byte input becomes intToBytes(3) plus those 3 bytes.
     */
    public static byte[] prefixWithLength(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        return MiscHelpers.concat(ErrorKeys.intToBytes(data.length), data);
    }

    /**
     * Falls back to DynamicRangeDefaults.standard both below API 33 and when the camera reports no
     * dynamic range profiles.
     */
    public static ObjectHolder2 fromDynamicRangeProfiles(CharacteristicsReader characteristicsCompat) {
        Object wrapped = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristicsCompat.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33);
                wrapped = new ObjectHolder2(new DynamicRangeCapabilities(dynamicRangeProfiles));
            }
        }
        return wrapped == null ? DynamicRangeDefaults.standard : (ObjectHolder2) wrapped;
    }

    /**
     * The parameters take selectionMode before hierarchical, but obtain expects hierarchical third
     * and selectionMode fourth, so the call reorders them.
     */
    public static ObjectHolder2 collectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        return new ObjectHolder2(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    /**
     * Delegates to the wrapped parser and rejects a null result. An AccessException is rethrown
     * with the detail of a 403 TypedListWithId built from its message, and an
     * InvalidInputException becomes a TypedListWithId with code 422.
     */
    @Override
    public String parse(int responseCode, HttpURLConnection connection) throws IOException, TypedListWithId, AccessException, ServiceException {
        try {
            String parsed = ((ResponseParser) this.wrapped).parse(responseCode, connection);
            Checks.checkExpressionNotNull(parsed, "{\n        baseParser.par\u2026seCode, connection)\n    }");
            return parsed;
        } catch (AccessException exception) {
            String message = new TypedListWithId(403, exception.getMessage()).detail;
            throw new AccessException(message);
        } catch (InvalidInputException error) {
            throw new TypedListWithId(422, error.getMessage());
        }
    }

    /**
     * Runs the wrapped MotionSpec with an animation spec built from max. The suspension marker is
     * returned unchanged; any other result must be a SizedValue.
     */
    @Override
    public Object animate(MotionScope info, Float min, Float max, ProgressCallback listener, ResumeContinuation parser) {
        Object result = MotionRunner.run(info, min, MiscHelpers.animationSpec(0.0f, max, 28), (MotionSpec) this.wrapped, listener, parser);
        return result == SuspensionState.COROUTINE_SUSPENDED ? result : (SizedValue) result;
    }

    /**
     * One-shot: the first call stores the completer, and a second call fails the checkState
     * because completer is no longer null. The returned string only labels the chain.
     */
    @Override
    public Object attachCompleter(FutureValue task) {
        FutureChainState holder = (FutureChainState) this.wrapped;
        Checks.checkState("The result can only set once!", holder.completer == null);
        holder.completer = task;
        return "FutureChain[" + holder + "]";
    }

    @Override
    public void onError(Drawable child) {
    }

    /**
     * A null drawable still updates the state, with a ChildNode around null instead of a wrapped
     * drawable.
     */
    @Override
    public void onStart(Drawable child) {
        ImageLoadState imageState = (ImageLoadState) this.wrapped;
        ModifierOwner rect = child != null ? imageState.wrapDrawable(child) : null;
        imageState.updateState(new ChildNode(rect));
    }

    /**
     * A subquery of expression type 7 is rejected for lacking an alias. Other subqueries write
     * their name raw to the encoding writer's own output, not to writer. With aliases enabled,
     * double quotes are stripped from the name, the identifier is written followed by its alias,
     * and the stripped name is recorded as used. Otherwise only the identifier is written.
     */
    @Override
    public void appendExpression(QueryOutput writer, Object column) {
        NamedExpression expr = (NamedExpression) column;
        if (expr instanceof SubqueryExpression) {
            EncodingWriter encodingWriter = (EncodingWriter) this.wrapped;
            encodingWriter.getClass();
            if (expr.expressionType() == 7) {
                SubqueryExpression subquery = (SubqueryExpression) expr;
                subquery.query().getClass();
                throw new IllegalStateException("query in 'from' expression must have an alias");
            }
            String schema = expr.getName();
            encodingWriter.output.append(schema, false);
            return;
        }
        EncodingWriter encodingWriter = (EncodingWriter) this.wrapped;
        if (encodingWriter.aliasesEnabled) {
            AliasRegistry aliasRegistry = encodingWriter.aliasRegistry;
            String schema = expr.getName();
            aliasRegistry.getClass();
            // Example: for a name wrapped in double quotes, the alias lookup and usedNames get the
            // unquoted name, while appendIdentifier still receives the quoted original.
            String quote = schema.replaceAll("\"", "");
            String quoted = aliasRegistry.aliasFor(quote);
            writer.appendIdentifier(schema);
            writer.append(quoted, true);
            aliasRegistry.usedNames.add(quote);
            return;
        }
        writer.appendIdentifier(expr.getName());
    }

    /**
     * Returns the cache directory of the application context, not of the held context. getClass()
     * only forces a NullPointerException on a null context.
     */
    @Override
    public Object get() {
        ContextHolder holder = (ContextHolder) this.wrapped;
        holder.context.getClass();
        return holder.context.getApplicationContext().getCacheDir();
    }

    /**
     * Completion needs no state change; only onStart updates the image state, and onError does
     * nothing either.
     */
    @Override
    public void onSuccess(Drawable child) {
    }

    /**
     * Modifier branches are tried in the order Shift+Ctrl, Ctrl, Shift, Alt, and only the first
     * matching branch is searched. Ctrl+Left gives 4 and Ctrl+Shift+Left gives 35.
     * Ctrl+Shift+Backspace finds nothing in the Shift+Ctrl branch and goes to the fallback.
     */
    @Override
    public int mapKey(KeyEvent event) {
        int i = 0;
        if (event.isShiftPressed() && event.isCtrlPressed()) {
            int keyCode = event.getKeyCode();
            long key = MiscHelpers.keyOf(keyCode);
            if (KeyCodes.matches(key, KeyConstants.directionLeft)) {
                i = 35;
            } else if (KeyCodes.matches(key, KeyConstants.directionRight)) {
                i = 36;
            } else if (KeyCodes.matches(key, KeyConstants.directionUp)) {
                i = 38;
            } else if (KeyCodes.matches(key, KeyConstants.directionDown)) {
                i = 37;
            }
        } else if (event.isCtrlPressed()) {
            int keyCode = event.getKeyCode();
            long key = MiscHelpers.keyOf(keyCode);
            if (KeyCodes.matches(key, KeyConstants.directionLeft)) {
                i = 4;
            } else if (KeyCodes.matches(key, KeyConstants.directionRight)) {
                i = 3;
            } else if (KeyCodes.matches(key, KeyConstants.directionUp)) {
                i = 6;
            } else if (KeyCodes.matches(key, KeyConstants.directionDown)) {
                i = 5;
            } else if (KeyCodes.matches(key, KeyConstants.letterH)) {
                i = 20;
            } else if (KeyCodes.matches(key, KeyConstants.delete)) {
                i = 23;
            } else if (KeyCodes.matches(key, KeyConstants.backspace)) {
                i = 22;
            } else if (KeyCodes.matches(key, KeyConstants.backslash)) {
                i = 43;
            }
        } else if (event.isShiftPressed()) {
            int keyCode = event.getKeyCode();
            long key = MiscHelpers.keyOf(keyCode);
            if (KeyCodes.matches(key, KeyConstants.moveHome)) {
                i = 41;
            } else if (KeyCodes.matches(key, KeyConstants.moveEnd)) {
                i = 42;
            }
        } else if (event.isAltPressed()) {
            int keyCode = event.getKeyCode();
            long key = MiscHelpers.keyOf(keyCode);
            if (KeyCodes.matches(key, KeyConstants.backspace)) {
                i = 24;
            } else if (KeyCodes.matches(key, KeyConstants.delete)){
                i = 25;
            }
        }
        // 0 means no shortcut matched, so the wrapped DefaultKeyMapping decides.
        return i == 0 ? ((DefaultKeyMapping) this.wrapped).mapKey(event) : i;
    }

    /**
     * Hashes, for each counter value from 1, the counter bytes, the encoded private key and the
     * concatenated info fields. It then joins the digests and returns the first 32 bytes as an AES
     * key.
     */
    public SecretKeySpec deriveKey(SecretKeySpec privateKey, byte[] alg, byte[] info, byte[] initiatorInfo, byte[] responderInfo, byte[] initiatorPublicKey) throws KdfException {
        byte[] combinedInfo = MiscHelpers.concat(alg, info, initiatorInfo, responderInfo, initiatorPublicKey);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        SecurityProvider provider = ((KdfConfig) this.wrapped).provider;
        MessageDigest digest;
        try {
            // With no configured provider, the default provider lookup supplies SHA-256; a missing
            // algorithm becomes a KdfException.
            if (provider == null) {
                digest = MessageDigest.getInstance("SHA-256");
            } else {
                digest = MessageDigest.getInstance("SHA-256", provider);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new KdfException("Couldn't get message digest for KDF: " + e.getMessage(), (Throwable) e);
        }
        int iterationCount = 1;
        while (true) {
            // Digest length in bits, computed as a long so the int conversion can be checked for
            // overflow.
            long digestLength = digest.getDigestLength() * 8L;
            int digestBits = (int) digestLength;
            if (digestBits != digestLength) {
                throw new OverflowException("Integer overflow");
            }
            // Number of digests needed to cover 256 bits, rounded up. SHA-256 gives (256+255)/256
            // = 1, so the loop runs once; a 160-bit digest would give 2.
            int iterationsCount = (digestBits + 255) / digestBits;

            if (iterationCount > iterationsCount) {
                break;
            }
            byte[] counterBytes = ErrorKeys.intToBytes(iterationCount);
            digest.update(counterBytes);
            digest.update(privateKey.getEncoded());
            if (combinedInfo != null) {
                digest.update(combinedInfo);
            }
            try {
                byte[] digest2 = digest.digest();
                baos.write(digest2);

                iterationCount += 1;
            } catch (IOException e) {
                throw new KdfException(StringUtils3.appendMessage(e, new StringBuilder("Couldn't write derived key: ")), e);
            }
        }
        byte[] derivedKey = baos.toByteArray();
        int outputLength = 32;
        // With SHA-256 the single 32-byte digest is used as is. Longer output, such as 40 bytes
        // from two 160-bit blocks, is cut to 32 bytes.
        return (derivedKey.length == outputLength) ? new SecretKeySpec(derivedKey, "AES") : new SecretKeySpec(MiscHelpers.copyRange(0, outputLength, derivedKey), "AES");
    }

    /**
     * Returns 0 when the key is absent.
     */
    public int getIntPreference(String key) {
        Checks.checkParameterNotNull(key, "key");
        return ((SharedPreferences) this.wrapped).getInt(key, 0);
    }

    /**
     * The view argument is ignored; only the insets go to the wrapped CoordinatorLayout.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
        return ((CoordinatorLayout) this.wrapped).setWindowInsets(insets);
    }

    /**
     * allMenusAreClosing is ignored; the host is told about every menu close.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((WindowMenuHost) this.wrapped).handleMenuClosed(menu);
    }

    /**
     * The wrapped Type must be parameterized with a Class as its first argument. EnumMap<Color,
     * String> yields new EnumMap(Color.class), while a raw type, or a key that is a type variable
     * or wildcard, throws TypeConstructionException.
     */
    @Override
    public Object construct() {
        Type type = (Type) this.wrapped;
        if (!(type instanceof ParameterizedType)) {
            throw new TypeConstructionException("Invalid EnumMap type: " + type.toString());
        }
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(keyType instanceof Class)) {
            throw new TypeConstructionException("Invalid EnumMap type: " + type.toString());
        }
        return (Object) new EnumMap((Class) keyType);
    }

    /**
     * Reports the menu opening to the window callback when one is set, and returns true whether or
     * not a callback exists.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((WindowMenuHost) this.wrapped).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }
}
