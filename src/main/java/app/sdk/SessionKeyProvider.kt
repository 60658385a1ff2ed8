package app.sdk

import java.util.UUID

/** The key naming this run of the app, sent with each request for the backend's fraud checks. */
class SessionKeyProvider {
    /**
     * The key is drawn once per instance; a new provider means a new key.
     */
    val sessionKey: String = UUID.randomUUID().toString()
}

/**
 * This map is shared by all callers. getService is synchronized so that two threads cannot each
 * build the same service.
 */
private val services = mutableMapOf<Class<*>, Any>()

/** The app-wide instance of a service class, made on first use with its no-argument constructor. */
@Synchronized
fun getService(type: Class<*>): Any = services.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
