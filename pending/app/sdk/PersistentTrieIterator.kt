/*
 * Slots below a level's dataSize are read as elements, and later slots as child TrieNodes. advance
 * always leaves currentIndex on a level with unread data or clears hasMore, so next reads
 * directly.
 */
package app.sdk

import java.util.NoSuchElementException

/** Base class for depth-first traversal of a [TrieNode] through a path of per-level iterators. */
abstract class PersistentTrieIterator(root: TrieNode, val path: Array<TrieLevelIterator>) : Iterator<Any?> {
  var hasMore = true
  var currentIndex = 0

  init {
    // The count passed is twice the set bits of dataMap, so three bits give 6.
    path[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0)
    currentIndex = 0
    advance()
  }

  fun advance() {
    val buffers = path
    var i = currentIndex
    if (buffers[i].index < buffers[i].dataSize) return
    while (i > -1) {
      var descended = descend(i)
      // If the child at this slot yields no data while slots remain, the index moves on and
      // descent is tried once more.
      if (descended == -1 && buffers[i].index < buffers[i].buffer.size) {
        buffers[i].index++
        descended = descend(i)
      }
      if (descended != -1) {
        currentIndex = descended
        return
      }
      if (i > 0) buffers[i - 1].index++
      buffers[i].reset(TrieNode.EMPTY.buffer, 0, 0)
      i--
    }
    hasMore = false
  }

  fun descend(i: Int): Int = when {
    path[i].index < path[i].dataSize -> i
    path[i].index < path[i].buffer.size -> {
      val cursor = path[i].index
      val element = path[i].buffer[cursor] as TrieNode
      // At level 6 the child's whole buffer length is passed instead of the bitmap-derived count.
      if (i == 6) path[i + 1].reset(element.buffer, element.buffer.size, 0)
      else path[i + 1].reset(element.buffer, Integer.bitCount(element.dataMap) * 2, 0)
      descend(i + 1)
    }
    else -> -1
  }

  final override fun hasNext() = hasMore

  override fun next(): Any? {
    if (!hasMore) throw NoSuchElementException()
    val result = path[currentIndex].next()
    advance()
    return result
  }
}
