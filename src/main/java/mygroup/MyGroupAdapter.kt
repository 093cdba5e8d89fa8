/*
 * Shows a list of MyGroupVo rows in a RecyclerView and reports taps and exposures.
 * onBindViewHolder fills each row and stores its position in the item view's tag. The listener set
 * in onCreateViewHolder reads that tag in handleClick to find the group. reportExposure needs the
 * RecyclerView captured in onAttachedToRecyclerView, and reports a group only when its row is more
 * than half visible horizontally.
 */
package mygroup

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xf.meta.business_base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import config.AppConfig
import log.Logger
import router.Router2
import tracking.ClickTracker
import app.upload.UploadUtil

class MyGroupAdapter : RecyclerView.Adapter<MyGroupViewHolder>(){

    /**
     * Stays null until the adapter is attached, and reportExposure does nothing while it is null.
     */
    var recyclerView: RecyclerView? = null

    var groups:List<MyGroupVo>? = null

    private fun MyGroupAdapter.handleClick(v:View) {
        // The click is tracked even when the tag or list check below ends the handler.
        ClickTracker.trackClick(v)
        // A view not yet bound has no Int tag, so its click opens nothing.
        val position = v.tag as? Int ?: return
        val group = groups ?: return
        if (position < 0 || position >= group.count()) return

        val targetGroup = group[position]

        // The "allGroup" entry opens the page listing the user's groups and is not uploaded. Every
        // other entry uploads a click and opens that group's home page.
        if (targetGroup.groupId.equals("allGroup")) {
            val destination = "${AppConfig.instance.webPortal}/fe/spark-wish/pages/group/mine/index"
            Router2.navigate(v.context,destination,true)
        } else {
            UploadUtil.uploadCircle(v.context, position, targetGroup.groupId.toString(),"click")
            val destination = "${AppConfig.instance.webPortal}/fe/spark-wish/pages/group/home/index?groupId=${targetGroup.groupId}"
            Router2.navigate(v.context,destination,true,null)
        }
    }

    fun reportExposure(context: Context, position: Int) {
        val recyclerView = recyclerView ?: return
        // Throws ClassCastException if the layout manager is not a LinearLayoutManager.
        val layoutManager = (recyclerView.layoutManager ?: return) as LinearLayoutManager

        // Rows not currently laid out give null here, so they report nothing.
        val child = layoutManager.findViewByPosition(position)
        if (child != null) {
            val rect = Rect()
            if (child.getGlobalVisibleRect(rect)) {
                val visibleWidth = rect.width()

                val childWidth = child.width

                // Only widths are compared, so a 200 px wide row needs more than 100 px on screen.
                // Vertical clipping is ignored.
                if (visibleWidth > childWidth / 2) {
                    // 大于一半
                    if (groups.isNullOrEmpty() || groups?.size ?: 0 <= position) {
                        return
                    }

                    Logger.log("曝光", "group at position $position is exposed and more than 50% visible")
                    UploadUtil.uploadCircle(context, position, groups?.get(position)?.groupId.toString(),"exposure")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_group, parent, false)
        itemView.setOnClickListener { v -> handleClick(v) }
        return MyGroupViewHolder(itemView as ViewGroup)
    }

    override fun onBindViewHolder(holder: MyGroupViewHolder, position: Int) {
        val group = groups ?: return
        if (position < 0 || position >= group.count()) return

        val item = group[position]
        // "allGroup" uses a bundled drawable instead of loading an avatar URL.
        if (item.groupId.equals("allGroup")) {
            holder.avatar.setImageResource(R.drawable.ic_myfamily_allgroup)
        } else {
            Glide.with(holder.avatar)
                .load(item.groupAvatar)
                .transform(CircleCrop())
                .into(holder.avatar)

        }

        // A null isMyGroup hides the icon, the same as false.
        holder.mineIcon.visibility = if (item.isMyGroup == true) View.VISIBLE else View.GONE
        holder.title.text = item.groupTitle
        // handleClick reads this back as the row's position at bind time.
        holder.itemView.tag = position
    }

    override fun getItemCount() = groups?.count() ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

}
