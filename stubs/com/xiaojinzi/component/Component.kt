// Replacement for the xiaojinzi component router: init (settings, Activity tracking for
// rawOrTopActivity), check, and inject, which fills @AttrValueAutowiredAnno fields from the
// intent extras / fragment arguments, through the generated <Class>_inject where one exists.
package com.xiaojinzi.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.xiaojinzi.component.impl.RouterCenter
import com.xiaojinzi.component.support.Inject
import com.xiaojinzi.component.support.ParameterSupport

object Component {

    private var config: Config? = null
    private val activities = ArrayList<Activity>()

    /**
     * isDebug is ignored here, whereas the xiaojinzi library keeps it as its debug flag.
     */
    @JvmStatic
    fun init(isDebug: Boolean, config: Config) {
        this.config = config
        config.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
            override fun onActivityResumed(activity: Activity) { activities.remove(activity); activities.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    fun requireConfig(): Config = checkNotNull(config) { "Component.init was not called" }

    fun topActivity(): Activity? = activities.lastOrNull { !it.isFinishing }

    @JvmStatic
    fun check() {
        RouterCenter.getInstance().check()
    }

    @JvmStatic
    fun inject(target: Any) {
        val bundle = when (target) {
            is Activity -> target.intent?.extras
            is Fragment -> target.arguments
            else -> null
        }
        val injector = try {
            Class.forName(target.javaClass.name + "_inject").getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            null
        }
        if (injector != null) {
            // Only attribute values go through the generated injector; injectService is never
            // called, whereas the library's Component.inject also injects services.
            @Suppress("UNCHECKED_CAST")
            (injector as Inject<Any>).injectAttrValue(target, bundle)
            return
        }
        if (bundle == null) return
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                val anno = field.getAnnotation(AttrValueAutowiredAnno::class.java) ?: continue
                val key = anno.value.firstOrNull { bundle.containsKey(it) } ?: continue
                field.isAccessible = true
                val value: Any? = when (field.type) {
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType ->
                        ParameterSupport.getBoolean(bundle, key, field.get(target) as? Boolean ?: false)
                    Int::class.javaPrimitiveType, Int::class.javaObjectType ->
                        ParameterSupport.getInt(bundle, key, field.get(target) as? Int ?: 0)
                    Long::class.javaPrimitiveType, Long::class.javaObjectType ->
                        ParameterSupport.getLong(bundle, key, field.get(target) as? Long ?: 0L)
                    String::class.java -> ParameterSupport.getString(bundle, key, field.get(target) as String?)
                    else -> bundle.get(key)
                }
                field.set(target, value)
            }
            type = type.superclass
        }
    }
}
