// Replacement for the BRV RecyclerView adapter library (BindingAdapter), which is on JitPack only:
// one adapter over a list of models, each model class mapped to a layout and its ViewBinding class.
package com.netease.yanxuan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    private val layouts = LinkedHashMap<Class<*>, Pair<Int, Class<out ViewBinding>>>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inline fun <reified M, reified B : ViewBinding> addType(layoutId: Int) {
        addType(M::class.java, layoutId, B::class.java)
    }

    fun addType(model: Class<*>, layoutId: Int, binding: Class<out ViewBinding>) {
        layouts[model] = layoutId to binding
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models?.get(position)
        val entry = layouts.entries.firstOrNull { it.key.isInstance(model) }
            ?: throw IllegalStateException("no type added for ${model?.javaClass}")
        return entry.value.first
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val bindingClass = layouts.values.first { it.first == viewType }.second
        val binding = bindingClass.getMethod("bind", View::class.java).invoke(null, itemView) as ViewBinding
        return BindingViewHolder(viewType, itemView, this, binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models?.get(position)
        onBind?.invoke(holder)
    }

    class BindingViewHolder(
        val layoutId: Int,
        itemView: View,
        val bindingAdapter: BindingAdapter?,
        @get:JvmName("bindingValue") val binding: ViewBinding
    ) : RecyclerView.ViewHolder(itemView) {
        @get:JvmName("modelValue") @set:JvmName("modelValue") var model: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B = binding as B
    }
}
