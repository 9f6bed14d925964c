/*
 * Builds the opinion rows for one NewsItem, each either a plain message row for a dummy opinion or
 * a recycled NewsOpinionView row. For real rows, getView reuses a tagged ViewHolder,
 * checkIfTempOpinion sets the uploading, failed or normal look, and the NewsOpinionView is bound
 * with the news item and the login user. Clicks on the resend text, close icon and row root go to
 * the ListView's item click with the row position.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.User;
import com.soltalio.ui.NewsOpinionView;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class NewsOpinionsAdapter extends ArrayAdapter<NewsOpinion> {
    private NewsItem newsItem;
    /**
     * Read once from AppUtility in the constructor, so a later change of login user is not seen by
     * this adapter.
     */
    private User loginUser;

    public NewsOpinionsAdapter(Context context, NewsItem newsItem) {
        // Starts with an empty list; opinions are added through the ArrayAdapter methods.
        this(context, newsItem, new ArrayList<>());
    }

    public NewsOpinionsAdapter(Context context, NewsItem newsItem, List<NewsOpinion> entries) {
        super(context, R.layout.view_news_opinion, entries);
        this.newsItem = newsItem;
        this.loginUser = AppUtility.getUser();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final NewsOpinion opinion = getItem(position);

        // ID_DUMMY marks a message row. It is inflated fresh each time and never tagged, so it is not
        // reused as an opinion row.
        if (opinion.getId() == NewsOpinion.ID_DUMMY) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.news_opinion_not_available, parent, false);
            TextView txtNotAvailable = (TextView) convertView.findViewById(R.id.newsOpinionNotAvailable);
            txtNotAvailable.setText(opinion.getText());
            return convertView;
        }

        ViewHolder holder;

        /** Reuse the recycled view and its holder **/
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_news_opinion, parent, false);
            holder = new ViewHolder(convertView);
            // Only real opinion rows are tagged, which keeps message rows from being reused as
            // holders.
            convertView.setTag(holder);
        }

        bindData(opinion, holder);
        // Listeners are set on each bind because they capture the position, which changes when the
        // view is recycled.
        initListeners(holder, parent, position);

        return convertView;
    }

    private void bindData(final NewsOpinion opinion, final ViewHolder holder) {
        // getView never passes a dummy here, but the guard keeps bindData from binding a null or
        // dummy opinion if it is called from elsewhere.
        if (opinion==null||opinion.getId()==NewsOpinion.ID_DUMMY) return;

        checkIfTempOpinion(opinion, holder);

        holder.mNewsOpinionView.bindData(opinion, newsItem, loginUser);
    }

    // Uploading and failed opinions hide their options; a failed one also shows the resend container
    private void checkIfTempOpinion(NewsOpinion opinion, final ViewHolder holder) {
        // Every branch sets all three views, because a recycled holder may still show the resend
        // or cover state of the opinion it held before.
        switch (opinion.getId()) {
            case NewsOpinion.ID_UPLOADING: {
                holder.mNewsOpinionView.switchContainerOptions(false);
                holder.mContainerResend.setVisibility(View.GONE);
                holder.mContainerOpinionCover.setVisibility(View.VISIBLE);
                return;
            }
            case NewsOpinion.ID_UPLOAD_ERROR: {
                holder.mNewsOpinionView.switchContainerOptions(false);
                holder.mContainerResend.setVisibility(View.VISIBLE);
                holder.mContainerOpinionCover.setVisibility(View.GONE);
                return;
            }
            default: {
                holder.mNewsOpinionView.switchContainerOptions(true);
                holder.mContainerResend.setVisibility(View.GONE);
                holder.mContainerOpinionCover.setVisibility(View.GONE);
            }
        }
    }

    private void initListeners(final ViewHolder holder, final ViewGroup parent, final int position) {
        // The resend container is hidden at once before the click is passed on, so it does not
        // stay visible while the list handles the resend.
        holder.mTxtResend.setOnClickListener((v) -> {
            holder.mContainerResend.setVisibility(View.GONE);
            ((ListView) parent).performItemClick(v, position, 0);
        });

        View.OnClickListener onClick = (v) -> ((ListView) parent).performItemClick(v, position, 0);

        holder.mImgClose.setOnClickListener(onClick);
        holder.mContainerOpinionRoot.setOnClickListener(onClick);
    }

    static class ViewHolder {
        View mContainerOpinionRoot;
        ImageView mImgClose;
        RelativeLayout mContainerResend;
        TextView mTxtResend;
        NewsOpinionView mNewsOpinionView;
        View mContainerOpinionCover;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
