/*
 * Shows a list of supported-activity entries, drawing each entry as one of three row kinds:
 * project, timeline thread or payment. getItemViewType picks the kind from the item's to-resource
 * type. getView then hands off to a per-kind method that reuses or inflates the row and its
 * holder, and a bind method fills that holder. A single CompositeDisposable from the caller is
 * shared with translations, payment views and web opens. Timeline rows start an asynchronous
 * translation whose callbacks check the holder's bound thread before touching any view.
 */
package com.soltalio.adapter;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.CfPaymentWriteReplyCommentActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfSupportedActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.ui.CFPaymentView;
import com.soltalio.ui.CfEyecatchView;
import com.soltalio.ui.CfSupportedActivityItemHeaderView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.LanguageUtility;

import java.util.ArrayList;

public class CfSupportedActivityListAdapter extends ArrayAdapter<CfSupportedActivity> {
    /**
     * Supplied by the caller and handed to translate, CFPaymentView.bindData and
     * AppUtility.openCfProjectWeb. Nothing in this adapter disposes it.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * These ids must stay in 0..VIEW_TYPES_COUNT-1, as ListView requires of getItemViewType.
     * Adding a new row kind means raising VIEW_TYPES_COUNT as well.
     */
    public static final int VIEW_TYPE_PROJECT = 0;
    public static final int VIEW_TYPE_TIMELINE_THREAD = 1;
    public static final int VIEW_TYPE_PAYMENT = 2;
    public static final int VIEW_TYPES_COUNT = 3;

    public CfSupportedActivityListAdapter(Context context, CompositeDisposable compositeDisposable) {
        // The layout id given to ArrayAdapter is used only by ArrayAdapter's own view creation.
        // getView here never calls super and inflates the per-kind layouts itself. The backing
        // list starts empty, so rows appear only after items are added to the adapter.
        super(context, R.layout.item_cf_supported_activity_project, new ArrayList<>());
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem may return null. In that case the per-kind method still returns a row, inflated
        // or reused, but does not bind it.
        CfSupportedActivity item = getItem(position);
        // This switch must agree with getItemViewType, because ListView recycles convertView only
        // among rows of the same type. That matching is what keeps the holder casts in the
        // get*View methods valid.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_TIMELINE_THREAD:
                return getTimelineThreadView(item, convertView, parent);
            case VIEW_TYPE_PAYMENT:
                return getPaymentView(item, convertView, parent);
            default:
                return getProjectView(item, convertView, parent);
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        CfSupportedActivity item = getItem(position);

        // A null item counts as a project row, which matches the default branch in getView.
        if (item == null) {
            return VIEW_TYPE_PROJECT;
        }

        // The comparison is against the enum constant's toString(), and calling equals on the
        // constant keeps a null resource type from throwing. For example, a PAYMENT string yields
        // 2, while any unknown or null type falls through to VIEW_TYPE_PROJECT.
        if (CfSupportedActivity.ToResourceType.TIMELINE_THREAD.toString().equals(item.getToResourceType())) {
            return VIEW_TYPE_TIMELINE_THREAD;
        }

        if (CfSupportedActivity.ToResourceType.PAYMENT.toString().equals(item.getToResourceType())) {
            return VIEW_TYPE_PAYMENT;
        }

        return VIEW_TYPE_PROJECT;
    }

    private View getProjectView(CfSupportedActivity item, View convertView, ViewGroup parent) {
        // A convertView without a tag has no holder yet, so it is discarded and a fresh row is
        // inflated. Otherwise its tag is taken as a ProjectViewHolder, which holds because
        // ListView passes back only rows of this view type.
        ProjectViewHolder viewHolder = convertView == null || convertView.getTag() == null ? null : (ProjectViewHolder) convertView.getTag();

        if (viewHolder == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_supported_activity_project, parent, false);
            viewHolder = new ProjectViewHolder(convertView);
        }

        if (item != null) {
            bindProjectView(viewHolder, item);
        }

        // Tagging on every call does no harm for reused rows and is required for new ones, so the
        // next recycle finds the holder.
        convertView.setTag(viewHolder);

