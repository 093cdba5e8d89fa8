/*
 * A Unit-input contract that forwards both intent creation and result parsing to the
 * ContractLauncher's callerContract, so callers get that contract's output type O without
 * supplying an input.
 */
package activity.picker

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class DelegatingContract<I, O>(private val contractLauncher: ContractLauncher<I, O>) :
    ActivityResultContract<Unit, O>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        // The Unit argument is ignored, and the input fixed in the ContractLauncher is used
        // instead.
        return contractLauncher.callerContract.createIntent(context, contractLauncher.callerInput)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): O {
        return contractLauncher.callerContract.parseResult(resultCode, intent)
    }
}
