/*
 * Collects unrelated top-level helpers: JSON-to-model parsers, a file cache in filesDir, network
 * error mapping, coroutine context plumbing, Compose UI wrappers, AES-CBC plus HMAC encryption,
 * and two families of fixed-width field arithmetic. The IntArray functions work on eight 32-bit
 * words, lowest word first; mulMod, squareMod and squareRepeated build a 16-word product that
 * reduceMod folds back to eight words, and fixupPrime corrects results that compare at or above
 * primeLimbs. The LongArray functions work on three-word binary polynomials; gfMultiply or
 * LongUtils.squareLongs produce a wide product that reduceGf folds back to three words. saveCache
 * writes paired _DATA and _TIME files that getReadCacheContents and readCacheTime read back.
 * cachedTextStyle shares a single global slot, ParagraphCache.cached, across all callers.
 */
package app.sdk

import android.content.Context
import android.content.res.Resources
import android.view.View

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.peltenor.peltenor.R
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.Provider
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.descriptors.SerialDescriptor

import org.json.JSONObject

/**
 * Eight 32-bit words, lowest first, that reduceMod, addSmall and mulBySmall compare against with
 * ArrayUtilsHolder.isGreaterOrEqual; any result at or above it is passed once through fixupPrime.
 */
val primeLimbs = intArrayOf(-19, -1, -1, -1, -1, -1, -1, Int.MAX_VALUE)
val primeWideLimbs = intArrayOf(361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823)
val lock = Any()
val gf163Constants = longArrayOf(-5270498306774157648L, 5270498306774195053L, 19634136210L)

abstract class JsonHelpersHolder {

    // Returns the raw text of the <name>_TIME file written by saveCache, a
    // System.currentTimeMillis() value in decimal; it must be parsed to a Long before
    // isCacheExpired can use it.
    fun readCacheTime(context: Context, name: String): String {
        return FileUtils.read(File(context.filesDir, name + "_TIME"))
    }
}

/**
 * "status" is required, while "interfaces", "effective_type" and "cellular" are optional and
 * become null when absent. Each string is matched to an enum constant by its value field.
 * IllegalStateException, NumberFormatException and NullPointerException raised by the accessors
 * are rewrapped as JsonParseException with the original as cause.
 */
fun JsonObjectWrapper.connectivityFromJson(): Connectivity {
    return try {
        val statusValue = get("status").asString
        Connectivity(
            status = ConnectivityStatus.values().first { it.value == statusValue },
            interfaces = get("interfaces")?.asArray?.map { elem ->
                val interfaceValue = elem.asString
                ConnectivityInterface.values().first { it.value == interfaceValue }
            },
            effectiveType = get("effective_type")?.asString?.let { typeValue ->
                EffectiveType.values().first { it.value == typeValue }
            },
            cellular = get("cellular")?.let { elem -> Cellular.fromJson(elem.asObject) }
        )
    } catch (illegalStateException : IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Connectivity", illegalStateException)
    } catch (numberFormatException : NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Connectivity", numberFormatException)
    } catch (nullPointerException : NullPointerException) {
        throw JsonParseException("Unable to parse json into type Connectivity", nullPointerException)
    }
}

/**
 * Both "duration" and "start" are required longs; a missing key or a value of the wrong kind
 * surfaces as one of the three caught exceptions and is rewrapped as JsonParseException.
 */
fun JsonObjectWrapper.downloadFromJson(): Download {
    return try {
        Download(
            duration = get("duration").asLong,
            start = get("start").asLong
        )
    } catch (illegalStateException : IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Download", illegalStateException)
    } catch (numberFormatException : NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Download", numberFormatException)
    } catch (nullPointerException : NullPointerException) {
        throw JsonParseException("Unable to parse json into type Download", nullPointerException)
    }
}

/**
 * Scales by the system display density and truncates toward zero, e.g. 3.dpToPx at density 2.625
 * gives 7.875, stored as 7.
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val BufferedSource.size: Long
    get() = buffer.size


/**
 * Multiplies two binary polynomials held in three words each (a[0] and a[1] full, a[2] holding the
 * top bits) and writes the six-word carry-less product to result. Each operand is split into three
 * 55-bit pieces, and five 55x55 products stand in for the nine of the schoolbook method. result
 * must hold at least eight words, and result[0] must be zero on entry, because clmulStep reads
 * table slot 0 without writing it.
 */
