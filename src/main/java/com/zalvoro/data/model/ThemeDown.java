/*
 * Declares an empty serializable type with no fields or methods of its own.
 */
package com.zalvoro.data.model;

import java.io.Serializable;

public class ThemeDown implements Serializable {
}
