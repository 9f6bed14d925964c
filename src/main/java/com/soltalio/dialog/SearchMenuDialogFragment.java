/*
 * Shows a menu of search options and reports the tapped option to the host activity, which must
 * implement OnMenuSelectedListener. onAttach takes the listener from the context. Each of the
 * seven menu items routes to onClick, which passes on the tapped view and dismisses.
 * onCreateDialog sizes the window to 80% of the screen width. initView relabels the first item
 * with the user's birth country, which is looked up asynchronously. show also writes a boolean
 * preference flag.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.PrefUtility;

public class SearchMenuDialogFragment extends BaseDialogFragment {
    public final static String TAG = SearchMenuDialogFragment.class.getSimpleName();
    /**
     * Set in onAttach; stays null if the host activity does not implement the interface.
     */
    private OnMenuSelectedListener listener;

    @BindView(R.id.item_like_country)
    TextView itemLikeCountry;

    /**
     * The tapped item view is handed over, so the receiver tells the seven options apart by its
     * id.
     */
    public interface OnMenuSelectedListener {
        void onMenuSelected(View view);
    }

    public static void show(BaseActivity activity) {
        SearchMenuDialogFragment fragment = new SearchMenuDialogFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(fragment, TAG);
        ft.commitAllowingStateLoss();

        // The commit is carried out later, so this flag is written before the dialog is actually
        // on screen.
        PrefUtility.put("pref_key_shown_tutorial_search_changing_category", Boolean.TRUE);
    }

    @OnClick({R.id.item_like_country, R.id.item_near_person, R.id.item_same_language,
            R.id.item_from_facebook, R.id.item_partner, R.id.item_from_countries, R.id.item_from_names})
    public void onClick(View view) {
        // The listener runs before dismissal, while the fragment is still attached.
        listener.onMenuSelected(view);
        dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the context does not implement the interface, the cast throws, the message is
            // logged, and listener keeps its previous value.
            listener = (OnMenuSelectedListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search_menu, null);
        unbinder = ButterKnife.bind(this, view);
        // For example, a 1080-pixel-wide display gives (int) (1080 * 0.8) = 864 pixels; the height
        // is left as the layout decides.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                dismissAllowingStateLoss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The attributes are changed and then set back on the window, because the width change
            // takes effect only through setAttributes.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = width;
            window.setAttributes(lp);
        }
        initView();
        return dialog;
    }

    private void initView() {
        User user = AppUtility.getUser();
        // With no user, the like-country item keeps the layout's text.
        if (user != null) {
            if (user.birth_country_id != null) {
                // The country is fetched asynchronously and the subscription is tracked in
                // compositeDisposable; if the callback gets a null country, the item's text is
                // left unchanged.
                CountryUtility.getCountry(user.birth_country_id, getContext(), compositeDisposable, country -> {
                    if (country != null) {
                        String txt = getString(R.string.search_panel_like_country, country.getTranslatedName(getContext()));
                        itemLikeCountry.setText(txt);
                    }
                });
            } else {
                // When no birth country is registered, a fixed string is shown at once, with no
                // lookup.
                String txt = getString(R.string.search_panel_like_country_not_registered);
                itemLikeCountry.setText(txt);
            }
        }
    }
}
