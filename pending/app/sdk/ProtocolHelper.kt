/*
 * Keeps one untyped value that each constructor fills with a different object, and each method
 * casts that value back to the type it needs. The methods cover a multimap on ScatterMap with
 * ScatterSet values, a locked regex cache, a 256-row table for multiplying 256-bit blocks, an NTP
 * time request, EnumSet creation, PIN screen handling and opening the swap detail fragment. A
 * method works only when the value has the type it casts to. A different type throws
 * ClassCastException. multiplyBlock needs initMultiplyTable to have filled the table first.
 */
package app.sdk

import android.os.Build
import android.os.SystemClock
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import au.com.peltenor.view.ui.SwapActivity

import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockView
import com.peltenor.peltenor.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import java.io.IOException
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.security.SecureRandom
import java.util.Arrays
import java.util.EnumSet
import java.util.regex.Pattern

/**
 * Holds a single [value] whose meaning depends on the constructor used; each helper casts it to the
 * type it works on.
 */
public class ProtocolHelper : Tag, BlockMultiplier, IndexedLookup, KeyPairFactory, InstanceConstructor, TimeSource {

    /**
     * Every method reads this field through a cast, so it must hold the type the called method
     * expects. Casts to nullable types let null through.
     */
    @JvmField
    public var value: Any? = null

    /**
     * Stores null. get then returns null, and initMultiplyTable treats null as "no table yet" and
     * builds one.
     */
    public constructor() : this(null as Any?)

    public constructor(value: Any?) {
        this.value = value
    }

    /**
     * When i is 6, the value is a fresh ScatterMap, which the multimap methods need. Otherwise it
     * is ComponentDispatcher(24) on API 28 and later, or MultiServiceFactory(24) on older devices.
     */
    public constructor(i: Int, z1: Boolean) : this(
        if (i == 6) {
            // Ensures the shared empty metadata group is loaded.
            ScatterMapDefaults.EMPTY_GROUP
            ScatterMap()
        } else if (Build.VERSION.SDK_INT >= 28) {
            ComponentDispatcher(24)
        } else {
            MultiServiceFactory(24)
        }
    )

    /**
     * The value must be a Type such as EnumSet<Foo>. Its first type argument, Foo, becomes the
     * element class of an empty EnumSet. Raw types, and arguments that are wildcards or type
     * variables, fall through to the throw. EnumSet.noneOf throws ClassCastException when the
     * class is not an enum.
     */
    public override fun construct(): Any {
        val type: Type = value as Type
        if (type is ParameterizedType) {
            val typeArgument: Type = type.actualTypeArguments
                .get(0)
            if (typeArgument is Class<*>) {
                // The element type is erased at runtime; the cast only satisfies the enum bound.
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(typeArgument as Class<DeprecationLevel>)
            }
        }
        // The value here cannot be null, because the cast to Type above would already have failed.
        throw InvalidTypeException("Invalid EnumSet type: " + value.toString())
    }

    /**
     * Wraps the value, which is a SecureRandom or null, in a RandomKeySource, draws one key from
     * it, and passes 3, the key and the source to FridaDetector.
     */
    override fun createSecureRandomGenerator(): FridaDetector {
        val nm: RandomKeySource = RandomKeySource(value as SecureRandom?)
        val om: GeneratedKey = nm.nextKey()
        return FridaDetector(
            3,
            om,
            nm
        )
    }

    /**
     * Ignores the index, so every index returns the same stored entry, or null when the value is
     * null.
     */
    public override fun get(i: Int): IndexedEntry? {
        return value as FixedEntry?
    }

    /**
     * Builds a SyncHolder with its size limit and a PatternLruCache whose capacity is a*4/3+1. For
     * example, a=12 gives 17. The cache also gets a reference to the holder.
     */
    public constructor(a: Int) : this(SyncHolder().apply {
        this.maxSize = a
        this.cache = PatternLruCache(
            a * 4 / 3 + 1,
            this
        )
    })

