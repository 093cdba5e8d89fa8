/*
 * Sets a LinearLayoutManager that is not reversed on a RecyclerView, replacing any manager it
 * already had.
 */
package app.depth

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives a feed list its linear layout manager in the given orientation (RecyclerView.VERTICAL is 1);
 * the feeds cast the layout manager to LinearLayoutManager right after.
 */
object DepthHelper {
    fun applyTo(recyclerView: RecyclerView, orientation: Int) {
        // Passing false for reverseLayout keeps item 0 at the top or start.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }
}
