/*
 * Models a Gson-parsed response with paging data and a list of entries. Each entry ties a nested
 * user object to a creation timestamp and numeric ids, and Lombok generates the accessors, equals
 * and hashCode.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class BlaLikeUserDto extends BaseDto {

    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private List<Results> results;

    /**
     * The Lombok-generated equals calls other.canEqual(this), and this override accepts only
     * BlaLikeUserDto instances.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaLikeUserDto;
    }

    @ToString
    @NoArgsConstructor
    @EqualsAndHashCode
    @Data
    public static class Results {

        @SerializedName("user")
        private UserShotDto user;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }
}
