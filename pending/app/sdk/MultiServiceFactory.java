/*
 * Gathers many small service implementations in one class: JCA factory lookups, a byte-block
 * padding scheme, JSON string escaping, typeface resolution, SQL insert writing, client pipeline
 * interceptors and release of pooled objects. Most methods ignore kind; only configureClient and
 * recycle branch on it. The static constants and the lazily made shared instance each fix one
 * kind. No instance method writes an instance field, so one object can serve several interfaces at
 * once.
 */
package app.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Window;

import java.io.Closeable;
import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;

import org.json.JSONException;

public class MultiServiceFactory implements DependencyFactory, CryptoFactory, ValueEqualityHandler, BlockPadding, ClientPlugin, JcaFactory, ByteTransform, RandomSource, LifecycleStrategy, CertificateFactoryProvider, WindowHandler, OpenHelperFactory, ContextInitializer, ContextValidator, ObjectWriter, SiblingFactory, JsonEscaper, TypefaceResolver, InsertWriter {
    /**
     * Set on the first getSharedInstance call to an instance of kind 27 and returned as is on
     * later calls.
     */
    public static MultiServiceFactory sharedInstance;
    public final int kind;
    public static final MultiServiceFactory kindOne = new MultiServiceFactory(1);
    public static final MultiServiceFactory kindTwo = new MultiServiceFactory(2);
    public static final MultiServiceFactory kindThree = new MultiServiceFactory(3);
    public static final MultiServiceFactory kindFour = new MultiServiceFactory(4);
    public static final MultiServiceFactory kindFive = new MultiServiceFactory(5);
    public static final MultiServiceFactory kindSix = new MultiServiceFactory(6);
    public static final MultiServiceFactory kindSeven = new MultiServiceFactory(7);
    public static MultiServiceFactory cachedInstance;
    public static MultiServiceFactory spareInstance;

    public MultiServiceFactory(int i) {
        this.kind = i;
    }

