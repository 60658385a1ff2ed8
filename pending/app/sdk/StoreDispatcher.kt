/*
 * Groups helpers that update an analytics store with a UTF-8 encoder and validator that can run in
 * two modes. The companion's suspend functions read the SystemState from the store and stop early
 * when it is absent. Otherwise they dispatch an update event, either before handing off to
 * dispatchBlock on the I/O dispatcher or after passing a MultiLambda to applyToAll on the plugin
 * timeline. The other companion members keep no state: a line-boundary search, JSON parsers that
 * rewrap three exception types as JsonParseException, and small Compose and rectangle helpers. The
 * instance methods branch on mode, both branches following the same UTF-8 rules, and the
 * raw-memory validator hands cut-off trailing sequences to processTrailingBytes.
 */
package app.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.segment.analytics.kotlin.core.Settings
import kotlinx.coroutines.withContext

// Mode 0 works on the byte array by index, any other mode goes through raw memory access.
class StoreDispatcher(val mode: Int) {
    companion object {
        var workerThread: Thread? = null

        /**
         * Reads writeKey and cdnHost first. The update with analyticsEnabled set to false is
         * dispatched on the caller's context, and only after that does the call switch to
         * ioDispatcher to run dispatchBlock, so the update is sent before dispatchBlock starts.
         */
        suspend fun dispatchRequest(analyticsContext: AnalyticsContext) {
            val analyticsConfig = analyticsContext.configuration

            val writeKey = analyticsConfig.writeKey
            val cdnHost = analyticsConfig.cdnHost

            val subscriberBus = analyticsContext.components.store
            // Acts as a guard: when the store holds no SystemState the call ends here, so nothing
            // is dispatched and dispatchBlock does not run.
            val currentSystem = subscriberBus.currentState(SystemState::class) ?: return
            subscriberBus.dispatch(AnalyticsUpdateEvent(analyticsEnabled = false), SystemState::class)
            val executor = analyticsContext.components.ioDispatcher
            withContext(executor) {
                dispatchBlock(analyticsContext, writeKey, cdnHost)
            }
        }

        /**
         * Returns the index of the first '\n' at or after start, or str.length when there is none.
         * For "ab\ncd" with start 0 it returns 2, and any start at or past the end returns the
         * length.
         */
        fun findLineEnd(start: Int, str: String): Int {
            val length = str.length
            for (index in start until length) {
                if (str[index] == '\n') {
                    return index
                }
            }
            return str.length
        }

        /**
         * Scans backwards and returns the index just after the nearest '\n' before start, or 0.
         * For "ab\ncd" with start 4 it checks str[3], then finds '\n' at str[2] and returns 3. A
         * '\n' at str[start] itself is never examined, and start must not exceed str.length.
         */
        fun findLineStart(start: Int, str: String): Int {
            for (index in start downTo 1) {
                if (str[index - 1] == '\n') {
                    return index
                }
            }
            return 0
        }


        /**
         * Builds ApplicationData from the "id" member read as a string. The three caught types are
         * rethrown as JsonParseException with the original exception as cause, and any other
         * exception passes through unchanged.
         */
        fun parseApplication(json: JsonObjectWrapper): ApplicationData {
            return try {
                ApplicationData(json.member("id").stringValue())
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Application", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Application", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Application", e)
            }
        }


        fun parsePageState(json: JsonObjectWrapper): PageState {
            return try {
                val state: String = json.member("state").stringValue()
                // The state string is matched against the five values from ArrayUtils.ordinals(5)
                // by comparing HashCombiner.nameOf of each value with it, and the first match
                // wins.
                val intIterator = ArrayUtils.ordinals(5)
                // NoSuchElementException is not among the catch clauses below, so an unknown state
                // escapes unwrapped rather than as JsonParseException.
                val element = intIterator.find { value -> HashCombiner.nameOf(value).equals(state) } ?: throw NoSuchElementException("Array contains no element matching the predicate.")

                // "start" is read only after the state has resolved, so an unknown state is the
                // error reported even when start is also bad.
                PageState(element, json.member("start").longValue())
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type PageState", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type PageState", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type PageState", e)
            }
        }
        @Composable
        fun  rememberState(): ConcurrencyLimiter {
            return ObservableUtils.rememberSaveableValue(
                arrayOf(),
                ConcurrencyLimiter.defaultFormatter,
                remember(0) {
                    // Because the key is the constant 0, TagOverflowSupplier(0, 2) is built once
                    // for this call site and reused across recompositions.
                    TagOverflowSupplier(0, 2)
                }
            )
        }
        /**
         * Copies the four edges into RectBounds in left, top, right, bottom order, with no
         * conversion.
         */
        fun InsetsCompat2.toRect(): RectBounds {
            return RectBounds(
                left,
                this.top,
                right,
                this.bottom
            )
        }

        // Resolves the decoder state when fewer bytes remain than the lead byte announces.
        fun processTrailingBytes(address: Long, bytes: ByteArray, lead: Int, remaining: Int): Int {
            // remaining is the number of bytes after the lead that are still inside the range.
            // partialValidate passes at most 1 for a three-byte lead and at most 2 for a four-byte
            // lead, so the AssertionError branch is not reached from there.
            return when (remaining) {
                // With no byte after the lead, a lead above -12 is reported as malformed with -1,
                // and any other lead is returned itself as the state.
                0 -> if (lead > -12) -1 else lead
                1 -> Utf8Support.stateForTwoBytes(lead, UnsafeMemory.readByte(address, bytes).toInt())
                2 -> Utf8Support.stateForThreeBytes(lead, UnsafeMemory.readByte(address, bytes).toInt(), UnsafeMemory.readByte(address + 1, bytes).toInt())
                else -> throw AssertionError()
            }
        }

        /**
         * Returns without doing anything when no SystemState is stored. Otherwise one MultiLambda
         * gets the current state, a new empty set, the settings and 24, and is handed to
         * applyToAll. The set is attached to the SettingsUpdateEvent only after that call returns,
         * so the event carries the same set object after the lambda has run.
         */
        suspend fun collectWithSettings(analyticsContext: AnalyticsContext, settings: Settings) {
            val store = analyticsContext.components.store
            val currentState = store.currentState(SystemState::class)
                ?: return
            val set = mutableSetOf<Any>()
            with(analyticsContext) {
                pluginTimeline().applyToAll(
                    MultiLambda(
                        currentState,
                        set,
                        settings,
                        24
                    )
                )
            }
            store.dispatch(SettingsUpdateEvent(0).apply {
                this.collectedSet = set
            }, SystemState::class)
        }

        /**
         * Returns what withModifier gives for the element passed in, with a modifier built from
         * concurrencyLimiter and the fixed arguments false, null and true.
         */
        fun withScrollable(coroutineContextElement: CoroutineContextElement, concurrencyLimiter: ConcurrencyLimiter): CoroutineContextElement {
            return coroutineContextElement.withModifier(androidx.compose.foundation.e(concurrencyLimiter, false, null, true))
        }
    }

