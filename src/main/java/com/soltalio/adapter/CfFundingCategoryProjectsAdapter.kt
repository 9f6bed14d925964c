/*
 * Supplies rows for a category project list. Each new row is inflated once, and its
 * CfCategoryProjectView is kept in a holder stored as the row's tag; later calls reuse that holder
 * and rebind the project at the given position.
 */
package com.soltalio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.soltalio.R
import com.soltalio.data.CfSimpleProject
import com.soltalio.ui.CfCategoryProjectView
import java.util.ArrayList

class CfFundingCategoryProjectsAdapter(
    context: Context
) : ArrayAdapter<CfSimpleProject>(
    context,
    R.layout.item_cf_project_funding_categories,
    ArrayList()
) {

    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(i)
        var view = convertView
        val holder: CfCategoryProjectViewHolder
        if (view == null || view.tag == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cf_project_funding_categories, parent, false)
            holder = CfCategoryProjectViewHolder()
            holder.cfCategoryProjectView = view.findViewById<CfCategoryProjectView>(R.id.cf_category_project_item_view)
        } else {
            holder = view.tag as CfCategoryProjectViewHolder
        }
        item?.let {
            holder.cfCategoryProjectView.bindData(it)
        }
        // Setting the tag after binding covers both branches; for a reused row it writes back the
        // same holder.
        view.tag = holder
        return view
    }
}
