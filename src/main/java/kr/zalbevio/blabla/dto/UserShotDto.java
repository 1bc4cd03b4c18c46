package kr.zalbevio.blabla.dto;

import json.JsonKey;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = false)
public class UserShotDto extends BaseDto {
    /**
     * These boolean accessors are written by hand with fixed names (isFan, is_badge, is_top5 and
     * so on). Callers depend on these names, so renaming a field does not change them.
     */
    public boolean isFan() {
        return fan;
    }

    public boolean is_badge() {
        return is_badge;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isMe() {
        return me;
    }

    public boolean isConnect() {
        return connect;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isMike() {
        return mike;
    }

    public boolean is_bestcrew() {
        return is_bestcrew;
    }

    public boolean is_supercrew() {
        return is_supercrew;
    }

    public boolean is_top5() {
        return is_top5;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public boolean isHost_subscriber() {
        return host_subscriber;
    }

    public boolean isExit() {
        return exit;
    }

    @JsonKey("fan")
    private boolean fan;
    @JsonKey("is_badge")
    private boolean is_badge;
    @JsonKey("following")
    private boolean following;
    @JsonKey("me")
    private boolean me;
    @Getter
    @JsonKey("suspend_reason")
    private String suspendReason;
    @JsonKey("connect")
    private boolean connect;
    /**
     * Stored as the raw string; nothing here parses it as a time, and the same holds for
     * expected_expire_at.
     */
    @Getter
    @JsonKey("live_at")
    private String liveAt;
    @JsonKey("live")
    private boolean live;
    @JsonKey("mike")
    private boolean mike;
    /**
     * Kept as text, unlike the other counts, so parse it before doing any arithmetic.
     */
    @Getter
    @JsonKey("sponsor_count")
    private String sponsorCount;
    /**
     * Primitive ints start at 0 and booleans at false, so a value that was never set looks the
     * same as a real zero or false.
     */
    @Getter
    @JsonKey("follower_count")
    private int followerCount;
    @Getter
    @JsonKey("follow_count")
    private int followCount;
    @Getter
    @JsonKey("friend_count")
    private int friendCount;

    @Getter
    @JsonKey("cover_img")
    private String coverImg;
    @Getter
    @JsonKey("img")
    private String img;
    @Getter
    @JsonKey("child")
    private String child;
    @Getter
    @JsonKey("gender")
    private String gender;
    @Getter
    @JsonKey("code")
    private String code;
    @Getter
    @JsonKey("nickname")
    private String nickname;
    @Getter
    @JsonKey("id")
    private int id;

    @Getter
    @JsonKey("show_chat_count")
    private int show_chat_count;
    @Getter
    @JsonKey("party_chat_count")
    private int party_chat_count;
    @Getter
    @JsonKey("chat_count")
    private int chat_count;

    @Getter
    @JsonKey("bla_show_seconds")
    private int bla_show_seconds;
    @Getter
    @JsonKey("bla_party_seconds")
    private int bla_party_seconds;

    @JsonKey("is_bestcrew")
    private boolean is_bestcrew;
    @JsonKey("is_supercrew")
    private boolean is_supercrew;
    @JsonKey("is_top5")
    private boolean is_top5;
    @JsonKey("subscribe")
    private boolean subscribe;
    @JsonKey("host_subscriber")
    private boolean host_subscriber;
    @Getter
    @JsonKey("expected_expire_at")
    private String expected_expire_at;

    @Getter
    @JsonKey("broadcast_user_id")
    private int broadcast_user_id;
    @JsonKey("exit")
    private boolean exit;
    @Getter
    @JsonKey("received_cookie")
    private int received_cookie;

    /**
     * Nested entries are of this same type. toString, equals and hashCode all walk into this list,
     * so it must never contain this object or anything that holds it, or those calls recurse
     * without end.
     */
    @Getter @Setter
    @JsonKey("results")
    private ArrayList<UserShotDto> results;

    /**
     * Set together with results on a list response; on a single-user object both stay null unless
     * assigned.
     */
    @Getter @Setter
    @JsonKey("page")
    private Page page;

    public void setFan(boolean fan) {
        this.fan = fan;
    }

    /**
     * Pairs with is_badge(); the same short form is used by set_bestcrew, set_supercrew and
     * set_top5.
     */
    public void set_badge(boolean is_badge) {
        this.is_badge = is_badge;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public void setSuspendReason(String suspendReason) {
        this.suspendReason = suspendReason;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public void setLiveAt(String liveAt) {
        this.liveAt = liveAt;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setMike(boolean mike) {
        this.mike = mike;
    }

    public void setSponsorCount(String sponsorCount) {
        this.sponsorCount = sponsorCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShow_chat_count(int show_chat_count) {
        this.show_chat_count = show_chat_count;
    }

    public void setParty_chat_count(int party_chat_count) {
        this.party_chat_count = party_chat_count;
    }

    public void setChat_count(int chat_count) {
        this.chat_count = chat_count;
    }

    public void setBla_show_seconds(int bla_show_seconds) {
        this.bla_show_seconds = bla_show_seconds;
    }

    public void setBla_party_seconds(int bla_party_seconds) {
        this.bla_party_seconds = bla_party_seconds;
    }

    public void set_bestcrew(boolean is_bestcrew) {
        this.is_bestcrew = is_bestcrew;
    }

    public void set_supercrew(boolean is_supercrew) {
        this.is_supercrew = is_supercrew;
    }

    public void set_top5(boolean is_top5) {
        this.is_top5 = is_top5;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public void setHost_subscriber(boolean host_subscriber) {
        this.host_subscriber = host_subscriber;
    }

    public void setExpected_expire_at(String expected_expire_at) {
        this.expected_expire_at = expected_expire_at;
    }

    public void setBroadcast_user_id(int broadcast_user_id) {
        this.broadcast_user_id = broadcast_user_id;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void setReceived_cookie(int received_cookie) {
        this.received_cookie = received_cookie;
    }
}
