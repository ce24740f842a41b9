package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The machine's answer to an operate command (jabber:iq:doll:operatDoll): the command (req,
 * e.g. "Catch") and the flow of the round. Read from the query element.
 */
@NameSpace(desc = "jabber:iq:doll:operatDoll")
@Root(name = "query", strict = false)
public class Query {

    @Element(required = false)
    public String req;
    @Element(required = false)
    public String flow;
}
