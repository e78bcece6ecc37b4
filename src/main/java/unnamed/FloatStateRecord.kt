/*
 * Holds one Float; attach copies another record's value, and duplicate clones it.
 */
package unnamed

class FloatStateRecord(var value: Float) : ChainNode() {

    override fun attach(other: ChainNode) {
        value = (other as FloatStateRecord).value
    }

    override fun duplicate() = FloatStateRecord(value)
}
