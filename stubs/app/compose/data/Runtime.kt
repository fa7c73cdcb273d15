// Shim: Compose's Updater under its obfuscated name q8_2 (Layout's node updater: set and reconcile).
package app.compose.data

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import u2.a0_2

@Suppress("UNCHECKED_CAST")
object q8_2 {
    @JvmStatic fun d(composer: h0_2): h0_2 = composer

    @JvmStatic fun o(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        Updater<Any>(composer).set(a0_2.out(value), block as Any.(Any?) -> Unit)

    @JvmStatic fun j(composer: Composer, value: Int, block: Function2<*, *, *>) =
        Updater<Any>(composer).set(value, block as Any.(Int) -> Unit)

    @JvmStatic fun l(composer: Composer, block: Function1<*, *>) =
        Updater<Any>(composer).reconcile(block as Any.() -> Unit)
}
