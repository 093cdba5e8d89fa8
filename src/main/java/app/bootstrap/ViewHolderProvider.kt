package app.bootstrap

import androidx.recyclerview.widget.RecyclerView

/**
 * Exposes a view holder of type RecyclerView.RecycledViewPool to its caller.
 */
interface ViewHolderProvider {
    fun getViewHolder(): RecyclerView.RecycledViewPool
}
