/*
 * Static helpers for building strings, naming numbered states, writing values to a Parcel and
 * registering algorithms on a provider. The string helpers append their arguments in a fixed order
 * to a new or given StringBuilder. The state helpers map small integer codes to names, flags or
 * step values, and most of them throw on codes outside their range.
 */
package app.sdk;

import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class StringUtils3 {
    /**
     * Appends i and the three strings, logs the text through BoundsChecker.log, then throws null,
     * which raises NullPointerException, so it never returns normally.
     */
    public static void logAndFail(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        BoundsChecker.log(sb.toString());
        throw null;
    }

    /**
     * Names codes 1 to 9; any other code throws NullPointerException.
     */
    public static String captureSessionStateName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZED";
            case 2:
                return "PENDING_OPEN";
            case 3:
                return "OPENING";
            case 4:
                return "OPENED";
            case 5:
                return "CONFIGURED";
            case 6:
                return "CLOSING";
            case 7:
                return "REOPENING";
            case 8:
                return "RELEASING";
            case 9:
                return "RELEASED";
            default:
                throw null;
        }
    }

    /**
     * Same names as captureSessionStateName, but an unknown code yields the four-letter text
     * "null" instead of throwing or returning a null reference.
     */
    public static String captureSessionStateNameOrNull(int i) {
        switch (i) {
            case 1:
                return "INITIALIZED";
            case 2:
                return "PENDING_OPEN";
            case 3:
                return "OPENING";
            case 4:
                return "OPENED";
            case 5:
                return "CONFIGURED";
            case 6:
                return "CLOSING";
            case 7:
                return "REOPENING";
            case 8:
                return "RELEASING";
            case 9:
                return "RELEASED";
            default:
                return "null";
        }
    }

    /**
     * Names codes 1 to 8, with "null" as text for any other. The same number can name a different
     * state than in the session mapping: 2 is INITIALIZED here but PENDING_OPEN there.
     */
    public static String cameraDeviceStateName(int i) {
        switch (i) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "INITIALIZED";
            case 3:
                return "GET_SURFACE";
            case 4:
                return "OPENING";
            case 5:
                return "OPENED";
            case 6:
                return "CLOSED";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 and 2 give true, codes 3 and 4 give false, and anything else throws
     * NullPointerException.
     */
    public static boolean isInitialOrPending(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return false;
                }
                throw null;
            }
            return false;
        }
        return true;
    }

    /**
     * Maps 1 to 3000, 2 to 10000 and 3 to 35000; any other value throws NullPointerException.
     */
    public static long timeoutForStep(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return 35000L;
                }
                throw null;
            }
            return 10000L;
        }
        return 3000L;
    }

    /**
     * Codes 1 and 3 give true, codes 2 and 4 give false, and anything else throws
     * NullPointerException.
     */
    public static boolean isOpenStep(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return false;
                    }
                    throw null;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * i counts back from the end, so 1 is the last element: with five elements, i = 2 reads index
     * 3. A value of 0, or one above the size, throws.
     */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * Produces str + i + str2 + i2 + str3; for example, (3, 7, "a", "b", "c") gives "a3b7c".
     */
    public static String buildMessage(int i, int i2, String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Produces str + i + str2; for example, (4, "x", "y") gives "x4y".
     */
    public static String buildLabel(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns everything sb now holds, not only the appended label.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String appendErrorMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    public static String concatStrings(String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * str comes first and the builder's contents second, the reverse of the parameter order; sb
     * itself is left unchanged.
     */
    public static String concatBuilder(StringBuilder sb, String str) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append((Object) sb);
        return sb2.toString();
    }

    public static String appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Checks str for null, naming it by str2, then returns a new empty builder; str itself is not
     * appended.
     */
    public static StringBuilder createBuilderChecked(String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        return new StringBuilder();
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    /**
     * Appends scopeProvider's text to sb and registers the result as a key with value str. It then
     * starts a fresh builder holding str2.
     */
    public static StringBuilder registerAlgorithmAndAppend(String str, String str2, StringBuilder sb, Context2 scopeProvider, ConfigurableProvider configurableProvider) {
        sb.append(scopeProvider);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder().append(str2);
    }

    public static StringBuilder addAlgorithmThenBuilder(ConfigurableProvider configurableProvider, String str, String str2, String str3) {
        configurableProvider.addAlgorithm(str, str2);
        return new StringBuilder(str3);
    }

    /**
     * Writes i and then the list size, and returns an iterator so the caller can write the
     * elements that follow; an empty list writes 0.
     */
    public static Iterator writeListHeader(Parcel parcel, int i, List list) {
        parcel.writeInt(i);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Accumulator createAndFill(ComposeState composable) {
        Accumulator accumulator = new Accumulator();
        composable.fill(accumulator);
        return accumulator;
    }

    /**
     * If str equals str2, the second put overwrites the first and only i2 remains.
     */
    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    /**
     * Writes i, then 1 for true or 0 for false; a null Boolean throws NullPointerException when
     * unboxed.
     */
    public static void writeBoolean(Parcel parcel, int i, Boolean bool) {
        parcel.writeInt(i);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void writeInteger(Parcel parcel, int i, Integer integer) {
        parcel.writeInt(i);
        parcel.writeInt(integer);
    }

    /**
     * intValue is called only so that a null number throws; callback and itemContent are then
     * null-checked under the names str and str2.
     */
    public static void validateArgs(Number number, ExtendedBase callback, String str, ItemDescriptor itemContent, String str2) {
        number.intValue();
        Intrinsics.checkNotNullParameter(callback, str);
        Intrinsics.checkNotNullParameter(itemContent, str2);
    }

    /**
     * Same appends as logAndFail, without logging or throwing.
     */
    public static void appendAllTyped(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Adds the element named str with z as its optional flag, then pushes a DefaultValueProvider
     * annotation built from i for that element.
     */
    public static void addSerialElement(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, String str, boolean z, int i) {
        pluginGeneratedSerialDescriptor.addElement(str, z);
        pluginGeneratedSerialDescriptor.pushAnnotation(new DefaultValueProvider(i, 3));
    }

    public static void applyDelay(KeyPair keyPair, long j) {
        keyPair.getCursorPosition().reset();
        keyPair.setTimeoutMillis(j);
    }

    /**
     * Same as registerAlgorithmAndAppend, except the next builder is constructed from str2, so a
     * null str2 throws NullPointerException instead of appending the text "null".
     */
    public static StringBuilder registerAlgorithmAndWrap(String str, String str2, StringBuilder sb, Context2 scopeProvider, ConfigurableProvider configurableProvider) {
        sb.append(scopeProvider);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder(str2);
    }
}
