/*
 * Picks a value for a destination by walking vH.Q of it and asking each element of type XK for a
 * factory result. When no element yields one, it uses a supplied fallback function. Kind 0 reads
 * the destination from scope.b() and produces xc0 values; any other kind reads scope.c() and
 * produces Oe0 values. owner.c.value, read on every call, picks the factory fields and the
 * fallback: true uses primaryFallback and false uses secondaryFallback.
 */
package app.sdk

import app.sdk.Oe0
import app.sdk.U51
import app.sdk.UM0
import app.sdk.VK
import app.sdk.XK
import app.sdk.YK
import app.sdk.i61
import app.sdk.mc
import app.sdk.rc
import app.sdk.vH
import app.sdk.xc0

class TransitionResolver(
    @JvmField val owner: YK,
    @JvmField val primaryFallback: (Any?) -> Any?,
    @JvmField val secondaryFallback: (Any?) -> Any?,
    @JvmField val kind: Int,
) : UM0(1), (Any?) -> Any? {

    /**
     * kind is fixed at construction, so one instance always resolves through the same branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = (p1 as mc) as rc
                val destination = (scope.b() as U51).b
                // The destination must be an XK; anything else throws ClassCastException.
                val composeDestination = destination as XK
                // True selects field n and primaryFallback; false selects field l and
                // secondaryFallback.
                if (owner.c.value as Boolean) {
                    val marker = i61.j
                    val iterator = vH.Q(composeDestination).iterator()
                    var preceding: Any? = null
                    // The first element whose factory returns non-null wins and stops the walk.
                    // For elements XK with n null, then VK, then XK whose n returns T, the result
                    // is T.
                    while (iterator.hasNext()) {
                        val element = iterator.next() as i61
                        val transition = if (element is XK) {
                            val factory = element.n
                            if (factory != null) factory.invoke(scope) as xc0 else null
                        } else if (element is VK) {
                            null
                        } else null
                        if (transition != null) {
                            preceding = transition
                            break
                        }
                    }
                    // The fallback runs only when no element produced a value, including when the
                    // sequence is empty.
                    preceding ?: primaryFallback.invoke(scope) as xc0
                } else {
                    val marker = i61.j
                    val iterator = vH.Q(composeDestination).iterator()
                    var preceding: Any? = null
                    while (iterator.hasNext()) {
                        val element = iterator.next() as i61
                        val transition = if (element is XK) {
                            val factory = element.l
                            if (factory != null) factory.invoke(scope) as xc0 else null
                        } else if (element is VK) {
                            null
                        } else null
                        if (transition != null) {
                            preceding = transition
                            break
                        }
                    }
                    preceding ?: secondaryFallback.invoke(scope) as xc0
                }
            }
            else -> {
                // The same walk as kind 0, but it uses fields o and m and starts from scope.c().
                val scope = (p1 as mc) as rc
                val destination = (scope.c() as U51).b
                val composeDestination = destination as XK
                if (owner.c.value as Boolean) {
                    val marker = i61.j
                    val iterator = vH.Q(composeDestination).iterator()
                    var preceding: Any? = null
                    while (iterator.hasNext()) {
                        val element = iterator.next() as i61
                        val transition = if (element is XK) {
                            val factory = element.o
                            if (factory != null) factory.invoke(scope) as Oe0 else null
                        } else if (element is VK) {
                            null
                        } else null
                        if (transition != null) {
                            preceding = transition
                            break
                        }
                    }
                    // The primary fallback is called only after the walk finds nothing.
                    preceding ?: primaryFallback.invoke(scope) as Oe0
                } else {
                    val marker = i61.j
                    val iterator = vH.Q(composeDestination).iterator()
                    var preceding: Any? = null
                    while (iterator.hasNext()) {
                        val element = iterator.next() as i61
                        val transition = if (element is XK) {
                            val factory = element.m
                            if (factory != null) factory.invoke(scope) as Oe0 else null
                        } else if (element is VK) {
                            null
                        } else null
                        if (transition != null) {
                            preceding = transition
                            break
                        }
                    }
                    preceding ?: secondaryFallback.invoke(scope) as Oe0
                }
            }
        }
    }
}