    /**
     * Static helpers used by requestNtpTime to parse and check a 48-byte NTP reply.
     */
    companion object {

        /** Rejects NTP replies that are unsynchronized, from an unexpected mode or stratum, or have no transmit time. */
        @JvmStatic
        @Throws(NtpResponseException::class)
        public fun validateNtpHeader(b: Byte, b2: Byte, i: Int, j: Long) {
            // b is the leap indicator. The value 3 marks a server whose clock is not synchronized.
            if (b.toInt() == 3) {
                throw NtpResponseException("unsynchronized server")
            }
            // Only mode 4 (server) and mode 5 (broadcast) replies are accepted.
            if (b2.toInt() != 4 && b2.toInt() != 5) {
                throw NtpResponseException(ArrayUtils.concat(b2.toInt(), "untrusted mode: "))
            }
            // Only strata 1 to 15 pass. Stratum 0 carries no usable time.
            if (i == 0 || i > 15) {
                throw NtpResponseException(ArrayUtils.concat(i, "untrusted stratum: "))
            }
            if (j == 0L) {
                throw NtpResponseException("zero transmitTime")
            }
        }

        /** Reads four bytes at [i] as a big-endian unsigned 32-bit value. */
        @JvmStatic
        public fun readUnsignedInt(bArr: ByteArray, i: Int): Long {
            // Kotlin bytes are signed, so each conditional below maps negatives back to 0..255.
            // For example, 0xF0 reads as -16, and (-16 and 0x7f)+128 gives 240. The four bytes are
            // then shifted and added, giving 0..4294967295. The method reads bytes i to i+3 and
            // fails when they run past the array.
            val b = bArr.get(i).toInt()
            val b1 = bArr.get(i + 1).toInt()
            val b2 = bArr.get(i + 2).toInt()
            val b3 = bArr.get(i + 3).toInt()
            return (
                (
                    if ((b and 0x80) == 128) (b and 0x7f) + 128 else b
                    ).toLong() shl 24
                ) + (
                ((
                    if ((b1 and 0x80) == 128) (b1 and 0x7f) + 128 else b1
                    ).toLong() shl 16) + (
                (
                    (
                        if ((b2 and 0x80) == 128) (b2 and 0x7f) + 128 else b2
                        ).toLong() shl 8) + (if ((b3 and 0x80) == 128) (b3 and 0x7f) + 128 else b3).toLong()
                    )
                )
        }

        /** Reads the NTP timestamp at [i] and converts it to Unix milliseconds. */
        @JvmStatic
        public fun readNtpTimestamp(i: Int, bArr: ByteArray): Long {
            // An NTP timestamp is 32 bits of seconds since 1900 followed by a 32-bit fraction.
            // Subtracting 2208988800 seconds moves it to the 1970 epoch. The fraction times 1000
            // over 2^32 gives milliseconds; for example, 0x80000000 gives 500. The fraction times
            // 1000 stays below 2^42, so the Long cannot overflow.
            val unsignedInt: Long = readUnsignedInt(bArr, i)
            return readUnsignedInt(bArr, i + 4) * 1000L / 4294967296L + (unsignedInt - 2208988800L) * 1000L
        }
    }

