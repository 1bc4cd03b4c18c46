/*
 * Country entry that Gson builds from JSON, one field per key, with Lombok @Data supplying
 * accessors and value equality.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CountryCodeDto {
    @SerializedName("country_cd") private String countryCd;
    @SerializedName("local_name") private String localName;
    @SerializedName("country_name") private String countryName;
    @SerializedName("id") private int id;
}
