package kr.zalbevio.blabla.dto.blamall;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * What the mall web page hands to the app's play(json) bridge: the item to start and the list.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BlaMallPlayListDto extends BaseDto {
    @SerializedName("id")
    private int id;
    @SerializedName("play_list")
    private ArrayList<BlaMallDetailDto> playList;
}
