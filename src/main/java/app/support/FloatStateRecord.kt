/*
 * A state record holding one Float: assign copies another record's value, and create copies it
 * under a new id.
 */
package app.support

internal class FloatStateRecord(id: Long, var value: Float) : StateRecord(id) {
    override fun assign(value: StateRecord) {

        this.value = (value as FloatStateRecord).value
    }

    override fun create(id: Long): StateRecord = FloatStateRecord(id, value)
}
