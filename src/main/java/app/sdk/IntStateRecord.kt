/*
 * Snapshot state record holding one Int: create clones the value, and assign copies another
 * record's value.
 */
package app.sdk

import androidx.compose.runtime.snapshots.StateRecord

class IntStateRecord(@JvmField var value: Int) : StateRecord() {
    override fun assign(value: StateRecord) {
        this.value = (value as IntStateRecord).value
    }

    override fun create(): StateRecord = IntStateRecord(value)
}
