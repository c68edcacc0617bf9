/*
 * Wraps a single ThemeEntity as the data payload on top of BaseWrapper.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class ThemeEntityWrapper extends BaseWrapper implements Serializable {

    private ThemeEntity data;

    public ThemeEntity getData() {
        return data;
    }
}
