/*
 * Fills NormalDialog's content and both button listeners at construction. The confirm listener
 * dismisses the dialog before it runs onConfirm.
 */
package dialog

import android.content.Context
import android.view.View

/**
 * Confirm dialog over [NormalDialog]: shows [message]; confirm closes it and runs [onConfirm],
 * cancel closes it.
 */
class CommonDialog(context: Context, message: String, onConfirm: () -> Unit) : NormalDialog(context) {
    init {
        content = message
        confirmListener = View.OnClickListener {
            dismiss()
            onConfirm()
        }
        cancelListener = View.OnClickListener { dismiss() }
    }
}
