/*
 * Edit command that clears the buffer's composing region by setting d and e to -1. Every instance
 * is equal to every other and hashes by class.
 */
package app.sdk;

public final class FinishComposingTextCommand implements ma0 {
    @Override
    public final void a(qa0 buffer) {
        buffer.d = -1;
        buffer.e = -1;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    public final int hashCode() {
        return kx1.a(FinishComposingTextCommand.class).hashCode();
    }

    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
