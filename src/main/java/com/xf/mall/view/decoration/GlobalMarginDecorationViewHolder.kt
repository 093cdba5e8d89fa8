/*
 * Sizes and colours a spacer item in a BindingAdapter list: each bind casts the model to
 * GlobalMarginDecoration and copies its width, height and colour onto the item's root view.
 */
package com.xf.mall.view.decoration

import android.view.View
import android.view.ViewGroup
import com.netease.yanxuan.BindingAdapter
import com.xf.mall.api.model.decoration.GlobalMarginDecoration
import com.xf.meta.business_base.databinding.GlobalMarginDecorationViewBinding

/**
 * @Description 占位
 */
class GlobalMarginDecorationViewHolder(
    layoutId: Int,
    itemView: View,
    adapter: BindingAdapter
) : BindingAdapter.BindingViewHolder(layoutId, itemView, adapter) {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(model: Any) {
        super.onBind(model)
        // Throws ClassCastException if the adapter binds any other model type to this holder.
        val decoration = model as GlobalMarginDecoration
        val binding = binding as GlobalMarginDecorationViewBinding
        val params = binding.root.layoutParams as ViewGroup.LayoutParams
        params.width = decoration.width
        params.height = decoration.height
        // Setting width and height alone does not trigger a new layout pass, so the params are
        // reassigned to make the size change take effect.
        binding.root.layoutParams = params
        binding.root.setBackgroundColor(decoration.color)
    }
}
