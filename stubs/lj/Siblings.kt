// Sibling messages, enums and the frame codec that the app/messages files name only as field or info types
// (their schemas are blank like the rest), and the SDK's logger that FrameBuffer calls (android.util.Log stands in).
@file:Suppress("ClassName")

package lj

import android.util.Log

class m70
class ot
class kz_2
class ct_2
class yz_2
class iv_2
class q20
class n20
class t20
class sj_2
class oo_2
class f3_2
class gw_2
class h40
class l30
class y30
class f30
class o00_2
class s30
class v40
class f60
class vn_2
class o80
class p70
class y60
class mz_2
class a10_2

class z00_2 {
    fun c(source: Any, message: String) {
        Log.w(source.javaClass.simpleName, message)
    }

    companion object {
        @JvmField val b = z00_2()
    }
}
