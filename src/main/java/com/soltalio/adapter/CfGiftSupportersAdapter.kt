/*
 * Shows gift supporters as CfGiftSupporterUserItem views that are built in code rather than
 * inflated. Each view is its own tag, so a recycled view is recognised by its tag and rebound with
 * the supporter at the new position.
 */
package com.soltalio.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.soltalio.R
import com.soltalio.data.CfGiftSupporter
import com.soltalio.ui.CfGiftSupporterUserItem
import java.util.ArrayList

class CfGiftSupportersAdapter(
    context: Context
) : ArrayAdapter<CfGiftSupporter>(
    context,
    R.layout.item_cf_gift_supporter_user,
    ArrayList()
) {
    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(i)
        var view = convertView
        // A convertView that has a tag is reused as it is; one without a tag is dropped and a
        // fresh item view is built instead.
        if (view != null && view.tag != null) {
            if (view.tag is CfGiftSupporterUserItem) {
                val supporterView = view.tag as CfGiftSupporterUserItem
                view = supporterView
                // The second argument is the position plus one, so the first row gets 1.
                item?.let { supporter ->
                    supporterView.bindData(supporter, i + 1)
                }
            }
        } else {
            val supporterView = CfGiftSupporterUserItem(context, null)
            view = supporterView
            item?.let { supporter ->
                supporterView.bindData(supporter, i + 1)
            }
            // The item view is its own tag
            view.tag = view
        }
        return view
    }
}
