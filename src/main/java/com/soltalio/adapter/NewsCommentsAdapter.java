/*
 * Renders news comments as list rows. Each row holds both a text-comment balloon and a sticker
 * balloon, and the sticker field of the comment decides which one is shown. getView reuses rows
 * through a ViewHolder kept in the view tag, binds the comment's data, then reattaches click
 * listeners for the current position. Menu and reply taps go to the ListView's item-click
 * handling, while avatar, photo and sticker taps start other activities. Text comments are
 * translated asynchronously, and the comment is stored as the text view's tag so that a late
 * result is ignored once the row shows another comment.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.StickerDetailActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.NewsComment;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.transformation.CropCircleTransformation;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.TimeUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Click handlers cast getContext() to Activity, BaseActivity and the parent to ListView, so the
 * adapter must be built with a BaseActivity and attached to a ListView.
 */
public class NewsCommentsAdapter extends ArrayAdapter<NewsComment> {

    private static final String TAG = NewsCommentsAdapter.class.getSimpleName();

    /**
     * Fetched once in the constructor and final, so a later change of login state is only seen by
     * a new adapter; it decides who counts as "me" for reply labels, reply buttons and the
     * translation button.
     */
    private final User loginUser;


    /**
     * Starts with an empty ArrayList as the backing list, so items can be added later through
     * ArrayAdapter's add methods.
     */
    public NewsCommentsAdapter(Context context) {
        this(context, new ArrayList<NewsComment>());
    }

    public NewsCommentsAdapter(Context context, List<NewsComment> objects) {
        super(context, R.layout.list_item_news_comment, objects);
        loginUser = AppUtility.getUser();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NewsComment comment = getItem(position);
        ViewHolder holder;

        // A recycled view without a holder tag is inflated again instead of being cast, so
        // getTag() is never read as a null holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_news_comment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Data is bound first and listeners after it; listeners are set again on every call
        // because they capture the position, which changes when a row is reused.
        bindData(comment, getContext(), holder);

        initListeners(holder, parent, position);

        return convertView;
    }

    private void bindData(NewsComment comment, Context context, ViewHolder holder) {
        // A null item returns without updating any view.
        if (comment == null) {
            return;
        }

        // Text and sticker comments write the author name to different views, but both use the
        // same avatar view.
        if (comment.getSticker() == null) {
            // テキストを投稿
            User user = comment.getUser();
            bindUser(user, holder, holder.txtUserName);
            bindTextComment(comment, context, holder);
        } else {
            // スタンプを投稿
            User user = comment.getUser();
            bindUser(user, holder, holder.txtUserNameSticker);
            bindStickerComment(comment, context, holder);
        }
    }

    private void bindUser(User user, ViewHolder holder, CountryTextView txtUserName) {
        // Without a user, neither the avatar nor the name view is updated.
        if (user == null) {
            return;
        }

        // A user image is loaded from its square variant with a circle crop. Without an image the
        // default drawable is set, so a reused row never keeps another user's avatar.
        if (user.image != null) {
            Picasso.with(getContext())
                    .load(user.image.square.url)
                    .noFade()
                    .transform(new CropCircleTransformation())
                    .into(holder.imgUserAvatar);
        } else {
            holder.imgUserAvatar.setImageResource(R.drawable.user_default);
        }
        txtUserName.setText(user.name);
        txtUserName.setCountry(user.residence_country_id, false);
    }

    private void bindTextComment(NewsComment comment, Context context, ViewHolder holder) {
        holder.balloonSticker.setVisibility(View.GONE);
        holder.stickerInfoContainer.setVisibility(View.GONE);

        holder.balloon.setVisibility(View.VISIBLE);

        NewsComment parentComment = comment.getParentComment();
        bindReply(parentComment, holder);

        if (comment.getImage() != null) {
            holder.photoContainer.setVisibility(View.VISIBLE);
            Picasso.with(getContext())
                    .load(comment.getImage().url)
                    .noFade()
                    .into(holder.imgPhoto);
        } else {
            // The photo container is hidden explicitly because a reused row may still show the
            // previous comment's photo.
            holder.photoContainer.setVisibility(View.GONE);
        }

        // 翻訳ボタン表示
        holder.btnToggleTranslation.setVisibility(View.VISIBLE);

        // text
        bindText(comment, context, holder);

        bindDate(comment.getCreatedAt(), context, holder);

        // 自分の投稿にはリプライさせない
        if (AppUtility.isSameUser(comment.getUser(), loginUser)) {
            holder.btnReply.setVisibility(View.GONE);
            holder.btnReplySticker.setVisibility(View.GONE);
        } else {
            holder.btnReply.setVisibility(View.VISIBLE);
            holder.btnReplySticker.setVisibility(View.VISIBLE);
        }
    }

