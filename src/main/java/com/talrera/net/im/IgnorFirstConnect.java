package com.talrera.net.im;

/**
 * Marks screens that do not open the IM connection when they are created (IMClient.init): the
 * welcome and login screens, which run before there is a session, and the home screen, which
 * connects itself once its quiet login has a fresh session.
 */
public interface IgnorFirstConnect {
}
