/*
 * Read-only holder of the reply code and message. It has no setters, so the fields are filled by
 * whatever builds the object.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

/**
 * Common head of every server answer: code 200 means success, any other code comes with msg.
 */
public class BaseWrapper implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
