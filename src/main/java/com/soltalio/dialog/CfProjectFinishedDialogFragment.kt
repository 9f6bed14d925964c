/*
 * Fetches a CfProject through the API and shows it in a non-cancelable dialog with its title, its
 * current funds in base currency and, when the currencies differ, in local currency. The companion
 * show method makes the request and, on success, stores the project in the fragment arguments
 * under EXTRA_CF_PROJECT before adding the fragment. onCreateDialog and onClickNext both read the
 * project back from those arguments. The layout receives this fragment as projectFinishedDialog,
 * and onClickNext opens CfProjectFinishedSupportersActivity and dismisses the dialog.
 */
package com.soltalio.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.activity.CfProjectFinishedSupportersActivity
import com.soltalio.base.BaseActivity
import com.soltalio.base.BaseDialogFragment
import com.soltalio.data.CfProject
import com.soltalio.databinding.DialogCfProjectFinishedBinding
import com.soltalio.util.AppUtility
import com.soltalio.util.CfProjectUtility
import com.soltalio.dialog.CfProjectFinishedDialogFragmentKt.*

class CfProjectFinishedDialogFragment : BaseDialogFragment() {

    // Inflated on first access in onCreateDialog with no parent, because its root becomes the
    // AlertDialog's custom view.
    private val binding: DialogCfProjectFinishedBinding by lazy {
        DataBindingUtil.inflate<DialogCfProjectFinishedBinding>(LayoutInflater.from(context), R.layout.dialog_cf_project_finished, null, false)
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        binding.projectFinishedDialog = this

        // Nullable cast, so missing arguments leave the texts null instead of throwing.
        val cfProject = arguments?.getSerializable(EXTRA_CF_PROJECT) as CfProject?

        binding.txtTitle.text = cfProject?.content?.title
        binding.txtPaymentAmount.text = cfProject?.getCurrentFundsInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(builder.context))

        val localCurrencyAmount: String? = cfProject?.getCurrentFundsInLocalCurrencyForDisplay(CfProjectUtility.getLocalCurrencyNumberFormat(builder.context), builder.context)

        // A local amount is shown only when the user currency differs from the base currency;
        // INVISIBLE keeps the view's space in the layout.
        if (CfProjectUtility.isUserCurrencyEqualToBaseCurrency(builder.context)) {
            binding.txtPaymentAmountLocalCurrency.visibility = View.INVISIBLE

        } else if (localCurrencyAmount != null) {
            binding.txtPaymentAmountLocalCurrency.visibility = View.VISIBLE
            binding.txtPaymentAmountLocalCurrency.text = localCurrencyAmount

        } else {
            // Differing currencies but no local amount available, so the view stays hidden.
            binding.txtPaymentAmountLocalCurrency.visibility = View.INVISIBLE
        }

        // Back presses and outside taps cannot close the dialog, so it is left through
        // onClickNext.
        isCancelable = false

        builder.setView(binding.root)
        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so that only the custom layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun onClickNext() {
        // Non-null cast: throws if the project is absent, which show prevents by setting it before
        // adding the fragment.
        val cfProject = arguments?.getSerializable(EXTRA_CF_PROJECT) as CfProject
        context?.let { CfProjectFinishedSupportersActivity.start(it, cfProject) }
        // Allowing state loss keeps the dismiss from throwing if the activity has already saved
        // its state.
        dismissAllowingStateLoss()
    }

    companion object {

        @JvmStatic
        fun show(activity: BaseActivity, projectId: Int, startOriginType: String, compositeDisposable: CompositeDisposable) {
            // Adding the request to the caller's CompositeDisposable means clearing that container
            // cancels it, and then no dialog is added.
            compositeDisposable.add(MainApplication.API
                    .cfProject(projectId, CfProjectUtility.getUserCurrencyCode(activity), startOriginType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ cfProject ->
                        val newFragment = CfProjectFinishedDialogFragment()
                        val args = Bundle()
                        args.putSerializable(EXTRA_CF_PROJECT, cfProject)
                        newFragment.arguments = args
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(newFragment, TAG)
                        // The request may finish after the activity saved its state, where commit
                        // would throw; commitAllowingStateLoss still adds the fragment.
                        transaction.commitAllowingStateLoss()

                    }, { err ->
                        Log.e(TAG, "Error loading cf project:", err)
                        // On failure no dialog is shown, only a log entry and a toast.
                        AppUtility.showToast(R.string.failure_to_load, activity)
                    })
            )
        }
    }
}
