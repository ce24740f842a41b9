package com.talrera.repository;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Whether the play guide of one play type has been shown to one user (playShow 1 once shown).
 */
@Entity(tableName = "play_guide", primaryKeys = {"userId", "playTypeId"})
public class PlayGuide {

    @NonNull
    public String userId = "";

    public int playTypeId;

    public int playShow;
}
