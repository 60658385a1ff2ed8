/*
 * Value type that identifies a system ID by a work spec ID and a generation, with equality,
 * hashing and text over all three fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
        public final String workSpecId;
        public final int generation;

        public final int systemId;

        /**
         * Rejects a null workSpecId; generation and systemId accept any int.
         */
        public SystemIdInfo(String workSpecId, int generation, int systemId) {
            super();
            Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
            this.workSpecId = workSpecId;
            this.generation = generation;
            this.systemId = systemId;
            return ;
        }

        @java.lang.Override
        public final boolean equals(Object to) {
            if (this == to) {
                return true;
            }
            if (!(to instanceof SystemIdInfo)) {
                return false;
            }
            // Fields are compared in order (ID, generation, system ID), and the first mismatch
            // returns false.
            if (!Intrinsics.areEqual(this.workSpecId, ((SystemIdInfo) to).workSpecId)) {
                return false;
            }
            if (this.generation != ((SystemIdInfo) to).generation) {
                return false;
            }
            if (this.systemId != ((SystemIdInfo) to).systemId) {
                return false;
            }
            return true;
        }

        @java.lang.Override
        public final int hashCode() {
            // Hashes the same three fields that equals compares, so equal instances get equal hash
            // codes.
            return Integer.hashCode(this.systemId) + IntHashing.mix(this.generation, this.workSpecId.hashCode() * 31, 31);
        }

        @java.lang.Override
        public final String toString() {
            // Produces text such as "SystemIdInfo(workSpecId=a, generation=1, systemId=7)".
            StringBuilder sb = new StringBuilder();

            sb.append("SystemIdInfo(workSpecId=");
            sb.append(this.workSpecId);
            sb.append(", generation=");
            sb.append(this.generation);
            sb.append(", systemId=");
            sb.append(this.systemId);
            sb.append(')');
            return sb.toString();
        }
}
