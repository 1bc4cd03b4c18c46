/*
 * Gson reads a vote's header (title, status word, result opening way, deletion marker, total
 * count, times kept as text) and its bla_vote_items list. Each item has a name and its own
 * vote_count. The top-level vote_count is a separate field and is not summed from the items here.
 */
package kr.zalbevio.blabla.dto.vote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A vote in a room (votes/{bla_vote_id}); also the items of the vote lists.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class VoteDetailDto extends BaseDto {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("status")
    private String status;
    @SerializedName("result_open_way")
    private String result_open_way;
    /**
     * deleted_yn is a String, not a boolean, so callers compare its text.
     */
    @SerializedName("deleted_yn")
    private String deleted_yn;
    @SerializedName("vote_count")
    private int vote_count;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("end_at")
    private String end_at;
    @SerializedName("bla_vote_items")
    private ArrayList<BlaVoteItems> bla_vote_items;

    @Data
    public static class BlaVoteItems implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("item_name")
        private String item_name;
        @SerializedName("vote_count")
        private int vote_count;
    }
}
