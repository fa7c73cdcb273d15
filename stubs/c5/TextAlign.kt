// Shim: Compose ui-text's TextAlign under its obfuscated name: an int stands for the value at that
// index of TextAlign.values(); {@code h} boxes it, {@code b.a()} is Center.
package c5

import androidx.compose.ui.text.style.TextAlign

class l_2 private constructor() {
    class a_2 { fun a(): Int = TextAlign.values().indexOf(TextAlign.Center) }

    companion object {
        @JvmField val b = a_2()
        @JvmStatic fun h(value: Int): Any = TextAlign.values()[value]
    }
}
