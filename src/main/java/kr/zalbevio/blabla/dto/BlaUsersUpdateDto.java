/*
 * Carries one JSON record, decoded by Gson through the @SerializedName keys into plain fields:
 * several ids, a key string, a set of boolean flags and a nested User holding profile text and
 * counters. Values arrive only through Gson or the setters and leave through the getters; nothing
 * here validates, derives or links them. In both classes equals, hashCode and toString read every
 * field through its getter. equals also asks the other object's canEqual before comparing fields,
 * so a subclass that overrides canEqual never equals a plain instance.
 */
package kr.zalbevio.blabla.dto;


import com.google.gson.annotations.SerializedName;

public class BlaUsersUpdateDto extends BaseDto {
    /**
     * Each field is filled from the JSON key named in its annotation. A key missing from the input
     * leaves the Java default, so a blaId of 0 cannot be told apart from an absent "bla_id".
     */
    @SerializedName("bla_id")
    private int blaId;
    @SerializedName("cookie")
    private int cookie;
    /**
     * exit and force_exit are separate flags; nothing in this class stops both being true at once.
     */
    @SerializedName("exit")
    private boolean exit;
    @SerializedName("force_exit")
    private boolean forceExit;
    @SerializedName("host")
    private boolean host;
    /**
     * id, user_id and the nested user's own id are three independent values; no code here keeps
     * userId equal to user.getId().
     */
    @SerializedName("id")
    private int id;
    /**
     * May be null, either from the JSON or from setKey; equals and hashCode both handle that case.
     */
    @SerializedName("key")
    private String key;
    @SerializedName("manager")
    private boolean manager;
    @SerializedName("mike")
    private boolean mike;
    /**
     * Null when the JSON has no "user" object or gives null for it; otherwise it is a separate
     * User instance with its own equals and hashCode, used by this class.
     */
    @SerializedName("user")
    private User user;
    @SerializedName("user_id")
    private int userId;

    /**
     * Leaves every field at its default, so a freshly built instance equals any other freshly
     * built one until a field is set.
     */
    public BlaUsersUpdateDto() {
    }

    /**
     * The field order here differs from the declaration order. The nested user is expanded through
     * User.toString, and null references print as "null". The output includes the key string and,
     * through User, the email.
     */
    public String toString() {
        return new StringBuilder("BlaUsersUpdateDto(user=").append(this.getUser()).append(", mike=").append(this.isMike()).append(", cookie=").append(this.getCookie()).append(", forceExit=").append(this.isForceExit()).append(", exit=").append(this.isExit()).append(", host=").append(this.isHost()).append(", manager=").append(this.isManager()).append(", key=").append(this.getKey()).append(", userId=").append(this.getUserId()).append(", blaId=").append(this.getBlaId()).append(", id=").append(this.getId()).append(")").toString();
    }

