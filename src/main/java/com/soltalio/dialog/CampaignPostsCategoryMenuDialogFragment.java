/*
 * Shows a campaign's post categories as a tappable list in a dialog and reports the chosen one to
 * a listener. show attaches the campaign as an argument and the listener as a field, then adds the
 * fragment. onCreateDialog inflates and binds the layout, reads the campaign back, sizes the
 * window and calls loadCategories. That request runs on an io thread and shows a loading overlay
 * while active. On success, bindCategories fills the container with an 'all' row followed by one
 * row per category. Tapping a row dismisses the dialog and passes its category, or null for the
 * 'all' row, to the listener.
 */
package com.soltalio.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import com.annimon.stream.Stream;
import androidx.core.view.ViewCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseDialogFragment;
import com.soltalio.data.Campaign;
import com.soltalio.data.FeedCategory;

import java.util.List;

public class CampaignPostsCategoryMenuDialogFragment extends BaseDialogFragment {

    @BindView(R.id.scroll_view)
    public ScrollView scrollView;

    @BindView(R.id.container_category)
    public LinearLayout containerCategory;

    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;

    public Campaign campaign;

    public static final String TAG = CampaignPostsCategoryMenuDialogFragment.class.getSimpleName();

    public static final String ARG_CAMPAIGN = "arg_campaign";

    /**
     * Receives the tapped category, or null when the 'all' row is tapped.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(FeedCategory category);
    }

    public OnCategorySelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = this.getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_posts_category_menu, null);
        unbinder = ButterKnife.bind(this, view);

        if (this.getArguments() != null) {
            // Read here because loadCategories, called below, needs the campaign id.
            campaign = (Campaign) this.getArguments().getSerializable(ARG_CAMPAIGN);
        }

        // A back press also dismisses the fragment, allowing state loss so this works after the
        // host has saved its state.
        Dialog dialog = new Dialog(this.getActivity()) {
            @Override
            public void onBackPressed() {
                super.onBackPressed();
                CampaignPostsCategoryMenuDialogFragment.this.dismissAllowingStateLoss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The window takes 80% of each screen dimension, e.g. 1080 by 1920 pixels gives 864 by
            // 1536.
            params.width = (int)(metrics.widthPixels * 0.8);
            params.height = (int) (metrics.heightPixels * 0.8);
            window.setAttributes(params);
        }

        loadCategories();

        return dialog;
    }

    private void loadCategories() {
        // Requests categories of the campaign type filtered by this campaign's id, passing null as
        // the second argument.
        Disposable disposable = MainApplication.API.timelineCategories(
                FeedCategory.CategoryType.CAMPAIGN.toString(),
                null,
                String.valueOf(campaign.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    containerLoading.setVisibility(View.VISIBLE);
                })
                .doFinally(() -> {
                    containerLoading.setVisibility(View.GONE);
                })
                .doOnError(throwable -> {
                    containerLoading.setVisibility(View.GONE);
                })
                .subscribe(
                        categories -> {
                            bindCategories(categories);
                        },
                        th -> {
                            // Failures are only logged, so no category rows are added.
                            Log.e(TAG, "Failed to load categories", th);
                        }
                );

        // Added to compositeDisposable so the request can be cancelled together with the
        // fragment's other subscriptions.
        compositeDisposable.add(disposable);
    }

    private void bindCategories(List<FeedCategory> categories) {
        // The null row, labelled as the 'all' category, always comes first. With an empty list it
        // is the only row.
        containerCategory.addView(createCategoryTextView(null));

        Stream.of(categories)
                .forEach(category -> containerCategory.addView(createCategoryTextView(category)));
    }

    private TextView createCategoryTextView(FeedCategory category) {
        TextView textView = new TextView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_16dp);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // getDimensionPixelSize already returns pixels, so the size is set in PX units to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_14sp));
        ViewCompat.setBackground(textView, ContextCompat.getDrawable(getContext(), R.drawable.clickable_white));
        textView.setClickable(true);

        if(category == null) {
            textView.setText(getContext().getString(R.string.campaign_posts_all_category));
        }else{
            textView.setText(category.getName());
        }

        // Dismisses first, then reports the captured category. A missing listener just closes the
        // dialog.
        textView.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if(listener != null)
                listener.onCategorySelected(category);
        });

        return textView;
    }

    public static void show(BaseActivity activity, Campaign campaign, OnCategorySelectedListener listener) {
        CampaignPostsCategoryMenuDialogFragment dialog = new CampaignPostsCategoryMenuDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CAMPAIGN, campaign);
        dialog.setArguments(args);
        // The listener lives only in this field, not in the arguments bundle.
        dialog.listener = listener;

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, TAG);
        // Allowing state loss lets show run even after the activity has saved its state.
        ft.commitAllowingStateLoss();
    }
}
