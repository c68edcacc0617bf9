/*
 * Wraps a MsgEntity payload, a message string paired with an integer state code, on top of
 * BaseWrapper.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class BaseMsgWrapper extends BaseWrapper implements Serializable {

    private MsgEntity data;

    public MsgEntity getData() {
        return data;
    }

    public static class MsgEntity implements Serializable {
        private String msgData;
        /**
         * Plain int, so it reads 0 until set.
         */
        private int stateCode;

        public String getMsgData() {
            return msgData;
        }

        public int getStateCode() {
            return stateCode;
        }
    }
}
