/*
 * Holds one Float; b returns a copy, and a copies the value from another record.
 */
package app.sdk

import app.sdk.NV1

class FloatStateRecord(@JvmField var value: Float) : NV1() {
    override fun b(): NV1 = FloatStateRecord(value)
    override fun a(record: NV1) {
        value = (record as FloatStateRecord).value
    }
}