    public static Typeface createTypeface(String str, FontWeightValue fontWeight, int i) {
        // Returns the platform default only for normal style and normal weight with no family
        // name; any other combination goes through a style value derived from weight and style.
        if (FontStyleValue.isSame(i, 0) && ContentInvoker2.areEqual(fontWeight, FontWeightValue.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = JsonUtils2.toTypefaceStyle(fontWeight, i);
        // A null or empty name takes the default family in that style; any other name asks for
        // that family.
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(style) : Typeface.create(str, style);
    }

    public static SwitchRequest loadBrowserSwitchRequest(Context context) {
        // Reads a JSON string from private preferences (mode 0) and parses it; a missing entry and
        // a JSONException both give null.
        String string = context.getApplicationContext().getSharedPreferences("com.braintreepayment.browserswitch.persistentstore", 0).getString("browserSwitch.request", null);
        SwitchRequest request = null;
        if (string != null) {
            try {
                request = SwitchRequest.fromJson(string);
            } catch (JSONException e) {
                e.getMessage();
                Arrays.toString(e.getStackTrace());
            }
        }
        return request;
    }

    @Override
    public OpenHelper createBrowserSwitchClient(HelperConfiguration configuration) {
        // Copies each configuration field into a new helper, so every call returns a separate
        // helper.
        return new OpenHelperImpl((Context) configuration.context, (String) configuration.name, (HelperCallback) configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public Typeface resolveFontTypeface(FontFamilyName family, FontWeightValue fontWeight, int i) {
        String str = family.name;
        // Picks a family-name suffix from the weight bucket.
        int i2 = fontWeight.weight / 100;
        // Weight 0-199 gives -thin, 200-399 -light, 500-599 -medium and 800-1099 -black; 400-499,
        // 600-799 and anything else keep the plain name. Example: weight 300 gives bucket 3 and
        // the name family-light.
        if (i2 >= 0 && i2 < 2) {
            str = str.concat("-thin");
        } else if (2 <= i2 && i2 < 4) {
            str = str.concat("-light");
        } else if (i2 != 4) {
            if (i2 == 5) {
                str = str.concat("-medium");
            } else if (!(6 <= i2 && i2 < 8) && 8 <= i2 && i2 < 11) {
                str = str.concat("-black");
            }
        }
        Typeface typefaceCreateTypeface = null;
        if (str.length() != 0) {
            Typeface typefaceCandidate = createTypeface(str, fontWeight, i);
            // The suffixed candidate is kept only if it differs from both default typefaces for
            // this style; otherwise the plain family name is resolved instead.
            if (!ContentInvoker2.areEqual(typefaceCandidate, Typeface.create(Typeface.DEFAULT, JsonUtils2.toTypefaceStyle(fontWeight, i))) && !ContentInvoker2.areEqual(typefaceCandidate, createTypeface(null, fontWeight, i))) {
                typefaceCreateTypeface = typefaceCandidate;
            }
        }
        return typefaceCreateTypeface == null ? createTypeface(family.name, fontWeight, i) : typefaceCreateTypeface;
    }

    @Override
    public void bindValue(SqlQueryBuilder statement, Object value) {
        SqlElement element = (SqlElement) value;
        // Only expression elements are appended and other elements are skipped; the cast requires
        // each expression to be a function call and throws ClassCastException otherwise.
        if (element instanceof SqlExpression) {
            SqlExpression expression = (SqlExpression) element;
            ((SqlFunctionCall) expression).getClass();
            statement.appendElement(expression);
        }
    }

    @Override
    public void releaseResource(PooledEntry pooled) {
        Releaser.release(pooled.value);
    }

    @Override
    public void write(EncodingWriter encoder, Object value) {
        Map map = (Map) value;
        SqlQueryBuilder statement = encoder.query;
        // Builds INSERT INTO, the column list, VALUES and ON DUPLICATE KEY UPDATE from the same
        // key set, walked four times; each clause follows the key set's iteration order, so
        // columns, values and updates line up while the map is left unchanged.
        statement.keyword(SqlKeyword.INSERT, SqlKeyword.INTO);
        statement.tableNames(map.keySet());
        statement.openParenthesis();
        statement.commaSeparatedExpressions(map.keySet());
        statement.closeParenthesis();
        statement.space();
        statement.keyword(SqlKeyword.VALUES);
        statement.openParenthesis();
        statement.commaSeparated(map.keySet(), new MapEntryWriter(encoder, map, 1));
        statement.closeParenthesis();
        statement.space();
        statement.keyword(SqlKeyword.ON, SqlKeyword.DUPLICATE, SqlKeyword.KEY, SqlKeyword.UPDATE);
        statement.commaSeparated(map.keySet(), new ComponentDispatcher(21));
    }

    // Strips padding made of a 0x80 marker followed by zero bytes.
    @Override
    public int removePadding(byte[] block) throws PaddingException {
        // Example: an 8-byte block with data in bytes 0-4 and the marker at byte 5 stops the scan
        // at index 5 and returns 3, the marker plus two zeros. An all-zero block stops at index 0
        // and throws.
        int length = block.length - 1;
        while (length > 0 && block[length] == 0) {
            length--;
        }
        if (block[length] != -128) {
            throw new PaddingException("pad block corrupted");
        }
        return block.length - length;
    }

    @Override
    public Mac createMac(String name) throws NoSuchAlgorithmException {
        return Mac.getInstance(name);
    }

    @Override
    public void applyWindow(Window window, Context context, SdkCoreHandle sdkCore) {
        ContentInvoker2.checkNotNullParameter(context, "context");
        ContentInvoker2.checkNotNullParameter(sdkCore, "sdkCore");
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String name) {
        try {
            // Checked exceptions from the lookup pass through rethrow unchanged instead of being
            // wrapped; createCipher does the same.
            return AlgorithmParameters.getInstance(name);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object newList() {
        return new ArrayList();
    }

    @Override
    public SiblingFactory createSibling() {
        // Each call builds a fresh instance of kind 22, which takes the default branches of
        // configureClient and recycle.
        return new MultiServiceFactory(22);
    }

    @Override
    public void attachContext(Context context) {
    }

    /**
     * Reports false for every input.
     */
    public boolean hasNoContent(CharSequence code) {
        return false;
    }

    @Override
    public Signature createSignature(String name) throws NoSuchAlgorithmException {
        return Signature.getInstance(name);
    }

    @Override
    public boolean isEquivalent(Object newItem, Object oldItem) {
        return false;
    }

    @Override
    public void register(ClearableStore container) {
        // Registering empties the container at once; nothing is kept.
        container.clear();
    }

    @Override
    public CertificateFactory createCertificateFactory(String name) throws CertificateException {
        return CertificateFactory.getInstance(name);
    }

    @Override
    public Typeface resolveTypeface(FontWeightValue fontWeight, int i) {
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public Cipher createCipher(String name) {
        try {
            return Cipher.getInstance(name);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String name) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(name);
    }

    @Override
    public void configureClient(ServiceClient client, ClientConfigBlock block) {
        // Kind 5 intercepts the response pipeline at its response phase; every other kind
        // intercepts the request pipeline at its request phase. The block must be an
        // InterceptorBlock.
        switch (this.kind) {
            case 5: {
                InterceptorBlock interceptor = (InterceptorBlock) block;
                ContentInvoker2.checkNotNullParameter(client, "client");
                client.responsePipeline.intercept(PipelinePhases.responsePhase, new PhaseInterceptor(interceptor, null, 2));
                break;
            }
            default: {
                InterceptorBlock interceptor = (InterceptorBlock) block;
                ContentInvoker2.checkNotNullParameter(client, "client");
                client.requestPipeline.intercept(PipelinePhases.requestPhase, new PhaseInterceptor(interceptor, null, 6));
                break;
            }
        }
    }

    @Override
    public byte[] transform(int predictor, int encodedLength, byte[] bitmap) {
        // Copies encodedLength bytes starting at index predictor; positions past the end come back
        // as zeros, a start beyond the array length throws, and a negative length throws
        // IllegalArgumentException.
        return Arrays.copyOfRange(bitmap, predictor, predictor + encodedLength);
    }

    @Override
    public Disposer createViewLifecycle(ComposeViewBase composeView) {
        ErrorHolder errorHolder;
        // An attached view must already have a lifecycle owner in its tree, or the call fails; the
        // returned disposer follows that owner's lifecycle.
        if (composeView.isAttachedToWindow()) {
            LifecycleOwnerRef lifecycleOwner = ViewTreeLookup.findLifecycleOwner(composeView);
            if (lifecycleOwner == null) {
                Errors.illegalState("View tree for " + composeView + " has no ViewTreeLifecycleOwner");
                throw null;
            }
            return LifecycleDisposers.forLifecycle(composeView, lifecycleOwner.getLifecycle());
        }
        // A detached view waits for attachment through a listener. The holder is made first
        // because the listener refers to it, and its value is filled afterwards because that value
        // refers to the listener.
        ErrorHolder errorHolder2 = new ErrorHolder();
        AttachListener attachListener = new AttachListener(composeView, 0, errorHolder2);
        composeView.addOnAttachStateChangeListener(attachListener);
        errorHolder2.value = new ViewModelFactoryCreator(10, composeView, attachListener);
        errorHolder = errorHolder2;
        return new HolderDisposer(errorHolder, 11);
    }

    @Override
    public void seedRandom(SecureRandom random) {
    }

    @Override
    public KeyFactory createKeyFactory(String name) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(name);
    }

    // Writes the string with JSON escapes.
    @Override
    public void appendEscaped(StringBuilder builder, String code) {
        // Held as an Appendable, whose append declares IOException; StringBuilder never throws it,
        // so the catch block is not reached.
        Appendable builder2 = builder;
        try {
            int length = code.length();
            for (int i = 0; i < length; i++) {
                char cCharAt = code.charAt(i);
                if (cCharAt != '\f') {
                    if (cCharAt != '\r') {
                        if (cCharAt != '\"' && cCharAt != '/') {
                            if (cCharAt == '\\') {
                                builder2.append("\\\\");
                            } else if (cCharAt == '\b') {
                                builder2.append("\\b");
                            } else if (cCharAt != '\t') {
                                if (cCharAt != '\n') {
                                    // Control characters 0-31, 127-159 and the range 0x2000-0x20FF
                                    // become a backslash, the letter u and four uppercase hex
                                    // digits taken by shifts of 12, 8, 4 and 0, so 0x2028 is
                                    // written with the digits 2028. Quote and slash are each
                                    // prefixed with one backslash.
                                    if ((cCharAt >= 0 && cCharAt <= 31) || ((cCharAt >= 127 && cCharAt <= 159) || (cCharAt >= 8192 && cCharAt <= 8447))) {
                                        builder2.append("\\u");
                                        builder2.append("0123456789ABCDEF".charAt((cCharAt >> '\f') & 15));
                                        builder2.append("0123456789ABCDEF".charAt((cCharAt >> '\b') & 15));
                                        builder2.append("0123456789ABCDEF".charAt((cCharAt >> 4) & 15));
                                        builder2.append("0123456789ABCDEF".charAt(cCharAt & 15));
                                    } else {
                                        builder2.append(cCharAt);
                                    }
                                } else {
                                    builder2.append("\\n");
                                }
                            } else {
                                builder2.append("\\t");
                            }
                        } else {
                            builder2.append('\\').append(cCharAt);
                        }
                    } else {
                        builder2.append("\\r");
                    }
                } else {
                    builder2.append("\\f");
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Impossible Error");
        }
    }

    // Pads the block with a 0x80 marker followed by zero bytes.
    @Override
    public int writePadding(int length, byte[] block) {
        // Returns the padding length including the marker: length 5 in an 8-byte block sets byte 5
        // to 0x80 and bytes 6 and 7 to 0, then returns 3. The length must be below block.length.
        int length2 = block.length - length;
        block[length] = Byte.MIN_VALUE;
        for (int i = length + 1; i < block.length; i++) {
            block[i] = 0;
        }
        return length2;
    }

    @Override
    public SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
        // Asks the installed providers for an algorithm named DEFAULT and throws
        // NoSuchAlgorithmException if none supplies it.
        return SecureRandom.getInstance("DEFAULT");
    }

    @Override
    public Object createExecutor(DependencyContainer container) {
        // Looks up the Executor bound under ExecutorQualifier and runs it through a null check
        // before wrapping it.
        Object executor = container.get(new AnnotatedClassKey(ExecutorQualifier.class, Executor.class));
        ContentInvoker2.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return new ExecutorWrapper((Executor) executor);
    }

    public static MultiServiceFactory getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MultiServiceFactory(27);
        }
        return sharedInstance;
    }

    @Override
    public void recycle(Object pooledObject) {
        switch (this.kind) {
            // Kind 11 closes a Closeable and drops any IOException; every other kind treats the
            // object as a Bitmap and recycles it.
            case 11: {
                Closeable closeable = (Closeable) pooledObject;
                try {
                    // Lets the IOException handler compile when close declares no checked exception.
                    if (false) {
                        throw (IOException) null;
                    }
                    Closeables.close(closeable);
                } catch (IOException e) {
                }
                return;
            }
            default:
                ((Bitmap) pooledObject).recycle();
                return;
        }
    }

    @Override
    public void validateContext(SdkCoreHandle sdkCore, Context context) {
        ContentInvoker2.checkNotNullParameter(context, "context");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw rethrow(th); the
        // unchecked cast lets the original throwable leave without wrapping.
        throw (T) thrown;
    }
}
