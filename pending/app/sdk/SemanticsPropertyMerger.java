/*
 * Dispatches on kind to one of thirty two-argument functions, each shared as a static instance.
 * Kinds 0 through 17 take a SaveScope and a value and turn the value into a saveable form: a raw
 * field, a string, Boolean.FALSE for a sentinel value, or a list whose entries are often produced
 * by SaverRegistry.save with a nested saver and the same scope. Kinds 18 through 28 combine a
 * parent value with a child value by concatenating lists, keeping the first value, falling back
 * field by field, or throwing for values that must not be merged. Any other kind, including 29,
 * returns the first argument unless it is null.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SemanticsPropertyMerger extends LambdaBase implements SuspendFunction2 {

    public static final SemanticsPropertyMerger IntValue = new SemanticsPropertyMerger(2, 0);
    public static final SemanticsPropertyMerger ColorValue = new SemanticsPropertyMerger(2, 1);
    public static final SemanticsPropertyMerger ShapeValue = new SemanticsPropertyMerger(2, 2);
    public static final SemanticsPropertyMerger TextRangeValue = new SemanticsPropertyMerger(2, 3);
    public static final SemanticsPropertyMerger BoundsValue = new SemanticsPropertyMerger(2, 4);
    public static final SemanticsPropertyMerger ContentDescription = new SemanticsPropertyMerger(2, 5);
    public static final SemanticsPropertyMerger PaneTitle = new SemanticsPropertyMerger(2, 6);
    public static final SemanticsPropertyMerger StateDescription = new SemanticsPropertyMerger(2, 7);
    public static final SemanticsPropertyMerger RoleValue = new SemanticsPropertyMerger(2, 8);
    public static final SemanticsPropertyMerger ProgressValue = new SemanticsPropertyMerger(2, 9);
    public static final SemanticsPropertyMerger RangeValue = new SemanticsPropertyMerger(2, 10);
    public static final SemanticsPropertyMerger ActionList = new SemanticsPropertyMerger(2, 11);
    public static final SemanticsPropertyMerger ChildrenList = new SemanticsPropertyMerger(2, 12);
    public static final SemanticsPropertyMerger LinkValue = new SemanticsPropertyMerger(2, 13);
    public static final SemanticsPropertyMerger TextValue = new SemanticsPropertyMerger(2, 14);
    public static final SemanticsPropertyMerger ErrorMessage = new SemanticsPropertyMerger(2, 15);
    public static final SemanticsPropertyMerger ImeAction = new SemanticsPropertyMerger(2, 16);
    public static final SemanticsPropertyMerger TestTag = new SemanticsPropertyMerger(2, 17);
    public static final SemanticsPropertyMerger LiveRegion = new SemanticsPropertyMerger(2, 18);
    public static final SemanticsPropertyMerger DialogFlag = new SemanticsPropertyMerger(2, 19);
    public static final SemanticsPropertyMerger PopupFlag = new SemanticsPropertyMerger(2, 20);
    public static final SemanticsPropertyMerger FocusFlag = new SemanticsPropertyMerger(2, 21);
    public static final SemanticsPropertyMerger DisabledFlag = new SemanticsPropertyMerger(2, 22);
    public static final SemanticsPropertyMerger SelectedFlag = new SemanticsPropertyMerger(2, 23);
    public static final SemanticsPropertyMerger CheckedState = new SemanticsPropertyMerger(2, 24);
    public static final SemanticsPropertyMerger ToggleState = new SemanticsPropertyMerger(2, 25);
    public static final SemanticsPropertyMerger HeadingFlag = new SemanticsPropertyMerger(2, 26);
    public static final SemanticsPropertyMerger InvisibleFlag = new SemanticsPropertyMerger(2, 27);
    public static final SemanticsPropertyMerger EditableFlag = new SemanticsPropertyMerger(2, 28);
    public static final SemanticsPropertyMerger VerticalScrollValue = new SemanticsPropertyMerger(2, 29);
    /**
     * Selects the branch in invoke. The branch taken depends only on this number, not on the name
     * of the constant holding the instance.
     */
    public final int kind;

    /**
     * Every shared instance passes arity 2 to LambdaBase, matching the two parameters of invoke.
     */
    public SemanticsPropertyMerger(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                SaveScope parentValue = (SaveScope) first;
                long childValue = ((LongValue2) second).value;
                // A packed value equal to 16 is saved as Boolean.FALSE. Any other value is
                // converted by ContentInvoker2.toArgb and boxed as an Integer.
                if (childValue == 16) {
                    return Boolean.FALSE;
                }
                return Integer.valueOf(ContentInvoker2.toArgb(childValue));
            }
            case 1: {
                SaveScope scope = (SaveScope) first;
                // The scope is not used; the weight is returned unchanged.
                return ((WeightValue) second).weight;
            }
            case 2: {
                SaveScope parentValue = (SaveScope) first;
                LinkAnnotationUrl childValue = (LinkAnnotationUrl) second;
                // Produces a two-element list: the url, then the styles saved with linkStylesSaver
                // under the same scope.
                return CollectionsUtil.arrayListOf(childValue.url, SaverRegistry.save(childValue.styles, SaverRegistry.linkStylesSaver, parentValue));
            }
            case 3: {
                SaveScope parentValue = (SaveScope) first;
                LocaleListValue childValue = (LocaleListValue) second;
                List list = childValue.locales;
                // The output is presized to the input and filled in the same order, one
                // localeSaver result per locale, so an empty locale list saves as an empty list.
                List list2 = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    list2.add(SaverRegistry.save((LocaleValue) list.get(i), SaverRegistry.localeSaver, parentValue));
                }
                return list2;
            }
            case 4: {
                SaveScope scope = (SaveScope) first;
                LocaleValue localeValue = (LocaleValue) second;
                // A locale is reduced to its BCP 47 language tag string.
                return localeValue.locale.toLanguageTag();
            }
            case 5: {
                SaveScope scope = (SaveScope) first;
                long j = ((PackedSize) second).packedValue;
                // sentinel packed value that is saved as false
                if (PackedSize.isSame(j, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }
                // Any other packed size becomes a two-element list of the parts extracted by xOf
                // and yOf.
                return CollectionsUtil.arrayListOf(PackedSize.xOf(j), PackedSize.yOf(j));
            }
            case 6: {
                SaveScope parentValue = (SaveScope) first;
                RequestConfig childValue = (RequestConfig) second;
                // Produces a four-element list: mode wrapped in IntSentinel, optionalMode wrapped
                // in OptionalIntSentinel, the unit value through unitSaver, then indent through
                // indentSaver. Only position identifies each field.
                return CollectionsUtil.arrayListOf(new IntSentinel(childValue.mode), new OptionalIntSentinel(childValue.optionalMode), SaverRegistry.save(new ConfigConstants(childValue.unitValue), SaverRegistry.unitSaver, parentValue), SaverRegistry.save(childValue.indent, SaverRegistry.indentSaver, parentValue));
            }
            case 7: {
                SaveScope scope = (SaveScope) first;
                ShadowSpec shadowSpec = (ShadowSpec) second;
                // Produces three entries: the color through colorSaver, the offset through
                // packedSizeSaver, then the blur radius stored as is.
                return CollectionsUtil.arrayListOf(SaverRegistry.save(new LongValue2(shadowSpec.color), SaverRegistry.colorSaver, scope), SaverRegistry.save(new PackedSize(shadowSpec.offset), SaverRegistry.packedSizeSaver, scope), shadowSpec.blurRadius);
            }
            case 8: {
                SaveScope parentValue = (SaveScope) first;
                StyleSpec styleSpec = (StyleSpec) second;
                // Produces fourteen entries in a fixed order. fontStyle, fontSynthesis and
                // fontFeatureSettings are stored raw, index 5 is always the constant -1, and the
                // remaining entries go through their matching savers. Changing this order moves
                // every later field to a different position.
                return CollectionsUtil.arrayListOf(SaverRegistry.save(new LongValue2(styleSpec.foreground.color()), SaverRegistry.colorSaver, parentValue), SaverRegistry.save(new ConfigConstants(styleSpec.fontSize), SaverRegistry.unitSaver, parentValue), SaverRegistry.save(styleSpec.fontWeight, SaverRegistry.weightSaver, parentValue), styleSpec.fontStyle, styleSpec.fontSynthesis, -1, styleSpec.fontFeatureSettings, SaverRegistry.save(new ConfigConstants(styleSpec.letterSpacing), SaverRegistry.unitSaver, parentValue), SaverRegistry.save(styleSpec.baselineShift, SaverRegistry.baselineShiftSaver, parentValue), SaverRegistry.save(styleSpec.geometricTransform, SaverRegistry.geometricTransformSaver, parentValue), SaverRegistry.save(styleSpec.localeList, SaverRegistry.localeListSaver, parentValue), SaverRegistry.save(new LongValue2(styleSpec.background), SaverRegistry.colorSaver, parentValue), SaverRegistry.save(styleSpec.decoration, SaverRegistry.decorationSaver, parentValue), SaverRegistry.save(styleSpec.shadow, SaverRegistry.shadowSaver, parentValue));
            }
            case 9: {
                SaveScope scope = (SaveScope) first;
                ShiftValue shift = (ShiftValue) second;
                // The shift amount is returned as is.
                return shift.amount;
            }
            case 10: {
                SaveScope scope = (SaveScope) first;
                FloatPair range = (FloatPair) second;
                // A float pair becomes a two-element list, first then second.
                return CollectionsUtil.arrayListOf(range.first, range.second);
            }
            case 11: {
                SaveScope parentValue = (SaveScope) first;
                IndentPair indentPair = (IndentPair) second;
                // Both indents are saved through unitSaver, first then rest.
                return CollectionsUtil.arrayListOf(SaverRegistry.save(new ConfigConstants(indentPair.first), SaverRegistry.unitSaver, parentValue), SaverRegistry.save(new ConfigConstants(indentPair.rest), SaverRegistry.unitSaver, parentValue));
            }
            case 12: {
                SaveScope parentValue = (SaveScope) first;
                LinkStyleSet linkStyles = (LinkStyleSet) second;
                // The four styles are saved with styleSpecSaver in the order style, focused,
                // hovered, pressed.
                return CollectionsUtil.arrayListOf(SaverRegistry.save(linkStyles.style, SaverRegistry.styleSpecSaver, parentValue), SaverRegistry.save(linkStyles.focusedStyle, SaverRegistry.styleSpecSaver, parentValue), SaverRegistry.save(linkStyles.hoveredStyle, SaverRegistry.styleSpecSaver, parentValue), SaverRegistry.save(linkStyles.pressedStyle, SaverRegistry.styleSpecSaver, parentValue));
            }
            case 13: {
                SaveScope scope = (SaveScope) first;
                long range2 = ((TextRange) second).packedValue;
                // Splits the 64-bit packed range into its high and low 32 bits. Example: packed
                // 0x0000000500000009 becomes [5, 9].
                return CollectionsUtil.arrayListOf((int) (range2 >> 32), (int) (range2 & 4294967295L));
            }
            case 14: {
                SaveScope scope = (SaveScope) first;
                long j = ((ConfigConstants) second).packedValue;
                // The UNSPECIFIED packed value is saved as Boolean.FALSE rather than as an amount
                // and type.
                if (ConfigConstants.isSame(j, ConfigConstants.UNSPECIFIED)) {
                    return Boolean.FALSE;
                }
                // Otherwise the value saves as its amount plus its type wrapped in UnitType.
                return CollectionsUtil.arrayListOf(ConfigConstants.amountOf(j), new UnitType(ConfigConstants.typeOf(j)));
            }
            case 15: {
                SaveScope scope = (SaveScope) first;
                String str = ((UrlAnnotation) second).url;
                return str;
            }
            case 16: {
                SaveScope scope = (SaveScope) first;
                String str = ((StringAnnotation) second).value;
                return str;
            }
            case 17: {
                SaveScope scope = (SaveScope) first;
                // The value is produced by the delegate's toValue; the scope is not used.
                return ((ConcurrencyLimiter) second).delegate.toValue();
            }
            case 18: {
                List list = (List) first;
                List list1 = (List) second;
                // With no parent list the child list is returned as is. Otherwise a copy of the
                // parent gets the child appended, so neither input list is modified. Example: [a]
                // and [b, c] give [a, b, c].
                if (list != null) {
                    ArrayList merged = MutableLists.copyOf((Collection) list);
                    merged.addAll((Collection) list1);
                    list1 = merged;
                }
                return list1;
            }
            case 19: {
                Unit unit = (Unit) first;
                Unit unit2 = (Unit) second;
                // Keeps the parent value and ignores the child.
                return unit;
            }
            case 20: {
                Unit unit3 = (Unit) first;
                Unit unit4 = (Unit) second;
                // This kind always throws; combining two such values is rejected.
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 21: {
                Unit unit5 = (Unit) first;
                Unit unit6 = (Unit) second;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 22: {
                String str2 = (String) first;
                String str3 = (String) second;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 23: {
                NodeRole role = (NodeRole) first;
                int childRole = ((NodeRole) second).value;
                // The child role is read but discarded, so the parent role wins.
                return role;
            }
            case 24: {
                String str4 = (String) first;
                String str5 = (String) second;
                // Keeps the parent string and drops the child string.
                return str4;
            }
            case 25: {
                List list = (List) first;
                List list1 = (List) second;
                // Same concatenation as kind 18: the child is returned alone when the parent is
                // null, otherwise a new list holds the parent followed by the child.
                if (list != null) {
                    ArrayList merged = MutableLists.copyOf((Collection) list);
                    merged.addAll((Collection) list1);
                    list1 = merged;
                }
                return list1;
            }
            case 26: {
                Float f = (Float) first;
                ((Number) second).floatValue();
                return f;
            }
            case 27: {
                Boolean bool = (Boolean) first;
                ((Boolean) second).booleanValue();
                return bool;
            }
            case 28: {
                LabeledAction opt1 = (LabeledAction) first;
                LabeledAction opt2 = (LabeledAction) second;
                // Each field comes from the parent when the parent and that field are non-null,
                // and from the child otherwise. Example: parent (null label, handler H) and child
                // ("Open", handler K) give ("Open", H).
                String label = opt1 != null ? opt1.label : null;
                if (label == null) label = opt2.label;
                ActionHandler targetId = opt1 != null ? opt1.action : null;
                if (targetId == null) targetId = opt2.action;
                return new LabeledAction(label, targetId);
            }
            default: {
                Object childValue = second;
                // Fallback merge: the parent wins unless it is null, in which case the child is
                // returned.
                return first == null ? childValue : first;
            }
        }
    }


}