    /**
     * Overrides a method declared on BaseDto. It accepts this class and any subclass, and equals
     * calls it on the other object rather than on this one.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof BlaUsersUpdateDto;
    }

    /**
     * Checks run in a fixed order and stop at the first difference: user, the flags, cookie, key,
     * userId, blaId and finally id. Reference fields are compared null-safely and primitives with
     * ==.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BlaUsersUpdateDto)) {
            return false;
        } else {
            BlaUsersUpdateDto other = (BlaUsersUpdateDto) o;
            // Asking the other side keeps equals symmetric: if a subclass narrows canEqual, both
            // a.equals(b) and b.equals(a) return false instead of only one of them.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Two null users count as equal, and a null against a non-null user counts as
                // unequal. Otherwise the comparison goes field by field through User.equals, not
                // by reference.
                User this$user = this.getUser();
                User other$user = other.getUser();
                if (this$user == null) {
                    if (other$user != null) {
                        return false;
                    }
                } else if (!this$user.equals(other$user)) {
                    return false;
                }

                // Flags and ints are compared directly; any single mismatch ends the check with
                // false.
                if (this.isMike() != other.isMike()) {
                    return false;
                } else if (this.getCookie() != other.getCookie()) {
                    return false;
                } else if (this.isForceExit() != other.isForceExit()) {
                    return false;
                } else if (this.isExit() != other.isExit()) {
                    return false;
                } else if (this.isHost() != other.isHost()) {
                    return false;
                } else if (this.isManager() != other.isManager()) {
                    return false;
                } else {
                    // Same null-safe rule as for user: null matches only null, and otherwise
                    // String.equals decides, which is case-sensitive.
                    String this$key = this.getKey();
                    String other$key = other.getKey();
                    if (this$key == null) {
                        if (other$key != null) {
                            return false;
                        }
                    } else if (!this$key.equals(other$key)) {
                        return false;
                    }

                    if (this.getUserId() != other.getUserId()) {
                        return false;
                    } else if (this.getBlaId() != other.getBlaId()) {
                        return false;
                    } else {
                        // id is the last field checked, and its result is the final answer once
                        // every earlier field has matched.
                        return this.getId() == other.getId();
                    }
                }
            }
        }
    }

    public int getBlaId() {
        return this.blaId;
    }

    public int getCookie() {
        return this.cookie;
    }

    public int getId() {
        return this.id;
    }

    public String getKey() {
        return this.key;
    }

    public User getUser() {
        return this.user;
    }

    public int getUserId() {
        return this.userId;
    }

    /**
     * Starts from 1 and, for each field in the same order that equals uses, multiplies by 59 and
     * adds the field's value. A boolean adds 79 for true or 97 for false, and a null reference
     * adds 43. For example, with user null the first step gives 1*59+43 = 102, and mike false then
     * gives 102*59+97 = 6115. The int arithmetic wraps silently on overflow. Because this uses
     * exactly the fields equals compares, equal objects always get equal hashes.
     */
    public int hashCode() {
        int result = 1;
        User $user = this.getUser();
        // Delegates to User.hashCode, so any change to a field of the nested user changes this
        // object's hash as well.
        result = result * 59 + ($user == null ? 43 : $user.hashCode());
        result = result * 59 + (this.isMike() ? 79 : 97);
        // The int is added raw, so a negative cookie simply lowers the running total before the
        // next multiply.
        result = result * 59 + this.getCookie();
        result = result * 59 + (this.isForceExit() ? 79 : 97);
        result = result * 59 + (this.isExit() ? 79 : 97);
        result = result * 59 + (this.isHost() ? 79 : 97);
        result = result * 59 + (this.isManager() ? 79 : 97);
        String $key = this.getKey();
        result = result * 59 + ($key == null ? 43 : $key.hashCode());
        result = result * 59 + this.getUserId();
        result = result * 59 + this.getBlaId();
        result = result * 59 + this.getId();
        return result;
    }

    public boolean isExit() {
        return this.exit;
    }

    public boolean isForceExit() {
        return this.forceExit;
    }

    public boolean isHost() {
        return this.host;
    }

    public boolean isManager() {
        return this.manager;
    }

    public boolean isMike() {
        return this.mike;
    }

    /**
     * The setters assign without any checks, so any int, including negatives, and any boolean is
     * stored as given.
     */
    public void setBlaId(int blaId) {
        this.blaId = blaId;
    }

