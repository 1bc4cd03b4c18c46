/*
 * Gson builds one thread in three parts: the top-level id and cookie, a small Opponent profile,
 * and a Calmelix_content list of messages. Each message has an id, its text and a creation time
 * left as text. The list keeps the order in which the server sends the entries.
 */
package kr.zalbevio.blabla.dto.calmeLix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One spon-talk thread (GET spontalks?calmelix_id=): the other party, the cookies paid and the
 * messages, latest first.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class CalmeLixDetailDto extends BaseDto {
    @SerializedName("id")
    private int id;
    /**
     * cookie is a single int total for the thread, and a missing key reads as 0.
     */
    @SerializedName("cookie")
    private int cookie;
    @SerializedName("opponent")
    private Opponent opponent;
    @SerializedName("calmelix_content")
    private ArrayList<Calmelix_content> calmelix_content;

    @Data
    public static class Opponent implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("img")
        private String img;
    }

    @Data
    public static class Calmelix_content implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("content")
        private String content;
        @SerializedName("created_at")
        private String created_at;
    }
}
