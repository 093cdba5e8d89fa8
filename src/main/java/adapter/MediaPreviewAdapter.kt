package adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.xf.mall.mediapreview.bean.MediaInfoModel
import com.xf.mall.mediapreview.databinding.ItemMediaPreviewBinding

/**
 * Pages of the media preview: each shows one picture, with a progress bar until it has loaded.
 * A tap on a picture calls onClick (the preview screen closes).
 */
class MediaPreviewAdapter(
    private val pics: List<MediaInfoModel>,
    private val context: Context,
    private val onClick: () -> Unit,
) : RecyclerView.Adapter<MediaPreviewAdapter.Holder>() {

    class Holder(val binding: ItemMediaPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMediaPreviewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = pics.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        binding.pgPreview.visibility = View.VISIBLE
        binding.ivImagePreview.setOnClickListener { onClick() }
        Glide.with(binding.ivImagePreview).load(pics[position].url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    binding.pgPreview.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.pgPreview.visibility = View.GONE
                    return false
                }
            })
            .into(binding.ivImagePreview)
    }
}
