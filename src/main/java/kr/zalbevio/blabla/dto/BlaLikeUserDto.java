package kr.zalbevio.blabla.dto;

import json.FieldName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class BlaLikeUserDto extends BaseDto {

    @FieldName("page")
    private Page page;
    @FieldName("results")
    private List<Results> results;

    /**
     * Lombok's equals also calls canEqual on the other object, so equality holds only when both
     * sides are BlaLikeUserDto instances.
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

        @FieldName("user")
        private UserShotDto user;
        @FieldName("created_at")
        private String createdAt;
        @FieldName("user_id")
        private int userId;
        @FieldName("id")
        private int id;

        /**
         * Pairs with the generated equals and hashCode of Results.
         */
        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }
}
