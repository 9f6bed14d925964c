/*
 * Backs a list of finished projects with an ArrayAdapter that starts with an empty list. getView
 * inflates a row or reuses one, binds the project into its item view, and makes the card open the
 * project's detail screen.
 */
package com.soltalio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.cardview.widget.CardView
import com.soltalio.R
import com.soltalio.activity.CfProjectDetailActivity
import com.soltalio.data.CfSimpleProject
import com.soltalio.ui.CfSimpleProjectItem
import java.util.ArrayList

class CfFinishedProjectsAdapter(
    context: Context
) : ArrayAdapter<CfSimpleProject>(
    context,
    R.layout.item_cf_simple_project_view,
    ArrayList()
) {

    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(i)
        var view = convertView
        val holder: CfFinisedhProjectViewHolder
        // A recycled row with no holder tag is inflated again, so the cast in the else branch only
        // runs on a row that was tagged here.
        if (view == null || view.tag == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_cf_simple_project_view, parent, false)
            holder = CfFinisedhProjectViewHolder()
            holder.cfFinishedProjectView = view.findViewById<CfSimpleProjectItem>(R.id.cf_simple_project_item)
            holder.cardView = view.findViewById<CardView>(R.id.card_view)
            view.tag = holder
        } else {
            holder = view.tag as CfFinisedhProjectViewHolder
        }
        item?.let {
            holder.cfFinishedProjectView.bindData(it)
            // The listener is replaced on every bind, so a recycled card opens the project it now
            // shows; when the id is null, no activity is started.
            holder.cardView.setOnClickListener {
                item.id?.toInt()?.let { projectId ->
                    CfProjectDetailActivity.start(context, projectId, CfProjectDetailActivity.StartOriginType.CF_FINISHED_MY_PROJECT)
                }
            }
        }
        return view
    }
}
