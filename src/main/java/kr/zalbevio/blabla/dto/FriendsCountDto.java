package kr.zalbevio.blabla.dto;

import lombok.Data;

import fc.JsonField;

/**
 * Generated equals and hashCode ignore BaseDto fields; only these counts compare.
 */
@Data
public class FriendsCountDto extends BaseDto {

    @JsonField("fans") private int fans;
    @JsonField("followings") private int followings;
    @JsonField("followers") private int followers;

}
