package kr.zalbevio.blabla.dto;

import fc.b_2;

import lombok.Data;

/**
 * Generated equals ignores BaseDto fields; chatOff is false until set.
 */
@Data
public class FreezeDto extends BaseDto {
    @b_2("chat_off") private boolean chatOff;
}
