package com.prisanor.stickfight.mi.resources;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class bool {
    private bool() {}

    public static final int lg_account_nick_name_system_switch=0x7f040003;

    public static final int lg_account_silent_login_fail_show_toast_switch=0x7f040004;

    public static final int lg_ad_allow_show_notify=0x7f040005;

    public static final int lg_ad_allow_show_page_when_screen_lock=0x7f040006;

    public static final int lg_ad_is_async_init=0x7f040007;

    public static final int lg_ad_support_multi_process=0x7f040008;

    public static final int lg_ad_use_textureview=0x7f040009;

    public static final int lg_app_is_ohayoo_product=0x7f04000a;

    public static final int lg_dan_juan_float_ball_switch=0x7f04000b;

    public static final int lg_debug_switch=0x7f04000c;

    public static final int lg_push_debug_switch=0x7f04000d;

    public static final int lg_splash_effect_switch=0x7f04000e;
  }

  public static final class id {
    private id() {}

    public static final int lv_dislike_custom=0x7f0800a3;
  }

  public static final class integer {
    private integer() {}

    public static final int lg_account_login_mode=0x7f09000a;

    public static final int lg_age_tips_type=0x7f09000b;
  }

  public static final class layout {
    private layout() {}

    public static final int dlg_dislike_custom=0x7f0b002c;
  }

  public static final class string {
    private string() {}

    public static final int app_name=0x7f0d003d;

    public static final int huawei_appId=0x7f0d0052;

    public static final int huawei_app_key=0x7f0d0053;

    public static final int lg_account_one_key_app_id_cm=0x7f0d0056;

    public static final int lg_account_one_key_app_id_ct=0x7f0d0057;

    public static final int lg_account_one_key_app_id_cu=0x7f0d0058;

    public static final int lg_account_one_key_app_key_cm=0x7f0d0059;

    public static final int lg_account_one_key_app_key_ct=0x7f0d005a;

    public static final int lg_account_one_key_app_key_cu=0x7f0d005b;

    public static final int lg_ad_data=0x7f0d005c;

    public static final int lg_ad_keywords=0x7f0d005d;

    public static final int lg_app_channel=0x7f0d005e;

    public static final int lg_app_company_name=0x7f0d005f;

    public static final int lg_app_company_register_address=0x7f0d0060;

    public static final int lg_app_id=0x7f0d0061;

    public static final int lg_app_name=0x7f0d0062;

    public static final int lg_applog_scheme=0x7f0d0063;

    public static final int lg_pay_key=0x7f0d0064;

    public static final int lg_privacy_time_update=0x7f0d0065;

    public static final int lg_privacy_time_valid=0x7f0d0066;

    public static final int meizu_push_app_id=0x7f0d0067;

    public static final int meizu_push_app_key=0x7f0d0068;

    public static final int oppo_push_app_key=0x7f0d0072;

    public static final int oppo_push_app_secret=0x7f0d0073;

    public static final int umeng_app_key=0x7f0d012c;

    public static final int umeng_message_secret=0x7f0d012d;

    public static final int vivo_api_key=0x7f0d0130;

    public static final int vivo_app_id=0x7f0d0131;

    public static final int xiaomi_push_app_id=0x7f0d0132;

    public static final int xiaomi_push_app_key=0x7f0d0133;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths=0x7f100000;

    public static final int mobad_provider_paths=0x7f100003;

    public static final int net_config=0x7f100004;

    public static final int network_security_config=0x7f100005;
  }
}
