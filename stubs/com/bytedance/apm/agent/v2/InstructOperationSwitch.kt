// Stand-in for ByteDance APM's instrumentation switch (not served): a plain flag.
package com.bytedance.apm.agent.v2

object InstructOperationSwitch {
    @JvmField
    var sPageLoadSwitch = false
}
