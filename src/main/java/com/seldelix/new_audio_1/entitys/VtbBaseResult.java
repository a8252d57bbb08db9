package com.seldelix.new_audio_1.entitys;

/**
 * The data server's answer: code 10000 means success, msg explains a failure.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    /**
     * Left as Object; each caller converts it to the type it expects.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