    // Writes the string as UTF-8 into bytes starting at offset and returns the position after the last written byte.
    fun encodeUtf8(s: String, bytes: ByteArray, offset: Int, maxLength: Int): Int {
        // Both branches encode alike, and limit is offset plus maxLength. Running out of room or
        // meeting an unpaired surrogate throws rather than returning a shorter count.
        return when (mode) {
            0 -> {
                val length = s.length
                val limit = maxLength + offset
                var index = 0
                // The fast path copies leading chars below 128 one byte each. It stops at the
                // first wider char or at the limit, leaving index as the count of chars done.
                while (index < length) {
                    val target = index + offset
                    if (target >= limit) {
                        break
                    }
                    val c = s[index]
                    if (c.code >= 128) {
                        break
                    }
                    bytes[target] = c.code.toByte()
                    index++
                }
                var position: Int
                // The fast path finished the string at one byte per char, so the end position is
                // offset plus length.
                if (index == length) {
                    position = offset + length
                } else {
                    position = offset + index
                    while (index < length) {
                        val c = s[index]
                        val code = c.code
                        // Each branch needs room for its whole sequence: 1 byte below 128, 2 below
                        // 2048, 3 for other chars, 4 for a surrogate pair. With "ab", offset 0 and
                        // maxLength 1, 'a' is written, then 'b' finds position 1 at the limit and
                        // ends in ArrayIndexOutOfBoundsException naming index 1.
                        if (code < 128 && position < limit) {
                            bytes[position] = code.toByte()
                            position++
                        } else if (code < 2048 && position <= limit - 2) {
                            // toByte keeps the low eight bits. For 233, 233 ushr 6 is 3, and 3 or
                            // 960 is 963, which becomes -61. Then 233 and 63 is 41, and 41 or 128
                            // is 169, which becomes -87.
                            bytes[position] = ((code ushr 6) or 960).toByte()
                            bytes[position + 1] = ((code and 63) or 128).toByte()
                            position += 2
                        } else if ((code in 55296..57343) || position > limit - 3) {
                            // Only a surrogate can reach this with four bytes free. A valid
                            // high/low pair is written as one sequence and both chars are
                            // consumed; otherwise UnpairedSurrogateException is thrown.
                            if (position <= limit - 4) {
                                val next = index + 1
                                if (next != s.length) {
                                    val low = s[next]
                                    if (Character.isSurrogatePair(c, low)) {
                                        val codePoint = Character.toCodePoint(c, low)
                                        // Code point 128512 gives 0 or 240 = -16, 31 or 128 = -97,
                                        // 24 or 128 = -104 and 0 or 128 = -128 as signed bytes.
                                        bytes[position] = ((codePoint ushr 18) or 240).toByte()
                                        bytes[position + 1] = (((codePoint ushr 12) and 63) or 128).toByte()
                                        bytes[position + 2] = (((codePoint ushr 6) and 63) or 128).toByte()
                                        bytes[position + 3] = ((codePoint and 63) or 128).toByte()
                                        position += 4
                                        index = next + 1
                                        continue
                                    }
                                    index = next
                                }
                                throw UnpairedSurrogateException(index - 1, length)
                            }
                            // Without four bytes of room, a surrogate with no valid partner is
                            // still reported as UnpairedSurrogateException ahead of the
                            // out-of-room error.
                            if (code in 55296..57343) {
                                val next = index + 1
                                if (next == s.length || !Character.isSurrogatePair(c, s[next])) {
                                    throw UnpairedSurrogateException(index, length)
                                }
                            }
                            throw ArrayIndexOutOfBoundsException("Failed writing $c at index $position")
                        } else {
                            // For 8364 the bytes are 2 or 480 (low eight bits 226, so -30), then 2
                            // or 128 = -126, then 44 or 128 = -84.
                            bytes[position] = ((code ushr 12) or 480).toByte()
                            bytes[position + 1] = (((code ushr 6) and 63) or 128).toByte()
                            bytes[position + 2] = ((code and 63) or 128).toByte()
                            position += 3
                        }
                        // The four-byte path skips this step by using continue after it has moved
                        // index past both chars.
                        index++
                    }
                }
                position
            }
            else -> {
                var address = offset.toLong()
                val limit = maxLength + address
                val length = s.length
                // This check lets the ASCII loop below write with no per-byte limit test: at most
                // maxLength chars, and the array must hold maxLength bytes from offset. Room for
                // multi-byte chars is still checked against limit in the main loop.
                if (length > maxLength || bytes.size - maxLength < offset) {
                    throw ArrayIndexOutOfBoundsException("Failed writing ${s[length - 1]} at index ${offset + maxLength}")
                }
                var index = 0
                while (index < length) {
                    val c = s[index]
                    if (c.code >= 128) {
                        break
                    }
                    // address starts at offset and is returned as the array position, so it is
                    // used as an index into bytes.
                    UnsafeMemory.writeByte(bytes, address, c.code.toByte())
                    index++
                    address = 1L + address
                }
                // Same branch order and room checks as the index branch, with address in place of
                // position.
                if (index != length) {
                    while (index < length) {
                        val c = s[index]
                        val code = c.code
                        if (code < 128 && address < limit) {
                            UnsafeMemory.writeByte(bytes, address, code.toByte())
                            address += 1L
                        } else if (code < 2048 && address <= limit - 2L) {
                            UnsafeMemory.writeByte(bytes, address, ((code ushr 6) or 960).toByte())
                            UnsafeMemory.writeByte(bytes, address + 1L, ((code and 63) or 128).toByte())
                            address += 2L
                        } else if ((code in 55296..57343) || address > limit - 3L) {
                            if (address <= limit - 4L) {
                                val next = index + 1
                                if (next != length) {
                                    val low = s[next]
                                    if (Character.isSurrogatePair(c, low)) {
                                        val codePoint = Character.toCodePoint(c, low)
                                        UnsafeMemory.writeByte(bytes, address, ((codePoint ushr 18) or 240).toByte())
                                        UnsafeMemory.writeByte(bytes, address + 1L, (((codePoint ushr 12) and 63) or 128).toByte())
                                        UnsafeMemory.writeByte(bytes, address + 2L, (((codePoint ushr 6) and 63) or 128).toByte())
                                        UnsafeMemory.writeByte(bytes, address + 3L, ((codePoint and 63) or 128).toByte())
                                        address += 4L
                                        index = next + 1
                                        continue
                                    }
                                    index = next
                                }
                                throw UnpairedSurrogateException(index - 1, length)
                            }
                            if (code in 55296..57343) {
                                val next = index + 1
                                if (next == length || !Character.isSurrogatePair(c, s[next])) {
                                    throw UnpairedSurrogateException(index, length)
                                }
                            }
                            throw ArrayIndexOutOfBoundsException("Failed writing $c at index $address")
                        } else {
                            UnsafeMemory.writeByte(bytes, address, ((code ushr 12) or 480).toByte())
                            UnsafeMemory.writeByte(bytes, address + 1L, (((code ushr 6) and 63) or 128).toByte())
                            UnsafeMemory.writeByte(bytes, address + 2L, ((code and 63) or 128).toByte())
                            address += 3L
                        }
                        index++
                    }
                }
                // Narrowing to Int keeps the value, because address never passes limit, which the
                // earlier check keeps within bytes.size.
                address.toInt()
            }
        }
    }