    /**
     * Builds a 256-row table where row k is the product of k and ls, as 4-word polynomials over
     * GF(2). Each even row is the row at half its index shifted left one bit. Each odd row is the
     * row below it xored with row 1.
     */
    override fun initMultiplyTable(ls: LongArray) {
        val table = value as Array<LongArray>?
        if (table == null) {
            value = ReflectArray.newInstance(Long::class.javaPrimitiveType, 256, 4)
        } else {
            val first: LongArray = table[1]
            // The or of the four xors is zero only when all four words match. In that case the
            // table already belongs to ls and is kept.
            if (((ls[0] xor first[0]) or (ls[1] xor first[1]) or (ls[2] xor first[2]) or (ls[3] xor first[3])) == 0L) {
                return
            }
        }
        // Row 1 holds the multiplier itself. Row 0 is never written, so it stays zero from
        // allocation.
        ContentRenderer.copy(ls, (value as Array<LongArray>)[1])
        var i: Int = 2
        // The loop visits i = 2, 4, …, 254 and fills rows i and i+1. Row i/2 is always below i, so
        // it is ready before it is read.
        while (i < 256) {
            val rows = value as Array<LongArray>
            val ls2: LongArray = rows[i shr 1]
            val ls3: LongArray = rows[i]
            val j: Long = ls2[0]
            val j2: Long = ls2[1]
            val j3: Long = ls2[2]
            val j4: Long = ls2[3]
            // If bit 255 falls off the top, xoring in 0x425 folds it back as x^10+x^5+x^2+1. That
            // reduces modulo x^256+x^10+x^5+x^2+1.
            ls3[0] = (j shl 1) xor ((j4 shr 63) and 0x425L)
            ls3[1] = (j2 shl 1) or (j ushr 63)
            ls3[2] = (j3 shl 1) or (j2 ushr 63)
            ls3[3] = (j4 shl 1) or (j3 ushr 63)
            ContentRenderer.xorInto(ls3, rows[1], rows[i + 1])
            i += 2
        }
    }

    /**
     * Multiplies ls in place, one byte at a time. It starts from the row for byte 31, the top byte
     * of ls[3]. For bytes 30 down to 0, it shifts the accumulator left 8 bits, reduces the
     * overflow, and xors in the row for that byte.
     */
    override fun multiplyBlock(ls: LongArray) {
        val ls2: LongArray = LongArray(4)
        ContentRenderer.copy((value as Array<LongArray>)[(ls[3] ushr 56).toInt() and 0xff], ls2)
        for (i in 30 downTo 0) {
            val j: Long = ls2[0]
            val j2: Long = ls2[1]
            val j3: Long = ls2[2]
            val j4: Long = ls2[3]
            // The 8 bits shifted out of word 3 are multiplied by x^10+x^5+x^2+1 through shifts of
            // 0, 2, 5 and 10. At most 18 bits result, so everything fits in word 0.
            ls2[0] = (j shl 8) xor (j4 ushr 56) xor (((j4 ushr 56) shl 2)) xor (((j4 ushr 56) shl 5)) xor (((j4 ushr 56) shl 10))
            ls2[1] = (j2 shl 8) or (j ushr 56)
            ls2[2] = (j3 shl 8) or (j2 ushr 56)
            ls2[3] = (j4 shl 8) or (j3 ushr 56)
            // Byte i sits in word i>>>3 at bit (i&7)*8. For example, i=30 reads bits 48..55 of
            // ls[3].
            ContentRenderer.xorInto(
                (value as Array<LongArray>)[
                    ((ls[i ushr 3] ushr ((i and 7) shl 3)) and 255).toInt()
                ],
                ls2,
                ls2
            )
        }
        ContentRenderer.copy(ls2, ls)
    }

    /**
     * Adds element under key as in a multimap. The first value is stored on its own. A second,
     * different value turns the entry into a ScatterSet holding both. Later values go into that
     * set. Putting the same instance again leaves the entry as it is. A stored null counts as no
     * value.
     */
    public fun putAccumulate(key: Any?, element: Any?) {
        var merged: Any? = element
        val scatterMap = value as ScatterMap
        // A result of 0 or more is the slot of an existing key. A negative result is the bitwise
        // inverse of a free slot.
        val d = scatterMap.findInsertIndex(key)
        val i = if (d < 0) 1 else 0
        val existing: Any? = if (i != 0) null else scatterMap.values[d]
        if (existing != null) {
            if (existing is ScatterSet) {
                existing.add(element)
                merged = existing
            } else if (existing !== element) {
                val set = ScatterSet()
                set.add(existing)
                set.add(element)
                merged = set
            } else {
                merged = existing
            }
        }
        if (i != 0) {
            // Recovers the free slot: d=-6 gives slot 5.
            val i2 = d.inv()
            scatterMap.keys[i2] = key
            scatterMap.values[i2] = merged
        } else {
            scatterMap.values[d] = merged
        }
    }

