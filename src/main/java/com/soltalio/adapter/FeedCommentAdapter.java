/*
 * Shows the comments of one timeline thread as list rows and wires each row's buttons. getView
 * gets a row and its holder, fills in the author, and picks one display type per comment, with
 * gift before sticker before photo before text. It then sets listeners using the same type tests.
 * The chosen type decides which balloon is shown and which date, reply-label, reply-button and
 * menu views of the holder are written. Images load through Glide and translations through the
 * comment itself, and their late callbacks check a tag on the view before writing. Click handlers
 * reach fragments through the context's support fragment manager, so the context must be a
 * BaseActivity.
 */
package com.soltalio.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.request.RequestListener;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.load.DataSource;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;
import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineComment;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.fragments.CommentOptionsFragment;
import com.soltalio.fragments.GiftPickerFragment;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.io.File;
import java.util.List;

/**
 * ArrayAdapter keeps the list given to the constructor as its items. getView inflates
 * item_feed_comment itself rather than relying on the layout passed to super.
 */
public class FeedCommentAdapter extends ArrayAdapter<TimelineComment> {
    /**
     * Log tag for the exception caught when the comment options dialog cannot be shown.
     */
    public static final String TAG = FeedCommentAdapter.class.getSimpleName();

    /**
     * Display kind of one comment row, chosen in initCommentData. PHOTO and TEXT share the main
     * balloon with its reply, date and menu views, while STICKER and GIFT each use their own set.
     */
    public enum COMMENT_TYPE {
        PHOTO,
        STICKER,
        GIFT,
        TEXT;
    }

    /**
     * One holder per inflated row, kept as the row's tag. Its fields fall into three groups, for
     * the main, sticker and gift balloons, and switchVisibility shows only the balloon of the
     * current type.
     */
    public static class ViewHolder {
        @BindView(R.id.timeline_comment_list_item_root)
        public View root;
        @BindView(R.id.img_user_avatar)
        public UserIconView imgUserAvatar;
        @BindView(R.id.img_user_avatar_clicker)
        public View imgUserAvatarClicker;
        @BindView(R.id.txt_comment_date) public TextView txtCommentDate;
        @BindView(R.id.txt_user_name)
        public CountryTextView txtUserName;
        @BindView(R.id.balloon) public RelativeLayout balloon;
        @BindView(R.id.img_comment_photo)
        public PhotoView imgCommentPhoto;
        @BindView(R.id.img_comment_photo_clicker)
        public View imgCommentPhotoClicker;
        @BindView(R.id.txt_reply_me) public TextView txtReplyMe;
        @BindView(R.id.txt_reply_other) public TextView txtReplyOther;
        @BindView(R.id.txt_comment) public TranslationToggleTextView txtComment;
        @BindView(R.id.btn_reply) public ImageButton replyButton;
        @BindView(R.id.btn_toggle_translation)
        public TranslationToggleButtonView btnToggleTranslation;
        @BindView(R.id.btn_submenu) public ImageButton imgReport;
        @BindView(R.id.balloon_sticker) public View balloonSticker;
        @BindView(R.id.img_comment_sticker) public ImageView imgCommentSticker;
        @BindView(R.id.reply_sticker_layout) public View replyStickerLayout;
        @BindView(R.id.txt_reply_me_sticker) public TextView txtReplyMeSticker;
        @BindView(R.id.txt_reply_other_sticker) public TextView txtReplyOtherSticker;
        @BindView(R.id.btn_submenu_sticker) public ImageButton imgReportSticker;
        @BindView(R.id.btn_reply_sticker) public ImageButton replyButtonSticker;
        @BindView(R.id.txt_comment_date_sticker) public TextView txtCommentDateSticker;
        @BindView(R.id.img_comment_gift) public ImageView imgCommentGift;
        @BindView(R.id.btn_submenu_gift) public ImageButton imgReportGift;
        @BindView(R.id.btn_reply_gift) public ImageButton btnReplyGift;
        @BindView(R.id.txt_comment_date_gift) public TextView txtCommentDateGift;
        @BindView(R.id.balloon_gift) public RelativeLayout balloonGift;
        @BindView(R.id.txt_gift_count) public TextView txtGiftCount;
        @BindView(R.id.txt_gift_point) public TextView txtGiftPoint;
        @BindView(R.id.reply_gift_layout) public View replyGiftLayout;
        @BindView(R.id.txt_reply_me_gift) public TextView txtReplyMeGift;
        @BindView(R.id.txt_reply_other_gift) public TextView txtReplyOtherGift;
        @BindView(R.id.img_triangle) public ImageView imageTriangle;

