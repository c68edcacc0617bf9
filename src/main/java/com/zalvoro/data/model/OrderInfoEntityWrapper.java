/*
 * Wraps an order result on top of BaseWrapper: a state code, a message string and a nested
 * OrderInfo that carries the order number.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

/**
 * Unlike the other wrappers in this package, this class does not declare Serializable itself,
 * though its nested types do.
 */
public class OrderInfoEntityWrapper extends BaseWrapper {

    private OrderInfoEntity data;

    public OrderInfoEntity getData() {
        return data;
    }

    public static class OrderInfoEntity implements Serializable {

        private int stateCode;
        private String msgData;
        private OrderInfo info;

        public OrderInfo getInfo() {
            return info;
        }

        public String getMsgData() {
            return msgData;
        }

        public int getStateCode() {
            return stateCode;
        }

        public static class OrderInfo implements Serializable {
            private String orderNo;

            public String getOrderNo() {
                return orderNo;
            }
        }
    }
}
