/*
 * Single-method interface, usable as a lambda, that binds a BindingViewHolder.
 */
package app.list

import com.netease.yanxuan.BindingAdapter

fun interface ViewHolderCallback {
    fun bind(holder: BindingAdapter.BindingViewHolder)

}