        /**
         * Fills every annotated field from view, so the row must be inflated from a layout
         * containing all of these ids.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * When the holder is finalized, this drops the drawables of the avatar icon, the name's
         * compound drawables, the photo, the reply button and the menu button. super.finalize runs
         * first, and the clearing sits in finally so it still happens if that throws. Each field
         * is null-checked first, and the sticker and gift images are not touched.
         */
        @Override
        public void finalize() throws Throwable {
            try {
                super.finalize();
            } finally {
                if (imgUserAvatar != null) {
                    imgUserAvatar.getIconImageView().setImageDrawable(null);
                }
                if (txtUserName != null) {
                    txtUserName.setCompoundDrawables(null, null, null, null);
                }
                if (imgCommentPhoto != null) {
                    imgCommentPhoto.setImageDrawable(null);
                }
                if (replyButton != null) {
                    replyButton.setImageDrawable(null);
                }
                if (imgReport != null) {
                    imgReport.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * Thread whose comments are listed; its author counts as an owner of every comment in
     * checkIfOwnPost.
     */
    public final TimelineThread thread;
    /**
     * Passed to CommentOptionsFragment when a comment's menu button is tapped.
     */
    public final Fragment parentFragment;
    /**
     * Same context given to super. It is used directly for the gift file download and, cast to
     * BaseActivity, to show the options dialog.
     */
    public Context context;
    /**
     * Read once in the constructor. A null value hides every reply button and makes checkIfOwnPost
     * return false.
     */
    public final User loginUser;
    /**
     * Handed to comment.translate for each translation this adapter starts.
     */
    public final CompositeDisposable compositeDisposable;

    public FeedCommentAdapter(Context context, List<TimelineComment> objects, TimelineThread thread,
                              Fragment fragment, CompositeDisposable compositeDisposable) {
        super(context, R.layout.item_feed_comment, objects);
        this.thread = thread;
        this.parentFragment = fragment;
        this.context = context;
        // Snapshot of the logged-in user; a login or logout after construction is not seen by this
        // adapter.
        loginUser = AppUtility.getUser();
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Order matters here. switchVisibility shows the right balloon and starts translation, then
     * the reply label and date are written into the views of the same type, and only then is the
     * type's content loaded and its own reply button shown or hidden. For example, a GIFT comment
     * writes txtCommentDateGift and btnReplyGift and leaves the main reply button untouched.
     */
    private void bindDataByCommentType(COMMENT_TYPE type, TimelineComment comment, ViewHolder holder) {
        switchVisibility(type, comment, holder);

        checkReplyTextVisibility(type, comment, holder);

        renderTextCommentDate(type, comment, holder);

        switch (type) {
            case PHOTO: {
                renderPhotoContents(comment, holder);
                renderReplyButton(holder.replyButton, comment);
                break;
            }
            case STICKER: {
                renderStickerContents(comment, holder);
                renderReplyButton(holder.replyButtonSticker, comment);
                break;
            }
            case GIFT: {
                renderGiftContents(comment, holder);
                renderReplyButton(holder.btnReplyGift, comment);
                break;
            }
            // TEXT has no media to load; its text was already set up by the translate call in
            // switchVisibility.
            case TEXT: {
                renderReplyButton(holder.replyButton, comment);
                break;
            }
            // Not reachable with the four current values. A value added to COMMENT_TYPE must be
            // handled here and in switchVisibility, or rows of that type throw.
            default: {
                throw new IllegalArgumentException("Type: " + type + " is not supported.");
            }
        }
    }

    /**
     * True when the logged-in user wrote the comment or owns the thread, compared by id; always
     * false with no login. Example: login id 7, comment author 3 and thread author 7 give true.
     * comment.user and thread.user must be non-null whenever someone is logged in.
     */
    private boolean checkIfOwnPost(TimelineComment comment) {
        boolean ownPost = false;
        if (loginUser != null) {
            boolean ownComment = comment.user.id == loginUser.id;
            boolean ownThread = thread.user.id == loginUser.id;
            ownPost = ownComment || ownThread;
        }
        return ownPost;
    }

    /**
     * Shows at most one of the two reply labels, naming the author of the replied-to comment. The
     * "me" label is used when that author equals loginUser, otherwise the "other" label. STICKER
     * and GIFT use their own label pair, while TEXT and PHOTO fall through to the main pair.
     */
    private void checkReplyTextVisibility(COMMENT_TYPE type, TimelineComment comment, ViewHolder holder) {
        final TextView meView;
        final TextView otherView;

        switch (type) {
            case STICKER: {
                meView = holder.txtReplyMeSticker;
                otherView = holder.txtReplyOtherSticker;
                break;
            }
            case GIFT: {
                meView = holder.txtReplyMeGift;
                otherView = holder.txtReplyOtherGift;
                break;
            }
            default: {
                meView = holder.txtReplyMe;
                otherView = holder.txtReplyOther;
                break;
            }
        }

        if (comment.parent_comment != null && comment.parent_comment.user != null) {
            if (comment.parent_comment.user.equals(loginUser)) {
                meView.setVisibility(View.VISIBLE);
                otherView.setVisibility(View.GONE);
                meView.setText(TextUtility.decodeCharacters(comment.parent_comment.user.name));
            } else {
                otherView.setVisibility(View.VISIBLE);
                meView.setVisibility(View.GONE);
                otherView.setText(TextUtility.decodeCharacters(comment.parent_comment.user.name));
            }

            // Both the sticker and the gift reply containers are set for every reply, so a
            // recycled row that last held the other type does not keep its container showing.
            switch (type) {
                case STICKER: {
                    holder.replyStickerLayout.setVisibility(View.VISIBLE);
                    holder.replyGiftLayout.setVisibility(View.GONE);
                    break;
                }
                case GIFT: {
                    holder.replyStickerLayout.setVisibility(View.GONE);
                    holder.replyGiftLayout.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    holder.replyStickerLayout.setVisibility(View.GONE);
                    holder.replyGiftLayout.setVisibility(View.GONE);
                    break;
                }
            }
        } else {
            // With no parent comment, or a parent without an author, every reply label and both
            // containers are hidden.
            meView.setVisibility(View.GONE);
            otherView.setVisibility(View.GONE);
            holder.replyStickerLayout.setVisibility(View.GONE);
            holder.replyGiftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removes fragment and runs pending transactions at once, so the removal is finished when this
     * returns. A null fragment does nothing, and getContext() must be a BaseActivity.
     */
    private void closeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = ((BaseActivity) getContext()).getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            ((BaseActivity) getContext()).getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Only the fragment in the gift_picker container is closed. It is looked up on each call, so a
     * picker opened after the row was bound is still found.
     */
    private void closePickerFooters() {
        Fragment giftPicker = ((BaseActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.gift_picker);
        closeFragment(giftPicker);
    }

    /**
     * Picks one type per comment by priority: gift, then sticker, then photos, then text. Example:
     * a comment with a sticker URL and two photos is shown as STICKER, and its photos are not
     * shown. A sticker counts only when the sticker, its image and the image URL are all non-null.
     */
    private void initCommentData(final TimelineComment comment, final ViewHolder holder, final int position) {
        final boolean hasPhotos = comment.photos != null && !comment.photos.isEmpty();
        final boolean hasSticker = comment.sticker != null && comment.sticker.image != null && comment.sticker.image.url != null;
        final boolean hasGift = comment.getGift() != null;

        if (hasGift) {
            bindDataByCommentType(COMMENT_TYPE.GIFT, comment, holder);
        } else if (hasSticker) {
            bindDataByCommentType(COMMENT_TYPE.STICKER, comment, holder);
        } else if (hasPhotos) {
            bindDataByCommentType(COMMENT_TYPE.PHOTO, comment, holder);
        } else {
            bindDataByCommentType(COMMENT_TYPE.TEXT, comment, holder);
        }
    }

    /**
     * Recomputes hasSticker and hasGift with the same tests as initCommentData, so listeners land
     * on the buttons of the type actually shown. A change to one test must be mirrored in the
     * other.
     */
    private void initListeners(final ViewHolder holder, final int position, final TimelineComment comment) {
        final boolean hasSticker = comment.sticker != null && comment.sticker.image != null && comment.sticker.image.url != null;
        final boolean hasGift = comment.getGift() != null;

        // Tapping the row anywhere not taken by a child's own click listener closes the gift
        // picker.
        holder.root.setOnClickListener(v -> closePickerFooters());
        initializeReplyButton(holder, comment, hasSticker, hasGift);
        initializeAvatarClickListener(holder, comment);

        // PHOTO and TEXT rows both get the photo listener; for TEXT rows, switchVisibility hides
        // the clicker.
        if (!hasSticker && !hasGift) {
            initializePhotoClickListener(holder, comment);
        }

        // Only comments with a positive id get a menu. Otherwise the listener on the type's menu
        // button is cleared, so a recycled row does not keep the previous comment's handler.
        if (comment.id > 0) {
            ImageButton reportButton = hasGift ? holder.imgReportGift : hasSticker ? holder.imgReportSticker : holder.imgReport;
            reportButton.setOnClickListener(v -> {
                RegistDialogFactory registDialogFactory = new RegistDialogFactory((BaseActivity) getContext());
                // When showLoginDialog returns true, the options dialog is not opened.
                if (registDialogFactory.showLoginDialog()) {
                    return;
                }
                // Any exception while building or showing the dialog is logged under TAG and not
                // rethrown.
                try {
                    CommentOptionsFragment fragment = CommentOptionsFragment.newInstance(
                            checkIfOwnPost(comment),
                            comment,
                            parentFragment);
                    fragment.show(((BaseActivity) context).getSupportFragmentManager(), "Report Confirm Dialog");
                } catch (Exception ex) {
                    Log.e(TAG, ex.toString());
                }
            });
        } else {
            (hasGift ? holder.imgReportGift : hasSticker ? holder.imgReportSticker : holder.imgReport).setOnClickListener(null);
        }

        if (hasGift) {
            holder.imgCommentGift.setOnClickListener(v -> {
                // Reacts only once renderGiftContents has set an APNGDrawable, so taps made before
                // the gift file arrives do nothing.
                if (holder.imgCommentGift.getDrawable() instanceof APNGDrawable) {
                    FrameAnimationDrawable animation = (APNGDrawable) holder.imgCommentGift.getDrawable();
                    animation.reset();
                    animation.start();
                }
            });
        }
    }

    private void initUserData(TimelineComment comment, ViewHolder holder) {
        if (comment.user != null) {
            holder.imgUserAvatar.setUser(comment.user);

            if (comment.user.name != null) {
                holder.txtUserName.setText(TextUtility.decodeCharacters(comment.user.name));
            }

            if (comment.user.residence_country_id != null) {
                holder.txtUserName.setCountry(comment.user.residence_country_id, false);
            }
        }
    }

    private void initializeAvatarClickListener(ViewHolder holder, TimelineComment comment) {
        holder.imgUserAvatarClicker.setOnClickListener(v -> ProfileActivity.start(getContext(), comment.user));
    }

    private void initializePhotoClickListener(ViewHolder holder, TimelineComment comment) {
        holder.imgCommentPhotoClicker.setOnClickListener(v -> {
            View parent = (View) v.getParent();
            ImageView imageView = parent.findViewById(R.id.img_comment_photo);
            PhotoPreviewActivity.start((Activity) getContext(), comment.photos.get(0).image.url, imageView);
        });
    }

    /**
     * Stores the comment as the button's tag and reads it back on click, so the handler always
     * acts on the comment bound last to this button. The reply target goes to the chat footer and,
     * when it is added, to the gift picker; either or both may receive it.
     */
    private void initializeReplyButton(ViewHolder holder, TimelineComment comment,
                                       boolean hasSticker, boolean hasGift) {
        ImageButton replyBtn = hasGift ? holder.btnReplyGift : hasSticker ? holder.replyButtonSticker : holder.replyButton;
        replyBtn.setTag(comment);
        replyBtn.setOnClickListener((view) -> {
            final TimelineComment targetCommentByTag = (TimelineComment) view.getTag();

            if (targetCommentByTag == null) {
                return;
            }

            CommentFooterFragment footerFragment = (CommentFooterFragment)((BaseActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.chat_footer);

            if (footerFragment != null) {
                footerFragment.attachReply(targetCommentByTag.id, targetCommentByTag.user);
            }

            Fragment giftPickerFragment = ((BaseActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.gift_picker);
            if (giftPickerFragment != null && giftPickerFragment instanceof GiftPickerFragment && giftPickerFragment.isAdded()) {
                ((GiftPickerFragment) giftPickerFragment).attachReply(targetCommentByTag.id, targetCommentByTag.user);
            }
        });
    }

    /**
     * Hides the view with id loading found under view's parent. A null view does nothing, and view
     * must already sit in a ViewGroup.
     */
    private void removeProgressBar(View view) {
        if (view == null) return;

        ViewGroup parent = (ViewGroup) view.getParent();
        FrameLayout progressBar = parent.findViewById(R.id.loading);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads the gift image as a file with submit rather than into the ImageView, then builds
     * an APNGDrawable from it on the main thread. The URL object is stored as a tag on the gift
     * view before the request, and the callback compares by reference. If the row is rebound to
     * another gift in the meantime, the older result is dropped. Returning true from
     * onResourceReady tells Glide the result is handled.
     */
    private void renderGiftContents(TimelineComment comment, ViewHolder holder) {
        final Object giftUrl = comment.getGift().getImage().url;
        holder.imgCommentGift.setTag(R.id.img_comment_gift, giftUrl);
        Glide.with(context).asFile().load(comment.getGift().getImage().url).addListener(new RequestListener<File>() {
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean firstResource) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (holder.imgCommentGift.getTag(R.id.img_comment_gift) != giftUrl) {
                        return;
                    }
                    FrameAnimationDrawable p00Animation = APNGDrawable.fromFile(resource.getAbsolutePath());
                    // The animation loops at most 5 times; tapping the gift replays it through the
                    // listener set in initListeners.
                    p00Animation.setLoopLimit(5);
                    holder.imgCommentGift.setImageDrawable(p00Animation);
                });
                return true;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // Returning false lets Glide run its default failure handling.
                return false;
            }
        }).submit();

        comment.setGiftAutomaticAnimation(false);

        holder.txtGiftPoint.setText(getContext().getString(R.string.point_menu_purchase_item, String.valueOf(comment.getGift().getPoint())));

        // The count badge is hidden for a count of 1 or less, uses the accent background for 2 to
        // 99, and uses the red balloon from 100 up. Example: a count of 150 shows the x_num text
        // with "150" on the red balloon.
        if (comment.getGift().getCount() > 1) {
            holder.txtGiftCount.setVisibility(View.VISIBLE);
            holder.txtGiftCount.setText(getContext().getString(R.string.x_num, String.valueOf(comment.getGift().getCount())));

            if (comment.getGift().getCount() >= 100) {
                AppUtility.setBackgroundDrawable(getContext(), R.drawable.img_gift_red_balloon, holder.txtGiftCount);
            } else {
                AppUtility.setBackgroundDrawable(getContext(), R.drawable.bg_accent500_stroke_white_2dp_radius_14dp, holder.txtGiftCount);
            }
        } else {
            holder.txtGiftCount.setVisibility(View.GONE);
        }
    }

    /**
     * Loads only the first photo, so photos must be non-empty, which initCommentData ensures for
     * PHOTO. The photo views are made visible here because TEXT binding hides them. Both callbacks
     * hide the loading view on the main thread and return false, so Glide still puts the image or
     * its error drawable into imgCommentPhoto.
     */
    private void renderPhotoContents(TimelineComment comment, ViewHolder holder) {
        holder.imgCommentPhoto.setVisibility(View.VISIBLE);
        holder.imgCommentPhotoClicker.setVisibility(View.VISIBLE);

        Glide
                .with(getContext())
                .load(comment.photos.get(0).image.url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (holder != null) {
                                removeProgressBar(holder.imgCommentPhoto);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (holder != null) {
                                removeProgressBar(holder.imgCommentPhoto);
                            }
                        });
                        return false;
                    }
                })
                .into(holder.imgCommentPhoto);
    }

    /**
     * The button is shown only when someone is logged in and the comment's author id differs from
     * the login id. Example: login id 5 with author 5 hides it, and no login hides it too.
     * comment.user must be non-null while logged in.
     */
    private void renderReplyButton(ImageButton button, TimelineComment comment) {
        boolean visible = loginUser != null && comment.user.id != loginUser.id;

        button.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Same loading as the photo path, with the sticker URL going into imgCommentSticker;
     * visibility comes from switchVisibility.
     */
    private void renderStickerContents(TimelineComment comment, ViewHolder holder) {
        Glide
                .with(getContext())
                .load(comment.sticker.image.url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (holder != null) {
                                removeProgressBar(holder.imgCommentSticker);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (holder != null) {
                                removeProgressBar(holder.imgCommentSticker);
                            }
                        });
                        return false;
                    }
                })
                .into(holder.imgCommentSticker);
    }

    /**
     * Writes the display date into the date view of the type. With a null created_at, the view
     * keeps its previous text.
     */
    private void renderTextCommentDate(COMMENT_TYPE type, TimelineComment comment, ViewHolder holder) {
        if (comment.created_at != null) {
            TextView commentDateView = type.equals(COMMENT_TYPE.STICKER)
                    ? holder.txtCommentDateSticker
                    : type.equals(COMMENT_TYPE.GIFT) ? holder.txtCommentDateGift : holder.txtCommentDate;
            commentDateView.setText(TimeUtility.getDisplayDate(comment.created_at, getContext()));
        }
    }

    /**
     * Shows exactly one of the three balloons. PHOTO and TEXT also show the text and the triangle,
     * link the translation button and start translation right away. STICKER and GIFT hide the text
     * and the button and make the triangle INVISIBLE, which keeps its layout space.
     */
    private void switchVisibility(COMMENT_TYPE type, TimelineComment comment, ViewHolder holder) {
        switch (type) {
            case PHOTO: {
                holder.balloon.setVisibility(View.VISIBLE);
                holder.balloonSticker.setVisibility(View.GONE);
                holder.balloonGift.setVisibility(View.GONE);
                holder.txtComment.setVisibility(View.VISIBLE);
                holder.imageTriangle.setVisibility(View.VISIBLE);
                holder.btnToggleTranslation.setVisibility(View.VISIBLE);
                holder.btnToggleTranslation.setLanguageId(comment.language_id);
                // Hidden when AppUtility.isSameUser reports the author as loginUser.
                holder.btnToggleTranslation.setVisibility(AppUtility.isSameUser(comment.user, loginUser) ? View.GONE : View.VISIBLE);
                // The button's callback runs translate again for the same comment and view.
                holder.txtComment.setButton(holder.btnToggleTranslation, () -> translate(comment, holder.txtComment));

                translate(comment, holder.txtComment);
                break;
            }
            case STICKER: {
                holder.balloonSticker.setVisibility(View.VISIBLE);
                holder.balloonGift.setVisibility(View.GONE);
                holder.balloon.setVisibility(View.GONE);
                holder.txtComment.setVisibility(View.GONE);
                holder.btnToggleTranslation.setVisibility(View.GONE);
                holder.imageTriangle.setVisibility(View.INVISIBLE);
                break;
            }
            case GIFT: {
                holder.balloonGift.setVisibility(View.VISIBLE);
                holder.balloonSticker.setVisibility(View.GONE);
                holder.balloon.setVisibility(View.GONE);
                holder.txtComment.setVisibility(View.GONE);
                holder.btnToggleTranslation.setVisibility(View.GONE);
                holder.imageTriangle.setVisibility(View.INVISIBLE);
                break;
            }
            case TEXT: {
                holder.balloon.setVisibility(View.VISIBLE);
                holder.balloonSticker.setVisibility(View.GONE);
                holder.balloonGift.setVisibility(View.GONE);
                // TEXT hides the photo views, which renderPhotoContents shows only for PHOTO.
                holder.imgCommentPhoto.setVisibility(View.GONE);
                holder.imgCommentPhotoClicker.setVisibility(View.GONE);
                holder.txtComment.setVisibility(View.VISIBLE);
                holder.imageTriangle.setVisibility(View.VISIBLE);
                holder.btnToggleTranslation.setVisibility(View.VISIBLE);
                holder.btnToggleTranslation.setLanguageId(comment.language_id);
                holder.btnToggleTranslation.setVisibility(AppUtility.isSameUser(comment.user, loginUser) ? View.GONE : View.VISIBLE);
                holder.txtComment.setButton(holder.btnToggleTranslation, () -> translate(comment, holder.txtComment));

                translate(comment, holder.txtComment);
                break;
            }
            default: {
                throw new IllegalArgumentException("Type: " + type + " is not supported.");
            }
        }
    }

    /**
     * Runs against compositeDisposable. For language ids that LanguageUtility reports as manually
     * translatable, original() is called right after the translated text is set. A late answer is
     * dropped once the view shows another comment.
     */
    private void translate(TimelineComment comment, TranslationToggleTextView txtComment) {
        // failure and success compare this tag by reference, so even an equal but different
        // comment object bound to the view makes them return. before has no such check.
        txtComment.setTag(comment);
        comment.translate(new TimelineComment.OnTranslateListener() {
            @Override
            public void before(String originalText) {
                txtComment.setOriginalText(originalText);
            }

            @Override
            public void failure(Throwable e) {
                if (txtComment.getTag() != comment) return;
                txtComment.error();
            }

            @Override
            public void success(String translatedText) {
                if (txtComment.getTag() != comment) return;
                txtComment.setTranslatedText(translatedText);
                if (LanguageUtility.isManualTranslatableLanguageId(comment.language_id)) {
                    txtComment.original();
                }
            }
        }, compositeDisposable);
    }

    /**
     * A new row gets a fresh holder stored as its tag, while a reused row takes its holder from
     * the tag. Each bind then sets the user, the content and finally the listeners.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feed_comment, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Rows that showed a photo are not reused; a fresh row is inflated instead.
            if (holder.imgCommentPhoto.getVisibility() == View.VISIBLE) {
                convertView = inflater.inflate(R.layout.item_feed_comment, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        }

        // A null item returns the row without rebinding it.
        TimelineComment comment = getItem(position);
        if (comment != null) {
            initUserData(comment, holder);
            initCommentData(comment, holder, position);
            initListeners(holder, position, comment);
        }

        return convertView;
    }
}
