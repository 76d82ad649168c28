/*
 * Builds one episode tag view per FlowBase entry for BaseListAdapter, and labels it with that
 * entry's display name.
 */
package com.google.android.orionstream.fragment.stream

import adapter.BaseListAdapter
import android.view.LayoutInflater
import android.view.View
import com.google.android.orionstream.bean.FlowBase
import com.noober.background.view.BLTextView
import com.evlavio.safe.orion.stream.R

// The episode tags of the other episode details version: one numbered tag per episode
class FlowAdapter(list: List<FlowBase>, val inflater: LayoutInflater, val fragment: TvDetailsFragment) :
    BaseListAdapter(list) {

    override fun createView(data: Any?): View {
        // The episode list is passed as parent so the item's layout parameters resolve against it.
        // attach stays false because createView hands the view back to the adapter.
        // fragment.binding must exist by then.
        val view = inflater.inflate(R.layout.item_tv_episodes_item, fragment.binding.episodeList, false)
        view.findViewById<BLTextView>(R.id.label).text = (data as FlowBase).getDisplayName()
        return view
    }
}
