/*
 * Binds the context, scope, two state flags and release callback so the top-level
 * requestDismissAndOpen can be passed around as a one-argument function of the string value.
 */
package app.overlay2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RequestDismissAndOpenFunction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val visibleFlag: MutableState<Boolean>,
    private val busyFlag: MutableState<Boolean>,
    private val release: Function0<Unit>
) : Function1<String, Unit> {
    fun requestDismissAndOpen(value: String) {
        requestDismissAndOpen(context, scope, visibleFlag, busyFlag, release, value)
    }

    override fun invoke(p1: String) {
        requestDismissAndOpen(p1)
    }
}
