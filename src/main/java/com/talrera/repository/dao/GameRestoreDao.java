package com.talrera.repository.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.talrera.repository.GameRestore;

@Dao
public interface GameRestoreDao {

    /**
     * The user's saved game, or null.
     */
    @Query("SELECT * FROM game_restore WHERE userId = :userId")
    GameRestore get(String userId);

    /**
     * Saves the record, replacing the user's previous one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GameRestore gameRestore);
}
