/*
 * Base for profile pages whose lists load page by page as the user scrolls. onCreate reads the
 * list position and the user from the arguments, and inflates a hidden loading footer and an
 * empty-state footer. getListViewScrollListener wraps an EndlessScrollListener in an
 * AbsListViewScrollDetector, so scrolling both asks loadData for the next page and fires
 * ListViewScrollChangedEvent with the direction. The loading flag keeps requests from overlapping;
 * it is set before every loadData call and is cleared nowhere in this class.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.User;
import com.soltalio.event.ListViewScrollChangedEvent;
import com.soltalio.listener.AbsListViewScrollDetector;
import com.soltalio.listener.AdjustScrollListener;
import com.soltalio.listener.EndlessScrollListener;

public abstract class ProfileBasePageFragment extends BaseFragment implements AdjustScrollListener {
  public static final String ARG_POSITION = "arg_position";
  public static final String ARG_USER = "arg_user";

  public User user;
  public int position;

  // 一覧用の読み込み中footer
  public View footer;
  /**
   * True while a page request is in flight; because this class only ever sets it, a subclass that
   * never clears it gets no further pages.
   */
  public boolean loading;

  // 0件の場合のfooter
  public TextView emptyFooter;

  /**
   * Optional; when set, every list scroll is forwarded to it together with this fragment's
   * position.
   */
  public AdjustScrollListener adjustScrollListener;

  private void initEmptyFooter() {
    emptyFooter = (TextView) getActivity().getLayoutInflater()
            .inflate(R.layout.footer_profile_empty, null);
  }

  /**
   * Does nothing: this class implements AdjustScrollListener but ignores the callbacks aimed at
   * it.
   */
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                       int totalItemCount, int top) {
  }

  public AbsListView.OnScrollListener getListViewScrollListener(ListView listView) {
    EndlessScrollListener endlessScrollListener =
            new EndlessScrollListener() {

              @Override
              public void onLoadMore(int page, int totalItemsCount) {
                // Skips the request while an earlier one is still marked as loading.
                if (!loading) {
                  loading = true;
                  loadData(page);
                }
              }

              @Override
              public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (adjustScrollListener != null) {
                  // position is passed as the last argument, so the receiver can tell which page
                  // scrolled.
                  adjustScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                          totalItemCount, position);
                }
                // Calls super after forwarding so that the endless listener's own paging still
                // runs.
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
              }
            };

    return new AbsListViewScrollDetector(listView, endlessScrollListener) {

      @Override
      public void onScrollDown() {
        // Downward scrolling is reported as true and upward scrolling as false.
        ListViewScrollChangedEvent.trigger(true);
      }

      @Override
      public void onScrollUp() {
        ListViewScrollChangedEvent.trigger(false);
      }
    };
  }

  public void hideLoading() {
    if (footer != null) {
      footer.setVisibility(View.GONE);
    }
  }

  /**
   * Receives page 1 from loadFirstData and the listener's page number on later loads.
   */
  public abstract void loadData(int pageNo);

  public void loadFirstData() {
    if(!loading) {
      loading = true;
      loadData(1);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Needs arguments: when none were set, getArguments() returns null and this line throws.
    this.position = getArguments().getInt(ARG_POSITION);
    user = (User) getArguments().getSerializable(ARG_USER);

    // Both footers are inflated without a parent, so they can be attached to a list later;
    // getActivity() must be non-null at this point.
    footer = getActivity().getLayoutInflater().inflate(R.layout.part_listview_loading, null);
    footer.setVisibility(View.GONE);
    initEmptyFooter();
  }

  public void setAdjustScrollListener(AdjustScrollListener listener) {
    this.adjustScrollListener = listener;
  }

  public void showLoading() {
    if (footer != null) {
      footer.setVisibility(View.VISIBLE);
    }
  }
}
