package com.talrera.repository.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.talrera.repository.PlayGuide;

@Dao
public interface PlayGuideDao {

    /**
     * The user's guide record for one play type, or null when that guide was never shown.
     */
    @Query("SELECT * FROM play_guide WHERE userId = :userId AND playTypeId = :playTypeId")
    PlayGuide getUserPlayRoom(String userId, int playTypeId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlayGuide playGuide);

    @Update
    void update(PlayGuide playGuide);
}
