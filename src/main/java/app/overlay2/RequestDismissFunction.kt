/*
 * Binds the scope, two state flags and release callback into a no-argument function that forwards
 * to the top-level requestDismiss.
 */
package app.overlay2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RequestDismissFunction(
    private val scope: CoroutineScope,
    private val visibleFlag: MutableState<Boolean>,
    private val busyFlag: MutableState<Boolean>,
    private val release: Function0<Unit>
) : Function0<Unit> {
    fun requestDismiss() {
        requestDismiss(scope, visibleFlag, busyFlag, release)
    }

    override fun invoke() {
        requestDismiss()
    }
}
