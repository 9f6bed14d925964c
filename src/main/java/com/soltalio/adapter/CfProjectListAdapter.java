/*
 * Shows project items in a list view, with each row inflated from one layout that holds a single
 * supported-project item. getView reuses the holder of a tagged recycled row, or inflates and tags
 * a new row, then passes the project to the item's bindData.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.CfProject;
import com.soltalio.ui.CfSupportedProjectItem;

import java.util.ArrayList;

public class CfProjectListAdapter extends ArrayAdapter<CfProject> {

    public CfProject.DisplayType displayType;

    public CfProjectListAdapter(Context context, CfProject.DisplayType displayType) {
        super(context, R.layout.item_cf_supported_project_list, new ArrayList<CfProject>());
        this.displayType = displayType;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CfProject cfProject = getItem(i);
        ViewHolder viewHolder;
        // A recycled row without a tag is replaced by a freshly inflated one.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_supported_project_list, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // A null item leaves the row showing whatever project it last displayed.
        if (cfProject != null) {
            viewHolder.cfSupportedProjectItem.bindData(cfProject);
        }
        convertView.setTag(viewHolder);
        return convertView;
    }

    /**
     * The class is non-static, so each holder keeps a reference to the adapter that built it.
     */
    public class ViewHolder {
        @BindView(R.id.cf_supported_project_item)
        public CfSupportedProjectItem cfSupportedProjectItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
