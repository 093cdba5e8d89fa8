/*
 * Read-only extension properties exposing an ActivityResult's result code and its returned Intent,
 * which may be null.
 */
package activity.picker

import android.content.Intent
import androidx.activity.result.ActivityResult

val ActivityResult.resultCode: Int
    get() = this.resultCode
val ActivityResult.resultData: Intent?
    get() = this.data
