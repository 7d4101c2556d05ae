package com.valnoto.calculator.lightspeed.bean;

/**
 * Wraps one message string that cannot change. getInstance always returns a new object.
 */
public class MessageWrap {

    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}
