package kr.zalbevio.blabla.dto;

import fc.b_2;

import lombok.Data;

/**
 * Generated equals compares all four fields, id included.
 */
@Data
public class CountryCodeDto {
    @b_2("country_cd") private String countryCd;
    @b_2("local_name") private String localName;
    @b_2("country_name") private String countryName;
    @b_2("id") private int id;
}
