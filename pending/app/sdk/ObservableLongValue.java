/*
 * Keeps the last packed size reported through onTime and invokes onChange with a new PackedSize
 * only when the size differs. value is updated after onChange returns, so a throwing callback
 * leaves the old value.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ObservableLongValue extends NodeBase implements FrameCallbacks
{
    public Function1 onChange;
    public long value;

    @Override
    public final void onTime(long size) {
        if (!PackedSize.equalsPacked(this.value, size)) {
            PackedSize packed = new PackedSize(size);
            this.onChange.invoke(packed);
            this.value = size;
        }

    }

    @Override
    public final boolean autoInvalidate()
    {
        return true;
    }

}
