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
        return BindingViewHolder(viewType, itemView, this, bindingFor(viewType, itemView)).also { it.onCreate() }
    }

    /** The binding of an item view inflated from a layout added with addType. */
    fun bindingFor(layoutId: Int, itemView: View): ViewBinding {
        val bindingClass = bindingClasses[layoutId] ?: throw IllegalStateException("no binding for layout $layoutId")
        return bindingClass.getMethod("bind", View::class.java).invoke(null, itemView) as ViewBinding
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models?.get(position)
        holder.model?.let { holder.onBind(it) }
        onBind?.invoke(holder)
    }

    open class BindingViewHolder(
        val layoutId: Int,
        itemView: View,
        val bindingAdapter: BindingAdapter?,
        @get:JvmName("bindingValue") val binding: ViewBinding
    ) : RecyclerView.ViewHolder(itemView) {
        /** A holder subclass made for a layout added to the adapter: its binding comes from that layout's type. */
        constructor(layoutId: Int, itemView: View, adapter: BindingAdapter) :
            this(layoutId, itemView, adapter, adapter.bindingFor(layoutId, itemView))

        /** Hooks for holder subclasses: once when made, and at each bind with the item's model. */
        open fun onCreate() {}

        open fun onBind(model: Any) {}

        @get:JvmName("modelValue") @set:JvmName("modelValue") var model: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B = binding as B
    }
}
