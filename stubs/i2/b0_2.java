// Shim: Compose's ComposablesKt (in its un-renamed package i2) under its obfuscated name; the members are app.compose.data.b0_2's.
package i2;

public final class b0_2 extends app.compose.data.b0_2 {
    private b0_2() {
    }
}
