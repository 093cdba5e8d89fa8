// Replacement for the BRV RecyclerView adapter library (BindingAdapter), which is on JitPack only:
// one adapter over a list of models, each model class mapped to a layout and its ViewBinding class.
package com.netease.yanxuan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> its row layout. */
    private val typePool = LinkedHashMap<Class<*>, () -> Int>()
    /** Row layout -> its ViewBinding class. */
    private val bindingClasses = LinkedHashMap<Int, Class<out ViewBinding>>()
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
        typePool[model] = { layoutId }
        bindingClasses[layoutId] = binding
    }

    // The short names some callers use (ChatTeamSettingActivity): t = add an interface type's layout,
    // y0 = the model-to-layout pool, T = the layout-to-binding map, G0 = onBind, x1 = set the models.
    fun t(model: Class<*>, layout: () -> Int) {
        typePool[model] = layout
    }

    fun y0(): MutableMap<Class<*>, () -> Int> = typePool

    fun T(): MutableMap<Int, Class<out ViewBinding>> = bindingClasses

    fun G0(block: BindingViewHolder.() -> Unit) = onBind(block)

    fun x1(models: List<Any?>?) {
        this.models = models
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models?.get(position)
        val entry = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: throw IllegalStateException("no type added for ${model?.javaClass}")
        return entry.value()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val bindingClass = bindingClasses[viewType] ?: throw IllegalStateException("no binding for layout $viewType")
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