    private void bindStickerComment(final NewsComment comment, Context context, ViewHolder holder) {
        holder.balloonSticker.setVisibility(View.VISIBLE);
        holder.stickerInfoContainer.setVisibility(View.VISIBLE);

        holder.balloon.setVisibility(View.GONE);

        NewsComment parentComment = comment.getParentComment();
        bindReply(parentComment, holder);

        // Sticker comments have no translation step; only the sticker image, the reply label and
        // the date are bound.
        Picasso.with(getContext())
                .load(comment.getSticker().getImageUrl())
                .noFade()
                .into(holder.imgSticker);

        // 翻訳ボタン隠す
        holder.btnToggleTranslation.setVisibility(View.GONE);

        bindDate(comment.getCreatedAt(), context, holder);

        // 自分の投稿にはリプライさせない
        if (AppUtility.isSameUser(comment.getUser(), loginUser)) {
            holder.btnReply.setVisibility(View.GONE);
            holder.btnReplySticker.setVisibility(View.GONE);
        } else {
            holder.btnReply.setVisibility(View.VISIBLE);
            holder.btnReplySticker.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind so that it captures the comment currently in the
        // row.
        holder.balloonSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the && order, showLoginDialog() runs on every tap. The ownership
                // check runs only when it returns false, and the sticker detail screen opens only
                // when the package is also not owned.
                if (!checkIfUserIsLoggedIn() && !AppUtility.isOwnedStickerPackage(comment.getSticker().sticker_package_id)) {
                    StickerDetailActivity.start(comment.getSticker().sticker_package_id, (BaseActivity) getContext());
                }
            }

            private boolean checkIfUserIsLoggedIn() {
                BaseActivity activity = (BaseActivity) getContext();
                RegistDialogFactory registDialogFactory = new RegistDialogFactory(activity);
                return registDialogFactory.showLoginDialog();
            }
        });
    }

    /**
     * The parent author's name goes into the "me" labels when that author is the login user,
     * otherwise into the "other" labels; the text and sticker variants are always set together.
     */
    private void bindReply(NewsComment parentComment, ViewHolder holder) {
        // A top-level comment, or a parent without a user, hides all four reply labels.
        if (parentComment == null || parentComment.getUser() == null) {
            hideReplyView(holder);
            return;
        }

        User user = parentComment.getUser();
        String name = user.name;
        if (AppUtility.isSameUser(user, loginUser)) {
            holder.txtReplyMe.setVisibility(View.VISIBLE);
            holder.txtReplyMeSticker.setVisibility(View.VISIBLE);

            holder.txtReplyOther.setVisibility(View.GONE);
            holder.txtReplyOtherSticker.setVisibility(View.GONE);

            holder.txtReplyMe.setText(name);
            holder.txtReplyMeSticker.setText(name);
        } else {
            holder.txtReplyMe.setVisibility(View.GONE);
            holder.txtReplyMeSticker.setVisibility(View.GONE);

            holder.txtReplyOther.setVisibility(View.VISIBLE);
            holder.txtReplyOtherSticker.setVisibility(View.VISIBLE);

            holder.txtReplyOther.setText(name);
            holder.txtReplyOtherSticker.setText(name);
        }
    }

    private void hideReplyView(ViewHolder holder) {
        holder.txtReplyMe.setVisibility(View.GONE);
        holder.txtReplyMeSticker.setVisibility(View.GONE);
        holder.txtReplyOther.setVisibility(View.GONE);
        holder.txtReplyOtherSticker.setVisibility(View.GONE);
    }

    private void bindDate(Date createdAt, Context context, ViewHolder holder) {
        // The date is formatted once and written to both date views; a null date leaves them
        // unchanged.
        if (createdAt != null) {
            String date = TimeUtility.getDisplayDate(createdAt, context);
            holder.txtDate.setText(date);
            holder.txtDateSticker.setText(date);
        }
    }

    /**
     * The toggle button gets the comment's language, is hidden for the user's own comments, and is
     * linked to the text view with a callback that reruns the translation.
     */
    private void bindText(NewsComment comment, Context context, ViewHolder holder) {
        // 言語設定
        holder.btnToggleTranslation.setLanguageId(comment.getLanguageId());

        // 翻訳ボタン表示
        holder.btnToggleTranslation
                .setVisibility(AppUtility.isSameUser(comment.getUser(), loginUser) ? View.GONE : View.VISIBLE);


        // The button callback calls translate again for the same comment, so toggling goes through
        // the same tag check as the first request.
        holder.txtComment.setButton(holder.btnToggleTranslation,
                () -> translate(comment, holder.txtComment));

        translate(comment, holder.txtComment);
    }

    /**
     * before() puts the original text in the view and success() the translation. For manually
     * translatable languages the original is shown again once the translation arrives. A failure
     * puts the view into its error state. A late answer is dropped once the view shows another
     * comment.
     */
    private void translate(NewsComment comment, TranslationToggleTextView view) {
        // The tag is set before the request. success and failure compare by identity against it:
        // if the row was rebound to comment B while comment A's answer was pending, the tag holds
        // B and A's result is dropped.
        view.setTag(comment);
        // テキスト翻訳
        comment.translate(new NewsComment.OnTranslateListener() {
            @Override
            public void before(String text) {
                view.setOriginalText(text);
            }

            @Override
            public void success(String text) {
                if (view.getTag() != comment) return;
                view.setTranslatedText(text);
                // 手動翻訳の言語では原文を表示
                if (LanguageUtility.isManualTranslatableLanguageId(comment.getLanguageId())) {
                    view.original();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (view.getTag() != comment) return;
                view.error();
            }
        });
    }

    private void initListeners(ViewHolder holder, ViewGroup parent, int position) {
        // Menu and reply clicks call performItemClick with the row position and id 0. The host's
        // item-click listener then tells the buttons apart by the view it receives.
        View.OnClickListener onClickListener = (v) -> ((ListView) parent).performItemClick(v, position, 0);
        holder.btnMenu.setOnClickListener(onClickListener);
        holder.btnMenuSticker.setOnClickListener(onClickListener);

        holder.btnReply.setOnClickListener(onClickListener);
        holder.btnReplySticker.setOnClickListener(onClickListener);

        // The item is looked up again at click time by the captured position, not taken from the
        // bind-time comment.
        holder.imgUserAvatarClicker.setOnClickListener(v -> {
            final NewsComment newsComment = getItem(position);
            ProfileActivity.start(getContext(), newsComment.getUser());
        });

        holder.imgPhotoClicker.setOnClickListener(v -> {
            final NewsComment newsComment = getItem(position);
            // Uses the comment's image URL and passes the bound photo view to the preview
            // activity; the image must be non-null when this is tapped.
            PhotoPreviewActivity.start((Activity)getContext(), newsComment.getImage().url, holder.imgPhoto);
        });
    }

    /**
     * One holder per inflated row, stored in its tag. The fields are split into shared views,
     * views for the text balloon and views for the sticker balloon, and ButterKnife.bind receives
     * the row in the constructor.
     */
    static class ViewHolder {

        ImageView imgUserAvatar;

        View imgUserAvatarClicker;

        CountryTextView txtUserName;

        TranslationToggleButtonView btnToggleTranslation;


        // TextComment
        View  balloon;

        TextView txtReplyMe;

        TextView txtReplyOther;

        View photoContainer;

        PhotoView imgPhoto;

        View imgPhotoClicker;

        TranslationToggleTextView txtComment;

        TextView txtDate;

        ImageButton btnReply;

        ImageButton btnMenu;

        // Sticker
        View balloonSticker;

        CountryTextView txtUserNameSticker;

        TextView txtReplyMeSticker;

        TextView txtReplyOtherSticker;


        ImageView imgSticker;

        View stickerInfoContainer;

        ImageButton btnReplySticker;

        ImageButton btnMenuSticker;

        TextView txtDateSticker;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
