/*
 * Empty Route subclass serving as a distinct event type with no payload.
 */
package com.xf.mall.eventbus

import route.Route

class LoginEvent : Route()
