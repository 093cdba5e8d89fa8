package activity.picker

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ContractLauncher<I, O>(
    val launcher: ActivityResultLauncher<I>,
    val callerContract: ActivityResultContract<I, O>,
    val callerInput: I
) : ActivityResultLauncher<Unit>() {

    /**
     * Built on first access and then reused, so every read of contract returns the same
     * DelegatingContract.
     */
    private val contractLazy: Lazy<DelegatingContract<I, O>> = lazy { DelegatingContract(this) }

    val delegateContract: ActivityResultContract<Unit, O>
        get() = contractLazy.value

    override val contract: ActivityResultContract<Unit, O> get() = delegateContract

    override fun launch(input: Unit, options: ActivityOptionsCompat?) {
        launcher.launch(callerInput, options)
    }

    override fun unregister() {
        launcher.unregister()
    }
}