fun gfMultiply(a: LongArray, b: LongArray, result: LongArray) {
    val a0 = a[0]
    val a1 = a[1]
    // The pieces sit at bit offsets 0, 55 and 110: aLow keeps bits 0..54, aMid takes bits 55..63
    // of a0 plus bits 0..45 of a1, and aHigh takes bits 46..63 of a1 plus a[2] shifted up by 18.
    val aHigh = (a1 ushr 46) xor (a[2] shl 18)
    val aMid = ((a1 shl 9) xor (a0 ushr 55)) and 0x7FFFFFFFFFFFFFL
    val aLow = a0 and 0x7FFFFFFFFFFFFFL

    val b0 = b[0]
    val b1 = b[1]
    val bHigh = (b1 ushr 46) xor (b[2] shl 18)
    val bMid = ((b1 shl 9) xor (b0 ushr 55)) and 0x7FFFFFFFFFFFFFL
    val bLow = b0 and 0x7FFFFFFFFFFFFFL

    // result serves as the lookup table of clmulStep until the final words are written
    val products = LongArray(10)
    // Each clmulStep call leaves a 110-bit product in products[off] (low 55 bits) and
    // products[off+1] (the rest). Offset 0 holds the value at point 0, offset 2 the value at
    // infinity, and offset 4 the value at point 1.
    clmulStep(result, aLow, bLow, products, 0)
    clmulStep(result, aHigh, bHigh, products, 2)

    val aSum = aLow xor aMid xor aHigh
    val bSum = bLow xor bMid xor bHigh
    clmulStep(result, aSum, bSum, products, 4)

    // aShift is aMid*x + aHigh*x^2, so aLow xor aShift evaluates the operand at x, and aSum xor
    // aShift evaluates it at x+1, giving the last two of the five evaluation points.
    val aShift = (aMid shl 1) xor (aHigh shl 2)
    val bShift = (bMid shl 1) xor (bHigh shl 2)
    clmulStep(result, aLow xor aShift, bLow xor bShift, products, 6)
    clmulStep(result, aSum xor aShift, bSum xor bShift, products, 8)

    val p6 = products[6]
    val p68 = products[8] xor p6
    val p7 = products[7]
    val p79 = products[9] xor p7
    val p0 = products[0]
    val p1 = products[1]
    val s1 = p1 xor p0 xor products[4]
    val s2 = p1 xor products[5]
    val p2 = products[2]
    // Interpolation step: r0..r2 combine the five point values into the middle coefficients, with
    // carries between 55-bit lanes moved by the ushr 55 terms. These values still need dividing by
    // (1 + x), which the three shift cascades below do.
    val r0 = (p68 shl 1) xor p6 xor p0 xor (p2 shl 4) xor (p2 shl 1)
    val p3 = products[3]
    val r1 = s1 xor (p68 xor (p79 shl 1) xor p7) xor (p3 shl 4) xor (p3 shl 1) xor (r0 ushr 55)
    val r2 = s2 xor p79 xor (r1 ushr 55)
    var t = ((r0 and 0x7FFFFFFFFFFFFFL) ushr 1) xor ((r1 and 1L) shl 54)
    val r2Shifted = r2 ushr 1
    // The shifts by 1, 2, 4, 8, 16 and 32 turn t into a running XOR of all its lower bits, which
    // is carry-less division by (1 + x). c1 is the quotient, masked to 55 bits; its bit 54 carries
    // into the next lane through c1 ushr 54.
    t = t xor (t shl 1)
    t = t xor (t shl 2)
    t = t xor (t shl 4)
    t = t xor (t shl 8)
    t = t xor (t shl 16)
    val c1 = (t xor (t shl 32)) and 0x7FFFFFFFFFFFFFL
    var u = ((r1 and 0x7FFFFFFFFFFFFFL) ushr 1) xor ((r2 and 1L) shl 54) xor (c1 ushr 54)
    u = u xor (u shl 1)
    u = u xor (u shl 2)
    u = u xor (u shl 4)
    u = u xor (u shl 8)
    u = u xor (u shl 16)
    val c2 = (u xor (u shl 32)) and 0x7FFFFFFFFFFFFFL
    var v = r2Shifted xor (c2 ushr 54)
    v = v xor (v shl 1)
    v = v xor (v shl 2)
    v = v xor (v shl 4)
    v = v xor (v shl 8)
    v = v xor (v shl 16)
    val c3 = v xor (v shl 32)

    // z1..z5 are the coefficients of the product at 55-bit spacing. The first writes are
    // intermediate and are overwritten just below.
    result[0] = p0
    val z1 = s1 xor c1 xor p2
    result[1] = z1
    val z2 = s2 xor c2 xor c1 xor p3
    result[2] = z2
    val z3 = c3 xor c2
    result[3] = z3
    val z4 = c3 xor products[2]
    result[4] = z4
    val z5 = products[3]
    result[5] = z5

    // Repacks the 55-bit-spaced coefficients into 64-bit words. For example, z1 starts at bit 55,
    // so its low 9 bits finish word 0 and z1 ushr 9 begins word 1; z2 starts at bit 110 = 64 + 46,
    // hence z2 shl 46.
    result[0] = p0 xor (z1 shl 55)
    result[1] = (z1 ushr 9) xor (z2 shl 46)
    result[2] = (z2 ushr 18) xor (z3 shl 37)
    result[3] = (z3 ushr 27) xor (z4 shl 28)
    result[4] = (z4 ushr 36) xor (z5 shl 19)
    result[5] = z5 ushr 45
}

/**
 * Carry-less product of two values of at most 55 bits, written as two words at result[resultOff].
 * precomp is scratch space: slots 1..7 are overwritten with multiples of b, and slot 0 is read but
 * never written, so it must already be zero.
 */
fun clmulStep(
    precomp: LongArray,
    a: Long,
    b: Long,
    result: LongArray,
    resultOff: Int
) {
    // Builds the table of b times each polynomial of degree below 3. For example, precomp[3] = (b
    // shl 1) xor b is b*(x+1), and precomp[6] = b*(x^2+x).
    precomp[1] = b
    precomp[2] = b shl 1
    precomp[3] = precomp[2] xor b
    precomp[4] = b shl 2
    precomp[5] = precomp[4] xor b
    precomp[6] = precomp[3] shl 1
    precomp[7] = precomp[6] xor b

    // Bits 0 and 1 of a are handled here. The loop then covers bits 2..55 in 9-bit windows at i =
    // 47, 38, 29, 20, 11 and 2, and stops after i falls to -7.
    var c0 = precomp[(a and 3L).toInt()]
    var c1 = 0L

    var i = 47
    do {
        val idx = (a ushr i).toInt()
        // Each window is split into three 3-bit table lookups, shifted to offsets 0, 3 and 6, and
        // XORed into t before t is placed at bit i.
        val t = precomp[idx and 7] xor (precomp[(idx ushr 3) and 7] shl 3) xor (precomp[(idx ushr 6) and 7] shl 6)
        c0 = c0 xor (t shl i)
        // A shift count of -i acts as 64 - i on a Long, so this collects the bits of t shl i that
        // spill above bit 63. For i = 2 it is t ushr 62.
        c1 = c1 xor (t ushr -i)
        i -= 9
    } while (i > 0)

    // Re-splits the 128-bit result at bit 55 so gfMultiply can combine products lane by lane.
    result[resultOff] = c0 and 0x7FFFFFFFFFFFFFL
    result[resultOff + 1] = (c0 ushr 55) xor (c1 shl 9)
}

/**
 * Returns -1 when all eight words are zero and 0 otherwise, using no branch on the data. For
 * example, d = 0 gives (0 - 1) shr 31 = -1. Any nonzero d keeps a positive value after (d ushr 1)
 * or (d and 1), so subtracting 1 stays at 0 or above and shr 31 gives 0.
 */
fun isZero(z: IntArray): Int {
    var d = 0
    for (i in 0..7) {
        d = d or z[i]
    }
    return (((d ushr 1) or (d and 1)) - 1) shr 31
}

