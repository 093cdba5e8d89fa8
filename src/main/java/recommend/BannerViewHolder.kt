package recommend

import app.adapter.BaseViewHolder
import com.xf.mall.module.home.bean.BannerBean
import com.xf.meta.business_base.databinding.ViewBannerItemBinding

/**
 * The binding's root becomes this holder's item view.
 */
class BannerViewHolder(var viewBinding:ViewBannerItemBinding):BaseViewHolder<BannerBean>(viewBinding.root)
