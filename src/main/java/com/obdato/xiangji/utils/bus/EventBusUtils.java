/*
 * Wraps the default EventBus singleton so callers can register and post without touching it
 * directly. Registration and unregistration check isRegistered first, and the post helpers build
 * an EventBean with an origin tag, an optional uuid and an optional payload before posting it to
 * the default bus.
 */
package com.obdato.xiangji.utils.bus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static final String loginRefreshSuccess = "loginRefreshSuccess";
    public static final String login401Observer = "login401Observer";
    public static final String loginStatueChange = "loginStatueChange";

    public static long lastBackgroundTime;

    /**
     * EventBus throws if the same object registers twice, so this check makes repeat calls
     * harmless.
     */
    public static void register(Object context) {
        if (!EventBus.getDefault().isRegistered(context))
            EventBus.getDefault().register(context);
    }

    public static void unRegister(Object context) {
        if (EventBus.getDefault().isRegistered(context))
            EventBus.getDefault().unregister(context);

    }

    public static void postEvent(EventBean event) {
        EventBus.getDefault().post(event);
    }

    public static void postSuccessEvent(String action, String uuid, Object object) {
        EventBean eventBean = new EventBean();
        eventBean.setOrigin(action);
        eventBean.setUuid(uuid);
        eventBean.setObject(object);
        postEvent(eventBean);
    }

    public static void postJumpEvent(String action) {
        EventBean eventBean = new EventBean();
        eventBean.setOrigin(action);
        postEvent(eventBean);
    }
}
