package com.talrera.repository;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The user's last game, kept so that a game cut short (the app closed or the room left) can be
 * offered again: one row per user id, overwritten by every new game. time is the wall-clock time
 * in milliseconds of the start or of the catch; catched is set once the claw has caught.
 */
@Entity(tableName = "game_restore")
public class GameRestore implements Serializable {

    @PrimaryKey
    @NonNull
    private String userId = "";

    private String room;

    private int dollId;

    private String flow;

    private String machineId;

    private long time;

    private boolean catched;

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public int getDollId() {
        return dollId;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isCatched() {
        return catched;
    }

    public void setCatched(boolean catched) {
        this.catched = catched;
    }
}
