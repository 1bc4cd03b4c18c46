/*
 * Holds one record's detail as Gson reads it from JSON, with each field bound to the key named in
 * its @SerializedName, while Lombok generates the accessors, equals, hashCode and toString.
 */
package kr.zalbevio.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusDetailDto extends BaseDto {

    @SerializedName("like") private boolean like;
    @SerializedName("category") private String category;
    @SerializedName("category_id") private int category_id;
    @SerializedName("plays") private int plays;
    @SerializedName("likes") private int likes;
    @SerializedName("audio") private String audio;
    @SerializedName("img") private String img;
    @SerializedName("title") private String title;
    @SerializedName("id") private int id;
    @SerializedName("duration") private String duration;
    @SerializedName("dynamic_link") private String dynamic_link;
}
