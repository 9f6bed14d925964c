/*
 * Keeps a capped history of searched user ids in the UserHistory table, evicting the row with the
 * smallest lastSearch when a new id would pass the cap. It also lists the stored ids of the
 * search-cache type.
 */
package com.soltalio.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.soltalio.data.User;
import com.soltalio.data.UserHistory;
import com.soltalio.sqlite.Utilities.SQLCompare;
import com.soltalio.util.SearchHistoryUtility;

import java.util.ArrayList;
import java.util.List;

public class SearchCacheUserDB extends DBFactory<UserHistory> {
    public static final String TAG = SearchCacheUserDB.class.getSimpleName();

    public SearchCacheUserDB(Context context) {
        super(context, UserHistory.class);
    }

    // Save new User and if it reached number of historical X, we delete older
    // Returns the id of the deleted user, or -1 if none was deleted
    public int saveAndDeleteOlder(User object){
        return saveAndDeleteOlder(object.id);
    }

    public int saveAndDeleteOlder(int id){
        int idDeleted = -1;
        UserHistory history = new UserHistory(id, UserHistory.UserType.SEARCH_CACHE);
        SQLiteDatabase db = this.openDb();
        // An id already stored skips eviction and is updated in place by save, so idDeleted stays
        // -1.
        if(this.countAll(db) >= SearchHistoryUtility.MAX_USERS_HISTORICAL && !this.existId(db, id)){
            // The count has reached the cap, so findOneByOrder finds a row whenever the cap is
            // above zero.
            UserHistory historyToDelete = findOneByOrder(db, "lastSearch ASC");
            idDeleted = historyToDelete.getUserId();
            delete(db, historyToDelete.getUserId());
        }
        this.save(db, history);
        this.closeDb();

        return idDeleted;
    }

    public List<Integer> getHistoricalList(){
        // Takes only SEARCH_CACHE rows, oldest first, and at most MAX_USERS_HISTORICAL of them.
        ArrayList<UserHistory> users = findWhere(this.openDb(), SQLCompare.equal("type", UserHistory.UserType.SEARCH_CACHE),
                null, "lastSearch ASC", "" + SearchHistoryUtility.MAX_USERS_HISTORICAL);
        this.closeDb();
        ArrayList<Integer> userIds = new ArrayList<>();
        for (UserHistory user : users) {
            userIds.add(user.getUserId());
        }
        return userIds;
    }
}
