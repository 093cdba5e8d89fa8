/*
 * Passes a quote tap to UploadUtil.uploadBottom with the note and group IDs, a fixed 0 and the
 * label quote.
 */
package stat

import android.content.Context
import app.upload.UploadUtil

/** Note statistics: a tap on a note's quote is reported as a bottom action of that note. */
object NoteStat {
    fun onQuoteClick(context: Context, noteId: String, groupId: String) {
        UploadUtil.uploadBottom(context, noteId, groupId, 0, "quote")
    }
}
