/*
 * A float state object for the snapshot registry that can also be written to a parcel. Reads
 * resolve the record through RegistryLock.readable. Writes take RegistryLock.lock, store the value
 * in an overwritable record for the active snapshot, and notify the write after the lock is
 * released. Only the current value is parceled.
 */
package app.sdk

import android.os.Parcel
import android.os.Parcelable

class ParcelableFloatState(
    floatValue: Float,
) : SnapshotStateBase(), Parcelable, StateObject, MutableFloatState {
    /**
     * If a thread snapshot exists at construction, a second record with snapshot id 1 is chained
     * behind the first. Both records start with the initial value.
     */
    private var state = FloatStateRecord(floatValue).also {
        if (RegistryLock.threadSnapshot.get() != null) {
            val next = FloatStateRecord(floatValue)
            next.snapshotId = 1
            it.next = next
        }
    }

    override fun getFirstStateRecord(): StateRecord = state
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? =
        if ((current as FloatStateRecord).value != (applied as FloatStateRecord).value) {
            null
        } else {
            current
        }

    override fun setRecord(nv: StateRecord) {
        this.state = nv as FloatStateRecord
    }

    fun getValue(): Float {
        return (RegistryLock.readable(this.state, this) as FloatStateRecord).value
    }

    override fun component1(): Float = getValue()

    override fun component2(): (Float) -> Unit {
        return { setValue(it) }
    }

    fun setValue(nv: Float) {
        val record = RegistryLock.current(state) as FloatStateRecord
        // Writing the value already present is skipped, so no record is touched and no write is
        // notified.
        if (record.value != nv) {
            val snapshot = state
            val newSnapshot = synchronized(RegistryLock.lock) {
                val active = RegistryLock.currentSnapshot()
                (RegistryLock.overwritable(
                    snapshot,
                    this,
                    active,
                    record
                ) as FloatStateRecord).value = nv
                active
            }
            // Runs outside the synchronized block, using the snapshot that was active during the
            // write.
            RegistryLock.notifyWrite(newSnapshot, this@ParcelableFloatState)
        }
    }

    override fun toString() = "MutableFloatState(value=${
        (RegistryLock.current(
            state
        ) as FloatStateRecord).value
    })@${hashCode()}"

    override fun getSnapshotMutationPolicy() = Resolution.structuralPolicy

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(getValue())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableFloatState> = StateParcelCreator(6)
    }
}
