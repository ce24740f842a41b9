package com.talrera.bean.im;

import org.simpleframework.xml.Root;

/**
 * A task of the user was finished and its reward can be claimed (task red dot).
 */
@NameSpace(desc = "jabber:iq:doll:taskFinish")
@Root(name = "query", strict = false)
public class TaskFinishIq {
}
