/*
 * Delivers the connection's outgoing messages only when at least one loaded key entry reports an
 * active status. run stops early on an empty load or when no entry is active. Otherwise it builds
 * two messages, drops nulls, sorts the rest and hands each to send, which falls back to the
 * pendingMessages deque.
 */
package app.sdk

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import java.util.concurrent.LinkedBlockingDeque

/**
 * Once any loaded entry is active, sends the messages built from [messages] through the
 * [ModuleConfig]'s messenger, queueing those that cannot be delivered.
 */
class FlushMessagesCoroutine(
    val connection: ModuleConfig,
    val messages: ArrayList<Any?>
) {
    suspend fun run() {
        val entries = KeysSource.load()
        if (entries.isEmpty()) return
        // Each loaded value is cast to FileNameState, so a value of another type throws.
        if (entries.values.none { (it as FileNameState).status.isActive() }) return

        (CollectionJoiner.sortedWith(
            CollectionJoiner.filterNotNull(
                CollectionsUtil.asList(
                    arrayOf(
                        connection.buildMessage(messages, 2),
                        connection.buildMessage(messages, 1)
                    )
                )
            ),
            SortComparator(20)
        ) as List<Message>).forEach {
            connection.send(it)
        }
    }

    private fun ModuleConfig.send(message: Message) {
        val target = messenger as Messenger?
        @Suppress("UNCHECKED_CAST")
        val queue = pendingMessages as LinkedBlockingDeque<Message>
        // A null messenger and a RemoteException both queue the message; offer returns false and
        // drops it when a bounded deque is full.
        if (target != null) {
            try {
                target.send(message)
            } catch (e: RemoteException) {
                @Suppress("unused") val what = message.what

                if (queue.offer(message)) {
                    queue.size
                }
            }
        } else {
            @Suppress("unused") val what = message.what
            if (queue.offer(message)) {
                queue.size
            }
        }
    }
}
