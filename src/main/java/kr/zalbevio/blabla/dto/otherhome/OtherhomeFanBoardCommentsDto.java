/*
 * Holds a paged listing mapped to and from JSON with Gson: a Page block of three counters, and a
 * list of Results entries. Each Results entry carries an author as a WriteUser and a nested list
 * of Comment entries. Comment has the same fields as Results except the nested list. Each field is
 * bound to a JSON key through @SerializedName, so Gson reads and writes the fields directly, while
 * the getters and setters just pass the stored values through. Every class defines value equality
 * over all of its own fields, with a matching hashCode. Comparing two top-level objects therefore
 * walks down through Results, Comment, WriteUser and Page in turn.
 */
package kr.zalbevio.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;

/**
 * Top-level container for one page of results. Its equality and hash use only the two fields
 * declared here, page and results, and nothing held by BaseDto.
 */
public class OtherhomeFanBoardCommentsDto extends BaseDto {

    /**
     * Pagination counters for this page. This stays null when the JSON has no "page" key, because
     * Gson leaves a missing object field at its Java default.
     */
    @SerializedName("page")
    private Page page;

    /**
     * Entries in the order the JSON array lists them. A missing key leaves this null, while an
     * empty JSON array gives an empty list; equals treats those two cases as different.
     */
    @SerializedName("results")
    private List<Results> results;

    /**
     * Builds the text from the getters, so nested Page and Results values appear through their own
     * toString. A null field prints as the word null.
     */
    @Override
    public String toString() {
        return "OtherhomeFanBoardCommentsDto(page=" + this.getPage() + ", results=" + this.getResults() + ")";
    }

    /**
     * equals calls this on the other object with this one as argument. A subclass that narrows
     * canEqual can then refuse equality in both directions, which keeps equals symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof OtherhomeFanBoardCommentsDto;
    }

    /**
     * Two objects are equal when their page values are equal and their results lists are equal
     * element by element. Both checks treat two nulls as a match.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference: equal at once, without reading any fields.
        if (o == this) {
            return true;
        } else if (!(o instanceof OtherhomeFanBoardCommentsDto)) {
            return false;
        } else {
            OtherhomeFanBoardCommentsDto other = (OtherhomeFanBoardCommentsDto)o;
            // The call is reversed on purpose: the argument decides whether it accepts this
            // object. A subclass instance can then decline to equal a plain instance even though
            // instanceof passed above.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Page thisPage = this.getPage();
                Page otherPage = other.getPage();
                // Null-safe comparison: a null page matches only another null page. A non-null
                // page delegates to Page.equals, which never sees a null receiver.
                if (thisPage == null) {
                    if (otherPage != null) {
                        return false;
                    }
                } else if (!thisPage.equals(otherPage)) {
                    return false;
                }

                // List.equals matches size and then each pair of elements in order through
                // Results.equals. The same entries in a different order make the two objects
                // unequal.
                List<Results> thisResults = this.getResults();
                List<Results> otherResults = other.getResults();
                if (thisResults == null) {
                    if (otherResults != null) {
                        return false;
                    }
                } else if (!thisResults.equals(otherResults)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns the stored reference itself, so setters called on the returned Page change this
     * object's state as well.
     */
    public Page getPage() {
        return this.page;
    }

    /**
     * The live list is returned without a copy. Adding to it or removing from it changes this DTO,
     * and changes its hash and equality too.
     */
    public List<Results> getResults() {
        return this.results;
    }

    /**
     * Uses the same two fields as equals, so equal objects always get equal hashes. Starting from
     * 1, each field multiplies the running value by 59 and adds its own hash, with 43 standing for
     * null. With both fields null: 1*59+43 = 102, then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Page page = this.getPage();
        result = result * 59 + (page == null ? 43 : page.hashCode());
        List<Results> results = this.getResults();
        // List.hashCode folds in each element's hash in order, so Results.hashCode, and through it
        // Comment and WriteUser, are all reached from here.
        result = result * 59 + (results == null ? 43 : results.hashCode());
        return result;
    }

    /**
     * Stores the reference as given, with no checks and null allowed. Changing a field after the
     * object is placed in a hash-based set or map changes its hash, and it can then no longer be
     * found there.
     */
    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up here.
     */
    public void setResults(List<Results> results) {
        this.results = results;
    }

