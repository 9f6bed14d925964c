package com.soltalio.base;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's dialog fragments. Subclasses keep the binding of the dialog's view in unbinder
 * and add their subscriptions to compositeDisposable; both are released here. Cleared, not
 * disposed: a request added once the dialog is gone (a report picked in the dialog it opened) runs.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ended before unbinding, so a doFinally run on disposal still finds the dialog's views.
        compositeDisposable.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
