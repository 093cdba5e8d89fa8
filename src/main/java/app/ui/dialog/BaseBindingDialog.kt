/*
 * Base for dialogs whose content comes from a ViewBinding supplied by a subclass. onCreate sets
 * binding.root as the content, sizes the window to fill its parent both ways and lets it draw the
 * system bar backgrounds.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import base.R

abstract class BaseBindingDialog(
    context: Context,
    @StyleRes themeResId: Int = R.style.BaseDialogTheme,
) : Dialog(
    context,
    themeResId
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.let {
            it.setLayout(-1 /*MATCH_PARENT*/, -1 /*MATCH_PARENT*/)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }

    /**
     * This is read inside onCreate, so subclasses must make it available before the dialog is
     * first shown.
     */
    abstract val binding: ViewBinding
}