    public void setCookie(int cookie) {
        this.cookie = cookie;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void setForceExit(boolean forceExit) {
        this.forceExit = forceExit;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts null; the getter then returns null, and toString prints "key=null".
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public void setMike(boolean mike) {
        this.mike = mike;
    }

    /**
     * Stores the reference passed in, so later changes made through that same User object show up
     * in this DTO's equals, hashCode and toString.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Static nested class, so its instances do not hold a reference to an outer BlaUsersUpdateDto.
     * Gson builds it from the "user" JSON object, and it follows the same equals, hashCode and
     * toString scheme as the outer class.
     */
    public static class User {
        /**
         * The Java field names here do not match their JSON keys: seltaNoSeconds reads
         * "bla_party_seconds" and valtaRiaSeconds reads "bla_show_seconds". Renaming a field
         * leaves the JSON mapping unchanged, but editing the annotation string changes which key
         * is read.
         */
        @SerializedName("bla_party_seconds")
        private int seltaNoSeconds;
        @SerializedName("bla_show_seconds")
        private int valtaRiaSeconds;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("child")
        private boolean child;
        @SerializedName("code")
        private String code;
        @SerializedName("comment")
        private String comment;
        @SerializedName("connect")
        private boolean connect;
        /**
         * This cookie is separate from the outer DTO's cookie field; both are compared and hashed
         * on their own.
         */
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("email")
        private String email;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("gender")
        private String gender;
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("live")
        private boolean live;
        /**
         * Kept as the raw JSON string and never parsed, so two values that name the same instant
         * in different text forms compare as unequal.
         */
        @SerializedName("live_at")
        private String liveAt;
        @SerializedName("me")
        private boolean me;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("party_chat_count")
        private int partyChatCount;
        @SerializedName("show_chat_count")
        private int showChatCount;
        @SerializedName("sponsor_count")
        private int sponsorCount;
        @SerializedName("suspend_reason")
        private String suspendReason;

        /**
         * All counts start at 0, all flags at false and all strings at null until Gson or a setter
         * fills them.
         */
        public User() {
        }

        /**
         * Prints all 24 fields in a fixed order that differs from the declaration order, with null
         * strings shown as "null".
         */
        public String toString() {
            return new StringBuilder("BlaUsersUpdateDto.User(me=").append(this.isMe()).append(", email=").append(this.getEmail()).append(", seltaNoSeconds=").append(this.getSeltaNoSeconds()).append(", valtaRiaSeconds=").append(this.getValtaRiaSeconds()).append(", chatCount=").append(this.getChatCount()).append(", partyChatCount=").append(this.getPartyChatCount()).append(", showChatCount=").append(this.getShowChatCount()).append(", comment=").append(this.getComment()).append(", cookieReceived=").append(this.getCookieReceived()).append(", cookie=").append(this.getCookie()).append(", suspendReason=").append(this.getSuspendReason()).append(", connect=").append(this.isConnect()).append(", liveAt=").append(this.getLiveAt()).append(", live=").append(this.isLive()).append(", sponsorCount=").append(this.getSponsorCount()).append(", followerCount=").append(this.getFollowerCount()).append(", followCount=").append(this.getFollowCount()).append(", friendCount=").append(this.getFriendCount()).append(", coverImg=").append(this.getCoverImg()).append(", img=").append(this.getImg()).append(", child=").append(this.isChild()).append(", gender=").append(this.getGender()).append(", code=").append(this.getCode()).append(", nickname=").append(this.getNickname()).append(", id=").append(this.getId()).append(")").toString();
        }

        /**
         * Accepts User and its subclasses; equals calls it on the other object so the check stays
         * symmetric.
         */
        public boolean canEqual(Object other) {
            return other instanceof BlaUsersUpdateDto.User;
        }

        /**
         * Compares every field in turn, beginning with me and email and ending with id, and
         * returns false at the first mismatch. Each String field uses the null-safe pattern of
         * null matching only null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof BlaUsersUpdateDto.User)) {
                return false;
            } else {
                BlaUsersUpdateDto.User other = (BlaUsersUpdateDto.User) o;
                // Without this call, a subclass that narrowed canEqual could still be reported
                // equal to a User from one side only.
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.isMe() != other.isMe()) {
                    return false;
                } else {
                    String this$email = this.getEmail();
                    String other$email = other.getEmail();
                    if (this$email == null) {
                        if (other$email != null) {
                            return false;
                        }
                    } else if (!this$email.equals(other$email)) {
                        return false;
                    }

                    // Counters and seconds are compared as exact ints, with no tolerance.
                    if (this.getSeltaNoSeconds() != other.getSeltaNoSeconds()) {
                        return false;
                    } else if (this.getValtaRiaSeconds() != other.getValtaRiaSeconds()) {
                        return false;
                    } else if (this.getChatCount() != other.getChatCount()) {
                        return false;
                    } else if (this.getPartyChatCount() != other.getPartyChatCount()) {
                        return false;
                    } else if (this.getShowChatCount() != other.getShowChatCount()) {
                        return false;
                    } else {
                        String this$comment = this.getComment();
                        String other$comment = other.getComment();
                        if (this$comment == null) {
                            if (other$comment != null) {
                                return false;
                            }
                        } else if (!this$comment.equals(other$comment)) {
                            return false;
                        }

                        if (this.getCookieReceived() != other.getCookieReceived()) {
                            return false;
                        } else if (this.getCookie() != other.getCookie()) {
                            return false;
                        } else {
                            String this$suspendReason = this.getSuspendReason();
                            String other$suspendReason = other.getSuspendReason();
                            if (this$suspendReason == null) {
                                if (other$suspendReason != null) {
                                    return false;
                                }
                            } else if (!this$suspendReason.equals(other$suspendReason)) {
                                return false;
                            }

                            if (this.isConnect() != other.isConnect()) {
                                return false;
                            } else {
                                String this$liveAt = this.getLiveAt();
                                String other$liveAt = other.getLiveAt();
                                if (this$liveAt == null) {
                                    if (other$liveAt != null) {
                                        return false;
                                    }
                                } else if (!this$liveAt.equals(other$liveAt)) {
                                    return false;
                                }

                                if (this.isLive() != other.isLive()) {
                                    return false;
                                } else if (this.getSponsorCount() != other.getSponsorCount()) {
                                    return false;
                                } else if (this.getFollowerCount() != other.getFollowerCount()) {
                                    return false;
                                } else if (this.getFollowCount() != other.getFollowCount()) {
                                    return false;
                                } else if (this.getFriendCount() != other.getFriendCount()) {
                                    return false;
                                } else {
                                    String this$coverImg = this.getCoverImg();
                                    String other$coverImg = other.getCoverImg();
                                    if (this$coverImg == null) {
                                        if (other$coverImg != null) {
                                            return false;
                                        }
                                    } else if (!this$coverImg.equals(other$coverImg)) {
                                        return false;
                                    }

                                    String this$img = this.getImg();
                                    String other$img = other.getImg();
                                    if (this$img == null) {
                                        if (other$img != null) {
                                            return false;
                                        }
                                    } else if (!this$img.equals(other$img)) {
                                        return false;
                                    }

                                    if (this.isChild() != other.isChild()) {
                                        return false;
                                    } else {
                                        String this$gender = this.getGender();
                                        String other$gender = other.getGender();
                                        if (this$gender == null) {
                                            if (other$gender != null) {
                                                return false;
                                            }
                                        } else if (!this$gender.equals(other$gender)) {
                                            return false;
                                        }

                                        String this$code = this.getCode();
                                        String other$code = other.getCode();
                                        if (this$code == null) {
                                            if (other$code != null) {
                                                return false;
                                            }
                                        } else if (!this$code.equals(other$code)) {
                                            return false;
                                        }

                                        String this$nickname = this.getNickname();
                                        String other$nickname = other.getNickname();
                                        if (this$nickname == null) {
                                            if (other$nickname != null) {
                                                return false;
                                            }
                                        } else if (!this$nickname.equals(other$nickname)) {
                                            return false;
                                        }

                                        // Reached only when all 23 earlier fields match.
                                        return this.getId() == other.getId();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        public int getSeltaNoSeconds() {
            return this.seltaNoSeconds;
        }

        public int getValtaRiaSeconds() {
            return this.valtaRiaSeconds;
        }

        public int getChatCount() {
            return this.chatCount;
        }

        public String getCode() {
            return this.code;
        }

        public String getComment() {
            return this.comment;
        }

        public int getCookie() {
            return this.cookie;
        }

        public int getCookieReceived() {
            return this.cookieReceived;
        }

        public String getCoverImg() {
            return this.coverImg;
        }

        public String getEmail() {
            return this.email;
        }

        public int getFollowCount() {
            return this.followCount;
        }

        public int getFollowerCount() {
            return this.followerCount;
        }

        public int getFriendCount() {
            return this.friendCount;
        }

        public String getGender() {
            return this.gender;
        }

        public int getId() {
            return this.id;
        }

        public String getImg() {
            return this.img;
        }

        public String getLiveAt() {
            return this.liveAt;
        }

        public String getNickname() {
            return this.nickname;
        }

        public int getPartyChatCount() {
            return this.partyChatCount;
        }

        public int getShowChatCount() {
            return this.showChatCount;
        }

        public int getSponsorCount() {
            return this.sponsorCount;
        }

        public String getSuspendReason() {
            return this.suspendReason;
        }

        /**
         * Uses the same scheme as the outer class, starting at 1 with a multiplier of 59, adding
         * 79 or 97 for booleans and 43 for null strings, in the order equals uses. For example, me
         * true gives 1*59+79 = 138, and a null email then gives 138*59+43 = 8185. Overflow wraps
         * silently.
         */
        public int hashCode() {
            int result = 1;
            result = result * 59 + (this.isMe() ? 79 : 97);
            String $email = this.getEmail();
            result = result * 59 + ($email == null ? 43 : $email.hashCode());
            result = result * 59 + this.getSeltaNoSeconds();
            result = result * 59 + this.getValtaRiaSeconds();
            result = result * 59 + this.getChatCount();
            result = result * 59 + this.getPartyChatCount();
            result = result * 59 + this.getShowChatCount();
            String $comment = this.getComment();
            result = result * 59 + ($comment == null ? 43 : $comment.hashCode());
            result = result * 59 + this.getCookieReceived();
            result = result * 59 + this.getCookie();
            String $suspendReason = this.getSuspendReason();
            result = result * 59 + ($suspendReason == null ? 43 : $suspendReason.hashCode());
            result = result * 59 + (this.isConnect() ? 79 : 97);
            String $liveAt = this.getLiveAt();
            result = result * 59 + ($liveAt == null ? 43 : $liveAt.hashCode());
            result = result * 59 + (this.isLive() ? 79 : 97);
            result = result * 59 + this.getSponsorCount();
            result = result * 59 + this.getFollowerCount();
            result = result * 59 + this.getFollowCount();
            result = result * 59 + this.getFriendCount();
            String $coverImg = this.getCoverImg();
            result = result * 59 + ($coverImg == null ? 43 : $coverImg.hashCode());
            String $img = this.getImg();
            result = result * 59 + ($img == null ? 43 : $img.hashCode());
            result = result * 59 + (this.isChild() ? 79 : 97);
            String $gender = this.getGender();
            result = result * 59 + ($gender == null ? 43 : $gender.hashCode());
            String $code = this.getCode();
            result = result * 59 + ($code == null ? 43 : $code.hashCode());
            String $nickname = this.getNickname();
            result = result * 59 + ($nickname == null ? 43 : $nickname.hashCode());
            result = result * 59 + this.getId();
            return result;
        }

        public boolean isChild() {
            return this.child;
        }

        public boolean isConnect() {
            return this.connect;
        }

        public boolean isLive() {
            return this.live;
        }

        public boolean isMe() {
            return this.me;
        }

        /**
         * Like every setter here, it stores the value without range checks, so negative seconds or
         * counts are kept as given.
         */
        public void setSeltaNoSeconds(int seltaNoSeconds) {
            this.seltaNoSeconds = seltaNoSeconds;
        }

        public void setValtaRiaSeconds(int valtaRiaSeconds) {
            this.valtaRiaSeconds = valtaRiaSeconds;
        }

        public void setChatCount(int chatCount) {
            this.chatCount = chatCount;
        }

        public void setChild(boolean child) {
            this.child = child;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setConnect(boolean connect) {
            this.connect = connect;
        }

        public void setCookie(int cookie) {
            this.cookie = cookie;
        }

        public void setCookieReceived(int cookieReceived) {
            this.cookieReceived = cookieReceived;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setFollowerCount(int followerCount) {
            this.followerCount = followerCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public void setLiveAt(String liveAt) {
            this.liveAt = liveAt;
        }

        public void setMe(boolean me) {
            this.me = me;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPartyChatCount(int partyChatCount) {
            this.partyChatCount = partyChatCount;
        }

        public void setShowChatCount(int showChatCount) {
            this.showChatCount = showChatCount;
        }

        public void setSponsorCount(int sponsorCount) {
            this.sponsorCount = sponsorCount;
        }

        public void setSuspendReason(String suspendReason) {
            this.suspendReason = suspendReason;
        }
    }
}
