/*
 * Holds a request's method, body, headers, context and typed attributes, with the payload kept as
 * the attribute under payloadKey. setPayload stores that entry, or removes it for null, and
 * copyFrom pulls another holder's state into this one.
 */
package app.sdk

class RequestHolder : ValueProvider4 {

    val requestContext = RequestContext()

    var method: HttpMethod = HttpMethod.GET

    override val config = HeaderMap()

    var body: Any = EmptyBody

    var responseType: ExecutionJob = createExecutionJob()

    val attributes: AttributeMap = AttributeMap()

    fun setPayload(e: PayloadType?) {
        if (e != null) {
            val key = payloadKey
            attributes.put(key, e)
        } else {
            val key = payloadKey
            attributes.backingMap().remove(key)
        }
    }

    fun copyFrom(builder: RequestHolder) {
        method = builder.method
        body = builder.body
        val key = payloadKey
        val payload = builder.attributes.getAttribute(key)
        // A null source payload removes this holder's payload entry.
        setPayload(payload)

        requestContext.copy(builder.requestContext)
        requestContext.pathSegments = requestContext.pathSegments

        config.appendAll(builder.config)

        // Keys are copied to a list first. Every source attribute, the payload included, is then
        // put here, replacing any entry with the same key.
        for (key in builder.attributes.backingMap().keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            val attributeKey = key as AttributeKey<Any>
            attributes.put(attributeKey, builder.attributes.getValue(attributeKey))
        }
    }
}
