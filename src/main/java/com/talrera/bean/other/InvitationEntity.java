package com.talrera.bean.other;

import java.io.Serializable;

/**
 * Whether the user has entered an invitation code already.
 */
public class InvitationEntity implements Serializable {

    public boolean invitation;
}
