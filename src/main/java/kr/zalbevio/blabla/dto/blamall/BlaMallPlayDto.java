/*
 * Only the id comes back from the play call, and Gson leaves it 0 when the key is absent.
 */
package kr.zalbevio.blabla.dto.blamall;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of bla_malls/play/{id} (play counted).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BlaMallPlayDto extends BaseDto {
    @SerializedName("id")
    private int id;
}
