package kr.zalbevio.blabla.dto;

import fc.b_2;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode ignore inherited BaseDto fields.
 */
@Data
public class ConfigDto extends BaseDto {

    @b_2("ios_version") private String iosVersion;
    @b_2("android_version") private String androidVersion;

    /**
     * Held as text, unlike wonToDollar, so callers must parse it.
     */
    @b_2("cookie_10_to_dollar") private String cookie10ToDollar;
    @b_2("won_to_dollar") private double wonToDollar;

    @b_2("android_app_version") private String androidAppVersion;

    @b_2("ios_is_working") private int iosIsWorking;

    @b_2("aos_is_working") private int aosIsWorking;

    @b_2("working_url") private String workingUrl;

    @b_2("ios_dev") private int iosDev;

    @b_2("aos_dev") private int aosDev;
}