    /**
     * Looks the pattern up under the holder's lock, compiles outside the lock, then stores it
     * under the lock. Two threads that miss at the same time each compile and return their own
     * Pattern, and the later put stays cached. A bad regex throws PatternSyntaxException and
     * nothing is cached.
     */
    public fun getOrCompilePattern(str: String): Pattern {
        val holder = value as SyncHolder
        val cached: Any? = synchronized(holder) {
            (holder.cache as PatternLruCache).get(str)
        }
        var pattern = cached as Pattern?
        if (pattern == null) {
            pattern = Pattern.compile(str)
            val holder2 = value as SyncHolder
            synchronized(holder2) {
                (holder2.cache as PatternLruCache).put(str, pattern)
            }
        }
        return pattern
    }

    /**
     * Inputs shorter than 4 characters are ignored, and only the first 4 characters are used. The
     * fragment's action picks the branch: storing the access token, reading it with the PIN, or,
     * for any other action, nothing.
     */
    public fun onPinEntered(str: String) {
        if (str.length >= 4) {
            val substring: String = str.substring(0, 4)
            val pinFragment: PinFragment = value as PinFragment
            if ("ACTION_STORE_ACCESS_TOKEN" == pinFragment.actionValue.value as String?) {
                val viewModel: RegisterViewModel = pinFragment.viewModel
                val tokenState = (viewModel.tokenStore as AnalyticsTracker).currentState()
                // With a stored token, the PIN and the token are saved together. The flow then
                // finishes if the step was CONFIRMING and moves on otherwise.
                if (tokenState == NoStoredToken) {
                    viewModel.onTokenMissing()
                } else if (tokenState is StoredToken) {
                    val str2: String = substring
                    // Mode 0 is Context.MODE_PRIVATE. apply() writes to disk in the background.
                    viewModel.contextHolder.context.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
                        .putString("KEY_PIN", str2)
                        .putString("KEY_TOKEN", tokenState.token)
                        .apply()
                    if (viewModel.currentStep() == PinStep.CONFIRMING) {
                        viewModel.complete()
                    } else {
                        viewModel.proceed()
                    }
                } else {
                    // Thrown for any token state other than NoStoredToken or StoredToken.
                    throw IllegalSizeException()
                }
            } else if ("ACTION_READ_ACCESS_TOKEN" == pinFragment.actionValue.value as String?) {
                try {
                    pinFragment.viewModel.readToken(substring)
                    return
                } catch (e: SdkException) {
                    // Any SdkException sets the step to ERROR and shows the register error dialog.
                    pinFragment.viewModel.step.setValue(PinStep.ERROR)
                    val registerViewModel: RegisterViewModel = pinFragment.viewModel
                    val string: String = pinFragment.getString(R.string.pin_fragment_error_register)
                    RegisterViewModel.showDialog(
                        registerViewModel,
                        null,
                        string,
                        null,
                        pinFragment.getString(R.string.ok),
                        5
                    )
                    return
                } catch (ve: WrongPinException) {
                    // The counter lives on the fragment, so wrong entries add up across calls. The
                    // third wrong PIN triggers the lockout dialog. Earlier wrong PINs shake the
                    // dots, show the error text and clear the entry.
                    pinFragment.incorrectPinCounter += 1
                    if (pinFragment.incorrectPinCounter >= 3) {
                        pinFragment.viewModel.onPinAttemptsExceeded()
                        val registerViewModel11: RegisterViewModel = pinFragment.viewModel
                        val string11: String =
                            pinFragment.getString(R.string.pin_fragment_incorrect_pin_error)
                        RegisterViewModel.showDialog(
                            registerViewModel11,
                            null,
                            string11,
                            null,
                            pinFragment.getString(R.string.ok),
                            5
                        )
                    } else {
                        val binding = pinFragment.binding
                        val loadAnimation: Animation =
                            AnimationUtils.loadAnimation(pinFragment.activity, R.anim.shake)
                        (binding.indicatorDots as IndicatorDots).startAnimation(loadAnimation)
                        (pinFragment.binding.errorText as TextView).setVisibility(0)
                        (pinFragment.binding.pinLockView as PinLockView).resetPinLockView()
                    }
                }
            }
        }
    }

