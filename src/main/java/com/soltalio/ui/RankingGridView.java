/*
 * Shows ranking categories in a grid, with a header for the user's dream rankings, and loads the
 * data from the API with RxJava. A caller constructs the view and then calls initView, which
 * creates the header and adapter and picks one of two load paths. Results are filtered and passed
 * to the adapter on the main thread. A loading overlay is shown while a request runs, and a text
 * view appears when no category has content. All subscriptions share one CompositeDisposable,
 * which is cleared when the view leaves the window.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.annimon.stream.Collectors;
import io.reactivex.Observable;
import com.annimon.stream.Stream;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.RankingDetailActivity;
import com.soltalio.adapter.RankingCategoryAdapter;
import com.soltalio.data.RankingCategory;
import com.soltalio.data.User;
import com.soltalio.data.UserDreamRanking;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RankingGridView extends RelativeLayout {

    public final static String TAG = RankingGridView.class.getSimpleName();

    @BindView(R.id.grid_view)
    public HeaderGridView gridView;

    @BindView(R.id.txt_empty)
    public TextView txtEmpty;

    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;

    /**
     * Created in insertHeader; its data is set only on the combined world-and-dream load path.
     */
    public FeedUserDreamRankingView header;
    public RankingCategoryAdapter adapter;
    /**
     * Null asks for world rankings; the same value is passed on to the detail screen.
     */
    public String countryId;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read once during construction, so a later login or logout is not reflected in this view.
     */
    public User loginUser;

    public RankingGridView(Context context) {
        this(context, null);
    }

    public RankingGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_ranking_grid_view, this, true);
        ButterKnife.bind(this);

        loginUser = AppUtility.getUser();
    }

    /**
     * Call once after construction; each call inserts another header and replaces the adapter.
     */
    public void initView(String countryId){
        this.countryId = countryId;

        initGridView();
        // Example: with countryId null and a logged-in user whose residence country is set, world
        // and dream rankings load together; with countryId "JP", or with no logged-in user, only
        // userRankings for that id loads.
        if(countryId == null && (loginUser != null) && (loginUser.residence_country_id != null)){
            loadWorldAndUserDreamRanking();
        }else {
            loadRanking();
        }
    }

    private void initGridView() {
        insertHeader();

        adapter = new RankingCategoryAdapter(getContext());
        gridView.setAdapter(adapter);
    }

    private void loadRanking(){
        // The request runs on io and the overlay and binding run on the main thread; doFinally
        // hides the overlay after success, error or disposal.
        compositeDisposable.add(
                MainApplication.API.userRankings(countryId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> containerLoading.setVisibility(View.VISIBLE))
                        .doFinally(() -> containerLoading.setVisibility(View.GONE))
                        .doOnError(throwable -> containerLoading.setVisibility(View.GONE))
                        .subscribe(rankings -> {
                            bindRankingCategories(rankings);
                        }, throwable -> onLoadsFail(throwable))
        );
    }

    private void loadWorldAndUserDreamRanking(){
        compositeDisposable.add(
                Observable.zip(MainApplication.API.userRankings(null), MainApplication.API.userDreamRankings(), WorldAndUserDreamRankings::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> containerLoading.setVisibility(View.VISIBLE))
                        .doFinally(() -> containerLoading.setVisibility(View.GONE))
                        .doOnError(throwable -> containerLoading.setVisibility(View.GONE))
                        .subscribe(rankings -> {
                            bindRankingCategories(rankings.worldRankings);
                            header.bindData(rankings.userDreamRankings);
                            List<RankingCategory> categories = rankings.worldRankings;
                            if(categories != null && !categories.isEmpty()) {
                                // The first category's ranked date stands for the whole set, and
                                // the header title is shown only when that date exists.
                                Date date = categories.get(0).getRankedAt();
                                if(date != null){
                                    header.showBottomRankingTitle(date);
                                }
                            }
                        }, throwable -> onLoadsFail(throwable))
        );
    }

    private void bindRankingCategories(List<RankingCategory> rankingCategories){
        // The click listener captures the unfiltered list, and that list is what the detail screen
        // receives.
        initListener(rankingCategories);

        // Empty categories are removed first; if none remain, the empty text is shown and the
        // adapter is left untouched.
        if(!filterCategories(rankingCategories).isEmpty()){
            adapter.addAll(filterCategories(rankingCategories));
            adapter.notifyDataSetChanged();
        }else{
            txtEmpty.setVisibility(VISIBLE);
        }
    }

    private List<RankingCategory> filterCategories(List<RankingCategory> categories){
        // Builds a new list and leaves the input unchanged.
        return Stream.of(categories)
                .filter(category -> !category.isEmpty())
                .collect(Collectors.toList()
                );
    }

    private void insertHeader(){
        header = new FeedUserDreamRankingView(getContext());
        gridView.addHeaderView(header);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)header.getLayoutParams();
        // -8dp is converted to pixels and used as the left and right margins, so the header
        // extends 8dp past each side.
        int horizontalPadding = (int)AppUtility.dipToPixels(getContext(), -8);
        params.setMargins(horizontalPadding,0,horizontalPadding,0);
        header.setLayoutParams(params);
    }

    private void initListener(List<RankingCategory> rankingCategories){
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            RankingCategory category = adapter.getItem(position);
            // Only taps whose view id is root_layout or txt_see_all open the detail screen; other
            // ids are ignored.
            switch (view.getId()){
                case R.id.root_layout:
                case R.id.txt_see_all:
                    // The detail screen receives every category, plus the tapped category's key
                    // and this view's country.
                    RankingDetailActivity.start(getContext(), (ArrayList<RankingCategory>)rankingCategories, category.getKey(), countryId);
                    sendAnalyticsEvent();
                    break;
            }
        });
    }

    private void sendAnalyticsEvent(){
    }

    private void onLoadsFail(Throwable e) {
        // Errors are only logged, and the grid keeps whatever it showed before.
        Log.e(TAG, "Failed to load.", e);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // clear, unlike dispose, cancels running requests but leaves the container usable, so the
        // view can subscribe again if it is attached later.
        compositeDisposable.clear();
    }

    /**
     * Pairs the two zip results; its constructor reference also serves as zip's combining
     * function.
     */
    public class WorldAndUserDreamRankings {

        public List<RankingCategory> worldRankings;
        public List<UserDreamRanking> userDreamRankings;

        public WorldAndUserDreamRankings(List<RankingCategory> worldRankings, List<UserDreamRanking> userDreamRankings) {
            this.worldRankings = worldRankings;
            this.userDreamRankings = userDreamRankings;
        }

    }
}
