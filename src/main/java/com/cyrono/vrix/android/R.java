package com.cyrono.vrix.android;

public final class R {

    public static final class attr {

        public static final int adSize=2130968613;

        public static final int adSizes=2130968614;

        public static final int adUnitId=2130968615;

        public static final int buttonSize=2130968667;

        public static final int circleCrop=2130968691;

        public static final int colorScheme=2130968714;

        public static final int font=2130968814;

        public static final int fontProviderAuthority=2130968816;

        public static final int fontProviderCerts=2130968817;

        public static final int fontProviderFetchStrategy=2130968818;

        public static final int fontProviderFetchTimeout=2130968819;

        public static final int fontProviderPackage=2130968820;

        public static final int fontProviderQuery=2130968821;

        public static final int fontStyle=2130968822;

        public static final int fontWeight=2130968823;

        public static final int imageAspectRatio=2130968846;

        public static final int imageAspectRatioAdjust=2130968847;

        public static final int scopeUris=2130968998;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs=2131034112;
    }

    public static final class color {

        public static final int notification_action_color_filter=2131099822;

        public static final int notification_icon_bg_color=2131099823;

        public static final int notification_material_background_media_default_color=2131099824;

        public static final int primary_text_default_material_dark=2131099833;

        public static final int ripple_material_light=2131099842;

        public static final int secondary_text_default_material_dark=2131099843;

        public static final int secondary_text_default_material_light=2131099844;

        public static final int common_google_signin_btn_text_dark=2131099753;

        public static final int common_google_signin_btn_text_dark_default=2131099754;

        public static final int common_google_signin_btn_text_dark_disabled=2131099755;

        public static final int common_google_signin_btn_text_dark_focused=2131099756;

        public static final int common_google_signin_btn_text_dark_pressed=2131099757;

        public static final int common_google_signin_btn_text_light=2131099758;

        public static final int common_google_signin_btn_text_light_default=2131099759;

        public static final int common_google_signin_btn_text_light_disabled=2131099760;

        public static final int common_google_signin_btn_text_light_focused=2131099761;

        public static final int common_google_signin_btn_text_light_pressed=2131099762;

        public static final int common_google_signin_btn_tint=2131099763;
    }

    public static final class dimen {

        public static final int notification_action_icon_size=2131165358;

        public static final int notification_action_text_size=2131165359;

        public static final int notification_big_circle_margin=2131165360;

        public static final int notification_content_margin_start=2131165361;

        public static final int notification_large_icon_height=2131165362;

        public static final int notification_large_icon_width=2131165363;

        public static final int notification_main_column_padding_top=2131165364;

        public static final int notification_media_narrow_margin=2131165365;

        public static final int notification_right_icon_size=2131165366;

        public static final int notification_right_side_padding_top=2131165367;

        public static final int notification_small_icon_background_padding=2131165368;

        public static final int notification_small_icon_size_as_large=2131165369;

        public static final int notification_subtext_size=2131165370;

        public static final int notification_top_pad=2131165371;

        public static final int notification_top_pad_large_text=2131165372;

        public static final int compat_button_inset_horizontal_material=2131165285;

        public static final int compat_button_inset_vertical_material=2131165286;

        public static final int compat_button_padding_horizontal_material=2131165287;

        public static final int compat_button_padding_vertical_material=2131165288;

        public static final int compat_control_corner_material=2131165289;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone=2131230864;

        public static final int common_google_signin_btn_icon_dark=2131230865;

        public static final int common_google_signin_btn_icon_dark_focused=2131230866;

        public static final int common_google_signin_btn_icon_dark_normal=2131230867;

        public static final int common_google_signin_btn_icon_dark_normal_background=2131230868;

        public static final int common_google_signin_btn_icon_disabled=2131230869;

        public static final int common_google_signin_btn_icon_light=2131230870;

        public static final int common_google_signin_btn_icon_light_focused=2131230871;

        public static final int common_google_signin_btn_icon_light_normal=2131230872;

        public static final int common_google_signin_btn_icon_light_normal_background=2131230873;

        public static final int common_google_signin_btn_text_dark=2131230874;

        public static final int common_google_signin_btn_text_dark_focused=2131230875;

