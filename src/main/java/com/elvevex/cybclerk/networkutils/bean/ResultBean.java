package com.elvevex.cybclerk.networkutils.bean;

/**
 * The answer every backend endpoint sends: {"state": 1, "data": ..., "msg": "..."}. state 1 means
 * success; data holds the payload as JSON text (an object, an array or a plain value), which the
 * callers parse into their own beans; msg is the server's message.
 */
public class ResultBean {

    /** State of a successful answer. */
    public static final int STATE_SUCCESS = 1;

    private int state;
    private String data;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** True when state is 1. */
    public boolean isSuccess() {
        return state == STATE_SUCCESS;
    }
}
