package com.talrera.module.wawajiLive;

import android.text.TextUtils;

import com.talrera.module.app.App;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.GameRestore;
import com.talrera.repository.dao.GameRestoreDao;

/**
 * Saves the signed-in user's current game so it can be restored later. There is one record per
 * user id, which insert overwrites.
 */
class WaWaFragment$23 implements Runnable {
    String room;
    String flow;
    boolean catched;
    WaWaFragment fragment;

    WaWaFragment$23(WaWaFragment fragment, String room, String flow, boolean catched) {
    this.fragment = fragment;
    this.room = room;
    this.flow = flow;
    this.catched = catched;
  }

  @Override
  public void run() {
    GameRestoreDao gameRestoreDao = AppDatabase.getInstance(App.mContext).gameRestoreDao();
    GameRestore gameRestore = gameRestoreDao.get(App.myAccount.data.user_id);

    // A catch only updates a stored record with the same flow. A missing or different record is
    // left alone, so an older game is never marked caught.
    if (this.catched) {
        if (gameRestore != null && TextUtils.equals(gameRestore.getFlow(), this.flow)) {
            gameRestore.setCatched(true);
            gameRestore.setTime(System.currentTimeMillis());
            gameRestoreDao.insert(gameRestore);
        }
    } else {
        // A new game reuses the user's record or creates one. Every game field is then overwritten
        // and catched is reset to false.
        if (gameRestore == null) {
            gameRestore = new GameRestore();
            gameRestore.setUserId(App.myAccount.data.user_id);
        }
        gameRestore.setRoom(this.room);
        gameRestore.setDollId(fragment.waWaInfo.getDollId());
        gameRestore.setFlow(this.flow);
        gameRestore.setMachineId(this.fragment.waWaInfo.machineId);
        gameRestore.setTime(System.currentTimeMillis());
        gameRestore.setCatched(false);
        gameRestoreDao.insert(gameRestore);
    }

  }
}