/**
 * Full eight-word by eight-word product into a 16-word scratch array, then folded back to eight
 * words by reduceMod.
 */
fun mulMod(x: IntArray, y: IntArray, z: IntArray) {
    val tt = IntArray(16)
    ArrayUtilsHolder.multiply(x, y, tt)
    reduceMod(tt, z)
}


/**
 * gfMultiply leaves six words, and the 8-word buffer starts zeroed as gfMultiply's table slot 0
 * requires. reduceGf then folds the product back to three words in r.
 */
fun gfMultiplyReduce(a: LongArray, b: LongArray, r: LongArray) {
    val t2 = LongArray(8)
    gfMultiply(a, b, t2)
    reduceGf(t2, r)
}

/**
 * Merges the scope's context with the given one. Dispatchers.Default is added only when the merged
 * context has no ContinuationInterceptor and is not Dispatchers.Default itself. For example, a
 * scope without a dispatcher plus a CoroutineName ends up running on Dispatchers.Default.
 */
fun CoroutineScope.resolveContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null) combined + Dispatchers.Default else combined
}

/**
 * Any value other than CompletedExceptionally, including null, becomes a success.
 */
fun unwrapResult(result: Any?): Result<Any?> {
    return if (result is CompletedExceptionally) Result.failure(result.cause) else Result.success(result)
}

/**
 * Folds a 16-word product z into eight words in r. The bits from 255 upward are multiplied by 19
 * and added to the low 255 bits, possibly followed by a single fixupPrime.
 */
fun reduceMod(z: IntArray, r: IntArray) {
    val highWord = z[7]
    var previous = highWord
    // r becomes z shifted down by 255 bits: each word takes the top bit of the word below it plus
    // its own low 31 bits moved up one place.
    for (j in 0 until 8) {
        val v = z[8 + j]
        r[j] = (previous ushr 31) or (v shl 1)
        previous = v
    }

    val c = 19L
    var x: Long
    var y: Long
    var sum: Long

    // Word by word, the code computes 19 * r[j] + z[j] with a carry in the upper 32 bits of sum. A
    // Long holds it, since 19 * (2^32 - 1) + 2 * (2^32 - 1) fits easily.
    x = (r[0].toLong() and 0xffffffffL)
    y = (z[0].toLong() and 0xffffffffL)
    sum = c * x + y
    r[0] = sum.toInt()

    x = (r[1].toLong() and 0xffffffffL)
    y = (z[1].toLong() and 0xffffffffL)
    sum = (sum ushr 32) + c * x + y
    r[1] = sum.toInt()

    x = (r[2].toLong() and 0xffffffffL)
    y = (z[2].toLong() and 0xffffffffL)
    sum = (sum ushr 32) + c * x + y
    r[2] = sum.toInt()

    x = (r[3].toLong() and 0xffffffffL)
    y = (z[3].toLong() and 0xffffffffL)
    sum = (sum ushr 32) + c * x + y
    r[3] = sum.toInt()

    x = (r[4].toLong() and 0xffffffffL)
    y = (z[4].toLong() and 0xffffffffL)
    sum = (sum ushr 32) + c * x + y
    r[4] = sum.toInt()

    x = (r[5].toLong() and 0xffffffffL)
    y = (z[5].toLong() and 0xffffffffL)
    sum = (sum ushr 32) + c * x + y
    r[5] = sum.toInt()

    x = (r[6].toLong() and 0xffffffffL)
    y = (z[6].toLong() and 0xffffffffL)
    sum = (sum ushr 32) + c * x + y
    r[6] = sum.toInt()

    x = (r[7].toLong() and 0xffffffffL)
    y = (z[7].toLong() and 0xffffffffL)
    sum = (sum ushr 32) + c * x + y
    val low = sum.toInt()
    r[7] = low

    // Whatever sits above bit 255 after the loop is msw * 2 plus bit 31 of low. Bit 31 of highWord
    // is subtracted because that bit was counted twice: once in z[7] and once through the shift.
    // The count is multiplied by 19 and folded into the lower words by FieldHelpers.addWordTo, and
    // the return value is added to the kept low 31 bits of word 7.
    val msw = (sum ushr 32).toInt()
    r[7] = (low and 0x7FFFFFFF) + FieldHelpers.addWordTo(7, ((msw shl 1) + ((low ushr 31) - (highWord ushr 31))) * 19, r)

    // After folding, the value can still be at or above primeLimbs, so fixupPrime applies one
    // correction.
    if (ArrayUtilsHolder.isGreaterOrEqual(r, primeLimbs)) {
        fixupPrime(r)
    }
}

/**
 * Folds a product held in words 0..5 down to three words, keeping 64 + 64 + 35 = 163 bits; bits
 * above bit 162 are XORed back in at fixed shifted positions.
 */
fun reduceGf(z: LongArray, r: LongArray) {
    val x0 = z[0]
    val x1 = z[1]
    val x2 = z[2]
    val x3 = z[3]
    val x4 = z[4]
    val x5 = z[5]

    // Words 5 and 4 are folded first, each as a set of four shifted copies. t0 is the new word 3,
    // which is then folded into r[0] and r[1].
    val t0 = x3 xor ((x5 ushr 35) xor (x5 ushr 32) xor (x5 ushr 29) xor (x5 ushr 28))
    val t1 = x2 xor ((x5 shl 29) xor (x5 shl 32) xor (x5 shl 35) xor (x5 shl 36)) xor
        ((x4 ushr 28) xor ((x4 ushr 35) xor (x4 ushr 32) xor (x4 ushr 29)))

    // c holds whatever remains of t1 above its low 35 bits, and it goes back into r[0] at shifts
    // 0, 3, 6 and 7.
    val c = t1 ushr 35
    r[0] = x0 xor ((t0 shl 29) xor (t0 shl 32) xor (t0 shl 35) xor (t0 shl 36)) xor c xor (c shl 3) xor (c shl 6) xor (c shl 7)
    r[1] = x1 xor ((x4 shl 29) xor (x4 shl 32) xor (x4 shl 35) xor (x4 shl 36)) xor
        ((t0 ushr 28) xor ((t0 ushr 35) xor (t0 ushr 32) xor (t0 ushr 29)))
    // 0x7FFFFFFFFL keeps 35 bits, so r[2] never holds bits beyond the 163-bit width.
    r[2] = t1 and 0x7FFFFFFFFL
}

