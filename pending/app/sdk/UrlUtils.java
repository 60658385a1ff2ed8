/*
 * Holds unrelated helpers alongside an abstract contract that subclasses implement: start and stop
 * callbacks, integer range and step getters, and an active flag. The static methods stand alone: a
 * composable effect keyed on the current Context, decoding and encoding of parameter maps, parsing
 * a foreground period from JSON, Set equality and hash helpers, composing filtered set views,
 * walking ContextWrapper chains to an Activity, skipping stream bytes, and switching window
 * brightness. setWindowBrightness relies on findActivity when the context is not itself an
 * Activity.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import kotlin.jvm.functions.Function1;

public abstract class UrlUtils {

    public abstract void onStart();


	public abstract void onStop();

    public abstract int getMinValue();

    public abstract int getMaxValue();

    public abstract int getStepCount();

    public abstract int getCurrentValue();

    public abstract int getPreviousValue();

    public abstract int getNextValue();

    public abstract int getDefaultValue();

    public abstract boolean isActive();

    public abstract void setActive(boolean z);

    /**
     * The default does nothing, so subclasses need to override it only if they react to the flag.
     */
    public void onFlagChanged(boolean enabled) {
    }
    public static final void BrightnessEffect(Marker18 marker18, int i) {
        ComposeState composeState = (ComposeState) marker18;
        composeState.startRestartGroup(-1524830123);
        // The body runs when i is nonzero or the composer is not skipping. Otherwise the whole
        // group is skipped.
        if (i != 0 || !composeState.getSkipping()) {

            Context context = (Context) composeState.consume(AndroidCompositionLocals_androidKt.b);
            Unit unit = Unit.INSTANCE;
            composeState.startReplaceGroup(-278352578);
            boolean changed = composeState.changed(context);
            Object remembered = composeState.rememberedValue();
            // The DispatchFunction1 is rebuilt only when the Context changed or nothing was
            // remembered yet. Otherwise the stored callback is reused across recompositions.
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new DispatchFunction1(context, 14);
                composeState.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composeState.endGroup(false);
            // The key is the single Unit instance, so the key itself never differs between
            // recompositions.
            Effects.disposableEffect(unit, function1, composeState);
        } else {
            composeState.skipToGroupEnd();
        }
        RestartScope scope = composeState.endRestartGroup();
        if (scope != null) {
            // Stores a RecomposeLambda capturing i as the update block, but only when
            // endRestartGroup returned a scope.
            scope.updateBlock = new RecomposeLambda(i, 11);
        }

    }

    public static final ParameterSource copyParameters(EncodedParameters parameters) {
        // Builds a fresh parameter set from decoded names and decoded values. A name with no
        // values gets an empty list, so it still appears in the result.
        NullChecks.checkParameter(parameters, "parameters");
        ParametersBuilder builder = FlowRunner.newBuilder();
        for (String name : (Set<String>) parameters.names()) {
            List values = parameters.getAll(name);
            if (values == null) {
                EmptyList emptyList = EmptyList.INSTANCE;
                values = emptyList;
            }
            // Names are decoded with the boolean flag false, and values below with true; the other
            // arguments also differ.
            String decodedName = UrlCodec.decodeComponent(name, 0, 0, false, 15);
           
            Iterable<String> iterable = (Iterable<String>) values;
            // The list is presized by CollectionSizer.sizeOrDefault, with 10 as the fallback
            // capacity.
            ArrayList arrayList = new ArrayList<>(CollectionSizer.sizeOrDefault(iterable, 10));
            for (String item : iterable) {
                arrayList.add(UrlCodec.decodeComponent(item, 0, 0, true, 11));
            }
            builder.appendAll(decodedName, arrayList);
        }
        return builder.build();
    }

    public static void putAllParameters( ParametersBuilder destination,  ValueSource source) {
        // Mirrors copyParameters in the encoding direction, appending into the caller's builder
        // instead of returning one. Keys are encoded with flag false and values with true. A key
        // with null values is still appended, with an empty list.
        Set<String> sourceKeys = (Set<String>) source.names();
        for ( String key : sourceKeys) {
            List originalValues = source.getAll(key);
            if (originalValues == null) {
                EmptyList emptyList = EmptyList.INSTANCE;
                originalValues = emptyList;
            }
            String escapedKey = UrlCodec.encodeComponent(key, false);
             Iterable<String> valuesToEscape = (Iterable<String>) originalValues;
             ArrayList escapedValues = new ArrayList<>(CollectionSizer.sizeOrDefault(valuesToEscape, 10));
            for ( String value : valuesToEscape) {
                NullChecks.checkParameter(value, "<this>");
                escapedValues.add(UrlCodec.encodeComponent(value, true));
            }
            destination.appendAll(escapedKey, escapedValues);
        }
    }

    public static ForegroundPeriod parseForegroundPeriod( JsonObjectWrapper jsonObject) {
        // Any IllegalStateException, NumberFormatException or NullPointerException raised while
        // reading start or duration is rethrown as JsonParseException, with the cause attached.
        try {
            long startTime = jsonObject.get("start").asLong();
            long duration = jsonObject.get("duration").asLong();
            return new ForegroundPeriod(startTime, duration);
        } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
            throw new JsonParseException("Unable to parse json into type InForegroundPeriod", e);
        }
    }

    public static boolean setEquals( Set<?> set,  Object other) {
        // Same reference, or another Set of equal size that this set fully contains. For sets,
        // containment plus equal size means the same elements.
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set) other;
        try {
            return set.size() == otherSet.size() && set.containsAll(otherSet);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public static int setHashCode( Set<?> set) {
        // Sums element hashes with int overflow wrapping, and counts null as 0, so equal sets from
        // setEquals get equal hashes. Example: {"a", null} hashes to 97.
        int hash = 0;
        for ( Object element : set) {
            hash += (element != null) ? element.hashCode() : 0;
        }
        return hash;
    }

    public static SetCombination combineSets(ViewableSet set1, ViewableSet set2) {
        // Both inputs are null-checked before the combined view is created.
        Checks.notNull(set1, "set1");
        Checks.notNull(set2, "set2");
        return new SetCombination(set1, set2);
    }

    public static FilteredSet filteredSet( Set original,  Condition condition) {
        // Sorted inputs get a FilteredSortedSet so ordering is kept. An input that is already a
        // FilteredSet is unwrapped to its source, with both conditions joined in an AndCondition,
        // so repeated filtering stays one level deep.
        if( original instanceof SortedSet){
            SortedSet sortedOriginal = (SortedSet) original;
            if (sortedOriginal instanceof FilteredSet) {
                FilteredSet existingSet = (FilteredSet) sortedOriginal;
                Condition existingCondition = existingSet.condition;

                // getClass throws NullPointerException if the stored condition is null, before it
                // is combined.
                existingCondition.getClass();
                List mergedPredicateList = Arrays.asList(existingCondition, condition);
                AndCondition mergedCondition = new AndCondition(mergedPredicateList);
                SortedSet unwrappedOriginal = (SortedSet) existingSet.source;
                return new FilteredSortedSet(unwrappedOriginal, mergedCondition);
            } else {
                return new FilteredSortedSet(Objects.requireNonNull(sortedOriginal), condition);
            }
        }
        if (original instanceof FilteredSet) {
            FilteredSet existingSet = (FilteredSet) original;
            Condition existingCondition = existingSet.condition;

            existingCondition.getClass();
            List mergedPredicateList = Arrays.asList(existingCondition, condition);
            AndCondition mergedCondition = new AndCondition(mergedPredicateList);
            Set unwrappedOriginal = (Set) existingSet.source;
            return new FilteredSet(unwrappedOriginal, mergedCondition);
        } else {
            Objects.requireNonNull(original);
            return new FilteredSet(original, condition);
        }
    }

    public static final Activity findActivity( Context context) {
        // Unwraps ContextWrapper base contexts recursively until an Activity is found. Returns
        // null once a context is neither an Activity nor a wrapper.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            NullChecks.checkValue(baseContext, "getBaseContext(...)");
            return findActivity(baseContext);
        }
        return null;
    }

    public static void skipFully( SkippableStream source,  long byteCount) {
        // A negative count throws IllegalArgumentException; zero returns at once.
        boolean valid = byteCount >= 0;
        if (!valid) {
            throw new IllegalArgumentException();
        }
        long remainingBytes = byteCount;
        while (remainingBytes > 0) {
            long skippedBytes = source.skip(remainingBytes);
            // When skip makes no progress, one byte is read to tell end of stream apart from a
            // stall. End of stream returns quietly with fewer bytes skipped; otherwise the byte
            // read counts as one skipped. Example: 5 requested, skip returns 2, then 0 with a byte
            // read, leaving 2.
            if (skippedBytes <= 0) {
                if (source.read() == -1) {
                    return;
                }
                skippedBytes = 1;
            }
            remainingBytes -= skippedBytes;
        }
    }

    public static final void setWindowBrightness( Context context, boolean isHighBrightness) {
        NullChecks.checkParameter(context, "context");
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // findActivity handles contexts wrapped in ContextWrapper. Without any Activity the call
        // does nothing.
        if (activity == null) {
            activity = findActivity(context);
        }
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        NullChecks.checkValue(layoutParams, "getAttributes(...)");
        // 1.0f requests full brightness. -1.0f is the platform value meaning no override, so the
        // user's setting applies.
        layoutParams.screenBrightness = isHighBrightness ? 1.0f : -1.0f;
        // The edited attributes take effect only once they are passed back through setAttributes.
        window.setAttributes(layoutParams);
    }

}
