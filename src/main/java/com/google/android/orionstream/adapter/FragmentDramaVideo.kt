package com.google.android.orionstream.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlavio.safe.orion.stream.R
import com.google.android.orionstream.bean.StreamVideo

// The videos of a show in the other episode details version: one tag with the video's name each
class FragmentDramaVideo(data: List<StreamVideo>) :
    BaseQuickAdapter<StreamVideo, BaseViewHolder>(R.layout.item_flow_text, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: StreamVideo) {
        (holder.itemView as TextView).text = item.name
    }
}
