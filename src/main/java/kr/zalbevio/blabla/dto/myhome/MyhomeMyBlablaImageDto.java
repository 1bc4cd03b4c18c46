/*
 * Holds one image record that Gson fills from JSON, with each field bound to a snake_case key
 * through @SerializedName. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaImageDto extends BaseDto {
    @SerializedName("id")
    private Integer id;

    @SerializedName("imgable_type")
    private String imgableType;

    @SerializedName("imgable_id")
    private Integer imgableId;

    @SerializedName("imgable")
    private String imgable;

    /**
     * The Java name differs from the JSON key img_url, so renaming either one breaks the mapping.
     */
    @SerializedName("img_url")
    private String url;

    @SerializedName("kind")
    private String kind;

    @SerializedName("filename")
    private String filename;

    @SerializedName("extension")
    private String extension;

    /**
     * The boxed Integer and Boolean fields stay null when their key is absent from the JSON.
     */
    @SerializedName("width")
    private Integer width;

    @SerializedName("height")
    private Integer height;

    @SerializedName("removed")
    private Boolean removed;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;
}