/**
 * Folds an extra word x, which stands above z's top, back into z. x is doubled and joined with bit
 * 31 of z[7], multiplied by 19, and added into the low words through FieldHelpers.addWordTo; z[7]
 * keeps only its low 31 bits plus the returned amount.
 */
fun addSmall(x: Int, z: IntArray) {
    val primeMsw = z[7]
    z[7] = FieldHelpers.addWordTo(7, ((x shl 1) or (primeMsw ushr 31)) * 19, z) + (primeMsw and 0x7FFFFFFF)

    if (ArrayUtilsHolder.isGreaterOrEqual(z, primeLimbs)) {
        fixupPrime(z)
    }
}

/**
 * Runs apiCall and returns its value as ApiResult.Success, or turns any Exception into
 * ApiResult.Error. The three response exceptions carry an HTTP response that parseErrorResponse
 * turns into the error. Timeouts, I/O failures and anything else get fixed "#time-out",
 * "#network-unavailable" or "#unknown-error" types.
 */
suspend fun safeApiCall(apiCall: suspend () -> Any?): ApiResult {
    return try {
        ApiResult.Success(apiCall())
    } catch (ex: RedirectResponseException) {
        val error = parseErrorResponse(ex.response)
        Logger2.log(LogLevel.WARNING, null, ex, "Redirect Response Exception - " + ErrorDescriptions.describe(error))
        ApiResult.Error(error)
    } catch (ex: ClientRequestException) {
        val error = parseErrorResponse(ex.response)
        Logger2.log(LogLevel.WARNING, null, ex, "Client Request Exception - " + ErrorDescriptions.describe(error))
        ApiResult.Error(error)
    } catch (ex: ServerResponseException) {
        val error = parseErrorResponse(ex.response)
        Logger2.log(LogLevel.WARNING, null, ex, "Server Response Exception - " + ErrorDescriptions.describe(error))
        ApiResult.Error(error)
    } catch (ex: RequestTimeoutException) {
        // The timeout clause sits ahead of the IOException and Exception clauses; Kotlin takes the
        // first matching catch, so moving it lower would let a broader clause take a timeout that
        // is a subtype of either.
        Logger2.log(LogLevel.WARNING, null, ex, "Request timeout")
        val detail = ex.message ?: "Request timeout"
        ApiResult.Error(ErrorAsRFC7807("#time-out", "Request timeout", detail))
    } catch (ex: IOException) {
        Logger2.log(LogLevel.WARNING, null, ex, "Network Unavailable")
        ApiResult.Error(ErrorAsRFC7807("#network-unavailable", "Network Unavailable", "Network Unavailable"))
    } catch (ex: Exception) {
        Logger2.error(ex) { "Unexpected error: ${ex.message}" }
        // A null message falls back to "#unknown-error" as the detail text.
        val message = ex.message ?: "#unknown-error"
        ApiResult.Error(ErrorAsRFC7807("#unknown-error", "Error", message))
    }
}

/**
 * Same flow as mulMod, but ArrayUtilsHolder.square builds the 16-word product of x with itself.
 */
fun squareMod(x: IntArray, z: IntArray) {
    val tt = IntArray(16)
    ArrayUtilsHolder.square(x, tt)
    reduceMod(tt, z)
}

/**
 * Squares x n times with a reduction after each squaring, leaving the result in z. Trace for n =
 * 3: square, reduce (n becomes 2), square, reduce (1), square, reduce (0, return). Because n is
 * decremented only after the first squaring, n = 0 or a negative n still squares once.
 */
fun squareNTimesGf(n: Int, x: LongArray, z: LongArray) {
    val t1 = LongArray(6)
    LongUtils.squareLongs(3, x, t1)
    var n = n
    while (true) {
        reduceGf(t1, z)
        if (--n <= 0) {
            return
        }
        LongUtils.squareLongs(3, z, t1)
    }
}

/**
 * Eight-word counterpart of squareNTimesGf, with the same count rule: n squarings, and at least
 * one even when n is zero or negative.
 */
fun squareRepeated(x: IntArray, z: IntArray, n: Int) {
    val tt = IntArray(16)
    ArrayUtilsHolder.square(x, tt)
    var n = n
    while (true) {
        reduceMod(tt, z)
        if (--n <= 0) {
            return
        }
        ArrayUtilsHolder.square(z, tt)
    }
}

/**
 * Adds 19 to the lowest word and subtracts 0x80000000 from the top word, with the carry from word
 * 0 passed upward through FieldHelpers.incrementAt; subMod applies the reverse correction.
 */
fun fixupPrime(x: IntArray) {
    var c = (x[0].toLong() and 0xffffffffL) + 19L
    x[0] = c.toInt()
    // c shr 32 leaves 0 or 1, the carry out of word 0. Only a carry needs to ripple through the
    // middle words, and the value incrementAt returns is then added to word 7.
    c = c shr 32
    if (c != 0L) {
        c = FieldHelpers.incrementAt(7, 1, x).toLong()
    }
    c = (x[7].toLong() and 0xffffffffL) - 0x80000000L + c
    x[7] = c.toInt()
}

/**
 * Subtracts y from x into z. When ArrayUtilsHolder.subtract reports a borrow, it undoes
 * fixupPrime's correction: it takes 19 off word 0, passes any borrow upward with
 * FieldHelpers.decrementAt, and adds 0x80000000 to word 7. Because c is a Long, c shr 32 gives -1
 * on a borrow.
 */
fun subMod(x: IntArray, y: IntArray, z: IntArray) {
    if (ArrayUtilsHolder.subtract(x, y, z) != 0) {
        var c = (z[0].toLong() and 0xffffffffL) - 19L
        z[0] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            c = FieldHelpers.decrementAt(7, 1, z).toLong()
        }
        c = (z[7].toLong() and 0xffffffffL) + 0x80000000L + c
        z[7] = c.toInt()
    }
}

/**
 * Always throws. Required bits that are missing from seen are collected, and each set bit's index
 * is turned into an element name. Example: goldenMask 0b1011 and seen 0b0001 give missing 0b1010,
 * so the names of elements 1 and 3 are reported.
 */
fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
    val missingFields = ArrayList<String>()
    var missingBits = seen.inv() and goldenMask
    for (i in 0 until 32) {
        if ((missingBits and 1) != 0) {
            missingFields.add(descriptor.getElementName(i))
        }
        missingBits = missingBits ushr 1
    }
    throw MissingFieldsException(descriptor.serialName, missingFields)
}

/**
 * Writes the result of FieldHelpers.shiftUpBit on x into z, then applies the one-step fixupPrime
 * correction if z is at or above primeLimbs.
 */
fun mulBySmall(x: IntArray, z: IntArray) {
    FieldHelpers.shiftUpBit(8, 0, x, z)
    if (ArrayUtilsHolder.isGreaterOrEqual(z, primeLimbs)) {
        fixupPrime(z)
    }
}

/**
 * Returns null unless the continuation is a CoroutineStackFrame and the context carries
 * UndispatchedMarker. Otherwise it looks for an UndispatchedCoroutine among the callers, saves
 * context and value on it, and returns it.
 */
fun Continuation<*>.updateContext(context: CoroutineContext, value: Any?): UndispatchedCoroutine? {
    if (this !is CoroutineStackFrame) {
        return null
    }
    if (context[UndispatchedMarker] == null) {
        return null
    }
    var frame: CoroutineStackFrame = this
    var completion: UndispatchedCoroutine? = null
    // The walk starts from the caller frame, so this itself is never taken as the match. It ends
    // at the first DispatchedCoroutine, at the end of the chain, or at the first
    // UndispatchedCoroutine.
    while (frame !is DispatchedCoroutine) {
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine) {
            completion = frame
            break
        }
    }
    completion?.saveThreadContext(context, value)
    return completion
}

/**
 * The require check throws IllegalArgumentException when the parsed UnsignedId is outside
 * Limits.min..Limits.max; index is handed to the UnsignedId constructor.
 */
fun parseUnsignedId(index: Int, payloadString: String) = UnsignedId(payloadString, index).also {
    require(it >= Limits.min && it <= Limits.max) { "ID out of range, must be between 0 and 2^64-1, got: $payloadString" }
}

/**
 * Runs block on value in the current thread under newState, without going through a dispatcher,
 * and returns either its result or COROUTINE_SUSPENDED.
 */
fun <T, V> withThreadContext(
    currentContext: CoroutineContext,
    value: V,
    newState: Any?,
    block: suspend V.() -> T,
    continuation: Continuation<T>
): Any? {
    val oldValue = updateThreadContext(currentContext, newState)
    val result = try {
        val probed = ProbeContinuation(continuation, currentContext)
        block.startCoroutineUninterceptedOrReturn(value, probed)
    } finally {
        // Runs in finally so the earlier thread context comes back whether block returns, suspends
        // or throws.
        restoreThreadContext(currentContext, oldValue)
    }
    // A suspension is reported to probeCoroutineSuspended only after the thread context has been
    // restored.
    if (result === COROUTINE_SUSPENDED) probeCoroutineSuspended(continuation)
    return result
}

@Composable
fun ActionBanner(
    modifier: Modifier,
    banner: ErrorBanner?,
    onCtaClicked: (CtaClickAction) -> Unit
) {
    // Lays out a message row, an optional call-to-action button and optional action items in a
    // single Column; nothing inside is drawn when banner is null.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .wrapContentHeight(unbounded = true)
                .padding(horizontal = MaterialTheme.spacing.horizontal)
        ) {
            // Messages are joined with no separator, so ["A", "B"] shows as "AB". A null banner or
            // an all-blank result shows no InlineMessage.
            val messages = banner?.messages?.map { it.resolve() }
            val text = messages?.joinToString("") ?: ""
            if (!text.isBlank()) {
                // Error and Warning levels map directly, while a null level or any other level
                // falls back to Info.
                InlineMessage(
                    text = text,
                    type = when (banner?.level) {
                        BannerLevel.Error -> MessageType.Error
                        BannerLevel.Warning -> MessageType.Warning
                        else -> MessageType.Info
                    },
                    alignment = Alignment.TopCenter
                )
            }
        }
        val cta = banner?.cta
        if (cta != null) {
            // Both styles call onCtaClicked with the same cta. Filled renders AppButton with the
            // primary style, and Outlined renders AppOutlinedButton with a hairline outline.
            when (cta.style) {
                CtaStyle.Filled -> {
                    AppButton(
                        shape = RoundedCornerShape(MaterialTheme.spacing.corner),
                        onClick = { onCtaClicked(cta) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 2.dp, end = 20.dp),
                        style = ButtonStyle.Primary,
                        text = cta.label
                    ) {
                        Text(text = cta.label)
                    }
                }
                CtaStyle.Outlined -> {
                    AppOutlinedButton(
                        shape = RoundedCornerShape(MaterialTheme.spacing.corner),
                        onClick = { onCtaClicked(cta) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 2.dp, end = 20.dp),
                        text = cta.label,
                        border = outlineBorder(AppColors.outline, MaterialTheme.spacing.hairline)
                    ) {
                        Text(text = cta.label)
                    }
                }
            }
        }
        if (banner != null) {
            val actions = banner.actions
            if (actions != null && !actions.isEmpty()) {
                // Modifier.weight(1f) inside the Column takes up the remaining height, pushing the
                // action surface to the bottom. Both the spacer and the surface appear only for a
                // non-null, non-empty action list.
                Spacer(Modifier.weight(1f))
                Surface(
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    elevation = 8.dp
                ) {
                    ActionBannerItems(banner, onCtaClicked)
                }
            }
        }
    }
}

