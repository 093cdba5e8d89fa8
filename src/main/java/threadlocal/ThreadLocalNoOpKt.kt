/*
 * Initialisation hook whose body is empty, so calling it does nothing.
 */
package threadlocal

 internal fun initThreadLocal(): Unit {}
