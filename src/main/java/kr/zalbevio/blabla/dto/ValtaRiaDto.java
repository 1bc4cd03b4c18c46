package kr.zalbevio.blabla.dto;

import json.FieldName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class ValtaRiaDto extends BaseDto {
    @FieldName("page")
    private Page page;
    @FieldName("results")
    private ArrayList<BlaDetailDto> results;

    /**
     * Equality is restricted to ValtaRiaDto instances, even though its fields match SeltaNoDto.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof ValtaRiaDto;
    }
}
