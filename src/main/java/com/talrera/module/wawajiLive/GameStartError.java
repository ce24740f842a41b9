package com.talrera.module.wawajiLive;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * The error element of a refused gameStart reply, e.g. {@code <error code="506" msg="..."/>}.
 * The room fragments branch on code (506, 536, 537, 1305, 1317, 1324) and toast msg otherwise.
 */
@Root(name = "error", strict = false)
public class GameStartError {

    @Attribute(required = false)
    public String code;

    @Attribute(required = false)
    public String msg;

    @Override
    public String toString() {
        return "GameStartError{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
