// Replacement of the kit's event base (the kit is not served): an event named by its type.
package com.netease.yunxin.kit.corekit.event

abstract class BaseEvent {
    abstract val type: String
}
