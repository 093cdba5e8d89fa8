/*
 * Holds one lazily built Moshi shared across the app and exposes it under three names.
 */
package app.network2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.xf.mall.api.model.moshiadapter.BooleanByBooleanStringAdapter
import com.xf.mall.api.model.moshiadapter.BooleanByIntAdapter
import com.xf.mall.api.model.moshiadapter.BooleanByIntStringAdapter

/**
 * The one Moshi instance of the app (Retrofit converters, UserSession, MoshiHelper), with the
 * app's qualifier adapters and Kotlin support.
 */
object ServiceHub {

    /**
     * Adapters added with add are tried before the built-ins, and addLast puts the reflective
     * Kotlin factory after everything, so the Boolean adapters and standard types win over
     * reflection.
     */
    private val instance: Moshi by lazy {
        Moshi.Builder()
            .add(BooleanByIntAdapter())
            .add(BooleanByIntStringAdapter())
            .add(BooleanByBooleanStringAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * moshi, getMoshi and parser all return this same instance.
     */
    @JvmStatic
    fun moshi(): Moshi = instance

    @JvmStatic
    fun getMoshi(): Moshi = instance

    @JvmStatic
    fun parser(): Moshi = instance
}
