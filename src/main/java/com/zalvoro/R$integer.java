/*
 * Holds the ids of the package's integer resources, not the integers themselves;
 * Resources.getInteger(id) reads each actual value at run time.
 */
package com.zalvoro;

public final class R$integer {
    /**
     * 2131361792 is 0x7F0A0000, entry 0, and the eight ids here run to entry 7.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int abc_max_action_buttons = 2131361794;
    public static final int default_circle_indicator_orientation = 2131361795;
    public static final int default_title_indicator_footer_indicator_style = 2131361796;
    public static final int default_title_indicator_line_position = 2131361797;
    public static final int default_underline_indicator_fade_delay = 2131361798;
    public static final int default_underline_indicator_fade_length = 2131361799;

    public R$integer() {
    }
}
