/*
 * An IllegalStateException subclass built with no message or cause.
 */
package com.xf.mall.api

class IllegalEnvelopException : IllegalStateException()
