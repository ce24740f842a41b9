/*
 * Builds one shared Room database over the GameRestore and PlayGuide tables and hands out their
 * DAOs; getInstance creates it lazily with double-checked locking.
 */
package com.talrera.repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.repository.dao.PlayGuideDao;

/**
 * The app's local database (Room). Queries must run off the main thread, e.g. on
 * AppExecutors.diskIO().
 */
@Database(entities = {GameRestore.class, PlayGuide.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "talrera.db";

    // Volatile, so a thread reading it outside the lock sees a fully built database.
    private static volatile AppDatabase instance;

    public abstract GameRestoreDao gameRestoreDao();

    public abstract PlayGuideDao playGuideDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // Second check: a thread that waited for the lock finds the instance another
                // thread built, and does not build a second.
                if (instance == null) {
                    // The application context keeps the long-lived database from holding on to the
                    // calling activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }
}
