package com.talrera.module.app;

/**
 * An app-wide EventBus message: a code in what, an optional int in arg and an optional payload in
 * obj. The codes are the EVENT_* values of MyConstants (1008 new version, 2001 paid, ...).
 * <p>
 * Two events are equal when their codes are equal, whatever their payloads. That lets
 * EventBus.removeStickyEvent(MsgEvent.obtain(1008)) drop the sticky 1008 event that was posted
 * with a payload.
 */
public class MsgEvent {

    public int what;

    public int arg;

    public Object obj;

    public static MsgEvent obtain(int what) {
        return obtain(what, null);
    }

    public static MsgEvent obtain(int what, Object obj) {
        MsgEvent event = new MsgEvent();
        event.what = what;
        event.obj = obj;
        return event;
    }

    public static MsgEvent obtainInt(int what, int arg) {
        MsgEvent event = obtain(what, null);
        event.arg = arg;
        return event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MsgEvent)) return false;
        return what == ((MsgEvent) o).what;
    }

    @Override
    public int hashCode() {
        return what;
    }

    @Override
    public String toString() {
        return "MsgEvent{what=" + what + ", arg=" + arg + ", obj=" + obj + '}';
    }
}