    /**
     * One nested entry inside a Results item. It has every field of Results except the comments
     * list, so nesting stops after one level. Equality and hash cover every field, including the
     * nested writeUser.
     */
    public static class Comment {
        @SerializedName("ago")
        private String ago;
        @SerializedName("content")
        private String content;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("delete_able")
        private boolean deleteAble;
        @SerializedName("edit_able")
        private boolean editAble;
        /**
         * Primitive int, so an absent key reads as 0 rather than null. An entry with no id and one
         * whose id is 0 cannot be told apart.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("like")
        private boolean like;
        @SerializedName("like_count")
        private int likeCount;
        @SerializedName("my")
        private boolean my;
        /**
         * Typed as String, unlike the int ids, so it can be null, and equals compares it with
         * String.equals rather than ==.
         */
        @SerializedName("parent_id")
        private String parentId;
        @SerializedName("user_id")
        private int userId;
        /**
         * The author of this entry as a full nested object. It takes part in equality and hashing
         * through WriteUser's own methods.
         */
        @SerializedName("write_user")
        private OtherhomeFanBoardCommentsDto.WriteUser writeUser;
        /**
         * A separate int from the id inside writeUser; nothing here checks that the two agree.
         */
        @SerializedName("write_user_id")
        private int writeUserId;

        /**
         * Lists writeUser first and id last. This print order follows the order equals compares
         * the fields, not the order they are declared.
         */
        public String toString() {
            return "OtherhomeFanBoardCommentsDto.Comment(writeUser=" + this.getWriteUser() + ", like=" + this.isLike() + ", deleteAble=" + this.isDeleteAble() + ", editAble=" + this.isEditAble() + ", my=" + this.isMy() + ", ago=" + this.getAgo() + ", createdAt=" + this.getCreatedAt() + ", likeCount=" + this.getLikeCount() + ", content=" + this.getContent() + ", parentId=" + this.getParentId() + ", writeUserId=" + this.getWriteUserId() + ", userId=" + this.getUserId() + ", id=" + this.getId() + ")";
        }

        public boolean canEqual(Object o) {
            return o instanceof OtherhomeFanBoardCommentsDto.Comment;
        }

