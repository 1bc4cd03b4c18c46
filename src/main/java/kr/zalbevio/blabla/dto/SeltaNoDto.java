package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class SeltaNoDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<BlaDetailDto> results;

    /**
     * Only SeltaNoDto instances compare equal. BaseDto fields are not compared.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof SeltaNoDto;
    }
}