    // Returns 0 when the range ends on a complete character, -1 when it is malformed,
    // otherwise a state describing the unfinished trailing sequence.
    fun partialValidate(start: Int, limit: Int, bytes: ByteArray): Int {
        // Both branches skip ASCII and then check each multi-byte sequence. A sequence cut off by
        // limit yields a nonzero state instead of -1.
        return when (mode) {
            0 -> {
                var index = start
                // In signed bytes, any value of 0 or more is a single-byte char.
                while (index < limit && bytes[index] >= 0) {
                    index++
                }
                if (index < limit) {
                    while (index < limit) {
                        val next = index + 1
                        val lead = bytes[index].toInt()
                        if (lead < 0) {
                            // Leads below -32 take two bytes. Leads below -62, including bare
                            // continuation bytes, fail the test below and end in -1.
                            if (lead < -32) {
                                if (next >= limit) {
                                    // The sequence is cut off right after the lead, so the lead
                                    // itself becomes the state.
                                    return lead
                                }
                                if (lead >= -62) {
                                    index += 2
                                    // A continuation byte is any signed value of -65 or less.
                                    // index has already moved past the pair, so a failed test
                                    // falls through to -1.
                                    if (bytes[next] <= -65) {
                                        continue
                                    }
                                }
                            } else if (lead < -16) {
                                if (next >= limit - 1) {
                                    return Utf8Support.stateFromRemaining(next, limit, bytes)
                                }
                                val third = index + 2
                                val second = bytes[next].toInt()
                                // A lead of -32 needs a second byte of at least -96, which rules
                                // out overlong three-byte forms. A lead of -19 needs one below
                                // -96, which rules out encoded surrogates.
                                if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                    index += 3
                                    if (bytes[third] <= -65) {
                                        continue
                                    }
                                }
                            } else {
                                if (next >= limit - 2) {
                                    return Utf8Support.stateFromRemaining(next, limit, bytes)
                                }
                                val third = index + 2
                                var second = bytes[next].toInt()
                                if (second <= -65) {
                                    second += 112
                                    // Lead -16 with second -112 gives 0 + 0 = 0, whose shift is 0,
                                    // so it passes. Lead -16 with second -128 gives -16, whose
                                    // shift is -1, so it fails. Lead -12 with second -112 gives 0
                                    // plus 1073741824, whose shift is 1, so it fails.
                                    if (((second + (lead shl 28)) shr 30) == 0) {
                                        val fourth = index + 3
                                        if (bytes[third] <= -65) {
                                            index += 4
                                            if (bytes[fourth] <= -65) {
                                                continue
                                            }
                                        }
                                    }
                                }
                            }
                            // Every failed check in any branch ends here.
                            return -1
                        }
                        index = next
                    }
                    return 0
                }
                // Reached when every byte from start to limit is ASCII, including an empty range.
                0
            }
            else -> {
                // The OR is negative when any operand is, so one test rejects a negative start, a
                // negative limit or a limit past the array end.
                if ((start or limit or (bytes.size - limit)) < 0) {
                    throw ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", bytes.size, start, limit))
                }
                val address = start.toLong()
                val length = (limit - address).toInt()
                var asciiCount: Int
                // The ASCII prescan runs only for ranges of 16 bytes or more. Shorter ranges go
                // straight to the main loop, which skips ASCII the same way.
                if (length >= 16) {
                    var scan = address
                    asciiCount = 0
                    while (true) {
                        if (asciiCount >= length) {
                            asciiCount = length
                            break
                        }
                        val nextAddress = scan + 1L
                        if (UnsafeMemory.readByte(scan, bytes) < 0) {
                            break
                        }
                        asciiCount++
                        scan = nextAddress
                    }
                } else {
                    asciiCount = 0
                }
                var remaining = length - asciiCount
                var cursor = address + asciiCount
                while (true) {
                    var lead = 0
                    // On a negative byte, cursor moves past it but remaining still counts it, so
                    // trailing is the number of bytes after the lead.
                    while (remaining > 0) {
                        val nextAddress = cursor + 1L
                        lead = UnsafeMemory.readByte(cursor, bytes).toInt()
                        if (lead < 0) {
                            cursor = nextAddress
                            break
                        }
                        remaining--
                        cursor = nextAddress
                    }
                    // Every byte was consumed with no sequence left open, so the range ends
                    // cleanly.
                    if (remaining == 0) {
                        return 0
                    }
                    val trailing = remaining - 1
                    if (lead < -32) {
                        if (trailing == 0) {
                            return lead
                        }
                        // remaining drops by the whole sequence before its continuation byte is
                        // checked. A failed check reaches the break and returns -1, so the early
                        // drop has no effect.
                        remaining -= 2
                        if (lead >= -62) {
                            val nextAddress = cursor + 1L
                            if (UnsafeMemory.readByte(cursor, bytes) <= -65) {
                                cursor = nextAddress
                                continue
                            }
                        }
                    } else if (lead < -16) {
                        if (trailing < 2) {
                            // A range ending in lead -30 and one more byte gives trailing 1, so
                            // processTrailingBytes reads that one byte.
                            return processTrailingBytes(cursor, bytes, lead, trailing)
                        }
                        remaining -= 3
                        val nextAddress = cursor + 1L
                        val second = UnsafeMemory.readByte(cursor, bytes).toInt()
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                            // cursor moves past both continuation bytes before the third byte is
                            // checked, which nextAddress still points at.
                            cursor += 2L
                            if (UnsafeMemory.readByte(nextAddress, bytes) <= -65) {
                                continue
                            }
                        }
                    } else {
                        if (trailing < 3) {
                            return processTrailingBytes(cursor, bytes, lead, trailing)
                        }
                        remaining -= 4
                        val nextAddress = cursor + 1L
                        var second = UnsafeMemory.readByte(cursor, bytes).toInt()
                        if (second <= -65) {
                            second += 112
                            if (((second + (lead shl 28)) shr 30) == 0) {
                                val thirdAddress = cursor + 2L
                                if (UnsafeMemory.readByte(nextAddress, bytes) <= -65) {
                                    cursor += 3L
                                    if (UnsafeMemory.readByte(thirdAddress, bytes) <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Any failed check leaves the outer loop, and the method returns -1.
                    break
                }
                -1
            }
        }
    }
}
