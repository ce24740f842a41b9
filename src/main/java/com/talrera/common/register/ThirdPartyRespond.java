/*
 * Immutable result of a third-party sign-in, built once with a platform, an outcome code, a
 * message and, when signed in, the user's profile. The nested User holds what the platform
 * reported about the account, and toString on the outer object prints the user through
 * User.toString.
 */
package com.talrera.common.register;

import com.talrera.common.share.core.ShareManager;

/**
 * Outcome of a third-party sign-in, posted on EventBus. code: 1 signed in (user is set),
 * 2 cancelled, 3 failed, 4 the platform's app is not installed.
 */
public class ThirdPartyRespond {

    /**
     * Which platform answered, as a SharePlatform value.
     */
    private final ShareManager.SharePlatform platform;
    /**
     * One of the codes in the class comment; only code 1 comes with a user, so other codes can
     * carry a null user.
     */
    private final int code;
    /**
     * Free text from the platform or the caller, for logs rather than for the screen.
     */
    private final String msg;
    private final User user;

    /**
     * The constructor does no checks, so every argument is stored as given, nulls included.
     */
    public ThirdPartyRespond(ShareManager.SharePlatform platform, int code, String msg, User user) {
        this.platform = platform;
        this.code = code;
        this.msg = msg;
        this.user = user;
    }

    public ShareManager.SharePlatform getPlatform() {
        return platform;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        // The user part goes through User.toString, so the printed line never holds the access
        // token.
        return "ThirdPartyRespond{platform=" + platform + ", code=" + code + ", msg='" + msg + "', user=" + user + "}";
    }

    /**
     * The signed-in user as the platform describes them. sex: 1 male, 2 female, 0 unknown.
     */
    public static class User {
        /**
         * Fields are private with no setters, so each keeps the value passed to the constructor.
         */
        private String openId;
        private String unionId;
        private String accessToken;
        private String nick;
        private String avatar;
        /**
         * Uses the numbers of the class comment: 1, 2 or 0.
         */
        private int sex;
        private String country;
        private String province;
        private String city;

        public User(String openId, String unionId, String accessToken, String nick, String avatar,
                    int sex, String country, String province, String city) {
            this.openId = openId;
            this.unionId = unionId;
            this.accessToken = accessToken;
            this.nick = nick;
            this.avatar = avatar;
            this.sex = sex;
            this.country = country;
            this.province = province;
            this.city = city;
        }

        public String getOpenId() {
            return openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        /**
         * Leaves the access token out, so the object can be logged.
         */
        @Override
        public String toString() {
            // Besides the token, avatar and location fields are left out as well.
            return "User{openId='" + openId + "', unionId='" + unionId + "', nick='" + nick + "', sex=" + sex + "}";
        }
    }
}
