/*
 * Hosts a UserDollsFragment for one user. startUserDollsActivity packs the user id, avatar and
 * nickname into extras under the three key constants. initData reads them back and adds the
 * fragment to the container with tag "dolls". Extras that were never put arrive as null and are
 * passed on unchanged.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;
import android.content.Intent;

import com.talrera.ddleyuan.R;
import com.talrera.module.base.BaseActivity;

public class UserDollsActivity extends BaseActivity {

    public static final String USER_ID = "userid";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_NICK = "user_nick";
    private String userId;
    private String userAvatar;
    private String userNick;

    /**
     * Entry point for callers, so the extra keys stay in this class; context must be able to start
     * an activity.
     */
    public static void startUserDollsActivity(Context context, String userId, String avatar, String nick) {
        Intent intent = new Intent(context, UserDollsActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(USER_AVATAR, avatar);
        intent.putExtra(USER_NICK, nick);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.ax;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID);
        userAvatar = intent.getStringExtra(USER_AVATAR);
        userNick = intent.getStringExtra(USER_NICK);
        UserDollsFragment fragment = UserDollsFragment.newInstance(userId, userAvatar, userNick);
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().add(R.id.sw, fragment, "dolls").commitAllowingStateLoss();
    }
}
