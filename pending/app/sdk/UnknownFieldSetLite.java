/*
 * Stores protobuf fields without a known slot as parallel arrays of tags and values, with count
 * marking how many entries are live. Each tag holds the field number above its low three bits and
 * the wire type in them. The wire type decides how a value is sized and written, and which type it
 * must be: Long, ByteString, a nested set or Integer. Only mutable instances accept addField, and
 * the shared empty DEFAULT_INSTANCE is not mutable.
 */
package app.sdk;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE;
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it in.
     */
    public int memoizedSerializedSize = -1;
    public int[] tags;
    public Object[] values;

    static {
        int[] iArr = new int[0];
        DEFAULT_INSTANCE = new UnknownFieldSetLite(0, iArr, new Object[0], false);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = isMutable;
    }

    public static UnknownFieldSetLite newInstance() {
        // A new mutable set starts with room for eight fields.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // For example, tag 26 gives field 3 (26 >>> 3) and wire type 2 (26 & 7), a
            // length-delimited ByteString.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                i2 += ProtoWriter.int64FieldSize(i5, (Long) this.values[i3]);
            } else if (i6 == 1) {
                ((Long) this.values[i3]).getClass();
                // The Long cast above only checks the type, because a fixed-width size depends on
                // the field number alone.
                i2 += ProtoWriter.fixed64FieldSize(i5);
            } else if (i6 == 2) {
                i2 += ProtoWriter.bytesFieldSize(i5, (ByteString) this.values[i3]);
            } else if (i6 == 3) {
                // A group costs a start tag and an end tag of equal size, plus the nested set's
                // own size.
                int tagSize = ProtoWriter.tagSize(i5) * 2;
                i2 += ((UnknownFieldSetLite) this.values[i3]).getSerializedSize() + tagSize;
            } else {
                // Wire types 4, 6 and 7 are rejected.
                if (i6 != 5) {
                    throw new IllegalStateException(ErrorMessages.invalidWireType());
                }
                ((Integer) this.values[i3]).getClass();
                i2 += ProtoWriter.fixed32FieldSize(i5);
            }
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public void addField(int fieldNumberAndWireType, Object value) {
        // Immutable sets, DEFAULT_INSTANCE among them, throw here.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        int i = this.count;
        int[] iArr = this.tags;
        if (i == iArr.length) {
            // Below 4 entries the arrays grow by 8, otherwise by half; for example, a full array
            // of 8 becomes 12, then 18.
            int i2 = i + (i < 4 ? 8 : i >> 1);
            this.tags = Arrays.copyOf(iArr, i2);
            this.values = Arrays.copyOf(this.values, i2);
        }
        int[] iArr2 = this.tags;
        int i3 = this.count;
        iArr2[i3] = fieldNumberAndWireType;
        this.values[i3] = value;
        this.count = i3 + 1;
    }

    public void writeTo(CompositeAdapter writer) throws IOException {
        // An empty set writes nothing and never touches the writer.
        if (this.count == 0) {
            return;
        }
        writer.getClass();
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 == 0) {
                writer.writeInt64(i3, (Long) obj);
            } else if (i4 == 1) {
                writer.writeFixed64(i3, (Long) obj);
            } else if (i4 == 2) {
                writer.writeBytes(i3, (ByteString) obj);
            } else if (i4 == 3) {
                // A group is written through the ProtoWriter in writer.target: a start tag, the
                // nested fields, then an end tag with the same field number.
                ProtoWriter protoWriter = (ProtoWriter) writer.target;
                protoWriter.writeTag(i3, 3);
                ((UnknownFieldSetLite) obj).writeTo(writer);
                protoWriter.writeTag(i3, 4);
            } else {
                if (i4 != 5) {
                    throw new RuntimeException(ErrorMessages.invalidWireType());
                }
                writer.writeFixed32(i3, (Integer) obj);
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        boolean z;
        boolean z2;
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) object;
        // Only the first count entries are compared, so spare array capacity never affects
        // equality.
        int i = this.count;
        if (i != unknownFieldSetLite.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSetLite.tags;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                z = true;
                break;
            }
            if (iArr[i2] != iArr2[i2]) {
                z = false;
                break;
            }
            i2++;
        }
        if (!z) {
            return false;
        }
        Object[] objArr = this.values;
        Object[] objArr2 = unknownFieldSetLite.values;
        int i3 = this.count;
        i2 = 0;
        while (true) {
            if (i2 >= i3) {
                z2 = true;
                break;
            }
            // Values are compared with equals, so nested sets are compared recursively.
            if (!objArr[i2].equals(objArr2[i2])) {
                z2 = false;
                break;
            }
            i2++;
        }
        return z2;
    }

    @Override
    public int hashCode() {
        int i = this.count;
        // Folds count, then the tags, then the values, with each sequence starting from 17 and
        // multiplier 31. Only live entries are used, the same ones equals compares.
        int i2 = (i + 527) * 31;
        int[] iArr = this.tags;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + iArr[i4];
        }
        int i5 = (i2 + i3) * 31;
        Object[] objArr = this.values;
        int i6 = 17;
        int i8 = this.count;
        for (int i7 = 0; i7 < i8; i7++) {
            i6 = (i6 * 31) + objArr[i7].hashCode();
        }
        return i5 + i6;
    }
}
