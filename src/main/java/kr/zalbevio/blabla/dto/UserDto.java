/*
 * All the fields any of those answers may carry sit in one flat class. Gson fills only the keys a
 * given answer sends, so an unsent key leaves 0, false or null rather than a known value. Identity
 * and login fields (id, code, token, social) sit beside profile text, cookie counts, relation and
 * status flags, unread markers and the nested push settings. Lombok's @Data writes the accessors,
 * and equality ignores BaseDto fields.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The signed-in or looked-up user: the answer of users/me, users/{id}, users/code, login,
 * login/social, users (sign-up), users/update and auth.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserDto extends BaseDto {
    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;
    @SerializedName("status")
    private String status;
    @SerializedName("social")
    private String social;
    @SerializedName("gender")
    private String gender;
    /**
     * yyyy-MM-dd; empty or null until the identity check has run.
     */
    @SerializedName("birth")
    private String birth;
    @SerializedName("auth")
    private boolean auth;
    @SerializedName("country_code")
    private String country_code;
    @SerializedName("img")
    private String img;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("comment")
    private String comment;
    /**
     * cookie and cookieReceived are ints, and Gson rejects a JSON number that does not fit in 32
     * bits instead of truncating it.
     */
    @SerializedName("cookie")
    private int cookie;
    @SerializedName("cookie_received")
    private int cookieReceived;
    @SerializedName("nickname_updated_at")
    private String nicknameUpdatedAt;
    /**
     * Snake-case field names carry into Lombok's accessors unchanged after the first letter, for
     * example getSub_char_code() and getExpected_expire_at().
     */
    @SerializedName("sub_char_code")
    private String sub_char_code;
    /**
     * expected_expire_at stays as the server's text, and no date parsing happens here.
     */
    @SerializedName("expected_expire_at")
    private String expected_expire_at;
    @SerializedName("sendbird_info")
    private String sendbirdInfo;
    @SerializedName("following")
    private boolean following;
    @SerializedName("subscribe")
    private boolean subscribe;
    @SerializedName("live")
    private boolean live;
    @SerializedName("block")
    private boolean block;
    @SerializedName("duplicate")
    private boolean duplicate;
    /**
     * is_bestcrew and is_supercrew are separate flags filled from separate keys, and nothing in
     * this class keeps both from being true.
     */
    @SerializedName("is_bestcrew")
    private boolean is_bestcrew;
    @SerializedName("is_supercrew")
    private boolean is_supercrew;
    /**
     * The three new_ flags come straight from the server; they are not worked out from any list
     * held here.
     */
    @SerializedName("new_board")
    private boolean newBoard;
    @SerializedName("new_follow")
    private boolean newFollow;
    @SerializedName("new_notification")
    private boolean newNotification;
    /**
     * push is null when an answer does not include the block, so check it before reading its
     * flags.
     */
    @SerializedName("push")
    private Push push;

    /**
     * Push settings; the keys are the ones NoticeDialog sends back through users/update.
     */
    @Data
    public static class Push implements Serializable {
        /**
         * Each flag maps one push key. A key the server omits reads as false, the same value as
         * switched off.
         */
        @SerializedName("new_friend")
        private boolean newFriend;
        @SerializedName("friend_notice")
        private boolean friendNotice;
        @SerializedName("friend_create_broadcast")
        private boolean friendCreateBroadcast;
        @SerializedName("friend_start_party")
        private boolean friend_start_party;
        @SerializedName("party_start")
        private boolean partyStart;
        @SerializedName("party_invite")
        private boolean partyInvite;
        @SerializedName("new_board")
        private boolean newBoard;
        @SerializedName("party_join_request")
        private boolean partyJoinRequest;
        @SerializedName("friend_new_bla_record")
        private boolean friendNewBlaRecord;
        @SerializedName("sponsored_history")
        private boolean sponsoredHistory;
        @SerializedName("friend_new_bla_mall")
        private boolean friend_new_bla_mall;
    }
}