        /**
         * Compares fields in a fixed order and returns false at the first one that differs:
         * writeUser, the four flags, ago, createdAt, likeCount, content, parentId, writeUserId,
         * userId and finally id.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof OtherhomeFanBoardCommentsDto.Comment)) {
                return false;
            } else {
                OtherhomeFanBoardCommentsDto.Comment other = (OtherhomeFanBoardCommentsDto.Comment)o;
                // Reversed canEqual check, for the same symmetry reason as in the outer class.
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    // writeUser is compared deeply, so two entries by authors with the same id but
                    // any other profile difference, such as a changed count, are unequal.
                    OtherhomeFanBoardCommentsDto.WriteUser thisWriteUser = this.getWriteUser();
                    OtherhomeFanBoardCommentsDto.WriteUser otherWriteUser = other.getWriteUser();
                    if (thisWriteUser == null) {
                        if (otherWriteUser != null) {
                            return false;
                        }
                    } else if (!thisWriteUser.equals(otherWriteUser)) {
                        return false;
                    }

                    // Primitive flags compare by value with != and need no null handling.
                    if (this.isLike() != other.isLike()) {
                        return false;
                    } else if (this.isDeleteAble() != other.isDeleteAble()) {
                        return false;
                    } else if (this.isEditAble() != other.isEditAble()) {
                        return false;
                    } else if (this.isMy() != other.isMy()) {
                        return false;
                    } else {
                        // The same two String locals are reused for each text field. Each block
                        // treats null as equal only to null and otherwise uses String.equals.
                        String thisValue = this.getAgo();
                        String otherValue = other.getAgo();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            return false;
                        }

                        thisValue = this.getCreatedAt();
                        otherValue = other.getCreatedAt();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            return false;
                        }

                        // Like counts must match exactly, so the same entry read at two moments
                        // with different counts counts as two different values.
                        if (this.getLikeCount() != other.getLikeCount()) {
                            return false;
                        } else {
                            thisValue = this.getContent();
                            otherValue = other.getContent();
                            if (thisValue == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!thisValue.equals(otherValue)) {
                                return false;
                            }

                            // parentId comparison, null-safe like the other String fields.
                            thisValue = this.getParentId();
                            otherValue = other.getParentId();
                            if (thisValue == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!thisValue.equals(otherValue)) {
                                return false;
                            }

                            if (this.getWriteUserId() != other.getWriteUserId()) {
                                return false;
                            } else if (this.getUserId() != other.getUserId()) {
                                return false;
                            } else {
                                // id is checked last. Two entries that share an id but differ in
                                // any earlier field have already returned false above.
                                if (this.getId() != other.getId()) {
                                    return false;
                                }

                                return true;
                            }
                        }
                    }
                }
            }
        }

        public String getAgo() {
            return this.ago;
        }

        public String getContent() {
            return this.content;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public int getId() {
            return this.id;
        }

        public int getLikeCount() {
            return this.likeCount;
        }

        public String getParentId() {
            return this.parentId;
        }

        public int getUserId() {
            return this.userId;
        }

        public OtherhomeFanBoardCommentsDto.WriteUser getWriteUser() {
            return this.writeUser;
        }

        public int getWriteUserId() {
            return this.writeUserId;
        }

        /**
         * Folds the same fields, in the same order equals uses, into one int: for each field the
         * running value is multiplied by 59 and the field's hash is added. That order, together
         * with the constants, defines the result, so reordering these lines changes every stored
         * hash.
         */
        public int hashCode() {
            int result = 1;
            OtherhomeFanBoardCommentsDto.WriteUser writeUser = this.getWriteUser();
            // A null author contributes 43. Otherwise WriteUser.hashCode contributes its value,
            // computed over all of that class's own fields.
            result = result * 59 + (writeUser == null ? 43 : writeUser.hashCode());
            // Each boolean adds 79 when true and 97 when false, so flipping one flag always
            // changes the sum. For example, starting from 102 after a null writeUser, like=true
            // gives 102*59+79 = 6097, and like=false gives 6115.
            result = result * 59 + (this.isLike() ? 79 : 97);
            result = result * 59 + (this.isDeleteAble() ? 79 : 97);
            result = result * 59 + (this.isEditAble() ? 79 : 97);
            result = result * 59 + (this.isMy() ? 79 : 97);
            String value = this.getAgo();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCreatedAt();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            // int values are added directly. When the running product exceeds the int range it
            // wraps around silently, which Java defines and which is harmless for a hash.
            result = result * 59 + this.getLikeCount();
            value = this.getContent();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getParentId();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getWriteUserId();
            result = result * 59 + this.getUserId();
            // id goes in last, so it has the smallest multiplier but still changes the result
            // whenever it changes.
            result = result * 59 + this.getId();
            return result;
        }

        public boolean isDeleteAble() {
            return this.deleteAble;
        }

        public boolean isEditAble() {
            return this.editAble;
        }

        public boolean isLike() {
            return this.like;
        }

        public boolean isMy() {
            return this.my;
        }

