// Stand-in for the convert SDK's event reporter, which is not rebuilt: the called members, with the
// parameter names the app's named-argument calls use; each event is recorded in calls.
package convertevents

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object EventReporter {
    /** One line per event, in order: "name arguments". */
    @JvmField val calls: MutableList<String> = CopyOnWriteArrayList()

    fun onLogin(method: String, success: Boolean) {
        calls.add("onLogin $method $success")
    }

    fun onRegister(method: String, success: Boolean) {
        calls.add("onRegister $method $success")
    }

    fun onPurchase(contentType: String, contentName: String, contentId: String, contentNumber: Int,
                   paymentChannel: String, currency: String, success: Boolean, revenue: Int) {
        calls.add("onPurchase $contentType $contentName $contentId $contentNumber $paymentChannel $currency $success $revenue")
    }

    fun onEvent(eventName: String, params: JSONObject) {
        calls.add("onEvent $eventName $params")
    }
}
