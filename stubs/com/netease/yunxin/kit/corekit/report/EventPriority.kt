// Replacement of the kit reporter's event priority (the kit is not served).
package com.netease.yunxin.kit.corekit.report

enum class EventPriority { LOW, NORMAL, HIGH }
