/*
 * Checks each list layout it collects to decide whether the last item's bottom edge lies within
 * threshold pixels of the viewport end. It logs only changes of that verdict, using a shared
 * reference, and passes a flag to setBusyFlag depending on the result.
 */
package app.overlay2

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class NearBottomCollector(
    private val threshold: Int,
    private val lastNearBottom: Ref.ObjectRef<Boolean?>,
    private val listState: LazyListState,
    private val allowAutoPin: Boolean,
    private val nearBottomFlag: MutableState<Boolean>
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(layoutInfo: LazyListLayoutInfo) {
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
        val total = layoutInfo.totalItemsCount
        // Only the final item counts, and an empty list is never near bottom. For example, with
        // end 1000 and threshold 48, a last item at offset 900 with size 140 gives 1040 <= 1048,
        // so the list is near the bottom.
        val nearBottom = (lastVisible != null
                && total > 0
                && lastVisible.index >= total - 1
                && (lastVisible.offset + lastVisible.size) <= (layoutInfo.viewportEndOffset + this.threshold))
        if (this.lastNearBottom.element != nearBottom) {
            this.lastNearBottom.element = nearBottom
            OverlayLog.instance.log(
                ("nearBottom=" + nearBottom + " total=" + total
                        + " first=" + this.listState
                    .firstVisibleItemIndex + ":" + this.listState
                    .firstVisibleItemScrollOffset
                        + " last=" + (if (lastVisible != null) lastVisible.index else null) + ":" + (if (lastVisible != null) lastVisible.offset else null)
                        + "+" + (if (lastVisible != null) lastVisible.size else null)
                        + " end=" + layoutInfo.viewportEndOffset)
            )
        }
        // Otherwise the flag is set only during an active scroll with auto-pinning off. In every
        // other case it is left as it was.
        if (nearBottom) {
            setBusyFlag(nearBottomFlag, false)
        } else if (this.listState.isScrollInProgress && !this.allowAutoPin) {
            setBusyFlag(nearBottomFlag, true)
        }
    }
}
