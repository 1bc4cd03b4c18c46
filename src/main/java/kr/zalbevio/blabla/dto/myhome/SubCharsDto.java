/*
 * Maps a JSON object whose "sub_chars" array becomes a list of entries; Gson fills the fields by
 * key and Lombok generates the accessors.
 */
package kr.zalbevio.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

@lombok.Data
public class SubCharsDto extends BaseDto {

	/**
	 * Null when the key is absent; the accessors keep the snake_case name, as in getSub_chars.
	 */
	@SerializedName("sub_chars")
	private List<SubChars> sub_chars;

	@lombok.Data
	public static class SubChars {

		@SerializedName("created_at")
		private String created_at;
		@SerializedName("status")
		private String status;
		@SerializedName("img")
		private String img;
		@SerializedName("sub_char_desc")
		private String sub_char_desc;
		@SerializedName("sub_char_name")
		private String sub_char_name;
		@SerializedName("sub_char_code")
		private String sub_char_code;
		@SerializedName("id")
		private int id;

	}
}
