/*
 * Banner item holder that keeps the layout binding and gives its root view to the base holder.
 */
package recommend

import com.zhpan.bannerview.BaseViewHolder
import com.xf.mall.module.home.bean.BannerBean
import com.xf.meta.business_base.databinding.ViewBannerItemBinding

class BannerViewHolder(var binding:ViewBannerItemBinding):BaseViewHolder<BannerBean>(binding.root)
