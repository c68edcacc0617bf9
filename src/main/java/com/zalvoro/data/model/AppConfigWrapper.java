/*
 * Wraps one AppConfigEntity as the data payload on top of BaseWrapper.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class AppConfigWrapper extends BaseWrapper implements Serializable {

    private AppConfigEntity data;

    public AppConfigEntity getData() {
        return data;
    }
}
