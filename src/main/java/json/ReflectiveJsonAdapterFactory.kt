/*
 * Adapts any type by forwarding straight to Moshi's Kotlin reflection factory, keeping an older
 * entry point usable.
 */
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import javax.annotation.CheckReturnValue

/**
 * Deprecated factory that hands every request to the Kotlin reflection adapter factory.
 */
@Deprecated(
  message = "this moved to avoid a package name conflict in the Java Platform Module System.",
  replaceWith =
    ReplaceWith(
      expression = "com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory",
    ),
)
class ReflectiveJsonAdapterFactory : JsonAdapter.Factory {
  /**
   * Exposed to Java as a plain public field with no getter.
   */
  @JvmField
  val delegate = KotlinJsonAdapterFactory()

  /**
   * Whatever the delegate returns is passed on unchanged, including null.
   */
  @CheckReturnValue
  override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
    delegate.create(type, annotations, moshi)
}
