/*
 * Shows an error state with an icon, a description and up to two buttons, all read from XML
 * attributes when the view is built. Buttons whose text attribute is absent are hidden. Callers
 * attach click handlers afterwards through the two setters.
 */
package com.xf.mall.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import app.buildinfo.ResourceIds
import com.xf.meta.business_base.databinding.CommonViewErrorBinding

/**
 * @Description 构造函数中利用TypedArray获取ErrorView的样式属性
 */
class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Inflated with this as parent, so the layout's children join this LinearLayoutCompat.
     * Property initializers run before the init block below, so binding is ready when init fills
     * it.
     */
    val binding: CommonViewErrorBinding =
        CommonViewErrorBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val attributes =
            context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ErrorView)
        val defaultIcon =
            attributes.getDrawable(ResourceIds.Styleable.ErrorView_icon)
        val description =
            attributes.getText(ResourceIds.Styleable.ErrorView_description)
        val rightButtonText =
            attributes.getText(ResourceIds.Styleable.ErrorView_rightButtonText)
        val leftButtonText =
            attributes.getText(ResourceIds.Styleable.ErrorView_leftButtonText)
        // All four values are read before recycling, because the TypedArray must not be used after
        // recycle.
        attributes.recycle()
        binding.description.text = description
        binding.btRight.text = rightButtonText
        binding.btLeft.text = leftButtonText
        // A button is hidden only when its attribute is missing from XML; setting text or a
        // listener later does not make it visible again.
        if (rightButtonText == null) {
            binding.btRight.visibility = View.GONE
        }
        if (leftButtonText == null) {
            binding.btLeft.visibility = View.GONE
        }
        // With no icon attribute the drawable is null and the image stays empty.
        binding.image.setImageDrawable(defaultIcon)
    }

    fun setLeftButtonClickListener(listener: View.OnClickListener) {
        binding.btLeft.setOnClickListener(listener)
    }

    fun setRightButtonClickListener(listener: View.OnClickListener) {
        binding.btRight.setOnClickListener(listener)
    }
}