        public void setAgo(String ago) {
            this.ago = ago;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeleteAble(boolean deleteAble) {
            this.deleteAble = deleteAble;
        }

        public void setEditAble(boolean editAble) {
            this.editAble = editAble;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setMy(boolean my) {
            this.my = my;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWriteUser(OtherhomeFanBoardCommentsDto.WriteUser writeUser) {
            this.writeUser = writeUser;
        }

        public void setWriteUserId(int writeUserId) {
            this.writeUserId = writeUserId;
        }
    }

    /**
     * The author profile embedded in Results and Comment. It holds counters, flags and text
     * fields, and its equality and hash compare every field.
     */
    public static class WriteUser {
        /**
         * The Java field name differs from its JSON key. Gson reads the key given in the
         * annotation, so renaming the field keeps the JSON mapping as long as the annotation stays
         * unchanged.
         */
        @SerializedName("bla_party_seconds")
        private int seltaNoSeconds;
        /**
         * Also bound through a key that differs from the field name. The getter and setter use the
         * field name, while the JSON uses the annotated key.
         */
        @SerializedName("bla_show_seconds")
        private int valtaRiaSeconds;
        @SerializedName("chat_count")
        private int chatCount;
        /**
         * A primitive flag; an absent key reads as false.
         */
        @SerializedName("child")
        private boolean child;
        @SerializedName("code")
        private String code;
        /**
         * A plain String on the author, unrelated to the Comment class despite the shared name.
         */
        @SerializedName("comment")
        private String comment;
        @SerializedName("connect")
        private boolean connect;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("cookie_received")
        private int cookieReceived;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("follow_count")
        private int followCount;
        @SerializedName("follower_count")
        private int followerCount;
        @SerializedName("friend_count")
        private int friendCount;
        @SerializedName("gender")
        private String gender;
        /**
         * The author's id as an int, defaulting to 0 when missing. The Results and Comment entries
         * that carry this author also hold a separate writeUserId.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("img")
        private String img;
        @SerializedName("live")
        private boolean live;
        /**
         * A time value kept as unparsed text, and null when the key is absent.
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
        /**
         * Null when absent, and then equals treats it as matching only another null.
         */
        @SerializedName("suspend_reason")
        private String suspendReason;

        /**
         * Prints me first and id last, in the same order that equals and hashCode walk the fields.
         */
        public String toString() {
            return "OtherhomeFanBoardCommentsDto.WriteUser(me=" + this.isMe() + ", seltaNoSeconds=" + this.getSeltaNoSeconds() + ", valtaRiaSeconds=" + this.getValtaRiaSeconds() + ", chatCount=" + this.getChatCount() + ", partyChatCount=" + this.getPartyChatCount() + ", showChatCount=" + this.getShowChatCount() + ", comment=" + this.getComment() + ", cookieReceived=" + this.getCookieReceived() + ", cookie=" + this.getCookie() + ", suspendReason=" + this.getSuspendReason() + ", connect=" + this.isConnect() + ", liveAt=" + this.getLiveAt() + ", live=" + this.isLive() + ", sponsorCount=" + this.getSponsorCount() + ", followerCount=" + this.getFollowerCount() + ", followCount=" + this.getFollowCount() + ", friendCount=" + this.getFriendCount() + ", coverImg=" + this.getCoverImg() + ", img=" + this.getImg() + ", child=" + this.isChild() + ", gender=" + this.getGender() + ", code=" + this.getCode() + ", nickname=" + this.getNickname() + ", id=" + this.getId() + ")";
        }

        public boolean canEqual(Object o) {
            return o instanceof OtherhomeFanBoardCommentsDto.WriteUser;
        }

        /**
         * Primitive fields are compared first and String fields in between, null-safely. The first
         * mismatch returns false, and true is reached only when every field matches.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof OtherhomeFanBoardCommentsDto.WriteUser)) {
                return false;
            } else {
                OtherhomeFanBoardCommentsDto.WriteUser other = (OtherhomeFanBoardCommentsDto.WriteUser)o;
                // Reversed canEqual check that keeps equality symmetric if a subclass narrows it.
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.isMe() != other.isMe()) {
                    return false;
                } else if (this.getSeltaNoSeconds() != other.getSeltaNoSeconds()) {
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
                    // The text field comment; null equals only null.
                    String thisValue = this.getComment();
                    String otherValue = other.getComment();
                    if (thisValue == null) {
                        if (otherValue != null) {
                            return false;
                        }
                    } else if (!thisValue.equals(otherValue)) {
                        return false;
                    }

                    // Both cookie counters must match exactly.
                    if (this.getCookieReceived() != other.getCookieReceived()) {
                        return false;
                    } else if (this.getCookie() != other.getCookie()) {
                        return false;
                    } else {
                        thisValue = this.getSuspendReason();
                        otherValue = other.getSuspendReason();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            return false;
                        }

                        // connect and live are separate flags, and each is compared on its own.
                        if (this.isConnect() != other.isConnect()) {
                            return false;
                        } else {
                            thisValue = this.getLiveAt();
                            otherValue = other.getLiveAt();
                            if (thisValue == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!thisValue.equals(otherValue)) {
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
                                // Image references are compared as plain strings, so two texts
                                // that point to the same image but are spelled differently are
                                // unequal.
                                thisValue = this.getCoverImg();
                                otherValue = other.getCoverImg();
                                if (thisValue == null) {
                                    if (otherValue != null) {
                                        return false;
                                    }
                                } else if (!thisValue.equals(otherValue)) {
                                    return false;
                                }

                                thisValue = this.getImg();
                                otherValue = other.getImg();
                                if (thisValue == null) {
                                    if (otherValue != null) {
                                        return false;
                                    }
                                } else if (!thisValue.equals(otherValue)) {
                                    return false;
                                }

                                if (this.isChild() != other.isChild()) {
                                    return false;
                                } else {
                                    thisValue = this.getGender();
                                    otherValue = other.getGender();
                                    if (thisValue == null) {
                                        if (otherValue != null) {
                                            return false;
                                        }
                                    } else if (!thisValue.equals(otherValue)) {
                                        return false;
                                    }

                                    thisValue = this.getCode();
                                    otherValue = other.getCode();
                                    if (thisValue == null) {
                                        if (otherValue != null) {
                                            return false;
                                        }
                                    } else if (!thisValue.equals(otherValue)) {
                                        return false;
                                    }

                                    thisValue = this.getNickname();
                                    otherValue = other.getNickname();
                                    if (thisValue == null) {
                                        if (otherValue != null) {
                                            return false;
                                        }
                                    } else if (!thisValue.equals(otherValue)) {
                                        return false;
                                    }

                                    // id is the final check; by this point every other field has
                                    // matched.
                                    if (this.getId() != other.getId()) {
                                        return false;
                                    } else {
                                        return true;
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
         * Mirrors the field order of equals so that equal profiles always hash alike. Each step
         * multiplies by 59 and adds the field's share: the int itself, 79 or 97 for a boolean, and
         * the String hash or 43 for a null String. With me=true the first step gives 1*59+79 =
         * 138.
         */
        public int hashCode() {
            int result = 1;
            result = result * 59 + (this.isMe() ? 79 : 97);
            // Counters are added as raw ints, and any overflow wraps silently.
            result = result * 59 + this.getSeltaNoSeconds();
            result = result * 59 + this.getValtaRiaSeconds();
            result = result * 59 + this.getChatCount();
            result = result * 59 + this.getPartyChatCount();
            result = result * 59 + this.getShowChatCount();
            String value = this.getComment();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getCookieReceived();
            result = result * 59 + this.getCookie();
            value = this.getSuspendReason();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + (this.isConnect() ? 79 : 97);
            value = this.getLiveAt();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + (this.isLive() ? 79 : 97);
            result = result * 59 + this.getSponsorCount();
            result = result * 59 + this.getFollowerCount();
            result = result * 59 + this.getFollowCount();
            result = result * 59 + this.getFriendCount();
            value = this.getCoverImg();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getImg();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + (this.isChild() ? 79 : 97);
            value = this.getGender();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCode();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getNickname();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            // id is mixed in last, matching the last check in equals.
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
         * This setter and all the setters below store the value as given, with no range or null
         * checks. Negative counts or null texts are kept exactly as passed.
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

    /**
     * One top-level entry of the listing. It carries its author and a nested list of Comment
     * items, and otherwise has the same fields as Comment.
     */
    public static class Results {
        @SerializedName("ago")
        private String ago;
        /**
         * Null when the JSON has no "comments" key. A null list and an empty list are not equal
         * under equals, because the null branch accepts only another null.
         */
        @SerializedName("comments")
        private List<OtherhomeFanBoardCommentsDto.Comment> comments;
        @SerializedName("content")
        private String content;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("delete_able")
        private boolean deleteAble;
        @SerializedName("edit_able")
        private boolean editAble;
        @SerializedName("id")
        private int id;
        @SerializedName("like")
        private boolean like;
        @SerializedName("like_count")
        private int likeCount;
        @SerializedName("my")
        private boolean my;
        @SerializedName("parent_id")
        private String parentId;
        @SerializedName("user_id")
        private int userId;
        /**
         * The author as a nested object that takes part in equality and hashing.
         */
        @SerializedName("write_user")
        private OtherhomeFanBoardCommentsDto.WriteUser writeUser;
        @SerializedName("write_user_id")
        private int writeUserId;

        /**
         * Prints the comments list first, and each Comment prints its own writeUser, so the text
         * grows with every nested comment.
         */
        public String toString() {
            return "OtherhomeFanBoardCommentsDto.Results(comments=" + this.getComments() + ", writeUser=" + this.getWriteUser() + ", like=" + this.isLike() + ", deleteAble=" + this.isDeleteAble() + ", editAble=" + this.isEditAble() + ", my=" + this.isMy() + ", ago=" + this.getAgo() + ", createdAt=" + this.getCreatedAt() + ", likeCount=" + this.getLikeCount() + ", content=" + this.getContent() + ", parentId=" + this.getParentId() + ", writeUserId=" + this.getWriteUserId() + ", userId=" + this.getUserId() + ", id=" + this.getId() + ")";
        }

        public boolean canEqual(Object o) {
            return o instanceof OtherhomeFanBoardCommentsDto.Results;
        }

        /**
         * Compares the nested comments list first, element by element and in order, then
         * writeUser, then the same scalar fields in the same order as Comment.equals. It returns
         * false at the first difference.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof OtherhomeFanBoardCommentsDto.Results)) {
                return false;
            } else {
                OtherhomeFanBoardCommentsDto.Results other = (OtherhomeFanBoardCommentsDto.Results)o;
                // Reversed canEqual check, as in the other classes, to keep equality symmetric.
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    // List.equals matches each pair of comments in order through Comment.equals,
                    // so reordered comments make two entries unequal.
                    List<OtherhomeFanBoardCommentsDto.Comment> thisComments = this.getComments();
                    List<OtherhomeFanBoardCommentsDto.Comment> otherComments = other.getComments();
                    if (thisComments == null) {
                        if (otherComments != null) {
                            return false;
                        }
                    } else if (!thisComments.equals(otherComments)) {
                        return false;
                    }

                    // Deep comparison of the author through WriteUser.equals.
                    OtherhomeFanBoardCommentsDto.WriteUser thisWriteUser = this.getWriteUser();
                    OtherhomeFanBoardCommentsDto.WriteUser otherWriteUser = other.getWriteUser();
                    if (thisWriteUser == null) {
                        if (otherWriteUser != null) {
                            return false;
                        }
                    } else if (!thisWriteUser.equals(otherWriteUser)) {
                        return false;
                    }

                    if (this.isLike() != other.isLike()) {
                        return false;
                    } else if (this.isDeleteAble() != other.isDeleteAble()) {
                        return false;
                    } else if (this.isEditAble() != other.isEditAble()) {
                        return false;
                    } else if (this.isMy() != other.isMy()) {
                        return false;
                    } else {
                        String thisValue = this.getAgo();
                        String otherValue = other.getAgo();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            return false;
                        }

                        thisValue = this.getCreatedAt();
                        otherValue = other.getCreatedAt();
                        if (thisValue == null) {
                            if (otherValue != null) {
                                return false;
                            }
                        } else if (!thisValue.equals(otherValue)) {
                            return false;
                        }

                        if (this.getLikeCount() != other.getLikeCount()) {
                            return false;
                        } else {
                            thisValue = this.getContent();
                            otherValue = other.getContent();
                            if (thisValue == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!thisValue.equals(otherValue)) {
                                return false;
                            }

                            thisValue = this.getParentId();
                            otherValue = other.getParentId();
                            if (thisValue == null) {
                                if (otherValue != null) {
                                    return false;
                                }
                            } else if (!thisValue.equals(otherValue)) {
                                return false;
                            }

                            // The author id and the entry's own userId are separate ints, and each
                            // must match.
                            if (this.getWriteUserId() != other.getWriteUserId()) {
                                return false;
                            } else if (this.getUserId() != other.getUserId()) {
                                return false;
                            } else {
                                if (this.getId() != other.getId()) {
                                    return false;
                                }

                                return true;
                            }
                        }
                    }
                }
            }
        }

        public String getAgo() {
            return this.ago;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this entry and its
         * hash.
         */
        public List<OtherhomeFanBoardCommentsDto.Comment> getComments() {
            return this.comments;
        }

        public String getContent() {
            return this.content;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public int getId() {
            return this.id;
        }

        public int getLikeCount() {
            return this.likeCount;
        }

        public String getParentId() {
            return this.parentId;
        }

        public int getUserId() {
            return this.userId;
        }

        public OtherhomeFanBoardCommentsDto.WriteUser getWriteUser() {
            return this.writeUser;
        }

        public int getWriteUserId() {
            return this.writeUserId;
        }

        /**
         * Like Comment.hashCode, but it first folds in the comments list's hash. The list hash
         * combines every nested Comment's hash in order, so changing any nested comment changes
         * this entry's hash.
         */
        public int hashCode() {
            int result = 1;
            List<OtherhomeFanBoardCommentsDto.Comment> comments = this.getComments();
            // A null list contributes 43. An empty list contributes List.hashCode of an empty
            // list, which is 1, so null and empty hash differently as well.
            result = result * 59 + (comments == null ? 43 : comments.hashCode());
            OtherhomeFanBoardCommentsDto.WriteUser writeUser = this.getWriteUser();
            result = result * 59 + (writeUser == null ? 43 : writeUser.hashCode());
            result = result * 59 + (this.isLike() ? 79 : 97);
            result = result * 59 + (this.isDeleteAble() ? 79 : 97);
            result = result * 59 + (this.isEditAble() ? 79 : 97);
            result = result * 59 + (this.isMy() ? 79 : 97);
            String value = this.getAgo();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getCreatedAt();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getLikeCount();
            value = this.getContent();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            value = this.getParentId();
            result = result * 59 + (value == null ? 43 : value.hashCode());
            result = result * 59 + this.getWriteUserId();
            result = result * 59 + this.getUserId();
            result = result * 59 + this.getId();
            return result;
        }

        public boolean isDeleteAble() {
            return this.deleteAble;
        }

        public boolean isEditAble() {
            return this.editAble;
        }

        public boolean isLike() {
            return this.like;
        }

        public boolean isMy() {
            return this.my;
        }

        public void setAgo(String ago) {
            this.ago = ago;
        }

        /**
         * Keeps the caller's list itself, without a copy.
         */
        public void setComments(List<OtherhomeFanBoardCommentsDto.Comment> comments) {
            this.comments = comments;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeleteAble(boolean deleteAble) {
            this.deleteAble = deleteAble;
        }

        public void setEditAble(boolean editAble) {
            this.editAble = editAble;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setMy(boolean my) {
            this.my = my;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWriteUser(OtherhomeFanBoardCommentsDto.WriteUser writeUser) {
            this.writeUser = writeUser;
        }

        public void setWriteUserId(int writeUserId) {
            this.writeUserId = writeUserId;
        }
    }

    /**
     * Three int counters for the page. They are not checked against each other anywhere in this
     * class, so current can lie outside 1..pages.
     */
    public static class Page {
        /**
         * Each counter is a primitive int and reads as 0 when its key is absent.
         */
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;

        public String toString() {
            return "OtherhomeFanBoardCommentsDto.Page(current=" + this.getCurrent() + ", pages=" + this.getPages() + ", total=" + this.getTotal() + ")";
        }

        public boolean canEqual(Object o) {
            return o instanceof OtherhomeFanBoardCommentsDto.Page;
        }

        /**
         * Equal only when all three counters match, after the reversed canEqual check.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof OtherhomeFanBoardCommentsDto.Page)) {
                return false;
            } else {
                OtherhomeFanBoardCommentsDto.Page other = (OtherhomeFanBoardCommentsDto.Page)o;
                if (!other.canEqual(this)) {
                    return false;
                } else if (this.getCurrent() != other.getCurrent()) {
                    return false;
                } else if (this.getPages() != other.getPages()) {
                    return false;
                } else {
                    if (this.getTotal() != other.getTotal()) {
                        return false;
                    }

                    return true;
                }
            }
        }

        public int getCurrent() {
            return this.current;
        }

        public int getPages() {
            return this.pages;
        }

        public int getTotal() {
            return this.total;
        }

        /**
         * Example with current=1, pages=2, total=15: 1*59+1 = 60, then 60*59+2 = 3542, then
         * 3542*59+15 = 208993. Swapping current and pages gives a different result, because each
         * field is multiplied by a different power of 59.
         */
        public int hashCode() {
            int result = 1;
            result = result * 59 + this.getCurrent();
            result = result * 59 + this.getPages();
            result = result * 59 + this.getTotal();
            return result;
        }

        /**
         * Stores the value without checks; zero or negative values are kept as given.
         */
        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
