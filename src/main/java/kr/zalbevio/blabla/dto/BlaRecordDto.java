package kr.zalbevio.blabla.dto;

import json.FieldName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class BlaRecordDto extends BaseDto {

    /**
     * The DTO holds both the list form and the single-record form of the payload.
     */
    @FieldName("bla_records")
    private List<Bla_record> bla_records;
    @FieldName("bla_record")
    private Bla_record bla_record;

    /**
     * Equality is restricted to BlaRecordDto instances. BaseDto fields are left out.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordDto;
    }

    @ToString
    @NoArgsConstructor
    @EqualsAndHashCode
    @Data
    public static class Bla_record implements Serializable {

        /**
         * Underscored names produce accessors like getUpdated_at(). Renaming a field renames its
         * accessors.
         */
        @FieldName("updated_at")
        private String updated_at;
        @FieldName("created_at")
        private String created_at;
        @FieldName("status")
        private String status;
        @FieldName("admin_comment")
        private String admin_comment;
        @FieldName("cookies")
        private int cookies;
        @FieldName("plays")
        private int plays;
        @FieldName("likes")
        private int likes;
        @FieldName("adult")
        private boolean adult;
        @FieldName("duration")
        private int duration;
        @FieldName("file_path")
        private String file_path;
        @FieldName("tags")
        private List<String> tags;
        @FieldName("title")
        private String title;
        @FieldName("bla_id")
        private int bla_id;
        @FieldName("user_id")
        private int user_id;
        @FieldName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Bla_record;
        }
    }
}
