/*
 * Configuration payload that Gson fills by matching each @SerializedName JSON key to its field,
 * while Lombok @Data generates accessors, equals, hashCode and toString.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ConfigDto extends BaseDto {

    @SerializedName("ios_version") private String iosVersion;
    @SerializedName("android_version") private String androidVersion;

    @SerializedName("cookie_10_to_dollar") private String cookie10ToDollar;
    /**
     * If the key is absent this double stays 0, so any conversion that multiplies by it yields
     * zero instead of failing.
     */
    @SerializedName("won_to_dollar") private double wonToDollar;

    @SerializedName("android_app_version") private String androidAppVersion;

    @SerializedName("ios_is_working") private int iosIsWorking;

    @SerializedName("aos_is_working") private int aosIsWorking;

    @SerializedName("working_url") private String workingUrl;

    @SerializedName("ios_dev") private int iosDev;

    @SerializedName("aos_dev") private int aosDev;
}
