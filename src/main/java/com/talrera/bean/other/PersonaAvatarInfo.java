package com.talrera.bean.other;

import java.io.Serializable;

/**
 * An avatar of the avatar grid and whether it is the chosen one.
 */
public class PersonaAvatarInfo implements Serializable {

    public String imgUrl;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
