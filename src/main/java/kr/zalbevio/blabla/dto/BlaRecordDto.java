/*
 * Models a Gson-parsed response that carries records either as a list or as a single record, each
 * under its own key, and Gson leaves the field for an absent key null. Each record holds
 * timestamps, a status, an admin comment, counters, an adult flag, a duration, a file path, tags,
 * a title and ids, and Lombok generates the accessors, equals and hashCode.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class BlaRecordDto extends BaseDto {

    @SerializedName("bla_records")
    private List<Bla_record> bla_records;
    @SerializedName("bla_record")
    private Bla_record bla_record;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordDto;
    }

    @ToString
    @NoArgsConstructor
    @EqualsAndHashCode
    @Data
    public static class Bla_record implements Serializable {

        @SerializedName("updated_at")
        private String updated_at;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("status")
        private String status;
        @SerializedName("admin_comment")
        private String admin_comment;
        @SerializedName("cookies")
        private int cookies;
        @SerializedName("plays")
        private int plays;
        @SerializedName("likes")
        private int likes;
        @SerializedName("adult")
        private boolean adult;
        @SerializedName("duration")
        private int duration;
        @SerializedName("file_path")
        private String file_path;
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("title")
        private String title;
        @SerializedName("bla_id")
        private int bla_id;
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("id")
        private int id;

        /**
         * The Lombok-generated equals calls other.canEqual(this), and this accepts only Bla_record
         * instances.
         */
        public boolean canEqual(Object o) {
            return o instanceof Bla_record;
        }
    }
}
