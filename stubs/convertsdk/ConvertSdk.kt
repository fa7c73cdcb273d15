// Stand-in for the convert (OceanEngine attribution) SDK's entry point, which is not rebuilt:
// init records the Android id its config supplies and reports success to the config's listener.
package convertsdk

import android.app.Activity
import android.content.Context
import convertconfig.ConvertConfig
import java.util.concurrent.CopyOnWriteArrayList

class ConvertSdk {
    /** One line per call, in order. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    fun init(context: Context, config: ConvertConfig, activity: Activity) {
        calls.add("init androidId=${config.androidIdGet?.get()} activity=${activity.javaClass.simpleName}")
        config.convertListener?.onInitSuccess()
    }

    companion object {
        @JvmStatic val instance = ConvertSdk()
    }
}
