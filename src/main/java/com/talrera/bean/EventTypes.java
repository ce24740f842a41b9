package com.talrera.bean;

import com.talrera.bean.wawajiLive.GiftModel;

/**
 * Event classes posted on EventBus (greenrobot); a screen receives one in its
 * onEventMainThread(EventTypes.X) method.
 */
public class EventTypes {

    /**
     * WeChat pay reported success.
     */
    public static class WeiXinPaySuccess {
    }

    /**
     * Alipay reported success.
     */
    public static class ALPaySuccess {
    }

    /**
     * The user came back from a payment outside the app (H5 / mini program): query the order.
     */
    public static class INQUIRE {
    }

    /**
     * A dialog closed: hide the navigation bar again.
     */
    public static class ClearNavigation {
    }

    /**
     * The machine has a top camera, so the camera can be switched.
     */
    public static class TopCamera {
    }

    /**
     * A catch banner finished its animation.
     */
    public static class CatchDismiss {
    }

    /**
     * Send the hold machine (霸机) log of the round.
     */
    public static class SendBajiLog {
    }

    /**
     * Send a game log entry of type logType.
     */
    public static class SendGameLog {
        public int logType;
    }

    /**
     * The user gives up keeping the machine; code 506 when the round was won meanwhile.
     */
    public static class GiveUpKeep {
        public int code;
    }

    /**
     * A tick of the hold machine countdown: time left in ms (0 when it ran out).
     */
    public static class UpdateCountDown {
        public long time;
    }

    /**
     * A report question was chosen.
     */
    public static class SelectQueEvent {
        public ReportQuestionInfo.QuestionInfo info;
    }

    /**
     * The home topics changed: 0, 1 or 2 is the layout of the topic area under the indicator.
     */
    public static class RefreshMainIndicatorBg {
        public int showType;
    }

    /**
     * A gift to show in the chat area of an anchor room.
     */
    public static class GiftMessageArea {
        public GiftModel giftModel;

        public GiftMessageArea() {
        }

        public GiftMessageArea(GiftModel giftModel) {
            this.giftModel = giftModel;
        }
    }
}
