/*
 * Streams the reply through Moshi's JsonReader instead of building a tree. It keeps code and msg,
 * reads data with an adapter for the declared type, and throws when code isn't 0.
 */
package app.network2

import com.squareup.moshi.JsonReader
import com.xf.mall.api.BizException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Response converter of ApiService: reads the {code, msg, data} envelope and hands on data, read
 * as the declared type; a code other than 0 is thrown as BizException (ApiResult's
 * BusinessFailure).
 */
class RomUtils : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is built once, when Retrofit asks for this endpoint's converter; nullSafe
        // lets a JSON null data pass as null.
        val dataAdapter = ServiceHub.parser().adapter<Any>(type).nullSafe()
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val reader = JsonReader.of(it.source())
                // A reply without a code keeps -1 and is therefore thrown as a failure.
                var code = -1
                var msg: String? = null
                var data: Any? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    // Keys may come in any order and unknown keys are skipped; data is parsed even
                    // when code turns out not to be 0.
                    when (reader.nextName()) {
                        "code" -> code = reader.nextInt()
                        "msg" -> msg = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
                        "data" -> data = dataAdapter.fromJson(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (code != 0) throw BizException(code, msg)
                data
            }
        }
    }
}
