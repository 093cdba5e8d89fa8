/*
 * Wraps Gson's JsonParser: parse turns text into a JsonNode. Each read on a JsonNode unwraps its
 * JsonElement with Gson's as* accessors, which throw when the element has a different type.
 */
package json

import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Parses JSON text into a tree whose nodes are read by key and as plain values.
 */
object JsonTreeParser {

    fun parse(text: String?): JsonNode = JsonNode(JsonParser.parseString(text))
}

class JsonNode(private val element: JsonElement) {

    fun asObject(): JsonNode = JsonNode(element.asJsonObject)

    /** A missing key throws. */
    operator fun get(key: String): JsonNode = JsonNode(element.asJsonObject.get(key))

    fun getString(): String = element.asString

    fun getInt(): Int = element.asInt

    fun getLong(): Long = element.asLong

    fun getBoolean(): Boolean = element.asBoolean
}
