/*
 * Variant is one class that implements many unrelated callback, writer, parser and plugin
 * interfaces. Most overrides are empty bodies or constant results, and the kind field changes
 * behaviour only in toString and write. Its instance helpers write SQL ORDER BY clauses and query
 * a log level. Its companion holds standalone helpers: deleting text around a collapsed cursor
 * while keeping marker spans whole, opening an HTTP connection with fixed timeouts,
 * Base64-encoding a token, sharing one lazily created float array, and preset instances for kinds
 * 0 to 7.
 */
package app.sdk

import android.graphics.Bitmap
import android.graphics.Rect
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class Variant(@JvmField val kind: Int) : ResultCallback, ScaleRule, StartPolicy, ValueParser, FutureSupplier,
    ClientPlugin, EventMapper, FragmentWriter, SinkHolder, VersionInfo, BoundsProvider, ListenerRegistry,
    ScrollHandler, NodeFactory {

    fun checkLoggable(level: Int) {
        if (4 > level) {
            Log.isLoggable("FirebaseCrashlytics", level)
        }
    }

    /**
     * Writes nothing when orderBy is null or empty; otherwise writes ORDER BY followed by the
     * expressions in the set's iteration order.
     */
    fun applyOrdering(writer: EncodingWriter, query: OrderedQuery) {
        query.orderBy?.let { orderings: Set<QueryExpression> ->
            if (orderings.size > 0) {
                val builder: QueryTextBuilder = writer.builder
                builder.keywords(SqlKeyword.ORDER, SqlKeyword.BY)
                var count = 0
                val size = orderings.size
                for (expression in orderings) {
                    // Type 8 items are unwrapped: the inner expression is written, then ASC when
                    // order is 1 and DESC for any other value.
                    if (expression.expressionType() == 8) {
                        val ordering = expression as OrderingExpression
                        writer.appendExpression(ordering.expression)
                        builder.keywords(if (ordering.order == 1) SqlKeyword.ASC else SqlKeyword.DESC)
                    } else {
                        writer.appendExpression(expression)
                    }
                    // Places a comma after every item but the last; with three orderings, count is
                    // 0 and 1 at the two commas and 2 at the last item, which gets none.
                    if (count++ < size - 1) {
                        builder.append(",", false)
                    }
                }
            }
        }
    }

    /**
     * Kind 0 prints the simple class name and kind 28 prints a fixed label; all other kinds fall
     * back to Any.toString.
     */
    override fun toString(): String =
        when (kind) {
            0 -> Variant::class.java.simpleName
            28 -> "SharingStarted.Lazily"
            else -> super.toString()
        }

    override fun onBitmap(resource: Any?) {
        resource as Bitmap?
    }
    override fun setSink(sink: Sink) {}
    override fun reset() {}
    override fun onMessage(message: String) {}
    override fun setMode(value: Int) {}
    override fun testValue(value: Float): Boolean = throw IllegalStateException("not implemented")
    /**
     * Returns a new future each call, already completed with SharedExceptions.nullPointer when
     * built.
     */
    override fun get(): Any = ResultFuture().apply { complete(SharedExceptions.nullPointer, null) }
    override fun getSink(): Sink? = null
    override fun name(): String = ""
    override fun process(event: Any?): Any = event as TrackedEvent
    override fun isEmpty(): Boolean = true
    override fun isWithin(value: Float): Boolean = false
    /**
     * Divides destination by source separately on each axis; a 100×50 source and a 200×100
     * destination pack factors of 2 and 2.
     */
    override fun scaleFactor(srcSize: Long, dstSize: Long): Long =
        ScaleFactors.pack(Sizes.width(dstSize) / Sizes.width(srcSize), Sizes.height(dstSize) / Sizes.height(srcSize))
    override fun info(): LayoutInfo = throw IllegalStateException("not implemented")
    override fun onAttach(io: Host) {}
    override fun label(): String = ""
    override fun offset(): Float = 0f
    override fun select(enabled: Boolean): NodeResult = NodeResults.empty
    override fun bounds(): Rect = Rect()
    override fun getVersion(): String = ""
    override fun scale(): Float = 1f
    override fun addListener(listener: Listener) {}
    /**
     * Each call wraps a new Variant of kind 17 rather than this instance.
     */
    override fun build(options: Options2): NodeResult = Nodes.of(Variant(17))

    override fun commands(subscriptionCount: SubscriptionCount): ValueStream =
        BlockStream(LazyStartBlock(subscriptionCount, null))

    /**
     * Every kind other than 18 delegates to applyOrdering, and both paths require value to be an
     * OrderedQuery.
     */
    override fun write(writer: EncodingWriter, value: Any?) {
        when (kind) {
            18 -> {
                val query = value as OrderedQuery
                val builder = writer.builder
            }

            else -> applyOrdering(writer, value as OrderedQuery)
        }
    }

    /**
     * The scale multiplies the parsed value, so a reading of 3 with scale 0.5 gives 1.5.
     */
    override fun parse(reader: JsonTokenReader, scale: Float): Any = JsonParseUtils.readValue(reader) * scale

    /**
     * Adds the block as an interceptor in the client's request phase, so it runs for requests made
     * after install.
     */
    override fun install(client: ServiceClient, block: PluginBlock) {
        client.pipeline.intercept(ClientPhases.request, InterceptorBlock(block as Function2<*, *, *>, null, 0))
    }

    companion object {
        /**
         * Deletes n characters before and n2 after a collapsed cursor, widened to cover any
         * SpanMarker span it touches, and returns true only when a deletion happened. With
         * wholeCharacters, the counts are code points.
         */
        @JvmStatic
        fun deleteSpansAroundSelection(
            db: BatchEditConnection,
            editable: Editable?,
            n: Int,
            n2: Int,
            wholeCharacters: Boolean
        ): Boolean {
            // A null editable or a negative count gives false before the text is read.
            if (editable == null || n < 0 || n2 < 0) return false

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Needs a cursor with no selected range; a missing cursor (-1) or a non-empty
            // selection gives false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            val deleteStart: Int
            val deleteEnd: Int

            if (wholeCharacters) {
                // Walk back over n code points; a broken surrogate pair gives -1
                var remainingChars = Math.max(n, 0)
                var deleteAtStart = selectionStart
                val editableLength = editable.length
                // A cursor outside 0..length skips the walk and marks the start invalid.
                if (deleteAtStart >= 0 && editableLength >= deleteAtStart && remainingChars >= 0) {
                    var adjacentSurrogate = false
                    while (remainingChars != 0) {
                        if (--deleteAtStart < 0) {
                            // Reaching the text start ends the walk at 0, even with code points
                            // still to take, unless a low surrogate is waiting for its high half.
                            deleteAtStart = if (adjacentSurrogate) -1 else 0
                            break
                        }
                        val c = editable[deleteAtStart]
                        // Example: "ab😀cd" with the cursor at 4 and n = 1 reads the low surrogate
                        // at 3, then the high surrogate at 2, so the start becomes 2 and the whole
                        // emoji is taken.
                        if (adjacentSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                deleteAtStart = -1
                                break
                            }
                            remainingChars--
                            adjacentSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingChars--
                        } else if (Character.isHighSurrogate(c)) {
                            deleteAtStart = -1
                            break
                        } else {
                            // A low surrogate alone does not count yet; the code point counts only
                            // when the matching high surrogate is found before it.
                            adjacentSurrogate = true
                        }
                    }
                } else {
                    deleteAtStart = -1
                }

                // Walk forward over n2 code points; a broken surrogate pair gives -1
                var remainingEndChars = Math.max(n2, 0)
                var deleteAtEnd = selectionEnd
                val editableLength2 = editable.length
                if (deleteAtEnd >= 0 && editableLength2 >= deleteAtEnd && remainingEndChars >= 0) {
                    var adjacentSurrogate = false
                    while (remainingEndChars != 0) {
                        if (deleteAtEnd >= editableLength2) {
                            // Reaching the text end clamps the end to the length, unless a high
                            // surrogate at the last index still lacks its low half.
                            deleteAtEnd = if (adjacentSurrogate) -1 else editableLength2
                            break
                        }
                        val c = editable[deleteAtEnd]
                        if (adjacentSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                deleteAtEnd = -1
                                break
                            }
                            remainingEndChars--
                            deleteAtEnd++
                            adjacentSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingEndChars--
                            deleteAtEnd++
                        } else if (Character.isLowSurrogate(c)) {
                            deleteAtEnd = -1
                            break
                        } else {
                            // A high surrogate moves the end past itself, but the code point
                            // counts only once the low surrogate follows.
                            deleteAtEnd++
                            adjacentSurrogate = true
                        }
                    }
                } else {
                    deleteAtEnd = -1
                }

                // A broken surrogate pair on either side cancels the whole deletion.
                if (deleteAtStart == -1 || deleteAtEnd == -1) return false

                deleteStart = deleteAtStart
                deleteEnd = deleteAtEnd
            } else {
                // Counts are plain chars here, clamped to the text bounds; a pair can therefore be
                // split.
                deleteStart = Math.max(selectionStart - n, 0)
                deleteEnd = Math.min(selectionEnd + n2, editable.length)
            }

            // With no marker in the range nothing is deleted, even when n or n2 is positive.
            val spanMarkers = editable.getSpans(deleteStart, deleteEnd, SpanMarker::class.java)
            if (spanMarkers.isNullOrEmpty()) return false

            var spanStart = deleteStart
            var spanEnd = deleteEnd
            // The range grows to each marker's full extent, so a marker over 1..6 turns a 2..5
            // deletion into 1..6.
            for (marker in spanMarkers) {
                val markerStart = editable.getSpanStart(marker)
                val markerEnd = editable.getSpanEnd(marker)
                spanStart = Math.min(markerStart, spanStart)
                spanEnd = Math.max(markerEnd, spanEnd)
            }

            spanStart = Math.max(spanStart, 0)
            spanEnd = Math.min(spanEnd, editable.length)
            // The delete runs inside a batch edit on db, and endBatchEdit follows it in the same
            // call.
            db.beginBatchEdit()
            editable.delete(spanStart, spanEnd)
            db.endBatchEdit()
            return true
        }

        /**
         * Builds a connection without connecting. A malformed URL is reported through
         * AnalyticsErrors, then rethrown as an IOException with the original as its cause.
         */
        @JvmStatic
        fun openAnalyticsConnection(url: String): HttpURLConnection =
            try {
                val urlObject = URL(url)
                (urlObject.openConnection() as HttpURLConnection).apply {
                    connectTimeout = 15000
                    // Timeouts are in milliseconds: 15 s to connect and 201 s to read.
                    readTimeout = 201000
                    setRequestProperty("User-Agent", "analytics-kotlin/1.16.3")
                    doInput = true
                }
            } catch (e: MalformedURLException) {
                val exception = IOException("Attempted to use malformed url: $url", e)
                AnalyticsErrors.reportError(AnalyticsClient.Companion, exception)
                throw exception
            }

        @JvmStatic
        fun encodeBearerToken(tokenAdapter: ValueAdapter, token: String): String {
            // The adapter's bearer text is appended after the token, then the whole string is
            // UTF-8 encoded.
            val composedAccessToken = token + tokenAdapter.bearer()
            val accessTokenBytes = composedAccessToken.toByteArray(charset = Charsets.UTF_8)
            // Base64.NO_WRAP adds no line breaks, so the returned string is a single line.
            val base64EncodedToken: String = Base64.encodeToString(accessTokenBytes, Base64.NO_WRAP)
            return base64EncodedToken
        }

        /**
         * The array is created once and stored in FloatCache.values; later calls return that same
         * mutable array, so every caller shares its contents.
         */
        @JvmStatic
        fun getCachedFloats(): FloatArray =
            (FloatCache.values ?: FloatArray(91)).apply { FloatCache.values = this }

        /**
         * Shared preset instances for kinds 0 to 7; none of these kinds gets special handling in
         * toString except 0.
         */
        @JvmField
        val ZERO = Variant(0)

        @JvmField
        val ONE = Variant(1)

        @JvmField
        val TWO = Variant(2)

        @JvmField
        val THREE = Variant(3)

        @JvmField
        val FOUR = Variant(4)

        @JvmField
        val FIVE = Variant(5)

        @JvmField
        val SIX = Variant(6)

        @JvmField
        val SEVEN = Variant(7)
    }
}
