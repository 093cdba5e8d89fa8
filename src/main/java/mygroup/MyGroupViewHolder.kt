/*
 * Holds the avatar, mine icon and title views of one item_my_group row. They are looked up once,
 * and a missing id fails at construction.
 */
package mygroup

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xf.meta.business_base.R

class MyGroupViewHolder(itemView:ViewGroup) : RecyclerView.ViewHolder(itemView) {
    val avatar: ImageView = itemView.findViewById(R.id.my_group_item_avatar)!!
    val mineIcon: ImageView = itemView.findViewById(R.id.my_group_item_mine)!!
    val title: TextView = itemView.findViewById(R.id.my_group_item_title)!!

}
