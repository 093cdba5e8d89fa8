/*
 * Runs a two-tab home screen: a pager filled by HomePagerAdapter is bound to a TabLayout through a
 * TabLayoutMediator. Selecting tab 0 stores mode "square", and any other tab stores "circle". Each
 * selection reports the page index. On a non-zero tab, a logged-in user whose stored "CircleCheck"
 * flag is still true (the default) starts a chain: getCommunity clears the flag, and a qualifying
 * reply launches postCommunity and searchGroup, which may open a dialog on MainActivity. applyMode
 * and refreshPages pass the stored mode to the adapter. Network calls run on an IO scope and
 * switch to Main for UI work.
 */
package app.home

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import app.base.BaseFragment
import app.buildinfo.ResourceIds
import config.AppConfig
import log.Logger
import app.network2.ApiResult
import app.network2.NetworkModule
import storage.KeyValueStore
import tracking.ClickTracker
import app.user.UserSession
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.xf.mall.MainActivity
import com.xf.mall.module.home.bean.CommunityUserBean
import com.xf.mall.module.home.bean.GroupSearchBean
import com.xf.meta.business_base.databinding.FragmentHomeBinding
import dialog.NormalDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Router2

class HomeFragment : BaseFragment() {
   /**
    * Set in onCreateView, so applyMode, setTabColor and refreshPages throw
    * UninitializedPropertyAccessException if called before the view exists.
    */
   lateinit var homeBinding: FragmentHomeBinding
   private var tabMediator: TabLayoutMediator? = null
   /**
    * Indexed by tab position in configureTab, so it needs an entry for every adapter page. It
    * stays empty when onCreate finds no context.
    */
   private var tabTitles: Array<String> = emptyArray()
   /**
    * Starts as "square" to match tab 0. The tab listener keeps it current and it is handed to the
    * adapter by applyMode and refreshPages.
    */
   private var mode: String= "square"
   /**
    * These fields live on the class, not the instance, so every HomeFragment and any other caller
    * share them.
    */
   companion object{
      var autoRefresh:Boolean = true
      var pageLoaded:Boolean = false
      var loginChecked:Boolean = false
      var dialogShown:Boolean = false
      var isSwitchTab:Boolean = false
      var circleChecked = false
      var sourceTag: String = ""
      private var lastClickTime = 0L

      /** The external-notes switch: open notes in the app's own detail page. */
      fun useNoteDetailPage(): Boolean = autoRefresh

      /**
       * Reads the same autoRefresh flag as useNoteDetailPage, so both always return the same
       * answer.
       */
      fun isNoteDetailEnabled(): Boolean = autoRefresh

      /** True for a tap a title span already handled, or one within 500 ms of the last. */
      fun isFastClick(): Boolean {
         val now = android.os.SystemClock.elapsedRealtime()
         // Example: taps at 1000 ms and 1300 ms differ by 300, so the second is fast. It still
         // moves lastClickTime to 1300, so a third tap at 1700 ms is fast too.
         val fast = isSwitchTab || now - lastClickTime < 500
         // The tab-switch mark is consumed by this one check, so only the next tap is swallowed by
         // it.
         isSwitchTab = false
         lastClickTime = now
         return fast
      }
   }



