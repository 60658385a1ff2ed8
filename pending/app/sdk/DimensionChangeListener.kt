/*
 * Writes a dimension into host.container under the changed property's name after each change: the
 * bare value when neither min nor max has a source, otherwise an element with whichever bounds
 * have one, plus the value.
 */
package app.sdk

class DimensionChangeListener(
    val host: DimensionHost,
    initial: DimensionDescription
) : ObservedValue<DimensionDescription>(initial) {

    override fun afterChange(
        property: ObservedProperty,
        oldValue: DimensionDescription,
        newValue: DimensionDescription
    ) {
        val container = host.container
        // Needs a PropertyReference; any other ObservedProperty throws ClassCastException.
        val name = (property as PropertyReference).name

        val noMin = newValue.min.source == null
        val noMax = newValue.max.source == null

        val value = newValue.value

        if (noMin && noMax) {
            container.put(name, value.toElement())
        } else {
            val element = JsonBuilderImpl(CharArray(0))
            if (newValue.min.source != null) {
                element.put("min", newValue.min.toElement())
            }
            if (newValue.max.source != null) {
                element.put("max", newValue.max.toElement())
            }
            element.put("value", value.toElement())
            container.put(name, element)
        }
    }
}
