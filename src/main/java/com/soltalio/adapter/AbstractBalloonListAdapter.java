/*
 * Renders a list of chat balloons from one item layout that holds both a text variant (with an
 * optional photo) and a sticker variant. getView reuses rows through a ViewHolder kept as the view
 * tag, then calls bindData to fill the row and initListeners to wire its buttons. Both run on
 * every call, so each visibility is set explicitly for the balloon now shown. The logged-in user
 * is read once at construction and compared with each balloon's author and reply target. Those
 * comparisons hide reply controls and choose between the "reply to me" and "reply to other"
 * labels, while subclasses supply translation and extra binding.
 */
package com.soltalio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.BalloonData;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AbstractBalloonListAdapter extends
        ArrayAdapter<BalloonData> {
    /**
     * Captured once in the constructor, so a user change after the adapter is built is not seen by
     * the reply and translation checks.
     */
    protected final User loginUser;

    public AbstractBalloonListAdapter(Context context) {
        // Starts from a fresh ArrayList so that ArrayAdapter's add, insert and remove can modify
        // the backing list.
        this(context, new ArrayList<BalloonData>());
    }

    public AbstractBalloonListAdapter(Context context, List<BalloonData> balloons) {
        super(context, R.layout.item_balloon, balloons);
        loginUser = AppUtility.getUser();
    }

    /**
     * Replaces the balloon at position by removing the current item and inserting the new one at
     * the same index. remove matches by equality and drops the first matching element, and each of
     * the two calls notifies observers while notify-on-change is on.
     */
    public void setItem(int position, BalloonData balloon) {
        remove(getItem(position));
        insert(balloon, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BalloonData data = getItem(position);
        ViewHolder holder;
        // A reused view without a tag is treated like a missing one and inflated anew, so a holder
        // always exists before binding.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_balloon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding and listeners are redone on every call because a reused row may have shown
        // another balloon; the listeners capture this call's position.
        bindData(data, getContext(), holder);
        initListeners(holder, parent, position);

        convertView.setTag(holder);
        return convertView;
    }

    protected void bindData(BalloonData data, Context context,
            ViewHolder holder) {
        // A null item leaves the row untouched, so a reused row keeps the previous balloon's
        // content.
        if (data != null) {
            bindUser(data.getUser(), holder);
            if (data.isSticker()) {
                bindStickerBalloon(data, holder);
            } else {
                bindTextBalloon(data, context, holder);
            }
            // Runs after the text or sticker branch, so an override can change the visibilities
            // those branches set.
            bindExtra(data, context, holder);
        }
    }

    /**
     * Empty by default; subclasses override it to bind extra views for each balloon.
     */
    protected void bindExtra(BalloonData data, Context context,
            ViewHolder holder) {
    }

    private void initExtraListener(final ViewHolder holder,
            final ViewGroup parent, final int position) {
    }

    /**
     * Menu and reply buttons of both variants forward the click to the ListView's item click with
     * this row's position and an id of 0. The list's item listener must therefore tell the buttons
     * apart by the clicked view, while the avatar and photo clickers look the item up by position
     * when clicked.
     */
    protected void initListeners(final ViewHolder holder,
            final ViewGroup parent, final int position) {
        // parent will always be the ListView
        View.OnClickListener performItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListView listView = (ListView) parent;
                listView.performItemClick(v, position, 0);
            }
        };
        holder.btnMenu.setOnClickListener(performItemClickListener);
        holder.btnMenuSticker.setOnClickListener(performItemClickListener);
        holder.btnReply.setOnClickListener(performItemClickListener);
        holder.btnReplySticker.setOnClickListener(performItemClickListener);
        holder.imgUserIconClicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalloonData balloonData = getItem(position);
                ProfileActivity.start(getContext(), balloonData.getUser());
            }
        });
        holder.imgPhotoClicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalloonData balloonData = getItem(position);
                // The context is cast to Activity here, so the adapter must be built with an
                // Activity context; the photo view goes along with the image URL.
                PhotoPreviewActivity.start((Activity) getContext(),
                        balloonData.getImage().url, holder.imgPhoto);
            }
        });

        initExtraListener(holder, parent, position);
    }

    /**
     * A null user leaves the icon and name from the previous row in place.
     */
    private void bindUser(User user, ViewHolder holder) {
        if (user != null) {
            holder.imgUserIcon.setUser(user);
            holder.txtUserName.setText(user.name);
            holder.txtUserName.setCountry(user.residence_country_id, false);
        }
    }

    /**
     * Shows the text balloon and hides the sticker parts; the photo container is hidden when there
     * is no image, so a reused row does not keep an old photo.
     */
    private void bindTextBalloon(BalloonData data, Context context,
            ViewHolder holder) {
        holder.balloonSticker.setVisibility(View.GONE);
        holder.stickerInfoContainer.setVisibility(View.GONE);
        holder.balloon.setVisibility(View.VISIBLE);

        bindReply(data.getParentData(), holder);
        if (data.getImage() != null) {
            holder.photoContainer.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(data.getImage().url).noFade().into(holder.imgPhoto);
        } else {
            holder.photoContainer.setVisibility(View.GONE);
        }
        // Made visible here, but bindText then hides it again when the author is the logged-in
        // user.
        holder.btnToggleTranslation.setVisibility(View.VISIBLE);
        bindText(data, holder);
        bindDate(data.getCreatedAt(), context, holder);
        toggleBtnReply(data, holder);
    }

    /**
     * Loads the sticker from its image URL and hides the translation button, since a sticker
     * carries no text to translate.
     */
    private void bindStickerBalloon(BalloonData data, ViewHolder holder) {
        holder.balloonSticker.setVisibility(View.VISIBLE);
        holder.stickerInfoContainer.setVisibility(View.VISIBLE);
        holder.balloon.setVisibility(View.GONE);

        bindReply(data.getParentData(), holder);

        Picasso.with(getContext()).load(data.getSticker().getImageUrl()).noFade().into(holder.imgSticker);
        holder.btnToggleTranslation.setVisibility(View.GONE);
        toggleBtnReply(data, holder);
    }

    /**
     * The logged-in user's own balloons get no reply button in either variant.
     */
    private void toggleBtnReply(BalloonData balloonData, ViewHolder holder) {
        if (AppUtility.isSameUser(balloonData.getUser(), loginUser)) {
            holder.btnReply.setVisibility(View.GONE);
            holder.btnReplySticker.setVisibility(View.GONE);
        } else {
            holder.btnReply.setVisibility(View.VISIBLE);
            holder.btnReplySticker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the text and sticker label pairs are set whichever variant is visible. For example, a
     * balloon replying to the logged-in user shows txtReplyMe and txtReplyMeSticker with that
     * user's name and hides both "other" labels.
     */
    private void bindReply(BalloonData replyTo, ViewHolder holder) {
        if (replyTo != null && replyTo.getUser() != null) {
            User replyToUser = replyTo.getUser();
            String userName = replyToUser.name;
            if (AppUtility.isSameUser(replyToUser, loginUser)) {
                holder.txtReplyMe.setVisibility(View.VISIBLE);
                holder.txtReplyMeSticker.setVisibility(View.VISIBLE);
                holder.txtReplyOther.setVisibility(View.GONE);
                holder.txtReplyOtherSticker.setVisibility(View.GONE);
                holder.txtReplyMe.setText(userName);
                holder.txtReplyMeSticker.setText(userName);
            } else {
                holder.txtReplyMe.setVisibility(View.GONE);
                holder.txtReplyMeSticker.setVisibility(View.GONE);
                holder.txtReplyOther.setVisibility(View.VISIBLE);
                holder.txtReplyOtherSticker.setVisibility(View.VISIBLE);
                holder.txtReplyOther.setText(userName);
                holder.txtReplyOtherSticker.setText(userName);
            }
        } else {
            hideReplyView(holder);
        }
    }

    /**
     * Used when there is no parent balloon or the parent has no user.
     */
    private void hideReplyView(ViewHolder holder) {
        holder.txtReplyMe.setVisibility(View.GONE);
        holder.txtReplyMeSticker.setVisibility(View.GONE);
        holder.txtReplyOther.setVisibility(View.GONE);
        holder.txtReplyOtherSticker.setVisibility(View.GONE);
    }

    /**
     * translate runs at once on every bind, and the retry listener calls it again with the same
     * data and view.
     */
    private void bindText(final BalloonData data, final ViewHolder holder) {
        holder.btnToggleTranslation.setLanguageId(data.getLanguageId());
        holder.btnToggleTranslation.setVisibility(
                AppUtility.isSameUser(data.getUser(), loginUser) ? View.GONE
                        : View.VISIBLE);
        holder.txtComment.setButton(holder.btnToggleTranslation,
                new TranslationToggleTextView.RetryListener() {
                    @Override
                    public void retry() {
                        translate(data, holder.txtComment);
                    }
                });
        translate(data, holder.txtComment);
    }

    /**
     * Both date views receive the same text; a null date leaves the text they held before.
     */
    private void bindDate(Date date, Context context, ViewHolder holder) {
        if (date != null) {
            String dateText = TimeUtility.getDisplayDate(date, context);
            holder.txtDate.setText(dateText);
            holder.txtDateSticker.setText(dateText);
        }
    }

    protected abstract String getTag();

    /**
     * Implemented by subclasses to fill the comment view; called on each bind and again on each
     * retry.
     */
    protected abstract void translate(final BalloonData data,
            final TranslationToggleTextView view);

    /**
     * Each field needs a matching id in item_balloon; ButterKnife binds them in the constructor
     * and fails there if a required view is absent.
     */
    public static class ViewHolder {
        @BindView(R.id.imgUserIcon)
        UserIconView imgUserIcon;
        @BindView(R.id.imgUserIconClicker)
        View imgUserIconClicker;
        @BindView(R.id.txtUserName)
        CountryTextView txtUserName;
        @BindView(R.id.user_tag_container)
        LinearLayout userTagContainer;
        @BindView(R.id.btnToggleTranslation)
        TranslationToggleButtonView btnToggleTranslation;
        @BindView(R.id.balloon)
        View balloon;
        @BindView(R.id.txtReplyMe)
        TextView txtReplyMe;
        @BindView(R.id.txtReplyOther)
        TextView txtReplyOther;
        @BindView(R.id.photo_container)
        View photoContainer;
        @BindView(R.id.imgPhoto)
        PhotoView imgPhoto;
        @BindView(R.id.imgPhotoClicker)
        View imgPhotoClicker;
        @BindView(R.id.txtComment)
        TranslationToggleTextView txtComment;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.btnReply)
        ImageButton btnReply;
        @BindView(R.id.btnMenu)
        ImageButton btnMenu;
        @BindView(R.id.balloon_sticker)
        View balloonSticker;
        @BindView(R.id.txtReplyMeSticker)
        TextView txtReplyMeSticker;
        @BindView(R.id.txtReplyOtherSticker)
        TextView txtReplyOtherSticker;
        @BindView(R.id.imgSticker)
        ImageView imgSticker;
        @BindView(R.id.sticker_info_container)
        View stickerInfoContainer;
        @BindView(R.id.btnReplySticker)
        ImageButton btnReplySticker;
        @BindView(R.id.btnMenuSticker)
        ImageButton btnMenuSticker;
        @BindView(R.id.txtDateSticker)
        TextView txtDateSticker;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        boolean translationVisibility = false;
    }

}
