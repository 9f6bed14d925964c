/*
 * Shows a paged list of GtItem entries filtered by category, country id or user, either seeded
 * from items passed in the arguments or fetched page by page through GtItemDao. The static create
 * overloads pack the filters into the argument Bundle, onCreate reads them back and registers on
 * the EventBus, and onCreateView builds the list and hands off to bindData. Once the first batch
 * is on screen, an EndlessScrollListener asks for later pages, and the loading flag stops it from
 * starting a page while another is still loading. EventBus events keep the shown rows in step with
 * comment counts, deletions and new items until onDestroy unregisters.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.activity.GtCommentActivity;
import com.soltalio.adapter.GtItemAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.dao.GtItemDao;
import com.soltalio.dao.GtItemDao.GtItemsCallback;
import com.soltalio.data.GtCategory;
import com.soltalio.data.GtItem;
import com.soltalio.data.User;
import com.soltalio.event.GtCommentCountChangedEvent;
import com.soltalio.event.GtItemCreatedEvent;
import com.soltalio.event.GtItemDeletedEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.util.AppUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class GtItemListFragment extends BaseFragment {

	public static final int FIRST_POSITION = 0;
	private static final String TAG = GtItemListFragment.class.getSimpleName();
	/**
	 * Page numbers sent to the DAO start here, and only pages after this one use the footer loader
	 * instead of the full-screen one.
	 */
	private final int FIRST_PAGE = 1;
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_COUNTRY_ID = "country_id";
    public static final String KEY_USER = "user";
    public static final String KEY_GT_ITEMS = "gt_items";
    public static final String KEY_POS = "pos";
    private static final String KEY_IS_SHOW_TITLE = "is_show_title";

	private GtCategory category;
    private String countryId;
    private User user;
    /**
     * When non-null, these seeded items are shown instead of fetching page 1, and items from
     * GtItemCreatedEvent are prepended here too, so the list keeps matching the adapter.
     */
    private List<GtItem> defGtItems;
    private int defPos;
	private boolean isShowTitle;
    @BindView(R.id.listview) ListView mListview;
    @BindView(R.id.loading) FrameLayout mLoading;
    @BindView(R.id.txt_empty) TextView mTxtEmpty;
	private View loadingFooter;
	GtItemDao gtItemDao;
    /**
     * Set by loadPage and cleared in its callbacks; onLoadMore checks it so scrolling cannot start
     * a second request for the same page.
     */
    boolean loading;
	GtItemAdapter adapter;

    /**
     * Every public overload ends up here; a null category is swapped for the all-categories dummy
     * later, in bindData.
     */
    private static GtItemListFragment create(GtCategory category, String countryId, User user, ArrayList<GtItem> defGtItems, int defPos, boolean isShowTitle) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_CATEGORY, category);
        args.putString(KEY_COUNTRY_ID, countryId);
        args.putSerializable(KEY_USER, user);
        args.putSerializable(KEY_GT_ITEMS, defGtItems);
        args.putInt(KEY_POS, defPos);
		args.putBoolean(KEY_IS_SHOW_TITLE, isShowTitle);
        GtItemListFragment fragment = new GtItemListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static GtItemListFragment create(GtCategory category, String countryId, ArrayList<GtItem> defGtItems, int defPos){
        return GtItemListFragment.create(category, countryId, null, defGtItems, defPos, false);
    }

    public static GtItemListFragment create(GtCategory category, String countryId, ArrayList<GtItem> defGtItems){
        return GtItemListFragment.create(category, countryId, defGtItems, FIRST_POSITION);
    }
    /**
     * Passes no seed items, so page 1 is fetched, and the title header is turned on.
     */
    public static GtItemListFragment create(String countryId, Context context) {
        GtCategory category = GtCategory.createAllDummyCategory(context);
        return GtItemListFragment.create(category, countryId, null, null, FIRST_POSITION, true);
    }
    public static GtItemListFragment create(String countryId){
        return GtItemListFragment.create(null, countryId, null, FIRST_POSITION);
    }

    public static GtItemListFragment create(User user){
        return GtItemListFragment.create(null, null, user, null, FIRST_POSITION, false);
    }

	public GtItemListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Restores the filters that create stored, so they come back when the framework re-creates
        // the fragment from its arguments.
        category = (GtCategory)getArguments().getSerializable(KEY_CATEGORY);
        countryId = getArguments().getString(KEY_COUNTRY_ID);
        user = (User)getArguments().getSerializable(KEY_USER);
        defGtItems = (List<GtItem>)getArguments().getSerializable(KEY_GT_ITEMS);
        defPos = getArguments().getInt(KEY_POS);
		isShowTitle = getArguments().getBoolean(KEY_IS_SHOW_TITLE);

        // Listen to event
        EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_gt_item_list, container, false);
        ButterKnife.bind(this, v);

		// initListView must run before bindData, because bindData and loadPage write into the
		// adapter and list it creates.
		gtItemDao = new GtItemDao();
		initListView();

		bindData(defGtItems, defPos);

		return v;
	}

	/**
	 * Seeded items are shown at once, and the scroll listener is attached right away, because no
	 * first-page fetch will attach it; otherwise page 1 is requested and its success attaches the
	 * listener.
	 */
	private void bindData(List<GtItem> gtItems, int pos) {
        if (category == null){
            category = GtCategory.createAllDummyCategory(getActivity());
        }
		if (gtItems != null) {
			addItems(gtItems);
			mListview.setSelection(pos);
			initEndlessScrollListener();
		} else {
			loadPage(gtItemDao, FIRST_PAGE);
		}
	}

	/**
	 * Only appends and shows the list; callers that need the empty text updated call
	 * toggleEmptyView afterwards.
	 */
	final void addItems(List<GtItem> gtItems) {
		// Remove loader
		mLoading.setVisibility(View.GONE);

		adapter.addAll(gtItems);
		adapter.notifyDataSetChanged();

		mListview.setVisibility(View.VISIBLE);
	}

	final void toggleEmptyView() {
		if (adapter.isEmpty()) {
			mTxtEmpty.setVisibility(View.VISIBLE);
			mListview.setVisibility(View.GONE);
		} else {
			mTxtEmpty.setVisibility(View.GONE);
			mListview.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The footer starts hidden and is shown only while a later page loads; the header and footer
	 * are added before setAdapter, which older ListView versions require.
	 */
	private void initListView() {
		// Initiate Loader (Footer)
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		loadingFooter = inflater.inflate(R.layout.item_loading, null);
		loadingFooter.setVisibility(View.GONE);

		addTitleHeader();

		mListview.addFooterView(loadingFooter);

		// Click handler
		adapter = new GtItemAdapter(getActivity());
		mListview.setAdapter(adapter);
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include the header and footer rows, which were added without data, so
                // getItemAtPosition returns null for them and the click is ignored.
                GtItem gtItem = (GtItem) parent.getItemAtPosition(position);
                if (gtItem == null) {
                    return;
                }
                GtCommentActivity.start(getActivity(), gtItem);
			}
		});
	}

	private void addTitleHeader() {
		if(isShowTitle) {
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View header = inflater.inflate(R.layout.header_title, null);
			TextView mTxtTitle = ((TextView) header.findViewById(R.id.txt_title));
			mTxtTitle.setText(R.string.tab_tag_nearby);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The 8dp top margin is converted to pixels for the current screen density.
			params.setMargins(0, (int) AppUtility.dipToPixels(getActivity(), 8.0F), 0, 0);
			mTxtTitle.setLayoutParams(params);
			mListview.addHeaderView(header);
		}
	}

	final void initEndlessScrollListener() {
		EndlessScrollListener endlessScrollListener = new EndlessScrollListener() {
			@Override
			public void onLoadMore(int page, int totalItemsCount) {
				// The page number comes from the listener; a call while a request is running is
				// dropped rather than queued.
				if (!loading) {
					loadPage(gtItemDao, page);
				}
			}

            @Override
            public int getItemCountOffset() {
                return 1;
            }
		};
		// Replaces any listener set earlier, so calling this again after page 1 installs a fresh
		// listener.
		mListview.setOnScrollListener(endlessScrollListener);
	}

	final void loadPage(final GtItemDao dao, final int page) {
		if (page != FIRST_PAGE) {
			loadingFooter.setVisibility(View.VISIBLE);
		}

		// If the DAO finishes neither callback, this stays true and no further page is requested.
		loading = true;
		dao.loadGtItems(category, null, countryId, user, page, new GtItemsCallback() {

			@Override
			public void success(List<GtItem> items) {
				// Views are gone once the fragment's view has been destroyed
				if (mLoading != null) {
					addItems(items);
					hideLoader();
					toggleEmptyView();

					// Attaching the listener only after the first batch arrives keeps scrolling on
					// an empty list from asking for page 2 early.
					if (page == FIRST_PAGE) {
						initEndlessScrollListener();
					}

					loading = false;
				}
			}

			@Override
			public void failure(Exception e) {
				hideLoader();
				// Cleared even when the view is gone, so a later scroll can try the same page
				// again.
				loading = false;
				if (mLoading != null) {
					mLoading.setVisibility(View.GONE);
					toggleEmptyView();
				}
				AppUtility.showToast(R.string.network_error, getActivity());
			}
		});
	}

	final void hideLoader() {
		if (loadingFooter != null) {
			loadingFooter.setVisibility(View.GONE);
		}
	}

    /**
     * Registration happens in onCreate, before onCreateView builds the adapter, so events can
     * arrive while it is still null.
     */
    @Subscribe public void onEvent(GtCommentCountChangedEvent event){
        if (adapter != null){
    		adapter.changeItemCommentCount(event.getGtItemId(), event.getCommentsCount());
        }
    }

	@Subscribe public void onEvent(GtItemDeletedEvent event){
		adapter.deleteItem(event.getId());
		toggleEmptyView();
	}

    /**
     * A new item is shown only if its countries include this list's countryId and its category
     * matches, or this list uses the dummy category; for example, with category id 5, an item in
     * category 5 for this country goes to the top, while one in category 7 is skipped.
     */
    @Subscribe public void onEvent(GtItemCreatedEvent event){
        GtItem gt_item = event.getGtItem();
        // -1 is the id of the "all categories" dummy category
        if (gt_item.getCountries().contains(countryId) &&
                (category.getId() == gt_item.getGtCategoryId() || category.getId() == -1)) {
            adapter.insert(gt_item, 0);
            adapter.notifyDataSetChanged();

            // contains relies on GtItem equality, and it keeps a repeated event from adding the
            // item twice to the seed list.
            if(defGtItems != null && !defGtItems.contains(gt_item)){
                defGtItems.add(0, gt_item);
            }
            mTxtEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events also reach the fragment while its
        // view is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
