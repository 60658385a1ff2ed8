/*
 * Parsing state for one XML resource parser: readFloat pulls optional float attributes and ORs
 * each TypedArray's changing-configuration flags into config, and builder holds a path data parser
 * with a 64-float buffer.
 */
package app.sdk;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

public final class VectorParserState {
    public final XmlResourceParser xmlParser;
    public int config;
    public final PathDataParser builder;

    public VectorParserState(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.config = 0;
        PathDataParser parser = new PathDataParser(26, false);
        parser.floatBuffer = new float[64];
        this.builder = parser;
    }

    public final float readFloat(TypedArray typedArray, String name, int index, float defaultValue) {
        // Reads index from the TypedArray only when hasAttribute returns true for name on the
        // parser; otherwise defaultValue is returned, but the flags are merged in either case.
        float value = DeviceInfoUtils.hasAttribute(this.xmlParser, name) ? typedArray.getFloat(index, defaultValue) : defaultValue;
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return value;
    }

    public final void addChangingConfigurations(int configs) {
        // Flags only accumulate; example: config 0x1 merged with 0x4 gives 0x5, and nothing here
        // clears them.
        this.config |= configs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorParserState)) {
            return false;
        }
        VectorParserState that = (VectorParserState) other;
        // Equality and hash depend on config, which readFloat changes, so both shift as parsing
        // goes on.
        if (!Intrinsics.areEqual(this.xmlParser, that.xmlParser)) {
            return false;
        }
        return this.config == that.config;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.config) + (this.xmlParser.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidVectorParser(xmlParser=");
        sb.append(this.xmlParser);
        sb.append(", config=");
        return ArrayUtils.appendAndBuild(sb, this.config, ')');
    }
}
