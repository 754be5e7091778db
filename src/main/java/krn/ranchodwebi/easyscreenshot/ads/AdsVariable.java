/*
 * Process-wide ad settings held in static fields. Every ad id starts as "11", which the preload
 * methods treat as skip.
 */
package krn.ranchodwebi.easyscreenshot.ads;

public class AdsVariable {

    /**
     * Shared preload holders, one per screen group, so the native ads they keep survive while the
     * process lives.
     */
    public static AdsPreloadUtils adsPreloadUtilsmain, adsPreloadUtilsLanguage, adsPreloadUtilsguide;

    public static String pubId="11";
    public static String native_info_high ="11";
    public static String native_info_normal ="11";
    public static String fullscreen_preload_normal ="11";
    public static String full_Splash_Activity_high ="11";
    public static String full_Splash_Activity_normal ="11";

    public static String native_main_high ="11";
    public static String native_main_nomal ="11";
    public static String fullscreen_preload_high ="11";

    public static String native_launguage_high ="11";
    public static String native_launguage_normal ="11";
    public static String fullscreen_main ="11";
    public static String fullscreen_final_img ="11";
    public static String ads_loading_flg = "1";
    public static String banner_image_show = "11";

    public static long appOpenSplashTime = 30L;
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static String isappopen_permission = "0";

    /**
     * Colour values written as "#RRGGBB" hex strings.
     */
    public static String native_bg_color ="#EBF3F9";
    public static String native_button_color ="#027FFD";
    public static String native_button_text_color ="#ffffff";
    public static String native_text_color_title ="#000000";
    public static String native_text_color_body ="#000000";
    public static String native_text_color_app_name ="#000000";
    public static String native_ad_tag_text ="#000000";
    public static String native_ad_tag_bg ="#E7E7E7";
}
