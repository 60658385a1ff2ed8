/*
 * Event hierarchy for the gift preview screen. The private constructor limits subclasses to the
 * nested ones, and Preview is a singleton event with no fields.
 */
package com.peltenor.peltenor.di.gift;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreviewGiftViewEvent {
    public static final int $stable = 0;

    public static final class Preview extends PreviewGiftViewEvent {
        public static final int $stable = 0;
        public static final Preview INSTANCE = new Preview();

        private Preview() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            // Preview has no fields, so any two Preview objects compare equal. The constant hash
            // code keeps hashCode consistent with that.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Preview)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 221147087;
        }

        @Override
        public String toString() {
            return "Preview";
        }
    }

    private PreviewGiftViewEvent() {
    }

    /**
     * Nested subclasses reach the private constructor through this one by calling super(null); the
     * marker argument is ignored.
     */
    public PreviewGiftViewEvent(DefaultConstructorMarker marker) {
        this();
    }
}
