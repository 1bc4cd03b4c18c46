/*
 * Gson maps a mall item's JSON into flat fields, each kept as sent: display text, three media
 * URLs, the dynamic link, seller data (member_id, nickname, profile_img) and counters. Field names
 * keep the server's snake case, so Lombok's accessors do too, for example getCover_image_url().
 */
package kr.zalbevio.blabla.dto.blamall;

import com.google.gson.annotations.SerializedName;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A mall audio item (bla_malls/{id}); also the items of a mall play list.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class BlaMallDetailDto extends BaseDto {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("category_name")
    private String category_name;
    @SerializedName("cover_image_url")
    private String cover_image_url;
    @SerializedName("detail_image_url")
    private String detail_image_url;
    @SerializedName("audio_file_url")
    private String audio_file_url;
    @SerializedName("dynamic_link")
    private String dynamic_link;
    @SerializedName("duration")
    private int duration;
    /**
     * like_count and likes are two separate ints filled from two keys, and this class does not tie
     * one to the other.
     */
    @SerializedName("like_count")
    private int like_count;
    @SerializedName("likes")
    private int likes;
    @SerializedName("member_id")
    private int member_id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("profile_img")
    private String profile_img;
    /**
     * option is free text from the server, and nothing here parses it.
     */
    @SerializedName("option")
    private String option;
    @SerializedName("is_adult")
    private boolean is_adult;
    @SerializedName("is_badge")
    private boolean is_badge;
    @SerializedName("is_subscriber")
    private boolean is_subscriber;
}
