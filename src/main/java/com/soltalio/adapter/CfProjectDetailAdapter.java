/*
 * Fills a list of project detail rows of six kinds: body title, text and image blocks,
 * recommendations, groups of timeline threads and payments. getItemViewType maps each item's
 * CfItemType to a view type, so ListView recycles rows only within one kind. getView then asks
 * prepareView for an inflated or reused row with its tagged holder and hands both to the binder
 * for that kind. Holders are filled by ButterKnife through the companion _ViewBinding classes. The
 * project and the two listeners are set after construction and read during binding; country
 * lookups, translations and the payment view register their async work in the CompositeDisposable
 * given at construction.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.os.Build;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.Glide;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.UserDreamTimelineThreadListActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContentBodyItem;
import com.soltalio.data.CfProjectItem;
import com.soltalio.data.CfItemType;
import com.soltalio.data.CfProjectRecommendation;
import com.soltalio.data.CfProjectTimelineThreadGroup;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.ui.CFPaymentView;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;

import java.util.List;

/**
 * getCount and getItem come from ArrayAdapter over the passed list; this class replaces only how
 * rows are typed and built.
 */
public class CfProjectDetailAdapter extends ArrayAdapter<CfProjectItem> {
    public static final String TAG = CfProjectDetailAdapter.class.getSimpleName();

    /**
     * View types must run from 0 to getViewTypeCount() - 1, so each constant is the previous one
     * plus one: title 0, text 1, image 2, recommendation 3, timeline threads 4, payment 5.
     */
    public static final int VIEW_TYPE_BODY_TITLE = 0;
    public static final int VIEW_TYPE_BODY_TEXT = VIEW_TYPE_BODY_TITLE + 1;
    public static final int VIEW_TYPE_BODY_IMAGE = VIEW_TYPE_BODY_TEXT + 1;
    public static final int VIEW_TYPE_RECOMMENDATION = VIEW_TYPE_BODY_IMAGE + 1;
    public static final int VIEW_TYPE_TIMELINE_THREADS = VIEW_TYPE_RECOMMENDATION + 1;
    public static final int VIEW_TYPE_PAYMENT = VIEW_TYPE_TIMELINE_THREADS + 1;
    /**
     * Six types in total; ListView keeps a separate pool of recycled rows for each one.
     */
    public static final int VIEW_TYPES_COUNT = VIEW_TYPE_PAYMENT + 1;

    /**
     * Handed to country lookups, translations and the payment view so their subscriptions land in
     * the caller's container; the adapter itself never disposes it.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * Notified when a see-more button is tapped. It may stay null, in which case the tap only
     * clears the item's flag.
     */
    public CfProjectDetailActivity.ContentListener contentListener;
    /**
     * Receives taps on payment rows and on their thanks-message view; while null, those taps do
     * nothing.
     */
    public OnPaymentItemClickListener listener;

    /**
     * Must be set through setProject before any timeline-thread or payment row is bound, since
     * those binders dereference it without a null check.
     */
    public CfProject project;

    /**
     * The layout id only serves ArrayAdapter's own getView, which this class overrides, so it has
     * no effect on the rows shown.
     */
    public CfProjectDetailAdapter(Context context, List<CfProjectItem> objects, CompositeDisposable compositeDisposable) {
        super(context, R.layout.item_cf_project_detail_body_image, objects);
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        CfProjectItem item = getItem(position);
        CfItemType itemType = item.getItemType();
        switch (itemType) {
            case BODY_TITLE:
                return VIEW_TYPE_BODY_TITLE;
            case BODY_TEXT:
                return VIEW_TYPE_BODY_TEXT;
            case BODY_IMAGE:
                return VIEW_TYPE_BODY_IMAGE;
            case RECOMMENDATION:
                return VIEW_TYPE_RECOMMENDATION;
            case TIMELINE_THREADS:
                return VIEW_TYPE_TIMELINE_THREADS;
            case PAYMENT:
                return VIEW_TYPE_PAYMENT;
        }

        // Any CfItemType without a case yields -1, the value ListView treats as
        // ITEM_VIEW_TYPE_IGNORE, so such rows are never recycled.
        return -1;
    }

