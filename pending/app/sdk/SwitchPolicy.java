/*
 * One class implements many small interfaces, and the int mode fixed at construction picks the
 * branch in appendValue, write, getKey and toString; the other methods ignore mode. Static helpers
 * build ByteSequence values from byte ranges, Base64, hex and UTF-8, and build the Intent that
 * opens AuthenticatorActivity. The createIntentWithBundle, createIntentWithBundleGoBack and
 * createAuthenticatorIntent helpers all go through buildAuthenticatorIntent. Other members write
 * SQL fragments to a SqlBuilder, escape strings JSON-style, compare by reference, or act as empty
 * stores and listeners.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;

public class SwitchPolicy implements ComponentFactory, StartupHook, FeatureKey, SwapValidator, CompletionListener, LeakReporter, LogSink, ChangeObserver, ValueAppender, OrderResolver, EquivalencePolicy, ObjectWriter, IdentityColumnWriter, KeyValueStore, ContextListener, MapProvider {
    /**
     * Value 25 makes appendValue attribute-aware, 20 makes write emit a LIMIT clause, 4 makes
     * getKey return the deeplink key, and 5 makes toString return ReferentialEqualityPolicy. Any
     * other value takes the default branch in each.
     */
    public final int mode;

    public static final SwitchPolicy modeOne = new SwitchPolicy(1);
    public static final SwitchPolicyCompanion referentialPolicy = new SwitchPolicyCompanion(null);
    public static final SwitchPolicy modeTwo = new SwitchPolicy(2);
    public static final SwitchPolicy modeThree = new SwitchPolicy(3);
    public static final SwitchPolicy modeFour = new SwitchPolicy(4);
    public static final SwitchPolicy modeFive = new SwitchPolicy(5);
    public static final SwitchPolicy modeSix = new SwitchPolicy(6);
    public static final SwitchPolicy modeSeven = new SwitchPolicy(7);
    public static SwitchPolicy sharedInstance;

    public SwitchPolicy(int mode) {
        this.mode = mode;
    }

    /**
     * Bounds-checks, then copies array[offset, offset + byteCount) into a new ByteSequence. A
     * byteCount of -1234567890 is replaced by the array length, so offset 0 with that value on a
     * 10-byte array copies all 10 bytes.
     */
    public static ByteSequence ofBytesRange(int offset, int byteCount, byte[] array) {
        if (byteCount == -1234567890) {
            byteCount = array.length;
        }
        Bounds.checkOffsetAndCount(array.length, offset, byteCount);
        return new ByteSequence(ArrayUtils.copyRange(offset, byteCount + offset, array));
    }

    /**
     * The argument is cast to Ordered, so any other type throws ClassCastException.
     */
    @Override
    public int orderOf(Object serviceTaskListener) {
        return ((Ordered) serviceTaskListener).getOrder();
    }

    /**
     * Mask 44 (4 + 8 + 32) resets recreate to false, the screen to null and the register mode to
     * the default. Bit 16 is clear, so the passed bundle is kept. Go-back is false.
     */
    public Intent createIntentWithBundle(Context context, Bundle extras) {
        Checks.checkParameter(context, "context");
        return buildAuthenticatorIntent(this, context, false, false, null, extras, null, 44);
    }

    /**
     * Same mask as createIntentWithBundle, but go-back is true.
     */
    public Intent createIntentWithBundleGoBack(Context context, Bundle bundle) {
        Checks.checkParameter(context, "context");
        return buildAuthenticatorIntent(this, context, true, false, null, bundle, null, 44);
    }

    public void writeLimitClause(EncodingWriter writer, LimitSpec limitClause) {
        SqlBuilder out = writer.builder;
        Integer limit = limitClause.limit;
        // Only a positive limit is written. A null, zero or negative limit writes nothing.
        if (limit != null && limit > 0) {
            out.keyword(SqlKeyword.LIMIT);
            out.append(limit, true);
        }
    }

    @Override
    public void escape(StringBuilder builder, String s) {
        try {
            // Reading the length first makes a null s throw before anything is appended to
            // builder.
            s.length();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c != '\f') {
                    if (c != '\r') {
                        if (c != '\"') {
                            if (c != '\\') {
                                switch (c) {
                                    case '\b':
                                        ((Appendable) builder).append("\\b");
                                        continue;
                                    case '\t':
                                        ((Appendable) builder).append("\\t");
                                        continue;
                                    case '\n':
                                        ((Appendable) builder).append("\\n");
                                        continue;
                                }
                                // The four hex digits are taken high nibble first by shifting 12,
                                // 8, 4 and 0 bits.
                                if ((c >= 0 && c <= 31) || ((c >= Byte.MAX_VALUE && c <= 159) || (c >= '\u2000' && c <= '\u20ff'))) {
                                    ((Appendable) builder).append("\\u");
                                    ((Appendable) builder).append("0123456789ABCDEF".charAt((c >> '\f') & 15));
                                    ((Appendable) builder).append("0123456789ABCDEF".charAt((c >> '\b') & 15));
                                    ((Appendable) builder).append("0123456789ABCDEF".charAt((c >> 4) & 15));
                                    ((Appendable) builder).append("0123456789ABCDEF".charAt(c & 15));
                                } else {
                                    ((Appendable) builder).append(c);
                                }
                            } else {
                                ((Appendable) builder).append("\\\\");
                            }
                        } else {
                            ((Appendable) builder).append("\\\"");
                        }
                    } else {
                        ((Appendable) builder).append("\\r");
                    }
                } else {
                    ((Appendable) builder).append("\\f");
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException. The catch exists only because the
            // Appendable cast declares it.
            throw new RuntimeException("Impossible Exception");
        }
    }

    /**
     * In mode 25, an expression whose type ordinal is 3 is written as an attribute reference, and
     * any other as its bare name followed by a space. Every other mode writes the value as an
     * AttributeRef aliased with "next".
     */
    @Override
    public void appendValue(SqlBuilder w, Object p) {
        switch (mode) {
            case 25:
                ColumnExpression attribute = (ColumnExpression) p;
                if (ExpressionTypes.ordinalOf(attribute.getExpressionType()) != 3) {
                    w.append(attribute.getName(), false);
                    w.space();
                    return;
                } else {
                    w.appendAttribute((AttributeRef) attribute);
                    return;
                }
            default:
                ColumnExpression column = (ColumnExpression) p;
                w.appendAliased("next", (AttributeRef) column);
        }
    }

    /**
     * In mode 20, o is a LimitSpec. In any other mode, o is a column-to-value map, written as
     * UPDATE, the tables, SET, then c = v pairs in the map's iteration order. An empty map leaves
     * SET with no assignments.
     */
    @Override
    public void write(EncodingWriter out, Object o) {
        switch (mode) {
            case 20: {
                writeLimitClause(out, (LimitSpec) o);
                return;
            }
            default: {
                Map values = (Map) o;
                SqlBuilder out1 = out.builder;
                out1.keyword(SqlKeyword.UPDATE);
                out.writeTables();
                out1.keyword(SqlKeyword.SET);
                int index = 0;
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    // A comma is written before each entry except the first, so two entries give
                    // c1 = v1, c2 = v2.
                    if (index > 0) {
                        out1.append(",", false);
                    }
                    out.writeColumn((ColumnExpression) entry.getKey());
                    out.writeOperator(SqlOperator.EQUAL);
                    out.writeValue((ColumnExpression) entry.getKey(), entry.getValue());
                    index++;
                }
            }
        }

    }

    @Override
    public String getKey() {
        switch (mode) {
            case 4:
                return "feature_notification_deeplink";
            default:
                return "feature_show_woc";
        }
    }

    /**
     * Looks up the Executor registered under the MarkerAnnotation qualifier, passes it through
     * checkExpression, and wraps it in an ExecutorWrapper.
     */
    @Override
    public Object create(ComponentContainer container) {
        Executor executor = (Executor) container.get(new AnnotatedClassKey(MarkerAnnotation.class, Executor.class));
        Checks.checkExpression(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorWrapper(executor);
    }

    /**
     * Reference equality: two equal but distinct objects count as different.
     */
    @Override
    public boolean equivalent(Object previous, Object current) {
        return previous == current;
    }

    /**
     * The warning shows this object's and the reference's identity hashes in hex and the
     * referent's class name, or null if the referent is already gone.
     */
    @Override
    public void onError(TrackedReference reference, Throwable th) {
        Object value = reference.get();
        Logging.warn(ClosableReference.class, "Finalized without closing: %x %x (type = %s)", new Object[]{Integer.valueOf(System.identityHashCode(this)), Integer.valueOf(System.identityHashCode(reference)), value == null ? null : value.getClass().getName()});
    }

    /**
     * Returns null rather than an empty map, so callers must handle null.
     */
    @Override
    public Map getAll() {
        return null;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    /**
     * Applies only when the first amount is non-null and numerically zero. compareTo ignores
     * scale, so 0.00 counts as zero where equals would not.
     */
    @Override
    public boolean isApplicable(SwapData swapData) {
        Checks.checkParameter(swapData, "swapData");
        BigDecimal bigDecimal = (BigDecimal) swapData.getAmounts().first;
        return bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) == 0;
    }

    @Override
    public int getInvalidMessageRes() {
        return R.string.swap_strategy_full_invalid_message;
    }

    @Override
    public int getConfirmMessageRes() {
        return R.string.swap_strategy_full_confirm_message;
    }

    /**
     * ConcurrentSkipListMap keeps keys sorted and allows concurrent access, but the keys must be
     * mutually comparable and non-null.
     */
    @Override
    public Object createMap() {
        return new ConcurrentSkipListMap();
    }

    /**
     * Writes the identity clause GENERATED ALWAYS AS IDENTITY (START WITH 1, INCREMENT BY 1)
     * followed by a space.
     */
    @Override
    public void appendIdentityDefinition(SqlBuilder w) {
        w.keyword(SqlKeyword.GENERATED, SqlKeyword.ALWAYS, SqlKeyword.AS, SqlKeyword.IDENTITY);
        w.openParen();
        w.keyword(SqlKeyword.START, SqlKeyword.WITH);
        w.append(1, true);
        w.comma();
        w.keyword(SqlKeyword.INCREMENT, SqlKeyword.BY);
        w.append(1, true);
        w.closeParen();
        w.space();
    }

    @Override
    public void onDone() {
    }

    @Override
    public String toString() {
        switch (mode) {
            case 5:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Default-argument bridge: each set bit in i replaces an argument with its default. Bit 4 sets
     * z2 to false, 8 sets authScreen to null, 16 sets the bundle to null, and 32 sets the register
     * mode to DefaultRegisterMode.INSTANCE. For example, i = 32 keeps every other argument as
     * passed. Bits 1 and 2 are not checked, so z and context are always taken as passed.
     */
    public static Intent buildAuthenticatorIntent(SwitchPolicy switchPolicy, Context context, boolean z, boolean z2, AuthScreen authScreen, Bundle bundle, RegionChangeDescription registerMode, int i) {
        RegisterMode registerMode2;
        if ((i & 4) != 0) {
            z2 = false;
        }
        if ((i & 8) != 0) {
            authScreen = null;
        }
        if ((i & 16) != 0) {
            bundle = null;
        }
        if ((i & 32) != 0) {
            registerMode2 = DefaultRegisterMode.INSTANCE;
        } else {
            registerMode2 = registerMode;
        }
        switchPolicy.getClass();
        // A caller-supplied bundle is modified in place before its extras are copied into the
        // intent.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("INTENT_EXTRA_GO_BACK_PREVIOUS_ACTIVITY", z);
        bundle.putBoolean("INTENT_EXTRA_RECREATE_MAIN_ACTIVITY", z2);
        bundle.putParcelable("INTENT_EXTRA_REGISTER_MODE", registerMode2);
        // The screen extra is added only when a screen is given, so without one the key is absent.
        if (authScreen != null) {
            bundle.putString("INTENT_EXTRA_ADVANCE_TO_SCREEN", authScreen.screenName());
        }
        Intent intent = new Intent(context, AuthenticatorActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    // Accepts both the standard and the URL-safe alphabet; returns null on malformed input.
    public static ByteSequence decodeBase64Url(String string) {
        Checks.checkParameter(string, "<this>");
        byte[] bArr = Base64Tables.BASE64;
        int length = string.length();
        // Trailing padding and whitespace are trimmed first, so they count toward neither the
        // length nor the output size.
        while (length > 0) {
            char charAt = string.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
            length--;
        }
        // Upper bound on the output at 6 bits per character, so 8 characters give 6 bytes. The
        // product is computed as a long so that multiplying by 6 cannot overflow.
        int i = (int) ((((long) length) * 6) / 8);
        byte[] bArr2 = new byte[i];
        int b = 0;
        int i2 = 0;
        int i3 = 0;
        int outIndex = 0;
        boolean z = false;
        while (i2 < length) {
            int charAt2 = string.charAt(i2);
            // Maps A–Z to 0–25, a–z to 26–51 ('a' is 97, minus 71 gives 26) and 0–9 to 52–61 ('0'
            // is 48, plus 4 gives 52).
            if ('A' <= charAt2 && charAt2 < '[') {
                charAt2 -= 65;
            } else if ('a' <= charAt2 && charAt2 < '{') {
                charAt2 -= 71;
            } else if ('0' <= charAt2 && charAt2 < ':') {
                charAt2 += 4;
            } else if (charAt2 == '+' || charAt2 == '-') {
                charAt2 = 62;
            } else if (charAt2 == '/' || charAt2 == '_') {
                charAt2 = 63;
            } else if (charAt2 == '\n' || charAt2 == '\r' || charAt2 == ' ' || charAt2 == '\t') {
                i2++;
                continue;
            } else {
                z = true;
                break;
            }
            // Each character adds 6 bits to b. After every 4 characters (24 bits), the low 24 bits
            // are flushed as 3 bytes.
            b = charAt2 | (b << 6);
            i3++;
            if (i3 % 4 == 0) {
                bArr2[outIndex] = (byte) (b >> 16);
                bArr2[outIndex + 1] = (byte) (b >> 8);
                bArr2[outIndex + 2] = (byte) b;
                outIndex += 3;
            }
            i2++;
        }
        if (z) {
            bArr = null;
        } else {
            // With 1 leftover character there are only 6 bits, too few for a byte, so the input is
            // rejected. With 2 leftovers (12 bits) one byte is emitted, and with 3 (18 bits) two
            // bytes are emitted.
            int i6 = i3 % 4;
            if (i6 != 1) {
                if (i6 == 2) {
                    bArr2[outIndex] = (byte) ((b << 12) >> 16);
                    outIndex += 1;
                } else if (i6 == 3) {
                    int i7 = b << 6;
                    bArr2[outIndex] = (byte) (i7 >> 16);
                    bArr2[outIndex + 1] = (byte) (i7 >> 8);
                    outIndex += 2;
                }
                // The estimate counts inner whitespace, so the array is trimmed when fewer bytes
                // came out. For example, 6 characters with no whitespace give 4 bytes, matching
                // the estimate, and no copy is made.
                if (outIndex != i) {
                    byte[] copyOf = Arrays.copyOf(bArr2, outIndex);
                    Checks.checkExpression(copyOf, "copyOf(...)");
                    bArr = copyOf;
                } else {
                    bArr = bArr2;
                }
            } else {
                bArr = null;
            }
        }
        return bArr != null ? new ByteSequence(bArr) : null;
    }

    /**
     * An odd length throws. Each pair of characters becomes one byte, high nibble first, so "4f"
     * gives 0x4F and a 6-character string gives 3 bytes.
     */
    public static ByteSequence decodeHex(String string) {
        if (string.length() % 2 == 0) {
            int length = string.length() / 2;
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) ((ApiCallKt.hexDigitValue(string.charAt(i2)) << 4) + ApiCallKt.hexDigitValue(string.charAt(i2 + 1)));
            }
            return new ByteSequence(bArr);
        }
        throw new IllegalArgumentException("Unexpected hex string: ".concat(string));
    }

    /**
     * The source string is stored on the ByteSequence's utf8 field next to its encoded bytes.
     */
    public static ByteSequence encodeUtf8(String str) {
        Checks.checkParameter(str, "<this>");
        byte[] bytes = str.getBytes(TextCharsets.UTF_8);
        Checks.checkExpression(bytes, "getBytes(...)");
        ByteSequence byteSequence = new ByteSequence(bytes);
        byteSequence.utf8 = str;
        return byteSequence;
    }

    /**
     * Only checks that message is non-null; nothing is recorded.
     */
    @Override
    public void log(int i, String message, Throwable th, LinkedHashMap linkedHashMap, HashSet hashSet, Long l) {
        Checks.checkParameter(message, "message");
    }

    /**
     * Only checks that context is non-null.
     */
    @Override
    public void configure(SessionType type, Context context) {
        Checks.checkParameter(context, "context");
    }

    /**
     * Uses AuthenticatorActivity.constants as the receiver. Mask 32 keeps go-back true, recreate
     * false, the given screen and no bundle, and defaults only the register mode.
     */
    public static Intent createAuthenticatorIntent(Context context, AuthScreen authScreen) {
        SwitchPolicy switchPolicy = AuthenticatorActivity.constants;
        Checks.checkParameter(context, "context");
        return buildAuthenticatorIntent(switchPolicy, context, true, false, authScreen, null, null, 32);
    }

    /**
     * Ignores the map, like the other store methods here.
     */
    @Override
    public void putAll(Map map) {
    }
}
