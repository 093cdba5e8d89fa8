package thread

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread (post, postDelayed). */
object MainThread : Handler(Looper.getMainLooper())
