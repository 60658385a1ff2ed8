/*
 * Value holder for a thread's name, importance and stack frames, with equality, hash and text
 * built from all three fields.
 */
package app.sdk;

import java.util.List;

public final class ThreadInfo extends ThreadBase {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadInfo(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadBase) {
            // Any ThreadBase argument is cast to ThreadInfo before comparing; name and frames must
            // be non-null here, since equals is called on them directly.
            ThreadInfo thread = (ThreadInfo) ((ThreadBase) obj);
            if (!this.name.equals(thread.name) || this.importance != thread.importance || !this.frames.equals(thread.frames)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in turn with XOR and multiplication by 1000003: ((name ^ 1000003) *
        // 1000003 ^ importance) * 1000003 ^ frames, and int overflow simply wraps.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Thread{name=");
        sb.append(this.name);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", frames=");
        return HashCombiner2.appendObjectField(sb, this.frames, "}");
    }
}
