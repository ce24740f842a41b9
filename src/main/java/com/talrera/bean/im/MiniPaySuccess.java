package com.talrera.bean.im;

import org.simpleframework.xml.Root;

/**
 * A payment in the WeChat mini program was completed.
 */
@NameSpace(desc = "jabber:iq:doll:miniPaySuccess")
@Root(name = "query", strict = false)
public class MiniPaySuccess {
}