    /**
     * Collapses the sliding panel, then swaps in a new SwapSkuDetailFragment. When z is true, the
     * change gets slide animations and a back-stack entry named SwapSkuDetail, so Back returns.
     * When z is false, it replaces the fragment with no back-stack entry. Nothing happens without
     * an activity.
     */
    public fun showSkuDetails(z: Boolean) {
        val holder: SwapActivityHolder = value as SwapActivityHolder
        val activity: SwapActivity? = holder.activity as SwapActivity?
        if (activity != null) {
            (activity.binding.slidingPanel as SlidingUpPanelLayout).setPanelState(SlidingPanelState.COLLAPSED)
        }
        val activity2: FragmentActivity? = holder.activity as SwapActivity?
        if (activity2 != null) {
            val supportFragmentManager: FragmentManager? = activity2.supportFragmentManager
            if (supportFragmentManager != null) {
                val record = BackStackRecord(supportFragmentManager)
                if (z) {
                    record.mEnterAnim = R.anim.enter_from_right
                    record.mExitAnim = R.anim.exit_to_left
                    record.mPopEnterAnim = R.anim.enter_from_left
                    record.mPopExitAnim = R.anim.exit_to_right
                    record.addToBackStack("SwapSkuDetail")
                }
                record.replace(R.id.top_fragment_container, SwapSkuDetailFragment(), "FRAGMENT_TAG_SKU_DETAILS")
                // false means state loss is not allowed, so calling this after the activity has
                // saved its state throws.
                record.commitInternal(false)
            }
        }
    }

    /**
     * Reverses putAccumulate. For a set entry, it removes the element and drops the key once the
     * set is empty. A single value is removed only if it equals the element. Returns whether
     * anything was removed, and false for an absent key.
     */
    public fun removeValue(key: Any?, element: Any?): Boolean {
        var z: Boolean
        val scatterMap = value as ScatterMap
        val existing: Any = scatterMap.get(key) ?: return false
        if (existing is ScatterSet) {
            val removed = existing.remove(element)
            if (removed && existing.isEmpty()) {
                scatterMap.remove(key)
            }
            z = removed
        } else {
            z = false
            if (existing == element) {
                scatterMap.remove(key)
                z = true
            }
        }
        return z
    }

