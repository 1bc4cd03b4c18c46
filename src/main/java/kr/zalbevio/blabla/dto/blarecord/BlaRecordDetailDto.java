/*
 * Gson fills this object tree from a JSON response. The top level holds one recording's details
 * plus a list of further recordings. Each recording points to a Bla room, and each room points to
 * its Bla_host entry. Every field carries @SerializedName, so each JSON key is fixed by its
 * annotation, and renaming a Java field does not change the wire format. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, and there is no other logic. Keys missing from the
 * JSON leave numbers at 0, booleans at false and references null.
 */
package kr.zalbevio.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import lombok.Data;

@Data
public class BlaRecordDetailDto extends BaseDto {

  /**
   * Stays null when the response has no bla_records key, so callers must check before iterating.
   * Lombok keeps the underscore in the accessor names, giving getBla_records and setBla_records.
   */
  @SerializedName("bla_records")
  private ArrayList<Bla_record> bla_records;

  /**
   * Carries the same keys as the top-level recording fields, minus dynamic_link, host_subscriber
   * and user_like_count. It implements Serializable, so Java serialization of an instance also
   * needs its non-null Bla, UserShotDto and CategoryDto values to be serializable.
   */
  @Data
  public static class Bla_record implements Serializable {
    /**
     * For boolean fields Lombok names the getter isMy rather than getMy; like and adult below
     * follow the same pattern.
     */
    @SerializedName("my")
    private boolean my;

    @SerializedName("bla")
    private Bla bla;

    @SerializedName("user")
    private UserShotDto user;

    @SerializedName("like")
    private boolean like;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("status")
    private String status;

    @SerializedName("admin_comment")
    private String admin_comment;

    @SerializedName("cookies")
    private int cookies;

    @SerializedName("plays")
    private int plays;

    @SerializedName("likes")
    private int likes;

    @SerializedName("adult")
    private boolean adult;

    /**
     * Declared int, so Gson rejects a duration with a fractional part here with a
     * JsonSyntaxException. Bla.duration is a float and accepts one.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("file_path")
    private String file_path;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("title")
    private String title;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("bla_id")
    private int bla_id;

    @SerializedName("id")
    private int id;

    @SerializedName("category")
    private CategoryDto category;
  }

  /**
   * Together with the fields after the nested classes, these mirror Bla_record's keys but are read
   * directly from the top level of the response, next to the bla_records list.
   */
  @SerializedName("my")
  private boolean my;

  @SerializedName("bla")
  private Bla bla;

  /**
   * Each time field such as created_at, start_at, end_at or the alarm times is kept as an unparsed
   * string, so any comparison of times must parse them first.
   */
  @Data
  public static class Bla implements Serializable {
    @SerializedName("bla_host")
    private Bla_host bla_host;

    @SerializedName("all_join_count")
    private int all_join_count;

    @SerializedName("like")
    private boolean like;

    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("key_history")
    private List<String> key_history;

    @SerializedName("deleted_at")
    private String deleted_at;

    @SerializedName("deleted")
    private boolean deleted;

    @SerializedName("alarm_5_at")
    private String alarm_5_at;

    @SerializedName("alarm_10_at")
    private String alarm_10_at;

    @SerializedName("end_at")
    private String end_at;

    @SerializedName("end")
    private boolean end;

    @SerializedName("start_at")
    private String start_at;

    @SerializedName("start")
    private boolean start;

    @SerializedName("recommend")
    private boolean recommend;

    @SerializedName("join_request_message")
    private String join_request_message;

    @SerializedName("join_request")
    private int join_request;

    @SerializedName("invites")
    private List<String> invites;

    @SerializedName("invite_link")
    private String invite_link;

    @SerializedName("chat_off")
    private boolean chat_off;

    @SerializedName("mike")
    private boolean mike;

    /**
     * Float, unlike the int duration of Bla_record and the top level. Copying it into those fields
     * needs an explicit cast that drops the fraction, so 12.7f becomes 12.
     */
    @SerializedName("duration")
    private float duration;

    @SerializedName("recent_score")
    private int recent_score;

    @SerializedName("score")
    private int score;

    @SerializedName("cookie")
    private int cookie;

    @SerializedName("chat_count")
    private int chat_count;

    @SerializedName("now_chat_count")
    private int now_chat_count;

    @SerializedName("before_chat_count")
    private int before_chat_count;

    @SerializedName("invite_count")
    private int invite_count;

    @SerializedName("warning_count")
    private int warning_count;

    @SerializedName("report_count")
    private int report_count;

    @SerializedName("max_join_count")
    private int max_join_count;

    @SerializedName("anonymous_count")
    private int anonymous_count;

    @SerializedName("join_count")
    private int join_count;

    @SerializedName("like_count")
    private int like_count;

    @SerializedName("sendbird_info")
    private String sendbird_info;

    /**
     * Read as text, not boolean: Gson's String adapter turns a JSON true into "true", so callers
     * compare strings rather than test a flag.
     */
    @SerializedName("notice_visible")
    private String notice_visible;

    @SerializedName("notice")
    private String notice;

    @SerializedName("adult")
    private boolean adult;

    @SerializedName("cover_img")
    private String cover_img;

    @SerializedName("end_greeting")
    private String end_greeting;

    @SerializedName("start_greeting")
    private String start_greeting;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("title")
    private String title;

    @SerializedName("remon_key")
    private String remon_key;

    @SerializedName("key")
    private String key;

    @SerializedName("channel_id")
    private String channel_id;

    @SerializedName("kind")
    private String kind;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("id")
    private int id;

    @SerializedName("party_join_count")
    private int party_join_count;
  }

  /**
   * Reached only through Bla.bla_host in this tree. It carries its own user, so host details do
   * not depend on the top-level user field.
   */
  @Data
  public static class Bla_host implements Serializable {
    @SerializedName("user")
    private UserShotDto user;

    @SerializedName("mike")
    private boolean mike;

    @SerializedName("cookie")
    private int cookie;

    @SerializedName("force_exit")
    private boolean force_exit;

    @SerializedName("exit")
    private boolean exit;

    @SerializedName("host")
    private boolean host;

    @SerializedName("manager")
    private boolean manager;

    @SerializedName("key")
    private String key;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("bla_id")
    private int bla_id;

    @SerializedName("id")
    private int id;
  }

  @SerializedName("user")
  private UserShotDto user;

  @SerializedName("like")
  private boolean like;

  @SerializedName("created_at")
  private String created_at;

  @SerializedName("status")
  private String status;

  @SerializedName("admin_comment")
  private String admin_comment;

  @SerializedName("cookies")
  private int cookies;

  @SerializedName("plays")
  private int plays;

  @SerializedName("likes")
  private int likes;

  @SerializedName("adult")
  private boolean adult;

  @SerializedName("duration")
  private int duration;

  @SerializedName("file_path")
  private String file_path;

  @SerializedName("tags")
  private List<String> tags;

  @SerializedName("title")
  private String title;

  @SerializedName("user_id")
  private int user_id;

  @SerializedName("bla_id")
  private int bla_id;

  @SerializedName("id")
  private int id;

  @SerializedName("category")
  private CategoryDto category;

  /**
   * dynamic_link, host_subscriber and user_like_count exist only at the top level. Items in
   * bla_records have no such fields, so code that handles both shapes alike cannot read these
   * values from list items.
   */
  @SerializedName("dynamic_link")
  private String dynamic_link;

  @SerializedName("host_subscriber")
  private boolean host_subscriber;

  @SerializedName("user_like_count")
  private int user_like_count;
}
