/*
 * Holds string constants naming Android permissions, grouped in a nested class so code can refer
 * to each permission by a field instead of retyping its name; nothing here keeps state or runs
 * logic.
 */
package com.talrera.voicebroadcast;

/** Wrapper class exposing the Manifest attributes. */
public final class Manifest {
  /**
   * The lowercase nested name makes references read as Manifest.permission.NAME, the same shape as
   * Android's own android.Manifest.permission class.
   */
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.talrera.ddleyuan.permission.C2D_MESSAGE";

    /**
     * Unlike the other constants here, this one names a platform permission rather than one under
     * the app's own prefix.
     */
    public static final java.lang.String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";

    public static final java.lang.String MESSAGE="com.talrera.ddleyuan.push.permission.MESSAGE";

    public static final java.lang.String MIPUSH_RECEIVE="com.talrera.ddleyuan.permission.MIPUSH_RECEIVE";

    public static final java.lang.String PROCESS_PUSH_MSG="com.talrera.ddleyuan.permission.PROCESS_PUSH_MSG";

    public static final java.lang.String PUSH_PROVIDER="com.talrera.ddleyuan.permission.PUSH_PROVIDER";

    public static final java.lang.String PUSH_WRITE_PROVIDER="com.talrera.ddleyuan.permission.PUSH_WRITE_PROVIDER";
  }
}
