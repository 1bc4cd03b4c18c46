package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A room, record or BGM category (categories, users/categories, bla_records_category).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CategoryDto extends BaseDto {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("img")
    private String img;
}
