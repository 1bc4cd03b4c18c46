/*
 * Each kind of result keeps its own DTO, so one search answer fills four independent fields, and a
 * kind the server leaves out stays null. Users is a local page-plus-list wrapper over UserDto,
 * shaped like the other paged lists.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of search: one result list per kind.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SearchDto extends BaseDto {
    @SerializedName("bla_show")
    private ValtaRiaDto valtaRia;
    @SerializedName("bla_party")
    private SeltaNoDto seltaNo;
    @SerializedName("bla_record")
    private BlaRecordListDto blaRecord;
    @SerializedName("user")
    private Users user;

    @Data
    public static class Users implements Serializable {
        @SerializedName("page")
        private Page page;
        @SerializedName("results")
        private ArrayList<UserDto> results;
    }
}
