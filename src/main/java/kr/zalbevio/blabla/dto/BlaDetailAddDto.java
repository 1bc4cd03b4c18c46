/*
 * Gson maps the JSON "vote_status" object to Vote_status, which carries a status string and an id;
 * Lombok supplies accessors, equality and toString.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BlaDetailAddDto extends BaseDto {
    @SerializedName("vote_status")
    private Vote_status vote_status;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaDetailAddDto;
    }

    @Data
    public static class Vote_status {
        @SerializedName("status")
        private String status;
        @SerializedName("id")
        private int id;

        /**
         * Limits equality to Vote_status instances, matching the check that Lombok's equals makes.
         */
        public boolean canEqual(Object o) {
            return o instanceof Vote_status;
        }
    }
}
