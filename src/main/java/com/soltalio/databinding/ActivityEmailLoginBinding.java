/*
 * Declares the view fields and the inflate and bind factories for the email login layout, and
 * leaves the EmailLoginActivity setter to a subclass such as ActivityEmailLoginBindingImpl. Every
 * factory goes through ViewDataBinding with R.layout.activity_email_login and casts the result to
 * this type. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.EmailLoginActivity;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {

    public final TextView btnLoginAction;

    public final TextView btnOpenEmailApp;

    public final ConstraintLayout containerEmail;

    public final ConstraintLayout containerEmailSent;

    public final EditText editEmail;

    public final EditText editPassword;

    public final ImageView imgEmailSent;

    public final Toolbar toolbar;

    public final TextView txtCheckInbox;

    public final TextView txtEmail;

    public final TextView txtEmailSent;

    public final TextView txtPassword;

    public final TextView txtPasswordReset;

    public final TextView txtPasswordTitle;

    public final TextView txtResendEmail;

    public final TextView txtTitle;

    /**
     * Holds the activity that subclass click handlers call into. It stays null until
     * setEmailLoginActivity stores one, and getEmailLoginActivity returns it without a check.
     */
    public EmailLoginActivity mEmailLoginActivity;

    /**
     * Subclasses pass the views they looked up, and this constructor only copies each one into its
     * matching final field; _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLoginAction
        , TextView btnOpenEmailApp
        , ConstraintLayout containerEmail
        , ConstraintLayout containerEmailSent
        , EditText editEmail
        , EditText editPassword
        , ImageView imgEmailSent
        , Toolbar toolbar
        , TextView txtCheckInbox
        , TextView txtEmail
        , TextView txtEmailSent
        , TextView txtPassword
        , TextView txtPasswordReset
        , TextView txtPasswordTitle
        , TextView txtResendEmail
        , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginAction = btnLoginAction;
        this.btnOpenEmailApp = btnOpenEmailApp;
        this.containerEmail = containerEmail;
        this.containerEmailSent = containerEmailSent;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.imgEmailSent = imgEmailSent;
        this.toolbar = toolbar;
        this.txtCheckInbox = txtCheckInbox;
        this.txtEmail = txtEmail;
        this.txtEmailSent = txtEmailSent;
        this.txtPassword = txtPassword;
        this.txtPasswordReset = txtPasswordReset;
        this.txtPasswordTitle = txtPasswordTitle;
        this.txtResendEmail = txtResendEmail;
        this.txtTitle = txtTitle;
    }

    /**
     * ActivityEmailLoginBindingImpl implements this by storing the activity, setting a dirty bit
     * and requesting a rebind.
     */
    public abstract void setEmailLoginActivity(EmailLoginActivity EmailLoginActivity);

    public EmailLoginActivity getEmailLoginActivity() {
        return mEmailLoginActivity;
    }

    public static ActivityEmailLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityEmailLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    public static ActivityEmailLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityEmailLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_login, null, false, bindingComponent);
    }

    /**
     * Expects a view already inflated from activity_email_login and returns its binding cast to
     * this type.
     */
    public static ActivityEmailLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailLoginBinding bind(View view, Object bindingComponent) {
        return (ActivityEmailLoginBinding)bind(bindingComponent, view, R.layout.activity_email_login);
    }
}
