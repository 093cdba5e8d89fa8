/*
 * Binds banner pages, showing each item as either a vote card or a topic card within one shared
 * layout. The base adapter supplies the layout id, wraps each inflated view in a BannerViewHolder
 * through view binding, and calls bindData per page. bindData picks the card by which of
 * votePlugin or featureTopic is non-null. It then toggles the two containers, loads the cover with
 * Glide, formats the counts, and installs click listeners that track, log and route to a web page
 * under the configured portal.
 */
package recommend

import android.content.Context
import android.view.View
import android.view.ViewGroup
import config.AppConfig
import app.ext.appendQueryParam
import log.Logger
import router.Router2 as Router
import tracking.ClickTracker
import app.upload.UploadUtil
import com.bumptech.glide.Glide
import com.xf.mall.module.home.bean.BannerBean
import com.xf.meta.business_base.R
import com.xf.meta.business_base.databinding.ViewBannerItemBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter(private val roundCorner: Int, val context: Context) :
    BaseBannerAdapter<BannerBean>() {
    override fun createViewHolder(

        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<BannerBean> {
        return BannerViewHolder(ViewBannerItemBinding.bind(itemView))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_banner_item
    }

    override fun bindData(
        holder: BaseViewHolder<BannerBean>,
        data: BannerBean,
        position: Int,
        pageSize: Int
    ) {
        // createViewHolder only returns BannerViewHolder, so this check just enables the smart
        // cast.
        if (holder is BannerViewHolder) {
            data.votePlugin?.run {
                // Holders are recycled across pages, so this clears a topic listener left on the
                // root by an earlier item and leaves only clPk clickable for vote items.
                holder.binding.root.setOnClickListener(null)

                // Uploads a pk click event with the plugin id, then opens the note detail page;
                // appendQueryParam applies to the path literal before webPortal is prepended.
                holder.binding.clPk.setOnClickListener { v ->
                    ClickTracker.trackClick(v)
                    Logger.log("BannerAdapter ", "click:binding.clPk")
                    UploadUtil.uploadBanner(
                        context,
                        position,
                        data.votePlugin?.pluginId.toString(),
                        "pk",
                        "click"
                    )
                    Router.navigate(
                        context,
                        AppConfig.get().webPortal + "/fe/spark-wish/pages/noteDetail/index"
                            .appendQueryParam("noteId", data.votePlugin?.noteId.toString())
                            .appendQueryParam("position_n", position)
                            .appendQueryParam("articleSource", "main")
                    )
                }

                holder.binding.clPk.visibility = View.VISIBLE
                holder.binding.clTopic.visibility = View.GONE
                Glide.with(context).load(data.coverImage)
                    .into(holder.binding.ivPk)
                holder.binding.tvPkTitle.text = "#${data.votePlugin?.pluginName}"

                // A null or zero count shows a single space instead of a number.
                if (data.votePlugin?.voterCount == null || (data.votePlugin != null && data.votePlugin?.voterCount == 0)) {
                    holder.binding.tvPkCount.text = " "
                } else {
                    val voterCount = data.votePlugin?.voterCount!!
                    // Counts above 10000 are shown in units of 10000 with two decimals, then
                    // trimmed: 12345 gives 1.23 and 1.23W+人参与, 15000 gives 1.50 and 1.5W+人参与,
                    // 20000 gives 2.00 and 2W+人参与. Exactly 10000 takes the else branch and reads
                    // 10000人参与.
                    if (voterCount > 10000) {
                        // 超过一万时以万(W)为单位显示, 并去掉末尾多余的0
                        val format = String.format("%.2f", data.votePlugin?.voterCount!! / 10000.0)
                        if(format.endsWith(".00")){
                            holder.binding.tvPkCount.text = format.substring(
                                0 until format.indexOf(".00")
                            ) +"W+人参与"
                        }else if(format.endsWith("0")){
                            holder.binding.tvPkCount.text = format.dropLast(1)  + "W+人参与"
                        }else{
                            holder.binding.tvPkCount.text = format +"W+人参与"
                        }
                    } else {
                        holder.binding.tvPkCount.text = voterCount.toString() + "人参与"
                    }
                }
                // Passes the names of the first two options, null when fewer exist, together with
                // 0.5f.
                holder.binding.viewPickMid.setData(
                    data.votePlugin?.options?.getOrNull(
                        0
                    )?.optionName,
                    data.votePlugin?.options?.getOrNull(
                        1
                    )?.optionName,
                    0.5f
                )
            }
            // Runs after the vote block, so when both fields are set the topic card ends up
            // visible and the root carries the topic listener.
            data.featureTopic?.run {

                // A tap on the whole banner uploads a topic click event with the topic id, then
                // opens the topic detail page.
                holder.binding.root.setOnClickListener { v ->
                    ClickTracker.trackClick(v)
                    Logger.log("BannerAdapter ", "click:binding.roottopic")
                    UploadUtil.uploadBanner(
                        context,
                        position,
                        data.featureTopic?.id.toString(),
                        "topic",
                        "click"
                    )

                    Router.navigate(
                        context,
                        AppConfig.get().webPortal + "/fe/spark-wish/pages/topicDetail/index"
                            .appendQueryParam("topicId", data.featureTopic?.id!!)
                    )
                }
                // The inner topic container opens the same page but, unlike the root listener,
                // uploads no event.
                holder.binding.clTopic.setOnClickListener { v ->
                    ClickTracker.trackClick(v)
                    Logger.log("BannerAdapter ", "click:binding.clTopic")
                    Router.navigate(
                        context,
                        AppConfig.get().webPortal + "/fe/spark-wish/pages/topicDetail/index"
                            .appendQueryParam("topicId", data.featureTopic?.id!!)
                    )
                }

                holder.binding.clPk.visibility = View.GONE
                holder.binding.clTopic.visibility = View.VISIBLE
                Glide.with(context).load(data.coverImage)
                    .into(holder.binding.ivTopic)
                holder.binding.tvTopicTitle.text = "#${data.featureTopic?.name}"
                // Topic publish counts use the same W formatting as votes, except that null or
                // zero yields an empty string rather than a space.
                var settle = ""
                if (data.featureTopic?.publishCount == null ||
                    (data.featureTopic != null && data.featureTopic?.publishCount == 0)
                ) {
                    settle = ""
                } else {
                    val publishCount = data.featureTopic?.publishCount!!
                    if (publishCount > 10000) {
                        val format = String.format("%.2f", publishCount / 10000.0)
                        if(format.endsWith(".00")){
                            settle = format.substring(
                                0 until format.indexOf(".00")
                            ) +"W+人参与"
                        }else if(format.endsWith("0")){
                            settle = format.dropLast(1)  + "W+人参与"
                        }else{
                            settle = format +"W+人参与"
                        }
                    } else {
                        settle = publishCount.toString() + "人参与"
                    }
                }
                // Read counts follow the same rules with the 浏览 suffix: 25000 gives 2.50 and
                // 2.5W+浏览.
                var read = ""
                if (data.featureTopic?.readCount == null ||
                    (data.featureTopic != null && data.featureTopic?.readCount == 0)
                ) {
                    read = ""
                } else {
                    if (data.featureTopic?.readCount!! > 10000) {
                        val format = String.format("%.2f", data.featureTopic?.readCount!! / 10000.0)
                        if(format.endsWith(".00")){
                            read = format.substring(
                                0 until format.indexOf(".00")
                            ) +"W+浏览"
                        }else if(format.endsWith("0")){
                            read = format.dropLast(1)  + "W+浏览"
                        }else{
                            read = format +"W+浏览"
                        }
                    } else {
                        read = data.featureTopic?.readCount.toString() + "浏览"
                    }
                }
                // The parts are joined with a space, so when both are empty the text is still a
                // single space.
                holder.binding.tvTopicCount.text = "$settle $read"
            }
        }
    }

}
