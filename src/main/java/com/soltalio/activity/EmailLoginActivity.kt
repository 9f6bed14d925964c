/*
 * Runs a two-step email sign-in screen. First the user enters an email address, and the server
 * reports which sign-in methods that address has. Depending on the answer, the screen shows a
 * password field, shows an error, or sends a sign-in link and switches to an "email sent" view. In
 * the password step, the email and password open a session. Then the current user is loaded,
 * stored and used to set the locale, the home screen opens and this activity finishes. The
 * isPasswordInput flag decides which step loginAction runs, and one loading dialog is shared
 * across the requests.
 */
package com.soltalio.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.base.BaseActivity
import com.soltalio.data.EmailAccountInfo
import com.soltalio.databinding.ActivityEmailLoginBinding
import com.soltalio.event.LoginSucceededEvent
import com.soltalio.util.AppUtility
import com.soltalio.util.FirebaseAnalyticsUtil
import com.soltalio.util.FirebaseAuthUtil
import com.soltalio.util.KeyBoardUtility
import com.soltalio.util.LocaleUtility
import com.soltalio.util.RateUtility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class EmailLoginActivity : BaseActivity() {
    val TAG: String = EmailLoginActivity::class.java.simpleName

    /**
     * The layout is inflated and set as the content view the first time binding is read, which
     * happens in onCreate after super.onCreate.
     */
    private val binding: ActivityEmailLoginBinding by lazy {
        DataBindingUtil.setContentView<ActivityEmailLoginBinding>(
                this, R.layout.activity_email_login)
    }
    /**
     * Starts false and is only ever set to true, in showPasswordInput, so once the password field
     * appears every later loginAction goes to checkAppAuth.
     */
    private var isPasswordInput: Boolean = false
    /**
     * Assigned in onCreate, before any request can show it.
     */
    private lateinit var dialog: Dialog

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EmailLoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = AppUtility.makeLoadingDialog(this)
        // Exposes this activity to the layout's binding expressions.
        binding.emailLoginActivity = this
        // Returning false leaves the touch unconsumed, so hiding the keyboard does not block
        // normal touch handling.
        binding.root.setOnTouchListener { view, motionEvent ->
            KeyBoardUtility.hideKeyBoard(this, binding.editEmail)
            false
        }
        setSupportActionBar(binding.toolbar)
        initBackActionBar(getString(R.string.email_link))

        // Init links
        initResendLink()
        initPasswordResetLink()
    }

    private fun initResendLink() {

        // setup resend email link
        val here = getString(R.string.here)
        // The link word is passed as a format argument, so it appears inside fullText and
        // initLinkListener can locate it there.
        val fullText = getString(R.string.email_link_resend_email, here)
        val spans = SpannableString(fullText);

        // The link only swaps back to the email form so the user can submit again; it sends
        // nothing itself.
        initLinkListener(here, fullText, spans) {

            // handle resend email
            hideEmailSentContainer()
        }

        binding.txtResendEmail.text = spans
        // ClickableSpan only receives taps when LinkMovementMethod is set on the TextView.
        binding.txtResendEmail.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initPasswordResetLink() {

        // setup password reset link
        val here = getString(R.string.here)
        val fullText = getString(R.string.pass_reset_link, here)
        val spans = SpannableString(fullText);

        initLinkListener(here, fullText, spans) {
            // open password reset screen
            startActivity(Intent(this, PasswordResetActivity::class.java))
        }

        binding.txtPasswordReset.text = spans
        binding.txtPasswordReset.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Makes the first occurrence of linkString in fullString clickable, for example "here" in "Tap
     * here to resend" becomes the range 4 to 8. linkString is compiled as a regular expression,
     * not matched as literal text. If nothing matches, the range stays 0 to 0 and the span covers
     * no characters.
     */
    private fun initLinkListener(linkString: String,
                                 fullString: String,
                                 spans: SpannableString,
                                 clickListener: () -> Unit) {

        // find link text
        var linkStart = 0
        var linkEnd = 0
        val pass = Pattern.compile(linkString)
        val passMatch = pass.matcher(fullString)
        if (passMatch.find()) {
            linkStart = passMatch.start()
            linkEnd = passMatch.end()
        }

        // add span
        spans.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                clickListener()
            }
        }, linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * Opens an app in the email category so the user can read the sent link; if none is installed,
     * the failure is only logged.
     */
    fun openEmailApp() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppUtility.logError(TAG, "No email app found ${e.message}")
        }
    }

    /**
     * The submit action: hides the keyboard, then runs the password step or the email step
     * according to isPasswordInput.
     */
    fun loginAction() {
        KeyBoardUtility.hideKeyBoard(this, binding.editEmail)

        if (isPasswordInput) {
            checkAppAuth()
        } else {
            checkEmail()
        }
    }


    private fun checkAppAuth() {
        val email = binding.editEmail.text.toString().trim()
        val password = binding.editPassword.text.toString().trim()

        // Skips showing the dialog while the activity is finishing, since its window is going
        // away.
        if (!isFinishing) {
            dialog.show()
        }

        val subscription = MainApplication.API.session(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful session leads to a second request for the user, and the dialog
                    // stays up until loadUser reports. The rate dialog is turned off once login
                    // succeeds.
                    if (it.isSuccess) {
                        loadUser()
                        RateUtility.setRateDialogEnable(false)
                    } else {
                        AppUtility.finishLoadingAndNotify(this, dialog, R.string.login_error)
                    }
                }, {
                    AppUtility.finishLoadingAndNotify(this, dialog, R.string.login_failed)
                    AppUtility.logException(TAG, "Error in session", it)
                    AppUtility.logError(TAG, "Error in session ${it.message}")
                })
        compositeDisposable.add(subscription)
    }

    private fun checkEmail() {
        val email = binding.editEmail.text.toString().trim()
        // An address that fails validation gets a toast and no request is made.
        if (AppUtility.validateEmail(email)) {

            if (!isFinishing) {
                dialog.show()
            }

            val subscription = MainApplication.API.authProvidersForEmail(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        selectLoginAction(it, email)
                    }, {
                        AppUtility.finishLoadingAndNotify(this, dialog, R.string.login_failed)
                        AppUtility.logException(TAG, "Error in authProvidersForEmail", it)
                        AppUtility.logError(TAG, "Error in authProvidersForEmail ${it.message}")
                    })
            compositeDisposable.add(subscription)
        } else {
            AppUtility.showToast(R.string.create_error_email_format, this)
        }
    }

    private fun showPasswordInput() {
        isPasswordInput = true
        // Locks the email field so the password is sent with the same address whose providers were
        // checked.
        binding.editEmail.background = null
        binding.editEmail.isEnabled = false
        binding.txtPasswordTitle.visibility = View.VISIBLE
        binding.txtPassword.visibility = View.VISIBLE
        binding.editPassword.visibility = View.VISIBLE
        binding.editPassword.requestFocus()
        binding.txtPasswordReset.visibility = View.VISIBLE
        binding.btnLoginAction.text = getString(R.string.login)
    }

    private fun showEmailSentContainer() {
        binding.containerEmailSent.visibility = View.VISIBLE
        binding.containerEmail.visibility = View.GONE
    }

    private fun hideEmailSentContainer() {
        binding.containerEmailSent.visibility = View.GONE
        binding.containerEmail.visibility = View.VISIBLE
    }

    private fun loadUser() {
        val subscription = MainApplication.API.currentUserShow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs in a fixed order: notify, store the user, apply the user's locale, open
                    // home, fire the login event, log analytics, then finish this screen.
                    AppUtility.finishLoadingAndNotify(this@EmailLoginActivity, dialog, R.string.login_succeeded)
                    AppUtility.setUser(it)
                    LocaleUtility.changeLocale(this@EmailLoginActivity, it)
                    AppUtility.startHomeActivityForExistingUser(this@EmailLoginActivity)

                    // Trigger login event
                    LoginSucceededEvent.trigger()

                    // Track login event
                    FirebaseAnalyticsUtil.logLoginEvent(this@EmailLoginActivity, "password")

                    finish()
                }, {
                    AppUtility.finishLoadingAndNotify(this@EmailLoginActivity, dialog, R.string.login_failed)
                    AppUtility.logException(TAG, "Error in currentUserShow", it)
                    AppUtility.logError(TAG, "Error in currentUserShow ${it.message}")
                })
        compositeDisposable.add(subscription)
    }

    private fun selectLoginAction(emailAccountInfo: EmailAccountInfo, email: String) {
        // The checks run in order, so hasPassword wins over the other two flags; a link is sent
        // only when none of them holds. The dialog is still showing at this point, and each branch
        // either dismisses it or leaves that to sendEmailLink.
        if (emailAccountInfo.hasPassword()) {
            // Open password screen
            AppUtility.safelyDismissDialog(dialog)
            showPasswordInput()

        } else if (emailAccountInfo.isFacebookOnly) {

            // Show FB error
            AppUtility.finishLoadingAndNotify(this, dialog, R.string.email_link_error_facebook)

        } else if (emailAccountInfo.isAccountKitWithoutPassword) {

            // Show account kit error
            AppUtility.finishLoadingAndNotify(this, dialog, R.string.email_link_error_phone_number)

        } else {

            // Send email link
            sendEmailLink(email)
        }
    }

    /**
     * The loading dialog stays visible while the link is being sent; the listener dismisses it on
     * both outcomes.
     */
    private fun sendEmailLink(email: String) {

        FirebaseAuthUtil.beginEmailLoginFlow(email, object : FirebaseAuthUtil.EmailLinkListener {

            override fun onError() {
                AppUtility.finishLoadingAndNotify(this@EmailLoginActivity, dialog, R.string.login_failed)
            }

            // Swaps the email form for the sent view, whose resend link can bring the form back.
            override fun onMailSent() {
                AppUtility.safelyDismissDialog(dialog)
                showEmailSentContainer()
            }
        })
    }
}
