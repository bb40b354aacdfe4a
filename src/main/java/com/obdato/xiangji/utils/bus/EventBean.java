package com.obdato.xiangji.utils.bus;

/**
 * What EventBusUtils posts: the action it comes from, an id and a payload.
 */
public class EventBean {
    /**
     * A plain mutable holder. Every field is null until it is set.
     */
    private String origin;
    private String uuid;
    private Object object;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
