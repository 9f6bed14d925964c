/*
 * Renders GtComment balloons in a ListView and adds point buttons and a summary of point senders
 * on top of the base balloon row. getView binds the base row and routes the 10/50/100 buttons to
 * the list's item-click handler. It hides those buttons on loginUser's own comments and fills the
 * summary only when a point sender exists. Translation results are checked against the view's tag.
 * Row 0 reports once where its first point button sits on screen.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ImageView; import android.widget.LinearLayout; import android.widget.RelativeLayout; import android.widget.TextView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.GtCommentPointSendersActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.BalloonData;
import com.soltalio.data.BalloonData.OnTranslateListener;
import com.soltalio.data.GtComment;
import com.soltalio.data.GtCommentPoint;
import com.soltalio.data.User;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.LanguageUtility;

import retrofit.RetrofitError;

public class GtCommentAdapter extends AbstractBalloonListAdapter {
    /**
     * Holds the holder that getView bound most recently. setPointLayoutVisibility and updateItem
     * read this field instead of taking a holder argument.
     */
    private GtViewHolder holder;
    private OnFirstViewAttachedListener listener;

    public GtCommentAdapter(Context context, OnFirstViewAttachedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected String getTag() {
        return GtCommentAdapter.class.getSimpleName();
    }

    @Override
    protected void translate(BalloonData data, final TranslationToggleTextView view) {
        // A late answer is dropped once the view shows another comment.
        view.setTag(data);
        data.translate(new OnTranslateListener() {
            @Override
            public void before(String originalText) {
                view.setOriginalText(originalText);
            }

            @Override
            public void success(String translatedText) {
                // This is a reference comparison: only the exact BalloonData tagged in translate
                // passes, so a result that arrives after the row was rebound is ignored.
                if (view.getTag() != data) return;
                view.setTranslatedText(translatedText);
                // For languages LanguageUtility marks as manually translatable, the translated
                // text is kept, but the view is switched back to its original text.
                if(LanguageUtility.isManualTranslatableLanguageId(data.getLanguageId())) {
                    view.original();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (view.getTag() != data) return;
                view.error();
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BalloonData item = getItem(position);

        if(convertView != null && convertView.getTag() != null) {
            this.holder = (GtViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_gt_comment, parent, false);
            this.holder = new GtViewHolder(convertView);
            convertView.setTag(this.holder);
        }

        // this.holder must already be assigned here, because setPointLayoutVisibility reads the
        // field and not a parameter.
        bindData(item, getContext(), this.holder);
        initListeners(this.holder, parent, position);
        initPointButtonListeners(this.holder, parent, position);
        setPointLayoutVisibility(item);

        // The cast assumes every item in this adapter is a GtComment. Without a point sender, the
        // summary is removed from the layout.
        GtComment comment = (GtComment) item;
        if(comment.getPointSender() != null) {
            bindPointsSummary(this.holder, (GtComment) item);
        } else {
            this.holder.layoutPointsSummary.setVisibility(View.GONE);
        }

        convertView.setTag(this.holder);

        // Only row 0 registers the layout callback, and it registers again on each bind. The
        // report still happens once, because it requires listener to be non-null and listener is
        // cleared after the first call.
        if(position == 0) {
            initOnAttachFirstView(convertView, parent);
        }

        return convertView;
    }

    private void initOnAttachFirstView(View row, ViewGroup parent) {
        row.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // once laid out, report the on-screen position of the first point button a single time
            if(row.findViewById(R.id.point_layout).getVisibility() == View.VISIBLE) {
                View btnPoints10 = row.findViewById(R.id.btn_points10);
                int[] position = new int[2];
                btnPoints10.getLocationOnScreen(position);

                int x = position[0];
                int y = position[1];
                // The screen y of the button is compared with the parent's height. For example,
                // with the list at top 0 and height 1200, a y of 1300 is skipped and a later
                // layout pass retries.
                if(listener != null && y < parent.getHeight()) {
                    listener.onAttachFirstView(y, x);
                    listener = null;
                }
            }
        });
    }

    private void setPointLayoutVisibility(BalloonData data) {
        // Comments written by loginUser get no point buttons; all other comments show them.
        if(AppUtility.isSameUser(data.getUser(), loginUser)) {
            holder.pointLayout.setVisibility(View.GONE);
        } else {
            holder.pointLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindPointsSummary(GtViewHolder holder, GtComment comment) {
        holder.txtPeopleGavePoints.setText(getContext().getString(
                R.string.text_people_give_point,
                comment.getGtCommentPointsCount(),
                comment.getPoint()));

        holder.txtUserPointsGiven.setText(String.valueOf(comment.getPointSender().getPoint()));

        User user = comment.getPointSender().getUser();
        holder.userPointGifter.setUser(user);
        holder.userCountry.setImageResource(CountryUtility.getFlagResourceId(user.residence_country_id, getContext()));

        holder.layoutPointsSummary.setVisibility(View.VISIBLE);

        // The listeners are set again on each bind, so the lambdas capture this row's comment and
        // user rather than those of a recycled view's earlier item.
        holder.txtPeopleGavePoints.setOnClickListener(v -> GtCommentPointSendersActivity.startForResult(comment, (BaseActivity) getContext()));
        holder.userPointSenderClicker.setOnClickListener(v -> ProfileActivity.start(getContext(), user));
        holder.layoutPointsSummary.setOnClickListener(v -> GtCommentPointSendersActivity.startForResult(comment, (BaseActivity) getContext()));
    }

    private void initPointButtonListeners(final GtViewHolder holder, final ViewGroup parent, final int position) {
        // All three buttons share one listener. The tapped button is passed as the view argument,
        // together with the row position and an id of 0.
        View.OnClickListener listener = v -> ((ListView) parent).performItemClick(v, position, 0);
        holder.btnPoints10.setOnClickListener(listener);
        holder.btnPoints50.setOnClickListener(listener);
        holder.btnPoints100.setOnClickListener(listener);
    }

    /**
     * Replaces the item at position with the comment carried by the point result. The summary is
     * rebound into the holder field, which belongs to the row getView bound last.
     */
    public void updateItem(GtCommentPoint gtCommentPoint, int position) {
        GtComment gtComment = gtCommentPoint.getGtComment();
        setItem(position, gtComment);
        bindPointsSummary(holder, gtComment);
    }

    public static class GtViewHolder extends AbstractBalloonListAdapter.ViewHolder {
        RelativeLayout btnPoints10;

        RelativeLayout btnPoints50;

        RelativeLayout btnPoints100;

        UserIconView userPointGifter;

        ImageView userCountry;

        TextView txtPeopleGavePoints;

        TextView txtUserPointsGiven;

        RelativeLayout layoutPointsSummary;

        LinearLayout pointLayout;

        RelativeLayout userPointSenderClicker;

        public GtViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Receives the screen position of row 0's 10-point button, with top (y) passed before left
     * (x).
     */
    public interface OnFirstViewAttachedListener {
        void onAttachFirstView(int top, int left);
    }
}
