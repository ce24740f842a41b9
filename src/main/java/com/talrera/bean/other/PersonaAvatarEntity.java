package com.talrera.bean.other;

import java.io.Serializable;
import java.util.List;

/**
 * The avatars a user can choose from (picture urls).
 */
public class PersonaAvatarEntity implements Serializable {

    public List<String> userIconList;
}
