/*
 * Gson-mapped holder for one user's profile data (flags, counts, image strings, ids and
 * timestamps) read from and written to JSON. Each field is bound to a JSON key through
 * @SerializedName, so the Java name can differ from the key, as with suspendReason and
 * suspend_reason. Boolean fields have hand-written accessors and setters. Most other fields take
 * their getters from Lombok and have hand-written setters. The same type also wraps list
 * responses: results holds further instances and page sits beside it.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use only the fields declared here and ignore BaseDto state. Because
 * results is included, two wrappers are equal only when their nested lists are equal item by item.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class UserShotDto extends BaseDto {
    public boolean isFan() {
        return fan;
    }

    /**
     * This accessor and set_badge() form a JavaBeans property named "_badge", not "is_badge". The
     * other is_ fields pair the same way.
     */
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

    @SerializedName("fan")
    private boolean fan;
    @SerializedName("is_badge")
    private boolean is_badge;
    @SerializedName("following")
    private boolean following;
    @SerializedName("me")
    private boolean me;
    /**
     * Gson uses the annotated key both when parsing and when serializing, so the JSON carries
     * suspend_reason while Java code uses suspendReason.
     */
    @Getter
    @SerializedName("suspend_reason")
    private String suspendReason;
    @SerializedName("connect")
    private boolean connect;
    /**
     * Kept as the raw JSON text and never parsed here, so any date handling is left to the caller.
     */
    @Getter
    @SerializedName("live_at")
    private String liveAt;
    @SerializedName("live")
    private boolean live;
    @SerializedName("mike")
    private boolean mike;
    /**
     * Typed as String, unlike the int counts below. Gson's String adapter keeps a JSON number as
     * its text, so either a quoted or a numeric value parses.
     */
    @Getter
    @SerializedName("sponsor_count")
    private String sponsorCount;
    /**
     * If the key is absent or null, this primitive stays 0. A zero therefore cannot tell a missing
     * count from a real zero; the same holds for every int field here.
     */
    @Getter
    @SerializedName("follower_count")
    private int followerCount;
    @Getter
    @SerializedName("follow_count")
    private int followCount;
    @Getter
    @SerializedName("friend_count")
    private int friendCount;

    @Getter
    @SerializedName("cover_img")
    private String coverImg;
    @Getter
    @SerializedName("img")
    private String img;
    @Getter
    @SerializedName("child")
    private String child;
    @Getter
    @SerializedName("gender")
    private String gender;
    @Getter
    @SerializedName("code")
    private String code;
    @Getter
    @SerializedName("nickname")
    private String nickname;
    @Getter
    @SerializedName("id")
    private int id;

    @Getter
    @SerializedName("show_chat_count")
    private int show_chat_count;
    @Getter
    @SerializedName("party_chat_count")
    private int party_chat_count;
    @Getter
    @SerializedName("chat_count")
    private int chat_count;

    @Getter
    @SerializedName("bla_show_seconds")
    private int bla_show_seconds;
    @Getter
    @SerializedName("bla_party_seconds")
    private int bla_party_seconds;

    /**
     * Java fields default to false, so a missing or null flag reads as false from is_bestcrew().
     */
    @SerializedName("is_bestcrew")
    private boolean is_bestcrew;
    @SerializedName("is_supercrew")
    private boolean is_supercrew;
    @SerializedName("is_top5")
    private boolean is_top5;
    @SerializedName("subscribe")
    private boolean subscribe;
    @SerializedName("host_subscriber")
    private boolean host_subscriber;
    /**
     * The expiry time stays a plain string, in whatever format the server sends.
     */
    @Getter
    @SerializedName("expected_expire_at")
    private String expected_expire_at;

    @Getter
    @SerializedName("broadcast_user_id")
    private int broadcast_user_id;
    @SerializedName("exit")
    private boolean exit;
    @Getter
    @SerializedName("received_cookie")
    private int received_cookie;

    /**
     * The list element type is this same class, so a list response parses into one outer instance
     * whose results holds the users. Each item's own results and page stay null unless its JSON
     * has those keys.
     */
    @Getter @Setter
    @SerializedName("results")
    private ArrayList<UserShotDto> results;

    /**
     * Holds the "page" object sent alongside results. It is null when the response has no such
     * key.
     */
    @Getter @Setter
    @SerializedName("page")
    private Page page;

    /**
     * Each setter is a plain assignment with no validation, so callers can store any value,
     * including null for the String fields.
     */
    public void setFan(boolean fan) {
        this.fan = fan;
    }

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

    /**
     * Takes the raw string unchanged. Nothing here checks that it is a valid time.
     */
    public void setExpected_expire_at(String expected_expire_at) {
        this.expected_expire_at = expected_expire_at;
    }

    public void setBroadcast_user_id(int broadcast_user_id) {
        this.broadcast_user_id = broadcast_user_id;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    /**
     * Like the other setters, it changes only this instance and leaves the items in results
     * untouched.
     */
    public void setReceived_cookie(int received_cookie) {
        this.received_cookie = received_cookie;
    }
}
