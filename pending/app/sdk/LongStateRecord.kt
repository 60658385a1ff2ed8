/*
 * A state record holding a Long; assign accepts only another LongStateRecord and fails with a cast
 * error otherwise.
 */
package app.sdk

class LongStateRecord(public var value: Long) : StateRecord() {

    public override fun assign(value: StateRecord) {
        this.value = (value as LongStateRecord).value
    }

    public override fun copy(): StateRecord {
        return LongStateRecord(value)
    }
}
