/*
 * Same shape as the received-message DTO but a separate type, so the two lists cannot be swapped
 * at compile time. user is a UserDto filled only with the keys the answer carries.
 */
package kr.zalbevio.blabla.dto.blamall;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.UserDto;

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
    @SerializedName("message")
    private String message;
    @SerializedName("created_at")
    private String created_at;
    /** The buyer who sent the message. */
    @SerializedName("user")
    private UserDto user;
}
