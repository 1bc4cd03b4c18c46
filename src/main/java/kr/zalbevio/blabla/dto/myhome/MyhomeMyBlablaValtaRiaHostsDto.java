/*
 * Holds one page of hosts: the shared dto Page for paging and results as a list of UserShotDto,
 * either left null when its key is absent.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.UserShotDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaValtaRiaHostsDto extends BaseDto {
    @SerializedName("page")
    private Page page;

    @SerializedName("results")
    private ArrayList<UserShotDto> results;

}
