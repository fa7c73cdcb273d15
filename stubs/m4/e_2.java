// Shim: Compose ui's PainterResources_androidKt under its obfuscated name; {@code c} is painterResource.
package m4;

public final class e_2 {
    private e_2() {
    }

    public static r3.e_2 c(int id, androidx.compose.runtime.Composer composer, int changed) {
        return new r3.e_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed));
    }
}
