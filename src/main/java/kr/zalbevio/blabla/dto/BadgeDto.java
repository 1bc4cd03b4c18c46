/*
 * Gson target for a badge response: the JSON "results" array becomes a list of Results, each
 * holding one badge's image, title and id.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BadgeDto extends BaseDto {
    @SerializedName("results")
    private List<Results> results;

    /**
     * Lombok's generated equals asks the other object's canEqual, so only BadgeDto instances can
     * compare equal.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BadgeDto;
    }

    @Data
    public static class Results {
        @SerializedName("badge_img")
        private String badge_img;
        @SerializedName("badge_title")
        private String badge_title;
        @SerializedName("badge_id")
        private int badge_id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }
}
