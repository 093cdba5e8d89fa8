/*
 * Shorthand launch calls for launchers whose input carries nothing, passing null or Unit plus
 * optional launch options.
 */
package activity.picker

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

fun ActivityResultLauncher<Void?>.launchVoid(options: ActivityOptionsCompat? = null) =
    this.launch(null, options)

@JvmName("launchUnit")
fun ActivityResultLauncher<Unit>.launchUnit(options: ActivityOptionsCompat? = null) =
    this.launch(Unit, options)
