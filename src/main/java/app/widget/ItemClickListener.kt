/*
 * Callback for a tapped RecyclerView item, receiving the list, its BindingAdapter, the tapped
 * holder and its position.
 */
package app.widget

import androidx.recyclerview.widget.RecyclerView
import com.netease.yanxuan.BindingAdapter

interface ItemClickListener {
    fun onItemClick(
        view: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
