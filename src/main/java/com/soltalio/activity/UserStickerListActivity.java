/*
 * Shows the user's sticker packages in a list and hands them to UserStickerSettingActivity for
 * editing. initView sets the toolbar, gives the list an empty adapter, then loadData fills it from
 * the API on the main thread. A row click opens StickerDetailActivity under request 50001; a
 * downloaded result hides the detail button on the remembered row. The edit menu item sends a
 * filtered copy of the adapter list to the settings screen, and a changed result is merged with
 * the current list, shown and saved through PrefUtility.
 */
package com.soltalio.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserStickerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class UserStickerListActivity extends BaseActivity {

    static final String TAG = UserStickerListActivity.class.getSimpleName();
    /**
     * Request code for the settings screen, matched again in onActivityResult.
     */
    public static final int STICKER_OPTIONS_REQ_CODE = 211;

    /**
     * The three view fields are filled by UserStickerListActivity_ViewBinding and set back to null
     * by its reset.
     */
    protected ListView stickerListView;
    Toolbar toolbar;
    View loading;

    UserStickerAdapter adapter;
    /**
     * Adapter position of the row last opened for detail, or -1 before any; refreshItem reads it
     * when the detail screen returns.
     */
    private int choosedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold the sticker_list, toolbar and container_loading ids, because the
        // binding class requires all three.
        setContentView(R.layout.activity_user_sticker_list);
    }

    private void initListView() {
        List<UserStickerPackage> stickerDtos = new ArrayList<>();
        // The list starts empty, so nothing shows until loadData's onNext adds packages.
        adapter = new UserStickerAdapter(this, stickerDtos, false);
        stickerListView.setAdapter(adapter);
        stickerListView.setOnItemClickListener((parent, view, position, id) -> {
            // The switch tests the id of the view the list reports as clicked, so the detail
            // screen opens only when that id is one of the two cases; the position is stored first
            // so refreshItem can find the row later.
            switch (view.getId())
            {
                case R.id.sticker_download:
                case R.id.detail_button: {
                    choosedPosition = position;
                    StickerPackage stmpsDto = adapter.getItem(position).getStickerPackage();
                    showStickerShopDetail(stmpsDto);
                    break;
                }
                default:
                    break;
            }
        });
    }

    private void showStickerShopDetail(StickerPackage st)
    {
        Intent i = new Intent(this, StickerDetailActivity.class);
        i.putExtra("stamp", st);
        i.putExtra("should_show_point", false);
        // The literal 50001 must match the case in onActivityResult.
        startActivityForResult(i, 50001);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_stickerlist_activity,
                menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_edit: {
                createResultIntent();
                break;
            }
            default:
                break;
        }
        // The base class result is still returned after the edit item is handled, so it sees every
        // item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Example: a package with ord 3 is always sent, while one with ord 0 is sent only if
     * isDownloaded is true.
     */
    public void createResultIntent() {
        List<UserStickerPackage> packages = new ArrayList<>();
        // Packages without an order are only passed on once they are downloaded
        for (UserStickerPackage p : adapter.getStickers()) {
            if(p.getOrd() != 0 || p.getStickerPackage().isDownloaded(this)) {
                packages.add(p);
            }
        }
        Intent intent = new Intent(this, UserStickerSettingActivity.class);
        // The key is "List" plus "UserStickerPackage"; UserStickerSettingActivity reads the same
        // key, and the cast to ArrayList makes the list go as a Serializable extra.
        intent.putExtra(List.class.getSimpleName() + UserStickerPackage.class.getSimpleName(), (ArrayList) packages);
        startActivityForResult(intent, STICKER_OPTIONS_REQ_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 50001:
                // Only RESULT_CODE_DOWNLOADED hides the detail button, and only on the row opened last.
                if (resultCode == StickerDetailActivity.RESULT_CODE_DOWNLOADED) {
                    refreshItem(true);
                }
                break;
            case STICKER_OPTIONS_REQ_CODE:
                if (resultCode == UserStickerSettingActivity.RESULT_CODE_CHANGED) {
                    // The list comes back under the same key that createResultIntent used; a null
                    // list leaves the screen unchanged.
                    List<UserStickerPackage> packages = (List<UserStickerPackage>)
                            data.getSerializableExtra(List.class.getSimpleName() + UserStickerPackage.class.getSimpleName());
                    if (packages != null) {
                        refreshData(packages);
                    }
                } else if (resultCode == UserStickerSettingActivity.RESULT_CODE_FAILED) {
                    // When the settings request errors, that screen finishes without setting a
                    // result, so neither branch here runs.
                    AppUtility.showToast(R.string.error_set_user_stamp, this);
                }
                break;
            default:
                break;
        }
    }

    private void refreshItem(boolean isDownloaded) {
        if ( this.choosedPosition >= 0 )
        {
            // getChildAt counts only visible rows, so the adapter position is offset by the first
            // visible one: position 7 with row 5 at the top gives child 2. A row that is scrolled
            // away gives null and is skipped.
            View v = this.stickerListView.getChildAt( this.choosedPosition - this.stickerListView.getFirstVisiblePosition() );
            if ( v != null && isDownloaded ) {
                View v_detailButton = v.findViewById(R.id.detail_button);
                if (v_detailButton != null) v_detailButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        this.setSupportActionBar(toolbar);
        initBackActionBar(R.string.my_stamp_list);
        // The adapter must exist before loadData, because onNext writes into it.
        initListView();
        loadData();
    }


    private void refreshData(List<UserStickerPackage> stickers){
        if(stickers != null) {
            // reorderItems appends to the returned list itself. Example: current [A, B, C] and
            // returned [C, A] give [C, A, B], with B's ord set to 0.
            reorderItems(stickers, adapter.getStickers());
            adapter.clear();
            adapter.addAll(stickers);
            adapter.notifyDataSetChanged();
            // The saved list includes the appended packages.
            setPref(stickers);
        }
    }

    private void setPref(List<UserStickerPackage> stickers) {
        PrefUtility.saveUserStickerPackages(stickers);
    }

    private void loadData(){
        // The request runs on an io thread and its results arrive on the main thread; the observer
        // is not kept anywhere.
        MainApplication.API.userStickerPackages().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<UserStickerPackage>>() {
            @Override
            public void onNext(List<UserStickerPackage> stickers) {
                // A null loading view means the bindings were reset, so the result is dropped; an
                // empty list leaves the adapter as it is.
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                    if (!stickers.isEmpty()) {
                        adapter.clear();
                        adapter.addAll(stickers);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // String.valueOf turns a null message into the text "null" for the log.
                Log.e(TAG, String.valueOf(error.getMessage())); // something went wrong
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }
            @Override public void onComplete() {}
        });
    }

    // Packages missing from the new order are appended with ord 0
    private void reorderItems(List<UserStickerPackage> changedOrder, List<UserStickerPackage> current) {
        // Missing packages are appended in the order they have in the current list.
        for(UserStickerPackage ps : current){
            if(!containsUserStickerPackage(changedOrder, ps)) {
                ps.setOrd(0);
                changedOrder.add(ps);
            }
        }
    }

    /**
     * Matching uses isSameStickerPackage rather than equals; a null list or package never matches.
     */
    private boolean containsUserStickerPackage(List<UserStickerPackage> packages, UserStickerPackage pkg) {
        if(packages == null || pkg == null) { return false; }
        for(UserStickerPackage p : packages) {
            if(p.isSameStickerPackage(pkg)) { return true; }
        }
        return false;
    }
}
