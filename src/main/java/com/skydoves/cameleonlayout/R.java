package com.skydoves.cameleonlayout;

public final class R {
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689749;
        public static final int TextAppearance_Compat_Notification_Info = 2131689750;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689752;
        public static final int TextAppearance_Compat_Notification_Time = 2131689755;
        public static final int TextAppearance_Compat_Notification_Title = 2131689757;
        public static final int Widget_Compat_NotificationActionContainer = 2131689886;
        public static final int Widget_Compat_NotificationActionText = 2131689887;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624282;
    }

    public static final class layout {
        public static final int notification_action = 2131427581;
        public static final int notification_action_tombstone = 2131427582;
        public static final int notification_template_custom_big = 2131427589;
        public static final int notification_template_icon_group = 2131427590;
        public static final int notification_template_part_chronometer = 2131427594;
        public static final int notification_template_part_time = 2131427595;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361802;
    }

    public static final class id {
        public static final int action_container = 2131296270;
        public static final int action_divider = 2131296272;
        public static final int action_image = 2131296273;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int async = 2131296299;
        public static final int blocking = 2131296315;
        public static final int chronometer = 2131296358;
        public static final int forever = 2131296500;
        public static final int icon = 2131296548;
        public static final int icon_group = 2131296549;
        public static final int info = 2131296558;
        public static final int italic = 2131296572;
        public static final int line1 = 2131296681;
        public static final int line3 = 2131296682;
        public static final int normal = 2131296803;
        public static final int notification_background = 2131296814;
        public static final int notification_main_column = 2131296815;
        public static final int notification_main_column_container = 2131296816;
        public static final int right_icon = 2131296948;
        public static final int right_side = 2131296950;
        public static final int tag_transition_group = 2131297067;
        public static final int text = 2131297069;
        public static final int text2 = 2131297070;
        public static final int time = 2131297081;
        public static final int title = 2131297082;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231116;
        public static final int notification_bg = 2131231117;
        public static final int notification_bg_low = 2131231118;
        public static final int notification_bg_low_normal = 2131231119;
        public static final int notification_bg_low_pressed = 2131231120;
        public static final int notification_bg_normal = 2131231121;
        public static final int notification_bg_normal_pressed = 2131231122;
        public static final int notification_icon_background = 2131231123;
        public static final int notification_template_icon_bg = 2131231124;
        public static final int notification_template_icon_low_bg = 2131231125;
        public static final int notification_tile_bg = 2131231126;
        public static final int notify_panel_notification_icon_bg = 2131231127;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165285;
        public static final int compat_button_inset_vertical_material = 2131165286;
        public static final int compat_button_padding_horizontal_material = 2131165287;
        public static final int compat_button_padding_vertical_material = 2131165288;
        public static final int compat_control_corner_material = 2131165289;
        public static final int notification_action_icon_size = 2131165358;
        public static final int notification_action_text_size = 2131165359;
        public static final int notification_big_circle_margin = 2131165360;
        public static final int notification_content_margin_start = 2131165361;
        public static final int notification_large_icon_height = 2131165362;
        public static final int notification_large_icon_width = 2131165363;
        public static final int notification_main_column_padding_top = 2131165364;
        public static final int notification_media_narrow_margin = 2131165365;
        public static final int notification_right_icon_size = 2131165366;
        public static final int notification_right_side_padding_top = 2131165367;
        public static final int notification_small_icon_background_padding = 2131165368;
        public static final int notification_small_icon_size_as_large = 2131165369;
        public static final int notification_subtext_size = 2131165370;
        public static final int notification_top_pad = 2131165371;
        public static final int notification_top_pad_large_text = 2131165372;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099822;
        public static final int notification_icon_bg_color = 2131099823;
        public static final int ripple_material_light = 2131099842;
        public static final int secondary_text_default_material_light = 2131099844;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class attr {
        public static final int autoUnFill = 2130968633;
        public static final int delay = 2130968758;
        public static final int density = 2130968760;
        public static final int drawOnBack = 2130968768;
        public static final int duration = 2130968774;
        public static final int font = 2130968814;
        public static final int fontProviderAuthority = 2130968816;
        public static final int fontProviderCerts = 2130968817;
        public static final int fontProviderFetchStrategy = 2130968818;
        public static final int fontProviderFetchTimeout = 2130968819;
        public static final int fontProviderPackage = 2130968820;
        public static final int fontProviderQuery = 2130968821;
        public static final int fontStyle = 2130968822;
        public static final int fontWeight = 2130968823;
        public static final int maxProgress = 2130968938;
        public static final int secondLayout = 2130969005;
    }

    public static final class styleable {
        public static final int CameleonLayout_autoUnFill = 0;
        public static final int CameleonLayout_delay = 1;
        public static final int CameleonLayout_density = 2;
        public static final int CameleonLayout_drawOnBack = 3;
        public static final int CameleonLayout_duration = 4;
        public static final int CameleonLayout_maxProgress = 5;
        public static final int CameleonLayout_secondLayout = 6;
        public static final int[] CameleonLayout = {2130968633, 2130968758, 2130968760, 2130968768, 2130968774, 2130968938, 2130969005};
        public static final int[] FontFamily = {2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968814, 2130968822, 2130968823};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
