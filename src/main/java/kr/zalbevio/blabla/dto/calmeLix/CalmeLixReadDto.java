/*
 * The read call returns only an id, which Gson sets to 0 if the key is missing.
 */
package kr.zalbevio.blabla.dto.calmeLix;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of spontalks/read.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CalmeLixReadDto extends BaseDto {
    @SerializedName("id")
    private int id;
}
