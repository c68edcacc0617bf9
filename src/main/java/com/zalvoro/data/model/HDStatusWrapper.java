/*
 * Wraps an activity status payload on top of BaseWrapper: a date, a validity status and an
 * attended value, each an int.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class HDStatusWrapper extends BaseWrapper implements Serializable {

    private HDStatus data;

    public HDStatus getData() {
        return data;
    }

    /**
     * 活动状态信息
     */
    public static class HDStatus implements Serializable {

        /**
         * Each int reads 0 until populated; no ranges are checked here.
         */
        private int date;
        private int validStatus;
        private int attended;

        public int getAttended() {
            return attended;
        }

        public int getDate() {
            return date;
        }

        public int getValidStatus() {
            return validStatus;
        }
    }
}
