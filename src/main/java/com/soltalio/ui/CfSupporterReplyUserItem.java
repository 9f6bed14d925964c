/*
 * Displays the reply attached to a supporter's payment comment, with the icon of the user that
 * AppUtility.getUser returns. Construction forces the lazy binding, so the layout is inflated into
 * this item at once, and bindData then fills the icon and the reply text from the payment.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfPaymentComment;
import com.soltalio.databinding.ItemCfSupporterReplyUserBinding;
import com.soltalio.util.AppUtility;

public final class CfSupporterReplyUserItem extends ConstraintLayout {
  public final Lazy bindingDelegate;

  public CfSupporterReplyUserItem(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.bindingDelegate = LazyKt.lazy(new BindingInitializer(context));
    this.getBinding().setCfSupporterReplyUserItem(this);
  }

  public final void bindData(CfPayment cfPayment) {
    Intrinsics.checkParameterIsNotNull(cfPayment, "cfPayment");
    ItemCfSupporterReplyUserBinding binding = this.getBinding();
    // The icon shows the user from AppUtility.getUser, not a user taken from the payment.
    binding.imgReplyUserIcon.setUser(AppUtility.getUser());
    TextView txtUserReply = binding.txtUserReply;
    Intrinsics.checkExpressionValueIsNotNull(txtUserReply, "txtUserReply");
    CfPaymentComment comment = cfPayment.getComment();
    // The payment must carry a comment, because a null comment fails this check with an exception
    // before any text is set.
    Intrinsics.checkExpressionValueIsNotNull(comment, "cfPayment.comment");
    CfPaymentComment paymentComment = comment.getReply();
    // A comment without a reply clears the text by setting null.
    txtUserReply.setText(paymentComment != null ? paymentComment.getText() : null);
  }

  private final ItemCfSupporterReplyUserBinding getBinding() {
    return (ItemCfSupporterReplyUserBinding)this.bindingDelegate.getValue();
  }

  final class BindingInitializer extends Lambda<ItemCfSupporterReplyUserBinding>
      implements Function0<ItemCfSupporterReplyUserBinding> {
    final Context context;

    public final ItemCfSupporterReplyUserBinding invoke() {
      // Inflates the layout attached to this item so that it becomes the item's child. invoke runs
      // on the first getBinding call.
      return (ItemCfSupporterReplyUserBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_cf_supporter_reply_user, CfSupporterReplyUserItem.this, true);
    }

    BindingInitializer(Context context) {
      super(0);
      this.context = context;
    }
  }
}
