/*
 * Header that shows how many people plan to travel to, and are traveling in, the current user's
 * residence country. The constructor inflates the layout, binds both text views and starts the
 * request at once, using the residence country id of AppUtility.getUser(). The request runs on the
 * io scheduler and its result is applied on the main thread. The subscription is kept in
 * compositeDisposable, which is cleared on detach so that a late response is dropped.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.CountryInfo;
import com.soltalio.util.AppUtility;

public class TravelPlanHeaderView extends FrameLayout {
    public static final String TAG = TravelPlanHeaderView.class.getSimpleName();
    @BindView(R.id.txt_person_of_travel_plan)
    public TextView txtPersonOfTravelPlan;

    @BindView(R.id.txt_person_of_traveling)
    public TextView txtPersonOfTraveling;

    /**
     * clear() on detach disposes the held subscriptions but leaves the container usable; nothing
     * adds to it again after construction.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public TravelPlanHeaderView(Context context) {
        this(context, null);
    }

    public TravelPlanHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelPlanHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_travel_plan_header_view, this, true);
        ButterKnife.bind(this);
        bindData();
    }

    private void bindData() {
        // Called from the constructor, so the request starts before the view is attached to a
        // window.
        loadTravellers(AppUtility.getUser().residence_country_id);
    }

    private void bindTravellers(CountryInfo countryInfo) {
        txtPersonOfTravelPlan.setVisibility(View.VISIBLE);
        txtPersonOfTraveling.setVisibility(View.VISIBLE);

        // The counts fill the format arguments of the string resources, e.g. futureTravelCount 12
        // goes into travel_plan_the_number_of_people.
        txtPersonOfTravelPlan.setText(getContext().getString(R.string.travel_plan_the_number_of_people, countryInfo.futureTravelCount));
        txtPersonOfTraveling.setText(getContext().getString(R.string.travel_plan_is_traveling_the_number_of_people, countryInfo.duringTravelCount));
    }

    private void loadTravellers(String countryId) {
        Disposable getTraveller = MainApplication.API.timelineThreadCountryInfo(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countryInfo -> {

                    // Returns early only when both fields are null.
                    if (txtPersonOfTravelPlan == null && txtPersonOfTraveling == null) {
                        return;
                    }

                    txtPersonOfTravelPlan.setVisibility(View.VISIBLE);
                    txtPersonOfTraveling.setVisibility(View.VISIBLE);

                    bindTravellers(countryInfo);
                }, throwable -> {
                    // Errors are only logged, and the text views keep the visibility they have in
                    // the layout.
                    Log.e(TAG, "Error in timelineThreadCountryInfo", throwable);
                });


        compositeDisposable.add(getTraveller);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the pending count request so its callback never touches the views after detach.
        compositeDisposable.clear();
    }
}
