/*
 * Gives the app one shared Room database whose single DAO serves country rows. getInstance
 * forwards to the nested Companion, which builds the database on first use. It uses double-checked
 * locking on the volatile INSTANCE field, so concurrent first callers still share one object. When
 * no database exists on the device yet, Room fills it from a bundled asset of the same name.
 */
package com.soltalio.data;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.soltalio.dao.CountryDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract CountryDao getCountryDao();

    public static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public static final AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {

        private final AppDatabase buildDatabase(Context context) {
            // Uses the application context so the long-lived singleton never keeps a shorter-lived
            // context reachable.
            return Room.databaseBuilder(context.getApplicationContext(),
                    AppDatabase.class, "airtripp.db")
                    .createFromAsset("airtripp.db")
                    .build();
        }

        public final AppDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase existing = AppDatabase.INSTANCE;
            if (existing == null) {
                AppDatabase instance;
                synchronized (this) {
                    // INSTANCE is read again under the lock because another thread may have built
                    // it between the unsynchronized check and this point; without the recheck two
                    // databases could be created.
                    instance = AppDatabase.INSTANCE;
                    if (instance == null) {
                        instance = AppDatabase.Companion.buildDatabase(context);
                        AppDatabase.INSTANCE = instance;
                    }
                }

                return instance;
            } else {
                return existing;
            }
        }
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
