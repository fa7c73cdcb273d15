/*
 * Binds the toast text, boolean job state and integer pending state so the top-level showToast can
 * be invoked with just the message.
 */
package app.overlay2

import androidx.compose.runtime.MutableState

class ShowToastFunction(
    private val toastState: MutableState<String>,
    private val jobFlag: MutableState<Boolean>,
    private val pendingFlag: MutableState<Int>
) : Function1<String, Unit> {
    fun showToast(value: String) {
        showToast(toastState, jobFlag, pendingFlag, value)
    }

    override fun invoke(p1: String) {
        showToast(p1)
    }
}