    /**
     * Dispatches on the item's type, casts the item to its concrete class and lets prepareView
     * supply the row. For a type with no case, convertView is returned as it came in, possibly
     * null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = convertView;
        CfProjectItem item = getItem(position);
        CfItemType itemType = item.getItemType();
        switch (itemType) {
            case BODY_TITLE: {
                // Example: a BODY_TITLE item gets view type 0, so any convertView handed back for
                // it was built by this same case and carries a BodyTitleViewHolder tag.
                Pair<BodyTitleViewHolder, View> pair = prepareView(BodyTitleViewHolder.class, R.layout.item_cf_project_detail_body_title, convertView, parent);
                bindBodyTitle(pair.first, (CfProjectContentBodyItem) item);
                resultView = pair.second;
                break;
            }
            case BODY_TEXT: {
                Pair<BodyTextViewHolder, View> pair = prepareView(BodyTextViewHolder.class, R.layout.item_cf_project_detail_body_text, convertView, parent);
                bindBodyText(pair.first, (CfProjectContentBodyItem) item);
                resultView = pair.second;
                break;
            }
            case BODY_IMAGE: {
                Pair<BodyImageViewHolder, View> pair = prepareView(BodyImageViewHolder.class, R.layout.item_cf_project_detail_body_image, convertView, parent);
                bindBodyImage(pair.first, (CfProjectContentBodyItem) item);
                resultView = pair.second;
                break;
            }
            case RECOMMENDATION: {
                Pair<RecommendationViewHolder, View> pair = prepareView(RecommendationViewHolder.class, R.layout.item_cf_project_detail_recommendation, convertView, parent);
                bindRecommendation(pair.first, (CfProjectRecommendation) item);
                resultView = pair.second;
                break;
            }
            case TIMELINE_THREADS: {
                Pair<TimelineThreadsViewHolder, View> pair = prepareView(TimelineThreadsViewHolder.class, R.layout.item_cf_project_detail_timeline_threads, convertView, parent);
                bindTimelineThreads(pair.first, (CfProjectTimelineThreadGroup) item);
                resultView = pair.second;
                break;
            }
            case PAYMENT: {
                Pair<PaymentViewHolder, View> pair = prepareView(PaymentViewHolder.class, R.layout.item_cf_project_detail_payment, convertView, parent);
                bindPayment(pair.first, (CfPayment) item);
                resultView = pair.second;
                break;
            }
        }

        return resultView;
    }

    /**
     * Reuses convertView only when it carries a holder tag. Otherwise it inflates the layout
     * without attaching it to parent, since the list adds the row itself, then creates the holder
     * by reflection, binds its fields and tags the view.
     */
    private <T extends ViewHolder> Pair<T, View> prepareView(Class<T> viewHolderType, int layout, View convertView, ViewGroup parent) {
        T viewHolder = null;
        View view = convertView;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            try {
                // newInstance needs an accessible no-argument constructor, which the static nested
                // holders get implicitly. On either exception the trace is printed and the
                // returned pair holds a null holder.
                viewHolder = viewHolderType.newInstance();
                viewHolder.inject(view);
                view.setTag(viewHolder);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        else {
            // Relies on per-type recycling: a tag of another holder class would make the cast
            // throw ClassCastException.
            viewHolder = viewHolderType.cast(view.getTag());
        }
        return new Pair<>(viewHolder, view);
    }

    /**
     * The shared see-more handling runs first, then the item's content becomes the heading text.
     */
    private void bindBodyTitle(final BodyTitleViewHolder viewHolder, CfProjectContentBodyItem item) {
        bindBodyItem(viewHolder, item);
        viewHolder.titleTextView.setText(item.getContent());
    }

    private void bindBodyText(final BodyTextViewHolder viewHolder, CfProjectContentBodyItem item) {
        bindBodyItem(viewHolder, item);
        viewHolder.textTextView.setText(item.getContent());

        // setJustificationMode exists only from API 26 (O); older devices skip it and keep the
        // default alignment.
        int api = android.os.Build.VERSION.SDK_INT;
        if (api >= Build.VERSION_CODES.O) {
            viewHolder.textTextView.setJustificationMode(1);
        }
    }

    private void bindBodyImage(BodyImageViewHolder viewHolder, CfProjectContentBodyItem item) {
        bindBodyItem(viewHolder, item);

        viewHolder.imagePhotoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        viewHolder.imagePhotoView.setAdjustViewBounds(true);
        // The item's content string doubles as the accessibility description of the image.
        viewHolder.imagePhotoView.setContentDescription(item.getContent());
        viewHolder.imagePhotoView.setImageRatio(item.getImageRatio());
        // Glide is tied to the adapter's context, and loading into a recycled PhotoView replaces
        // the request made for that view's previous item.
        Glide.
                with(getContext())
                .load(item.getImageUrl())
                .into(viewHolder.imagePhotoView);
    }

    /**
     * Only the item flagged as the last summary item shows the see-more button. Tapping it clears
     * that flag, so the button is gone after the next bind, and asks the content listener for more
     * content.
     */
    private void bindBodyItem(final BodyItemViewHolder viewHolder, CfProjectContentBodyItem item) {
        if (item.isLastSummaryItem()) {
            viewHolder.seeMoreButton.setVisibility(View.VISIBLE);
            viewHolder.seeMoreButton.setOnClickListener(v -> {
                item.unsetLastSummaryItem();
                if (contentListener != null) {
                    contentListener.onSeeMoreContent();
                }
            });
        }
        else {
            // A recycled row may still show the button from an earlier item, so it is hidden here.
            // Its old click listener stays attached but cannot be reached while the button is
            // GONE.
            viewHolder.seeMoreButton.setVisibility(View.GONE);
        }
    }

    /**
     * The first recommendation carries the section title and 16dp vertical padding; later ones
     * drop the title and use 8dp, so the recommendations read as one titled group.
     */
    private void bindRecommendation(final RecommendationViewHolder viewHolder, CfProjectRecommendation item) {
        if (item.isFirstItem()) {
            // getDimension returns pixels as a float and the cast truncates; for example, 16dp at
            // a density of 1.33125 is 21.3px and is set as 21.
            int spacing = (int) getContext().getResources().getDimension(R.dimen.spacing_16dp);
            viewHolder.rootContainer.setPadding(0, spacing, 0, spacing);
            viewHolder.titleContainer.setVisibility(View.VISIBLE);
        } else {
            int spacing = (int) getContext().getResources().getDimension(R.dimen.spacing_8dp);
            viewHolder.rootContainer.setPadding(0, spacing, 0, spacing);
            viewHolder.titleContainer.setVisibility(View.GONE);
        }

        final User user = item.getUser();

        viewHolder.userIconView.setUser(user);
        viewHolder.userIconView.setOnClickListener(v -> {
            ProfileActivity.start(getContext(), user);
        });
        // The same CountryTextView shows the country from residence_country_id and, as its text,
        // the user's name.
        viewHolder.countryTextView.setCountry(user.residence_country_id, false);
        viewHolder.countryTextView.setText(user.name);

        viewHolder.commentTranslationToggleButtonView.setLanguageId(item.getLanguageId());
        // The translation toggle is hidden when the recommending user equals the user returned by
        // AppUtility.getUser().
        viewHolder.commentTranslationToggleButtonView.setVisibility(user.equals(AppUtility.getUser()) ? View.GONE : View.VISIBLE);
        // Toggling through the button re-runs translateRecommendation, and the direct call below
        // starts it once for this bind.
        viewHolder.commentTranslationToggleTextView.setButton(viewHolder.commentTranslationToggleButtonView, () -> {
            translateRecommendation(item, viewHolder.commentTranslationToggleTextView);
        });
        translateRecommendation(item, viewHolder.commentTranslationToggleTextView);
    }

    /**
     * Only the first group can show a title, and only when the project has a to-country id that
     * resolves to a country. The lookup is asynchronous through the shared CompositeDisposable,
     * and its callback shows or hides the title when it arrives.
     */
    @SuppressWarnings("ConstantConditions")
    private void bindTimelineThreads(final TimelineThreadsViewHolder viewHolder, CfProjectTimelineThreadGroup item) {
        if (item.isFirstItem() && project.getToCountryId() != null) {
            CountryUtility.getCountry(
                    project.getToCountryId(),
                    getContext(),
                    this.compositeDisposable,
                    country -> {
                        if (country != null) {
                            viewHolder.titleContainer.setVisibility(View.VISIBLE);
                            viewHolder.titleTextView.setText(getContext().getString(R.string.dream_detail_dream_country_threads_title, country.getTranslatedName(getContext())));
                        } else {
                            viewHolder.titleContainer.setVisibility(View.GONE);
                        }
                    });
        } else {
            viewHolder.titleContainer.setVisibility(View.GONE);
        }

        viewHolder.categoryTextView.setText(item.getFeedCategory().getName());
        // Indexes 0, 1 and 2 are read without a size check, so the list must hold at least three
        // entries. Null entries leave their slot hidden with no click listener.
        List<TimelineThread> feeds = item.getTimelineThreads();
        if (feeds.get(0) != null) {
            bindTimelineThread(feeds.get(0), viewHolder.image1PhotoView);
        } else {
            viewHolder.image1PhotoView.setOnClickListener(null);
            viewHolder.image1PhotoView.setVisibility(View.INVISIBLE);
        }
        if (feeds.get(1) != null) {
            bindTimelineThread(feeds.get(1), viewHolder.image2PhotoView);
        } else {
            viewHolder.image2PhotoView.setOnClickListener(null);
            viewHolder.image2PhotoView.setVisibility(View.INVISIBLE);
        }
        if (feeds.get(2) != null) {
            bindTimelineThread(feeds.get(2), viewHolder.image3PhotoView);
        } else {
            viewHolder.image3PhotoView.setOnClickListener(null);
            viewHolder.image3PhotoView.setVisibility(View.INVISIBLE);
        }

        // Only the last group shows see-all. The tap resolves the project's to-country again and
        // opens the thread list for the project's user in that country; it does nothing if the id
        // is null or the lookup returns null.
        if (item.isLastItem()) {
            viewHolder.seeAllButton.setVisibility(View.VISIBLE);
            viewHolder.seeAllButton.setOnClickListener(v -> {
                if (project.getToCountryId() != null) {
                    CountryUtility.getCountry(project.getToCountryId(), getContext(), compositeDisposable, country -> {
                        if (country != null) {
                            UserDreamTimelineThreadListActivity.start(getContext(), project.getUser(), country);
                        }
                    });
                }
            });
        } else {
            // Clearing the listener keeps a recycled row from firing the previous group's action.
            viewHolder.seeAllButton.setVisibility(View.GONE);
            viewHolder.seeAllButton.setOnClickListener(null);
        }
    }

    /**
     * A thread without a small first photo leaves its slot INVISIBLE rather than GONE, so the slot
     * keeps its space among the three. A thread with a photo loads it and opens that thread's
     * comments on tap.
     */
    private void bindTimelineThread(final TimelineThread item, PhotoView photoView) {
        if (item.getSmallFirstPhotoUrl() != null) {
            Glide.with(getContext()).load(item.getSmallFirstPhotoUrl()).into(photoView);
            photoView.setOnClickListener(v -> {
                FeedCommentActivity.start(item.id, getContext(), null, false);
            });
            photoView.setVisibility(View.VISIBLE);
        }
        else {
            photoView.setOnClickListener(null);
            photoView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An isNone item turns the row into the empty state, showing only the supporter count. Other
     * items show the payment container, and the first of them also shows the summary with the
     * count. When project.hasUserContributed() holds, that summary also shows the contributed
     * totals.
     */
    private void bindPayment(final PaymentViewHolder viewHolder, final CfPayment item) {
        if (item.isNone()) {
            String projectPaymentCount = TextUtility.getFormattedNumber(project.getPaymentCount());
            viewHolder.supporterCountTextView.setText(getContext().getString(R.string.cf_count, projectPaymentCount));
            viewHolder.userSupportContainer.setVisibility(View.GONE);
            viewHolder.containerPayment.setVisibility(View.GONE);
            viewHolder.containerEmpty.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.containerPayment.setVisibility(View.VISIBLE);
            viewHolder.containerEmpty.setVisibility(View.GONE);
            if (item.isFirstItem()) {
                String projectPaymentCount = TextUtility.getFormattedNumber(project.getPaymentCount());
                viewHolder.supporterCountTextView.setText(getContext().getString(R.string.cf_count, projectPaymentCount));
                if (project.hasUserContributed()) {
                    // The dollar total is formatted with the base-currency NumberFormat. The local
                    // total is computed up front but shown only when the user's currency differs
                    // from the base currency and the value is non-null.
                    viewHolder.userSupportAmountDollarsTextView.setText(String.valueOf(project.getTotalPaymentAmountInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(getContext()))));
                    String totalPaymentAmountInLocalCurrencyForDisplay = project.getTotalPaymentAmountInLocalCurrencyForDisplay(CfProjectUtility.getLocalCurrencyNumberFormat(getContext()), getContext());
                    if (CfProjectUtility.isUserCurrencyEqualToBaseCurrency(getContext())) {
                        viewHolder.userSupportAmountLocalCurrencyTextView.setVisibility(View.GONE);
                    }
                    else {
                        if (totalPaymentAmountInLocalCurrencyForDisplay != null) {
                            viewHolder.userSupportAmountLocalCurrencyTextView.setVisibility(View.VISIBLE);
                            viewHolder.userSupportAmountLocalCurrencyTextView.setText(totalPaymentAmountInLocalCurrencyForDisplay);
                        } else {
                            viewHolder.userSupportAmountLocalCurrencyTextView.setVisibility(View.GONE);
                        }
                    }
                    viewHolder.userSupportContainer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.userSupportContainer.setVisibility(View.GONE);
                }
                viewHolder.summaryContainer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.summaryContainer.setVisibility(View.GONE);
            }

            // CLICKABLE_ALL hands both container taps and thanks-message taps back here. Each is
            // forwarded with the project's user only when a payment listener is set.
            viewHolder.paymentView.bindData(this.compositeDisposable, item, project.getUser(), CFPaymentView.ClickableMode.CLICKABLE_ALL, new CFPaymentView.OnClickContainerViewListener() {
                @Override
                public void onClickContainerView() {
                    if (listener != null) {
                        listener.onClickPayment(item, project.getUser());
                    }
                }

                @Override
                public void onClickWriteThanksMessageView() {
                    if (listener != null) {
                        listener.onClickWriteThanksMessage(item, project.getUser());
                    }
                }
            });
        }
    }

    /**
     * before shows the original content first. On success the translated text is stored, but for
     * language ids where isManualTranslatableLanguageId holds, the original stays on screen. Both
     * are dropped once the text view shows another recommendation.
     */
    private void translateRecommendation(CfProjectRecommendation item, TranslationToggleTextView textView) {
        // Tagging the view with the item it now shows lets the callbacks below recognise a row
        // recycled for another recommendation; the check compares identity, not equals.
        textView.setTag(item);
        item.translate(compositeDisposable, new CfProjectRecommendation.OnTranslateListener() {
            @Override
            public void before(String content) {
                textView.setOriginalText(content);
            }

            @Override
            public void failure() {
                if (textView.getTag() != item) return;
                textView.error();
            }

            @Override
            public void success(String content) {
                if (textView.getTag() != item) return;
                textView.setTranslatedText(content);

                String languageId = item.getLanguageId();
                if (LanguageUtility.isManualTranslatableLanguageId(languageId)) {
                    // Default to the original language
                    textView.original();
                }
            }
        });
    }

    public static abstract class ViewHolder {
        public void inject(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Base of the three body holders, so every body layout must contain btn_see_more.
     */
    public static class BodyItemViewHolder extends ViewHolder {
        @BindView(R.id.btn_see_more)
        public TextView seeMoreButton;
    }

    public static class BodyTitleViewHolder extends BodyItemViewHolder {
        @BindView(R.id.txt_title)
        public TextView titleTextView;
    }

    public static class BodyTextViewHolder extends BodyItemViewHolder {
        @BindView(R.id.txt_text)
        public TextView textTextView;
    }

    public static class BodyImageViewHolder extends BodyItemViewHolder {
        @BindView(R.id.img_image)
        public PhotoView imagePhotoView;
    }

    public static class RecommendationViewHolder extends ViewHolder {
        @BindView(R.id.container_root)
        public RelativeLayout rootContainer;

        @BindView(R.id.container_title)
        public LinearLayout titleContainer;

        @BindView(R.id.user_icon)
        public UserIconView userIconView;

        @BindView(R.id.txt_toggle_translation_dest)
        public CountryTextView countryTextView;

        @BindView(R.id.btn_toggle_translation_comment)
        public TranslationToggleButtonView commentTranslationToggleButtonView;

        @BindView(R.id.txt_toggle_translation_comment)
        public TranslationToggleTextView commentTranslationToggleTextView;
    }

    /**
     * Holds three fixed photo slots, matching the three list entries that bindTimelineThreads
     * reads.
     */
    public static class TimelineThreadsViewHolder extends ViewHolder {
        @BindView(R.id.container_title)
        public LinearLayout titleContainer;

        @BindView(R.id.txt_title)
        public TextView titleTextView;

        @BindView(R.id.txt_category)
        public TextView categoryTextView;

        @BindView(R.id.img_1)
        public PhotoView image1PhotoView;

        @BindView(R.id.img_2)
        public PhotoView image2PhotoView;

        @BindView(R.id.img_3)
        public PhotoView image3PhotoView;

        @BindView(R.id.btn_see_all)
        public TextView seeAllButton;
    }

    /**
     * containerPayment and containerEmpty switch between the real and the empty state.
     * summaryContainer and userSupportContainer are toggled only for the first non-empty payment.
     */
    public static class PaymentViewHolder extends ViewHolder {
        @BindView(R.id.container_payment)
        public FrameLayout containerPayment;

        @BindView(R.id.container_summary)
        public LinearLayout summaryContainer;

        @BindView(R.id.txt_supporter_count)
        public TextView supporterCountTextView;

        @BindView(R.id.container_user_support)
        public LinearLayout userSupportContainer;

        @BindView(R.id.txt_user_support_amount_dollars)
        public TextView userSupportAmountDollarsTextView;

        @BindView(R.id.txt_user_support_amount_local_currency)
        public TextView userSupportAmountLocalCurrencyTextView;

        @BindView(R.id.view_payment)
        public CFPaymentView paymentView;

        @BindView(R.id.container_empty)
        public LinearLayout containerEmpty;
    }

    public void setContentListener(CfProjectDetailActivity.ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * Replacing the project does not rebind visible rows; they pick it up on their next getView.
     */
    public void setProject(CfProject project) {
        this.project = project;
    }

    public void setOnPaymentItemClickListener(OnPaymentItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the tapped payment and the value of project.getUser() at the time of
     * the tap.
     */
    public interface OnPaymentItemClickListener {
        void onClickPayment(CfPayment payment, User projectCreator);
        void onClickWriteThanksMessage(CfPayment payment, User projectCreator);
    }
}
