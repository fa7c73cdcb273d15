package app.compose.data

import androidx.compose.runtime.Composer

/** Compose runtime's Updater (a value class) as the decompiled statics: d = constructor, o/j = set, l = reconcile. */
object Updater {
    @JvmStatic fun d(composer: Composer): Composer = composer

    @JvmStatic fun <T, V> o(composer: Composer, value: V, block: T.(V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    @JvmStatic fun <T> j(composer: Composer, value: Int, block: T.(Int) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).set(value, block)

    @JvmStatic fun <T> l(composer: Composer, block: T.() -> Unit) =
        androidx.compose.runtime.Updater<T>(composer).reconcile(block)
}