@Composable
fun UnwrapTapHint(
    modifier: Modifier,
    title: String?,
    card: UnwrapCard?,
    subtitle: String?,
    onAnimationCompleted: () -> Unit
) {
    // Both states are kept with remember and no keys, so they survive recomposition and reset only
    // when the composable leaves the composition.
    val unWrapState = remember { mutableStateOf(UnwrapState.START) }
    val isUnwrapState = remember { mutableStateOf(false) }
    // Recomputed on every composition, isUnwrapState is true only while unWrapState is
    // READY_TO_UNWRAP.
    isUnwrapState.value = (unWrapState.value == UnwrapState.READY_TO_UNWRAP)
    val tapToUnwrap = stringResource(id = R.string.tap_to_unwrap)
    // A tap sets EXIT whatever the current state is; the tap_to_unwrap string is used both as the
    // click label and as an argument to the content.
    ClickableBox(
        modifier = modifier.clickable(
            onClickLabel = tapToUnwrap,
            role = Role.Button,
            onClick = {
                unWrapState.value = UnwrapState.EXIT
            }
        ),
    ) {
        UnwrapTapHintContent(subtitle, unWrapState, title, card, onAnimationCompleted, isUnwrapState, tapToUnwrap)
    }
}


@Composable
fun ScopedProvider(
    key: Any?,
    index: Int,
    pinnedItems: PinnedItemList,
    content: @Composable () -> Unit
) {
    // Keyed on key and pinnedItems, so a change to either creates a new PinnableItem and runs
    // onDispose for the old one.
    val providerHolder = remember(key, pinnedItems) { PinnableItem(key, pinnedItems) }
    val parentHandle = providerHolder.parentHandle
    val parentContainer = providerHolder.parentContainer
    // The index is written on every composition so the holder always reports the item's current
    // position.
    providerHolder.indexState.intValue = index
    val currentParent = LocalPinnableItem.current

    // Reading and writing the parent container here does not subscribe this composition to it.
    // When the parent changes while the holder is pinned, the old parent's pin is released and the
    // new parent is pinned, so the pin chain follows the new parent.
    Snapshot.withoutReadObservation {
        if (currentParent !== parentContainer.value) {
            parentContainer.value = currentParent
            if (providerHolder.pinsCount.intValue > 0) {
                parentHandle.value?.release()
                parentHandle.value = currentParent?.pin()
            }
        }
    }
    // Invalidates the holder when it leaves the composition or is replaced because its keys
    // changed.
    DisposableEffect(providerHolder) {
        onDispose {
            providerHolder.invalidate()
        }
    }
    CompositionLocalProvider(LocalPinnableItem provides providerHolder, content = content)
}

@Composable
fun ViewInvoiceCard(isLoading: Boolean, order: OrderItemUiModel, onViewInvoiceClick: () -> Unit) {
    // Places OrderDetailsContent on a full-width elevated Surface, with spacing values from the
    // theme.
    Surface(
        Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.small,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.small,
                bottom = MaterialTheme.spacing.small
            ), elevation = 10.dp,
    ) {
        OrderDetailsContent(isLoading, order, onViewInvoiceClick)
    }
}

@Composable
fun SurfaceContainer(
    useDarkTheme: Boolean = false,
    isSystemDark: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit
) {
    // The dark palette is picked only when useDarkTheme and isSystemDark are both true. Since
    // useDarkTheme defaults to false, the light palette is the default whatever the system setting
    // is. A new Spacing() is provided on every call.
    val palette = if (useDarkTheme && isSystemDark) AppColors.darkPalette else AppColors.lightPalette
    CompositionLocalProvider(LocalSpacing provides Spacing()) {
        MaterialTheme(colors = palette, content = content)
    }
}

/**
 * for invalid json it will return null.
 */
fun Context.getReadCacheContents(name: String): JSONObject? {
    // Reads <name>_DATA as written by saveCache. An empty file also yields null, and any
    // exception, read or parse, is logged rather than thrown.
    try {
        val fileContents = FileUtils.read(File(this.filesDir, name + "_DATA"))
        if (!fileContents.isEmpty()) return JSONObject(fileContents)
    } catch (e: Exception) {
        DebugLog.log(JsonHelpersHolder::class.java, e)
    }
    return null
}

/**
 * The value comes first and the key second. The data file is written before the _TIME file, which
 * records the write moment in epoch milliseconds.
 */
fun Context.saveCache(keyValue: String, key: String) {
    val cacheFileValue = File(this.filesDir, key + "_DATA")
    val cacheFileTtl = File(this.filesDir, key + "_TIME")
    FileUtils.write(cacheFileValue, keyValue)
    FileUtils.write(cacheFileTtl, System.currentTimeMillis().toString())
}

fun isCacheExpired(
    config: JSONObject,
    cacheReadTime: Long,
    refreshTimeType: Int
): Boolean {
    // Type 1 reads "cr_ti" and type 2 reads "conf_refresh_time_interval". If the chosen key is
    // missing, optLong gives 0, and the entry expires as soon as the clock passes cacheReadTime.
    val refreshKey = when (refreshTimeType) {
        1 -> "cr_ti"
        2 -> "conf_refresh_time_interval"
        else -> ""
    }
    /**
     * The refresh interval is stored in seconds, so it is multiplied by 1000 to get milliseconds.
     */
    val expiresAt = config.optLong(refreshKey, 0L) * 1000L + cacheReadTime
    val nowTime = System.currentTimeMillis()
    // Comparison is strict. Example: an interval of 300 with cacheReadTime 1,000,000 gives
    // expiresAt 1,300,000, so the cache is expired only from 1,300,001 ms on.
    return nowTime > expiresAt
}

/**
 * XOR is addition for binary polynomials. Each index is read before it is written, so z may be the
 * same array as x or y; all three need at least eight words.
 */
fun xorWide8(x: LongArray, y: LongArray, z: LongArray) {
    z[0] = x[0] xor y[0]
    z[1] = x[1] xor y[1]
    z[2] = x[2] xor y[2]
    z[3] = x[3] xor y[3]
    z[4] = x[4] xor y[4]
    z[5] = x[5] xor y[5]
    z[6] = x[6] xor y[6]
    z[7] = x[7] xor y[7]
}

/**
 * Six-word form of xorWide8, with the same aliasing rule.
 */
fun xorWide6(x: LongArray, y: LongArray, z: LongArray) {
    z[0] = x[0] xor y[0]
    z[1] = x[1] xor y[1]
    z[2] = x[2] xor y[2]
    z[3] = x[3] xor y[3]
    z[4] = x[4] xor y[4]
    z[5] = x[5] xor y[5]
}

/**
 * Converts the flow into LiveData; a StateFlow's current value is published right away.
 */
