package kr.zalbevio.blabla.dto.blamall;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Mall message sent (bla_mall_messages/sends).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BlaMallMsgSendDetailDto extends BaseDto {
    @SerializedName("id")
    private int id;
}
