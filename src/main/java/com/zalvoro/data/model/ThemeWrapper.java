/*
 * Wraps a list of ThemeEntity objects as the data payload on top of BaseWrapper.
 */
package com.zalvoro.data.model;

import java.io.Serializable;
import java.util.List;

public class ThemeWrapper extends BaseWrapper implements Serializable {

    private List<ThemeEntity> data;

    public List<ThemeEntity> getData() {
        return data;
    }
}
