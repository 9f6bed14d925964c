/*
 * Shows payments as supporter rows in a RecyclerView, one row per CfPayment. Items arrive through
 * ListAdapter, which diffs submitted lists with CfPayment.diffcallBack. onCreateViewHolder
 * inflates the same layout for every row. onBindViewHolder passes the payment, together with the
 * shared disposable, user and project id, to the row's CfSupporterUserItem.
 */
package com.soltalio.adapter;

import io.reactivex.disposables.CompositeDisposable;
import androidx.recyclerview.widget.ListAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.data.CfPayment;
import com.soltalio.data.User;
import com.soltalio.ui.CfSupporterUserItem;

public final class CfSupporterListAdapter
        extends ListAdapter<CfPayment, CfSupporterListAdapter.ViewHolder> {
    /**
     * These three values are fixed at construction and applied to every row, so a different user
     * or project needs a new adapter.
     */
    public final CompositeDisposable compositeDisposable;
    public final User user;
    public final int projectId;

    public CfSupporterListAdapter(
            CompositeDisposable compositeDisposable,
            User user,
            int projectId
    ) {
        super(CfPayment.diffcallBack);
        this.compositeDisposable = compositeDisposable;
        this.user = user;
        this.projectId = projectId;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CfPayment payment = this.getItem(position);
        // A null item is skipped, which leaves the holder as it was last bound.
        if (payment != null) {
            holder.bind(
                    compositeDisposable,
                    payment,
                    user,
                    projectId
            );
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.ui_cf_project_supporter_view,
                parent,
                false
        );
        return new ViewHolder(view);
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) has set itemView, so these lookups already see
         * the inflated row.
         */
        public final TextView txtHeader = (TextView) this.itemView.findViewById(R.id.txt_ongoing_project);
        public final CfSupporterUserItem cfSupporterUserItem = (CfSupporterUserItem) this.itemView.findViewById(R.id.cf_supporter_first_user);

        public ViewHolder(View view) {
            super(view);
        }

        public final void bind(@NonNull CompositeDisposable compositeDisposable, @NonNull CfPayment cfPayment, @NonNull User user, int projectId) {
            TextView txtHeader = this.txtHeader;
            // The header text is hidden on every bind, so each row shows only the supporter item.
            txtHeader.setVisibility(View.GONE);
            this.cfSupporterUserItem.bindData(compositeDisposable, cfPayment, projectId, user);
        }
    }
}
