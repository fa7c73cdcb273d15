/*
 * Selects how a recovery operation is scoped, using one of two variants. `Invocation` carries a
 * caller-supplied id, and two invocations are equal and hash alike exactly when their ids match.
 * `Default` is a field-less singleton, and it is what `ChatApiAndroid.sendChat$default`
 * substitutes when no scope is given. Both variants build through the marker constructor, which
 * only delegates to the no-argument one.
 */
package com.cyralio.assistant.app.network.api;

import androidx.compose.runtime.internal.StabilityInferred;

import j20.l_2;
import j20.m_2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public abstract class RecoveryScope {
    public static final int stability = 0;

    public RecoveryScope() {
    }

    /**
     * Both subclasses reach this constructor with `super(null)`; the marker argument is ignored.
     */
    public RecoveryScope(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 1)
    public static final class Invocation extends RecoveryScope {
        public static final int stability = 0;

        @l_2
        public final String id;

        public Invocation(@l_2 String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        /**
         * Bit 1 of `i7` keeps this instance's id, so `copy$default(x, null, 1, null)` returns a
         * new `Invocation` equal to `x`.
         */
        public static Invocation copy$default(Invocation invocation, String str, int i7, Object obj) {
            if ((i7 & 1) != 0) {
                str = invocation.id;
            }
            return invocation.copy(str);
        }

        @l_2
        public final String component1() {
            return this.id;
        }

        @l_2
        public final Invocation copy(@l_2 String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new Invocation(id);
        }

        /**
         * Equality depends only on `id`, which is consistent with `hashCode`, so `new
         * Invocation("a")` equals any other `Invocation` whose id is "a".
         */
        @Override
        public boolean equals(@m_2 Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Invocation)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((Invocation) other).id);
        }

        @l_2
        public final String getId() {
            return this.id;
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        @l_2
        public String toString() {
            return "Invocation(id=" + this.id + ")";
        }
    }

    /**
     * Has no state and does not override `equals`, so instances compare by identity; callers share
     * `INSTANCE`.
     */
    @StabilityInferred(parameters = 1)
    public static final class Default extends RecoveryScope {
        public static final int stability = 0;

        @l_2
        public static final Default INSTANCE = new Default();

        public Default() {
            super(null);
        }
    }
}
