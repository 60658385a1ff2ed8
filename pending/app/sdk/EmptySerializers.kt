/*
 * Collects unrelated static helpers in one companion object. The first group is fixed five-limb
 * 160-bit unsigned arithmetic on IntArrays: compare, add, subtract, multiply, square, and
 * conversion to and from BigInteger. The rest covers camera rotation, date formats, editor
 * surrounding text, text bounds, cursor columns, small lookups and JSON parsers, plus Compose
 * functions for a PIN navigation host, a titled checkbox, a web view screen and a slot layout.
 * Every arithmetic helper uses the same layout, with limb 0 least significant, and several write
 * into arrays the caller supplies, so the caller must size them. Each Compose function opens a
 * restart group and hands the restart scope a block built from its own arguments.
 */
package app.sdk

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import android.util.DisplayMetrics
import android.view.inputmethod.EditorInfo

import androidx.compose.foundation.layout.VerticalAlignElement

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.peltenor.appconfig.remote.RegionUiModel
import com.peltenor.peltenor.R

import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

import kotlinx.serialization.KSerializer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class EmptySerializers : SdkUtility {
    companion object {
        /**
         * These are attribute id arrays for a vector drawable's root, group, path and clip-path
         * elements. The order is significant: a TypedArray obtained with one of these arrays
         * reports each attribute at the index it holds here.
         */
        @JvmField
        val VECTOR_DRAWABLE_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        @JvmField
        val VECTOR_GROUP_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY
        )

        @JvmField
        val VECTOR_PATH_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )

        @JvmField
        val VECTOR_CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

        /**
         * These shared zero-length arrays let callers pass an empty array without allocating a new
         * one each time.
         */
        @JvmField
        val EMPTY_STRING_ARRAY = arrayOf<String>()

        @JvmField
        val EMPTY_SERIALIZER_ARRAY = arrayOf<KSerializer<*>>()

        @JvmField
        val SHARED_LAMBDA = SharedLambdas(28)

        /**
         * Combines the display rotation and the sensor orientation, both in degrees, into one
         * rotation. With an inverted Y axis the display rotation is subtracted; otherwise it is
         * added. Adding 360 before the % keeps the result non-negative when the display value is
         * larger than the sensor value. For example, sensor 90 and display 270 give
         * (90-270+360)%360 = 180 when inverted, and (90+270)%360 = 0 when not. The inputs are
         * expected to be in 0..359.
         */
        @JvmStatic
        fun cameraRotation(displayRotation: Int, sensorOrientation: Int, hasInvertedY: Boolean): Int {
            val rotation = if (hasInvertedY) {
                (sensorOrientation - displayRotation + 360) % 360
            } else {
                (sensorOrientation + displayRotation) % 360
            }

            if (SharedHelpers.isVerboseLoggable("CameraOrientationUtil")) {
                SharedHelpers.logDebug("CameraOrientationUtil")
            }

            return rotation
        }

        /**
         * Builds a backtick-quoted trigger name from a table name and a trigger type. For example,
         * table "user" with type "INSERT" gives `room_table_modification_trigger_user_INSERT`. The
         * backticks let the name appear in SQL as one identifier even if the table name holds
         * characters that would need quoting.
         */
        @JvmStatic
        fun defaultHolder(tableName: String, triggerType: String): String =
            "`room_table_modification_trigger_" + tableName + "_" + triggerType +
                    "`"

        /**
         * Maps the java.text.DateFormat style ints (0 full, 1 long, 2 medium, 3 short) to fixed
         * patterns; any other value throws IllegalArgumentException. For example, dateStyle 2 with
         * timeStyle 3 gives the pattern "MMM d, yyyy h:mm a".
         */
        @JvmStatic
        fun dateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val dateStr = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException(StateEnum.withNumber(dateStyle, "Unknown DateFormat style: "))
            }
            // Full and long time styles share one pattern that includes the zone. Medium drops the
            // zone, and short also drops the seconds.
            val timeStr = when (timeStyle) {
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException(StateEnum.withNumber(timeStyle, "Unknown DateFormat style: "))
            }
            // Locale.US fixes the month names and the AM/PM markers regardless of the device
            // locale, so output is the same on every device.
            return SimpleDateFormat("$dateStr $timeStr", Locale.US)
        }

        // 160-bit unsigned numbers are held as five 32-bit limbs, least significant first.
        @JvmStatic
        fun isAtLeast(x: IntArray, y: IntArray): Boolean {
            // Compares limbs from the most significant one downwards, and the first limb that
            // differs decides the result. Equal values fall through to true, so this tests x >= y.
            for (i in 4 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed Int order. 0xFFFFFFFF
                // becomes 0x7FFFFFFF and 0 becomes Int.MIN_VALUE, so the plain < and > below
                // compare the limbs as unsigned numbers.
                val xi = x[i] xor Integer.MIN_VALUE
                val yi = y[i] xor Integer.MIN_VALUE
                if (xi < yi) {
                    return false
                }
                if (xi > yi) {
                    return true
                }
            }
            return true
        }

        /**
         * Returns true only for the value 1: the low limb must be exactly 1 and all four upper
         * limbs must be zero.
         */
        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            if (x[0] != 1) {
                return false
            }
            for (i in 1 until 5) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Builds an IsReadyToPayRequest that lists one allowed payment method on top of the base
         * request JSON. It then suspends until the client's task completes and returns the Boolean
         * result.
         */
        @JvmStatic
        suspend fun checkReadyToPay(client: PaymentsClient, cardPaymentMethod: Boolean): Boolean {
            val request: JSONObject? = try {
                // Parsing the string form of the base request creates a fresh JSONObject, so the
                // put below changes only this copy.
                JSONObject(GooglePayJson.baseRequest.toString()).apply {
                    put("allowedPaymentMethods", JSONArray().put(GooglePayJson.cardPaymentMethod(cardPaymentMethod)))
                }
            } catch (_: JSONException) {
                null
            }
            return UserInfoMapper.awaitResult(client.isReadyToPay(IsReadyToPayRequest.fromJson(request.toString())))
        }

        /**
         * Checks all five limbs; any nonzero limb means the value is not zero.
         */
        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 5) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Schoolbook multiplication of two 160-bit values into a 320-bit product in zz[0..9], so
         * zz needs at least 10 elements. Its old contents are overwritten, not added to. Each limb
         * is masked with 0xFFFFFFFF so it is read as unsigned.
         */
        @JvmStatic
        fun multiplyWide(x: IntArray, y: IntArray, zz: IntArray) {
            val y0 = y[0].toLong() and 4294967295L
            val y1 = y[1].toLong() and 4294967295L
            val y2 = y[2].toLong() and 4294967295L
            val y3 = y[3].toLong() and 4294967295L
            val y4 = y[4].toLong() and 4294967295L
            val x0 = x[0].toLong() and 4294967295L
            // The first row, x0 times y, writes zz[0..5] directly. Each 64-bit step holds a
            // 32x32-bit product plus a carry below 2^32, which is at most 2^64 - 2^32. ushr then
            // reads the upper half as unsigned.
            val t0 = x0 * y0
            zz[0] = t0.toInt()
            val carry0 = t0 ushr 32
            val t1 = x0 * y1 + carry0
            zz[1] = t1.toInt()
            val carry1 = t1 ushr 32
            val t2 = x0 * y2 + carry1
            zz[2] = t2.toInt()
            val carry2 = t2 ushr 32
            val t3 = x0 * y3 + carry2
            zz[3] = t3.toInt()
            val carry3 = t3 ushr 32
            val t4 = x0 * y4 + carry3
            zz[4] = t4.toInt()
            zz[5] = (t4 ushr 32).toInt()
            // Rows x1..x4 add into the partial product already in zz, starting one limb higher
            // each time. In later rows a step can reach (2^32-1)^2 + 2(2^32-1) = 2^64-1, which
            // still fits in 64 unsigned bits. zz[i+5] is assigned, not added, because the previous
            // row only reached zz[i+4].
            for (i in 1..4) {
                val xi = x[i].toLong() and 4294967295L
                val s0 = (zz[i].toLong() and 4294967295L) + (xi * y0)
                zz[i] = s0.toInt()
                val c0 = s0 ushr 32
                val s1 = (zz[i + 1].toLong() and 4294967295L) + (xi * y1) + c0
                zz[i + 1] = s1.toInt()
                val c1 = s1 ushr 32
                val s2 = (zz[i + 2].toLong() and 4294967295L) + (xi * y2) + c1
                zz[i + 2] = s2.toInt()
                val c2 = s2 ushr 32
                val s3 = (zz[i + 3].toLong() and 4294967295L) + (xi * y3) + c2
                zz[i + 3] = s3.toInt()
                val c3 = s3 ushr 32
                val s4 = (zz[i + 4].toLong() and 4294967295L) + (xi * y4) + c3
                zz[i + 4] = s4.toInt()
                zz[i + 5] = (s4 ushr 32).toInt()
            }
        }

        /**
         * Adds x*y to the 320-bit value already in zz[0..9] and returns the carry out of the top
         * limb. Each row i adds x[i]*y into zz[i..i+4], then adds that row's carry and the running
         * carry into zz[i+5].
         */
        @JvmStatic
        fun mulAddInto(x: IntArray, y: IntArray, zz: IntArray): Int {
            val y0 = y[0].toLong() and 4294967295L
            val y1 = y[1].toLong() and 4294967295L
            val y2 = y[2].toLong() and 4294967295L
            val y3 = y[3].toLong() and 4294967295L
            val y4 = y[4].toLong() and 4294967295L
            var carry = 0L
            for (i in 0..4) {
                val xi = x[i].toLong() and 4294967295L
                val s0 = (zz[i].toLong() and 4294967295L) + (xi * y0)
                zz[i] = s0.toInt()
                val c0 = s0 ushr 32
                val s1 = (zz[i + 1].toLong() and 4294967295L) + (xi * y1) + c0
                zz[i + 1] = s1.toInt()
                val c1 = s1 ushr 32
                val s2 = (zz[i + 2].toLong() and 4294967295L) + (xi * y2) + c1
                zz[i + 2] = s2.toInt()
                val c2 = s2 ushr 32
                val s3 = (zz[i + 3].toLong() and 4294967295L) + (xi * y3) + c2
                zz[i + 3] = s3.toInt()
                val c3 = s3 ushr 32
                val s4 = (zz[i + 4].toLong() and 4294967295L) + (xi * y4) + c3
                zz[i + 4] = s4.toInt()
                val c4 = s4 ushr 32
                // Unlike multiplyWide, zz[i+5] already holds data here, so its own overflow is
                // kept in carry and added into the next row's top limb instead of being dropped.
                val s5 = (zz[i + 5].toLong() and 4294967295L) + c4 + carry
                zz[i + 5] = s5.toInt()
                carry = s5 ushr 32
            }
            // The carry is 0 or 1: the last top-limb sum is at most (2^32-1) + (2^32-1) + 1.
            return carry.toInt()
        }

        /**
         * Stores the text around the selection, together with the selection offsets, in the
         * EditorInfo extras so an input method can read them. On API 30 and above the platform
         * helper does this instead. Below that, the text is checked against the selection bounds,
         * blanked for password classes, passed whole when short, and trimmed otherwise.
         */
        @JvmStatic
        fun setSurroundingText(editorInfo: EditorInfo, charSequence: CharSequence) {
            if (Build.VERSION.SDK_INT >= 30) {
                InputConnectionHelper.setSurroundingText(editorInfo, charSequence)
                return
            }
            if (Build.VERSION.SDK_INT >= 30) {
                InputConnectionHelper.setSurroundingText(editorInfo, charSequence)
                return
            }
            // The initial selection bounds may arrive reversed, so they are ordered to make
            // selStart <= selEnd.
            val initialSelStart: Int = editorInfo.initialSelStart
            val initialSelEnd: Int = editorInfo.initialSelEnd
            val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selEnd = if (initialSelStart > initialSelEnd) initialSelStart else initialSelEnd
            val textLength = charSequence.length
            // A selection outside the text, such as the EditorInfo default of -1 or an end beyond
            // the text length, stores null text with a 0..0 selection.
            if (selStart < 0 || selEnd > textLength) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            val inputClass: Int = editorInfo.inputType and 4095
            // Password inputs never expose their text.
            if (inputClass == 129 || inputClass == 225 || inputClass == 18) {
                putSurroundingTextExtras(editorInfo, null, 0, 0)
                return
            }
            // Text of up to 2048 characters is stored whole with the original selection offsets.
            if (charSequence.length <= 2048) {
                putSurroundingTextExtras(editorInfo, charSequence, selStart, selEnd)
                return
            }
            // Keep at most 2048 characters around the selection; a selection longer than 1024 is left out.
            val selectionLength = selEnd - selStart
            val selLength = if (selectionLength > 1024) 0 else selectionLength
            val afterAvailable = charSequence.length - selEnd
            val availableTotal = 2048 - selLength
            // Text before the selection may take up to 80 percent of the budget. Text after the
            // selection gets what that leaves, and text before then takes any remainder. For
            // example, with 5000 characters and a selection of 3000..3010: selLength is 10,
            // availableTotal 2038 and reserve 1630. afterChars = min(1990, 2038-1630) = 408,
            // beforeChars = min(3000, 1630) = 1630, and startPos = 1370.
            val reserveAfterLimit = (availableTotal * 0.8).toInt()
            var afterChars = Math.min(afterAvailable, availableTotal - Math.min(selStart, reserveAfterLimit))
            var beforeChars = Math.min(selStart, availableTotal - afterChars)
            var startPos = selStart - beforeChars
            // Trimming must not split a surrogate pair. A low surrogate at the cut start has lost
            // its partner, so one character is dropped from the front. A high surrogate at the cut
            // end is likewise dropped from the back.
            if (Character.isLowSurrogate(charSequence[startPos])) {
                startPos++
                beforeChars--
            }
            if (Character.isHighSurrogate(charSequence[selEnd + afterChars - 1])) {
                afterChars--
            }
            // When the selection was left out, the text before and after it is joined directly.
            // The reported selection then collapses to the join point.
            val trimmedText = if (selLength != selectionLength) {
                TextUtils.concat(
                    charSequence.subSequence(startPos, startPos + beforeChars),
                    charSequence.subSequence(selEnd, selEnd + afterChars)
                )
            } else {
                charSequence.subSequence(startPos, startPos + beforeChars + selLength + afterChars)
            }
            // These offsets are relative to the trimmed text: the selection starts right after the
            // before-text that was kept.
            putSurroundingTextExtras(editorInfo, trimmedText, beforeChars, beforeChars + selLength)
        }

        /**
         * Writes the text and selection under the androidx EditorInfoCompat extras keys, creating
         * the extras Bundle if it is missing. The head and end keys receive the given offsets
         * unchanged.
         */
        @JvmStatic
        fun putSurroundingTextExtras(
            editorInfo: EditorInfo,
            text: CharSequence?,
            selStart: Int,
            selEnd: Int
        ) {
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            // The text is copied into a SpannableStringBuilder, so later changes to the caller's
            // sequence do not alter what is stored. Null text is stored as null.
            val textContent = text?.let { SpannableStringBuilder(it) }
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", textContent)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
        }

        // Writes the 320-bit square of x into zz.
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            // The first loop stores each limb's square, halved, in the limb pair at 2i and 2i+1.
            // Halving means the whole sum of squares is shifted right by one bit, with each
            // dropped low bit carried down through carryBit. The cross products xi*xj for i<j are
            // then added once, and each output limb is shifted left by one bit. This restores the
            // squares and doubles the cross products, since x^2 = sum of xi^2 + 2 * sum of xi*xj.
            val x0 = x[0].toLong() and 4294967295L
            var j = 10
            var carryBit = 0
            for (i in 4 downTo 1) {
                val xi = x[i].toLong() and 4294967295L
                val p = xi * xi
                zz[j - 1] = (carryBit shl 31) or (p ushr 33).toInt()
                j -= 2
                zz[j] = (p ushr 1).toInt()
                carryBit = p.toInt()
            }
            // The square of x0 goes straight into zz[0]. Its upper part enters the halved chain
            // through acc1, and its bit 32 is restored into zz[1].
            val p0 = x0 * x0
            zz[0] = p0.toInt()
            val x1 = x[1].toLong() and 4294967295L
            val zz2 = zz[2].toLong() and 4294967295L
            val acc1 = ((p0 ushr 33) or ((carryBit shl 31).toLong() and 4294967295L)) + x1 * x0
            val w1 = acc1.toInt()
            zz[1] = (w1 shl 1) or ((p0 ushr 32).toInt() and 1)
            val x2 = x[2].toLong() and 4294967295L
            val zz3 = zz[3]
            val zz4 = zz[4].toLong() and 4294967295L
            val acc2 = zz2 + (acc1 ushr 32) + x2 * x0
            val w2 = acc2.toInt()
            zz[2] = (w1 ushr 31) or (w2 shl 1)
            val acc3 = HashCombiner2.mulAddCarry(x2, x1, acc2 ushr 32, zz3.toLong() and 4294967295L)
            val acc4 = zz4 + (acc3 ushr 32)
            val x3 = x[3].toLong() and 4294967295L
            val acc5 = (zz[5].toLong() and 4294967295L) + (acc4 ushr 32)
            val acc6 = (zz[6].toLong() and 4294967295L) + (acc5 ushr 32)
            val acc7 = x3 * x0 + (acc3 and 4294967295L)
            val w3 = acc7.toInt()
            zz[3] = (w2 ushr 31) or (w3 shl 1)
            val acc8 = HashCombiner2.mulAddCarry(x3, x1, acc7 ushr 32, acc4 and 4294967295L)
            val acc9 = HashCombiner2.mulAddCarry(x3, x2, acc8 ushr 32, acc5 and 4294967295L)
            val acc10 = acc6 + (acc9 ushr 32)
            val x4 = x[4].toLong() and 4294967295L
            val acc11 = (zz[7].toLong() and 4294967295L) + (acc10 ushr 32)
            val acc12 = (zz[8].toLong() and 4294967295L) + (acc11 ushr 32)
            val acc13 = x0 * x4 + (acc8 and 4294967295L)
            val w4 = acc13.toInt()
            zz[4] = (w4 shl 1) or (w3 ushr 31)
            val acc14 = HashCombiner2.mulAddCarry(x4, x1, acc13 ushr 32, acc9 and 4294967295L)
            val acc15 = HashCombiner2.mulAddCarry(x4, x2, acc14 ushr 32, acc10 and 4294967295L)
            val acc16 = HashCombiner2.mulAddCarry(x4, x3, acc15 ushr 32, acc11 and 4294967295L)
            val acc17 = acc12 + (acc16 ushr 32)
            val w5 = acc14.toInt()
            zz[5] = (w5 shl 1) or (w4 ushr 31)
            val w6 = acc15.toInt()
            zz[6] = (w5 ushr 31) or (w6 shl 1)
            val w7 = acc16.toInt()
            zz[7] = (w6 ushr 31) or (w7 shl 1)
            val w8 = acc17.toInt()
            zz[8] = (w7 ushr 31) or (w8 shl 1)
            // The top limb takes the last carry before it is doubled. The square of a 160-bit
            // value fits in 320 bits, so nothing is lost above zz[9].
            zz[9] = ((zz[9] + (acc17 ushr 32).toInt()) shl 1) or (w8 ushr 31)
        }

        /**
         * Computes z = x - y over five limbs and returns the borrow: 0 when x >= y, and -1 when
         * the result wrapped modulo 2^160.
         */
        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
            val d0 = (x[0].toLong() and 4294967295L) - (y[0].toLong() and 4294967295L)
            z[0] = d0.toInt()
            // shr 32 is an arithmetic shift, so a negative difference passes -1 to the next limb
            // as the borrow. For example, x0 = 0 and y0 = 1 give d0 = -1, so z[0] = 0xFFFFFFFF
            // with a borrow of -1. z may be the same array as x or y, because each limb is read
            // before it is written.
            val d1 = (x[1].toLong() and 4294967295L) - (y[1].toLong() and 4294967295L) + (d0 shr 32)
            z[1] = d1.toInt()
            val d2 = (x[2].toLong() and 4294967295L) - (y[2].toLong() and 4294967295L) + (d1 shr 32)
            z[2] = d2.toInt()
            val d3 = (x[3].toLong() and 4294967295L) - (y[3].toLong() and 4294967295L) + (d2 shr 32)
            z[3] = d3.toInt()
            val d4 = (x[4].toLong() and 4294967295L) - (y[4].toLong() and 4294967295L) + (d3 shr 32)
            z[4] = d4.toInt()
            return (d4 shr 32).toInt()
        }

        /**
         * Subtracts x from z in place. The final borrow is not returned, so a result below zero
         * wraps modulo 2^160 and the caller cannot tell.
         */
        @JvmStatic
        fun subtractFrom(x: IntArray, z: IntArray) {
            val d0 = (z[0].toLong() and 4294967295L) - (x[0].toLong() and 4294967295L)
            z[0] = d0.toInt()
            val d1 = (z[1].toLong() and 4294967295L) - (x[1].toLong() and 4294967295L) + (d0 shr 32)
            z[1] = d1.toInt()
            val d2 = (z[2].toLong() and 4294967295L) - (x[2].toLong() and 4294967295L) + (d1 shr 32)
            z[2] = d2.toInt()
            val d3 = (z[3].toLong() and 4294967295L) - (x[3].toLong() and 4294967295L) + (d2 shr 32)
            z[3] = d3.toInt()
            z[4] = (((z[4].toLong() and 4294967295L) - (x[4].toLong() and 4294967295L)) + (d3 shr 32)).toInt()
        }

        /**
         * Maps the Surface rotation constants 0..3 to 0, 90, 180 and 270 degrees; any other value
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
            return when (surfaceRotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException(StateEnum.withNumber(surfaceRotation, "Unsupported surface rotation: "))
            }
        }

        /**
         * Always throws SerializationFailure. A null discriminator means the class discriminator
         * was missing. Otherwise the message names the subclass that was not found and explains
         * how to register it. baseClass must be a NamedClassRef, or the cast throws first.
         */
        @JvmStatic
        fun throwPolymorphicError(discriminator: String?, baseClass: LayoutSpec): Nothing {
            val classRef = baseClass as NamedClassRef
            val scopeCtx = "in the polymorphic scope of '${classRef.displayName()}'"
            throw SerializationFailure(
                when (discriminator == null) {
                    true -> "Class discriminator was missing and no default serializers were registered $scopeCtx."
                    else -> buildString {
                        append("Serializer for subclass '").append(discriminator).append("' is not found ")
                        append(scopeCtx).append(".\n")
                        append("Check if class with serial name '").append(discriminator).append("' ")
                        append("exists and serializer is registered in a corresponding SerializersModule.\n")
                        append("To be registered automatically, class '").append(discriminator).append("' ")
                        append("has to be '@Serializable', and the base class '").append(classRef.displayName()).append("' ")
                        append("has to be sealed and '@Serializable'.")
                    }
                }
            )
        }

        /**
         * Each nonzero limb is handed to writeIntBe at byte offset (4 - i) * 4, so limb 4 lands
         * first in the 20-byte array. Zero limbs are skipped because a new array is already zero.
         * Signum 1 makes BigInteger read the bytes as a non-negative magnitude, even when the top
         * bit is set.
         */
        @JvmStatic
        fun toBigInteger(x: IntArray): BigInteger {
            val bytes = ByteArray(20)
            for (i in 0 until 5) {
                val limb = x[i]
                if (limb != 0) {
                    ByteUtils.writeIntBe(limb, (4 - i) shl 2, bytes)
                }
            }
            return BigInteger(1, bytes)
        }

        /**
         * Names modes 0, 1 and 2. Any other value yields a string holding the raw number; for
         * example, 5 gives "Invalid(value=5)".
         */
        @JvmStatic
        fun modeName(value: Int): String = when {
            isModeValue(value, 0) -> "Blocking"
            isModeValue(value, 1) -> "Optional"
            isModeValue(value, 2) -> "Async"
            else -> "Invalid(value=$value)"
        }

        /**
         * StrokeSpec takes the width first and the color wrapped in a SolidFill, which is the
         * reverse of this function's parameter order.
         */
        @JvmStatic
        fun createLongFloatPair(color: Long, width: Float): StrokeSpec = StrokeSpec(width, SolidFill(color))

        /**
         * Composable that hosts navigation for the PIN screen. The start route is "pin_input"
         * unless the body is skipped or the defaults from an earlier run are reused; only in those
         * cases does startDestination apply. The graph builder lambda is remembered and keyed on
         * the view model.
         */
        @JvmStatic
        fun pinInputScreen(
            navController: NavigationController,
            startDestination: String,
            viewModel: GiftClaimViewModel,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2102494201)
            // Builds the dirty mask. For navController and viewModel, unless the caller already
            // settled that slot in changed, 4 or 256 is set when the value changed and 2 or 128
            // when it did not. startDestination's slot is always set to 0x30.
            var dirty = (if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(navController)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(viewModel)) 256 else 128)
            }
            val startRoute: String
            // The body is skipped only when the mask matches the pattern for every slot being
            // unchanged and the composer allows skipping. The restart block still needs
            // startRoute, so it is set here as well.
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                startRoute = startDestination
            } else {
                composerImpl.startDefaults()
                // When bit 1 of changed is set and the defaults are still valid, the defaults
                // section is skipped and the passed startDestination is kept.
                if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    startRoute = startDestination
                } else {
                    startRoute = "pin_input"
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(745224201)
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var onPinEntered = composerImpl.rememberedValue()
                // The builder is rebuilt when the view model instance changes or nothing has been
                // remembered yet, so it always captures the current view model.
                if (viewModelChanged || onPinEntered == ComposerEmpty.pool) {
                    onPinEntered = ViewModelLambdas(viewModel, 0)
                    composerImpl.updateRememberedValue(onPinEntered)
                }
                val builder = onPinEntered as Function1<*, *>
                composerImpl.end(false)
                NavHosts.navHost(
                    navController,
                    startRoute,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    builder,
                    composerImpl,
                    dirty and 0x7e,
                    508
                )
            }
            // endRestartGroup returns null when the group has no restart scope. Otherwise the
            // stored block lets the runtime recompose this call with the same arguments.
            composerImpl.endRestartGroup()?.let {
                it.block = ComposableBlock(navController, startRoute, viewModel, changed, 9)
            }
        }

        /**
         * Creates an sRGB bitmap with alpha and wraps it in a Brush. On API 26 and above it goes
         * through the color-space aware helper. Below that it uses the platform factory with the
         * config converted from the int, and setHasAlpha(true) is set explicitly.
         */
        @JvmStatic
        fun createBitmap(w: Int, h: Int, config: Int): Brush {
            val defColorSpace = ColorSpaces2.SRGB
            val fromValue = BundleUtils.getBitmapConfig(config)
            val bitmap = if (Build.VERSION.SDK_INT >= 26) {
                BitmapApi26.createBitmap(w, h, config, true, defColorSpace)
            } else {
                Bitmap.createBitmap(null as DisplayMetrics?, w, h, fromValue).apply {
                    setHasAlpha(true)
                }
            }
            return Brush(bitmap)
        }

        /**
         * Composable row holding a checkbox and a title, where the whole row is the toggle target.
         * The checked flag lives in state created by this function, and each toggle goes through a
         * remembered lambda built from that state and onClickCheck. The title's change bit is
         * passed on to the Text call.
         */
        @JvmStatic
        fun titledCheckbox(
            title: String,
            modifier: Modifier,
            onClickCheck: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1730722779)
            val dirtyBase = (if ((changed and 6) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            val dirty = if ((changed and 0x180) == 0) {
                dirtyBase or (if (composerImpl.changedInstance(onClickCheck)) 256 else 128)
            } else {
                dirtyBase
            }
            val usedModifier: Modifier
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val innerModifier = EmptyModifier.INSTANCE
                val inputs = arrayOfNulls<Any>(0)
                composerImpl.startReplaceGroup(1301477932)
                var initializer = composerImpl.rememberedValue()
                val empty = ComposerEmpty.pool
                if (initializer == empty) {
                    initializer = InitializerLambdas(20)
                    composerImpl.updateRememberedValue(initializer)
                }
                val init = initializer as ZeroArgFunction
                composerImpl.end(false)
                // The checked state is created once through the remembered initializer, then read
                // back as a Boolean on every recomposition.
                val checkedState = ObservableUtils.rememberSaveableValue(inputs, null, init, composerImpl, 3072, 6) as MutableValue
                val checked = checkedState.value as Boolean
                val role = TransformOptions(1)
                composerImpl.startReplaceGroup(1301487586)
                // The toggle lambda is rebuilt when the state object changes or when onClickCheck
                // was reported as changed, so it never holds a stale callback.
                val invalid = composerImpl.changed(checkedState) or ((dirty and 0x380) == 256)
                var onToggle = composerImpl.rememberedValue()
                if (invalid || onToggle == empty) {
                    onToggle = StateLambdas(checkedState, onClickCheck, 1)
                    composerImpl.updateRememberedValue(onToggle)
                }
                val toggle = onToggle as Function1<*, *>
                composerImpl.end(false)
                val toggleModifier = ModifierUtils.withModifier(innerModifier, ToggleModifierElement(checked, true, role, toggle, 2))
                composerImpl.startReplaceGroup(1054536091)
                val localSpacing = SpacingLocals.LOCAL_SPACING
                val spacing = composerImpl.consume(localSpacing) as Spacing
                composerImpl.end(false)
                val paddedModifier = androidx.compose.foundation.layout.a.k(toggleModifier, spacing.contentPadding)
                val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierUtils.resolveModifierRemembered(composerImpl, paddedModifier)
                val factory = NodeSetters.CONSTRUCTOR
                // The row node is created on first insertion and reused on later recompositions.
                // Its measure policy, locals and modifier are then pushed through the node
                // setters.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(rowPolicy, composerImpl, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(locals, composerImpl, NodeSetters.SET_LOCALS)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is written only for a new node or when the remembered value
                // differs, which avoids redundant updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, composerImpl, NodeSetters.SET_MODIFIER)
                val isChecked = checkedState.value as Boolean
                val colors = CheckboxColorDefaults.colors(Palette.PRIMARY, 0L, 0L, composerImpl, 6, 30)
                composerImpl.startReplaceGroup(1054536091)
                val endSpacing = composerImpl.consume(localSpacing) as Spacing
                composerImpl.end(false)
                Checkboxes.checkbox(
                    isChecked,
                    null,
                    androidx.compose.foundation.layout.a.o(innerModifier, 0.0f, 0.0f, endSpacing.itemGap, 0.0f, 11),
                    false,
                    null,
                    colors,
                    composerImpl,
                    48,
                    24
                )
                // The body text style from the current typography, recoloured with the body
                // palette colour. The title is centred vertically in the row.
                val textStyle = TextStyleSpec.copyOf(
                    (composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).bodyText,
                    TextPalette.BODY,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777214
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                Texts.text(
                    title, VerticalAlignElement(centerVertically), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composerImpl, dirty and 0xe, 0, 65532
                )
                // end(true) closes the row node opened by startReusableNode.
                composerImpl.end(true)
                usedModifier = innerModifier
            }
            composerImpl.endRestartGroup()?.let {
                it.block = ComposableBlock(title, usedModifier, onClickCheck, changed, 17)
            }
        }

        /**
         * Composable column with optional top content above a full-size box. The box holds an
         * Android view created by a remembered factory, and optional loading content is drawn over
         * the view while the remembered loading flag is true. Bits in defaults mark arguments the
         * caller left out: the modifiers become the empty modifier, enabled becomes true, the
         * slots become null, and the callback becomes a remembered default. The restart block
         * keeps those resolved values.
         */
        @JvmStatic
        fun webViewContent(
            modifier: Modifier,
            containerModifier: Modifier,
            url: String,
            bool: Boolean,
            topContent: TwoArgFunction?,
            loadingContent: TwoArgFunction?,
            callback: Function1<*, *>?,
            extraContent: ThreeArgFunction?,
            pageContent: TwoArgFunction?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-844270304)
            val modifierDefault = defaults and 1
            // Bit 1 of defaults means the modifier was left out, so its slot is marked fixed. The
            // later flags work the same way for their own parameters.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val containerDefault = defaults and 2
            if (containerDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(containerModifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(url)) 256 else 128)
            }
            val boolDefault = defaults and 8
            if (boolDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(bool)) 2048 else 1024)
            }
            val topDefault = defaults and 0x10
            var top = topContent
            if (topDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(topContent)) 16384 else 8192)
            }
            val loadingDefault = defaults and 0x20
            var loading = loadingContent
            if (loadingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(loadingContent)) 131072 else 65536)
            }
            val callbackDefault = defaults and 0x40
            var onCallback = callback
            if (callbackDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(callback)) 1048576 else 524288)
            }
            // extraContent's slot is always marked fixed, and after a full run it is passed on as
            // null.
            var dirtyAll = dirty or 0xc00000
            val pageDefault = defaults and 0x100
            if (pageDefault != 0) {
                dirtyAll = dirty or 0x6c00000
            } else if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composerImpl.changedInstance(pageContent)) 67108864 else 33554432)
            }
            var enabled = bool
            val usedModifier: Modifier
            val usedContainer: Modifier
            val usedExtra: ThreeArgFunction?
            val usedPage: TwoArgFunction?
            if ((dirtyAll and 0x2492493) == 38347922 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                usedModifier = modifier
                usedContainer = containerModifier
                usedExtra = extraContent
                usedPage = pageContent
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                // Defaults are resolved only on a full run. When skipped, the caller's arguments
                // go into the restart block unchanged.
                usedModifier = if (modifierDefault != 0) emptyModifier else modifier
                usedContainer = if (containerDefault != 0) emptyModifier else containerModifier
                if (boolDefault != 0) {
                    enabled = true
                }
                if (topDefault != 0) {
                    top = null
                }
                if (loadingDefault != 0) {
                    loading = null
                }
                val empty = ComposerEmpty.pool
                if (callbackDefault != 0) {
                    composerImpl.startReplaceGroup(-258174542)
                    var defaultCallback = composerImpl.rememberedValue()
                    if (defaultCallback == empty) {
                        defaultCallback = CallbackLambdas(20)
                        composerImpl.updateRememberedValue(defaultCallback)
                    }
                    onCallback = defaultCallback as Function1<*, *>
                    composerImpl.end(false)
                }
                usedPage = if (pageDefault != 0) null else pageContent
                composerImpl.startReplaceGroup(-258168342)
                var rememberedLoading = composerImpl.rememberedValue()
                if (rememberedLoading == empty) {
                    // The loading flag starts true and is remembered once for this call site. The
                    // same state object is passed to the view factory.
                    rememberedLoading = StateFactory.mutableState(true, StatePolicies.DEFAULT)
                    composerImpl.updateRememberedValue(rememberedLoading)
                }
                val isLoading = rememberedLoading as MutableValue
                composerImpl.end(false)

                // Column holding the optional top content and the web view box.
                val columnModifier = androidx.compose.foundation.layout.c.b(emptyModifier, 1.0f).then(usedContainer)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnMaterialized = ModifierUtils.resolveModifierRemembered(composerImpl, columnModifier)
                val factory = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(columnLocals, composerImpl, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(columnMaterialized, composerImpl, setModifier)
                composerImpl.startReplaceGroup(51276596)
                // Top content is composed inside the column before the box, so it appears above
                // the web view.
                top?.invoke(composerImpl, 0)
                composerImpl.end(false)

                val boxModifier = androidx.compose.foundation.layout.c.b(emptyModifier, 1.0f)
                val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxMaterialized = ModifierUtils.resolveModifierRemembered(composerImpl, boxModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy)
                NodeUpdater.set(boxLocals, composerImpl, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                NodeUpdater.set(boxMaterialized, composerImpl, setModifier)

                val webViewModifier = androidx.compose.foundation.layout.c.c.then(usedModifier)
                composerImpl.startReplaceGroup(1331591218)
                // The factory is recreated only when the dirty bits for url, enabled, callback or
                // pageContent show a change, or when nothing has been remembered yet.
                val invalid = (if ((dirtyAll and 0x380) == 256) 1 else 0) or
                        ((if ((dirtyAll and 0x1c00) == 2048) 1 else 0) or
                                (if ((0x380000 and dirtyAll) == 1048576) 1 else 0) or
                                (if ((0x1c00000 and dirtyAll) == 8388608) 1 else 0) or
                                (if ((0xe000000 and dirtyAll) == 67108864) 1 else 0))
                var rememberedFactory = composerImpl.rememberedValue()
                if (invalid != 0 || rememberedFactory == empty) {
                    rememberedFactory = WebViewFactory(enabled, url, onCallback, null, isLoading, usedPage)
                    composerImpl.updateRememberedValue(rememberedFactory)
                }
                val viewFactory = rememberedFactory as Function1<*, *>
                composerImpl.end(false)
                androidx.compose.ui.viewinterop.a.b(viewFactory, webViewModifier, null, composerImpl, 0, 4)
                composerImpl.startReplaceGroup(1331641162)
                // Loading content is emitted after the view inside the same box, so it is drawn
                // over the web view while the flag is true.
                if (isLoading.value as Boolean && loading != null) {
                    loading.invoke(composerImpl, 0)
                }
                ComposeHelpers.endGroups(composerImpl, false, true, true)
                usedExtra = null
            }
            composerImpl.endRestartGroup()?.let {
                it.block = WebViewRestartBlock(
                    usedModifier, usedContainer, url, enabled, top, loading, onCallback, usedExtra, usedPage,
                    changed, defaults
                )
            }
        }

        /**
         * Remembers one SlotLayoutState with the default reuse policy per call site, so the same
         * state survives recompositions, and passes it to slotContent.
         */
        @JvmStatic
        fun slotContainer(
            modifier: Modifier,
            measurePolicy: TwoArgFunction,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1298353104)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(measurePolicy)) 32 else 16)
            }
            var usedModifier = modifier
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    usedModifier = EmptyModifier.INSTANCE
                }
                var state = composerImpl.rememberedValue()
                if (state == ComposerEmpty.pool) {
                    state = SlotLayoutState(SlotReusePolicies.DEFAULT)
                    composerImpl.updateRememberedValue(state)
                }
                // Shifting the mask left by 3 moves the modifier and policy bits up one slot,
                // because slotContent takes the state as its first parameter.
                slotContent(state as SlotLayoutState, usedModifier, measurePolicy, composerImpl, (dirty shl 3) and 0x3f0)
            }
            composerImpl.endRestartGroup()?.let {
                it.block = SlotContainerRestartBlock(usedModifier, measurePolicy, changed, defaults)
            }
        }

        /**
         * Emits one layout node carrying the slot state, the composition context, the measure
         * policy, the locals and the modifier. It then registers a side effect built from the
         * state.
         */
        @JvmStatic
        fun slotContent(
            state: SlotLayoutState,
            modifier: Modifier,
            measurePolicy: TwoArgFunction,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-511989831)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.changedInstance(measurePolicy)) 256 else 128)
            } else {
                dirty
            }
            if ((dirtyAll and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val keyHash = composerImpl.compoundKeyHash
                val context = CompositionContexts.rememberContext(composerImpl)
                val materialized = ModifierUtils.resolveModifierRemembered(composerImpl, modifier)
                val locals = composerImpl.currentCompositionLocalMap()
                val factory = NodeFactory.DEFAULT
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // State, context and policy are written through setters supplied by the state
                // object, not the shared node setters.
                NodeUpdater.set(state, composerImpl, state.stateSetter)
                NodeUpdater.set(context, composerImpl, state.contextSetter)
                NodeUpdater.set(measurePolicy, composerImpl, state.policySetter)
                NodeUpdater.set(locals, composerImpl, NodeSetters.SET_LOCALS)
                NodeUpdater.set(materialized, composerImpl, NodeSetters.SET_MODIFIER)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                composerImpl.end(true)
                // isSkipping is checked again after the node closes. The side effect is registered
                // only when not skipping, and the empty replace group keeps the group structure
                // the same in both branches.
                if (!composerImpl.isSkipping()) {
                    composerImpl.startReplaceGroup(-26580342)
                    val stateChanged = composerImpl.changedInstance(state)
                    var effect = composerImpl.rememberedValue()
                    if (stateChanged || effect == ComposerEmpty.pool) {
                        effect = SlotStateLambdas(state, 0)
                        composerImpl.updateRememberedValue(effect)
                    }
                    Effects.sideEffect(effect as ZeroArgFunction, composerImpl)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-26502501)
                    composerImpl.end(false)
                }
            }
            composerImpl.endRestartGroup()?.let {
                it.block = SlotRestartBlock(state, modifier, measurePolicy, changed, 12)
            }
        }

        /**
         * Computes z = x + y and returns the carry out, 0 or 1. z may be the same array as x or y,
         * because each limb is read before it is written.
         */
        @JvmStatic
        fun add(x: IntArray, y: IntArray, z: IntArray): Int {
            val s0 = (x[0].toLong() and 4294967295L) + (y[0].toLong() and 4294967295L)
            z[0] = s0.toInt()
            val s1 = (x[1].toLong() and 4294967295L) + (y[1].toLong() and 4294967295L) + (s0 ushr 32)
            z[1] = s1.toInt()
            val s2 = (x[2].toLong() and 4294967295L) + (y[2].toLong() and 4294967295L) + (s1 ushr 32)
            z[2] = s2.toInt()
            val s3 = (x[3].toLong() and 4294967295L) + (y[3].toLong() and 4294967295L) + (s2 ushr 32)
            z[3] = s3.toInt()
            val s4 = (x[4].toLong() and 4294967295L) + (y[4].toLong() and 4294967295L) + (s3 ushr 32)
            z[4] = s4.toInt()
            return (s4 ushr 32).toInt()
        }

        /**
         * Adds x and y to z's existing value, so z becomes z + x + y. The carry out can be 0, 1 or
         * 2, because three values each below 2^160 sum to less than 2^162.
         */
        @JvmStatic
        fun addWithCarry(x: IntArray, y: IntArray, z: IntArray): Int {
            val s0 = (x[0].toLong() and 4294967295L) + (y[0].toLong() and 4294967295L) + (z[0].toLong() and 4294967295L)
            z[0] = s0.toInt()
            val s1 = (x[1].toLong() and 4294967295L) + (y[1].toLong() and 4294967295L) + (z[1].toLong() and 4294967295L) + (s0 ushr 32)
            z[1] = s1.toInt()
            val s2 = (x[2].toLong() and 4294967295L) + (y[2].toLong() and 4294967295L) + (z[2].toLong() and 4294967295L) + (s1 ushr 32)
            z[2] = s2.toInt()
            val s3 = (x[3].toLong() and 4294967295L) + (y[3].toLong() and 4294967295L) + (z[3].toLong() and 4294967295L) + (s2 ushr 32)
            z[3] = s3.toInt()
            val s4 = (x[4].toLong() and 4294967295L) + (y[4].toLong() and 4294967295L) + (z[4].toLong() and 4294967295L) + (s3 ushr 32)
            z[4] = s4.toInt()
            return (s4 ushr 32).toInt()
        }

        /**
         * Arrays of different lengths return false at once. Otherwise every byte pair is XORed
         * into diff, so the loop always runs the full length no matter where the arrays differ.
         */
        @JvmStatic
        fun constantTimeEquals(first: ByteArray, second: ByteArray): Boolean {
            if (first.size != second.size) {
                return false
            }
            var diff = 0
            for (i in first.indices) {
                diff = diff or (first[i].toInt() xor second[i].toInt())
            }
            return diff == 0
        }

        /**
         * Copies five limbs into target starting at offset, so target needs at least offset + 5
         * elements.
         */
        @JvmStatic
        fun copyLimbs(source: IntArray, target: IntArray, offset: Int) {
            target[offset] = source[0]
            target[offset + 1] = source[1]
            target[offset + 2] = source[2]
            target[offset + 3] = source[3]
            target[offset + 4] = source[4]
        }

        /**
         * Throws only when toIndex exceeds size; toIndex equal to size passes.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException(StringUtils3.buildMessage(toIndex, size, "toIndex (", ") is greater than size (", ")."))
            }
        }

        @JvmStatic
        fun isEqual(x: IntArray, y: IntArray): Boolean {
            for (i in 4 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * Reference-equal values, including two nulls, are equal. Otherwise first's equals
         * decides, and a null first is never equal to a non-null second.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

        @JvmStatic
        fun isModeValue(value: Int, expected: Int): Boolean = value == expected

        @JvmStatic
        fun isSameValue(value: Int, expected: Int): Boolean = value == expected

        /**
         * Negative values and values wider than 160 bits throw IllegalArgumentException. Each limb
         * takes toInt of the remaining value, which keeps its low 32 bits, and the value is then
         * shifted right by 32. For example, 2^32 + 5 gives limbs [5, 1, 0, 0, 0].
         */
        @JvmStatic
        fun fromBigInteger(value: BigInteger): IntArray {
            if (value.signum() < 0 || value.bitLength() > 160) {
                throw IllegalArgumentException()
            }
            val limbs = IntArray(5)
            var remaining: BigInteger = value
            for (i in 0 until 5) {
                limbs[i] = remaining.toInt()
                remaining = remaining.shiftRight(32)
            }
            return limbs
        }

        /**
         * Any IllegalStateException, NumberFormatException or NullPointerException raised while
         * reading fields is rethrown as a JsonParseException naming the Synthetics type. test_id
         * and result_id are read directly, while injected uses a safe call, so a missing injected
         * member yields null.
         */
        @JvmStatic
        fun parseTestResult(json: JsonObjectWrapper): SyntheticsInfo {
            return try {
                SyntheticsInfo(
                    testId = json.member("test_id").asText(),
                    resultId = json.member("result_id").asText(),
                    injected = json.member("injected")?.asBool()
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }

        /**
         * Wraps failures the same way as parseTestResult, but both width and height are required.
         */
        @JvmStatic
        fun parseViewport(json: JsonObjectWrapper): ViewportInfo {
            return try {
                ViewportInfo(
                    width = json.member("width").asNumber(),
                    height = json.member("height").asNumber()
                )
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Viewport", e)
            }
        }

        /**
         * Follows generatedComponent() recursively until it reaches an Initializer, then casts
         * that to clazz. Any other holder type throws IllegalStateException, and Class.cast throws
         * ClassCastException if the Initializer is not an instance of clazz.
         */
        @JvmStatic
        fun unwrapComponent(clazz: Class<*>, holder: Any): Any =
            when (holder) {
                is Initializer -> clazz.cast(holder)
                is GeneratedComponentHolder2 -> {
                    val generatedComponent = holder.generatedComponent()
                    unwrapComponent(clazz, generatedComponent as Any)
                }
                else -> throw IllegalStateException(
                    "Given component holder ${holder::class.java} does not implement " +
                            "${Initializer::class.java} or ${GeneratedComponentHolder2::class.java}"
                )
            }

        /**
         * Returns 1 for odd values and 0 for even ones, reading only the lowest limb.
         */
        @JvmStatic
        fun isOdd(x: IntArray): Int = x[0] and 1

        /**
         * Returns the bounds of the characters from start up to end. Text without metric-affecting
         * spans is measured in one call. Otherwise each run between span transitions is measured
         * with a paint updated by that run's spans, and the runs are placed side by side.
         */
        @JvmStatic
        fun measureTextBounds(textPaint: TextPaint, charSequence: CharSequence, start: Int, end: Int): Rect {
            if (charSequence is Spanned) {
                val spanned = charSequence
                // If the first transition at or after start is end, no metric-affecting span
                // starts or ends inside the range, and the single measurement below is used.
                if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                    // Measure each run separately so metric-affecting spans are applied.
                    val bounds = Rect()
                    val spanBounds = Rect()
                    val spanPaint = TextPaint()
                    var spanStart = start
                    while (spanStart < end) {
                        val limit = spanned.nextSpanTransition(spanStart, end, MetricAffectingSpan::class.java)
                        val metricAffectingSpans = spanned.getSpans(spanStart, limit, MetricAffectingSpan::class.java)
                        // The paint is reset from textPaint for each run, so one run's spans do
                        // not carry over into the next.
                        spanPaint.set(textPaint)
                        for (metricAffectingSpan in metricAffectingSpans) {
                            // Zero-length spans are skipped, so they do not change the paint.
                            if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(
                                    metricAffectingSpan
                                )
                            ) {
                                metricAffectingSpan.updateMeasureState(spanPaint)
                            }
                        }
                        // API 29 and above measure the CharSequence directly; older versions
                        // measure the String form. The span effects are already applied to
                        // spanPaint in both cases.
                        if (Build.VERSION.SDK_INT >= 29) {
                            TextBoundsCompat.getTextBounds(spanPaint, charSequence, spanStart, limit, spanBounds)
                        } else {
                            spanPaint.getTextBounds(charSequence.toString(), spanStart, limit, spanBounds)
                        }
                        // Run widths add up from left to right, while top and bottom keep the
                        // extremes. They start from a Rect of zeros, so the combined box always
                        // includes the baseline.
                        bounds.right += spanBounds.width()
                        bounds.top = min(bounds.top, spanBounds.top)
                        bounds.bottom = max(bounds.bottom, spanBounds.bottom)
                        spanStart = limit
                    }
                    return bounds
                }
            }
            val textBounds = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                TextBoundsCompat.getTextBounds(textPaint, charSequence, start, end, textBounds)
            } else {
                textPaint.getTextBounds(charSequence.toString(), start, end, textBounds)
            }
            return textBounds
        }

        /**
         * Looks up a column by its exact name, then by its backtick-quoted name. On API 25 and
         * below it also accepts names ending in "." plus the name, or a backtick-quoted form
         * ending in "." plus the name and a backtick. If nothing matches, it throws
         * IllegalArgumentException listing the available columns.
         */
        @JvmStatic
        fun columnIndexOf(cursor: Cursor, columnName: String): Int {
            val index = cursor.getColumnIndex(columnName)
            if (index >= 0) return index

            val quotedIndex = cursor.getColumnIndex("`$columnName`")
            if (quotedIndex >= 0) return quotedIndex

            // Older platforms may report columns prefixed with their table name.
            if (Build.VERSION.SDK_INT <= 25 && columnName.isNotEmpty()) {
                val columnNames = cursor.columnNames
                val suffix = ".$columnName"
                val quotedSuffix = "." + columnName + "`"
                var partialIndex = 0

                for (name in columnNames) {
                    // A suffix match needs at least two characters beyond the column name, so the
                    // name must have a prefix before the dot. For example, for "id", "user.id"
                    // matches but ".id" does not.
                    if (name.length >= columnName.length + 2 && (name.endsWith(suffix, false) || name[0] == '`' && name.endsWith(quotedSuffix, false))) {
                        return partialIndex
                    }
                    partialIndex++
                }
            }

            // Reading the column names a second time is guarded, so if it fails the message says
            // "unknown" and the missing-column error is still thrown.
            val availableColumns = try {
                val columnNames = cursor.columnNames
                columnNames.joinToString()
            } catch (e: Exception) {
                "unknown"
            }
            throw IllegalArgumentException("column '$columnName' does not exist. Available columns: $availableColumns")
        }

        /**
         * Only these exact, case-sensitive names are recognised; for example, "sha-256" throws.
         */
        @JvmStatic
        fun getDigestByName(description: String): DigestOid =
            when (description) {
                "SHA-256" -> DigestOids.SHA256
                "SHA-512" -> DigestOids.SHA512
                "SHAKE128" -> DigestOids.SHAKE128
                "SHAKE256" -> DigestOids.SHAKE256
                else -> throw IllegalArgumentException("unrecognized digest: $description")
            }

        /**
         * A null context gives an empty string. Code 1 maps to the hardware-not-available message,
         * 7 and 9 share the lockout message, 10, 11 and 12 each have their own message, and every
         * other code gets the default message.
         */
        @JvmStatic
        fun getBiometricErrorString(context: Context?, errMsgId: Int): String =
            when {
                context == null -> ""
                errMsgId != 1 -> when (errMsgId) {
                    7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                    10 -> context.getString(R.string.fingerprint_error_user_canceled)
                    11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                    12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                    else -> context.getString(R.string.default_error_msg)
                }
                else -> context.getString(R.string.fingerprint_error_hw_not_available)
            }

        /**
         * Returns a new array on every call, in the fixed order AU, US, GB, NZ, IE. Each entry
         * pairs name and flag string resources with a two-letter country code and a drawable.
         */
        @JvmStatic
        fun getRegionModels(): Array<RegionUiModel> = arrayOf(
            RegionUiModel(
                R.string.country_name_au,
                R.string.country_flag_au,
                "AU",
                R.drawable.ic_australia
            ),
            RegionUiModel(
                R.string.country_name_us,
                R.string.country_flag_us,
                "US",
                R.drawable.ic_usa
            ),
            RegionUiModel(
                R.string.country_name_uk,
                R.string.country_flag_uk,
                "GB",
                R.drawable.ic_uk
            ),
            RegionUiModel(
                R.string.country_name_nz,
                R.string.country_flag_nz,
                "NZ",
                R.drawable.ic_nz
            ),
            RegionUiModel(
                R.string.country_name_ie,
                R.string.country_flag_ie,
                "IE",
                R.drawable.ic_ie_flag
            )
        )
    }
}
