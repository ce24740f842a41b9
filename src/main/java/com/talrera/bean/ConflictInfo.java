package com.talrera.bean;

/**
 * Event posted on EventBus when the IM server reports that the account logged in somewhere else.
 */
public class ConflictInfo {

    private final boolean conflict;

    public ConflictInfo(boolean conflict) {
        this.conflict = conflict;
    }

    public boolean isConflict() {
        return conflict;
    }
}
