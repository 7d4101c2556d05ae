/*
 * Maps drawable names to fixed int IDs, held as public static final int constants with no methods
 * and no instance state. Every value shares the high 16 bits 0x7f07, and the low 16 bits count up
 * by one per entry: from 0x7f070006 for abc_ab_share_pack_mtrl_alpha to 0x7f070391 for
 * shape_special_account_select. That gives 0x391 − 0x006 + 1 = 908 constants, each with its own
 * value. Up to xy_shape_circle the names run in ascending character order and the IDs rise with
 * them; the entries after it carry on the count but not the name order. Callers only read these
 * fields, and nothing here is computed at run time or depends on the order of calls.
 */
package com.valnoto.calculator.lightspeed;

/**
 * Declared final and with no constructor of its own, so it cannot be subclassed but still gets
 * Java's implicit public no-argument constructor. An instance would hold nothing, because every
 * member is static. Each field is a compile-time constant, so code that reads one is compiled with
 * the number itself. A changed value here therefore reaches other classes only when they are
 * recompiled as well. Being constant expressions, these fields can also serve as case labels in
 * one switch, which works only because no two of them share a value.
 */
public final class R$drawable {
    /**
     * Smallest value in the table, 0x7f070006; no constant here uses a lower one. The abc_ entries
     * that start here run without gaps up to abc_vector_test at 0x7f07005b, which is 0x5b − 0x06 +
     * 1 = 86 constants. Within the group, name order decides each value: each entry is exactly one
     * more than the entry above it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * The _anim entry is a separate constant from the plain abc_btn_check_material above it, with
     * its own ID one higher. The pair that follows carries only the suffixes _000 and _015, so no
     * constant exists for any number in between. A name built from another number would not match
     * any field.
     */
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    /**
     * Radio entries copy the check entries' layout: a plain name, an _anim name and the _000 and
     * _015 suffixes, at 0x7f07000f through 0x7f070012. Each radio ID is the matching check ID plus
     * 6; for example abc_btn_check_to_on_mtrl_015 at 0x7f07000c becomes 0x7f070012.
     */
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * These two switch entries use five-digit suffixes, 00001 and 00012, unlike the three-digit
     * _000 and _015 of the check and radio entries. A name is matched only as it stands, so the
     * digit widths of one group can't be reused for another.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    /**
     * Three abc_cab_ entries follow, at 0x7f070015 through 0x7f070017. The _top_material and
     * _top_mtrl_alpha names are two distinct constants that differ only in their tail.
     */
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    /**
     * The abc_ic_ icons run from 0x7f07001b to 0x7f07002d, nineteen constants. The search, menu
     * and star names are interleaved here only because of character order.
     */
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    /**
     * The star names carry a size, 16dp, 36dp or 48dp, in full and half forms, giving six
     * constants from 0x7f070027 to 0x7f07002c. Every full star sorts before every half star,
     * because "black" comes before "half" in character order.
     */
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    /**
     * Where a name has _dark and _light forms, the dark one always comes first and the light one
     * is exactly one higher, since "dark" sorts before "light". For example
     * abc_item_background_holo_dark is 0x7f07002e and abc_item_background_holo_light is
     * 0x7f07002f.
     */
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    /**
     * abc_list_focused_holo and abc_list_longpressed_holo have no dark or light form, unlike the
     * list entries around them, so each is a single constant.
     */
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    /**
     * The transition selectors and the disabled selectors each come as a dark and light pair, then
     * the plain selector pair at 0x7f07003a and 0x7f07003b. That makes six constants whose names
     * differ only in their middle word and in dark or light.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    /**
     * Three rating bar entries: indicator, plain and small, at 0x7f07003e through 0x7f070040.
     */
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    /**
     * As with the check entries, only the two frame suffixes _000 and _005 exist for this scrubber
     * transition. They sit one apart, at 0x7f070042 and 0x7f070043.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    /**
     * Seekbar thumb, tick mark and track are three consecutive constants from 0x7f070046 to
     * 0x7f070048.
     */
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    /**
     * Text-select handles come in left, middle and right, each as a dark and light pair. That
     * gives six constants from 0x7f070050 to 0x7f070055, ordered first by position word and then
     * by dark before light.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    /**
     * Activated and default text field entries exist in plain and search forms. The search forms
     * follow the plain ones because "search" sorts after "default", and
     * abc_textfield_search_material closes the group at 0x7f07005a.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * The numbering runs straight on from the abc_ group: abc_vector_test is 0x7f07005b and this
     * first anythink_ entry is 0x7f07005c. Prefix groups share one count and no gap is reserved
     * between them.
     */
    public static final int anythink_banner_close = 0x7f07005c;
    /**
     * Browser icons: close, refresh, left and right, plus unleft and unright. The un-prefixed
     * forms sort after right, so they end the run at 0x7f070062.
     */
    public static final int anythink_browser_close_icon = 0x7f07005d;
    public static final int anythink_browser_left_icon = 0x7f07005e;
    public static final int anythink_browser_refresh_icon = 0x7f07005f;
    public static final int anythink_browser_right_icon = 0x7f070060;
    public static final int anythink_browser_unleft_icon = 0x7f070061;
    public static final int anythink_browser_unright_icon = 0x7f070062;
    /**
     * Backward and forward each come in three states, _disabled, _nor and _selected, at 0x7f070063
     * to 0x7f070065 and 0x7f070070 to 0x7f070072. Refresh, further on, has only _nor and
     * _selected, so no disabled refresh constant exists.
     */
    public static final int anythink_cm_backward_disabled = 0x7f070063;
    public static final int anythink_cm_backward_nor = 0x7f070064;
    public static final int anythink_cm_backward_selected = 0x7f070065;
    public static final int anythink_cm_circle_50black = 0x7f070066;
    public static final int anythink_cm_end_animation = 0x7f070067;
    public static final int anythink_cm_exits_nor = 0x7f070068;
    public static final int anythink_cm_exits_selected = 0x7f070069;
    /**
     * The feedback choice button has a base name and separate _nor and _pressed names. All three
     * are distinct constants, from 0x7f07006b to 0x7f07006d, so a state is chosen by picking the
     * constant, not by any value computed here.
     */
    public static final int anythink_cm_feedback_btn_bg = 0x7f07006a;
    public static final int anythink_cm_feedback_choice_btn_bg = 0x7f07006b;
    public static final int anythink_cm_feedback_choice_btn_bg_nor = 0x7f07006c;
    public static final int anythink_cm_feedback_choice_btn_bg_pressed = 0x7f07006d;
    public static final int anythink_cm_feedback_dialog_view_bg = 0x7f07006e;
    public static final int anythink_cm_feedback_dialog_view_btn_bg = 0x7f07006f;
    public static final int anythink_cm_forward_disabled = 0x7f070070;
    public static final int anythink_cm_forward_nor = 0x7f070071;
    public static final int anythink_cm_forward_selected = 0x7f070072;
    public static final int anythink_cm_head = 0x7f070073;
    public static final int anythink_cm_highlight = 0x7f070074;
    public static final int anythink_cm_progress = 0x7f070075;
    /**
     * The refresh pair has only two states, _nor at 0x7f070076 and _selected at 0x7f070077, unlike
     * the three-state backward and forward entries.
     */
    public static final int anythink_cm_refresh_nor = 0x7f070076;
    public static final int anythink_cm_refresh_selected = 0x7f070077;
    public static final int anythink_cm_tail = 0x7f070078;
    public static final int anythink_confirm_dialog_btn_cta = 0x7f070079;
    public static final int anythink_core_icon_close = 0x7f07007a;
    public static final int anythink_core_loading = 0x7f07007b;
    /**
     * The alert view has a background entry, then cancel and confirm, each with a base name plus
     * _nor and _pressed. That is seven constants from 0x7f07007c to 0x7f070082.
     */
    public static final int anythink_expressad_alertview_bg = 0x7f07007c;
    public static final int anythink_expressad_alertview_cancel_bg = 0x7f07007d;
    public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f07007e;
    public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f07007f;
    public static final int anythink_expressad_alertview_confirm_bg = 0x7f070080;
    public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f070081;
    public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f070082;
    /**
     * Five anythink_expressad_ navigation and progress entries, at 0x7f070083 through 0x7f070087.
     */
    public static final int anythink_expressad_backward = 0x7f070083;
    public static final int anythink_expressad_exits = 0x7f070084;
    public static final int anythink_expressad_forward = 0x7f070085;
    public static final int anythink_expressad_progress_drawable = 0x7f070086;
    public static final int anythink_expressad_refresh = 0x7f070087;
    /**
     * The anythink_myoffer_ names run without a gap from 0x7f070088 to 0x7f0700bc, which is 0xbc −
     * 0x88 + 1 = 53 constants. Feedback, half-screen, splash and video entries are mixed by
     * character order, not by screen.
     */
    public static final int anythink_myoffer_banner_close = 0x7f070088;
    public static final int anythink_myoffer_bg_banner = 0x7f070089;
    public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f07008a;
    public static final int anythink_myoffer_bg_bottom_banner = 0x7f07008b;
    public static final int anythink_myoffer_bg_btn_cta = 0x7f07008c;
    public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f07008d;
    public static final int anythink_myoffer_bg_feedback_button = 0x7f07008e;
    public static final int anythink_myoffer_bg_feedback_button_normal = 0x7f07008f;
    /**
     * anythink_myoffer_bg_feedback_button_normal_half_screen, at 0x7f070090, is a different
     * constant from anythink_myoffer_half_screen_bg_feedback_button_normal further down, at
     * 0x7f0700a0. The words are the same but their order differs, and each ID follows only its own
     * name.
     */
    public static final int anythink_myoffer_bg_feedback_button_normal_half_screen = 0x7f070090;
    public static final int anythink_myoffer_bg_feedback_button_pressed = 0x7f070091;
    public static final int anythink_myoffer_bg_feedback_dialog = 0x7f070092;
    public static final int anythink_myoffer_bg_feedback_submit = 0x7f070093;
    public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f070094;
    public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f070095;
    public static final int anythink_myoffer_bg_feedback_textview = 0x7f070096;
    /**
     * The feedback text view has four names: a base, _color, _normal and _pressed, from 0x7f070096
     * to 0x7f070099.
     */
    public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f070097;
    public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f070098;
    public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f070099;
    public static final int anythink_myoffer_bg_native = 0x7f07009a;
    public static final int anythink_myoffer_btn_close = 0x7f07009b;
    public static final int anythink_myoffer_btn_close_pressed = 0x7f07009c;
    public static final int anythink_myoffer_feedback_dialog_close = 0x7f07009d;
    /**
     * Mute entries appear in several separate forms: full_screen_btn_video_mute,
     * half_screen_btn_video_mute, half_screen_video_mute and no_mute, and video_mute and no_mute.
     * Each is its own constant, and none stands in for another.
     */
    public static final int anythink_myoffer_full_screen_btn_video_mute = 0x7f07009e;
    public static final int anythink_myoffer_half_screen_bg_feedback_button = 0x7f07009f;
    public static final int anythink_myoffer_half_screen_bg_feedback_button_normal = 0x7f0700a0;
    public static final int anythink_myoffer_half_screen_bg_feedback_button_pressed = 0x7f0700a1;
    public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0700a2;
    public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0700a3;
    public static final int anythink_myoffer_half_screen_btn_video_mute = 0x7f0700a4;
    /**
     * The half-screen close has a base name plus _normal and _pressed, at 0x7f0700a5 through
     * 0x7f0700a7.
     */
    public static final int anythink_myoffer_half_screen_close = 0x7f0700a5;
    public static final int anythink_myoffer_half_screen_close_normal = 0x7f0700a6;
    public static final int anythink_myoffer_half_screen_close_pressed = 0x7f0700a7;
    public static final int anythink_myoffer_half_screen_video_mute = 0x7f0700a8;
    public static final int anythink_myoffer_half_screen_video_no_mute = 0x7f0700a9;
    public static final int anythink_myoffer_loading = 0x7f0700aa;
    public static final int anythink_myoffer_panel_textview_1 = 0x7f0700ab;
    public static final int anythink_myoffer_panel_textview_2 = 0x7f0700ac;
    public static final int anythink_myoffer_panel_textview_banner = 0x7f0700ad;
    /**
     * Splash entries come in _single and _asseblem variants, spelled as they stand here; any
     * reference must match that spelling exactly. They span 0x7f0700ae to 0x7f0700b9, ending with
     * the _star and _star_gray pair.
     */
    public static final int anythink_myoffer_splash_ad_bg = 0x7f0700ae;
    public static final int anythink_myoffer_splash_ad_bg_single = 0x7f0700af;
    public static final int anythink_myoffer_splash_ad_label_bg = 0x7f0700b0;
    public static final int anythink_myoffer_splash_bg_btn_cta_asseblem = 0x7f0700b1;
    public static final int anythink_myoffer_splash_bg_btn_cta_single = 0x7f0700b2;
    public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0700b3;
    public static final int anythink_myoffer_splash_bg_skip_single = 0x7f0700b4;
    public static final int anythink_myoffer_splash_btn = 0x7f0700b5;
    public static final int anythink_myoffer_splash_land_bottom_bg = 0x7f0700b6;
    public static final int anythink_myoffer_splash_skip_bg = 0x7f0700b7;
    public static final int anythink_myoffer_splash_star = 0x7f0700b8;
    public static final int anythink_myoffer_splash_star_gray = 0x7f0700b9;
    public static final int anythink_myoffer_video_close = 0x7f0700ba;
    public static final int anythink_myoffer_video_mute = 0x7f0700bb;
    public static final int anythink_myoffer_video_no_mute = 0x7f0700bc;
    public static final int anythink_native_advanced_close_icon = 0x7f0700bd;
    /**
     * The anythink_plugin_ group runs from 0x7f0700be to 0x7f0700c8, eleven constants. Its splash
     * _star and _star_gray pair mirrors the myoffer splash pair but has its own IDs.
     */
    public static final int anythink_plugin_banner_ad_bg = 0x7f0700be;
    public static final int anythink_plugin_banner_cta_bg = 0x7f0700bf;
    public static final int anythink_plugin_banner_icon_close = 0x7f0700c0;
    public static final int anythink_plugin_splash_ad_bg = 0x7f0700c1;
    public static final int anythink_plugin_splash_ad_logo = 0x7f0700c2;
    public static final int anythink_plugin_splash_btn = 0x7f0700c3;
    public static final int anythink_plugin_splash_btn_bg = 0x7f0700c4;
    public static final int anythink_plugin_splash_default_bg = 0x7f0700c5;
    public static final int anythink_plugin_splash_skip_bg = 0x7f0700c6;
    public static final int anythink_plugin_splash_star = 0x7f0700c7;
    public static final int anythink_plugin_splash_star_gray = 0x7f0700c8;
    /**
     * The anythink_reward_ group spans 0x7f0700c9 to 0x7f0700db, nineteen constants.
     */
    public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 0x7f0700c9;
    public static final int anythink_reward_close = 0x7f0700ca;
    public static final int anythink_reward_close_ec = 0x7f0700cb;
    public static final int anythink_reward_end_close_shape_oval = 0x7f0700cc;
    public static final int anythink_reward_end_land_shape = 0x7f0700cd;
    public static final int anythink_reward_end_pager_logo = 0x7f0700ce;
    public static final int anythink_reward_end_shape_oval = 0x7f0700cf;
    /**
     * _cn and _en are two separate constants, 0x7f0700d0 and 0x7f0700d1. Nothing in this class
     * chooses between them.
     */
    public static final int anythink_reward_flag_cn = 0x7f0700d0;
    public static final int anythink_reward_flag_en = 0x7f0700d1;
    public static final int anythink_reward_notice = 0x7f0700d2;
    public static final int anythink_reward_shape_end_pager = 0x7f0700d3;
    public static final int anythink_reward_shape_progress = 0x7f0700d4;
    /**
     * The sound pair is _close at 0x7f0700d5 and _open at 0x7f0700d6. Close comes first only
     * because of character order.
     */
    public static final int anythink_reward_sound_close = 0x7f0700d5;
    public static final int anythink_reward_sound_open = 0x7f0700d6;
    public static final int anythink_reward_user = 0x7f0700d7;
    public static final int anythink_reward_vast_end_close = 0x7f0700d8;
    public static final int anythink_reward_vast_end_ok = 0x7f0700d9;
    public static final int anythink_reward_video_progressbar_bg = 0x7f0700da;
    public static final int anythink_reward_video_time_count_num_bg = 0x7f0700db;
    /**
     * The anythink_ group ends with shape, splash and video-star entries. anythink_splash_ad and
     * anythink_splash_ad_en are distinct constants one apart, 0x7f0700dd and 0x7f0700de. The last
     * anythink_ value is anythink_video_common_half_star at 0x7f0700e4.
     */
    public static final int anythink_shape_corners_bg = 0x7f0700dc;
    public static final int anythink_splash_ad = 0x7f0700dd;
    public static final int anythink_splash_ad_en = 0x7f0700de;
    public static final int anythink_splash_close_bg = 0x7f0700df;
    public static final int anythink_splash_popview_close = 0x7f0700e0;
    public static final int anythink_splash_popview_default = 0x7f0700e1;
    public static final int anythink_video_common_full_star = 0x7f0700e2;
    public static final int anythink_video_common_full_while_star = 0x7f0700e3;
    public static final int anythink_video_common_half_star = 0x7f0700e4;
    /**
     * The hide and show password entries are a pair at 0x7f0700e5 and 0x7f0700e6; hide comes first
     * by character order.
     */
    public static final int avd_hide_password = 0x7f0700e5;
    public static final int avd_show_password = 0x7f0700e6;
    public static final int bd_bg_square_round_corner_blue = 0x7f0700e7;
    public static final int bd_progress_bar_horizontal_blue = 0x7f0700e8;
    public static final int bg_round_white_10 = 0x7f0700e9;
    public static final int bg_select_style = 0x7f0700ea;
    /**
     * The footer loading entry and its _progress form are separate constants, 0x7f0700eb and
     * 0x7f0700ec.
     */
    public static final int brvah_sample_footer_loading = 0x7f0700eb;
    public static final int brvah_sample_footer_loading_progress = 0x7f0700ec;
    /**
     * Five calculator button backgrounds, plain, hor, long, num and science, take 0x7f0700ed to
     * 0x7f0700f1.
     */
    public static final int bt_calculator_bg = 0x7f0700ed;
    public static final int bt_calculator_hor_bg = 0x7f0700ee;
    public static final int bt_calculator_long_bg = 0x7f0700ef;
    public static final int bt_calculator_num_bg = 0x7f0700f0;
    public static final int bt_calculator_science_bg = 0x7f0700f1;
    public static final int bt_convert_bg = 0x7f0700f2;
    public static final int bt_dialog_cancel = 0x7f0700f3;
    /**
     * bt_equal_ comes in eight color suffixes: blue, blue_green, green, orange, purple, red,
     * simple_blue and yellow. They take 0x7f0700f4 to 0x7f0700fb in that order, which is character
     * order of the suffixes.
     */
    public static final int bt_equal_blue = 0x7f0700f4;
    public static final int bt_equal_blue_green = 0x7f0700f5;
    public static final int bt_equal_green = 0x7f0700f6;
    public static final int bt_equal_orange = 0x7f0700f7;
    public static final int bt_equal_purple = 0x7f0700f8;
    public static final int bt_equal_red = 0x7f0700f9;
    public static final int bt_equal_simple_blue = 0x7f0700fa;
    public static final int bt_equal_yellow = 0x7f0700fb;
    /**
     * bt_start_ uses the same eight suffixes in the same order, so each entry is its bt_equal_
     * counterpart plus 8. For example bt_equal_red at 0x7f0700f9 plus 8 gives bt_start_red at
     * 0x7f070101.
     */
    public static final int bt_start_blue = 0x7f0700fc;
    public static final int bt_start_blue_green = 0x7f0700fd;
    public static final int bt_start_green = 0x7f0700fe;
    public static final int bt_start_orange = 0x7f0700ff;
    public static final int bt_start_purple = 0x7f070100;
    public static final int bt_start_red = 0x7f070101;
    public static final int bt_start_simple_blue = 0x7f070102;
    public static final int bt_start_yellow = 0x7f070103;
    /**
     * bt_tab has a plain name and then the same eight color suffixes, nine constants from
     * 0x7f070104 to 0x7f07010c. Because of the plain name first, each colored bt_tab_ entry is its
     * bt_start_ counterpart plus 9; for example bt_start_blue at 0x7f0700fc gives bt_tab_blue at
     * 0x7f070105.
     */
    public static final int bt_tab = 0x7f070104;
    public static final int bt_tab_blue = 0x7f070105;
    public static final int bt_tab_blue_green = 0x7f070106;
    public static final int bt_tab_green = 0x7f070107;
    public static final int bt_tab_orange = 0x7f070108;
    public static final int bt_tab_purple = 0x7f070109;
    public static final int bt_tab_red = 0x7f07010a;
    public static final int bt_tab_simple_blue = 0x7f07010b;
    public static final int bt_tab_yellow = 0x7f07010c;
    /**
     * Checkbox entries cover both still states and both transitions: checked,
     * checked_to_unchecked, unchecked and unchecked_to_checked, at 0x7f07010d through 0x7f070110.
     * The radio entries that follow do the same with off and on.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f07010d;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07010e;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07010f;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070110;
    public static final int btn_radio_off_mtrl = 0x7f070111;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070112;
    public static final int btn_radio_on_mtrl = 0x7f070113;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070114;
    /**
     * checkbox_dui_ takes the same eight color suffixes from 0x7f070115 to 0x7f07011c.
     * checkbox_setting_ repeats them from 0x7f07011d to 0x7f070124, so each setting entry is its
     * dui counterpart plus 8.
     */
    public static final int checkbox_dui_blue = 0x7f070115;
    public static final int checkbox_dui_blue_green = 0x7f070116;
    public static final int checkbox_dui_green = 0x7f070117;
    public static final int checkbox_dui_orange = 0x7f070118;
    public static final int checkbox_dui_purple = 0x7f070119;
    public static final int checkbox_dui_red = 0x7f07011a;
    public static final int checkbox_dui_simple_blue = 0x7f07011b;
    public static final int checkbox_dui_yellow = 0x7f07011c;
    public static final int checkbox_setting_blue = 0x7f07011d;
    public static final int checkbox_setting_blue_green = 0x7f07011e;
    public static final int checkbox_setting_green = 0x7f07011f;
    public static final int checkbox_setting_orange = 0x7f070120;
    public static final int checkbox_setting_purple = 0x7f070121;
    public static final int checkbox_setting_red = 0x7f070122;
    public static final int checkbox_setting_simple_blue = 0x7f070123;
    public static final int checkbox_setting_yellow = 0x7f070124;
    /**
     * Six design_ entries from 0x7f070125 to 0x7f07012a. design_ic_visibility and
     * design_ic_visibility_off are separate constants next to design_password_eye.
     */
    public static final int design_bottom_navigation_item_background = 0x7f070125;
    public static final int design_fab_background = 0x7f070126;
    public static final int design_ic_visibility = 0x7f070127;
    public static final int design_ic_visibility_off = 0x7f070128;
    public static final int design_password_eye = 0x7f070129;
    public static final int design_snackbar_background = 0x7f07012a;
    public static final int edit_cursor = 0x7f07012b;
    /**
     * The gdt_ names run from 0x7f07012c to 0x7f070147, twenty-eight constants, all but one
     * starting gdt_ic_.
     */
    public static final int gdt_ic_back = 0x7f07012c;
    public static final int gdt_ic_browse = 0x7f07012d;
    public static final int gdt_ic_download = 0x7f07012e;
    public static final int gdt_ic_enter_fullscreen = 0x7f07012f;
    public static final int gdt_ic_exit_fullscreen = 0x7f070130;
    public static final int gdt_ic_express_back_to_port = 0x7f070131;
    /**
     * Express, native and plain forms of controls such as pause, play and volume are separate
     * constants. For example gdt_ic_express_pause is 0x7f070134 and gdt_ic_pause is 0x7f07013f;
     * one does not stand for another.
     */
    public static final int gdt_ic_express_close = 0x7f070132;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f070133;
    public static final int gdt_ic_express_pause = 0x7f070134;
    public static final int gdt_ic_express_play = 0x7f070135;
    public static final int gdt_ic_express_volume_off = 0x7f070136;
    public static final int gdt_ic_express_volume_on = 0x7f070137;
    public static final int gdt_ic_gesture_arrow_down = 0x7f070138;
    public static final int gdt_ic_gesture_arrow_right = 0x7f070139;
    public static final int gdt_ic_gesture_hand = 0x7f07013a;
    public static final int gdt_ic_native_back = 0x7f07013b;
    public static final int gdt_ic_native_download = 0x7f07013c;
    /**
     * Volume off and on exist in three forms: express at 0x7f070136 and 0x7f070137, native at
     * 0x7f07013d and 0x7f07013e, and plain at 0x7f070146 and 0x7f070147. In each pair off precedes
     * on by character order.
     */
    public static final int gdt_ic_native_volume_off = 0x7f07013d;
    public static final int gdt_ic_native_volume_on = 0x7f07013e;
    public static final int gdt_ic_pause = 0x7f07013f;
    public static final int gdt_ic_play = 0x7f070140;
    public static final int gdt_ic_progress_thumb_normal = 0x7f070141;
    public static final int gdt_ic_replay = 0x7f070142;
    public static final int gdt_ic_seekbar_background = 0x7f070143;
    public static final int gdt_ic_seekbar_progress = 0x7f070144;
    public static final int gdt_ic_video_detail_close = 0x7f070145;
    public static final int gdt_ic_volume_off = 0x7f070146;
    public static final int gdt_ic_volume_on = 0x7f070147;
    /**
     * This ic_ group ends at ic_triangle_abnormal, 0x7f07014f. ic_compact, ic_light_bulb and
     * ic_logo appear later among the entries added after xy_shape_circle, not here.
     */
    public static final int ic_clock_black_24dp = 0x7f070148;
    public static final int ic_keyboard_black_24dp = 0x7f070149;
    public static final int ic_mtrl_checked_circle = 0x7f07014a;
    public static final int ic_mtrl_chip_checked_black = 0x7f07014b;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07014c;
    public static final int ic_mtrl_chip_close_circle = 0x7f07014d;
    public static final int ic_stat_bd_notif_download = 0x7f07014e;
    public static final int ic_triangle_abnormal = 0x7f07014f;
    public static final int img_activation_tips_text = 0x7f070150;
    /**
     * Seven jpush_ entries from 0x7f070151 to 0x7f070157. jpush_ic_action_close and
     * jpush_ic_action_close2 are two distinct constants.
     */
    public static final int jpush_ic_action_cancle = 0x7f070151;
    public static final int jpush_ic_action_close = 0x7f070152;
    public static final int jpush_ic_action_close2 = 0x7f070153;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f070154;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f070155;
    public static final int jpush_richpush_btn_selector = 0x7f070156;
    public static final int jpush_richpush_progressbar = 0x7f070157;
    /**
     * The ksad_ names form the largest run, from 0x7f070158 to 0x7f0702ab, which is 0x2ab − 0x158
     * + 1 = 340 constants. That includes four refresh frame sets of forty each.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f070158;
    public static final int ksad_ad_dislike_gray = 0x7f070159;
    public static final int ksad_ad_dislike_white = 0x7f07015a;
    public static final int ksad_ad_hand = 0x7f07015b;
    public static final int ksad_api_default_app_icon = 0x7f07015c;
    public static final int ksad_arrow_left = 0x7f07015d;
    public static final int ksad_author_icon_bg = 0x7f07015e;
    public static final int ksad_click_wave_bg = 0x7f07015f;
    public static final int ksad_compliance_view_bg = 0x7f070160;
    public static final int ksad_compliance_white_bg = 0x7f070161;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070162;
    public static final int ksad_coupon_dialog_bg = 0x7f070163;
    public static final int ksad_default_app_icon = 0x7f070164;
    public static final int ksad_download_progress_mask_bg = 0x7f070165;
    public static final int ksad_draw_bottom_bg = 0x7f070166;
    public static final int ksad_draw_card_close = 0x7f070167;
    public static final int ksad_draw_card_white_bg = 0x7f070168;
    public static final int ksad_draw_concert_light_bg = 0x7f070169;
    public static final int ksad_draw_convert_light_press = 0x7f07016a;
    public static final int ksad_draw_convert_light_unpress = 0x7f07016b;
    public static final int ksad_draw_convert_normal_bg = 0x7f07016c;
    public static final int ksad_draw_download_progress = 0x7f07016d;
    public static final int ksad_feed_app_download_before_bg = 0x7f07016e;
    public static final int ksad_feed_download_progress = 0x7f07016f;
    public static final int ksad_feed_immerse_image_bg = 0x7f070170;
    public static final int ksad_ic_arrow_right = 0x7f070171;
    public static final int ksad_ic_arrow_right_main_color = 0x7f070172;
    public static final int ksad_ic_clock = 0x7f070173;
    public static final int ksad_ic_clock_grey = 0x7f070174;
    public static final int ksad_ic_default_user_avatar = 0x7f070175;
    public static final int ksad_ic_fire = 0x7f070176;
    public static final int ksad_ic_reflux_recommend = 0x7f070177;
    public static final int ksad_ic_rotate_line = 0x7f070178;
    public static final int ksad_ic_rotate_phone = 0x7f070179;
    public static final int ksad_ic_shake_hand = 0x7f07017a;
    public static final int ksad_ic_shake_phone = 0x7f07017b;
    public static final int ksad_icon_auto_close = 0x7f07017c;
    public static final int ksad_install_dialog_bg = 0x7f07017d;
    public static final int ksad_install_tips_bg = 0x7f07017e;
    public static final int ksad_install_tips_bottom_bg = 0x7f07017f;
    public static final int ksad_install_tips_btn_install_bg = 0x7f070180;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f070181;
    public static final int ksad_install_tips_ic_close = 0x7f070182;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f070183;
    public static final int ksad_interstitial_btn_bg = 0x7f070184;
    public static final int ksad_interstitial_btn_voice = 0x7f070185;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f070186;
    public static final int ksad_interstitial_close = 0x7f070187;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f070188;
    public static final int ksad_interstitial_mute = 0x7f070189;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f07018a;
    public static final int ksad_interstitial_toast_bg = 0x7f07018b;
    public static final int ksad_interstitial_toast_logo = 0x7f07018c;
    public static final int ksad_interstitial_unmute = 0x7f07018d;
    public static final int ksad_interstitial_video_play = 0x7f07018e;
    public static final int ksad_jinniu_light_sweep = 0x7f07018f;
    /**
     * The doubled prefix ksad_ksad_ stands as written. It sorts after ksad_jinniu_light_sweep
     * because its fifth-and-later character k follows j, which places these three entries at
     * 0x7f070190 to 0x7f070192.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f070190;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f070191;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f070192;
    /**
     * The loading view styles are gradient, gray, live and white. The refresh frame sets below
     * spell the second style grey, so a name built from one set's words will not match the other
     * set.
     */
    public static final int ksad_kwai_loading_view_gradient = 0x7f070193;
    public static final int ksad_kwai_loading_view_gray = 0x7f070194;
    public static final int ksad_kwai_loading_view_live = 0x7f070195;
    public static final int ksad_kwai_loading_view_white = 0x7f070196;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f070197;
    public static final int ksad_live_top_back = 0x7f070198;
    public static final int ksad_logo_gray = 0x7f070199;
    public static final int ksad_logo_white = 0x7f07019a;
    public static final int ksad_main_color_card_bg = 0x7f07019b;
    public static final int ksad_message_toast_2_bg = 0x7f07019c;
    public static final int ksad_message_toast_bg = 0x7f07019d;
    public static final int ksad_native_video_duration_bg = 0x7f07019e;
    /**
     * The selector names navi_back_selector and navi_close_selector differ from the
     * navigation_back and navigation_close names. Each of the latter also has a _pressed form,
     * giving six constants from 0x7f07019f to 0x7f0701a4.
     */
    public static final int ksad_navi_back_selector = 0x7f07019f;
    public static final int ksad_navi_close_selector = 0x7f0701a0;
    public static final int ksad_navigation_back = 0x7f0701a1;
    public static final int ksad_navigation_back_pressed = 0x7f0701a2;
    public static final int ksad_navigation_close = 0x7f0701a3;
    public static final int ksad_navigation_close_pressed = 0x7f0701a4;
    /**
     * The notification control button background has _checked and _unchecked forms at 0x7f0701a5
     * and 0x7f0701a6. Other notification entries follow in character order.
     */
    public static final int ksad_notification_control_btn_bg_checked = 0x7f0701a5;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0701a6;
    public static final int ksad_notification_default_icon = 0x7f0701a7;
    public static final int ksad_notification_install_bg = 0x7f0701a8;
    public static final int ksad_notification_progress = 0x7f0701a9;
    public static final int ksad_notification_small_icon = 0x7f0701aa;
    public static final int ksad_page_close = 0x7f0701ab;
    public static final int ksad_photo_video_play_icon_2 = 0x7f0701ac;
    public static final int ksad_play_again_dialog_img = 0x7f0701ad;
    public static final int ksad_play_again_dialog_img_bg = 0x7f0701ae;
    public static final int ksad_playable_pre_tips_bg = 0x7f0701af;
    public static final int ksad_reflux_card_cover = 0x7f0701b0;
    public static final int ksad_reflux_card_divider = 0x7f0701b1;
    public static final int ksad_reflux_left_app_download_before_bg = 0x7f0701b2;
    public static final int ksad_reflux_left_download_progress = 0x7f0701b3;
    public static final int ksad_reflux_title_bg = 0x7f0701b4;
    public static final int ksad_reflux_top_app_download_before_bg = 0x7f0701b5;
    public static final int ksad_reflux_top_download_progress = 0x7f0701b6;
    /**
     * Forty gradient frames, _000 to _039, start at 0x7f0701b7. Frame n has value 0x7f0701b7 + n,
     * where the suffix is decimal and the offset is added as a number. For example frame 010 gives
     * 0x1b7 + 10 = 0x1c1, and frame 039 gives 0x1b7 + 39 = 0x1de.
     */
    public static final int ksad_refresh_gradient_000 = 0x7f0701b7;
    public static final int ksad_refresh_gradient_001 = 0x7f0701b8;
    public static final int ksad_refresh_gradient_002 = 0x7f0701b9;
    public static final int ksad_refresh_gradient_003 = 0x7f0701ba;
    public static final int ksad_refresh_gradient_004 = 0x7f0701bb;
    public static final int ksad_refresh_gradient_005 = 0x7f0701bc;
    public static final int ksad_refresh_gradient_006 = 0x7f0701bd;
    public static final int ksad_refresh_gradient_007 = 0x7f0701be;
    public static final int ksad_refresh_gradient_008 = 0x7f0701bf;
    public static final int ksad_refresh_gradient_009 = 0x7f0701c0;
    public static final int ksad_refresh_gradient_010 = 0x7f0701c1;
    public static final int ksad_refresh_gradient_011 = 0x7f0701c2;
    public static final int ksad_refresh_gradient_012 = 0x7f0701c3;
    public static final int ksad_refresh_gradient_013 = 0x7f0701c4;
    public static final int ksad_refresh_gradient_014 = 0x7f0701c5;
    public static final int ksad_refresh_gradient_015 = 0x7f0701c6;
    public static final int ksad_refresh_gradient_016 = 0x7f0701c7;
    public static final int ksad_refresh_gradient_017 = 0x7f0701c8;
    public static final int ksad_refresh_gradient_018 = 0x7f0701c9;
    public static final int ksad_refresh_gradient_019 = 0x7f0701ca;
    public static final int ksad_refresh_gradient_020 = 0x7f0701cb;
    public static final int ksad_refresh_gradient_021 = 0x7f0701cc;
    public static final int ksad_refresh_gradient_022 = 0x7f0701cd;
    public static final int ksad_refresh_gradient_023 = 0x7f0701ce;
    public static final int ksad_refresh_gradient_024 = 0x7f0701cf;
    public static final int ksad_refresh_gradient_025 = 0x7f0701d0;
    public static final int ksad_refresh_gradient_026 = 0x7f0701d1;
    public static final int ksad_refresh_gradient_027 = 0x7f0701d2;
    public static final int ksad_refresh_gradient_028 = 0x7f0701d3;
    public static final int ksad_refresh_gradient_029 = 0x7f0701d4;
    public static final int ksad_refresh_gradient_030 = 0x7f0701d5;
    public static final int ksad_refresh_gradient_031 = 0x7f0701d6;
    public static final int ksad_refresh_gradient_032 = 0x7f0701d7;
    public static final int ksad_refresh_gradient_033 = 0x7f0701d8;
    public static final int ksad_refresh_gradient_034 = 0x7f0701d9;
    public static final int ksad_refresh_gradient_035 = 0x7f0701da;
    public static final int ksad_refresh_gradient_036 = 0x7f0701db;
    public static final int ksad_refresh_gradient_037 = 0x7f0701dc;
    public static final int ksad_refresh_gradient_038 = 0x7f0701dd;
    public static final int ksad_refresh_gradient_039 = 0x7f0701de;
    /**
     * Grey frames repeat the same forty suffixes, so each is its gradient counterpart plus 40, or
     * 0x28. Frame 000 is 0x7f0701b7 + 0x28 = 0x7f0701df, and frame 039 ends at 0x7f070206.
     */
    public static final int ksad_refresh_grey_000 = 0x7f0701df;
    public static final int ksad_refresh_grey_001 = 0x7f0701e0;
    public static final int ksad_refresh_grey_002 = 0x7f0701e1;
    public static final int ksad_refresh_grey_003 = 0x7f0701e2;
    public static final int ksad_refresh_grey_004 = 0x7f0701e3;
    public static final int ksad_refresh_grey_005 = 0x7f0701e4;
    public static final int ksad_refresh_grey_006 = 0x7f0701e5;
    public static final int ksad_refresh_grey_007 = 0x7f0701e6;
    public static final int ksad_refresh_grey_008 = 0x7f0701e7;
    public static final int ksad_refresh_grey_009 = 0x7f0701e8;
    public static final int ksad_refresh_grey_010 = 0x7f0701e9;
    public static final int ksad_refresh_grey_011 = 0x7f0701ea;
    public static final int ksad_refresh_grey_012 = 0x7f0701eb;
    public static final int ksad_refresh_grey_013 = 0x7f0701ec;
    public static final int ksad_refresh_grey_014 = 0x7f0701ed;
    public static final int ksad_refresh_grey_015 = 0x7f0701ee;
    public static final int ksad_refresh_grey_016 = 0x7f0701ef;
    public static final int ksad_refresh_grey_017 = 0x7f0701f0;
    public static final int ksad_refresh_grey_018 = 0x7f0701f1;
    public static final int ksad_refresh_grey_019 = 0x7f0701f2;
    public static final int ksad_refresh_grey_020 = 0x7f0701f3;
    public static final int ksad_refresh_grey_021 = 0x7f0701f4;
    public static final int ksad_refresh_grey_022 = 0x7f0701f5;
    public static final int ksad_refresh_grey_023 = 0x7f0701f6;
    public static final int ksad_refresh_grey_024 = 0x7f0701f7;
    public static final int ksad_refresh_grey_025 = 0x7f0701f8;
    public static final int ksad_refresh_grey_026 = 0x7f0701f9;
    public static final int ksad_refresh_grey_027 = 0x7f0701fa;
    public static final int ksad_refresh_grey_028 = 0x7f0701fb;
    public static final int ksad_refresh_grey_029 = 0x7f0701fc;
    public static final int ksad_refresh_grey_030 = 0x7f0701fd;
    public static final int ksad_refresh_grey_031 = 0x7f0701fe;
    public static final int ksad_refresh_grey_032 = 0x7f0701ff;
    public static final int ksad_refresh_grey_033 = 0x7f070200;
    public static final int ksad_refresh_grey_034 = 0x7f070201;
    public static final int ksad_refresh_grey_035 = 0x7f070202;
    public static final int ksad_refresh_grey_036 = 0x7f070203;
    public static final int ksad_refresh_grey_037 = 0x7f070204;
    public static final int ksad_refresh_grey_038 = 0x7f070205;
    public static final int ksad_refresh_grey_039 = 0x7f070206;
    /**
     * Live frames add another 40: live_000 is 0x7f0701df + 0x28 = 0x7f070207, and live_039 is
     * 0x7f07022e. The four frame sets come in the order gradient, grey, live and white only
     * because of how their names sort.
     */
    public static final int ksad_refresh_live_000 = 0x7f070207;
    public static final int ksad_refresh_live_001 = 0x7f070208;
    public static final int ksad_refresh_live_002 = 0x7f070209;
    public static final int ksad_refresh_live_003 = 0x7f07020a;
    public static final int ksad_refresh_live_004 = 0x7f07020b;
    public static final int ksad_refresh_live_005 = 0x7f07020c;
    public static final int ksad_refresh_live_006 = 0x7f07020d;
    public static final int ksad_refresh_live_007 = 0x7f07020e;
    public static final int ksad_refresh_live_008 = 0x7f07020f;
    public static final int ksad_refresh_live_009 = 0x7f070210;
    public static final int ksad_refresh_live_010 = 0x7f070211;
    public static final int ksad_refresh_live_011 = 0x7f070212;
    public static final int ksad_refresh_live_012 = 0x7f070213;
    public static final int ksad_refresh_live_013 = 0x7f070214;
    public static final int ksad_refresh_live_014 = 0x7f070215;
    public static final int ksad_refresh_live_015 = 0x7f070216;
    public static final int ksad_refresh_live_016 = 0x7f070217;
    public static final int ksad_refresh_live_017 = 0x7f070218;
    public static final int ksad_refresh_live_018 = 0x7f070219;
    public static final int ksad_refresh_live_019 = 0x7f07021a;
    public static final int ksad_refresh_live_020 = 0x7f07021b;
    public static final int ksad_refresh_live_021 = 0x7f07021c;
    public static final int ksad_refresh_live_022 = 0x7f07021d;
    public static final int ksad_refresh_live_023 = 0x7f07021e;
    public static final int ksad_refresh_live_024 = 0x7f07021f;
    public static final int ksad_refresh_live_025 = 0x7f070220;
    public static final int ksad_refresh_live_026 = 0x7f070221;
    public static final int ksad_refresh_live_027 = 0x7f070222;
    public static final int ksad_refresh_live_028 = 0x7f070223;
    public static final int ksad_refresh_live_029 = 0x7f070224;
    public static final int ksad_refresh_live_030 = 0x7f070225;
    public static final int ksad_refresh_live_031 = 0x7f070226;
    public static final int ksad_refresh_live_032 = 0x7f070227;
    public static final int ksad_refresh_live_033 = 0x7f070228;
    public static final int ksad_refresh_live_034 = 0x7f070229;
    public static final int ksad_refresh_live_035 = 0x7f07022a;
    public static final int ksad_refresh_live_036 = 0x7f07022b;
    public static final int ksad_refresh_live_037 = 0x7f07022c;
    public static final int ksad_refresh_live_038 = 0x7f07022d;
    public static final int ksad_refresh_live_039 = 0x7f07022e;
    /**
     * White frames start at 0x7f07022f, the live start plus 0x28. Frame n is 0x7f07022f + n; for
     * example white_020 is 0x22f + 0x14 = 0x243.
     */
    public static final int ksad_refresh_white_000 = 0x7f07022f;
    public static final int ksad_refresh_white_001 = 0x7f070230;
    public static final int ksad_refresh_white_002 = 0x7f070231;
    public static final int ksad_refresh_white_003 = 0x7f070232;
    public static final int ksad_refresh_white_004 = 0x7f070233;
    public static final int ksad_refresh_white_005 = 0x7f070234;
    public static final int ksad_refresh_white_006 = 0x7f070235;
    public static final int ksad_refresh_white_007 = 0x7f070236;
    public static final int ksad_refresh_white_008 = 0x7f070237;
    public static final int ksad_refresh_white_009 = 0x7f070238;
    public static final int ksad_refresh_white_010 = 0x7f070239;
    public static final int ksad_refresh_white_011 = 0x7f07023a;
    public static final int ksad_refresh_white_012 = 0x7f07023b;
    public static final int ksad_refresh_white_013 = 0x7f07023c;
    public static final int ksad_refresh_white_014 = 0x7f07023d;
    public static final int ksad_refresh_white_015 = 0x7f07023e;
    public static final int ksad_refresh_white_016 = 0x7f07023f;
    public static final int ksad_refresh_white_017 = 0x7f070240;
    public static final int ksad_refresh_white_018 = 0x7f070241;
    public static final int ksad_refresh_white_019 = 0x7f070242;
    public static final int ksad_refresh_white_020 = 0x7f070243;
    public static final int ksad_refresh_white_021 = 0x7f070244;
    public static final int ksad_refresh_white_022 = 0x7f070245;
    public static final int ksad_refresh_white_023 = 0x7f070246;
    public static final int ksad_refresh_white_024 = 0x7f070247;
    public static final int ksad_refresh_white_025 = 0x7f070248;
    public static final int ksad_refresh_white_026 = 0x7f070249;
    public static final int ksad_refresh_white_027 = 0x7f07024a;
    public static final int ksad_refresh_white_028 = 0x7f07024b;
    public static final int ksad_refresh_white_029 = 0x7f07024c;
    public static final int ksad_refresh_white_030 = 0x7f07024d;
    public static final int ksad_refresh_white_031 = 0x7f07024e;
    public static final int ksad_refresh_white_032 = 0x7f07024f;
    public static final int ksad_refresh_white_033 = 0x7f070250;
    public static final int ksad_refresh_white_034 = 0x7f070251;
    public static final int ksad_refresh_white_035 = 0x7f070252;
    public static final int ksad_refresh_white_036 = 0x7f070253;
    public static final int ksad_refresh_white_037 = 0x7f070254;
    public static final int ksad_refresh_white_038 = 0x7f070255;
    public static final int ksad_refresh_white_039 = 0x7f070256;
    /**
     * ksad_reward_ entries run from 0x7f070257 to 0x7f070270, twenty-six constants, directly after
     * the last white frame at 0x7f070256.
     */
    public static final int ksad_reward_apk_stars_divider = 0x7f070257;
    public static final int ksad_reward_apk_tags_divider = 0x7f070258;
    public static final int ksad_reward_call_bg = 0x7f070259;
    public static final int ksad_reward_card_bg = 0x7f07025a;
    public static final int ksad_reward_card_close = 0x7f07025b;
    public static final int ksad_reward_card_tag_bg = 0x7f07025c;
    public static final int ksad_reward_card_tag_white_bg = 0x7f07025d;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f07025e;
    public static final int ksad_reward_deep_task_view_bg = 0x7f07025f;
    public static final int ksad_reward_follow_add = 0x7f070260;
    public static final int ksad_reward_follow_arrow_down = 0x7f070261;
    public static final int ksad_reward_gift = 0x7f070262;
    public static final int ksad_reward_install_btn_bg = 0x7f070263;
    public static final int ksad_reward_jinniu_close = 0x7f070264;
    public static final int ksad_reward_live_app_download_bg = 0x7f070265;
    public static final int ksad_reward_live_download_progress = 0x7f070266;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f070267;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f070268;
    public static final int ksad_reward_preload = 0x7f070269;
    public static final int ksad_reward_red_right_arrow = 0x7f07026a;
    public static final int ksad_reward_reflux_recommand = 0x7f07026b;
    public static final int ksad_reward_reflux_title_close = 0x7f07026c;
    /**
     * The step icon names, big_icon_forground, icon_bg_unchecked and icon_checked, stand as
     * written and sit at 0x7f07026d through 0x7f07026f.
     */
    public static final int ksad_reward_step_big_icon_forground = 0x7f07026d;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f07026e;
    public static final int ksad_reward_step_icon_checked = 0x7f07026f;
    public static final int ksad_reward_task_dialog_bg = 0x7f070270;
    public static final int ksad_sdk_logo = 0x7f070271;
    /**
     * The slider has a plain form and a _gray form, 0x7f070272 and 0x7f070273.
     */
    public static final int ksad_seekbar_btn_slider = 0x7f070272;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f070273;
    public static final int ksad_shake_layout_bg = 0x7f070274;
    public static final int ksad_skip_view_bg = 0x7f070275;
    public static final int ksad_splash_actionbar_bg = 0x7f070276;
    public static final int ksad_splash_bg_slide = 0x7f070277;
    public static final int ksad_splash_float_white_bg = 0x7f070278;
    /**
     * ksad_splash_hand has a base name and four suffixed forms: lb, lt, rb and rt. That is five
     * constants from 0x7f070279 to 0x7f07027d, in character order of the suffixes.
     */
    public static final int ksad_splash_hand = 0x7f070279;
    public static final int ksad_splash_hand_lb = 0x7f07027a;
    public static final int ksad_splash_hand_lt = 0x7f07027b;
    public static final int ksad_splash_hand_rb = 0x7f07027c;
    public static final int ksad_splash_hand_rt = 0x7f07027d;
    public static final int ksad_splash_logo = 0x7f07027e;
    public static final int ksad_splash_logo_bg = 0x7f07027f;
    /**
     * Mute and unmute each have a _pressed form, but side_bg and sound_selector fall between them
     * by character order. So ksad_splash_mute_pressed is 0x7f070281 while ksad_splash_unmute is
     * 0x7f070284.
     */
    public static final int ksad_splash_mute = 0x7f070280;
    public static final int ksad_splash_mute_pressed = 0x7f070281;
    public static final int ksad_splash_side_bg = 0x7f070282;
    public static final int ksad_splash_sound_selector = 0x7f070283;
    public static final int ksad_splash_unmute = 0x7f070284;
    public static final int ksad_splash_unmute_pressed = 0x7f070285;
    public static final int ksad_splash_vplus_close = 0x7f070286;
    /**
     * Star states are checked, half and unchecked, three constants from 0x7f070287 to 0x7f070289.
     */
    public static final int ksad_star_checked = 0x7f070287;
    public static final int ksad_star_half = 0x7f070288;
    public static final int ksad_star_unchecked = 0x7f070289;
    public static final int ksad_tips_card_bg = 0x7f07028a;
    public static final int ksad_toast_corner_bg = 0x7f07028b;
    public static final int ksad_toast_text = 0x7f07028c;
    public static final int ksad_video_actionbar_app_progress = 0x7f07028d;
    public static final int ksad_video_actionbar_cover_bg = 0x7f07028e;
    public static final int ksad_video_actionbar_cover_normal = 0x7f07028f;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f070290;
    public static final int ksad_video_actionbar_h5_bg = 0x7f070291;
    /**
     * The numbers 12, 16 and 20 are part of each name and do not set the IDs. These three take
     * 0x7f070292 to 0x7f070294 because of name order alone.
     */
    public static final int ksad_video_app_12_bg = 0x7f070292;
    public static final int ksad_video_app_16_bg = 0x7f070293;
    public static final int ksad_video_app_20_bg = 0x7f070294;
    public static final int ksad_video_btn_bg = 0x7f070295;
    public static final int ksad_video_closedialog_bg = 0x7f070296;
    public static final int ksad_video_install_bg = 0x7f070297;
    public static final int ksad_video_play_165 = 0x7f070298;
    public static final int ksad_video_play_176 = 0x7f070299;
    /**
     * Six video player buttons from 0x7f07029a to 0x7f07029f. Pause has both a _btn and a _center
     * form, and play has only _btn.
     */
    public static final int ksad_video_player_back_btn = 0x7f07029a;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f07029b;
    public static final int ksad_video_player_fullscreen_btn = 0x7f07029c;
    public static final int ksad_video_player_pause_btn = 0x7f07029d;
    public static final int ksad_video_player_pause_center = 0x7f07029e;
    public static final int ksad_video_player_play_btn = 0x7f07029f;
    public static final int ksad_video_progress = 0x7f0702a0;
    public static final int ksad_video_progress_normal = 0x7f0702a1;
    public static final int ksad_video_reward_deep_task_icon = 0x7f0702a2;
    public static final int ksad_video_reward_icon = 0x7f0702a3;
    public static final int ksad_video_skip_icon = 0x7f0702a4;
    /**
     * Sound close, open and selector are three distinct constants, 0x7f0702a5 to 0x7f0702a7. Which
     * one a view shows is decided outside this class.
     */
    public static final int ksad_video_sound_close = 0x7f0702a5;
    public static final int ksad_video_sound_open = 0x7f0702a6;
    public static final int ksad_video_sound_selector = 0x7f0702a7;
    /**
     * The web exit intercept dialog, negative button and positive button backgrounds are
     * consecutive, 0x7f0702a8 to 0x7f0702aa. The ksad_ run ends one later with the tip bar close
     * button at 0x7f0702ab.
     */
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0702a8;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0702a9;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0702aa;
    public static final int ksad_web_tip_bar_close_button = 0x7f0702ab;
    /**
     * Seven material_ic_ icons take 0x7f0702ac to 0x7f0702b2, followed by nine mtrl_ entries up to
     * 0x7f0702bb.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0702ac;
    public static final int material_ic_clear_black_24dp = 0x7f0702ad;
    public static final int material_ic_edit_black_24dp = 0x7f0702ae;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702af;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702b0;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702b1;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702b2;
    public static final int mtrl_dialog_background = 0x7f0702b3;
    public static final int mtrl_dropdown_arrow = 0x7f0702b4;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0702b5;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0702b6;
    public static final int mtrl_ic_cancel = 0x7f0702b7;
    public static final int mtrl_ic_error = 0x7f0702b8;
    public static final int mtrl_popupmenu_background = 0x7f0702b9;
    public static final int mtrl_popupmenu_background_dark = 0x7f0702ba;
    public static final int mtrl_tabs_default_indicator = 0x7f0702bb;
    public static final int much_shape_bcbcbc_1 = 0x7f0702bc;
    public static final int navigation_empty_icon = 0x7f0702bd;
    /**
     * Notification backgrounds come in normal and low forms, each with _normal and _pressed
     * variants, mixed with icon and tile entries. The group runs from 0x7f0702be to 0x7f0702c8,
     * and notify_panel_notification_icon_bg follows at 0x7f0702c9.
     */
    public static final int notification_action_background = 0x7f0702be;
    public static final int notification_bg = 0x7f0702bf;
    public static final int notification_bg_low = 0x7f0702c0;
    public static final int notification_bg_low_normal = 0x7f0702c1;
    public static final int notification_bg_low_pressed = 0x7f0702c2;
    public static final int notification_bg_normal = 0x7f0702c3;
    public static final int notification_bg_normal_pressed = 0x7f0702c4;
    public static final int notification_icon_background = 0x7f0702c5;
    public static final int notification_template_icon_bg = 0x7f0702c6;
    public static final int notification_template_icon_low_bg = 0x7f0702c7;
    public static final int notification_tile_bg = 0x7f0702c8;
    public static final int notify_panel_notification_icon_bg = 0x7f0702c9;
    public static final int protect_selector = 0x7f0702ca;
    public static final int protect_text_selector = 0x7f0702cb;
    /**
     * rb_selected_ repeats the eight color suffixes used by bt_equal_ and the checkbox families,
     * at 0x7f0702cc to 0x7f0702d3.
     */
    public static final int rb_selected_blue = 0x7f0702cc;
    public static final int rb_selected_blue_green = 0x7f0702cd;
    public static final int rb_selected_green = 0x7f0702ce;
    public static final int rb_selected_orange = 0x7f0702cf;
    public static final int rb_selected_purple = 0x7f0702d0;
    public static final int rb_selected_red = 0x7f0702d1;
    public static final int rb_selected_simple_blue = 0x7f0702d2;
    public static final int rb_selected_yellow = 0x7f0702d3;
    /**
     * Thirty-one shape_ entries run from 0x7f0702d4 to 0x7f0702f2. Names with a digit after shape_
     * come first, because digits sort before letters.
     */
    public static final int shape_346bfb_22 = 0x7f0702d4;
    public static final int shape_497bff_r4 = 0x7f0702d5;
    public static final int shape_99ffffff_8 = 0x7f0702d6;
    public static final int shape_blue_10 = 0x7f0702d7;
    /**
     * The color _22 shapes use the same eight suffixes, but unlike the bt_ families they are not
     * contiguous, since other shape_ names sort between them. For example shape_blue_22 is
     * 0x7f0702d8, shape_green_22 is 0x7f0702e7 and shape_yellow_22 is 0x7f0702f2, so no fixed
     * offset maps one color to another.
     */
    public static final int shape_blue_22 = 0x7f0702d8;
    public static final int shape_blue_green_22 = 0x7f0702d9;
    public static final int shape_c00c173_r9 = 0x7f0702da;
    public static final int shape_c0c3d8_1 = 0x7f0702db;
    public static final int shape_cee8838_r16 = 0x7f0702dc;
    public static final int shape_custom_22 = 0x7f0702dd;
    public static final int shape_d3d6e6_xx_1 = 0x7f0702de;
    public static final int shape_f0f5fb_10 = 0x7f0702df;
    public static final int shape_f0f5fb_8_top = 0x7f0702e0;
    /**
     * shape_fff_10, shape_ffffff_10 and shape_white_10 are three separate constants, 0x7f0702e1,
     * 0x7f0702e3 and 0x7f0702f0. Similar names do not share an ID.
     */
    public static final int shape_fff_10 = 0x7f0702e1;
    public static final int shape_fff_5 = 0x7f0702e2;
    public static final int shape_ffffff_10 = 0x7f0702e3;
    /**
     * Numeric tails sort as text, not by value: shape_ffffff_10, _15 and _5 come in that order
     * because the character 1 precedes 5. The same rule puts shape_style_20 before shape_style_5.
     */
    public static final int shape_ffffff_15 = 0x7f0702e4;
    public static final int shape_ffffff_5 = 0x7f0702e5;
    public static final int shape_first_bot = 0x7f0702e6;
    public static final int shape_green_22 = 0x7f0702e7;
    public static final int shape_native_19 = 0x7f0702e8;
    public static final int shape_native_5 = 0x7f0702e9;
    public static final int shape_orange_22 = 0x7f0702ea;
    public static final int shape_purple_22 = 0x7f0702eb;
    public static final int shape_red_22 = 0x7f0702ec;
    public static final int shape_simple_blue_22 = 0x7f0702ed;
    public static final int shape_style_20 = 0x7f0702ee;
    public static final int shape_style_5 = 0x7f0702ef;
    public static final int shape_white_10 = 0x7f0702f0;
    public static final int shape_white_999999_5 = 0x7f0702f1;
    public static final int shape_yellow_22 = 0x7f0702f2;
    /**
     * The entries from here to the end of the name-ordered run, test_ through xy_, take 0x7f0702f3
     * to 0x7f070388.
     */
    public static final int test_custom_background = 0x7f0702f3;
    public static final int tooltip_frame_dark = 0x7f0702f4;
    public static final int tooltip_frame_light = 0x7f0702f5;
    /**
     * The tt_appdownloader_ entries sort before ttdownloader_ because the underscore in "tt_"
     * comes before the letter d. The horizontal progress bar has plain, _new and _night forms, at
     * 0x7f0702fa through 0x7f0702fc.
     */
    public static final int tt_appdownloader_action_bg = 0x7f0702f6;
    public static final int tt_appdownloader_action_new_bg = 0x7f0702f7;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702f8;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702f9;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702fa;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702fb;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702fc;
    /**
     * Eleven ttdownloader_ entries from 0x7f0702fd to 0x7f070307, directly before the ttdp_ group.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0702fd;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702fe;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0702ff;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f070300;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f070301;
    public static final int ttdownloader_bg_transparent = 0x7f070302;
    public static final int ttdownloader_bg_white_corner = 0x7f070303;
    public static final int ttdownloader_dash_line = 0x7f070304;
    public static final int ttdownloader_icon_back_arrow = 0x7f070305;
    public static final int ttdownloader_icon_download = 0x7f070306;
    public static final int ttdownloader_icon_yes = 0x7f070307;
    /**
     * The ttdp_ names span 0x7f070308 to 0x7f070375, which is 0x375 − 0x308 + 1 = 110 constants.
     */
    public static final int ttdp_ad_close = 0x7f070308;
    public static final int ttdp_ad_play = 0x7f070309;
    /**
     * ttdp_back, ttdp_back1 and the ttdp_background_ names sort in that order because the
     * character 1 precedes g. ttdp_close and ttdp_close1 further down are likewise two distinct
     * constants.
     */
    public static final int ttdp_back = 0x7f07030a;
    public static final int ttdp_back1 = 0x7f07030b;
    public static final int ttdp_background_banner_title = 0x7f07030c;
    public static final int ttdp_background_bubble = 0x7f07030d;
    public static final int ttdp_background_empty_card = 0x7f07030e;
    public static final int ttdp_background_grid_card = 0x7f07030f;
    public static final int ttdp_background_privacy_dialog = 0x7f070310;
    public static final int ttdp_background_push = 0x7f070311;
    public static final int ttdp_background_search = 0x7f070312;
    public static final int ttdp_background_search_word = 0x7f070313;
    public static final int ttdp_browser_progress_style = 0x7f070314;
    public static final int ttdp_close = 0x7f070315;
    public static final int ttdp_close1 = 0x7f070316;
    public static final int ttdp_comment = 0x7f070317;
    public static final int ttdp_detail_video_ad_text_bg = 0x7f070318;
    public static final int ttdp_dislike_arrow_down_popup = 0x7f070319;
    public static final int ttdp_dislike_arrow_up_popup = 0x7f07031a;
    public static final int ttdp_dislike_dialog_bg = 0x7f07031b;
    public static final int ttdp_dislike_item_icon = 0x7f07031c;
    public static final int ttdp_down = 0x7f07031d;
    public static final int ttdp_draw_item_ringtone_title_bg = 0x7f07031e;
    public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f07031f;
    public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f070320;
    public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f070321;
    public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f070322;
    public static final int ttdp_draw_progress = 0x7f070323;
    public static final int ttdp_draw_progress_blue = 0x7f070324;
    public static final int ttdp_draw_progress_drag = 0x7f070325;
    public static final int ttdp_draw_progress_drag_blue = 0x7f070326;
    public static final int ttdp_draw_share_layout_bg = 0x7f070327;
    public static final int ttdp_draw_thumb_dragged = 0x7f070328;
    public static final int ttdp_draw_thumb_normal = 0x7f070329;
    /**
     * The emoji suffixes sort as text, so 106 comes before 28, then 52, 65 and 96. Each gets the
     * next ID from 0x7f07032a to 0x7f07032e whatever its number.
     */
    public static final int ttdp_emoji_106 = 0x7f07032a;
    public static final int ttdp_emoji_28 = 0x7f07032b;
    public static final int ttdp_emoji_52 = 0x7f07032c;
    public static final int ttdp_emoji_65 = 0x7f07032d;
    public static final int ttdp_emoji_96 = 0x7f07032e;
    public static final int ttdp_enter_live = 0x7f07032f;
    /**
     * ttdp_gird_divider stands as written and sorts before the ttdp_grid_ names because ir
     * precedes ri.
     */
    public static final int ttdp_gird_divider = 0x7f070330;
    public static final int ttdp_grid_dislike = 0x7f070331;
    public static final int ttdp_grid_item_bg = 0x7f070332;
    public static final int ttdp_guide_arrow = 0x7f070333;
    public static final int ttdp_guide_hand = 0x7f070334;
    public static final int ttdp_head = 0x7f070335;
    /**
     * Like entries include ttdp_icon_like and the ttdp_like, ttdp_like_big and ttdp_like_yes trio.
     * ttdp_news_like and ttdp_news_unlike further down are separate again.
     */
    public static final int ttdp_icon_like = 0x7f070336;
    public static final int ttdp_layer_bottom_progress = 0x7f070337;
    public static final int ttdp_like = 0x7f070338;
    public static final int ttdp_like_big = 0x7f070339;
    public static final int ttdp_like_yes = 0x7f07033a;
    public static final int ttdp_loading_light = 0x7f07033b;
    public static final int ttdp_logo_pangle = 0x7f07033c;
    public static final int ttdp_more_left = 0x7f07033d;
    public static final int ttdp_music_avatar_default = 0x7f07033e;
    public static final int ttdp_music_bk = 0x7f07033f;
    /**
     * Three music note frames numbered 1 to 3, at 0x7f070340 to 0x7f070342.
     */
    public static final int ttdp_music_note1 = 0x7f070340;
    public static final int ttdp_music_note2 = 0x7f070341;
    public static final int ttdp_music_note3 = 0x7f070342;
    public static final int ttdp_news_dislike = 0x7f070343;
    public static final int ttdp_news_error_image = 0x7f070344;
    /**
     * Favor and unfavor, like and unlike are paired in meaning but not neighbors in ID. For
     * example ttdp_news_favor is 0x7f070345 and ttdp_news_unfavor is 0x7f07034c, because the un-
     * names sort later.
     */
    public static final int ttdp_news_favor = 0x7f070345;
    public static final int ttdp_news_item_bg = 0x7f070346;
    public static final int ttdp_news_like = 0x7f070347;
    public static final int ttdp_news_list_video_play = 0x7f070348;
    public static final int ttdp_news_related_video_duration_bg = 0x7f070349;
    public static final int ttdp_news_share = 0x7f07034a;
    public static final int ttdp_news_toast_bg = 0x7f07034b;
    public static final int ttdp_news_unfavor = 0x7f07034c;
    public static final int ttdp_news_unlike = 0x7f07034d;
    public static final int ttdp_news_video_duration_bg = 0x7f07034e;
    public static final int ttdp_news_video_pause = 0x7f07034f;
    public static final int ttdp_news_video_play = 0x7f070350;
    public static final int ttdp_note = 0x7f070351;
    public static final int ttdp_play = 0x7f070352;
    public static final int ttdp_progress = 0x7f070353;
    /**
     * The report button selector, item radio button, radio and radio_select are four consecutive
     * constants, 0x7f070354 to 0x7f070357.
     */
    public static final int ttdp_report_btn_background_selector = 0x7f070354;
    public static final int ttdp_report_item_radio_btn = 0x7f070355;
    public static final int ttdp_report_radio = 0x7f070356;
    public static final int ttdp_report_radio_select = 0x7f070357;
    public static final int ttdp_ringtone = 0x7f070358;
    public static final int ttdp_ringtone_shop = 0x7f070359;
    public static final int ttdp_search = 0x7f07035a;
    /**
     * The ttdp_shape_ entries run from 0x7f07035b to 0x7f070364. ttdp_shape_toast and
     * ttdp_shape_toast_draw are distinct constants one apart.
     */
    public static final int ttdp_shape_draw_bottom_bg = 0x7f07035b;
    public static final int ttdp_shape_draw_comment_bg = 0x7f07035c;
    public static final int ttdp_shape_draw_error_btn = 0x7f07035d;
    public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f07035e;
    public static final int ttdp_shape_layer_bottom_bg = 0x7f07035f;
    public static final int ttdp_shape_layer_error_bg = 0x7f070360;
    public static final int ttdp_shape_ringtone_shop = 0x7f070361;
    public static final int ttdp_shape_toast = 0x7f070362;
    public static final int ttdp_shape_toast_draw = 0x7f070363;
    public static final int ttdp_shape_video_card_bottom_bg = 0x7f070364;
    public static final int ttdp_share = 0x7f070365;
    public static final int ttdp_share_copylink = 0x7f070366;
    public static final int ttdp_share_dislike = 0x7f070367;
    public static final int ttdp_share_privacy_setting = 0x7f070368;
    public static final int ttdp_share_report = 0x7f070369;
    /**
     * Swipe shadows cover bottom, left and right only, at 0x7f07036a to 0x7f07036c.
     */
    public static final int ttdp_swipe_shadow_bottom = 0x7f07036a;
    public static final int ttdp_swipe_shadow_left = 0x7f07036b;
    public static final int ttdp_swipe_shadow_right = 0x7f07036c;
    public static final int ttdp_switch_ios_thumb = 0x7f07036d;
    public static final int ttdp_switch_ios_track_selector = 0x7f07036e;
    public static final int ttdp_text_chain_hot = 0x7f07036f;
    public static final int ttdp_video_card_empty = 0x7f070370;
    public static final int ttdp_video_card_item_ad_bg = 0x7f070371;
    /**
     * The fullscreen icon and its _no form are consecutive, 0x7f070372 and 0x7f070373.
     */
    public static final int ttdp_video_fullscreen = 0x7f070372;
    public static final int ttdp_video_fullscreen_no = 0x7f070373;
    public static final int ttdp_video_progress = 0x7f070374;
    public static final int ttdp_video_replay = 0x7f070375;
    /**
     * Six upsdk_ entries from 0x7f070376 to 0x7f07037b.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f070376;
    public static final int upsdk_cancel_bg = 0x7f070377;
    public static final int upsdk_cancel_normal = 0x7f070378;
    public static final int upsdk_cancel_pressed_bg = 0x7f070379;
    public static final int upsdk_third_download_bg = 0x7f07037a;
    public static final int upsdk_update_all_button = 0x7f07037b;
    /**
     * usage_anim has a plain name and eight numbered forms. usage_animN is 0x7f07037c + N for N
     * from 1 to 8; for example usage_anim5 is 0x37c + 5 = 0x381.
     */
    public static final int usage_anim = 0x7f07037c;
    public static final int usage_anim1 = 0x7f07037d;
    public static final int usage_anim2 = 0x7f07037e;
    public static final int usage_anim3 = 0x7f07037f;
    public static final int usage_anim4 = 0x7f070380;
    public static final int usage_anim5 = 0x7f070381;
    public static final int usage_anim6 = 0x7f070382;
    public static final int usage_anim7 = 0x7f070383;
    public static final int usage_anim8 = 0x7f070384;
    /**
     * Four xy_ entries end the name-ordered run, 0x7f070385 to 0x7f070388.
     */
    public static final int xy_out_pgbar_wg_bg = 0x7f070385;
    public static final int xy_out_pgbar_wg_bg_one = 0x7f070386;
    public static final int xy_out_shape_ffffff_10 = 0x7f070387;
    /**
     * Highest value reached in name order, 0x7f070388. The entries below carry on from 0x7f070389
     * without going back into the alphabet.
     */
    public static final int xy_shape_circle = 0x7f070388;
    /**
     * Drawables the code names that the table above lacks, after its last entry.
     */
    public static final int bg_guide1 = 0x7f070389;
    /**
     * bg_guide2 is 0x7f07038a, one past bg_guide1. These nine entries break name order: by
     * character order they would sit among the bg_ and ic_ names much higher in the table. So a
     * reader scanning by name must check this tail as well.
     */
    public static final int bg_guide2 = 0x7f07038a;
    public static final int bg_home_btn_s = 0x7f07038b;
    public static final int bg_tab_right_nor = 0x7f07038c;
    /**
     * These three ic_ constants, 0x7f07038d to 0x7f07038f, are apart from the ic_ group near the
     * top, which ends at 0x7f07014f.
     */
    public static final int ic_compact = 0x7f07038d;
    public static final int ic_light_bulb = 0x7f07038e;
    public static final int ic_logo = 0x7f07038f;
    public static final int img_guide_history = 0x7f070390;
    /**
     * Highest value in the table, 0x7f070391. The next value in this count, 0x7f070392, is not
     * used by any constant here.
     */
    public static final int shape_special_account_select = 0x7f070391;
}