        return convertView;
    }

    private View getTimelineThreadView(CfSupportedActivity item, View convertView, ViewGroup parent) {
        TimelineThreadViewHolder viewHolder = convertView == null || convertView.getTag() == null ? null : (TimelineThreadViewHolder) convertView.getTag();

        if (viewHolder == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_supported_activity_timeline_thread, parent, false);
            viewHolder = new TimelineThreadViewHolder(convertView);
        }

        if (item != null) {
            bindTimelineThreadView(viewHolder, item);
        }

        convertView.setTag(viewHolder);

        return convertView;
    }

    private View getPaymentView(CfSupportedActivity item, View convertView, ViewGroup parent) {
        PaymentViewHolder viewHolder = convertView == null || convertView.getTag() == null ? null : (PaymentViewHolder) convertView.getTag();

        if (viewHolder == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_supported_activity_payment, parent, false);
            viewHolder = new PaymentViewHolder(convertView);
        }

        if (item != null) {
            bindPaymentView(viewHolder, item);
        }

        convertView.setTag(viewHolder);

        return convertView;
    }

    private void bindProjectView(ProjectViewHolder viewHolder, CfSupportedActivity supportedActivity) {
        // Every view is rebound on each call, so a recycled row shows only this item's project.
        viewHolder.itemHeader.bindData(supportedActivity);
        viewHolder.cfEyecatchView.bindData(supportedActivity.getProject(), CfProject.DisplayType.PROJECT_LIST_SUPPORTED);
        viewHolder.txtCurrentAmountDollars.setText(supportedActivity.getProject().getCurrentFundsInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(getContext())));
        // Progress is a plain percentage. For example, a project at 37 percent fills 37 of the 100
        // steps.
        viewHolder.progressBar.setMax(100);
        viewHolder.progressBar.setProgress(supportedActivity.getProject().getProgressPercentage());
        // The lambda captures this item. When the row is recycled the listener is replaced, so
        // clicks always open the project currently shown.
        viewHolder.container.setOnClickListener((v) -> AppUtility.openCfProjectWeb(getContext(), supportedActivity.getProject().getId()));
    }

    private void bindTimelineThreadView(TimelineThreadViewHolder viewHolder, CfSupportedActivity cfSupportedActivity) {
        viewHolder.itemHeader.bindData(cfSupportedActivity);

        TimelineThread timelineThread = cfSupportedActivity.getTimelineThread();

        // This is set even when the thread is null. That makes callbacks from a thread this
        // recycled holder showed earlier drop their results.
        viewHolder.boundTimelineThread = timelineThread;

        // Visibility is set in both branches because a recycled holder may come from a row that
        // took the other branch.
        if (timelineThread != null) {
            viewHolder.imgTimelineThread.setVisibility(View.VISIBLE);
            viewHolder.translationButton.setVisibility(View.VISIBLE);
            viewHolder.txtTimelineThread.setVisibility(View.VISIBLE);
            viewHolder.txtInvalid.setVisibility(View.GONE);
            Glide.with(getContext()).load(timelineThread.getFirstPhotoUrl()).into(viewHolder.imgTimelineThread);
            viewHolder.translationButton.setLanguageId(timelineThread.language_id);
            // The toggle button reruns translate for the same thread and holder.
            viewHolder.txtTimelineThread.setButton(viewHolder.translationButton, () -> translate(timelineThread, viewHolder));
            // Translation starts as soon as the row is bound. Its callbacks write into this
            // holder's text view while the holder still shows this thread.
            translate(timelineThread, viewHolder);
            viewHolder.container.setOnClickListener((v) -> FeedCommentActivity.start(timelineThread.id, getContext(), null, false));
        } else {
            viewHolder.imgTimelineThread.setVisibility(View.GONE);
            viewHolder.translationButton.setVisibility(View.GONE);
            viewHolder.txtTimelineThread.setVisibility(View.GONE);
            viewHolder.txtInvalid.setVisibility(View.VISIBLE);
            viewHolder.container.setOnClickListener(null);
        }

        // The project part is bound for every timeline row, with or without a thread. getProject()
        // and getContent() are dereferenced without a null check, so this branch needs both to be
        // non-null.
        CfProject project = cfSupportedActivity.getProject();

        if (project.getContent().getImage() != null) {
            Glide.with(getContext()).load(project.getContent().getImage().getSquareImageUrl()).into(viewHolder.imgProject);
        } else {
            // Loading a null model into the same target replaces the previous request, so a
            // recycled row does not keep another project's image.
            Glide.with(getContext()).load((String) null).into(viewHolder.imgProject);
        }

        // A translated title is shown when present; otherwise the content's own title is used.
        if (project.getContent().getTranslation() != null) {
            viewHolder.txtProjectTitle.setText(project.getContent().getTranslation().getTitle());
        } else {
            viewHolder.txtProjectTitle.setText(project.getContent().getTitle());
        }

        viewHolder.containerProject.setOnClickListener((v) -> AppUtility.openCfProjectWeb(getContext(), cfSupportedActivity.getProject().getId()));
    }

    private void bindPaymentView(PaymentViewHolder viewHolder, CfSupportedActivity supportedActivity) {
        viewHolder.itemHeader.bindData(supportedActivity);

        // The project is used only inside the payment branch, to supply the user for the payment
        // view and for the reply screen.
        CfProject project = supportedActivity.getProject();
        CfPayment payment = supportedActivity.getPayment();

        // Without a payment only the header is bound, and the payment view and row click are
        // cleared.
        if (payment != null) {
            viewHolder.paymentView.setVisibility(View.VISIBLE);
            // The listener sends the payment view's container click to the same web page as the
            // row click. Its thanks-message click goes to CfPaymentWriteReplyCommentActivity with
            // the payment and the project's user.
            viewHolder.paymentView.bindData(
                    compositeDisposable,
                    payment,
                    project.getUser(),
                    CFPaymentView.ClickableMode.CLICKABLE_ALL,
                    new CFPaymentView.OnClickContainerViewListener() {
                        @Override
                        public void onClickContainerView() {
                            AppUtility.openCfProjectWeb(getContext(), compositeDisposable, payment.getId());
                        }

                        @Override
                        public void onClickWriteThanksMessageView() {
                            CfPaymentWriteReplyCommentActivity.start(getContext(), payment, project.getUser());
                        }
                    }
            );
            viewHolder.container.setOnClickListener((v) -> AppUtility.openCfProjectWeb(getContext(), compositeDisposable, payment.getId()));
        } else {
            viewHolder.paymentView.setVisibility(View.GONE);
            viewHolder.container.setOnClickListener(null);
        }
    }

    /**
     * Starts a translation of the thread and routes its three callbacks into the holder's text
     * view. Each callback first compares the holder's bound thread with the one it was started
     * for, by reference, and returns early on a mismatch. A holder recycled to another thread, or
     * to a row without one, therefore ignores late results. This is called on bind and again from
     * the translation toggle.
     */
    private void translate(TimelineThread timelineThread, TimelineThreadViewHolder viewHolder) {
        timelineThread.translate(new TimelineThread.OnTranslateListener() {
            @Override
            public void before(String originalText) {
                if (viewHolder.boundTimelineThread != timelineThread) {
                    return;
                }
                viewHolder.txtTimelineThread.setOriginalText(originalText);
            }

            @Override
            public void success(String translatedText) {
                if (viewHolder.boundTimelineThread != timelineThread) {
                    return;
                }
                viewHolder.txtTimelineThread.setTranslatedText(translatedText);

                // For language ids that LanguageUtility reports as manually translatable, the
                // translated text is stored on the view and then original() is called on it.
                if (LanguageUtility.isManualTranslatableLanguageId(timelineThread.language_id)) {
                    viewHolder.txtTimelineThread.original();
                }
            }

            @Override
            public void failure(Throwable error) {
                if (viewHolder.boundTimelineThread != timelineThread) {
                    return;
                }
                viewHolder.txtTimelineThread.error();
            }
        }, compositeDisposable);
    }

    /**
     * Holds a project row's views, filled by ButterKnife.bind through the matching _ViewBinding
     * class. The fields must not be private because that class assigns them directly.
     */
    public static class ProjectViewHolder {
        @BindView(R.id.container)
        public LinearLayout container;
        @BindView(R.id.item_header)
        public CfSupportedActivityItemHeaderView itemHeader;
        @BindView(R.id.cf_eyecatch_view)
        public CfEyecatchView cfEyecatchView;
        @BindView(R.id.txt_current_amount_dollars)
        public TextView txtCurrentAmountDollars;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ProjectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class TimelineThreadViewHolder {
        @BindView(R.id.container)
        public LinearLayout container;
        @BindView(R.id.item_header)
        public CfSupportedActivityItemHeaderView itemHeader;
        @BindView(R.id.img_timeline_thread)
        public PhotoView imgTimelineThread;
        @BindView(R.id.txt_timeline_thread)
        public TranslationToggleTextView txtTimelineThread;
        @BindView(R.id.translation_translation_btn)
        public TranslationToggleButtonView translationButton;
        @BindView(R.id.txt_invalid)
        public TextView txtInvalid;
        @BindView(R.id.container_project)
        public RelativeLayout containerProject;
        @BindView(R.id.img_project)
        public PhotoView imgProject;
        @BindView(R.id.txt_project_title)
        public TextView txtProjectTitle;
        /**
         * This field is not bound by ButterKnife. bindTimelineThreadView writes it, and
         * translate's callbacks read it to detect stale results.
         */
        private TimelineThread boundTimelineThread;

        public TimelineThreadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class PaymentViewHolder {
        @BindView(R.id.container)
        public LinearLayout container;
        @BindView(R.id.item_header)
        public CfSupportedActivityItemHeaderView itemHeader;
        @BindView(R.id.payment_view)
        public CFPaymentView paymentView;

        public PaymentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
