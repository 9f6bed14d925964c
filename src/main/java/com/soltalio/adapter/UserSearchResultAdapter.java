/*
 * Shows searched users two per row. `addAll(List)` groups the users into `Pair` entries, and
 * `getView` inflates a row with a left and a right item view and binds each half. A half whose
 * user is null is hidden. `getItems` flattens the pairs back into one list. The login user is read
 * once at construction and passed to every bound item.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.Pair;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.User;
import com.soltalio.ui.UserSearchResultItemView;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class UserSearchResultAdapter extends ArrayAdapter<Pair<SearchedUser>>{
    /**
     * `addAll` decides which side of a pair each user fills with `i % NUM_COLUMNS`.
     */
    public static final int NUM_COLUMNS = 2;
    public UserSearchResultItemView.Type type;
    public User loginUser;

    public UserSearchResultAdapter(Context context, UserSearchResultItemView.Type type) {
        super(context, R.layout.ui_user_search_result_row_item, new ArrayList<>());
        this.type = type;
        loginUser = AppUtility.getUser();
    }

    private void bindData(Pair<SearchedUser> pair, ViewHolder holder) {
        bindSearchedUser(pair.left, holder.itemLeft);
        bindSearchedUser(pair.right, holder.itemRight);
    }

    private void bindSearchedUser(SearchedUser searchedUser, UserSearchResultItemView itemView) {
        if(searchedUser != null) {
            itemView.setVisibility(View.VISIBLE);
            itemView.bindData(searchedUser, type, loginUser);
        } else {
            // `GONE` rather than `INVISIBLE`, so a final row with only a left user shows just that
            // item.
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Example with users A, B, C: i=1 adds pair P1 and sets its left to A; i=2 sets P1's right to
     * B and starts P2; i=3 adds P2 and sets its left to C. The result is [P1(A,B), P2(C,null)]. A
     * pair is added before it is filled, which works because the list holds the same object. An
     * empty input returns at once. Each call starts a fresh pair, so a half-filled last row from
     * an earlier call is never completed.
     */
    public void addAll(List<SearchedUser> items) {
        if(items.size() <= 0) {
            return;
        }
        List<Pair<SearchedUser>> newItems = new ArrayList<>();
        int i = 0;
        Pair<SearchedUser> pair = new Pair<>();
        for (SearchedUser item : items) {
            i++;
            if(i % NUM_COLUMNS != 0) {
                newItems.add(pair);
                pair.setLeft(item);
            } else {
                pair.setRight(item);
                pair = new Pair<>();
            }
        }
        // The argument is a list of pairs, so this resolves to the inherited
        // `ArrayAdapter.addAll(Collection)`, not to this method.
        addAll(newItems);
    }

    /**
     * Adds both halves of each pair, so an odd last row contributes a null. Example: [P1(A,B),
     * P2(C,null)] gives [A, B, C, null].
     */
    public List<SearchedUser> getItems(){
        List<SearchedUser> items = new ArrayList<>();
        for(int i=0;i<getCount();i++) {
            Pair<SearchedUser> item = getItem(i);
            if(item!=null) {
                items.add(item.left);
                items.add(item.right);
            }
        }
        return items;
    }

    @Override
    public View getView(int position, View recycleView, ViewGroup parent) {
        Pair<SearchedUser> item = getItem(position);
        ViewHolder holder;
        // A view without a holder tag is treated as unusable and a new row is inflated.
        if(recycleView != null && recycleView.getTag() != null) {
            holder = (ViewHolder) recycleView.getTag();
        } else {
            recycleView = LayoutInflater.from(getContext()).inflate(R.layout.ui_user_search_result_row_item, parent, false);
            holder = new ViewHolder(recycleView);
        }
        bindData(item, holder);
        // Setting the tag on every call keeps newly inflated views recyclable by the check above.
        recycleView.setTag(holder);
        return recycleView;
    }

    public static class ViewHolder {
        @BindView(R.id.item_left)
        public UserSearchResultItemView itemLeft;

        @BindView(R.id.item_right)
        public UserSearchResultItemView itemRight;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
