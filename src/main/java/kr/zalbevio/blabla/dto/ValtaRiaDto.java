package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ValtaRiaDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<BlaDetailDto> results;

    /**
     * Equality is restricted to ValtaRiaDto instances, even though its fields match SeltaNoDto.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof ValtaRiaDto;
    }
}
