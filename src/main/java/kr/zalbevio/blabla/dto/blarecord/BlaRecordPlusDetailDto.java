package kr.zalbevio.blabla.dto.blarecord;

import fc.b_2;

import kr.zalbevio.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * equals and hashCode compare only the fields declared here; any state inherited from BaseDto is
 * ignored.
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusDetailDto extends BaseDto {

    /**
     * Lombok names this boolean's getter isLike(), not getLike().
     */
    @b_2("like") private boolean like;
    @b_2("category") private String category;
    @b_2("category_id") private int category_id;
    @b_2("plays") private int plays;
    @b_2("likes") private int likes;
    @b_2("audio") private String audio;
    @b_2("img") private String img;
    @b_2("title") private String title;
    @b_2("id") private int id;
    @b_2("duration") private String duration;
    @b_2("dynamic_link") private String dynamic_link;
}
