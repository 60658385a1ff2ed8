/*
 * Builds an immutable kotlinx.serialization descriptor from a builder's per-element lists. The
 * constructor copies names, child descriptors, annotations and optional flags into arrays, all
 * indexed by element position, and also builds a name-to-index map for lookups. equals compares
 * serial name, type parameters and each element's name and kind, while hashCode reads a value
 * computed lazily on first use.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorImpl implements SerialDescriptor, StringSetSource {
    public final String serialName;
    public final LineBreakUtil kind;
    public final int elementsCount;
    public final List annotations;
    /**
     * Returned by getKeys; duplicate element names collapse into one entry here.
     */
    public final HashSet fieldNames;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndices;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final LazyValue hashCodeValue;

    /**
     * elementsCount is taken as given and not checked against the builder's list sizes, yet equals
     * and toString loop up to it.
     */
    public SerialDescriptorImpl(String serialName, LineBreakUtil kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        KotlinChecks.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = builder.annotations;
        ArrayList fieldNames = builder.elementNames;
        KotlinChecks.checkNotNullParameter(fieldNames, "<this>");
        // The set is sized from the number of names so it can hold all of them.
        HashSet hashSet = new HashSet<>(BoundsChecker.mapCapacity(CollectionSizer.collectionSizeOrDefault(fieldNames, 12)));
        CollectionJoiner.toCollection(fieldNames, hashSet);
        this.fieldNames = hashSet;
        this.elementNames = (String[]) builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = ArrayCopier.compactArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        ArrayList elementOptional = builder.elementOptionality;
        KotlinChecks.checkNotNullParameter(elementOptional, "<this>");
        // Unboxes the builder's Boolean flags into a primitive array of the same length, kept in
        // element order.
        boolean[] zArr = new boolean[elementOptional.size()];
        int i = 0;
        Iterator it = elementOptional.iterator();
        while (it.hasNext()) {
            zArr[i] = ((Boolean) it.next()).booleanValue();
            i++;
        }
        this.elementOptional = zArr;
        String[] strArr = this.elementNames;
        KotlinChecks.checkNotNullParameter(strArr, "<this>");
        // maps each element name to its index
        IndexSequence indexSequence = new IndexSequence(new Alignment(strArr, 9));
        ArrayList arrayList = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(indexSequence, 10));
        Iterator it2 = indexSequence.iterator();
        while (true) {
            IteratorAdapter iteratorAdapter = (IteratorAdapter) it2;
            if (!iteratorAdapter.iterator.hasNext()) {
                this.elementIndices = BoundsChecker.toMap(arrayList);
                this.typeParameterDescriptors = ArrayCopier.compactArray(typeParameters);
                // The hash is computed the first time hashCode is called, then reused.
                this.hashCodeValue = FlagsDecoder.lazy(new LazyHashInitializer(this, 26));
                return;
            }
            IndexedPair indexedPair = (IndexedPair) iteratorAdapter.next();
            Object obj = indexedPair.value;
            Integer num = indexedPair.index;
            // Each entry pairs a name with its position; names ["id", "name"] give id to 0 and
            // name to 1.
            arrayList.add(new NamedIndex(obj, Integer.valueOf(num.intValue())));
        }
    }

    @Override
    public final Set getKeys() {
        return this.fieldNames;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        KotlinChecks.checkNotNullParameter(name, "name");
        Integer num = (Integer) this.elementIndices.get(name);
        // An unknown name returns -3 instead of throwing.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final LineBreakUtil getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    /**
     * Only another SerialDescriptorImpl can be equal; element names, annotations and optional
     * flags are not compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SerialDescriptorImpl) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            if (KotlinChecks.areEqual(this.serialName, serialDescriptor.getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((SerialDescriptorImpl) obj).typeParameterDescriptors) && this.elementsCount == serialDescriptor.getElementsCount()) {
                int i = this.elementsCount;
                for (int i2 = 0; i2 < i; i2++) {
                    // Child descriptors are compared only by serial name and kind, not in depth.
                    if (!KotlinChecks.areEqual(this.elementDescriptors[i2].getSerialName(), serialDescriptor.getElementDescriptor(i2).getSerialName()) || !KotlinChecks.areEqual(this.elementDescriptors[i2].getKind(), serialDescriptor.getElementDescriptor(i2).getKind())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getElementName(int i) {
        // The index is not range-checked here, so an index outside the arrays throws
        // ArrayIndexOutOfBoundsException; the same holds for the other indexed getters.
        return this.elementNames[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    public final int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final String toString() {
        // Writes the serial name and "(", then maps each index from 0 up to elementsCount through
        // the function, joins the results with ", " and closes with ")".
        return CollectionJoiner.joinToString(RangesHelper.until(0, this.elementsCount), ", ", StringBuilderHelper.appendAndBuild(new StringBuilder(), this.serialName, '('), ")", new DispatchFunction1(this, 18), 24);
    }
}
