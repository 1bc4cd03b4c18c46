/*
 * Gson fills these lists from the answer, each under its own JSON key, and Lombok's @Data writes
 * the accessors. Equality ignores the BaseDto fields because callSuper is false. Hosts, managers
 * and users share the Users wrapper, which nests the profile in User, while guests stay plain
 * strings. A list whose key the answer leaves out stays null, so check it before looping.
 */
package kr.zalbevio.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer of chats/users: who is in a room, by role; guests are the chat ids of users not signed in.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ChatUsersDto extends BaseDto {
    @SerializedName("hosts")
    private ArrayList<Users> hosts;
    @SerializedName("managers")
    private ArrayList<Users> managers;
    @SerializedName("users")
    private ArrayList<Users> users;
    @SerializedName("guests")
    private ArrayList<String> guests;

    /**
     * One membership entry. It is Serializable, and its nested User is too, so an entry can be
     * written with Java serialization.
     */
    @Data
    public static class Users implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("manager")
        private boolean manager;
        /**
         * force_exit arrives as a plain boolean, and Lombok names its getter isForceExit().
         */
        @SerializedName("force_exit")
        private boolean forceExit;
        @SerializedName("user")
        private User user;
    }

    @Data
    public static class User implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("code")
        private String code;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("img")
        private String img;
        @SerializedName("fan")
        private boolean fan;
        @SerializedName("following")
        private boolean following;
        @SerializedName("me")
        private boolean me;
        @SerializedName("host_subscriber")
        private boolean host_subscriber;
        @SerializedName("is_badge")
        private boolean is_badge;
    }
}