        public static final int common_google_signin_btn_text_dark_normal=2131230876;

        public static final int common_google_signin_btn_text_dark_normal_background=2131230877;

        public static final int common_google_signin_btn_text_disabled=2131230878;

        public static final int common_google_signin_btn_text_light=2131230879;

        public static final int common_google_signin_btn_text_light_focused=2131230880;

        public static final int common_google_signin_btn_text_light_normal=2131230881;

        public static final int common_google_signin_btn_text_light_normal_background=2131230882;

        public static final int googleg_disabled_color_18=2131230892;

        public static final int googleg_standard_color_18=2131230893;

        public static final int notification_action_background=2131231116;

        public static final int notification_bg=2131231117;

        public static final int notification_bg_low=2131231118;

        public static final int notification_bg_low_normal=2131231119;

        public static final int notification_bg_low_pressed=2131231120;

        public static final int notification_bg_normal=2131231121;

        public static final int notification_bg_normal_pressed=2131231122;

        public static final int notification_icon_background=2131231123;

        public static final int notification_template_icon_bg=2131231124;

        public static final int notification_template_icon_low_bg=2131231125;

        public static final int notification_tile_bg=2131231126;

        public static final int notify_panel_notification_icon_bg=2131231127;
    }

    public static final class id {

        public static final int action0=2131296262;

        public static final int action_container=2131296270;

        public static final int action_divider=2131296272;

        public static final int action_image=2131296273;

        public static final int action_text=2131296279;

        public static final int actions=2131296280;

        public static final int ad_container=2131296282;

        public static final int adjust_height=2131296287;

        public static final int adjust_width=2131296288;

        public static final int async=2131296299;

        public static final int auto=2131296300;

        public static final int blocking=2131296315;

        public static final int button=2131296333;

        public static final int cancel_action=2131296335;

        public static final int center=2131296340;

        public static final int chronometer=2131296358;

        public static final int dark=2131296419;

        public static final int end_padder=2131296451;

        public static final int forever=2131296500;

        public static final int icon=2131296548;

        public static final int icon_group=2131296549;

        public static final int icon_only=2131296550;

        public static final int info=2131296558;

        public static final int italic=2131296572;

        public static final int light=2131296680;

        public static final int line1=2131296681;

        public static final int line3=2131296682;

        public static final int media_actions=2131296705;

        public static final int none=2131296802;

        public static final int normal=2131296803;

        public static final int notification_background=2131296814;

        public static final int notification_main_column=2131296815;

        public static final int notification_main_column_container=2131296816;

        public static final int progressBar=2131296880;

        public static final int radio=2131296906;

        public static final int right_icon=2131296948;

        public static final int right_side=2131296950;

        public static final int seek_bar=2131296980;

        public static final int standard=2131297058;

        public static final int status_bar_latest_event_content=2131297060;

        public static final int text=2131297069;

        public static final int text2=2131297070;

        public static final int time=2131297081;

        public static final int title=2131297082;

        public static final int toolbar=2131297087;

        public static final int wide=2131297138;

        public static final int wrap_content=2131297142;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha=2131361796;

        public static final int google_play_services_version=2131361799;

        public static final int status_bar_notification_info_maxnum=2131361802;
    }

    public static final class layout {

        public static final int notification_action=2131427581;

        public static final int notification_action_tombstone=2131427582;

        public static final int notification_media_action=2131427583;

        public static final int notification_media_cancel_action=2131427584;

        public static final int notification_template_big_media=2131427585;

        public static final int notification_template_big_media_custom=2131427586;

        public static final int notification_template_big_media_narrow=2131427587;

        public static final int notification_template_big_media_narrow_custom=2131427588;

        public static final int notification_template_custom_big=2131427589;

        public static final int notification_template_icon_group=2131427590;

        public static final int notification_template_lines_media=2131427591;

        public static final int notification_template_media=2131427592;

        public static final int notification_template_media_custom=2131427593;

        public static final int notification_template_part_chronometer=2131427594;

        public static final int notification_template_part_time=2131427595;
    }

    public static final class string {

        public static final int app_name=2131623965;

