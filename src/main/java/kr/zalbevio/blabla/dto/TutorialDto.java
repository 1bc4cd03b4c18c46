/*
 * Gson-mapped tutorial entry whose fields come from the JSON keys in @SerializedName, with Lombok
 * @Data supplying accessors.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TutorialDto extends BaseDto {

    @SerializedName("scheme")
    private String scheme;

    /**
     * Lombok names the accessors from this field, giving getBg_color and setBg_color.
     */
    @SerializedName("bg_color")
    private String bg_color;

    @SerializedName("img")
    private String img;

    @SerializedName("kind")
    private String kind;

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private int id;

}
