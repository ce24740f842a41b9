package com.talrera.net.im;

import android.text.TextUtils;

import com.talrera.bean.im.Message;
import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * XML of the IM link, written and read with simple-xml.
 * <p>
 * An incoming iq is mapped to bean classes by the xmlns of its query element: the classes listed
 * in STANZA_CLASSES whose @NameSpace(desc) equals it (there is no classpath scanning on Android,
 * so a new stanza bean must be added to that list). A bean whose @Root name is "iq" is read from
 * the whole stanza, any other from the query element.
 */
public class IMUtils {

    /**
     * Every bean the IM server may push. Classes without @NameSpace are not iq beans and are
     * skipped.
     */
    private static final Class<?>[] STANZA_CLASSES = {
            com.talrera.bean.im.FanShangGameResultIq.class,
            com.talrera.bean.im.HoldMachineContent.class,
            com.talrera.bean.im.MiniPaySuccess.class,
            com.talrera.bean.im.PopImgIq.class,
            com.talrera.bean.im.Query.class,
            com.talrera.bean.im.RewardWindow.class,
            com.talrera.bean.im.SendCouponIq.class,
            com.talrera.bean.im.TaskFinishIq.class,
            com.talrera.bean.im.UserCouponIq.class,
            com.talrera.bean.im.UserRegisterGift.class,
            com.talrera.bean.live.BajiRestoreIq.class,
            com.talrera.bean.live.EnterRoom.class,
            com.talrera.bean.live.EnterRoomIq.class,
            com.talrera.bean.live.GameRankIq.class,
            com.talrera.bean.live.GameResultIq.class,
            com.talrera.bean.live.GameStatusIq.class,
            com.talrera.bean.live.LiveNoticeIq.class,
            com.talrera.bean.live.ReceivingBenefit.class,
            com.talrera.bean.live.RedPacketIq.class,
            com.talrera.bean.live.RoomReserveIq.class,
            com.talrera.bean.live.ShareRoomIq.class,
            com.talrera.bean.live.StartNoticeIq.class,
            com.talrera.bean.wawajiLive.AnchorCloseStreamIq.class,
            com.talrera.bean.wawajiLive.ForbidenIq.class,
            com.talrera.bean.wawajiLive.ForbidenMicIq.class,
            com.talrera.bean.wawajiLive.GiftIq.class,
            com.talrera.bean.wawajiLive.UnForbidenIq.class,
            com.talrera.bean.wawajiLive.UnForbidenMicIq.class,
            com.talrera.module.wawajiLive.GameStartSendIq.class,
            com.talrera.module.wawajiLive.NextDollChangeIq.class,
    };

    private static final Pattern ROOT_NAME = Pattern.compile("^\\s*<([\\w:.\\-]+)");
    private static final Pattern QUERY_XMLNS = Pattern.compile("<query\\b[^>]*?\\sxmlns\\s*=\\s*[\"']([^\"']*)[\"']");
    private static final Pattern ATTRIBUTE = Pattern.compile("\\s([\\w:.\\-]+)\\s*=\\s*[\"']([^\"']*)[\"']");

    private static Map<String, List<Class<?>>> byNamespace;

    private static Serializer serializer() {
        // Indent 0: no line breaks, and no XML declaration.
        return new Persister(new Format(0));
    }

    /**
     * The object as XML, or null when it cannot be written.
     */
    public static String toXml(Object object) {
        if (object == null) return null;
        try {
            StringWriter writer = new StringWriter();
            serializer().write(object, writer);
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads xml into a new instance of cls; elements the class does not declare are skipped.
     *
     * @throws IllegalArgumentException when the xml does not fit the class
     */
    public static <T> T parseXml(String xml, Class<T> cls) {
        try {
            return serializer().read(cls, xml, false);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot read " + cls.getSimpleName() + " from " + xml, e);
        }
    }

    /**
     * Name of the outermost element ("iq", "message", ...), or null.
     */
    static String rootName(String stanza) {
        Matcher m = ROOT_NAME.matcher(stanza);
        return m.find() ? m.group(1) : null;
    }

    /**
     * An attribute of the outermost element, or null.
     */
    static String rootAttribute(String stanza, String name) {
        int end = stanza.indexOf('>');
        if (end < 0) return null;
        Matcher m = ATTRIBUTE.matcher(stanza.substring(0, end));
        while (m.find()) {
            if (m.group(1).equals(name)) return m.group(2);
        }
        return null;
    }

    /**
     * The xmlns of the stanza's query element, or null when it has none.
     */
    static String queryNamespace(String stanza) {
        Matcher m = QUERY_XMLNS.matcher(stanza);
        return m.find() ? m.group(1) : null;
    }

    /**
     * The query element of the stanza as its own document, or null.
     */
    static String queryElement(String stanza) {
        int start = stanza.indexOf("<query");
        if (start < 0) return null;
        int close = stanza.lastIndexOf("</query>");
        if (close > start) {
            return stanza.substring(start, close + "</query>".length());
        }
        int tagEnd = stanza.indexOf("/>", start);
        return tagEnd < 0 ? null : stanza.substring(start, tagEnd + 2);
    }

    /**
     * The bean classes registered for a query namespace; empty when none is.
     */
    static synchronized List<Class<?>> classesFor(String namespace) {
        if (byNamespace == null) {
            byNamespace = new HashMap<>();
            for (Class<?> cls : STANZA_CLASSES) {
                NameSpace ns = cls.getAnnotation(NameSpace.class);
                if (ns == null || TextUtils.isEmpty(ns.desc())) continue;
                List<Class<?>> list = byNamespace.get(ns.desc());
                if (list == null) {
                    list = new ArrayList<>();
                    byNamespace.put(ns.desc(), list);
                }
                list.add(cls);
            }
        }
        List<Class<?>> list = byNamespace.get(namespace);
        return list == null ? Collections.<Class<?>>emptyList() : list;
    }

    /**
     * Reads an incoming iq into each bean registered for its query namespace.
     */
    static List<Object> parseIq(String stanza) {
        List<Object> beans = new ArrayList<>();
        String namespace = queryNamespace(stanza);
        if (namespace == null) return beans;
        String query = null;
        for (Class<?> cls : classesFor(namespace)) {
            Root root = cls.getAnnotation(Root.class);
            String source;
            if (root != null && "iq".equals(root.name())) {
                source = stanza;
            } else {
                if (query == null) query = queryElement(stanza);
                source = query;
            }
            if (source == null) continue;
            beans.add(parseXml(source, cls));
        }
        return beans;
    }

    static Message parseMessage(String stanza) {
        return parseXml(stanza, Message.class);
    }
}
