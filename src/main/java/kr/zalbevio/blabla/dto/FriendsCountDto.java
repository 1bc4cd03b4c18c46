/*
 * Holds three friend counts that Gson fills from the JSON keys fans, followings and followers.
 */
package kr.zalbevio.blabla.dto;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public class FriendsCountDto extends BaseDto {

    @SerializedName("fans") private int fans;
    @SerializedName("followings") private int followings;
    @SerializedName("followers") private int followers;

}
