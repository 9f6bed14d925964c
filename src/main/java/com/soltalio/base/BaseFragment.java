package com.soltalio.base;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments. Subclasses keep their ButterKnife binding in unbinder and add their
 * subscriptions to compositeDisposable; both are released here.
 */
public abstract class BaseFragment extends Fragment {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view's requests end before its views are unbound (a doFinally run on disposal still
        // finds them); cleared, not disposed, so a view created again can load again.
        compositeDisposable.clear();
        // Dropped after unbinding, so a view created again later is bound and unbound afresh.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }
}
