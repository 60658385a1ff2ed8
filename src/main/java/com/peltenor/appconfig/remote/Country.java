/*
 * Gives each supported country a single shared instance that carries a fixed two-letter code, read
 * back through getCode. The base constructor is private, so only the nested subclasses can build a
 * Country, and each of them makes exactly one INSTANCE. Each subclass compares equal to any object
 * of its own type, returns a constant hash code and prints its simple name.
 */
package com.peltenor.appconfig.remote;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Country {
    private final String code;

    /**
     * Forwards to the private constructor and ignores the marker; the nested subclasses pass null
     * for it.
     */
    public Country(String str, DefaultConstructorMarker constructorMarker) {
        this(str);
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Sets the code once; it cannot change after construction.
     */
    private Country(String str) {
        this.code = str;
    }

    public static final class UnitedStates extends Country {
        public static final UnitedStates INSTANCE = new UnitedStates();

        @Override
        public boolean equals(Object obj) {
            // Equality is by type alone, so comparing any UnitedStates object with INSTANCE gives
            // true.
            return this == obj || (obj instanceof UnitedStates);
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with the type-based equals, since all
            // equal objects return the same value.
            return 1656381474;
        }

        @Override
        public String toString() {
            return "UnitedStates";
        }

        private UnitedStates() {
            // Fixes this country's code to "US"; the other subclasses do the same with "GB", "IE",
            // "AU" and "NZ".
            super("US", null);
        }
    }

    public static final class GreatBritain extends Country {
        public static final GreatBritain INSTANCE = new GreatBritain();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof GreatBritain);
        }

        @Override
        public int hashCode() {
            return -1135774277;
        }

        @Override
        public String toString() {
            return "GreatBritain";
        }

        private GreatBritain() {
            super("GB", null);
        }
    }

    public static final class Ireland extends Country {
        public static final Ireland INSTANCE = new Ireland();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Ireland);
        }

        @Override
        public int hashCode() {
            return -996858102;
        }

        @Override
        public String toString() {
            return "Ireland";
        }

        private Ireland() {
            super("IE", null);
        }
    }

    public static final class Australia extends Country {
        public static final Australia INSTANCE = new Australia();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Australia);
        }

        @Override
        public int hashCode() {
            return 2089774979;
        }

        @Override
        public String toString() {
            return "Australia";
        }

        private Australia() {
            super("AU", null);
        }
    }

    public static final class NewZealand extends Country {
        public static final NewZealand INSTANCE = new NewZealand();

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NewZealand);
        }

        @Override
        public int hashCode() {
            return 1657135646;
        }

        @Override
        public String toString() {
            return "NewZealand";
        }

        private NewZealand() {
            super("NZ", null);
        }
    }
}
