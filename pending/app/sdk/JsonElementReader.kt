/*
 * Reads one JSON element by peeking the next token and dispatching to the parent's literal, nested
 * or array parser, failing on any other token.
 */
package app.sdk

import kotlinx.serialization.json.JsonElement

class JsonElementReader(private val parent: JsonElementParser) {

    suspend operator fun invoke(state: ReaderState): JsonElement {
        // Token codes as returned by the reader's peekToken().
        return when (parent.reader.peekToken().toInt()) {
            // Token 1 yields a string literal and token 0 a non-string literal.
            1 -> {
                return parent.parseLiteral(isString = true)
            }
            0 -> {
                return parent.parseLiteral(isString = false)
            }
            6 -> {
                return parent.parseNested(state)
            }
            8 -> {
                return parent.parseArray()
            }
            else -> parent.reader.fail("Can't begin reading element, unexpected token")
        }
    }
}
