/*
 * Holds one id, ic_launcher, 2130903040 or 0x7F030000: type 0x03, entry 0.
 */
package com.zalvoro;

public final class R$mipmap {
    public static final int ic_launcher = 2130903040;

    public R$mipmap() {
    }
}