   // Network work runs off the main thread; UI updates switch back to Main
   val scope = CoroutineScope(Job() + Dispatchers.IO)


   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Falls back to the current (empty) array when the context or its resources are null.
      tabTitles = context?.resources?.getStringArray(ResourceIds.StringArrays.tabTitles) ?: tabTitles
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ) : View {
      homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
      return homeBinding.root
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Unlinks the tabs from the pager of the view being destroyed. onViewCreated builds a new
      // mediator for the next view.
      tabMediator?.detach()
   }

   override fun onPause() {
      super.onPause()
      // Cleared on every pause; nothing in this class sets it back to true.
      pageLoaded = false
   }

   override fun onResume() {
      super.onResume()
   }



   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      requireActivity().window.statusBarColor = "#F8F8F8".toColorInt()
      fetchExternalNotesSwitch(scope)


      homeBinding.homeMainPager.apply {
         adapter = HomePagerAdapter(this@HomeFragment)
         // Keeps one page on each side of the current one created.
         offscreenPageLimit = 1
         requestDisallowInterceptTouchEvent(true)
      }
      homeBinding.homeMainTab.apply {
         // The mediator calls configureTab for each position while it fills the tabs on attach().
         tabMediator = TabLayoutMediator(this,homeBinding.homeMainPager){ tab, position ->
            configureTab(view,this, tab, position)
         }
         // Registered before attach(), so selections made while the mediator fills the tabs also
         // go through this listener.
         addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
               // When position is 0, mode is "square" and page 0 is reported. Any other value,
               // including a null tab, selects "circle".
               if (tab?.position == 0) {
                  mode = "square"
                  uploadPageShow(this@HomeFragment.requireActivity(), 0, scope)
               } else {
                  mode = "circle"
                  uploadPageShow(this@HomeFragment.requireActivity(), 1, scope)
                  // getBoolean defaults to true, so the first non-zero tab visit triggers
                  // getCommunity. That call stores false, so later visits skip it.
                  if(UserSession.isLoggedIn() && KeyValueStore.getBoolean("CircleCheck",true)){
                     getCommunity()
                  }
               }
               val tabView = tab?.customView
               if (tabView is ViewGroup) {
                  // Selected tabs get 24sp text and unselected ones drop back to 21sp, so the
                  // active title stands out.
                  tabView.findViewById<TextView>(ResourceIds.Id.tabText)?.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f)
               }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
               val tabView = tab?.customView
               if (tabView is ViewGroup) {
                  tabView.findViewById<TextView>(ResourceIds.Id.tabText)?.setTextSize(TypedValue.COMPLEX_UNIT_SP,21f)
               }
            }
         })
         // Builds the tabs from the adapter. It must run after the mediator exists and the
         // listener is added.
         tabMediator?.attach()
      }

      // Logged-in users go straight to the check-in web page. Others get a login prompt.
      homeBinding.homeCheckInLayout.setOnClickListener {
         ClickTracker.trackViewClick(it)
         if(UserSession.isLoggedIn()){
            Router2.navigate(requireContext(), "${AppConfig.current().webPortal}/fe/spark-credit/check-in")
         } else{
            NormalDialog(requireContext()).apply {
               setTitleText("未登录")
                  .setContent("当前处于未登录状态，请登录后操作")
                  .setConfirmText("去登录")
                  .setCancelText("取消")
                  .setConfirmListener {
                     ClickTracker.trackViewClick(it)
                     // The dialog is dismissed only inside the after-login callback, just before
                     // the same check-in page opens.
                     Router2.callAfterLogin(requireContext(), needLogin = true, call = {
                        dismiss()
                        Router2.navigate(requireContext(), "${AppConfig.current().webPortal}/fe/spark-credit/check-in")
                     })
                  }
                  .setCancelListener {
                     ClickTracker.trackViewClick(it)
                     dismiss()
                  }
               // The back key and outside taps cannot close the dialog, so only its two buttons
               // end it.
               setCancelable(false)
               // Color 0 gives a fully transparent ColorDrawable, so only the dialog's own layout
               // shows.
               window?.setBackgroundDrawable(0.toDrawable())
            }.show()
         }
      }
   }

   private fun configureTab(view: View, tabLayout: TabLayout, tab: TabLayout.Tab, position: Int) {
      // Returns when the tab already has a custom view, so one is set only where it has none.
      if (tab.customView != null) return

      val tabView = LayoutInflater.from(view.context).inflate(ResourceIds.Layout2.tabItem, tabLayout, false)
      if (tabView is ViewGroup) {
         // The text comes from tabTitles at the tab's position.
         tabView.findViewById<TextView>(ResourceIds.Id.tabText)?.text = tabTitles[position]
      }
      tab.setCustomView(tabView)
   }

   fun applyMode(mode: String) {
      if(homeBinding.homeMainPager.adapter != null){
         val adapter = homeBinding.homeMainPager.adapter
         if (adapter is HomePagerAdapter) {
            // The adapter receives both the requested mode and the mode of the selected tab.
            adapter.dispatchMode(mode,this.mode)
         }
      }
   }

   fun setTabColor(colorValue:String) {
      // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
      // IllegalArgumentException for anything it cannot parse.
      homeBinding.homeMainTabLayout.setBackgroundColor(Color.parseColor(colorValue))
      homeBinding.homeMainTab.setBackgroundColor(Color.parseColor(colorValue))
   }

   fun refreshPages() {
      if(homeBinding.homeMainPager.adapter != null){
         val adapter = homeBinding.homeMainPager.adapter
         if (adapter is HomePagerAdapter) {
            adapter.refreshPage(mode)
         }
      }
   }

   fun getCommunity() {
      // Cleared before the request, so a failed or non-qualifying reply does not cause a retry on
      // later tab selections.
      KeyValueStore.putBoolean("CircleCheck",false)
      scope.launch {
         when (val networkResult: ApiResult<CommunityUserBean> = NetworkModule.apiService.getCommunity()) {
            is ApiResult.Success -> {
               Logger.log("homeFragement", "getCommunity--Success-" + networkResult.response)
               val data = networkResult.response
               // A fresh bean is sent with only isVisitedGroup set.
               val bean: CommunityUserBean = CommunityUserBean()
               // The `== true` and `== false` checks treat null fields as not matching. Example:
               // isAssociationUser true and isVisitedGroup false posts the visit and searches
               // groups, while any other mix does nothing.
               if(data != null && data.isAssociationUser == true && data.isVisitedGroup == false){
                  bean.isVisitedGroup = true
                  postCommunity(bean)
                  // Launched right after postCommunity in its own coroutine, so the search does
                  // not wait for the post to finish.
                  searchGroup()
               }
            }

            is ApiResult.Failure.BusinessFailure -> {
               Logger.log("homeFragement", "getCommunity--Failure-" + networkResult.message + "-" + networkResult.code)
            }

            else -> {}
         }
      }
   }

   fun postCommunity(communityUserBean:CommunityUserBean) {
      scope.launch {
         when (val networkResult = NetworkModule.apiService.postCommunity(communityUserBean)) {
            is ApiResult.Success -> {
               Logger.log("homeFragement", "postCommunity--Success-" + networkResult.response)
            }

            is ApiResult.Failure.BusinessFailure -> {
               Logger.log("homeFragement", "postCommunity--Failure-" + networkResult.message + "-" + networkResult.code)
            }

            else -> {}
         }
      }
   }

   fun searchGroup() {
      scope.launch {
         when (val networkResult: ApiResult<List<GroupSearchBean>> = NetworkModule.apiService.searchGroups()) {
            is ApiResult.Success -> {
               Logger.log("homeFragement", "searchGroup--Success-" + networkResult.response)
               val data = networkResult.response
               // An empty or null list ends the chain with no dialog.
               if(data != null && data.size > 0){
                  // Activity access and the dialog need the main thread, while this coroutine runs
                  // on IO.
                  withContext(Dispatchers.Main) {
                     // This is null once the fragment is detached, so the type check fails and no
                     // dialog appears.
                     val activity = activity
                     if (activity is MainActivity) {
                        // The shared flag is turned off before the dialog opens.
                        MainActivity.canCheckVersion = false
                        // Only the first group in the list supplies the name shown in the dialog.
                        activity.showCircleUpgradeDialog(data[0].name.toString())
                     }
                  }

               }
            }

            is ApiResult.Failure.BusinessFailure -> {
               Logger.log("homeFragement", "searchGroup--Failure-" + networkResult.message + "-" + networkResult.code)
            }

            else -> {}
         }
      }
   }


}
