/*
 * Lists tab items under three view types, chosen from each item's CfTabItemType, all drawn with
 * the same container layout. getView asks getItemViewType for the type and goes through
 * getProjectView, which inflates or reuses a row and caches its CfFundingProjectViewItem in a
 * holder tag; bindProjectView then hands the item to that view. Because getViewTypeCount reports
 * three, ListView recycles rows only between items of the same type.
 */
package com.soltalio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.soltalio.R
import com.soltalio.data.CfTabItem
import com.soltalio.data.CfTabItemType
import com.soltalio.ui.CfFundingProjectViewItem
import java.util.ArrayList

class CfTabListAdapter(
    context: Context
) : ArrayAdapter<CfTabItem>(
    context,
    R.layout.item_cf_funding_project_view_container,
    ArrayList()
) {

    /**
     * Type ids must stay between 0 and VIEW_TYPES_COUNT - 1, because ListView uses them to index
     * its recycle bins.
     */
    companion object {
        const val VIEW_TYPES_COUNT = 3
        const val VIEW_TYPE_FEATURE_PROJECT = 0
        const val VIEW_TYPE_NEW_PROJECT = 1
        const val VIEW_TYPE_CATEGORY_PROJECT = 2
    }

    private val inflater: LayoutInflater

    class ProjectViewHolder {
        lateinit var cfFundingProjectViewItem: CfFundingProjectViewItem
    }

    init {
        // The inflater is fetched once here and reused for every row.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }


    /**
     * For example, FEATURED maps to 0 and NEW maps to 1; any other type, or a null item, falls to
     * 2.
     */
    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        return when(item?.itemType) {
            CfTabItemType.FEATURED -> VIEW_TYPE_FEATURE_PROJECT
            CfTabItemType.NEW -> VIEW_TYPE_NEW_PROJECT
            else -> VIEW_TYPE_CATEGORY_PROJECT
        }
    }

    override fun getViewTypeCount(): Int {
        return VIEW_TYPES_COUNT
    }

    /**
     * Each branch of the when makes the same getProjectView call, so the view type only decides
     * which recycled rows ListView offers here.
     */
    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        var view= convertView
        val item = getItem(i)
        if(item != null) {
            val viewType = getItemViewType(i)
            view = when(viewType) {
                VIEW_TYPE_FEATURE_PROJECT -> {
                    getProjectView(item, view, parent, i)
                }
                VIEW_TYPE_NEW_PROJECT -> {
                    getProjectView(item, view, parent, i)
                }
                VIEW_TYPE_CATEGORY_PROJECT -> {
                    getProjectView(item, view, parent, i)
                }
                else -> {
                    getProjectView(item, view, parent, i)
                }
            }
        }
        return view!!
    }

    /**
     * All branches call the same bindData, so every type is bound the same way.
     */
    private fun bindProjectView(holder: ProjectViewHolder, item: CfTabItem, viewType: Int) {
        when(viewType) {
            VIEW_TYPE_FEATURE_PROJECT -> {
                holder.cfFundingProjectViewItem.bindData(item)
            }
            VIEW_TYPE_NEW_PROJECT -> {
                holder.cfFundingProjectViewItem.bindData(item)
            }
            VIEW_TYPE_CATEGORY_PROJECT -> {
                holder.cfFundingProjectViewItem.bindData(item)
            }
            else -> {
                holder.cfFundingProjectViewItem.bindData(item)
            }
        }
    }

    private fun getProjectView(item: CfTabItem, convertView: View?, parent: ViewGroup, viewType: Int): View {
        var view = convertView
        val holder: ProjectViewHolder

        // A row with no tag gets a fresh inflation and holder; the !! fails at once if the layout
        // lacks cf_project_item_container.
        if (view == null || view.tag == null) {
            view = inflater.inflate(R.layout.item_cf_funding_project_view_container, parent, false)
            holder = ProjectViewHolder()
            holder.cfFundingProjectViewItem = view.findViewById<CfFundingProjectViewItem>(R.id.cf_project_item_container)!!
        } else {
            holder = view.tag as ProjectViewHolder
        }
        bindProjectView(holder, item, viewType)
        view.tag = holder
        return view
    }
}
