package kr.zalbevio.blabla.dto.myhome;

import fc.b_2;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

@lombok.Data
public class SubCharsDto extends BaseDto {

	/**
	 * Lombok derives getSub_chars() and setSub_chars() from this name; the list stays null until
	 * set.
	 */
	@b_2("sub_chars")
	private List<SubChars> sub_chars;

	@lombok.Data
	public static class SubChars {

		@b_2("created_at")
		private String created_at;
		@b_2("status")
		private String status;
		@b_2("img")
		private String img;
		@b_2("sub_char_desc")
		private String sub_char_desc;
		@b_2("sub_char_name")
		private String sub_char_name;
		@b_2("sub_char_code")
		private String sub_char_code;
		@b_2("id")
		private int id;

	}
}
