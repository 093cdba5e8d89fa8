/*
 * Glide module that routes GlideUrl image loads through the shared OkHttp client from
 * NetworkModule, so images use that client's configuration.
 */
package com.xf.mall.imageloader

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import app.network2.NetworkModule
import java.io.InputStream

@GlideModule
class AppGlide : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        val factory = OkHttpUrlLoader.Factory(NetworkModule.okHttpClient)
        // replace drops the loaders already registered for GlideUrl to InputStream instead of
        // adding after them.
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}
