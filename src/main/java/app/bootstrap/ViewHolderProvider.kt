package app.bootstrap

import androidx.recyclerview.widget.RecyclerView

/**
 * Exposes a view holder of type RecyclerView.v_2 to its caller.
 */
interface ViewHolderProvider {
    fun getViewHolder(): RecyclerView.v_2
}
