package com.talrera.module.wawajiLive;

import com.talrera.module.app.App;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.GameRestore;
import com.talrera.repository.dao.GameRestoreDao;
import com.talrera.util.APPUtils;
import com.talrera.view.dialog.ITwoBtnClick2Listener;
import com.talrera.view.dialog.SuccessFailNewDialog;

class WaWaFragment$24 implements Runnable {
    WaWaFragment fragment;

    WaWaFragment$24(WaWaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    GameRestoreDao gameRestoreDao = AppDatabase.getInstance(App.mContext).gameRestoreDao();
    final GameRestore gameRestore = gameRestoreDao.get(App.myAccount.data.user_id);
    if(gameRestore != null && !APPUtils.overRestoreTime(gameRestore)) {
        this.fragment.clearGameState();
        // Clamped at 0, so a stored time later than now cannot lengthen the countdown.
        long elapsed = Math.max(System.currentTimeMillis() - gameRestore.getTime(), 0L);
        long remaining;
        if(gameRestore.isCatched()) {
          // The window is 18 s after a catch and 48 s otherwise. The result is capped at 10 s and
          // rounded to whole seconds. For example, 48000 - 40700 = 7300 ms, and (7300 + 500) /
          // 1000 = 7 s.
          remaining = 18000L - elapsed;
        } else {
          remaining = 48000L - elapsed;
        }

        remaining = Math.max(remaining, 0L);
        remaining = Math.min(remaining, 10000L);
        remaining = (remaining + 500L) / 1000L;
        final int countTime = (int)remaining;
        // Less than half a second left rounds to 0, so no dialog is shown.
        if(countTime < 1) {
          return;
        }

        this.fragment.messageHandler.post(new Runnable() {
          @Override
          public void run() {
              WaWaFragment$24.this.fragment.catchResultDialog = SuccessFailNewDialog.newInstance(1, (ITwoBtnClick2Listener) WaWaFragment$24.this.fragment);
              WaWaFragment$24.this.fragment.catchResultDialog.setCountTime(countTime);
              WaWaFragment$24.this.fragment.catchResultDialog.showAllowingLoss(WaWaFragment$24.this.fragment.getChildFragmentManager(), null);
          }
      });
    }

  }
}
