// Stand-in for ByteDance APM crash monitor's exit types (not served).
package com.apm.insight

enum class ExitType { EXCEPTION, KILL, ANR }
