/*
 * Feeds a funding project list from an ArrayAdapter backed by an empty list. getView inflates a
 * new row, keeps its CfFundingProjectView in a holder saved as the row's tag, and on reuse takes
 * the holder back from the tag and rebinds it.
 */
package com.soltalio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.soltalio.R
import com.soltalio.data.CfSimpleProject
import com.soltalio.ui.CfFundingProjectView
import java.util.ArrayList

class CfSimpleProjectListAdapter(
    context: Context
) : ArrayAdapter<CfSimpleProject>(
    context,
    R.layout.item_cf_project_funding_list,
    ArrayList()
) {

    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(i)
        var view = convertView
        val holder: CfProjectViewHolder
        if (view == null || view.tag == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cf_project_funding_list, parent, false)
            holder = CfProjectViewHolder()
            holder.cfFundingProjectView = view.findViewById<CfFundingProjectView>(R.id.cf_project_item_view)
        } else {
            holder = view.tag as CfProjectViewHolder
        }
        // A null item leaves the row showing whatever it last displayed.
        item?.let {
            holder.cfFundingProjectView.bindData(it)
        }
        view.tag = holder
        return view
    }
}
