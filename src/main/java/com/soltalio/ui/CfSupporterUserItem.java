/*
 * Renders one supporter entry for a payment: the user's icon and name, the supported amount, the
 * comment with a translation toggle, and then either a gift-provider link or a reply area.
 * bindData fills the views in a fixed order: identity, anonymity visibility, amount, translation
 * wiring, comment text, and last the official or reply branch. Translation runs through
 * translatePaymentComment, which tags the content view with the payment so that late results for
 * another payment are dropped. The reply area uses CfSupporterReplyUserItem, and the reply and
 * gift buttons start activities with this view's context.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.activity.CfGiftSupporterListActivity;
import com.soltalio.activity.CfPaymentWriteReplyCommentActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfPaymentComment;
import com.soltalio.data.User;
import com.soltalio.databinding.ItemCfSupporterUserBinding;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.LanguageUtility;

public final class CfSupporterUserItem extends FrameLayout {
    public final Lazy bindingDelegate;

    public CfSupporterUserItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(new BindingInitializer(context));
        this.getBinding().setCfSupporterUserItem(this);
    }

    /**
     * user is the project owner. An anonymous comment hides the supporter's identity only from
     * viewers who are neither the owner nor the payer. INVISIBLE keeps the view's space; GONE
     * does not.
     */
    private final void switchAnonymousView(User user, CfPayment payment) {
        // There are three outcomes. An anonymous comment seen by an outsider shows only the
        // anonymous icon and label. An anonymous comment seen by the owner or the payer shows the
        // label and the cover over the real icon. A comment that is not anonymous hides every
        // anonymous marker and shows the icon and the name.
        ItemCfSupporterUserBinding binding = this.getBinding();
        CfPaymentComment comment = payment.getComment();
        Intrinsics.checkExpressionValueIsNotNull(comment, "payment.comment");
        if (comment.isAnonymous()) {
            // Both comparisons call User.equals on user and on the payment's user, so both must be
            // non-null. Each is compared with AppUtility.getUser.
            if (!user.equals(AppUtility.getUser()) && !payment.getUser().equals(AppUtility.getUser())) {
                ImageView imgAnonymous = binding.imgAnonymous;
                Intrinsics.checkExpressionValueIsNotNull(imgAnonymous, "imgAnonymous");
                imgAnonymous.setVisibility(View.VISIBLE);
                TextView txtAnonymous = binding.txtAnonymous;
                Intrinsics.checkExpressionValueIsNotNull(txtAnonymous, "txtAnonymous");
                txtAnonymous.setVisibility(View.VISIBLE);
                View userIconCoverView = binding.userIconCoverView;
                Intrinsics.checkExpressionValueIsNotNull(userIconCoverView, "userIconCoverView");
                userIconCoverView.setVisibility(View.GONE);
                FrameLayout imgUserIcon = binding.imgUserIcon;
                Intrinsics.checkExpressionValueIsNotNull(imgUserIcon, "imgUserIcon");
                // INVISIBLE keeps the space of the icon and the name in the layout while their
                // content is hidden.
                imgUserIcon.setVisibility(View.INVISIBLE);
                TextView txtUserName = binding.txtUserName;
                Intrinsics.checkExpressionValueIsNotNull(txtUserName, "txtUserName");
                txtUserName.setVisibility(View.INVISIBLE);
            } else {
                ImageView imgAnonymous = binding.imgAnonymous;
                Intrinsics.checkExpressionValueIsNotNull(imgAnonymous, "imgAnonymous");
                imgAnonymous.setVisibility(View.GONE);
                TextView txtAnonymous = binding.txtAnonymous;
                Intrinsics.checkExpressionValueIsNotNull(txtAnonymous, "txtAnonymous");
                txtAnonymous.setVisibility(View.VISIBLE);
                View userIconCoverView = binding.userIconCoverView;
                Intrinsics.checkExpressionValueIsNotNull(userIconCoverView, "userIconCoverView");
                userIconCoverView.setVisibility(View.VISIBLE);
                FrameLayout imgUserIcon = binding.imgUserIcon;
                Intrinsics.checkExpressionValueIsNotNull(imgUserIcon, "imgUserIcon");
                imgUserIcon.setVisibility(View.VISIBLE);
                TextView txtUserName = binding.txtUserName;
                Intrinsics.checkExpressionValueIsNotNull(txtUserName, "txtUserName");
                // The owner or payer still does not see the name here. The label and the covered
                // icon mark the comment as anonymous.
                txtUserName.setVisibility(View.INVISIBLE);
            }
        } else {
            ImageView imgAnonymous = binding.imgAnonymous;
            Intrinsics.checkExpressionValueIsNotNull(imgAnonymous, "imgAnonymous");
            imgAnonymous.setVisibility(View.GONE);
            TextView txtAnonymous = binding.txtAnonymous;
            Intrinsics.checkExpressionValueIsNotNull(txtAnonymous, "txtAnonymous");
            txtAnonymous.setVisibility(View.GONE);
            View userIconCoverView = binding.userIconCoverView;
            Intrinsics.checkExpressionValueIsNotNull(userIconCoverView, "userIconCoverView");
            userIconCoverView.setVisibility(View.GONE);
            FrameLayout imgUserIcon = binding.imgUserIcon;
            Intrinsics.checkExpressionValueIsNotNull(imgUserIcon, "imgUserIcon");
            imgUserIcon.setVisibility(View.VISIBLE);
            TextView txtUserName = binding.txtUserName;
            Intrinsics.checkExpressionValueIsNotNull(txtUserName, "txtUserName");
            txtUserName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This also serves as the retry path from the toggle view. The listener's callbacks drive the
     * view's state: original text, translated text, or error, while the view still shows this
     * payment.
     */
    final void translatePaymentComment(CompositeDisposable compositeDisposable, final CfPayment cfPayment, final TranslationToggleTextView view) {
        // The tag records which payment this view shows. success and failure compare it by
        // reference and drop their result once the view has been tagged with another payment.
        view.setTag(cfPayment);
        cfPayment.getComment().translate(compositeDisposable, cfPayment.getUser(), new CfPaymentComment.OnTranslateListener() {
            // before writes the original text without checking the tag.
            public void before(String originalText) {
                Intrinsics.checkParameterIsNotNull(originalText, "originalText");
                view.setOriginalText(originalText);
            }

            public void success(String translatedText) {
                Intrinsics.checkParameterIsNotNull(translatedText, "translatedText");
                if (view.getTag() != cfPayment) return;
                view.setTranslatedText(translatedText);
                CfPaymentComment comment = cfPayment.getComment();
                Intrinsics.checkExpressionValueIsNotNull(comment, "cfPayment.comment");
                // For languages that LanguageUtility reports as manually translatable, original()
                // is called after the translated text has been stored on the view.
                if (LanguageUtility.isManualTranslatableLanguageId(comment.getLanguageId())) {
                    view.original();
                }
            }

            public void failure() {
                if (view.getTag() != cfPayment) return;
                view.error();
            }
        });
    }

    public final void bindData(final CompositeDisposable compositeDisposable, final CfPayment cfPayment, final Integer cfProjectId, final User projectUser) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        Intrinsics.checkParameterIsNotNull(cfPayment, "cfPayment");
        Intrinsics.checkParameterIsNotNull(projectUser, "projectUser");
        final ItemCfSupporterUserBinding binding = this.getBinding();
        // Identity is filled before switchAnonymousView, which only changes visibility. For a
        // hidden comment, the real icon and name still sit in the invisible views.
        binding.imgUserIcon.setUser(cfPayment.getUser());
        TextView txtUserName = binding.txtUserName;
        Intrinsics.checkExpressionValueIsNotNull(txtUserName, "txtUserName");
        txtUserName.setText(cfPayment.getUser().name);
        this.switchAnonymousView(projectUser, cfPayment);
        TextView supportedAmount = binding.supportedAmount;
        Intrinsics.checkExpressionValueIsNotNull(supportedAmount, "supportedAmount");
        // The amount text comes from the payment and is formatted with the base-currency number
        // format for this context.
        supportedAmount.setText(cfPayment.getInputAmountForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(getContext())));
        // handled stays null unless the branch below runs, so the null check that follows acts as
        // the else of the text check.
        Unit handled = null;
        CfPaymentComment comment;
        String text;
        //translate
        comment = cfPayment.getComment();
        Intrinsics.checkExpressionValueIsNotNull(comment, "cfPayment.comment");
        text = comment.getText();
        // Only a null comment text skips the translation panel. An empty string still counts as
        // text here.
        if (text != null) {
            TextView btnToggleTranslation = binding.btnToggleTranslationComment;
            Intrinsics.checkExpressionValueIsNotNull(btnToggleTranslation, "btnToggleTranslationComment");
            btnToggleTranslation.setVisibility(View.VISIBLE);
            TranslationToggleButtonView toggleButton = binding.btnToggleTranslationComment;
            comment = cfPayment.getComment();
            Intrinsics.checkExpressionValueIsNotNull(comment, "cfPayment.comment");
            toggleButton.setLanguageId(comment.getLanguageId());
            toggleButton = binding.btnToggleTranslationComment;
            Intrinsics.checkExpressionValueIsNotNull(toggleButton, "btnToggleTranslationComment");
            // This overrides the VISIBLE set above with GONE when the payer equals the current
            // user, so no toggle appears on the user's own comment. areEqual also accepts null
            // users.
            toggleButton.setVisibility(Intrinsics.areEqual(cfPayment.getUser(), AppUtility.getUser()) ? View.GONE : View.VISIBLE);
            // The retry listener runs the translation again with the same disposable and payment
            // on the same content view.
            binding.txtSupportedContent.setButton(binding.btnToggleTranslationComment, new TranslationToggleTextView.RetryListener() {
                public final void retry() {
                    TranslationToggleTextView contentView = binding.txtSupportedContent;
                    Intrinsics.checkExpressionValueIsNotNull(contentView, "txtSupportedContent");
                    CfSupporterUserItem.this.translatePaymentComment(compositeDisposable, cfPayment, contentView);
                }
            });
            TranslationToggleTextView txtSupportedContent = binding.txtSupportedContent;
            Intrinsics.checkExpressionValueIsNotNull(txtSupportedContent, "txtSupportedContent");
            // Translation starts before the content text is set below, and the listener's
            // callbacks write to this same view.
            this.translatePaymentComment(compositeDisposable, cfPayment, txtSupportedContent);
            handled = Unit.INSTANCE;
        }

        if (handled == null) {
            //translate panel hidden
            TextView btnToggleTranslation = binding.btnToggleTranslationComment;
            Intrinsics.checkExpressionValueIsNotNull(btnToggleTranslation, "btnToggleTranslationComment");
            btnToggleTranslation.setVisibility(View.GONE);
            TextView txtSupportedContent = binding.txtSupportedContent;
            Intrinsics.checkExpressionValueIsNotNull(txtSupportedContent, "txtSupportedContent");
            txtSupportedContent.setVisibility(View.GONE);
            // Clearing the button and the listener leaves no link from an earlier bind on this
            // view.
            binding.txtSupportedContent.setButton(null, null);
        }

        //show content
        handled = null;
        // handled was reset just above, so the next null check reflects only the content branch.
        comment = cfPayment.getComment();
        Intrinsics.checkExpressionValueIsNotNull(comment, "cfPayment.comment");
        text = comment.getText();
        if (text != null) {
            TextView txtSupportedContent = binding.txtSupportedContent;
            Intrinsics.checkExpressionValueIsNotNull(txtSupportedContent, "txtSupportedContent");
            txtSupportedContent.setVisibility(View.VISIBLE);
            TextView contentText = binding.txtSupportedContent;
            Intrinsics.checkExpressionValueIsNotNull(contentText, "txtSupportedContent");
            comment = cfPayment.getComment();
            Intrinsics.checkExpressionValueIsNotNull(comment, "cfPayment.comment");
            // The raw comment text is written here, after the translation call, to the same view
            // that the translation callbacks update.
            contentText.setText(comment.getText());
            handled = Unit.INSTANCE;
        }

        if (handled == null) {
            TextView txtSupportedContent = binding.txtSupportedContent;
            Intrinsics.checkExpressionValueIsNotNull(txtSupportedContent, "txtSupportedContent");
            txtSupportedContent.setVisibility(View.GONE);
        }

        // Official payments show the gift-provider link. This branch hides the reply item and
        // the reply button.
        if (cfPayment.isOfficialPayment()) {
            ViewGroup layoutSupporterOfficial = binding.layoutSupporterOfficial;
            Intrinsics.checkExpressionValueIsNotNull(layoutSupporterOfficial, "layoutSupporterOfficial");
            layoutSupporterOfficial.setVisibility(View.VISIBLE);
            binding.cfSupporterReplyUserItem.setVisibility(View.GONE);
            binding.btnUserSupporterReply.setVisibility(View.GONE);
            binding.btnGiftProviders.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The activity is Java here: its static start takes the place of the Kotlin companion's.
                    Context context = CfSupporterUserItem.this.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "context");
                    // cfProjectId is passed on as given. bindData does not check it, so it may be
                    // null.
                    CfGiftSupporterListActivity.start(context, cfProjectId);
                }
            });
        } else {
            ViewGroup layoutSupporterOfficial = binding.layoutSupporterOfficial;
            Intrinsics.checkExpressionValueIsNotNull(layoutSupporterOfficial, "layoutSupporterOfficial");
            layoutSupporterOfficial.setVisibility(View.GONE);
            // check if Reply content exist
            CfPaymentComment paymentComment = cfPayment.getComment();
            Intrinsics.checkExpressionValueIsNotNull(paymentComment, "cfPayment.comment");
            CfPaymentComment reply = paymentComment.getReply();
            // A reply counts only when both the reply and its text are non-null. If either is
            // missing, control falls through to the write-reply button.
            if (reply != null) {
                String replyText = reply.getText();
                if (replyText != null) {
                    ViewGroup replyItem = binding.cfSupporterReplyUserItem;
                    Intrinsics.checkExpressionValueIsNotNull(replyItem, "cfSupporterReplyUserItem");
                    replyItem.setVisibility(View.VISIBLE);
                    TextView writeReply = binding.btnUserSupporterReply;
                    Intrinsics.checkExpressionValueIsNotNull(writeReply, "btnUserSupporterReply");
                    writeReply.setVisibility(View.GONE);
                    binding.cfSupporterReplyUserItem.bindData(cfPayment);
                    // Returning here skips the write-reply setup below, which is not needed while
                    // the button is hidden.
                    return;
                }
            }

            ViewGroup replyItem = binding.cfSupporterReplyUserItem;
            Intrinsics.checkExpressionValueIsNotNull(replyItem, "cfSupporterReplyUserItem");
            replyItem.setVisibility(View.GONE);
            TextView writeReply = binding.btnUserSupporterReply;
            Intrinsics.checkExpressionValueIsNotNull(writeReply, "btnUserSupporterReply");
            writeReply.setVisibility(View.VISIBLE);
            binding.btnUserSupporterReply.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The reply screen receives the payment and the projectUser that were passed
                    // to bindData.
                    CfPaymentWriteReplyCommentActivity.start(CfSupporterUserItem.this.getContext(), cfPayment, projectUser);
                }
            });
            handled = Unit.INSTANCE;
        }
    }

    private final ItemCfSupporterUserBinding getBinding() {
        return (ItemCfSupporterUserBinding)this.bindingDelegate.getValue();
    }

    final class BindingInitializer extends Lambda<ItemCfSupporterUserBinding>
            implements Function0<ItemCfSupporterUserBinding> {
        final Context $context;

        public final ItemCfSupporterUserBinding invoke() {
            // Inflates the item layout attached to this view. invoke runs once, on the first
            // getBinding call.
            return (ItemCfSupporterUserBinding)DataBindingUtil.inflate(LayoutInflater.from(this.$context), R.layout.item_cf_supporter_user, CfSupporterUserItem.this, true);
        }

        BindingInitializer(Context context) {
            super(0);
            this.$context = context;
        }
    }
}