fun <T> Flow<T>.asLiveData(): LiveData<T> {
    val source = this@asLiveData
    // The builder stops collecting the flow 5000 ms after the last observer goes away and starts
    // again when one returns.
    val result = liveData(EmptyCoroutineContext, 5000L) {
        source.collect { emit(it) }
    } as MutableLiveData<T>
    // For a StateFlow, the current value is set at once instead of waiting for the first
    // collection. setValue is allowed only on the main thread, so other threads go through
    // postValue, which delivers later on the main thread.
    if (source is StateFlow<T>) {
        if (ArchTaskExecutor.getInstance().isMainThread) {
            result.value = source.value
        } else {
            result.postValue(source.value)
        }
    }
    return result
}

/**
 * Builds the message for an empty random range.
 */
fun sideEffectError(number: Number, number1: Number): String {
    return "Random range is empty: [$number, $number1)."
}

/**
 * Builds a new buffer whose segment chain holds copy() of each source segment in order, head
 * first, and sets the same size. An empty source yields an empty Buffer3 with no head.
 */
fun BufferedSource.instantCopy(): Buffer3 {
    val sourceBuffer = buffer
    val resultBuffer = Buffer3()
    if (sourceBuffer.size != 0L) {
        val segmentToCopy = sourceBuffer.head!!
        val resultSegment = segmentToCopy.copy()
        resultBuffer.head = resultSegment
        resultBuffer.tail = resultSegment

        var s = segmentToCopy.next
        while (s != null) {
            val tail = resultBuffer.tail!!
            val copied = s.copy()
            // push links the copy after the current tail, and the tail pointer is then advanced so
            // the next copy follows it.
            tail.push(copied)
            resultBuffer.tail = copied
            s = s.next
        }
        resultBuffer.size = sourceBuffer.size
    }
    return resultBuffer
}

/**
 * Copies exactly the first eight elements from this into that; both arrays need at least eight
 * entries.
 */
fun LongArray.copyElements(that: LongArray) {
    for (i in 0 until 8) {
        that[i] = this[i]
    }
}

/**
 * Creates an AES/CBC/PKCS5Padding cipher from the given provider, or from the default lookup when
 * provider is null, and initialises it for encryption or decryption with iv. Any failure, from the
 * lookup or from init, is rethrown as InvalidKeyException2 with the original as cause.
 */
fun createAesCipher(
    aesKey: SecretKeySpec,
    isEncrypt: Boolean,
    iv: ByteArray,
    provider: Provider?
): Cipher {
    try {
        val cipher = if (provider == null) Cipher.getInstance("AES/CBC/PKCS5Padding") else Cipher.getInstance("AES/CBC/PKCS5Padding", provider)
        // Re-wraps the key bytes under the "AES" algorithm name, whatever name aesKey was created
        // with.
        val keySpec = SecretKeySpec(aesKey.encoded, "AES")
        val ivParameterSpec = IvParameterSpec(iv)
        if (isEncrypt)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
        else
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
        return cipher
    }catch (ex : Exception){
        throw InvalidKeyException2(ex.message, ex)
    }
}
/**
 * Decodes %XX escapes as UTF-8 and turns '+' into a space. UTF-8 is always supported on the JVM,
 * so the fallback branch returns the input as given. A malformed escape raises
 * IllegalArgumentException, which is not caught here.
 */