        public static final int common_google_play_services_enable_button=2131624029;

        public static final int common_google_play_services_enable_text=2131624030;

        public static final int common_google_play_services_enable_title=2131624031;

        public static final int common_google_play_services_install_button=2131624032;

        public static final int common_google_play_services_install_text=2131624033;

        public static final int common_google_play_services_install_title=2131624034;

        public static final int common_google_play_services_notification_channel_name=2131624035;

        public static final int common_google_play_services_notification_ticker=2131624036;

        public static final int common_google_play_services_unknown_issue=2131624037;

        public static final int common_google_play_services_unsupported_text=2131624038;

        public static final int common_google_play_services_update_button=2131624039;

        public static final int common_google_play_services_update_text=2131624040;

        public static final int common_google_play_services_update_title=2131624041;

        public static final int common_google_play_services_updating_text=2131624042;

        public static final int common_google_play_services_wear_update_text=2131624043;

        public static final int common_open_on_phone=2131624044;

        public static final int common_signin_button_text=2131624045;

        public static final int common_signin_button_text_long=2131624046;

        public static final int fcm_fallback_notification_channel_label=2131624053;

        public static final int s1=2131624267;

        public static final int s2=2131624268;

        public static final int s3=2131624269;

        public static final int s4=2131624270;

        public static final int s5=2131624271;

        public static final int s6=2131624272;

        public static final int s7=2131624273;

        public static final int status_bar_notification_info_overflow=2131624282;
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification=2131689749;

        public static final int TextAppearance_Compat_Notification_Info=2131689750;

        public static final int TextAppearance_Compat_Notification_Info_Media=2131689751;

        public static final int TextAppearance_Compat_Notification_Line2=2131689752;

        public static final int TextAppearance_Compat_Notification_Line2_Media=2131689753;

        public static final int TextAppearance_Compat_Notification_Media=2131689754;

        public static final int TextAppearance_Compat_Notification_Time=2131689755;

        public static final int TextAppearance_Compat_Notification_Time_Media=2131689756;

        public static final int TextAppearance_Compat_Notification_Title=2131689757;

        public static final int TextAppearance_Compat_Notification_Title_Media=2131689758;

        public static final int Theme_AppInvite_Preview=2131689790;

        public static final int Theme_AppInvite_Preview_Base=2131689791;

        public static final int Theme_IAPTheme=2131689798;

        public static final int Widget_Compat_NotificationActionContainer=2131689886;

        public static final int Widget_Compat_NotificationActionText=2131689887;
    }

    public static final class styleable {

        public static final int[] AdsAttrs={2130968613, 2130968614, 2130968615};

        public static final int AdsAttrs_adSize=0;

        public static final int AdsAttrs_adSizes=1;

        public static final int AdsAttrs_adUnitId=2;

        public static final int[] FontFamily={2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821};

        public static final int FontFamily_fontProviderAuthority=0;

        public static final int FontFamily_fontProviderCerts=1;

        public static final int FontFamily_fontProviderFetchStrategy=2;

        public static final int FontFamily_fontProviderFetchTimeout=3;

        public static final int FontFamily_fontProviderPackage=4;

        public static final int FontFamily_fontProviderQuery=5;

        public static final int[] FontFamilyFont={16844082, 16844083, 16844095, 2130968814, 2130968822, 2130968823};

        public static final int FontFamilyFont_android_font=0;

        public static final int FontFamilyFont_android_fontStyle=2;

        public static final int FontFamilyFont_android_fontWeight=1;

        public static final int FontFamilyFont_font=3;

        public static final int FontFamilyFont_fontStyle=4;

        public static final int FontFamilyFont_fontWeight=5;

        public static final int[] LoadingImageView={2130968691, 2130968846, 2130968847};

        public static final int LoadingImageView_circleCrop=0;

        public static final int LoadingImageView_imageAspectRatio=1;

        public static final int LoadingImageView_imageAspectRatioAdjust=2;

        public static final int[] SignInButton={2130968667, 2130968714, 2130968998};

        public static final int SignInButton_buttonSize=0;

        public static final int SignInButton_colorScheme=1;

        public static final int SignInButton_scopeUris=2;
    }
}
