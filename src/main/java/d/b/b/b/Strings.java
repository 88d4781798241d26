/*
 * Holds public int constants that all share the upper sixteen bits 0x7f0f, with lower halves
 * rising strictly from 0x000e to 0x008f in declaration order. The second byte differs from the
 * 0x07 used in Drawable in the same package, so no value here equals any value there. As static
 * final fields set from literals, these are compile-time constants that the compiler inlines into
 * referencing code, so edits need those callers rebuilt.
 */
package d.b.b.b;

/**
 * Like Drawable, this is a final class with only static members and the implicit public
 * constructor, so it serves only as a namespace for these numbers.
 */
public final class Strings {
    /**
     * This is the smallest value. 0x7f0f000e is 0x7f0f times 65536 plus 14, that is 32527 times
     * 65536 plus 14, or 2131689486 in decimal.
     */
    public static final int abc_action_bar_home_description = 0x7f0f000e;
    public static final int abc_action_bar_up_description = 0x7f0f000f;
    public static final int abc_action_menu_overflow_description = 0x7f0f0010;
    public static final int abc_action_mode_done = 0x7f0f0011;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0012;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0013;
    public static final int abc_capital_off = 0x7f0f0014;
    public static final int abc_capital_on = 0x7f0f0015;
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0016;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f0017;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f0018;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f0019;
    public static final int abc_menu_function_shortcut_label = 0x7f0f001a;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f001b;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f001c;
    public static final int abc_menu_space_shortcut_label = 0x7f0f001d;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f001e;
    public static final int abc_prepend_shortcut_label = 0x7f0f001f;
    public static final int abc_search_hint = 0x7f0f0020;
    public static final int abc_searchview_description_clear = 0x7f0f0021;
    public static final int abc_searchview_description_query = 0x7f0f0022;
    public static final int abc_searchview_description_search = 0x7f0f0023;
    public static final int abc_searchview_description_submit = 0x7f0f0024;
    public static final int abc_searchview_description_voice = 0x7f0f0025;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0026;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f0027;
    public static final int abc_toolbar_collapse_description = 0x7f0f0028;
    /**
     * The values from 0x0e to 0x28 are consecutive. Here the low half jumps to 0x2d, and the rest
     * of the class mixes short runs with jumps, so a value cannot be inferred from its position.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0f002d;
    public static final int bottom_sheet_behavior = 0x7f0f0031;
    public static final int character_counter_content_description = 0x7f0f0033;
    public static final int character_counter_overflowed_content_description = 0x7f0f0034;
    public static final int character_counter_pattern = 0x7f0f0035;
    public static final int chip_text = 0x7f0f0036;
    public static final int clear_text_end_icon_content_description = 0x7f0f0039;
    public static final int error_icon_content_description = 0x7f0f003d;
    public static final int exposed_dropdown_menu_content_description = 0x7f0f003f;
    public static final int fab_transformation_scrim_behavior = 0x7f0f0040;
    public static final int fab_transformation_sheet_behavior = 0x7f0f0041;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0047;
    public static final int icon_content_description = 0x7f0f0048;
    /**
     * A run from 0x51 up to 0x72 follows with no gaps, covering each mtrl_ entry through
     * mtrl_picker_toggle_to_year_selection.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f0f0051;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f0052;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f0053;
    public static final int mtrl_picker_a11y_next_month = 0x7f0f0054;
    public static final int mtrl_picker_a11y_prev_month = 0x7f0f0055;
    public static final int mtrl_picker_announce_current_selection = 0x7f0f0056;
    public static final int mtrl_picker_cancel = 0x7f0f0057;
    public static final int mtrl_picker_confirm = 0x7f0f0058;
    public static final int mtrl_picker_date_header_selected = 0x7f0f0059;
    public static final int mtrl_picker_date_header_title = 0x7f0f005a;
    public static final int mtrl_picker_date_header_unselected = 0x7f0f005b;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f0f005c;
    public static final int mtrl_picker_invalid_format = 0x7f0f005d;
    public static final int mtrl_picker_invalid_format_example = 0x7f0f005e;
    public static final int mtrl_picker_invalid_format_use = 0x7f0f005f;
    public static final int mtrl_picker_invalid_range = 0x7f0f0060;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f0f0061;
    public static final int mtrl_picker_out_of_range = 0x7f0f0062;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f0063;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f0064;
    public static final int mtrl_picker_range_header_selected = 0x7f0f0065;
    public static final int mtrl_picker_range_header_title = 0x7f0f0066;
    public static final int mtrl_picker_range_header_unselected = 0x7f0f0067;
    public static final int mtrl_picker_save = 0x7f0f0068;
    public static final int mtrl_picker_text_input_date_hint = 0x7f0f0069;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f006a;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f006b;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f0f006c;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f0f006d;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f0f006e;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f006f;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f0070;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f0071;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f0072;
    /**
     * After 0x72 the low half skips to 0x79, and the path_password_ entries that follow take 0x7a
     * to 0x7d consecutively.
     */
    public static final int password_toggle_content_description = 0x7f0f0079;
    public static final int path_password_eye = 0x7f0f007a;
    public static final int path_password_eye_mask_strike_through = 0x7f0f007b;
    public static final int path_password_eye_mask_visible = 0x7f0f007c;
    public static final int path_password_strike_through = 0x7f0f007d;
    public static final int search_menu_title = 0x7f0f0087;
    /**
     * This is the final and largest value. 0x7f0f008f is 2131689472 plus 143, or 2131689615, which
     * is still below Integer.MAX_VALUE.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0f008f;
}
