/*
 * Robolectric tests that open MainActivity against one local AppServer and drive the home tab's
 * Square and Circle lists: card binding and caching, like and vote, the close-icon popup, opening
 * a note, paging, pull-to-refresh banners and the user's groups. The server is seeded once per
 * class with an author and one note of each kind. Before each test, setUp resets process state,
 * clears both feed caches and signs in, and home() then builds a fresh activity. feedOf waits
 * until a page is resumed and its loads have ended, and holderOfType and itemOfType then pick the
 * first card of a view type. All tests share the server state, so tests that remove notes put them
 * back in finally blocks.
 */
package app.home

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.user.UserSession
import com.xf.mall.MainActivity
import com.xf.mall.MainActivityTest
import com.xf.mall.module.home.view.MyGroupView
import com.xf.mall.view.PkModelBigView
import com.xf.meta.business_base.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zhpan.bannerview.BannerViewPager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacy.PrivacyStore
import recommend.RecommendAdapter
import storage.KeyValueStore
import java.time.Duration
import kotlinx.coroutines.job
import localserver.AppServer

/** The home tab's Square and Circle feeds from the local API server, and the card actions. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Kept in MainActivityTest.server so that class's helpers and this one use the same
            // server; with a fixed port, HttpServer fails with a bind error if something already
            // holds 18080.
            MainActivityTest.server = AppServer.start(18080)
            val s = MainActivityTest.server.state
            val author = s.addUser("13900000000")["userId"] as String
            // The tests expect the external card as view type 0, the vote card as 1 and the normal
            // card as 2.
            listOf("external" to "外链笔记", "vote" to "投票笔记", "normal" to "普通笔记", "wish" to "许愿笔记")
                .forEach { (kind, title) -> s.addNote(kind, title, author) }
        }

        @AfterClass @JvmStatic
        fun stopServer() = testing.FreshProcess.stop(MainActivityTest.server)
    }

    private val server get() = MainActivityTest.server
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun waitFor(condition: () -> Boolean) = MainActivityTest.waitFor(condition)

    @Before
    fun setUp() {
        testing.FreshProcess.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host0001")
        PrivacyStore.setAgreed(true)
        // Empty caches make the first list of a test come from the server, and
        // squareFeedBindsEveryCardTypeAndCachesIt and circleFeedShowsMyGroups then check that
        // loading wrote them back.
        KeyValueStore.putString("SquareData", "")
        KeyValueStore.putString("CircleData", "")
        MainActivityTest.signIn("13800000010")
    }

    /**
     * setup() drives the new activity through create, start and resume; each call makes a separate
     * activity, which is how a second app start is simulated.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun feedOf(activity: MainActivity, page: Class<*>): RecyclerView {
        // Pager pages are added by the child fragment manager after the activity's setup, so the
        // test waits for the wanted one to be resumed; homeFragment must already be set or !!
        // throws.
        waitFor { activity.homeFragment!!.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
        val fragment = activity.homeFragment!!.childFragmentManager.fragments.first { page.isInstance(it) }
        // the page loads its list on start and again after the banners that its resume reloads: act once all are in
        val scope = (fragment as? SquareFragment)?.scope ?: (fragment as GroupFragment).scope
        // Done when no child job of the page's scope is still active, that is, every launched load
        // has ended; the cast above throws for any page class other than SquareFragment and
        // GroupFragment.
        waitFor { scope.coroutineContext.job.children.none { it.isActive } }
        val id = if (page == SquareFragment::class.java) R.id.rv_commend else R.id.recycler_view
        return fragment.requireView().findViewById(id)!!
    }

    /** A card of the type, bound the way the list binds it (a fresh holder shows the item's current state). */
    private fun holderOfType(rv: RecyclerView, type: Int): RecyclerView.ViewHolder {
        val adapter = rv.adapter as RecommendAdapter
        val pos = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == type }
        // The holder is not attached to the list, so tests call this again after every change
        // instead of keeping an old view.
        return adapter.createViewHolder(rv, type).also { adapter.bindViewHolder(it, pos) }
    }

    private fun itemOfType(rv: RecyclerView, type: Int) =
        (rv.adapter as RecommendAdapter).let { a -> a.getItem((0 until a.itemCount).first { a.getItemViewType(it) == type })!! }

    @Test
    fun squareFeedBindsEveryCardTypeAndCachesIt() {
        val rv = feedOf(home(), SquareFragment::class.java)
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        val adapter = rv.adapter as RecommendAdapter
        // Sorted because only the set of types matters, not their order; none of the four cards
        // has type 3.
        assertEquals(listOf(0, 1, 2, 4), (0 until 4).map { adapter.getItemViewType(it) }.sorted())
        val normal = holderOfType(rv, 2).itemView
        // The author was added with phone 13900000000, and the card shows that user's nickname: 用户
        // plus the last four digits, 用户0000.
        assertTrue(find(normal, "用户0000"))
        // setUp emptied this key, so finding the note title here shows that the loaded list was
        // cached.
        assertTrue(KeyValueStore.getString("SquareData", "")!!.contains("普通笔记"))

        // a second start with nothing on the server shows the cached list
        val saved = synchronized(server.state.notes) { server.state.notes.toList().also { server.state.notes.clear() } }
        // The notes list is guarded by its own monitor because the server's handler threads read
        // it. It is copied and emptied so the second start can only fill the list from the
        // SquareData cache, and finally restores the notes for later tests.
        try {
            val rv2 = feedOf(home(), SquareFragment::class.java)
            // Advancing the clock 100 ms on each check lets delayed main-thread work run while
            // waiting.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); (rv2.adapter?.itemCount ?: 0) == 4 }
            assertEquals("普通笔记", itemOfType(rv2, 2).noteTitle)
        } finally {
            synchronized(server.state.notes) { server.state.notes.addAll(saved) }
        }
    }

    @Test
    fun likeAndVoteGoToTheServerAndUpdateTheCard() {
        server.state.likes.clear() // the not-like tap of another test leaves a like on the note
        val rv = feedOf(home(), SquareFragment::class.java)
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        val uid = server.state.userOf(UserSession.currentInfo.token)!!
        val normal = holderOfType(rv, 2).itemView
        val noteId = itemOfType(rv, 2).noteId!!
        normal.findViewById<View>(R.id.ll_normal_click_like)!!.performClick()
        waitFor { holderOfType(rv, 2).itemView.findViewById<TextView>(R.id.tv_normal_like_num)!!.text == "1" }
        assertTrue(uid in server.state.likes[noteId]!!)
        assertEquals("1", holderOfType(rv, 2).itemView.findViewById<TextView>(R.id.tv_normal_like_num)!!.text)

        // The left side votes for the first option, the one checked below.
        holderOfType(rv, 1).itemView.findViewById<PkModelBigView>(R.id.view_pick_big)!!.onLeftClick()
        // Vote keys are "noteId/userId", so a key ending in this user's id means the vote reached
        // the server.
        waitFor { server.state.votes.keys.any { it.endsWith("/$uid") } }
        waitFor { itemOfType(rv, 1).votePlugin!!.options!![0].voterCount == 1 }
        assertEquals(1, itemOfType(rv, 1).votePlugin!!.options!![0].voterCount)
        // A second tap on the same like control takes the like back, after which the count text is
        // empty rather than "0".
        holderOfType(rv, 2).itemView.findViewById<View>(R.id.ll_normal_click_like)!!.performClick()
        waitFor { server.state.likes[noteId]!!.isEmpty() }
        waitFor { holderOfType(rv, 2).itemView.findViewById<TextView>(R.id.tv_normal_like_num)!!.text == "" }
        assertEquals("", holderOfType(rv, 2).itemView.findViewById<TextView>(R.id.tv_normal_like_num)!!.text)
    }

    @Test
    fun notLikeAndReportFromTheCloseIcon() {
        val activity = home()
        val rv = feedOf(activity, SquareFragment::class.java)
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        val normal = holderOfType(rv, 2).itemView
        val noteId = itemOfType(rv, 2).noteId!!
        normal.findViewById<View>(R.id.iv_normal_close)!!.performClick()
        idle()
        // The close icon shows a PopupWindow, and the shadow application keeps the last one shown.
        var popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.rlReport)!!.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("privacy") as ReportReasonDialog
        dialog.requireView().findViewById<View>(R.id.rl_fraud)!!.performClick()
        dialog.requireView().findViewById<View>(R.id.bt_commit)!!.performClick()
        // The popup closes once the report is committed; reports.last() is then the one just sent.
        waitFor { !popup.isShowing }
        assertEquals(noteId, server.state.reports.last()["noteId"])
        assertTrue(!popup.isShowing)

        holderOfType(rv, 2).itemView.findViewById<View>(R.id.iv_normal_close)!!.performClick()
        idle()
        popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.rlNotlike)!!.performClick()
        waitFor { !popup.isShowing }
        assertTrue(!popup.isShowing)
    }

    @Test
    fun tappingANoteCardOpensItsDetailPage() {
        val rv = feedOf(home(), SquareFragment::class.java)
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        // the normal (内链) and the external (外链) card carry no referenced content: each opens its own page
        for (type in listOf(2, 0)) {
            // Drains activities started earlier, so the one read after the click belongs to this
            // card.
            while (shadowOf(app).nextStartedActivity != null) Unit
            holderOfType(rv, type).itemView.performClick()
            idle()
            val url = shadowOf(app).nextStartedActivity?.getStringExtra("url")
            assertTrue("$type: $url", url?.contains("/index?noteId=${itemOfType(rv, type).noteId}") == true)
        }
    }

    @Test
    fun loadMoreAppendsThePage() {
        val activity = home()
        val rv = feedOf(activity, SquareFragment::class.java)
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        val fragment = activity.homeFragment!!.childFragmentManager.fragments.first { it is SquareFragment }
        // scrolling near the end of the list loads the next page
        val scroll = findType(fragment.requireView(), androidx.core.widget.NestedScrollView::class.java)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Scrolls to 10 px above the bottom: with content 3000 px tall in a 2000 px view, y = 3000
        // - 2000 - 10 = 990.
        scroll.scrollTo(0, scroll.getChildAt(0).height - scroll.height - 10)
        // The server returns every note for each page request, so one more page gives 4 + 4 = 8.
        waitFor { rv.adapter!!.itemCount == 8 }
        assertEquals(8, rv.adapter!!.itemCount)
    }

    @Test
    fun pullingUpTheFooterLoadsTheNextPage() {
        val activity = home()
        val rv = feedOf(activity, SquareFragment::class.java)
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        // The Square page's root view is its SmartRefreshLayout.
        val refresh = activity.homeFragment!!.childFragmentManager.fragments.first { it is SquareFragment }.requireView() as SmartRefreshLayout
        // autoLoadMore reports whether it started a load, so false here means the footer did not
        // load.
        assertTrue(refresh.autoLoadMore())
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); refresh.state == RefreshState.None }
        assertEquals(8, rv.adapter!!.itemCount)
    }

    @Test
    fun pullToRefreshEndsAndShowsTheReloadedBanners() {
        val notes = server.state.notes
        // Taking out the vote note leaves the banner list empty, since banners come from notes
        // with a votePlugin.
        val vote = synchronized(notes) { notes.first { it["votePlugin"] != null }.also { notes.remove(it) } }
        var added: MutableMap<String, Any?>? = null
        try {
            val activity = home()
            feedOf(activity, SquareFragment::class.java)
            val view = activity.homeFragment!!.childFragmentManager.fragments.first { it is SquareFragment }.requireView()
            val refresh = view as SmartRefreshLayout
            // The BannerViewPager's first child is its ViewPager2, whose adapter count is the
            // number of banners shown.
            val pager = view.findViewById<BannerViewPager>(R.id.banner_pager)!!.getChildAt(0) as ViewPager2
            val pull = {
                assertTrue(refresh.autoRefresh())
                waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); refresh.state == RefreshState.None }
            }
            // with no banners the pull still ends
            pull()
            assertEquals(RefreshState.None, refresh.state)
            // banners that come with a later pull show, and a changed list replaces the shown one
            synchronized(notes) { notes.add(vote) }
            pull()
            assertEquals(1, pager.adapter?.itemCount ?: 0)
            // A second vote note makes two banners, and the pager must show the new list, not the
            // earlier one.
            added = server.state.addNote("vote", "投票笔记2", vote["userId"] as String)
            pull()
            assertEquals(2, pager.adapter?.itemCount ?: 0)
        } finally {
            // Removes the added note and re-adds the vote note only if it is missing, so an early
            // failure still leaves the four seeded notes; the vote note may end up last in the
            // list.
            synchronized(notes) { added?.let { notes.remove(it) }; if (vote !in notes) notes.add(vote) }
        }
    }

    @Test
    fun circleFeedShowsMyGroups() {
        val uid = server.state.userOf(UserSession.currentInfo.token)!!
        // The signed-in user owns the group, which makes them a member and puts the group in their
        // list.
        server.state.addGroup("品酒圈", uid)
        val activity = home()
        activity.homeFragment!!.homeBinding.homeMainPager.currentItem = 1
        idle()
        val rv = feedOf(activity, GroupFragment::class.java)
        waitFor { (rv.adapter?.itemCount ?: 0) == 4 }
        val fragment = activity.homeFragment!!.childFragmentManager.fragments.first { it is GroupFragment }
        val groups = fragment.requireView().findViewById<MyGroupView>(R.id.my_group_view)!!
        // find measures and lays out lists inside the view, so groups held by a RecyclerView are
        // found too.
        waitFor { find(groups, "品酒圈") }
        assertTrue(find(groups, "品酒圈"))
        assertTrue(KeyValueStore.getString("CircleData", "")!!.contains("许愿笔记"))
    }

    private fun <T> findType(view: View, type: Class<T>): T? {
        // Depth-first, parent before children; the first match found is returned.
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findType(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        // RecyclerView is also a ViewGroup, so its attached children were already searched. An
        // exact 1080 px width and a height of up to 2000 px make it lay out and attach cards it
        // had not drawn yet, which are then searched.
        if (view is RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, 1080, view.measuredHeight)
            for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        }
        return false
    }
}
