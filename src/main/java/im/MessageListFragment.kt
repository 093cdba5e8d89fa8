/*
 * Hosts the conversation list page as a child fragment and refreshes it once a minute while this
 * fragment is visible. After the view is created, the IM kit is configured and set up before the
 * page is added, and the page is kept in messageListPage. A main-thread Handler drives a
 * self-rescheduling task: onFragmentShown starts it and onFragmentHidden stops it by clearing the
 * handler's queue.
 */
package im

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.buildinfo.ResourceIds
import com.xf.meta.business_base.databinding.FragmentMessageListBinding
import conversation.ConversationConfig
import conversation.ConversationKit
import loader.ActivityProvider
import conversationui.FunConversationFragment
import log.Logger

class MessageListFragment : BaseFragment() {

    companion object {
        const val TAG7 = "MessageListFragment"
    }

    private lateinit var binding: FragmentMessageListBinding
    private var messageListPage: FunConversationFragment? = null

    /**
     * Private to this fragment, so clearing all of its callbacks affects only the refresh task.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * 60 * 1000 = 60000 ms, so one refresh per minute.
     */
    private val refreshIntervalMillis: Long = 60 * 1000

    // Refreshes the conversation list and reschedules itself while the fragment is shown.
    private val refreshTask = object : Runnable {
        override fun run() {
            Logger.log(TAG7, "run, refreshConversationView")
            // Clearing the queue before re-posting keeps at most one refresh pending, even when
            // onFragmentShown has posted again while a run was still waiting.
            mainHandler.removeCallbacksAndMessages(null)
            // Does nothing until addMessageListFragment has set the page.
            messageListPage?.refresh()
            mainHandler.postDelayed(this, refreshIntervalMillis)
            Logger.log(TAG7, "run, post refreshTask")
        }
    }

    override fun onFragmentHidden() {
        super.onFragmentHidden()
        mainHandler.removeCallbacksAndMessages(null)
        Logger.log(TAG7, "onFragmentHidden, remove refreshTask")
    }

    override fun onFragmentShown() {
        super.onFragmentShown()
        // Posts with no delay, so the list refreshes at once on each show and then once per
        // interval.
        mainHandler.post(refreshTask)
        Logger.log(TAG7, "onFragmentShown, post refreshTask")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImKit()
    }

    fun addMessageListFragment() {
        activity?.run {
            val manager = childFragmentManager
            // Reuses a page already in the container, so repeated calls do not stack a second one.
            val existing = manager.findFragmentById(binding.fccConversation.id) as? FunConversationFragment
            if (existing != null) {
                messageListPage = existing
                return@run
            }
            val transaction = manager.beginTransaction()
            val fragment = FunConversationFragment()
            // The page goes into this fragment's own container through its child manager. If there
            // is no activity, nothing is added and messageListPage stays null.
            transaction.add(binding.fccConversation.id, fragment)
            transaction.commit()
            messageListPage = fragment
        }
    }

    fun initImKit() {
        val configs = ConversationConfig()
        configs.showToolbar = false
        configs.showTitleBar = false
        // requireActivity throws if the fragment is not attached. Here it runs from onViewCreated,
        // where an activity is present.
        val imageLoader = ActivityProvider(requireActivity())
        configs.imageLoader = imageLoader
        // Setup runs before addMessageListFragment, so the kit is configured before the page
        // exists.
        ConversationKit.setup(configs)
        addMessageListFragment()
    }
}
