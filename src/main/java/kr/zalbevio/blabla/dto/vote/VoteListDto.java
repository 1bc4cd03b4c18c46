package kr.zalbevio.blabla.dto.vote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.Page;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Votes of the signed-in host (votes, votes/end_list).
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class VoteListDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("bla_votes")
    private ArrayList<VoteDetailDto> bla_votes;
    /**
     * True while one of the host's votes is still running.
     */
    @SerializedName("is_progress_vote")
    private boolean is_progress_vote;
}
