/*
 * A view-less fragment that launches one Intent for a result and passes the result to a callback
 * supplied by the caller. launch creates the fragment, stores the intent and callback, and adds
 * it. onCreate registers the result launcher and fires the intent immediately. When the result
 * arrives, the callback runs and the fragment removes itself. The other lifecycle overrides only
 * forward visibility events to ClickTracker.
 */
package app.upgrade

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tracking.ClickTracker

class InstallPermissionFragment : Fragment() {

    /**
     * Set only through launch before the fragment is added. If the system recreates the fragment,
     * it uses the no-argument constructor, so both fields are null: nothing is launched and no
     * callback runs.
     */
    private var intent: Intent? = null
    private var callback: ActivityResultCallback<ActivityResult>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册请求结果回调
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleResult(
                this,
                result
            )
        }

        // 拉取权限弹框
        intent?.let {
            launcher.launch(it)
        }
    }

    override fun onDestroy() {
        // Drops the reference to the caller's callback so it is not held beyond the fragment's
        // life.
        callback = null
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.onFragmentPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTracker.onFragmentResume(this)
        super.onResume()
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.onFragmentUserVisibleHint(this,isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        @JvmStatic
        fun launch(
            fragmentManager: FragmentManager,
            intent: Intent,
            callback: ActivityResultCallback<ActivityResult>
        ) {
            // 创建 Fragment
            val fragment = InstallPermissionFragment()
            // Assigned directly on the new instance rather than through arguments, so the values
            // exist only in memory.
            fragment.intent = intent
            fragment.callback = callback

            // 提交 Fragment 事务
            fragmentManager.beginTransaction()
                .add(fragment, InstallPermissionFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }

    }

    /**
     * Delivers the result first and then removes the fragment. The fragment argument is always
     * this same fragment, passed from the launcher lambda.
     */
    private fun handleResult(fragment: Fragment, result: ActivityResult) {
        // 回调结果后移除当前的 Fragment
        callback?.onActivityResult(result)
        // commitAllowingStateLoss lets the removal go through even after the host's state has been
        // saved.
        fragment.parentFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
