/*
 * Collects unrelated helpers in one singleton: key-event dispatch for Android windows below API
 * 28, JSON-to-model parsers, Compose wrappers that compute per-argument change bitmasks,
 * arithmetic on nine-word binary polynomials, modular inversion over 30-bit limbs, a reflective
 * text dump of message objects, device and sensor details, and a gift-card mapper. For
 * polynomials, gfMulFull or gfMultiplyBytes produce an unreduced 18-word product that gfReduce
 * folds back into nine words. gfMultiplyPrecomputed needs a table that precomputeTable built from
 * the other factor. For inversion, unpackLimbs splits the inputs into 30-bit limbs, batches of
 * divsteps drive updateCoefficients and updateFG, and packLimbs writes the result back. The only
 * mutable shared state is the four reflection-cache fields used by dispatchKeyEventCompat.
 */
package app.sdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Sensor
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.view.Window
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.peltenor.R
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ThrowableHelper {
    /**
     * Set to true after the first reflective lookup of onMenuKeyEvent, whether or not it found the
     * method. After that a null menuKeyMethod means the lookup failed, and it is not retried. The
     * method is resolved on the class of the first action bar seen and reused for every later one.
     */
    @JvmField var menuKeyMethodLookedUp = false
    @JvmField var menuKeyMethod: Method? = null
    /**
     * Same once-only scheme for the Dialog listener field: after the first attempt, a null
     * dialogKeyListenerField means the field could not be found and the listener is treated as
     * absent.
     */
    @JvmField var dialogListenerLookedUp = false
    @JvmField var dialogKeyListenerField: Field? = null
    /**
     * Each format is its own gD0 instance, and isWebpFormat tests them with ===. Callers must
     * therefore pass these exact objects rather than equal copies.
     */
    @JvmField val JPEG = gD0("JPEG")
    @JvmField val PNG = gD0("PNG")
    @JvmField val GIF = gD0("GIF")
    @JvmField val BMP = gD0("BMP")
    @JvmField val ICO = gD0("ICO")
    @JvmField val WEBP_SIMPLE = gD0("WEBP_SIMPLE")
    @JvmField val WEBP_LOSSLESS = gD0("WEBP_LOSSLESS")
    @JvmField val WEBP_EXTENDED = gD0("WEBP_EXTENDED")
    @JvmField val WEBP_EXTENDED_WITH_ALPHA = gD0("WEBP_EXTENDED_WITH_ALPHA")
    @JvmField val WEBP_ANIMATED = gD0("WEBP_ANIMATED")
    @JvmField val HEIF = gD0("HEIF")
    @JvmField val DNG = gD0("DNG")
    @JvmField val FIELD_CONSTANT = longArrayOf(
        3161836309350906777L, -7642453882179322845L, -3821226941089661423L,
        7312758566309945096L, -556661012383879292L, 8945041530681231562L, -4750851271514160027L,
        6847946401097695794L, 541669439031730457L,
    )

    fun withModifier(s: s21, eo: Eo0): s21 =
        s.j(lL(eo))

    // Swaps the first/third and second/fourth parts when the direction is 1
    fun permuteBytes(i: Int, l: Long): Long =
        qo0.b(
            if (i == 1) wO.j(l) else wO.i(l),
            if (i == 1) wO.h(l) else wO.g(l),
            if (i == 1) wO.i(l) else wO.j(l),
            if (i == 1) wO.g(l) else wO.h(l),
        )

    /**
     * Returns null when the request has no Content-Type header; otherwise the raw header value is
     * handed to aY0.e0. parseResponseContentType does the same through the response's a().w
     * lookup.
     */
    fun parseRequestContentType(a1: qA0): JP? =
        a1.a().get("Content-Type")?.let { aY0.e0(it) }

    fun parseResponseContentType(a1: rA0): JP? =
        a1.a().w("Content-Type")?.let { aY0.e0(it) }

    /**
     * The first part is always 0. The third part is kept only when bit value 4 of i is set: i=5
     * keeps wO.i(l), while i=3 replaces it with 0.
     */
    fun mixWords(i: Int, l: Long): Long =
        qo0.b(0, wO.h(l), if ((i and 4) != 0) wO.i(l) else 0, wO.g(l))

    // Packs 30-bit limbs back into 32-bit words
    fun packLimbs(src: IntArray, dst: IntArray, count: Int) {
        // count is a number of bits, not limbs. Each outer pass emits one 32-bit word and
        // subtracts 32, so count=256 writes 8 words from 9 limbs. acc holds the leftover bits, and
        // bits says how many of them are valid.
        var rem = count
        var srcIdx = 0
        var acc = 0L
        var dstIdx = 0
        var bits = 0
        while (rem > 0) {
            // Pulls in 30-bit limbs until at least 32 bits, or all the bits still needed, are
            // present. Trace for count=256: limbs 0 and 1 give 60 bits, word 0 takes 32 and leaves
            // 28, and limb 2 raises that to 58. Limbs are not masked, so they must be
            // non-negative; invertModOdd normalises d before calling.
            while (bits < min(32, rem)) {
                acc = acc or (src[srcIdx].toLong() shl bits)
                bits += 30
                srcIdx++
            }
            dst[dstIdx] = acc.toInt()
            acc = acc ushr 32
            bits -= 32
            rem -= 32
            dstIdx++
        }
    }

    /**
     * Does nothing and returns false on API 28 and above. Below that, it keeps a Ue2 holder in the
     * view's tag. The holder's c field gets a weak reference to the current event, and b gets a
     * SparseArray from key codes to weak references of target views, created on first use.
     */
    fun handleUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        var handled = false
        if (Build.VERSION.SDK_INT < 28) {
            var tag = view.getTag(R.id.tag_unhandled_key_event_manager) as Ue2?
            var reference: Reference<*>? = null
            if (tag == null) {
                tag = Ue2()
                tag.a = null
                tag.b = null
                tag.c = null
                view.setTag(R.id.tag_unhandled_key_event_manager, tag)
            }
            val lastEvent = tag.c
            // The same KeyEvent object is processed only once. If it arrives again, the identity
            // check with !== fails and the method returns false.
            if (lastEvent == null || lastEvent.get() !== event) {
                tag.c = WeakReference(event)
                if (tag.b == null) {
                    tag.b = SparseArray()
                }
                val targets = tag.b!!
                // On key-up the entry for the key code is read and then removed, so a mapping
                // lasts until the matching up event. Other actions only read the entry.
                if (event.action == KeyEvent.ACTION_UP) {
                    val indexOfKey = targets.indexOfKey(event.keyCode)
                    if (indexOfKey >= 0) {
                        reference = targets.valueAt(indexOfKey) as WeakReference<*>
                        targets.removeAt(indexOfKey)
                    }
                }
                if (reference == null) {
                    reference = targets.get(event.keyCode) as WeakReference<*>?
                }
                if (reference != null) {
                    val target = reference.get() as View?
                    if (target != null && target.isAttachedToWindow) {
                        val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                        if (listeners != null) {
                            val lastIndex = listeners.size - 1
                            if (lastIndex >= 0) {
                                listeners[lastIndex]!!
                                throw ClassCastException()
                            }
                        }
                    }
                    // Reports true whenever a mapping existed for the key code, even if the
                    // referenced view was collected or is detached from its window.
                    handled = true
                }
            }
        }
        return handled
    }

    /**
     * Returns false for a null dispatcher, and on API 28+ hands the event to
     * dispatcher.superDispatchKeyEvent. Below that it rebuilds window dispatch by callback type:
     * Activity, then Dialog, otherwise Ve2.d on the given view or the dispatcher itself.
     */
    fun dispatchKeyEventCompat(dispatcher: yL0?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
        var handled = false
        if (dispatcher == null) {
            return false
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(event)
        }
        var result = true
        if (callback is Activity) {
            callback.onUserInteraction()
            val window = callback.window
            // Feature 8 is Window.FEATURE_ACTION_BAR. Only with it does the menu key go to the
            // action bar's reflectively found onMenuKeyEvent. A true result ends dispatch with
            // true. A missing method, an access error or an exception inside the call falls
            // through silently.
            if (window.hasFeature(8)) {
                val actionBar = callback.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuKeyMethodLookedUp) {
                        try {
                            menuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (e: NoSuchMethodException) {
                        }
                        menuKeyMethodLookedUp = true
                    }
                    val method = menuKeyMethod
                    if (method != null) {
                        try {
                            val invokeResult = method.invoke(actionBar, event)
                            if (invokeResult != null) {
                                handled = invokeResult as Boolean
                            }
                        } catch (e: IllegalAccessException) {
                        } catch (e: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return result
                    }
                }
            }
            // Order matters. The window's view tree gets the event first, then Ve2.d on the decor
            // view. Only if neither consumes it does KeyEvent.dispatch call the activity's own key
            // callbacks, and their result becomes the return value.
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!Ve2.d(decorView, event)) {
                    result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            }
            return result
        }
        if (callback is Dialog) {
            // Dialog keeps its OnKeyListener in the private field mOnKeyListener, which is made
            // accessible and read by reflection. If the field is missing or unreadable, the
            // listener counts as absent.
            if (!dialogListenerLookedUp) {
                try {
                    val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogKeyListenerField = field
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
                dialogListenerLookedUp = true
            }
            val field = dialogKeyListenerField
            val listener: DialogInterface.OnKeyListener? = if (field != null) {
                try {
                    field.get(callback) as DialogInterface.OnKeyListener?
                } catch (e: IllegalAccessException) {
                    null
                }
            } else {
                null
            }
            // A listener that returns true ends dispatch with true. Otherwise the same window,
            // Ve2.d and KeyEvent.dispatch sequence as for activities runs. callback.window!!
            // throws if the dialog has no window.
            if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                val window = callback.window!!
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!Ve2.d(decorView, event)) {
                        result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
            }
            return result
        }
        // Fallback for any other callback: true if Ve2.d on the view or the dispatcher consumes
        // the event, and false otherwise.
        return if (view != null && Ve2.d(view, event) || dispatcher.superDispatchKeyEvent(event)) true else handled
    }

    // Splits 32-bit words into 30-bit limbs
    fun unpackLimbs(src: IntArray, dst: IntArray, count: Int) {
        var bits = 0
        var acc = 0L
        var srcIdx = 0
        var dstIdx = 0
        var rem = count
        while (rem > 0) {
            // An if, not a loop, is enough here: fewer than 30 bits plus one 32-bit word always
            // cover a limb. The word is masked to avoid sign extension. Trace for count=64: word 0
            // gives 32 bits and limb 0 takes 30, leaving 2. Word 1 raises that to 34 and limb 1
            // takes 30. Limb 2 takes the last 4 bits without another read, so 64 bits make 3
            // limbs.
            if (bits < min(30, rem)) {
                acc = acc or ((src[srcIdx].toLong() and 0xffffffffL) shl bits)
                bits += 32
                srcIdx++
            }
            dst[dstIdx++] = acc.toInt() and 0x3fffffff
            acc = acc ushr 30
            bits -= 30
            rem -= 30
        }
    }

    /**
     * A left value is copied into a new EitherLeft. A right value goes to function, whose result
     * is cast to Either, so function must itself return an Either. Any other subtype throws En.
     */
    fun mapEither(wa: Either, function: (Any?) -> Any?): Either =
        when (wa) {
            is EitherLeft -> EitherLeft(wa.value)
            is EitherRight -> function.invoke(wa.value) as Either
            else -> throw En()
        }

    /**
     * signal, timestamp, signal_name, message and stacktrace are used without null checks, so they
     * must be present. time_since_app_start_ms becomes null when it is missing or is an fK0
     * element. Unlike the parsers below, exceptions here are not rewrapped in lK0.
     */
    fun parseSignal(jsonString: String): K61 {
        val jsonObject = iv1.Y(jsonString).d()
        val signal = jsonObject.n("signal").b()
        val timestamp = jsonObject.n("timestamp").f()
        val sinceStart = jsonObject.n("time_since_app_start_ms")
        val timeSinceAppStart: Long? = if (sinceStart != null && sinceStart !is fK0) sinceStart.f() else null
        val signalName: String = jsonObject.n("signal_name").h()
        val message: String = jsonObject.n("message").h()
        val stacktrace: String = jsonObject.n("stacktrace").h()
        return K61(signal, timestamp, timeSinceAppStart, signalName, message, stacktrace)
    }

    /**
     * Only build is optional. A missing required key shows up as NullPointerException, and a wrong
     * element kind as IllegalStateException or NumberFormatException. Each of these is rethrown as
     * lK0 naming the Os type, with the original as cause; other exception types pass through
     * unchanged.
     */
    fun parseOsInfo(k: hK0): T3 {
        try {
            val name: String = k.n("name").h()
            val version: String = k.n("version").h()
            val build: String? = k.n("build")?.h()
            val versionMajor: String = k.n("version_major").h()
            return T3(name, version, build, versionMajor)
        } catch (e: IllegalStateException) {
            throw lK0("Unable to parse json into type Os", e)
        } catch (e: NumberFormatException) {
            throw lK0("Unable to parse json into type Os", e)
        } catch (e: NullPointerException) {
            throw lK0("Unable to parse json into type Os", e)
        }
    }

    /**
     * All three keys are optional, and a missing type gives 0. Otherwise the type is the first of
     * the 14 values from y3.O(14) whose JN.i name equals the JSON string.
     */
    fun parseProvider(k: hK0): zd0 {
        try {
            val domain: String? = k.n("domain")?.h()
            val name: String? = k.n("name")?.h()
            val type = k.n("type")?.h()?.let { typeName -> y3.O(14).first { JN.i(it) == typeName } } ?: 0
            return zd0(domain, name, type)
        } catch (e: IllegalStateException) {
            throw lK0("Unable to parse json into type Provider", e)
        } catch (e: NumberFormatException) {
            throw lK0("Unable to parse json into type Provider", e)
        } catch (e: NullPointerException) {
            throw lK0("Unable to parse json into type Provider", e)
        }
    }

    /**
     * id is required; the same three exception types as in parseOsInfo are rewrapped in lK0 naming
     * ContainerView.
     */
    fun parseContainerView(k: hK0): mW0 {
        try {
            val id: String = k.n("id").h()
            return mW0(id)
        } catch (e: IllegalStateException) {
            throw lK0("Unable to parse json into type ContainerView", e)
        } catch (e: NumberFormatException) {
            throw lK0("Unable to parse json into type ContainerView", e)
        } catch (e: NullPointerException) {
            throw lK0("Unable to parse json into type ContainerView", e)
        }
    }

    /**
     * operationType is required and is chosen among the three y3.O(3) values by comparing sj1.e
     * names. operationName, payload and variables may be absent and then become null.
     */
    fun parseGraphql(k: hK0): Az1 {
        try {
            val operationTypeName: String = k.n("operationType").h()
            val operationType = y3.O(3).first { sj1.e(it) == operationTypeName }
            val operationName: String? = k.n("operationName")?.h()
            val payload: String? = k.n("payload")?.h()
            val variables: String? = k.n("variables")?.h()
            return Az1(operationName, operationType, payload, variables)
        } catch (e: IllegalStateException) {
            throw lK0("Unable to parse json into type Graphql", e)
        } catch (e: NumberFormatException) {
            throw lK0("Unable to parse json into type Graphql", e)
        } catch (e: NullPointerException) {
            throw lK0("Unable to parse json into type Graphql", e)
        }
    }

    /**
     * Builds "get" plus s with its first letter uppercased, where only ASCII a to z are shifted
     * down by 32: "name" gives "getName", while "éclair" keeps its first letter. An empty s throws
     * StringIndexOutOfBoundsException at s[0].
     */
    fun getterName(s: String): String {
        val length = s.length
        val chars = CharArray(length + 3)
        chars[0] = 'g'
        chars[1] = 'e'
        chars[2] = 't'
        var first = s[0]
        if (first in 'a'..'z') {
            first = first - 32
        }
        chars[3] = first
        for (index in 1 until length) {
            chars[index + 3] = s[index]
        }
        return String(chars)
    }

    /**
     * Delivers e to the handler stored in context r under key xR.a, when one exists. If that
     * handler throws a different exception, a RuntimeException with the handler's failure as cause
     * is built, passed with e to DY0.g and sent to po2.T. If the handler rethrows e itself, e goes
     * there unchanged. Without a handler, e goes straight to po2.T.
     */
    fun handleCoroutineException(r: uR, e: Throwable) {
        var exception = e
        try {
            val handler = r.get(xR.a) as yR?
            if (handler != null) {
                handler.handleException(r, exception)
                return
            }
        } catch (t: Throwable) {
            if (exception !== t) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
                DY0.g(wrapped, exception)
                exception = wrapped
            }
            po2.T(r, exception)
            return
        }
        po2.T(r, exception)
    }

    // Full 9-word carry-less product of x and y into the 18 words of zz
    fun gfMulFull(x: LongArray, y: LongArray, zz: LongArray) {
        // One 16-entry scratch table serves all 45 gfMulAccumulate calls. Its slot 0 must stay
        // zero, because gfMulAccumulate never writes it.
        val table = LongArray(16)
        // First pass: the nine diagonal products x[i]·y[i] are xored into words 2i and 2i+1. zz is
        // expected to start at zero.
        for (i in 0 until 9) {
            gfMulAccumulate(table, x[i], y[i], zz, i shl 1)
        }
        // This xor cascade spreads each diagonal product D_k to every word offset k+m for m=0..8.
        // Each pair product below, (x[i]+x[j])(y[i]+y[j]), brings the wanted cross terms plus D_i
        // and D_j again at offset i+j. So D_k is added twice at every offset k+m with m≠k and
        // cancels there. It stays only at 2k, leaving the exact product.
        val z0 = zz[0]
        val z1 = zz[1]
        val u2 = zz[2] xor z0
        val r1 = u2 xor z1
        zz[1] = r1
        val u3 = z1 xor zz[3]
        val u4 = u2 xor zz[4]
        val r2 = u4 xor u3
        zz[2] = r2
        val u5 = u3 xor zz[5]
        val u6 = u4 xor zz[6]
        val r3 = u6 xor u5
        zz[3] = r3
        val u7 = u5 xor zz[7]
        val u8 = u6 xor zz[8]
        val r4 = u8 xor u7
        zz[4] = r4
        val u9 = u7 xor zz[9]
        val u10 = u8 xor zz[10]
        val r5 = u10 xor u9
        zz[5] = r5
        val u11 = u9 xor zz[11]
        val u12 = u10 xor zz[12]
        val r6 = u12 xor u11
        zz[6] = r6
        val u13 = u11 xor zz[13]
        val u14 = u12 xor zz[14]
        val r7 = u14 xor u13
        zz[7] = r7
        val u15 = u13 xor zz[15]
        val u16 = u14 xor zz[16]
        val r8 = u16 xor u15
        zz[8] = r8
        val sum = u15 xor zz[17] xor u16
        zz[9] = z0 xor sum
        zz[10] = r1 xor sum
        zz[11] = r2 xor sum
        zz[12] = r3 xor sum
        zz[13] = r4 xor sum
        zz[14] = r5 xor sum
        zz[15] = r6 xor sum
        zz[16] = r7 xor sum
        zz[17] = r8 xor sum
        // 36 pair products, one for each i<j (9·8/2), each accumulated at word offset i+j.
        gfMulAccumulate(table, x[0] xor x[1], y[0] xor y[1], zz, 1)
        gfMulAccumulate(table, x[0] xor x[2], y[0] xor y[2], zz, 2)
        gfMulAccumulate(table, x[0] xor x[3], y[0] xor y[3], zz, 3)
        gfMulAccumulate(table, x[1] xor x[2], y[1] xor y[2], zz, 3)
        gfMulAccumulate(table, x[0] xor x[4], y[0] xor y[4], zz, 4)
        gfMulAccumulate(table, x[1] xor x[3], y[1] xor y[3], zz, 4)
        gfMulAccumulate(table, x[0] xor x[5], y[0] xor y[5], zz, 5)
        gfMulAccumulate(table, x[1] xor x[4], y[1] xor y[4], zz, 5)
        gfMulAccumulate(table, x[2] xor x[3], y[2] xor y[3], zz, 5)
        gfMulAccumulate(table, x[0] xor x[6], y[0] xor y[6], zz, 6)
        gfMulAccumulate(table, x[1] xor x[5], y[1] xor y[5], zz, 6)
        gfMulAccumulate(table, x[2] xor x[4], y[2] xor y[4], zz, 6)
        gfMulAccumulate(table, x[0] xor x[7], y[0] xor y[7], zz, 7)
        gfMulAccumulate(table, x[1] xor x[6], y[1] xor y[6], zz, 7)
        gfMulAccumulate(table, x[2] xor x[5], y[2] xor y[5], zz, 7)
        gfMulAccumulate(table, x[3] xor x[4], y[3] xor y[4], zz, 7)
        gfMulAccumulate(table, x[0] xor x[8], y[0] xor y[8], zz, 8)
        gfMulAccumulate(table, x[1] xor x[7], y[1] xor y[7], zz, 8)
        gfMulAccumulate(table, x[2] xor x[6], y[2] xor y[6], zz, 8)
        gfMulAccumulate(table, x[3] xor x[5], y[3] xor y[5], zz, 8)
        gfMulAccumulate(table, x[1] xor x[8], y[1] xor y[8], zz, 9)
        gfMulAccumulate(table, x[2] xor x[7], y[2] xor y[7], zz, 9)
        gfMulAccumulate(table, x[3] xor x[6], y[3] xor y[6], zz, 9)
        gfMulAccumulate(table, x[4] xor x[5], y[4] xor y[5], zz, 9)
        gfMulAccumulate(table, x[2] xor x[8], y[2] xor y[8], zz, 10)
        gfMulAccumulate(table, x[3] xor x[7], y[3] xor y[7], zz, 10)
        gfMulAccumulate(table, x[4] xor x[6], y[4] xor y[6], zz, 10)
        gfMulAccumulate(table, x[3] xor x[8], y[3] xor y[8], zz, 11)
        gfMulAccumulate(table, x[4] xor x[7], y[4] xor y[7], zz, 11)
        gfMulAccumulate(table, x[5] xor x[6], y[5] xor y[6], zz, 11)
        gfMulAccumulate(table, x[4] xor x[8], y[4] xor y[8], zz, 12)
        gfMulAccumulate(table, x[5] xor x[7], y[5] xor y[7], zz, 12)
        gfMulAccumulate(table, x[5] xor x[8], y[5] xor y[8], zz, 13)
        gfMulAccumulate(table, x[6] xor x[7], y[6] xor y[7], zz, 13)
        gfMulAccumulate(table, x[6] xor x[8], y[6] xor y[8], zz, 14)
        gfMulAccumulate(table, x[7] xor x[8], y[7] xor y[8], zz, 15)
    }

    // Multiplication using a precomputed table, one byte of x at a time
    fun gfMultiplyBytes(x: LongArray, table: LongArray, zz: LongArray) {
        // Table layout from precomputeTable: entry n (words 9n..9n+8) is n·y for n=0..15, and
        // entry 16+n is n·y shifted up 4 bits. A byte b therefore contributes entry (b and 0xf)
        // xor entry 16+(b ushr 4); b=0x3A uses entries 10 and 19.
        var shift = 56
        // The odd words x[1], x[3], x[5], x[7] are added at offset j-1. zz is shifted 8 bits after
        // every byte, including the last, which makes eight shifts or 64 bits in all. That moves
        // these contributions up to their true offset j. Shifting 16 words is enough, since this
        // pass reaches word 15 at most.
        while (shift >= 0) {
            var j = 1
            while (j < 9) {
                val byteVal = (x[j] ushr shift).toInt()
                xorTableEntry(table, (byteVal and 0xf) * 9, table, (((byteVal ushr 4) and 0xf) + 16) * 9, zz, j - 1)
                j += 2
            }
            var carry = 0L
            var k = 0
            while (k < 16) {
                val next = zz[k]
                zz[k] = (next shl 8) or (carry ushr -8)
                k++
                carry = next
            }
            shift -= 8
        }
        // The even words x[0]..x[8] are added straight at offset j, with only seven 8-bit shifts
        // over all 18 words. The last byte is not followed by a shift because it already sits at
        // bit offset 0.
        shift = 56
        while (shift >= 0) {
            var j = 0
            while (j < 9) {
                val byteVal = (x[j] ushr shift).toInt()
                xorTableEntry(table, (byteVal and 0xf) * 9, table, (((byteVal ushr 4) and 0xf) + 16) * 9, zz, j)
                j += 2
            }
            if (shift > 0) {
                var carry = 0L
                var k = 0
                while (k < 18) {
                    val next = zz[k]
                    zz[k] = (carry ushr -8) or (next shl 8)
                    k++
                    carry = next
                }
            }
            shift -= 8
        }
    }

    // 64x64 carry-less multiplication of x and y, accumulated into zz[zOff] and zz[zOff + 1]
    fun gfMulAccumulate(u: LongArray, x: Long, y: Long, zz: LongArray, zOff: Int) {
        // u becomes the 16 carry-less multiples of y by 4-bit values: u[2k] = u[k] shl 1 and
        // u[2k+1] = u[2k] xor y. For example, u[5] = (y shl 2) xor y. u[0] is never written and
        // must be zero.
        u[1] = y
        var k = 2
        while (k < 16) {
            u[k] = u[k ushr 1] shl 1
            u[k + 1] = u[k] xor y
            k += 2
        }
        // Byte 0 of x is handled first and has no high part. The loop then handles bytes 7 down to
        // 1 and splits each byte's product between lo (shl shift) and hi (ushr 64-shift, written
        // as ushr -shift).
        val low = x.toInt()
        var lo = u[low and 0xf] xor (u[(low ushr 4) and 0xf] shl 4)
        var hi = 0L
        var shift = 56
        do {
            val bits = (x ushr shift).toInt()
            val v = u[bits and 0xf] xor (u[(bits ushr 4) and 0xf] shl 4)
            lo = lo xor (v shl shift)
            hi = hi xor (v ushr -shift)
            shift -= 8
        } while (shift > 0)
        // Table entries drop up to 7 top bits of y, since y is shifted by up to 3 places and then
        // by 4 more. This loop puts those bits back into hi: for each of y's top 7 bits that is
        // set, it xors in the bits of x that would have carried past bit 63. The mask clears each
        // byte's low bit before shifting, so nothing crosses a byte boundary.
        var xs = x
        for (bit in 0 until 7) {
            xs = (xs and -0x101010101010102L) ushr 1
            hi = hi xor (((y shl bit) shr 63) and xs)
        }
        // The results are xored in, so zz must be initialised, and several calls can build up at
        // overlapping offsets.
        zz[zOff] = zz[zOff] xor lo
        zz[zOff + 1] = zz[zOff + 1] xor hi
    }

    /**
     * Writes the unreduced 18-word square through I8.w with a length of 9; gfSquared and gfSquareN
     * reduce it afterwards.
     */
    fun gfSquare(x: LongArray, zz: LongArray) {
        I8.w(9, x, zz)
    }

    /**
     * l carries the width in its high 32 bits and the height in its low 32 bits. With l = (100L
     * shl 32) or 50, a position at x=120 is outside, while x=100, y=50 is still inside, since the
     * edges count as inside.
     */
    fun isOutsideBounds(um: Um1, l: Long): Boolean {
        val position = um.c
        val x = Ga1.d(position)
        val y = Ga1.e(position)
        return x < 0.0f || x > (l shr 32).toInt().toFloat() || y < 0.0f || y > (l and 0xffffffffL).toInt().toFloat()
    }

    /**
     * When I8.u(um.i, 1) holds, the allowed area grows by hR1.d(l1) on the left and right and by
     * hR1.b(l1) on the top and bottom. Otherwise the plain check in isOutsideBounds applies.
     */
    fun isOutsideBoundsWithRadius(um: Um1, l: Long, l1: Long): Boolean {
        val type = um.i
        if (!I8.u(type, 1)) {
            return isOutsideBounds(um, l)
        }
        val position = um.c
        val x = Ga1.d(position)
        val y = Ga1.e(position)
        val left = -hR1.d(l1)
        val right = hR1.d(l1) + (l shr 32).toInt()
        val top = -hR1.b(l1)
        val bottom = hR1.b(l1) + (l and 0xffffffffL).toInt()
        return x < left || x > right || y < top || y > bottom
    }

    /**
     * WEBP_ANIMATED is not among the four tested instances, so it returns false.
     */
    fun isWebpFormat(d: gD0): Boolean =
        d === WEBP_SIMPLE || d === WEBP_LOSSLESS || d === WEBP_EXTENDED || d === WEBP_EXTENDED_WITH_ALPHA

    fun mapRight(wa: Either, function: (Any?) -> Any?): Either =
        when (wa) {
            is EitherLeft -> EitherLeft(wa.value)
            is EitherRight -> wa.right(function.invoke(wa.value))
            else -> throw En()
        }

    /**
     * Returns s unchanged when s.c(Kc.x) is true. Otherwise s is folded with s.a from p21.a and
     * y0(composerImpl, 3), between the calls V(1219399079) and p(false).
     */
    fun resolveModifier(composer: oL, s: s21): s21 {
        if (s.c(Kc.x)) {
            return s
        }
        val composerImpl = composer as vL
        composerImpl.V(1219399079)
        val resolved = s.a(p21.a, y0(composerImpl, 3)) as s21
        composerImpl.p(false)
        return resolved
    }

    /**
     * Bit value 4 in defaults selects p21.a in place of modifier. contentAlignment and the four
     * transition arguments are not passed on: p62.h gets t2.f, L4.J for both enter transitions,
     * L4.V for both exit transitions, and null as route. The mask sent on keeps the caller's bits
     * for the forwarded slots and ORs in 8. The Cc restart lambda is built with modifierOrDefault,
     * not the original modifier.
     */
    fun NavHost(
        navController: o61,
        startDestination: String,
        modifier: s21,
        contentAlignment: x6,
        route: String?,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?,
        builder: (Any?) -> Any?,
        composer: oL,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as vL
        composerImpl.W(1786657914)
        val modifierOrDefault: s21 = if ((defaults and 4) != 0) p21.a else modifier
        val alignment = t2.f
        val enter = L4.J
        val exit = L4.V
        p62.h(
            navController, startDestination, modifierOrDefault, alignment, null, enter, exit, enter, exit, builder,
            composerImpl,
            (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed) or
                (0x70000 and changed) or (0x380000 and changed) or (0x70000000 and changed),
            0,
        )
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = Cc(
                navController, startDestination, modifierOrDefault, alignment, null, enter, exit, enter, exit, builder,
                changed, defaults, 0,
            )
        }
    }

    /**
     * Wraps resolveModifier between U(439770924) and p(false). When resolveModifier returns early,
     * this pair is the only one around the call.
     */
    fun resolveModifierRemembered(composer: oL, s: s21): s21 {
        val composerImpl = composer as vL
        composerImpl.U(439770924)
        val resolved = resolveModifier(composerImpl, s)
        composerImpl.p(false)
        return resolved
    }

    fun LazyListContent(
        modifier: s21,
        state: TQ0,
        contentPadding: uf1,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: Ji0,
        userScrollEnabled: Boolean,
        extraItemCount: Int,
        horizontalArrangement: Lo?,
        verticalAlignment: mg?,
        verticalArrangement: Mo?,
        horizontalAlignment: kg?,
        content: (Any?) -> Any?,
        composer: oL,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // extraItemCount is passed unchanged to the GQ0 restart lambda when the body is skipped.
        // Once the body has run it is reset, and the lambda receives 0.
        var itemCount = extraItemCount
        val composerImpl = composer as vL
        composerImpl.W(620764179)
        // Each argument owns a 3-bit slot in dirty, dirty0 or dirty1. The caller's bits are kept
        // when already set in changed. Otherwise the slot gets 4 when f, g or h returns true for
        // the argument and 2 when it does not. Slots step by 3 bits: modifier uses 2/4, state
        // 16/32, contentPadding 128/256, and so on.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
        }
        val unchangedBit = 128
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.f(contentPadding)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.g(reverseLayout)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(isVertical)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(flingBehavior)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 1048576 else 524288)
        }
        // 0xc00000 fills the slot of extraItemCount, which is never compared. Arguments marked as
        // defaulted by defaults bits 0x100, 0x200, 0x400 and 0x800 get 6 in their slot instead of
        // a comparison.
        var dirty0 = dirty or 0xc00000
        val defaultHorizontalArrangement = defaults and 0x100
        if (defaultHorizontalArrangement != 0) {
            dirty0 = dirty or 0x6c00000
        } else if ((changed and 0x6000000) == 0) {
            dirty0 = dirty0 or (if (composerImpl.f(horizontalArrangement)) 67108864 else 33554432)
        }
        val defaultVerticalAlignment = defaults and 0x200
        if (defaultVerticalAlignment != 0) {
            dirty0 = dirty0 or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty0 = dirty0 or (if (composerImpl.f(verticalAlignment)) 536870912 else 268435456)
        }
        val defaultVerticalArrangement = defaults and 0x400
        var dirty1: Int = if (defaultVerticalArrangement != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composerImpl.f(verticalArrangement)) 4 else 2)
        } else {
            changed1
        }
        val defaultHorizontalAlignment = defaults and 0x800
        if (defaultHorizontalAlignment != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composerImpl.f(horizontalAlignment)) 32 else 16)
        }
        val dirty1Full =
            if ((changed1 and 0x180) == 0) dirty1 or (if (composerImpl.h(content)) 256 else unchangedBit) else dirty1
        val restartHorizontalArrangement: Lo?
        val restartVerticalAlignment: mg?
        val restartVerticalArrangement: Mo?
        val restartHorizontalAlignment: kg?
        if ((dirty0 and 0x12492493) == 306783378 && (dirty1Full and 0x93) == 146 && composerImpl.B()) {
            composerImpl.O()
            restartHorizontalArrangement = horizontalArrangement
            restartVerticalAlignment = verticalAlignment
            restartVerticalArrangement = verticalArrangement
            restartHorizontalAlignment = horizontalAlignment
        } else {
            // Defaulted arrangement and alignment arguments become null. The restart values set
            // below carry these nulls as well.
            var horizontalAlignmentOrDefault: kg? = null
            val horizontalArrangementOrDefault: Lo? =
                if (defaultHorizontalArrangement != 0) null else horizontalArrangement
            val verticalAlignmentOrDefault: mg? = if (defaultVerticalAlignment != 0) null else verticalAlignment
            val verticalArrangementOrDefault: Mo? =
                if (defaultVerticalArrangement != 0) null else verticalArrangement
            if (defaultHorizontalAlignment == 0) {
                horizontalAlignmentOrDefault = horizontalAlignment
            }
            // stateBits moves the state slot (bits 4-6) down to bits 1-3, so one test shape fits
            // every slot. A slot value of 0 calls f(state) to decide, 4 counts as changed, and 2
            // and 6 count as unchanged, because (v xor 6) > 4 only for v = 0.
            val stateBits = (dirty0 shr 3) and 0xe
            val stateMask = stateBits or ((dirty1Full shr 3) and 0x70)
            val contentState = nK1.A(content, composerImpl)
            val zero = 0
            val stateChanged =
                if ((((stateMask and 0xe) xor 6) > 4 && composerImpl.f(state)) || (stateMask and 6) == 4) 1 else 0
            // The item provider is rebuilt when state changed or K() returns the mL.a sentinel.
            // Otherwise the value from K() is reused. A newly built provider is handed to e0.
            var cachedProvider = composerImpl.K()
            val empty = mL.a
            if (stateChanged != 0 || cachedProvider === empty) {
                // Both interval fields start at iK1.f(Int.MAX_VALUE). The provider is then made
                // from two values created with nK1.p under policy V71.h: one from content, one
                // from the Dm combination of state and intervals. It is exposed through a pP0
                // reference to getValue().
                val intervals = androidx.compose.foundation.lazy.a()
                intervals.a = iK1.f(Int.MAX_VALUE)
                intervals.b = iK1.f(Int.MAX_VALUE)
                val valueClass = DV1::class.java
                val policy = V71.h
                val intervalState = nK1.p(lo(contentState, 4), policy)
                val providerState = nK1.p(Dm(intervalState, state, intervals, 8), policy)
                cachedProvider = pP0(0, 2, valueClass, providerState, "value", "getValue()Ljava/lang/Object;")
                composerImpl.e0(cachedProvider)
            }
            val itemProvider = cachedProvider as jL0
            // orientationMask pairs the state slot (bits 1-3) with the isVertical slot, moved down
            // from bits 13-15 to bits 4-6. The xQ0 semantic state is therefore rebuilt when either
            // of them counts as changed.
            val orientationMask = stateBits or ((dirty0 shr 9) and 0x70)
            val stateChangedForOrientation =
                if ((((orientationMask and 0xe) xor 6) > 4 && composerImpl.f(state)) || (orientationMask and 6) == 4) 1 else 0
            val semanticStateChanged =
                (if ((((orientationMask and 0x70) xor 0x30) > 32 && composerImpl.g(isVertical)) || (orientationMask and 0x30) == 32) 1 else 0) or
                    stateChangedForOrientation
            var cachedSemanticState = composerImpl.K()
            if (semanticStateChanged != 0 || cachedSemanticState === empty) {
                cachedSemanticState = xQ0(state, isVertical, 1)
                composerImpl.e0(cachedSemanticState)
            }
            val semanticState = cachedSemanticState as wQ0
            // The XL holder for the coroutine scope is created only on the pass where K() returns
            // the sentinel, and is never rebuilt afterwards.
            var cachedScope = composerImpl.K()
            if (cachedScope === empty) {
                val scope = XX.D(composerImpl)
                val scopeHolder = XL(scope)
                composerImpl.e0(scopeHolder)
                cachedScope = scopeHolder
            }
            val coroutineScope = (cachedScope as XL).a
            val graphicsContext = composerImpl.k(WL.e) as fw0
            val localFlagInverted = !(composerImpl.k(WL.t) as Boolean)
            // measureMask gathers the slots that feed the measure policy. dirty0 bits 4-15 (state,
            // contentPadding, reverseLayout, isVertical) stay in place. The extraItemCount and
            // horizontalArrangement slots drop 6 bits. dirty1's verticalArrangement and
            // horizontalAlignment slots rise 21 bits to bits 22-27, and verticalAlignment stays at
            // bits 28-30.
            val shifted6 = dirty0 shr 6
            val shifted21 = dirty1Full shl 21
            val measureMask = (dirty0 and 0xfff0) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                (shifted21 and 0x1c00000) or (shifted21 and 0xe000000) or (dirty0 and 0x70000000)
            val reverseBits = dirty0 and 0x1c00
            val inputsChanged =
                ((((measureMask and 0x70) xor 0x30) > 32 && composerImpl.f(state)) || (measureMask and 0x30) == 32) or
                    ((((measureMask and 0x380) xor 0x180) > 256 && composerImpl.f(contentPadding)) || (measureMask and 0x180) == 256) or
                    ((((measureMask and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(reverseLayout)) || (measureMask and 0xc00) == 2048) or
                    ((((0xe000 and measureMask) xor 0x6000) > 16384 && composerImpl.g(isVertical)) || (measureMask and 0x6000) == 16384) or
                    ((((measureMask and 0x380000) xor 0x180000) > 1048576 && composerImpl.f(horizontalArrangementOrDefault)) || (measureMask and 0x180000) == 1048576) or
                    ((((measureMask and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.f(verticalArrangementOrDefault)) || (measureMask and 0xc00000) == 8388608) or
                    ((((measureMask and 0xe000000) xor 0x6000000) > 67108864 && composerImpl.f(horizontalAlignmentOrDefault)) || (measureMask and 0x6000000) == 67108864)
            val verticalAlignmentChanged: Boolean
            if (((((measureMask and 0x70000000) xor 0x30000000) <= 536870912 || !composerImpl.f(verticalAlignmentOrDefault))) &&
                (measureMask and 0x30000000) != 536870912
            ) {
                verticalAlignmentChanged = false
            } else {
                verticalAlignmentChanged = true
            }
            // Besides the eight slot tests, the IQ0 measure policy is also rebuilt when
            // f(graphicsContext) or g(localFlagInverted) returns true, or when K() returns the
            // sentinel.
            val measureInputsChanged = inputsChanged or verticalAlignmentChanged or composerImpl.f(graphicsContext) or
                composerImpl.g(localFlagInverted)
            var cachedMeasure = composerImpl.K()
            if (!measureInputsChanged && cachedMeasure !== empty) {
                restartVerticalArrangement = verticalArrangementOrDefault
                restartHorizontalAlignment = horizontalAlignmentOrDefault
                restartHorizontalArrangement = horizontalArrangementOrDefault
                restartVerticalAlignment = verticalAlignmentOrDefault
            } else {
                restartVerticalAlignment = verticalAlignmentOrDefault
                restartHorizontalAlignment = horizontalAlignmentOrDefault
                restartHorizontalArrangement = horizontalArrangementOrDefault
                restartVerticalArrangement = verticalArrangementOrDefault
                val measure = IQ0(
                    state, isVertical, contentPadding, reverseLayout, itemProvider, verticalAlignmentOrDefault,
                    horizontalAlignmentOrDefault, localFlagInverted, 0, coroutineScope, graphicsContext,
                    horizontalArrangementOrDefault, verticalArrangementOrDefault,
                )
                composerImpl.e0(measure)
                cachedMeasure = measure
            }
            val measurePolicy = cachedMeasure as Bo0
            val orientation = if (isVertical) de1.Vertical else de1.Horizontal
            val layoutModifier = androidx.compose.foundation.lazy.layout.c.a(
                modifier.j(state.l).j(state.m), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout,
            )
            val semanticsMask = stateBits or ((dirty0 shr 18) and 0x70)
            val semanticsChanged =
                (if ((((semanticsMask and 0xe) xor 6) > 4 && composerImpl.f(state)) || (semanticsMask and 6) == 4) 1 else 0) or
                    (if (((semanticsMask and 0x70) xor 0x30) > 32 && composerImpl.d(0)) 1 else zero)
            var cachedSemantics = composerImpl.K()
            if (semanticsChanged != 0 || cachedSemantics === empty) {
                cachedSemantics = CQ0(state, 0)
                composerImpl.e0(cachedSemantics)
            }
            val semantics = cachedSemantics as CQ0
            val overscroll = composerImpl.k(WL.l) as qO0
            Wc2.i(
                itemProvider,
                yH1.k(
                    aW1.H(
                        layoutModifier, semantics, state.o, reverseLayout, overscroll, orientation, userScrollEnabled,
                        composerImpl, 0x200 or reverseBits or (dirty0 and 0x380000),
                    ).j(state.n.k),
                    state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composerImpl, 64,
                ),
                state.p, measurePolicy, composerImpl, 0,
            )
            itemCount = 0
        }
        // When t() yields a scope, its d gets a GQ0 restart lambda. On the composed path it holds
        // the arrangements and alignments with defaulted ones already nulled; on the skipped path
        // it holds the arguments as given.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = GQ0(
                modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, itemCount,
                restartHorizontalArrangement, restartVerticalAlignment, restartVerticalArrangement,
                restartHorizontalAlignment, content, changed, changed1, defaults,
            )
        }
    }

    // Constant-time modular inverse of x modulo the odd m, written to z; returns 0 when no inverse exists
    fun invertModOdd(m: IntArray, x: IntArray, z: IntArray): Int {
        val length = m.size
        // bits is the bit length of m, read from its top word. With 8 words and a top word of
        // 0x0000FFFF, bits = 256 - 16 = 240 and len30 = (240 + 29) / 30 = 8 limbs.
        val bits = (length shl 5) - Integer.numberOfLeadingZeros(m[length - 1])
        val len30 = (bits + 29) / 30
        val d = IntArray(len30)
        val e = IntArray(len30)
        val f = IntArray(len30)
        val g = IntArray(len30)
        val m30 = IntArray(len30)
        // d and e start at 0 and 1, matching f = m ≡ 0·x and g = x ≡ 1·x modulo m. Each batch
        // updates both pairs with the same matrix, so that relation keeps holding.
        e[0] = 1
        unpackLimbs(x, g, bits)
        unpackLimbs(m, m30, bits)
        System.arraycopy(m30, 0, f, 0, len30)
        val m0 = m30[0]
        // Newton iterations for the inverse of m0 modulo 2^32
        var mInv = (2 - m0 * m0) * m0
        mInv = (2 - m0 * mInv) * mInv
        mInv = (2 - m0 * mInv) * mInv
        mInv = (2 - m0 * mInv) * mInv
        // Bound on the divsteps needed for bits-bit inputs. For bits=256 it gives (12544 + 47) /
        // 17 = 740, and whole batches of 30 make that 25 batches, or 750 divsteps, whatever the
        // input.
        val maxDivsteps = (bits * 49 + (if (bits < 46) 80 else 47)) / 17
        var delta = -1
        var divsteps = 0
        // Each batch runs 30 divsteps on the low limbs fi and gi only, collecting them in the
        // matrix (u, v, q, r), then applies that matrix to the full d, e, f and g. Branches are
        // replaced by masks: c1 is all ones when delta is negative, c2 when gi is odd, and swap
        // when both are.
        while (divsteps < maxDivsteps) {
            var fi = f[0]
            var gi = g[0]
            var q = 0
            var r = 1
            var u = 1
            var v = 0
            for (step in 0 until 30) {
                val c1 = delta shr 31
                val c2 = -(gi and 1)
                val sum = gi + (((fi xor c1) - c1) and c2)
                q += ((u xor c1) - c1) and c2
                r += ((v xor c1) - c1) and c2
                val swap = c1 and c2
                // delta becomes -delta-1 on a swap and delta-1 otherwise. From its start value of
                // -1 with an odd gi it goes to 0, then back to -1 on the next step, which does not
                // swap.
                delta = (delta xor swap) - (swap + 1)
                fi += sum and swap
                gi = sum shr 1
                u = (u + (q and swap)) shl 1
                v = (v + (swap and r)) shl 1
            }
            val t = intArrayOf(u, v, q, r)
            updateCoefficients(len30, d, e, t, mInv, m30)
            updateFG(len30, f, g, t)
            divsteps += 30
        }
        // After the loop, f holds plus or minus the gcd. The code below makes f non-negative,
        // gives d the same sign change, and moves d into [0, m) by adding m under masks, twice, so
        // the time does not depend on the values.
        var gAcc = 0
        val last = len30 - 1
        val signF = f[last] shr 31
        var carry = 0
        var k = 0
        while (k < last) {
            val sum = (f[k] xor signF) - signF + carry
            f[k] = sum and 0x3fffffff
            k++
            carry = sum shr 30
        }
        f[last] = (f[last] xor signF) - signF + carry
        val signD = d[last] shr 31
        carry = 0
        k = 0
        while (k < last) {
            val sum = ((d[k] + (m30[k] and signD)) xor signF) - signF + carry
            d[k] = sum and 0x3fffffff
            k++
            carry = sum shr 30
        }
        d[last] = ((d[last] + (signD and m30[last])) xor signF) - signF + carry
        val signD2 = d[last] shr 31
        carry = 0
        for (index in 0 until last) {
            val sum = d[index] + (m30[index] and signD2) + carry
            d[index] = sum and 0x3fffffff
            carry = sum shr 30
        }
        d[last] = d[last] + (signD2 and m30[last]) + carry
        packLimbs(d, z, bits)
        // fIsOne is all ones exactly when f equals 1: fAcc (f[0] xor 1, ORed with the other limbs)
        // is zero only then, and ((fAcc and 1) or (fAcc ushr 1)) - 1 is negative only for zero.
        // The same test applied to g gives -1 when an inverse exists and 0 otherwise, and z has
        // been written in both cases.
        var fAcc = f[0] xor 1
        for (index in 1 until len30) {
            fAcc = fAcc or f[index]
        }
        val fIsOne = ((fAcc and 1) or (fAcc ushr 1)) - 1
        for (index in 0 until len30) {
            gAcc = gAcc or g[index]
        }
        return (fIsOne and (((gAcc ushr 1) or (gAcc and 1)) - 1)) shr 31
    }

    fun TextInputField(
        value: String,
        onValueChange: (Any?) -> Any?,
        modifier: s21,
        enabled: Boolean,
        readOnly: Boolean,
        style: A52,
        label: Bo0?,
        placeholder: Bo0?,
        leadingIcon: Bo0?,
        trailingIcon: Bo0?,
        isError: Boolean,
        visualTransformation: Rh2,
        keyboardOptions: UL0,
        keyboardActions: SL0,
        singleLine: Boolean,
        maxLines: Int,
        interactionSource: u31,
        shape: PN1,
        colors: Y32,
        composer: oL,
        changed: Int,
        changed1: Int,
    ) {
        var enabledValue = enabled
        var readOnlyValue = readOnly
        var isErrorValue = isError
        var singleLineValue = singleLine
        var maxLinesValue = maxLines
        val composerImpl = composer as vL
        composerImpl.W(842767020)
        // Slots work as in LazyListContent: value and modifier are compared with f, onValueChange
        // and placeholder with h. The ORed constants put 6 into the slots of arguments that are
        // not compared; 0x1b6c00, for example, covers enabled, readOnly, style and label.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.f(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(onValueChange)) 32 else 16)
        }
        val dirtyWithDefaults =
            (if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(modifier)) 256 else 128) else dirty) or 0x1b6c00
        val dirty0 = (if ((changed and 0xc00000) == 0) {
            dirtyWithDefaults or (if (composerImpl.h(placeholder)) 8388608 else 4194304)
        } else {
            dirtyWithDefaults
        }) or 0x36000000
        var dirty1 = changed1 or 0x1b6db6
        if ((changed1 and 0xc00000) == 0) {
            dirty1 = changed1 or 0x5b6db6
        }
        if ((changed1 and 0x6000000) == 0) {
            dirty1 = dirty1 or 0x2000000
        }
        val restartStyle: A52
        val restartLabel: Bo0?
        val restartLeadingIcon: Bo0?
        val restartTrailingIcon: Bo0?
        val restartTransformation: Rh2
        val restartKeyboardOptions: UL0
        val restartKeyboardActions: SL0
        val restartInteractionSource: u31
        val restartShape: PN1
        val restartColors: Y32
        // The body is skipped only when every slot reads 2 or 6 and B() is true. The skipped path
        // restarts with the arguments exactly as given.
        if ((0x12492493 and dirty0) == 306783378 && (0x2492493 and dirty1) == 38347922 && composerImpl.B()) {
            composerImpl.O()
            restartStyle = style
            restartLabel = label
            restartLeadingIcon = leadingIcon
            restartTrailingIcon = trailingIcon
            restartTransformation = visualTransformation
            restartKeyboardOptions = keyboardOptions
            restartKeyboardActions = keyboardActions
            restartInteractionSource = interactionSource
            restartShape = shape
            restartColors = colors
        } else {
            composerImpl.Q()
            val dirty1Masked: Int
            // If bit 0 of changed is set and z() is false, the given arguments are kept. Otherwise
            // this branch substitutes defaults: an empty A52 style, Z71.k, UL0.g and SL0.g, an
            // interaction source from K() or wo.r, the kO1.a shape, g42.g colours, no label or
            // icons, enabled true, readOnly, isError and singleLine false, and maxLines
            // Int.MAX_VALUE.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.O()
                dirty1Masked = dirty1 and 0xf03fffff.toInt()
                restartStyle = style
                restartLabel = label
                restartLeadingIcon = leadingIcon
                restartTrailingIcon = trailingIcon
                restartTransformation = visualTransformation
                restartKeyboardOptions = keyboardOptions
                restartKeyboardActions = keyboardActions
                restartInteractionSource = interactionSource
                restartShape = shape
                restartColors = colors
            } else {
                restartStyle = A52(0L, 0L, null, null, 0L, 0, 0L, 16777215)
                val defaultTransformation = Z71.k
                restartKeyboardOptions = UL0.g
                restartKeyboardActions = SL0.g
                composerImpl.U(-704889554)
                val remembered = composerImpl.K()
                restartInteractionSource = (if (remembered === mL.a) wo.r(composerImpl) else remembered) as u31
                composerImpl.p(false)
                val defaultShape = (composerImpl.k(kO1.a) as iO1).a
                val unspecified = UH.i
                val defaultColors = g42.g(
                    0L, 0L, YH.b, unspecified, unspecified, unspecified, 0L, 0L, 0L, 0L, 0L, composerImpl, 2096919,
                )
                dirty1Masked = dirty1 and 0xf03fffff.toInt()
                restartLabel = null
                restartLeadingIcon = null
                restartTrailingIcon = null
                readOnlyValue = false
                isErrorValue = false
                singleLineValue = false
                restartTransformation = defaultTransformation
                restartShape = defaultShape
                restartColors = defaultColors
                maxLinesValue = Int.MAX_VALUE
                enabledValue = true
            }
            composerImpl.q()
            // The caller's modifier is chained with j after the two fixed calls c.c(p21.a, 1.0f)
            // and c.d(..., 180).
            val sizedModifier = androidx.compose.foundation.layout.c.d(
                androidx.compose.foundation.layout.c.c(p21.a, 1.0f), 180,
            ).j(modifier)
            composerImpl.U(-832289280)
            val typography = fa2.a
            composerImpl.p(false)
            // The style passed on is a base A52 built from fa2.a.i and YH.K, combined with
            // restartStyle through e. The two masks at the end repack dirty0 and dirty1Masked into
            // the slot positions of ve1.a's parameters.
            ve1.a(
                value, onValueChange, sizedModifier, enabledValue, readOnlyValue,
                A52.a(typography.i, YH.K, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214).e(restartStyle),
                restartLabel, placeholder, restartLeadingIcon, restartTrailingIcon, isErrorValue, restartTransformation,
                restartKeyboardOptions, restartKeyboardActions, singleLineValue, maxLinesValue, 0,
                restartInteractionSource, restartShape, restartColors, composerImpl, dirty0 and 0x7ff8fc7e,
                (0x7fffe and dirty1Masked) or ((dirty1Masked shl 3) and 0x1c00000), 65536,
            )
        }
        // The gq1 restart lambda receives the resolved values, including any defaults substituted
        // above, not the raw arguments.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = gq1(
                value, onValueChange, modifier, enabledValue, readOnlyValue, restartStyle, restartLabel, placeholder,
                restartLeadingIcon, restartTrailingIcon, isErrorValue, restartTransformation, restartKeyboardOptions,
                restartKeyboardActions, singleLineValue, maxLinesValue, restartInteractionSource, restartShape,
                restartColors, changed, changed1,
            )
        }
    }

    // Variable-time modular inverse of x modulo the odd m, written to z; returns false when no inverse exists
    fun invertModOddVariableTime(m: IntArray, x: IntArray, z: IntArray): Boolean {
        val length = m.size
        val bits = (length shl 5) - Integer.numberOfLeadingZeros(m[length - 1])
        val len30 = (bits + 29) / 30
        val d = IntArray(len30)
        val e = IntArray(len30)
        val f = IntArray(len30)
        val g = IntArray(len30)
        val m30 = IntArray(len30)
        e[0] = 1
        unpackLimbs(x, g, bits)
        unpackLimbs(m, m30, bits)
        System.arraycopy(m30, 0, f, 0, len30)
        val last = len30 - 1
        // eta is seeded from the leading zeros of g's top limb, corrected by the padding len30*30
        // + 2 - bits. The "or 1" keeps numberOfLeadingZeros at 31 or less.
        var eta = -1 - (Integer.numberOfLeadingZeros(g[last] or 1) - (len30 * 30 + 2 - bits))
        val m0 = m30[0]
        // Newton iterations for the inverse of m0 modulo 2^32
        var mInv = (2 - m0 * m0) * m0
        mInv = (2 - m0 * mInv) * mInv
        mInv = (2 - m0 * mInv) * mInv
        mInv = (2 - m0 * mInv) * mInv
        val maxDivsteps = (bits * 49 + (if (bits < 46) 80 else 47)) / 17
        var lenFG = len30
        var divsteps = 0
        // Runs while aY0.Z(lenFG, g) is false. It returns false once the same divstep bound as
        // invertModOdd is reached; otherwise it stops as soon as the test passes.
        while (!aY0.Z(lenFG, g)) {
            if (divsteps >= maxDivsteps) {
                return false
            }
            divsteps += 30
            var fi = f[0]
            var gi = g[0]
            var u = 1
            var remaining = 30
            var v = 0
            var q = 0
            var r = 1
            while (true) {
                // Consumes all trailing zero bits of gi at once. The -1 shl remaining term sets
                // bit remaining, so the count never exceeds the steps left in the batch:
                // remaining=30 with gi=0 gives 30 and ends the batch, while gi=0b1000 gives 3.
                val zeros = Integer.numberOfTrailingZeros(gi or (-1 shl remaining))
                var gShifted = gi shr zeros
                val uShifted = u shl zeros
                q = q shl zeros
                eta -= zeros
                remaining -= zeros
                // When the batch is used up, the matrix is applied to d and e over all len30
                // limbs, and to f and g over only the first lenFG limbs.
                if (remaining <= 0) {
                    val t = intArrayOf(uShifted, q, v, r)
                    updateCoefficients(len30, d, e, t, mInv, m30)
                    updateFG(lenFG, f, g, t)
                    val top = lenFG - 1
                    val fTop = f[top]
                    val gTop = g[top]
                    val next = lenFG - 2
                    // Shrink the working length once both top limbs are only sign bits
                    if (((next shr 31) or ((fTop shr 31) xor fTop) or ((gTop shr 31) xor gTop)) == 0) {
                        // next shr 31 is non-zero when lenFG is 1, which blocks the shrink. fTop
                        // and gTop pass the test only when they are 0 or -1. Their sign is then
                        // shifted into bits 30 and 31 of the limb below, which becomes the new top
                        // limb; fTop=-1 makes f[next] negative.
                        f[next] = (fTop shl 30) or f[next]
                        g[next] = g[next] or (gTop shl 30)
                        lenFG--
                    }
                    break
                }
                val carryTerm: Int
                val w: Int
                // A negative eta makes the step a swap: eta is negated, f takes g's value, and g,
                // q and the carried u term take negated values. In both branches w is masked to at
                // most limit low bits, where limit is eta+1 capped at remaining. The swap branch
                // allows up to 6 bits, the other up to 4.
                if (eta < 0) {
                    eta = -eta
                    val negF = -fi
                    val negQ = -q
                    carryTerm = -uShifted
                    var limit = eta + 1
                    if (limit > remaining) {
                        limit = remaining
                    }
                    w = ((gShifted * gShifted - 2) * (gShifted * negF)) and ((-1 ushr (32 - limit)) and 0x3f)
                    q = r
                    r = negQ
                    fi = gShifted
                    gShifted = negF
                } else {
                    var limit = eta + 1
                    if (limit > remaining) {
                        limit = remaining
                    }
                    w = ((-1 ushr (32 - limit)) and 0xf) and (-(fi + (((fi + 1) and 4) shl 1)) * gShifted)
                    carryTerm = v
                    v = uShifted
                }
                // g becomes g + w·f, and the matrix rows take the same multiplier w, so the matrix
                // keeps describing the whole batch.
                gi = fi * w + gShifted
                r += w * q
                u = v
                v = v * w + carryTerm
            }
        }
        // Post-processing follows invertModOdd but with branches. A negative d gets m added; a
        // negative f negates both d and f; aY0.Y(lenFG, f) must pass or the method returns false;
        // and d gets m added again if still negative. Unlike invertModOdd, z is written only on
        // success.
        val signF = f[lenFG - 1] shr 31
        var signD = d[last] shr 31
        if (signD < 0) {
            signD = addLimbs(d, m30, len30)
        }
        if (signF < 0) {
            signD = negateLimbs(len30, d)
            negateLimbs(lenFG, f)
        }
        if (!aY0.Y(lenFG, f)) {
            return false
        }
        if (signD < 0) {
            addLimbs(d, m30, len30)
        }
        packLimbs(d, z, bits)
        return true
    }

    /**
     * Throws NameNotFoundException if the package manager does not know the context's package
     * name. The returned versionName may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /**
     * z may be the same array as x or y, because the full product goes into the temporary tt
     * before gfReduce writes z.
     */
    fun gfMultiply(x: LongArray, y: LongArray, z: LongArray) {
        val tt = LongArray(18)
        gfMulFull(x, y, tt)
        gfReduce(tt, z)
    }

    /**
     * Gives the 36-character form with dashes, or the same random value as 32 hex characters once
     * the four dashes are removed.
     */
    fun newUuid(withDashes: Boolean): String {
        if (withDashes) {
            return UUID.randomUUID().toString()
        }
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * Adds the unreduced 18-word product into zz, so several products can be summed before a
     * single gfReduce.
     */
    fun gfMultiplyAddExtended(x: LongArray, y: LongArray, zz: LongArray) {
        val tt = LongArray(18)
        gfMulFull(x, y, tt)
        gfAddExtended(zz, tt, zz)
    }

    /**
     * Maps each element to one character: [true, false, true] gives "101". An empty array gives ""
     * and null gives null.
     */
    fun booleansToBits(bs: Array<Boolean>?): String? {
        if (bs == null) {
            return null
        }
        val builder = StringBuilder()
        for (b in bs) {
            val s: String
            if (b) {
                s = "1"
            } else {
                if (b) {
                    continue
                }
                s = "0"
            }
            builder.append(s)
        }
        return builder.toString()
    }

    /**
     * table must come from precomputeTable applied to the other factor, since x is only read byte
     * by byte. z may alias x because the product goes to tt first.
     */
    fun gfMultiplyPrecomputed(x: LongArray, table: LongArray, z: LongArray) {
        val tt = LongArray(18)
        gfMultiplyBytes(x, table, tt)
        gfReduce(tt, z)
    }

    /**
     * Keys are short codes, and the float values are written with eight decimals. String.format
     * uses the default locale, so the decimal separator follows it: a power of 0.5 can come out as
     * "0,50000000".
     */
    @Throws(JSONException::class)
    fun sensorToJson(sensor: Sensor): JSONObject {
        val json = JSONObject()
        json.put("n", sensor.name)
        json.put("v", sensor.vendor)
        json.put("pwr", String.format("%.8f", sensor.power))
        json.put("ver", sensor.version.toString())
        json.put("re", String.format("%.8f", sensor.resolution))
        json.put("mr", String.format("%.8f", sensor.maximumRange))
        json.put("mec", sensor.fifoMaxEventCount.toString())
        return json
    }

    /**
     * Negates a limb vector in place. Lower limbs stay within 30 bits and the top limb carries the
     * sign. The return value, top limb shr 30, is -1 for a negative result. Example: [5, 0]
     * becomes [0x3ffffffb, -1] and the method returns -1.
     */
    fun negateLimbs(len: Int, x: IntArray): Int {
        val last = len - 1
        var carry = 0
        for (index in 0 until last) {
            val sum = carry - x[index]
            x[index] = 0x3fffffff and sum
            carry = sum shr 30
        }
        x[last] = carry - x[last]
        return x[last] shr 30
    }

    /**
     * A null closeable is ignored. Only IOException is caught and passed to do2.a together with
     * caller.javaClass; other exceptions propagate.
     */
    fun closeQuietly(caller: Class<*>, closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                do2.a(caller.javaClass, e)
            }
        }
    }

    /**
     * Each slot gets its own new TM0 instance, and i=0 gives an empty array.
     */
    fun newTmArray(i: Int): Array<TM0> =
        Array(i) { TM0() }

    /**
     * A value is stored only when isEmptyValue rejects it, so a null versionName or an empty model
     * leaves its key out. Existing keys are overwritten. The constant component version and
     * "Android" entries are always written.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun putDeviceInfo(map: HashMap<String, Any?>, context: Context) {
        val osVersion = Build.VERSION.RELEASE
        val model = Build.MODEL
        val packageName = context.packageName
        val appVersion = getVersionName(context)
        if (!isEmptyValue("5.5.1.release")) {
            map["comp_version"] = "5.5.1.release"
        }
        if (!isEmptyValue(osVersion)) {
            map["os_version"] = osVersion
        }
        if (!isEmptyValue("Android")) {
            map["os_type"] = "Android"
        }
        if (!isEmptyValue(model)) {
            map["device_model"] = model
        }
        if (!isEmptyValue(packageName)) {
            map["app_id"] = packageName
        }
        if (!isEmptyValue(appVersion)) {
            map["app_version"] = appVersion
        }
    }

    /**
     * Returns 0 when ignoreConsumed is false and um.b() is true; otherwise it returns what Ga1.g
     * computes from um.c and um.g.
     */
    fun positionChangeOf(um: Um1, ignoreConsumed: Boolean): Long {
        val previous = um.g
        val delta = Ga1.g(um.c, previous)
        return if (!ignoreConsumed && um.b()) 0L else delta
    }

    /**
     * Walks up child's ancestors and returns true when one of them is the very object that is
     * view's parent. So it is also true for view's siblings and their subtrees. If view has no
     * parent, nothing matches and the result is false.
     */
    fun isDescendantOfParent(view: View, child: View): Boolean {
        var parent: ViewParent? = child.parent
        while (parent != null) {
            if (parent === view.parent) {
                return true
            }
            parent = parent.parent
        }
        return false
    }

    // Builds the table of shifted multiples of x used by gfMultiplyBytes
    fun precomputeTable(x: LongArray): LongArray {
        // The 288 words form 32 entries of 9 words. Entries 0 to 15 hold n·x for each 4-bit n, and
        // entries 16 to 31 hold the same values shifted up 4 bits. Entry 0 stays zero and entry 1
        // is x.
        val table = LongArray(288)
        var k = 0
        System.arraycopy(x, 0, table, 9, 9)
        var remaining = 7
        var offset = 0
        var carry = 0L
        while (true) {
            carry = 0L
            if (remaining <= 0) {
                break
            }
            // Each pass builds entry 2k (dst) from entry k (src = dst/2) shifted left one bit
            // across its 9 words, then the odd entry 2k+1 as entry 1 xor entry 2k. The seven
            // passes fill entries 2 and 3, then 4 and 5, up to 14 and 15.
            val dst = offset + 18
            val src = dst ushr 1
            var w = 0
            while (w < 9) {
                val next = table[src + w]
                table[dst + w] = (carry ushr 63) or (next shl 1)
                w++
                carry = next
            }
            val topIndex = offset + 26
            val top = table[topIndex]
            val overflow = top ushr 59
            // Bits pushed above bit 58 of the top word are folded back into word 0 at shifts 0, 2,
            // 5 and 10 and then cleared, the same reduction gfReduce applies. Every entry
            // therefore stays within 571 bits.
            table[dst] = (overflow shl 10) xor ((overflow shl 2) xor overflow xor (overflow shl 5)) xor table[dst]
            table[topIndex] = top and 0x7ffffffffffffffL
            offset += 27
            for (index in 0 until 9) {
                table[offset + index] = table[9 + index] xor table[dst + index]
            }
            remaining--
            offset = dst
        }
        // The second half is the first 144 words shifted up 4 bits as one run. No bits cross
        // between entries, because each top word keeps only 59 bits and its bits above 59 are
        // always zero.
        while (k < 144) {
            val next = table[k]
            table[144 + k] = (carry ushr -4) or (next shl 4)
            k++
            carry = next
        }
        return table
    }

    /**
     * Moves the bounds found through pr.v and pr.y by the difference between the two views' screen
     * positions. With view at (100, 200) and other at (40, 50), a left edge of 10 becomes 70.
     * Returns null when either lookup yields null; gk must be an Hk0.
     */
    fun relativeBoundsRect(gk: Gk0, view: View, other: View): Rect? {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val otherLocation = IntArray(2)
        other.getLocationOnScreen(otherLocation)
        val coordinates = pr.v((gk as Hk0).f)
        val bounds = if (coordinates != null) pr.y(coordinates) else null
        return if (bounds != null) {
            val x = location[0]
            val otherX = otherLocation[0]
            val y = location[1]
            val otherY = otherLocation[1]
            Rect(
                bounds.a.toInt() + x - otherX, bounds.b.toInt() + y - otherY,
                bounds.c.toInt() + x - otherX, bounds.d.toInt() + y - otherY,
            )
        } else {
            null
        }
    }

    /**
     * Writes one field per line, starting with a newline and indent spaces. Lists and maps repeat
     * the same name for each element or entry. Strings (encoded with LG0.a) and aw values pass
     * through dL1.k inside quotes. Kq0 messages and map entries open a brace block indented two
     * more. Anything else uses toString, and a null value throws.
     */
    fun appendField(builder: StringBuilder, indent: Int, name: String, value: Any?) {
        if (value is List<*>) {
            for (item in value) {
                appendField(builder, indent, name, item)
            }
            return
        }
        if (value is Map<*, *>) {
            for (entry in value.entries) {
                appendField(builder, indent, name, entry)
            }
            return
        }
        builder.append('\n')
        var closingIndent = 0
        for (index in 0 until indent) {
            builder.append(' ')
        }
        builder.append(name)
        if (value is String) {
            builder.append(": \"")
            builder.append(dL1.k(aw(value.toByteArray(LG0.a))))
            builder.append('"')
        } else if (value is aw) {
            builder.append(": \"")
            builder.append(dL1.k(value))
            builder.append('"')
        } else if (value is Kq0) {
            builder.append(" {")
            appendMessageFields(value, builder, indent + 2)
            builder.append("\n")
            while (closingIndent < indent) {
                builder.append(' ')
                closingIndent++
            }
            builder.append("}")
        } else if (value is Map.Entry<*, *>) {
            builder.append(" {")
            val nested = indent + 2
            appendField(builder, nested, "key", value.key)
            appendField(builder, nested, "value", value.value)
            builder.append("\n")
            while (closingIndent < indent) {
                builder.append(' ')
                closingIndent++
            }
            builder.append("}")
        } else {
            builder.append(": ")
            builder.append(value!!.toString())
        }
    }

    /**
     * Throws IllegalStateException when C72.n0(r.a_2).j is null or returns no interop view.
     */
    fun interopViewOf(r: r21): View {
        val holder = C72.n0(r.a_2).j
        val interopView: View? = holder?.getInteropView()
        if (interopView == null) {
            throw IllegalStateException("Could not fetch interop view")
        }
        return interopView
    }

    /**
     * Unlike a single read, this keeps reading until i bytes have arrived or the stream ends. The
     * count is below i only at end of stream. i=0 returns 0 without reading, and a negative i
     * throws.
     */
    @Throws(IOException::class)
    fun readFully(stream: InputStream, bs: ByteArray, i: Int): Int {
        if (i < 0) {
            throw IndexOutOfBoundsException("len is negative")
        }
        var total = 0
        while (total < i) {
            val read = stream.read(bs, total, i - total)
            if (read == -1) {
                break
            }
            total += read
        }
        return total
    }

    /**
     * Addition of binary polynomials is word-wise xor, so z may be the same array as x or y.
     */
    fun gfAdd(x: LongArray, y: LongArray, z: LongArray) {
        for (index in 0 until 9) {
            z[index] = x[index] xor y[index]
        }
    }

    suspend fun readZeroBytes(va: VA0): ByteArray {
        val bytes = ByteArray(0)
        val channel = va.c()
        Vn2.l0(channel, bytes, 0, 0)
        return bytes
    }

    /**
     * Adds m into x limb by limb with 30-bit carries, leaving the sign in the top limb. The return
     * value, top limb shr 30, is -1 while x is still negative; invertModOddVariableTime uses it as
     * the new sign of d.
     */
    fun addLimbs(x: IntArray, m: IntArray, len: Int): Int {
        val last = len - 1
        var carry = 0
        for (index in 0 until last) {
            val sum = x[index] + m[index] + carry
            x[index] = 0x3fffffff and sum
            carry = sum shr 30
        }
        x[last] = x[last] + m[last] + carry
        return x[last] shr 30
    }

    // Reduces the 18-word product back into 9 words
    fun gfReduce(xx: LongArray, z: LongArray) {
        // Reduction uses x^571 = x^10 + x^5 + x^2 + 1. A word at bit 576+64k folds nine words down
        // with shifts 5, 7, 10 and 15, and ushr 59, 57, 54 and 49 carry the bits that cross a word
        // boundary. Working downward, each z word is final once written. Example: bit 0 of xx[9]
        // lands at bits 5, 7, 10 and 15 of z[0].
        val xx09 = xx[9]
        val u = xx[17]
        val v = xx09 xor (u ushr 59) xor (u ushr 57) xor (u ushr 54) xor (u ushr 49)
        var carry = (u shl 15) xor (xx[8] xor (u shl 5) xor (u shl 7) xor (u shl 10))
        for (index in 16 downTo 10) {
            val w = xx[index]
            z[index - 8] = carry xor (w ushr 59) xor (w ushr 57) xor (w ushr 54) xor (w ushr 49)
            carry = xx[index - 9] xor (w shl 5) xor (w shl 7) xor (w shl 10) xor (w shl 15)
        }
        z[1] = carry xor (v ushr 59) xor (v ushr 57) xor (v ushr 54) xor (v ushr 49)
        val low = (v shl 15) xor (xx[0] xor (v shl 5) xor (v shl 7) xor (v shl 10))
        val top = z[8]
        val overflow = top ushr 59
        z[0] = low xor overflow xor (overflow shl 2) xor (overflow shl 5) xor (overflow shl 10)
        z[8] = 0x7ffffffffffffffL and top
    }

    /**
     * Adds two 9-word entries into z starting at zOff. gfMultiplyBytes passes the same table as
     * both x and y.
     */
    fun xorTableEntry(x: LongArray, xOff: Int, y: LongArray, yOff: Int, z: LongArray, zOff: Int) {
        for (index in 0 until 9) {
            z[zOff + index] = z[zOff + index] xor (x[xOff + index] xor y[yOff + index])
        }
    }

    /**
     * Collects the declared methods of the message's class: every method by name, and
     * parameterless ones as getters. Names starting with "get" go into a TreeSet, which fixes the
     * alphabetical output order.
     */
    fun appendMessageFields(kq: Kq0, builder: StringBuilder, indent: Int) {
        val getters = HashMap<String, Method>()
        val methods = HashMap<String, Method>()
        val getterNames = TreeSet<String>()
        val declaredMethods = kq.javaClass.declaredMethods
        var unknownIndex = 0
        for (method in declaredMethods) {
            methods[method.name] = method
            if (method.parameterTypes.isEmpty()) {
                getters[method.name] = method
                if (method.name.startsWith("get")) {
                    getterNames.add(method.name)
                }
            }
        }
        // A getter named getXxxList that returns List is printed as xxx in snake case, with no
        // presence check. Names ending in OrBuilderList, or exactly "List", are not treated this
        // way.
        for (getter in getterNames) {
            val field = getter.replaceFirst("get", "")
            val endsWith = field.endsWith("List")
            var include = true
            if (endsWith && !field.endsWith("OrBuilderList") && field != "List") {
                val listName = field.substring(0, 1).lowercase(Locale.getDefault()) + field.substring(1, field.length - 4)
                val method = getters[getter]
                if (method != null && method.returnType == List::class.java) {
                    appendField(builder, indent, camelToSnake(listName), Kq0.f(method, kq))
                    continue
                }
            }
            // getXxxMap is printed as a map only when it returns Map, is public and has no
            // @Deprecated annotation.
            if (field.endsWith("Map") && field != "Map") {
                val mapName = field.substring(0, 1).lowercase(Locale.getDefault()) + field.substring(1, field.length - 3)
                val method = getters[getter]
                if (method != null && method.returnType == Map::class.java &&
                    !method.isAnnotationPresent(java.lang.Deprecated::class.java) && Modifier.isPublic(method.modifiers)
                ) {
                    appendField(builder, indent, camelToSnake(mapName), Kq0.f(method, kq))
                    continue
                }
            }
            // Any other getter is printed only if a matching setXxx exists. getXxxBytes is skipped
            // when getXxx also exists, so the same field is not printed twice.
            if (methods["set$field"] == null ||
                field.endsWith("Bytes") && getters.containsKey("get" + field.substring(0, field.length - 5))
            ) {
                continue
            }
            val fieldName = field.substring(0, 1).lowercase(Locale.getDefault()) + field.substring(1)
            val method = getters["get$field"]
            val hasMethod = getters["has$field"]
            if (method != null) {
                val value = Kq0.f(method, kq)
                // Without a hasXxx method, default values are left out: false, 0, 0.0f, 0.0, "",
                // aw.c, a message identical to its own d(6) result, or an enum with ordinal 0.
                // Other types, such as a Long of 0, are always printed. When hasXxx exists, its
                // result alone decides.
                if (hasMethod == null) {
                    val isDefault: Boolean
                    if (value is Boolean) {
                        isDefault = !value
                    } else if (value is Int) {
                        isDefault = value == 0
                    } else if (value is Float) {
                        isDefault = value == 0.0f
                    } else if (value is Double) {
                        isDefault = value == 0.0
                    } else if (value is String) {
                        isDefault = value == ""
                    } else if (value is aw) {
                        isDefault = value == aw.c
                    } else if (value is S1) {
                        isDefault = value === (value as Kq0).d(6) as Kq0
                    } else {
                        isDefault = value is Enum<*> && value.ordinal == 0
                    }
                    if (isDefault) {
                        include = false
                    }
                } else {
                    include = Kq0.f(hasMethod, kq) as Boolean
                }
                if (include) {
                    appendField(builder, indent, camelToSnake(fieldName), value)
                }
            }
        }
        // Unknown fields are printed under their field number: the stored tag shifted right by 3
        // drops the wire type, so tag 10 becomes field 1.
        val unknownFields = kq.unknownFields
        if (unknownFields != null) {
            while (unknownIndex < unknownFields.a) {
                appendField(builder, indent, (unknownFields.b[unknownIndex] ushr 3).toString(), unknownFields.c[unknownIndex])
                unknownIndex++
            }
        }
    }

    fun gfAddTo(x: LongArray, y: LongArray, z: LongArray) {
        for (index in 0 until 9) {
            z[index] = z[index] xor (x[index] xor y[index])
        }
    }

    /**
     * Each edge is rounded on its own with Math.round, so halves round upward: 1.5f gives 2 and
     * -1.5f gives -1.
     */
    fun roundToIntRect(sw: sw1): vG0 =
        vG0(Math.round(sw.a), Math.round(sw.b), Math.round(sw.c), Math.round(sw.d))

    fun gfAddExtended(x: LongArray, y: LongArray, z: LongArray) {
        for (index in 0 until 18) {
            z[index] = x[index] xor y[index]
        }
    }

    /**
     * The body channel from response.d().c() is read once into a packet and turned into bytes by
     * dL1.p. Those bytes are stored in zF1 next to response.a, response.c() and response.d().
     */
    suspend fun saveResponse(response: Uz0): zF1 {
        val channel = response.d().c()
        val packet = Vn2.o0(channel) as YT1
        val bytes = dL1.p(packet, -1)
        return zF1(response.a, response.c(), response.d(), bytes)
    }

    // Emits the valueOf call that boxes a primitive of the given sort
    fun boxPrimitive(visitor: J11, type: z92) {
        val sort = type.a
        when (if (sort == 12) 10 else sort) {
            1 -> visitor.s("java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", 184, false)
            2 -> visitor.s("java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", 184, false)
            3 -> visitor.s("java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", 184, false)
            4 -> visitor.s("java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", 184, false)
            5 -> visitor.s("java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", 184, false)
            6 -> visitor.s("java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", 184, false)
            7 -> visitor.s("java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", 184, false)
            8 -> visitor.s("java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", 184, false)
            else -> {}
        }
    }

    /**
     * Squaring followed by reduction. z may alias x, because the square goes to tt first.
     */
    fun gfSquared(x: LongArray, z: LongArray) {
        val tt = LongArray(18)
        gfSquare(x, tt)
        gfReduce(tt, z)
    }

    @Throws(JSONException::class)
    fun jsonArrayToStrings(array: JSONArray?): ArrayList<String> {
        val list = ArrayList<String>()
        if (array != null && array.length() > 0) {
            for (index in 0 until array.length()) {
                list.add(array.get(index).toString())
            }
        }
        return list
    }

    // Squares x n times
    fun gfSquareN(n: Int, x: LongArray, z: LongArray) {
        // Squares x exactly n times, reducing after each step: n=3 gives x^8. Any n of 1 or less
        // still squares once. x itself is never modified.
        var remaining = n
        val tt = LongArray(18)
        gfSquare(x, tt)
        while (true) {
            gfReduce(tt, z)
            if (--remaining <= 0) {
                return
            }
            gfSquare(z, tt)
        }
    }

    /**
     * Empty means null, "", 0L or the Int 0. Any value of another type also counts as empty, for
     * example true or 1.5, because only a non-zero Int makes the last test false.
     */
    fun isEmptyValue(o: Any?): Boolean {
        if (o == null) {
            return true
        }
        if (o is String) {
            return o.isEmpty()
        }
        if (o is Long) {
            return o == 0L
        }
        return !(o is Int && o != 0)
    }

    /**
     * Like mapEither, a left value is copied into a new EitherLeft. A right value goes to the
     * two-argument bo together with q, and its result is returned unchecked as Any?.
     */
    fun flatMapEither(wa: Either, bo: Bo0, q: vQ): Any? {
        if (wa is EitherLeft) {
            return EitherLeft(wa.value)
        }
        if (wa !is EitherRight) {
            throw En()
        }
        return bo.invoke(wa.value, q)
    }

    /**
     * Puts an underscore before every uppercase character and lowercases it: "fooBarBaz" gives
     * "foo_bar_baz", and a leading capital gives "_foo" for "Foo".
     */
    fun camelToSnake(s: String): String {
        val builder = StringBuilder()
        for (index in 0 until s.length) {
            val charAt = s[index]
            if (Character.isUpperCase(charAt)) {
                builder.append("_")
            }
            builder.append(Character.toLowerCase(charAt))
        }
        return builder.toString()
    }

    /**
     * Missing nested fields become "", BigDecimal.ZERO or the locale's currency.
     * Currency.getInstance(locale) throws IllegalArgumentException for a locale without a
     * supported country, and an unknown code or unparsable balance also throws. History amounts go
     * through Double, are formatted with the card's currency in the default locale, and a null
     * history becomes an empty list.
     */
    fun toBalanceDetails(dto: GiftCardDto, locale: Locale): GiftCardBalance {
        val currency = dto.innerCard?.balanceData?.currency?.let { Currency.getInstance(it) }
            ?: Currency.getInstance(locale)
        val themeImage = dto.innerCard?.theme?.image ?: ""
        val description = dto.innerCard?.metadata?.description ?: ""
        val balance = dto.innerCard?.balanceData?.balance?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val initialValue = dto.innerCard?.balanceData?.initialValue?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val balanceCurrency = dto.innerCard?.balanceData?.currency?.let { Currency.getInstance(it) }
            ?: Currency.getInstance(locale)
        val sourceCurrency = dto.innerCard?.balanceData?.sourceCurrency?.let { Currency.getInstance(it) }
            ?: Currency.getInstance(locale)
        val history = dto.giftMetadata?.exchangeHistory?.map { item ->
            val title = item.innerCard?.metadata?.title ?: ""
            val image = item.innerCard?.theme?.image ?: ""
            val amount = item.innerCard?.balanceData?.balance?.let {
                val amountValue = BigDecimal.valueOf(it.toDouble())
                val defaultLocale = Locale.getDefault()
                CurrencyFormatter.format(amountValue, defaultLocale, currency)
            } ?: ""
            val date = item.innerCard?.metadata?.createdAt?.let {
                DateFormatter.format(it, DateFormatPattern.YYYY_MM_DD_HH_MM_SS)
            } ?: ""
            ExchangeHistoryItem(title, image, amount, date)
        }
        return GiftCardBalance(
            themeImage, description, balance, initialValue, balanceCurrency, sourceCurrency, history ?: emptyList(),
        )
    }

    /**
     * A CancellationException is used as the cancel cause as it is. Any other cause, including
     * null, is first wrapped by hH0.b with the "consumer had failed" message.
     */
    fun cancelConsumed(channel: Sv1, e: Throwable?) {
        val cancellation = e as? CancellationException
        channel.cancel(cancellation ?: hH0.b("Channel was consumed, consumer had failed", e))
    }

    /**
     * Gives the same result as permuteBytes(1, l).
     */
    fun repack(l: Long): Long =
        qo0.b(wO.j(l), wO.h(l), wO.i(l), wO.g(l))

    fun isNewlyPressed(um: Um1): Boolean =
        !um.h && um.d

    // Applies the transition matrix t to the coefficients d and e modulo m
    fun updateCoefficients(len: Int, d: IntArray, e: IntArray, t: IntArray, mInv: Int, m: IntArray) {
        val u = t[0]
        val v = t[1]
        val q = t[2]
        val r = t[3]
        val last = len - 1
        val sd = d[last] shr 31
        val se = e[last] shr 31
        // sd and se are all ones when d or e is negative. In that case md and me take in the
        // matrix entries, adding matching multiples of m to the update.
        val md = (u and sd) + (v and se)
        val me = (sd and q) + (se and r)
        val m0 = m[0]
        val d0 = d[0]
        val e0 = e[0]
        val uLong = u.toLong()
        val dLong = d0.toLong()
        val vLong = v.toLong()
        val eLong = e0.toLong()
        val cd = vLong * eLong + uLong * dLong
        val qLong = q.toLong()
        val rLong = r.toLong()
        val ce = eLong * rLong + dLong * qLong
        val mLong = m0.toLong()
        // mdAdjusted is chosen so that m[0]·mdAdjusted + cd has its low 30 bits zero, since mInv
        // inverts m[0]. Adding that multiple of m makes the shift by 30 exact, dividing the new d
        // by 2^30 modulo m. me and e are handled the same way.
        val mdAdjusted = (md - ((cd.toInt() * mInv + md) and 0x3fffffff)).toLong()
        val meAdjusted = (me - ((ce.toInt() * mInv + me) and 0x3fffffff)).toLong()
        var carryE = (mLong * meAdjusted + ce) shr 30
        var carryD = (mLong * mdAdjusted + cd) shr 30
        var index = 1
        while (index < len) {
            val mk = m[index]
            val dk = d[index]
            val ek = e[index]
            val dkLong = dk.toLong()
            val ekLong = ek.toLong()
            val mkLong = mk.toLong()
            // Each later limb is combined with its share of the multiple of m and the previous
            // carry, then written one limb lower (index - 1). The final carries become the signed
            // top limbs.
            val nextD = dD1.l(mkLong, mdAdjusted, vLong * ekLong + uLong * dkLong, carryD)
            val nextE = dD1.l(mkLong, meAdjusted, ekLong * rLong + dkLong * qLong, carryE)
            val previous = index - 1
            d[previous] = nextD.toInt() and 0x3fffffff
            carryD = nextD shr 30
            e[previous] = nextE.toInt() and 0x3fffffff
            index++
            carryE = nextE shr 30
        }
        d[last] = carryD.toInt()
        e[last] = carryE.toInt()
    }

    /**
     * Same as isReleasedIgnoringConsumed, but additionally requires um.b() to be false.
     */
    fun isReleased(um: Um1): Boolean =
        !um.b() && um.h && !um.d

    // Applies the transition matrix t to f and g and divides both by 2^30
    fun updateFG(len: Int, f: IntArray, g: IntArray, t: IntArray) {
        val u = t[0]
        val v = t[1]
        val q = t[2]
        val r = t[3]
        val f0 = f[0]
        val g0 = g[0]
        val uLong = u.toLong()
        val fLong = f0.toLong()
        val vLong = v.toLong()
        val gLong = g0.toLong()
        val qLong = q.toLong()
        val rLong = r.toLong()
        // Only the carry of limb 0 is kept. The divstep matrix makes u·f + v·g and q·f + r·g
        // multiples of 2^30, so every limb moves down one place, dividing f and g by 2^30 and
        // leaving their new top limbs signed.
        var carryF = (vLong * gLong + uLong * fLong) shr 30
        var carryG = (gLong * rLong + fLong * qLong) shr 30
        var index = 1
        while (index < len) {
            val fk = f[index]
            val gk = g[index]
            val fkLong = fk.toLong()
            val gkLong = gk.toLong()
            val nextF = dD1.l(vLong, gkLong, uLong * fkLong, carryF)
            val nextG = dD1.l(rLong, gkLong, qLong * fkLong, carryG)
            val previous = index - 1
            f[previous] = nextF.toInt() and 0x3fffffff
            g[previous] = 0x3fffffff and nextG.toInt()
            carryG = nextG shr 30
            index++
            carryF = nextF shr 30
        }
        val last = len - 1
        f[last] = carryF.toInt()
        g[last] = carryG.toInt()
    }

    fun isReleasedIgnoringConsumed(um: Um1): Boolean =
        um.h && !um.d

    // Snaps values slightly outside [0, 1] to the bound and marks anything further out as NaN
    fun clampUnit(f: Float, fs: FloatArray, i: Int): Int {
        // Values from about -8.3e-7 up to 0 snap to 0, and values above 1 up to 1.0000008 snap to
        // 1. Anything further out becomes NaN. A NaN input fails both comparisons, stays NaN and
        // returns 0. Examples: -5e-7 gives 0 and returns 1, while -1e-6 stores NaN and returns 0.
        var value = f
        var bound = 0.0f
        if (value < 0.0f) {
            value = if (!(value >= -8.34465e-07f)) Float.NaN else bound
        } else {
            bound = 1.0f
            if (value > 1.0f) {
                value = if (!(value <= 1.0000008f)) Float.NaN else bound
            }
        }
        fs[i] = value
        return if (!value.isNaN()) 1 else 0
    }

    /**
     * invertModOdd returns -1 on success and 0 on failure, so only 0 throws. z has already been
     * written in both cases.
     */
    fun invertOrThrow(m: IntArray, x: IntArray, z: IntArray) {
        if (invertModOdd(m, x, z) == 0) {
            throw ArithmeticException("Inverse does not exist.")
        }
    }
}
