// Shim: Compose's Modifier under its obfuscated name, a Modifier by delegation to the real one;
// {@code U0} is Modifier.Companion.
package e3;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class d0_2 implements Modifier, u2.a0_2.R {
    /** Modifier.Companion. */
    public static class a_2 extends d0_2 {
        a_2() {
            super(Modifier.Companion);
        }
    }

    public static final a_2 U0 = new a_2();

    final Modifier d;

    d0_2(Modifier d) {
        this.d = d;
    }

    /** The real modifier under the shim type. */
    public static d0_2 w(Modifier modifier) {
        if (modifier == null || modifier instanceof d0_2) {
            return (d0_2) modifier;
        }
        return modifier == Modifier.Companion ? U0 : new d0_2(modifier);
    }

    /** The real modifier of a shim or real one. */
    public static Modifier r(Modifier modifier) {
        return modifier instanceof d0_2 ? ((d0_2) modifier).d : modifier;
    }

    @Override
    public Object real() {
        return d;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return d.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return d.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return d.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return d.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return w(d.then(r(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier && d.equals(r((Modifier) other));
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
