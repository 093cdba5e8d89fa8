/*
 * Shared marker object, exposed as a static field for Java callers.
 */
package threadlocal

 @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
 @JvmField
 public  val REMOVE_PREPARED: Any = Symbol("REMOVE_PREPARED");