    /**
     * Walks the map's metadata, 8 one-byte slot markers per Long. In every full slot it removes
     * the element from a set value, or removes an entry whose single value is this same instance.
     * Entries whose set becomes empty are dropped.
     */
    public fun removeValueFromAll(element: Any?) {
        val scatterMap = value as ScatterMap
        val metadata = scatterMap.metadata
        var i = metadata.size - 2
        if (i >= 0) {
            var i2 = 0
            while (true) {
                var j = metadata[i2]
                // Skips groups with no full slot, where every byte has bit 7 set and bit 0 clear.
                if ((j.inv() shl 7 and j and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last one scanned, at index
                    // metadata.size-2. That last group gets 7 slots, and the loop breaks after it.
                    val i3 = 8 - (i2 - i).inv().ushr(31)
                    for (i4 in 0 until i3) {
                        // A marker byte below 128 marks a full slot. Its index is group*8 +
                        // position.
                        if ((j and 255L) < 128L) {
                            val i5 = (i2 shl 3) + i4
                            val key = scatterMap.keys[i5]
                            val current = scatterMap.values[i5]
                            val shouldRemove: Boolean =
                                if (current is ScatterSet) {
                                    current.remove(element)
                                    current.isEmpty()
                                } else {
                                    current === element
                                }
                            if (shouldRemove) {
                                scatterMap.removeValueAt(i5)
                            }
                        }
                        j = j shr 8
                    }
                    if (i3 != 8) {
                        break
                    }
                }
                if (i2 == i) {
                    break
                } else {
                    i2++
                }
            }
        }
    }

    /**
     * Sends a 48-byte request to port 123 of host str and waits up to i milliseconds for the
     * reply. A timeout or any other failure closes the socket and rethrows.
     */
    @Throws(IOException::class)
    public fun requestNtpTime(str: String, i: Long): NtpSyncResult {
        var socket: DatagramSocket? = null
        try {
            val byName: InetAddress = InetAddress.getByName(str)
            socket = DatagramSocket()
            socket.soTimeout = i.toInt()
            val bArr = ByteArray(48)
            val datagramPacket = DatagramPacket(
                bArr,
                48,
                byName,
                123
            )
            // 27 is 0x1B: leap 0, version 3, mode 3 (client).
            bArr[0] = 27
            val currentTimeMillis = System.currentTimeMillis()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val j = currentTimeMillis / 1000
            // Bytes 40..43 take the send time in NTP seconds. Bytes 44..46 take the top three
            // bytes of the fraction, and byte 47 takes a random value.
            val j2 = j + 2208988800L
            bArr[40] = (j2 shr 24).toByte()
            bArr[41] = (j2 shr 16).toByte()
            bArr[42] = (j2 shr 8).toByte()
            bArr[43] = j2.toByte()
            val j3 = (currentTimeMillis - j * 1000) * 4294967296L / 1000
            bArr[44] = (j3 shr 24).toByte()
            bArr[45] = (j3 shr 16).toByte()
            bArr[46] = (j3 shr 8).toByte()
            bArr[47] = (Math.random() * 255.0).toInt().toByte()
            socket.send(datagramPacket)
            val copyOf = Arrays.copyOf(bArr, 48)
            // The reply is read into a copy of the request buffer.
            socket.receive(DatagramPacket(copyOf, copyOf.size))
            val elapsedRealtime2 = SystemClock.elapsedRealtime()
            // Local wall time at receipt is the send time plus the round trip measured on the
            // monotonic clock. Changes to the wall clock during the request do not affect it.
            val j4 = (elapsedRealtime2 - elapsedRealtime) + currentTimeMillis
            val b = copyOf[0]
            val stratum = copyOf[1].toInt() and 0xff
            val originateTime = readNtpTimestamp(24, copyOf)
            val receiveTime = readNtpTimestamp(32, copyOf)
            val transmitTime = readNtpTimestamp(40, copyOf)
            // The leap indicator comes from the top two bits of byte 0, and the mode from the low
            // three bits.
            validateNtpHeader(
                ((b.toInt() shr 6) and 3).toByte(),
                (b.toInt() and 7).toByte(),
                stratum,
                transmitTime
            )
            // The offset is ((receive - originate) + (transmit - arrival)) / 2. For example,
            // originate 1000, receive 1600, transmit 1610 and arrival 1200 give (600+410)/2 = 505
            // ms.
            val result =
                NtpSyncResult(
                    j4,
                    elapsedRealtime2,
                    (transmitTime - j4 + (receiveTime - originateTime)) / 2,
                    value as ScopeProvider?
                )
            socket.close()
            return result
        } catch (th2: Throwable) {
            socket?.close()
            throw th2
        }
    }
}
