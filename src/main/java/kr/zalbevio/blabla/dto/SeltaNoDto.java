package kr.zalbevio.blabla.dto;

import json.FieldName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class SeltaNoDto extends BaseDto {
    @FieldName("page")
    private Page page;
    @FieldName("results")
    private ArrayList<BlaDetailDto> results;

    /**
     * Only SeltaNoDto instances compare equal. BaseDto fields are not compared.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof SeltaNoDto;
    }
}
