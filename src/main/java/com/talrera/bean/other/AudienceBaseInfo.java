/*
 * Holds an audience count and a list of audience users, each with an avatar address and a
 * username, all behind plain getters and setters.
 */
package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

public class AudienceBaseInfo implements Serializable {
    private static final long serialVersionUID = -4201784102306075856L;
    /**
     * audience : 3611
     * user : [{"avatar":"","username":""},{"avatar":"https://cdn.example/avatar.jpg","username":""}]
     */
    private int audience;
    /**
     * user is separate from audience, so its size need not match the count: the sample has 3611
     * against two entries. It is also null until set.
     */
    private List<AudienceUser> user;

    public int getAudience() {
        return audience;
    }

    public List<AudienceUser> getUser() {
        return user;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public void setUser(List<AudienceUser> user) {
        this.user = user;
    }

    /**
     * Static nested with its own serialVersionUID, so users can be built and serialized without an
     * outer instance.
     */
    public static class AudienceUser implements Serializable {
        private static final long serialVersionUID = 5121475170140926098L;
        /**
         * avatar :
         * username :
         */

        private String avatar;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
