package com.obdato.xiangji;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int open_in = 2130772046;
        public static final int open_out = 2130772047;

        private anim() {
        }
    }

    public static final class attr {
        public static final int arrowName = 2130903095;
        public static final int arrowPrompt = 2130903096;
        public static final int arrowSrc = 2130903098;
        public static final int arrowTextColor = 2130903099;
        public static final int arrowTextSize = 2130903100;
        public static final int arrowValue = 2130903101;
        public static final int hasArrowDivide = 2130903517;
        public static final int hasArrowDivideMargin = 2130903518;
        public static final int hasSwitchDivide = 2130903519;
        public static final int hasSwitchDivideMargin = 2130903520;
        public static final int sizeRatio = 2130903905;
        public static final int switchName = 2130903952;
        public static final int switchPrompt = 2130903954;
        public static final int switchSrc = 2130903955;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_device_list_divider = 2131034145;
        public static final int black = 2131034146;
        public static final int black_40 = 2131034159;
        public static final int black_60 = 2131034160;
        public static final int check_set_color = 2131034173;
        public static final int color_bg_page = 2131034176;
        public static final int color_blue = 2131034177;
        public static final int color_design_bg = 2131034178;
        public static final int color_gray = 2131034179;
        public static final int color_gray_AA = 2131034180;
        public static final int color_gray_ef = 2131034181;
        public static final int color_light_blue = 2131034182;
        public static final int color_red = 2131034183;
        public static final int color_text_tip = 2131034184;
        public static final int color_tips = 2131034185;
        public static final int color_yellow = 2131034186;
        public static final int selector_tab_text_color = 2131034345;
        public static final int selector_time_text_color = 2131034346;
        public static final int selector_type_text_color = 2131034347;
        public static final int slt_video_text_color = 2131034348;
        public static final int tab_normal_color = 2131034355;
        public static final int textColor = 2131034358;
        public static final int toolbar_view_bg = 2131034359;
        public static final int transparent = 2131034362;
        public static final int white = 2131034371;

        private color() {
        }
    }

    public static final class dimen {
        public static final int font_10 = 2131099799;
        public static final int font_11 = 2131099800;
        public static final int font_12 = 2131099801;
        public static final int font_13 = 2131099802;
        public static final int font_14 = 2131099803;
        public static final int font_15 = 2131099804;
        public static final int font_16 = 2131099805;
        public static final int font_17 = 2131099806;
        public static final int font_18 = 2131099807;
        public static final int font_20 = 2131099808;
        public static final int font_8 = 2131099809;
        public static final int font_9 = 2131099810;
        public static final int toolbar_height = 2131100079;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int album_play = 2131165269;
        public static final int bg_3cc6ed_lr_cor10 = 2131165272;
        public static final int bg_5080ee_lr_cor10 = 2131165273;
        public static final int bg_bar_1 = 2131165274;
        public static final int bg_home_top = 2131165275;
        public static final int bg_watermark_normal = 2131165276;
        public static final int bg_white_cor10 = 2131165277;
        public static final int bg_white_cor5 = 2131165278;
        public static final int dialog_bg = 2131165298;
        public static final int dialog_bg_top = 2131165299;
        public static final int flash_off = 2131165300;
        public static final int flash_open = 2131165301;
        public static final int home_bg = 2131165302;
        public static final int home_page_bg_ic_1 = 2131165303;
        public static final int home_page_bg_ic_2 = 2131165304;
        public static final int home_page_bg_text_1 = 2131165305;
        public static final int home_page_btn_1 = 2131165306;
        public static final int home_page_btn_2 = 2131165307;
        public static final int home_page_btn_3 = 2131165308;
        public static final int ic_agreement = 2131165309;
        public static final int ic_default_img = 2131165311;
        public static final int ic_mark_clean = 2131165313;
        public static final int ic_no_data = 2131165318;
        public static final int ic_size_1_1_white = 2131165319;
        public static final int ic_size_3_4_white = 2131165320;
        public static final int ic_size_9_16_white = 2131165321;
        public static final int ic_switch_camera = 2131165322;
        public static final int ic_watermark = 2131165323;
        public static final int ic_watermark1 = 2131165324;
        public static final int ic_watermark2 = 2131165325;
        public static final int ic_watermark3 = 2131165326;
        public static final int ic_watermark4 = 2131165327;
        public static final int ic_watermark5 = 2131165328;
        public static final int ic_watermark6 = 2131165329;
        public static final int ic_watermark7 = 2131165330;
        public static final int ic_watermark8 = 2131165331;
        public static final int ic_weather_cloud = 2131165332;
        public static final int ic_weather_fog = 2131165333;
        public static final int ic_weather_rain = 2131165334;
        public static final int ic_weather_snow = 2131165335;
        public static final int ic_weather_sunny = 2131165336;
        public static final int ic_weather_thunderstorm = 2131165337;
        public static final int ic_weather_wind = 2131165338;
        public static final int ic_weather_yin = 2131165339;
        public static final int icon_dev_down = 2131165340;
        public static final int icon_dev_jie_tu = 2131165341;
        public static final int icon_dialog_close = 2131165342;
        public static final int icon_me_about = 2131165343;
        public static final int icon_me_back = 2131165344;
        public static final int icon_me_clean = 2131165345;
        public static final int icon_me_kefu = 2131165346;
        public static final int icon_me_private = 2131165347;
        public static final int icon_me_top_bg = 2131165348;
        public static final int icon_me_update = 2131165349;
        public static final int icon_me_user = 2131165350;
        public static final int icon_play = 2131165351;
        public static final int icon_renzheng = 2131165352;
        public static final int icon_svg_home_normal = 2131165353;
        public static final int icon_svg_home_select = 2131165354;
        public static final int icon_svg_me_normal = 2131165355;
        public static final int icon_svg_me_select = 2131165356;
        public static final int iv_right_bg = 2131165357;
        public static final int permission_description_popup_bg = 2131165393;
        public static final int ripple_background = 2131165412;
        public static final int sel_circle_icon_bg = 2131165413;
        public static final int selector_tab_text_color = 2131165414;
        public static final int shape_190000_cor10 = 2131165415;
        public static final int shape_fce006_cor5 = 2131165416;
        public static final int shape_loading_bg = 2131165417;
        public static final int shape_r12_f6faff = 2131165418;
        public static final int shape_r_d8fc5a = 2131165419;
        public static final int shape_takephoto_cor = 2131165420;
        public static final int splash = 2131165421;
        public static final int svg_back = 2131165422;
        public static final int svg_back_white = 2131165423;
        public static final int svg_enter = 2131165424;
        public static final int svg_enter_white = 2131165425;
        public static final int svg_home_normal = 2131165426;
        public static final int svg_home_select = 2131165427;
        public static final int svg_location_again = 2131165428;
        public static final int svg_me_normal = 2131165429;
        public static final int svg_me_select = 2131165430;
        public static final int svg_tape_pause = 2131165431;
        public static final int svg_tape_start = 2131165432;
        public static final int svg_video_home = 2131165433;
        public static final int tab_dev_selector = 2131165434;
        public static final int tab_me_selector = 2131165435;

        private drawable() {
        }
    }

    public static final class font {
        public static final int youshebiaotihei = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int arrow_view_layout = 2131296343;
        public static final int arrow_view_name_layout = 2131296344;
        public static final int arrow_view_right_arrow_icon = 2131296345;
        public static final int arrow_view_value = 2131296346;
        public static final int barView = 2131296355;
        public static final int btn_capture_shot = 2131296378;
        public static final int btn_capture_stop = 2131296379;
        public static final int btn_change_size = 2131296380;
        public static final int btn_commit = 2131296381;
        public static final int btn_toggle = 2131296385;
        public static final int btn_video = 2131296386;
        public static final int camera_view = 2131296392;
        public static final int ediText = 2131296478;
        public static final int edtPhone = 2131296480;
        public static final int focus_1 = 2131296504;
        public static final int focus_2 = 2131296505;
        public static final int focus_3 = 2131296506;
        public static final int focus_4 = 2131296507;
        public static final int focus_5 = 2131296508;
        public static final int focus_6 = 2131296509;
        public static final int focus_7 = 2131296510;
        public static final int focus_8 = 2131296511;
        public static final int id_fl = 2131296543;
        public static final int id_tv_loading_dialog_text = 2131296544;
        public static final int image = 2131296548;
        public static final int image_icon = 2131296549;
        public static final int img = 2131296550;
        public static final int imgBack = 2131296551;
        public static final int imgPic = 2131296552;
        public static final int imgPicMp4 = 2131296553;
        public static final int imgWeather = 2131296554;
        public static final int img_back = 2131296555;
        public static final int img_close = 2131296556;
        public static final int img_flash = 2131296560;
        public static final int itemTitleName = 2131296574;
        public static final int item_img = 2131296575;
        public static final int item_is_mp4 = 2131296576;
        public static final int item_name = 2131296577;
        public static final int iv_mark_title = 2131296581;
        public static final int iv_weather = 2131296583;
        public static final int layout_empty = 2131296589;
        public static final int list_view = 2131296600;
        public static final int llBarLayout = 2131296602;
        public static final int llTabHome = 2131296603;
        public static final int llTabMe = 2131296604;
        public static final int llTabOne = 2131296605;
        public static final int llTabSu = 2131296606;
        public static final int llTabThree = 2131296607;
        public static final int ll_bottom = 2131296608;
        public static final int ll_home_right = 2131296610;
        public static final int ll_me_about = 2131296611;
        public static final int ll_me_album = 2131296612;
        public static final int ll_me_kefu = 2131296613;
        public static final int ll_me_private = 2131296614;
        public static final int ll_me_update = 2131296615;
        public static final int ll_me_user = 2131296616;
        public static final int ll_save = 2131296617;
        public static final int ll_share = 2131296618;
        public static final int loadBar = 2131296619;
        public static final int param_name = 2131296711;
        public static final int param_name_prompt = 2131296712;
        public static final int permission_sure = 2131296723;
        public static final int progressBar = 2131296729;
        public static final int ratio_frame = 2131296735;
        public static final int refresh = 2131296737;
        public static final int sub_title = 2131296807;
        public static final int switch_view_divide_line = 2131296814;
        public static final int switch_view_divide_line_margin = 2131296815;
        public static final int text_title = 2131296847;
        public static final int text_web_view = 2131296848;
        public static final int title = 2131296858;
        public static final int top_layout = 2131296866;
        public static final int tvCancel = 2131296889;
        public static final int tvSure = 2131296890;
        public static final int tvWeatherMsg = 2131296891;
        public static final int tvWeatherTitle = 2131296892;
        public static final int tv_code = 2131296898;
        public static final int tv_day = 2131296899;
        public static final int tv_desc = 2131296900;
        public static final int tv_get_weizhi = 2131296902;
        public static final int tv_hour = 2131296904;
        public static final int tv_lat = 2131296905;
        public static final int tv_location = 2131296906;
        public static final int tv_mark_title = 2131296907;
        public static final int tv_month = 2131296908;
        public static final int tv_month_day = 2131296909;
        public static final int tv_month_day_title = 2131296910;
        public static final int tv_month_title = 2131296911;
        public static final int tv_permission_description_message = 2131296913;
        public static final int tv_right = 2131296916;
        public static final int tv_temperature = 2131296917;
        public static final int tv_time = 2131296918;
        public static final int tv_title_desc = 2131296919;
        public static final int tv_water_mark = 2131296920;
        public static final int tv_weather = 2131296921;
        public static final int tv_week = 2131296922;
        public static final int tv_year = 2131296923;
        public static final int view_line = 2131296944;
        public static final int watermark = 2131296952;
        public static final int webView = 2131296953;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131492892;
        public static final int activity_camera = 2131492893;
        public static final int activity_camera_video = 2131492894;
        public static final int activity_feed_back = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int activity_my_album = 2131492897;
        public static final int activity_my_album_detail = 2131492898;
        public static final int activity_splash = 2131492899;
        public static final int activity_web = 2131492900;
        public static final int activity_web_text = 2131492901;
        public static final int component_arrow_view = 2131492907;
        public static final int dialog_agreement = 2131492924;
        public static final int dialog_confirm_tip = 2131492925;
        public static final int dialog_loading = 2131492933;
        public static final int dialog_permission_layout = 2131492934;
        public static final int dialog_watermark_list = 2131492935;
        public static final int fragment_home = 2131492936;
        public static final int fragment_me = 2131492937;
        public static final int fragment_su = 2131492938;
        public static final int item_album = 2131492939;
        public static final int item_album_title = 2131492940;
        public static final int item_watermark = 2131492943;
        public static final int layout_focus_frame = 2131492959;
        public static final int layout_water_mark_1 = 2131492960;
        public static final int layout_water_mark_2 = 2131492961;
        public static final int layout_water_mark_3 = 2131492962;
        public static final int layout_water_mark_4 = 2131492963;
        public static final int layout_water_mark_5 = 2131492964;
        public static final int layout_water_mark_6 = 2131492965;
        public static final int layout_water_mark_7 = 2131492966;
        public static final int layout_water_mark_8 = 2131492967;
        public static final int permission_description_popup = 2131493020;
        public static final int pup_ping_layout = 2131493021;
        public static final int view_empty = 2131493048;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_navigation = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623937;
        public static final int ic_mark_clean = 2131623938;
        public static final int ic_mark_package = 2131623939;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int call = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820571;
        public static final int common_permission_access_media_location = 2131820608;
        public static final int common_permission_activity_recognition_api29 = 2131820609;
        public static final int common_permission_activity_recognition_api30 = 2131820610;
        public static final int common_permission_alarms_reminders = 2131820611;
        public static final int common_permission_alert = 2131820612;
        public static final int common_permission_all_file_access = 2131820613;
        public static final int common_permission_allow_notifications = 2131820614;
        public static final int common_permission_allow_notifications_access = 2131820615;
        public static final int common_permission_apps_with_usage_access = 2131820616;
        public static final int common_permission_background_default_option_label = 2131820617;
        public static final int common_permission_background_location_fail_hint = 2131820618;
        public static final int common_permission_background_sensors_fail_hint = 2131820619;
        public static final int common_permission_body_sensors = 2131820620;
        public static final int common_permission_body_sensors_background = 2131820621;
        public static final int common_permission_calendar = 2131820622;
        public static final int common_permission_call_logs = 2131820623;
        public static final int common_permission_camera = 2131820624;
        public static final int common_permission_colon = 2131820625;
        public static final int common_permission_comma = 2131820626;
        public static final int common_permission_contacts = 2131820627;
        public static final int common_permission_denied = 2131820628;
        public static final int common_permission_description_title = 2131820629;
        public static final int common_permission_display_over_other_apps = 2131820630;
        public static final int common_permission_do_not_disturb_access = 2131820631;
        public static final int common_permission_fail_assign_hint = 2131820632;
        public static final int common_permission_fail_hint = 2131820633;
        public static final int common_permission_get_installed_apps = 2131820634;
        public static final int common_permission_goto_setting_page = 2131820635;
        public static final int common_permission_granted = 2131820636;
        public static final int common_permission_ignore_battery_optimize = 2131820637;
        public static final int common_permission_image_and_video = 2131820638;
        public static final int common_permission_install_unknown_apps = 2131820639;
        public static final int common_permission_location = 2131820640;
        public static final int common_permission_location_background = 2131820641;
        public static final int common_permission_manual_assign_fail_background_location_hint = 2131820642;
        public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131820643;
        public static final int common_permission_manual_assign_fail_hint = 2131820644;
        public static final int common_permission_manual_fail_hint = 2131820645;
        public static final int common_permission_media_location_hint_fail = 2131820646;
        public static final int common_permission_microphone = 2131820647;
        public static final int common_permission_modify_system_settings = 2131820648;
        public static final int common_permission_music_and_audio = 2131820649;
        public static final int common_permission_nearby_devices = 2131820650;
        public static final int common_permission_phone = 2131820651;
        public static final int common_permission_picture_in_picture = 2131820652;
        public static final int common_permission_post_notifications = 2131820653;
        public static final int common_permission_sms = 2131820654;
        public static final int common_permission_storage = 2131820655;
        public static final int common_permission_unknown = 2131820656;
        public static final int common_permission_vpn = 2131820657;
        public static final int str_again_text = 2131820729;
        public static final int str_error_text = 2131820730;

        private string() {
        }
    }

    public static final class style {
        public static final int AppSplash = 2131886090;
        public static final int AppTheme = 2131886091;
        public static final int AppThemes = 2131886092;
        public static final int BaseDialogTheme = 2131886313;
        public static final int Theme_MyLyanProject = 2131886577;
        public static final int bottom_tab_title_active = 2131886835;
        public static final int bottom_tab_title_inactive = 2131886836;
        public static final int img_enter = 2131886840;
        public static final int layout_home_tab = 2131886841;
        public static final int layout_match = 2131886842;
        public static final int layout_me_img = 2131886843;
        public static final int layout_me_tab = 2131886844;
        public static final int layout_me_text = 2131886845;
        public static final int layout_tab_bottom_main = 2131886846;
        public static final int layout_wrap = 2131886847;
        public static final int line_ccc = 2131886848;
        public static final int line_ccc_16 = 2131886849;
        public static final int page_back_icon = 2131886850;
        public static final int page_title = 2131886851;
        public static final int page_toolbar = 2131886852;
        public static final int tab_bottom_main = 2131886853;
        public static final int text_black_font12 = 2131886854;
        public static final int text_black_font14 = 2131886855;
        public static final int update_progress = 2131886862;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ArrowView_arrowName = 0;
        public static final int ArrowView_arrowPrompt = 1;
        public static final int ArrowView_arrowSrc = 2;
        public static final int ArrowView_arrowTextColor = 3;
        public static final int ArrowView_arrowTextSize = 4;
        public static final int ArrowView_arrowValue = 5;
        public static final int ArrowView_hasArrowDivide = 6;
        public static final int ArrowView_hasArrowDivideMargin = 7;
        public static final int RatioFrameLayout_sizeRatio = 0;
        public static final int SwitchView_hasSwitchDivide = 0;
        public static final int SwitchView_hasSwitchDivideMargin = 1;
        public static final int SwitchView_switchName = 2;
        public static final int SwitchView_switchPrompt = 3;
        public static final int SwitchView_switchSrc = 4;
        public static final int[] ArrowView = new int[]{R.attr.arrowName, R.attr.arrowPrompt, R.attr.arrowSrc, R.attr.arrowTextColor, R.attr.arrowTextSize, R.attr.arrowValue, R.attr.hasArrowDivide, R.attr.hasArrowDivideMargin};
        public static final int[] RatioFrameLayout = new int[]{R.attr.sizeRatio};
        public static final int[] SwitchView = new int[]{R.attr.hasSwitchDivide, R.attr.hasSwitchDivideMargin, R.attr.switchName, R.attr.switchPrompt, R.attr.switchSrc};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132017152;
        public static final int network_security_config = 2132017153;
        public static final int pangle_file_paths = 2132017154;

        private xml() {
        }
    }
}