fun urlDecode(value: String): String {
    var result: String
    try {
        result = URLDecoder.decode(value, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        result = value
    }
    return result
}

/**
 * Encrypts message with AES-CBC and computes an HMAC-SHA2 tag over the additional data, the IV and
 * the ciphertext. Both are returned as AesHmacResult.
 */
fun encryptAesHmac(
    hmacHashKey: SecretKey,
    cipherIv: ByteArray,
    message: ByteArray,
    aad: ByteArray?,
    encryptionProvider: Provider?,
    macProvider: Provider?
): AesHmacResult {
    val hmacKeyLen: Int
    val aesKey: SecretKeySpec
    val hmacKey: SecretKeySpec
    val encoded = hmacHashKey.encoded
    // The key splits into halves, the first for the MAC and the second for AES. Example: a 48-byte
    // key gives bytes 0..23 for HMAC-SHA384 and bytes 24..47 for AES, and the tag is cut to 24
    // bytes.
    if (encoded.size == 32) {
        hmacKeyLen = 16
        hmacKey = SecretKeySpec(encoded, 0, 16, "HMACSHA256")
        aesKey = SecretKeySpec(encoded, 16, 16, "AES")

    }
    else if (encoded.size == 48) {
        hmacKeyLen = 24
        hmacKey = SecretKeySpec(encoded, 0, 24, "HMACSHA384")
        aesKey = SecretKeySpec(encoded, 24, 24, "AES")
    }
    else if (encoded.size == 64) {
        hmacKeyLen = 32
        hmacKey = SecretKeySpec(encoded, 0, 32, "HMACSHA512")
        aesKey = SecretKeySpec(encoded, 32, 32, "AES")
    }
    else {
        throw UnsupportedKeyException("Unsupported AES/CBC/PKCS5Padding/HMAC-SHA2 key length, must be 256, 384 or 512 bits")
    }

    val cipher = createAesCipher(aesKey, true, cipherIv, encryptionProvider)
    val cipherText: ByteArray
    try {
        cipherText = cipher.doFinal(message)
    } catch (e: Exception) {
        throw InvalidKeyException2(e.message, e)
    }

    val al: Int
    if (aad != null) {
        // The AAD length is taken in bits and must fit in an Int. For example, 300,000,000 bytes
        // gives 2,400,000,000 bits, which is above Int.MAX_VALUE, so the exception is thrown.
        val aadBitLength = aad.size * 8L
        al = aadBitLength.toInt()
        if (al.toLong() != aadBitLength) {
            throw IntegerOverflowException("Integer overflow")
        }
    }
    else al = 0

    // ByteBuffer writes big-endian by default, so this is the AAD bit length as an 8-byte
    // big-endian value. It goes last in the MAC input, after the AAD, the IV and the ciphertext.
    val hmacInput: ByteArray = ByteBuffer.allocate(8).putLong(al.toLong()).array()
    val aadBytes = aad ?: ByteArray(0)
    val mac: ByteArray = FieldHelpers.computeHmac(hmacKey, ByteBuffer.allocate(aadBytes.size + cipherIv.size + cipherText.size + hmacInput.size).put(aadBytes).put(cipherIv).put(cipherText).put(hmacInput).array(),
        macProvider)
    // Only the first hmacKeyLen bytes of the MAC are kept as the authentication tag.
    val auth = Arrays.copyOf(mac, hmacKeyLen)

    return AesHmacResult(cipherText, auth)
}

fun Int.isEqualInt(other: Int) = this == other

fun Int.isEqualIntAlt(other: Int) = this == other

suspend fun parseErrorResponse(response: HttpResponse): ErrorAsRFC7807 {
    // Builds an ErrorAsRFC7807 from a failed response. Only a problem+json body is deserialized. A
    // missing content type is mapped from the status code, and any other content type gives a
    // generic "#unknown-error".
    val contentSubtype = response.contentType()?.contentSubtype
    if (contentSubtype != ErrorContentType.problemJson.contentSubtype) {
        // With no content type, 401, 403 and 429 get fixed types and messages, and every other
        // status falls back to UnknownError.
        if (contentSubtype == null) {
            Logger2.errorMessage { "Failed response: $response" }
            val error = when (response.status.code) {
                401 -> ErrorType.UnAuthorized to "Unauthorized"
                403 -> ErrorType.Forbidden to "Forbidden"
                429 -> ErrorType.Throttled to "Too many requests. Try again later."
                else -> {
                    ErrorType.UnknownError to "Something went wrong"
                }
            }
            return ErrorAsRFC7807(error.first.value, "Error", error.second)
        }
        Logger2.log(
            LogLevel.ASSERT, null, null,
            "Unknown content type - ${response.contentType()} for ${response.request.method}:${response.request.url}"
        )
        return ErrorAsRFC7807("#unknown-error", "Error", "#unknown-error")
    }
    // For problem+json, statuses 401 and 461 override the body's type, while title and detail
    // always come from the body.
    val type = when (response.status.code) {
        401 -> {
            "#unauthorized"
        }
        461 -> {
            "#pending-order"
        }
        else -> {
            response.body<ErrorAsRFC7807>().type
        }
    }
    val error = response.body<ErrorAsRFC7807>()
    return ErrorAsRFC7807(type, error.title, error.detail)
}

/**
 * Walks from view up through its parents and returns the first non-null navControllerOf. The walk
 * ends when a parent is not a View, and if nothing is found it throws IllegalStateException.
 */
fun findNavController(view: View): NavigationController {
    return generateSequence(view) { it.parent as? View }
        .mapNotNull { navControllerOf(it) }
        .firstOrNull()
        ?: throw IllegalStateException("View $view does not have a NavController set")
}

fun mergeContexts(originalContext: CoroutineContext, appendContext: CoroutineContext, probe: Boolean): CoroutineContext {
    // Each fold returns true if any element of that context is a CopyableThreadContextElement.
    // Only when neither context has one is the plain plus used.
    val a = originalContext.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }
    val b = appendContext.fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

    return if (!a && !b) {
        originalContext + appendContext
    } else {
        val context = originalContext
            .fold<CoroutineContext>(EmptyCoroutineContext) { result, element -> result + element }
        val rest = if (b) appendContext
            .fold<CoroutineContext>(EmptyCoroutineContext) { result, element -> result + element } else appendContext
        context + rest
    }
}

/**
 * Returns the single element previously cached, if it matches the parameters for the new computation. Otherwise
 * computes a new element, caches it, and returns it.
 */
fun cachedTextStyle(
    previous: ParagraphCache?,
    direction: Direction,
    style: TextStyle,
    density: DensitySource,
    fontResolver: FontResolver
): ParagraphCache {
    // The match requires equal direction and style, the same density value, and the same
    // fontResolver instance. fontScale is stored in Metrics but is not part of the match.
    if (previous != null &&
        direction == previous.direction &&
        style == previous.style &&
        density.density == previous.metrics.density &&
        fontResolver === previous.fontResolver
    ) {
        return previous }
    // Falls back to the single global slot shared by all callers when previous does not match.
    val cached = ParagraphCache.cached
    if (cached != null &&
        direction == cached.direction &&
        style == cached.style &&
        density.density == cached.metrics.density &&
        fontResolver === cached.fontResolver
    ) {
        return cached
    }
    // The new entry stores the style resolved for direction and replaces the global slot.
    return ParagraphCache(
        direction,
        style.resolve(direction),
        Metrics(density.density, density.fontScale),
        fontResolver
    ).also { ParagraphCache.cached = it }
}

/**
 * "type" is required and must be an array; each string is matched to a FrustrationType by its
 * value field. The three accessor exceptions are rewrapped as JsonParseException.
 */
fun JsonObjectWrapper.frustrationFromJson(): Frustration {
    return try {
        Frustration(
            type = get("type").asArray.map { elem ->
                val typeValue = elem.asString
                FrustrationType.values().first { it.value == typeValue }
            }
        )
    } catch (illegalStateException : IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Frustration", illegalStateException)
    } catch (numberFormatException : NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Frustration", numberFormatException)
    } catch (nullPointerException : NullPointerException) {
        throw JsonParseException("Unable to parse json into type Frustration", nullPointerException)
    }
}

/**
 * Every field is optional and becomes null when absent; a present value that is not a string is
 * rewrapped as JsonParseException with the message naming Meta.
 */
fun JsonObjectWrapper.crashMetaFromJson(): CrashMeta {
    return try {
        CrashMeta(
            codeType = get("code_type")?.asString,
            parentProcess = get("parent_process")?.asString,
            incidentIdentifier = get("incident_identifier")?.asString,
            process = get("process")?.asString,
            exceptionType = get("exception_type")?.asString,
            exceptionCodes = get("exception_codes")?.asString,
            path = get("path")?.asString
        )
    } catch (illegalStateException : IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Meta", illegalStateException)
    } catch (numberFormatException : NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Meta", numberFormatException)
    } catch (nullPointerException : NullPointerException) {
        throw JsonParseException("Unable to parse json into type Meta", nullPointerException)
    }
}
