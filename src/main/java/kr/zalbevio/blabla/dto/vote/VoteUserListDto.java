/*
 * One page of voters: a Page block and user_list, a list of UserDto in which only the keys the
 * answer sends are filled.
 */
package kr.zalbevio.blabla.dto.vote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.UserDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Users who picked one vote item (votes/users).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class VoteUserListDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("user_list")
    private ArrayList<UserDto> user_list;
}
