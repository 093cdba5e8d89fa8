/*
 * Every subscribe entry point ends in singleSubscribeAddErrCallback, which puts the work on the io
 * scheduler, delivers both callbacks on the main thread and registers the Disposable in one
 * CompositeDisposable. The variants differ only in who receives the error. The default path sends
 * it through dispatchException to onRxError, which does nothing unless a subclass overrides it, so
 * unhandled errors are silently dropped by default.
 */
package com.dorvatra.did.lib.abs

import app.did.toDidException
import com.dorvatra.did.lib.binding.ImmersiveBindingActivity
import com.dorvatra.did.lib.export.DorvaTraDidException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs the DID calls off the main thread and hands results back on it; errors become
 * DorvaTraDidException and go to [onRxError] unless the caller handles them. Every subscription
 * is disposed with the screen.
 */
abstract class AbsRxActivity : ImmersiveBindingActivity() {

    /**
     * clear() in onDestroy disposes every subscription at once; the container stays usable, so an
     * add after that is still accepted.
     */
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun <T : Any> singleSubscribe(single: Single<T>, onSuccess: (T) -> Unit) =
        singleSubscribeAddErrCallback(single, onSuccess) { dispatchException(it) }

    /**
     * Same behaviour as singleSubscribe under another name.
     */
    fun <T : Any> subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit) = singleSubscribe(single, onSuccess)

    fun <T : Any> singleSubscribeAddErrCallback(single: Single<T>, onSuccess: (T) -> Unit, onError: (DorvaTraDidException) -> Unit) {
        addDisposable(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it.toDidException()) })
        )
    }

    /**
     * Without a distinct JVM name, this extension would compile to the same signature (Single,
     * Function1, Function1) as the member above and clash with it.
     */
    @JvmName("subscribeWithErrCallback")
    fun <T : Any> Single<T>.singleSubscribeAddErrCallback(onSuccess: (T) -> Unit, onError: (DorvaTraDidException) -> Unit) =
        singleSubscribeAddErrCallback(this, onSuccess, onError)

    fun dispatchException(exception: DorvaTraDidException) = onRxError(exception)

    open fun onRxError(exception: DorvaTraDidException) {}

    override fun onDestroy() {
        // Disposing before super.onDestroy means no pending result reaches views of a destroyed
        // screen.
        disposables.clear()
        super.onDestroy()
    }
}
