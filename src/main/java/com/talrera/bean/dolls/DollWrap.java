package com.talrera.bean.dolls;

import com.talrera.bean.other.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The caught dolls for an order or for converting to points: dollList, and the dolls whose style
 * was chosen (chooseDollList), listed first.
 */
public class DollWrap implements Serializable {

    public List<UserDollsEntity.Dolls> dollList;
    public List<UserDollsEntity.Dolls> chooseDollList;
}
