package kr.zalbevio.blabla.dto.blarecord;

import fc.b_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString. Its equals and hashCode leave out
 * BaseDto fields unless callSuper is set. Underscored names stay in accessor names, for example
 * getCreated_at(). Boolean fields get an is prefix, for example isMy().
 */
@Data
public class BlaRecordDetailDto extends BaseDto {

  /**
   * Each string matches its field name, so renaming a field in Java does not change this string.
   */
  @b_2("bla_records")
  private ArrayList<Bla_record> bla_records;

  /**
   * This class has the same fields as the top-level fields from my through category. A field added
   * to one is not added to the other.
   */
  @Data
  public static class Bla_record implements Serializable {
    @b_2("my")
    private boolean my;

    @b_2("bla")
    private Bla bla;

    @b_2("user")
    private UserShotDto user;

    @b_2("like")
    private boolean like;

    @b_2("created_at")
    private String created_at;

    @b_2("status")
    private String status;

    @b_2("admin_comment")
    private String admin_comment;

    @b_2("cookies")
    private int cookies;

    @b_2("plays")
    private int plays;

    @b_2("likes")
    private int likes;

    @b_2("adult")
    private boolean adult;

    @b_2("duration")
    private int duration;

    @b_2("file_path")
    private String file_path;

    @b_2("tags")
    private List<String> tags;

    @b_2("title")
    private String title;

    @b_2("user_id")
    private int user_id;

    @b_2("bla_id")
    private int bla_id;

    @b_2("id")
    private int id;

    @b_2("category")
    private CategoryDto category;
  }

  /**
   * Unlike Bla_record, the top level also has bla_records, dynamic_link, host_subscriber and
   * user_like_count.
   */
  @b_2("my")
  private boolean my;

  @b_2("bla")
  private Bla bla;

  /**
   * Times such as created_at, end_at and alarm_5_at are kept as Strings, and nothing here parses
   * them.
   */
  @Data
  public static class Bla implements Serializable {
    @b_2("bla_host")
    private Bla_host bla_host;

    @b_2("all_join_count")
    private int all_join_count;

    @b_2("like")
    private boolean like;

    @b_2("updated_at")
    private String updated_at;

    @b_2("created_at")
    private String created_at;

    @b_2("key_history")
    private List<String> key_history;

    @b_2("deleted_at")
    private String deleted_at;

    @b_2("deleted")
    private boolean deleted;

    @b_2("alarm_5_at")
    private String alarm_5_at;

    @b_2("alarm_10_at")
    private String alarm_10_at;

    @b_2("end_at")
    private String end_at;

    @b_2("end")
    private boolean end;

    @b_2("start_at")
    private String start_at;

    @b_2("start")
    private boolean start;

    @b_2("recommend")
    private boolean recommend;

    @b_2("join_request_message")
    private String join_request_message;

    @b_2("join_request")
    private int join_request;

    @b_2("invites")
    private List<String> invites;

    @b_2("invite_link")
    private String invite_link;

    @b_2("chat_off")
    private boolean chat_off;

    @b_2("mike")
    private boolean mike;

    /**
     * This duration is a float, while the duration in Bla_record and at the top level is an int.
     * Converting between them loses the fractional part.
     */
    @b_2("duration")
    private float duration;

    @b_2("recent_score")
    private int recent_score;

    @b_2("score")
    private int score;

    @b_2("cookie")
    private int cookie;

    @b_2("chat_count")
    private int chat_count;

    @b_2("now_chat_count")
    private int now_chat_count;

    @b_2("before_chat_count")
    private int before_chat_count;

    @b_2("invite_count")
    private int invite_count;

    @b_2("warning_count")
    private int warning_count;

    @b_2("report_count")
    private int report_count;

    @b_2("max_join_count")
    private int max_join_count;

    @b_2("anonymous_count")
    private int anonymous_count;

    @b_2("join_count")
    private int join_count;

    @b_2("like_count")
    private int like_count;

    @b_2("sendbird_info")
    private String sendbird_info;

    @b_2("notice_visible")
    private String notice_visible;

    @b_2("notice")
    private String notice;

    @b_2("adult")
    private boolean adult;

    @b_2("cover_img")
    private String cover_img;

    @b_2("end_greeting")
    private String end_greeting;

    @b_2("start_greeting")
    private String start_greeting;

    @b_2("tags")
    private List<String> tags;

    @b_2("title")
    private String title;

    @b_2("remon_key")
    private String remon_key;

    @b_2("key")
    private String key;

    @b_2("channel_id")
    private String channel_id;

    @b_2("kind")
    private String kind;

    @b_2("user_id")
    private int user_id;

    @b_2("id")
    private int id;

    @b_2("party_join_count")
    private int party_join_count;
  }

  /**
   * A Bla holds one Bla_host in its bla_host field.
   */
  @Data
  public static class Bla_host implements Serializable {
    @b_2("user")
    private UserShotDto user;

    @b_2("mike")
    private boolean mike;

    @b_2("cookie")
    private int cookie;

    @b_2("force_exit")
    private boolean force_exit;

    @b_2("exit")
    private boolean exit;

    @b_2("host")
    private boolean host;

    @b_2("manager")
    private boolean manager;

    @b_2("key")
    private String key;

    @b_2("user_id")
    private int user_id;

    @b_2("bla_id")
    private int bla_id;

    @b_2("id")
    private int id;
  }

  @b_2("user")
  private UserShotDto user;

  @b_2("like")
  private boolean like;

  @b_2("created_at")
  private String created_at;

  @b_2("status")
  private String status;

  @b_2("admin_comment")
  private String admin_comment;

  @b_2("cookies")
  private int cookies;

  @b_2("plays")
  private int plays;

  @b_2("likes")
  private int likes;

  @b_2("adult")
  private boolean adult;

  @b_2("duration")
  private int duration;

  @b_2("file_path")
  private String file_path;

  @b_2("tags")
  private List<String> tags;

  @b_2("title")
  private String title;

  @b_2("user_id")
  private int user_id;

  @b_2("bla_id")
  private int bla_id;

  @b_2("id")
  private int id;

  @b_2("category")
  private CategoryDto category;

  @b_2("dynamic_link")
  private String dynamic_link;

  @b_2("host_subscriber")
  private boolean host_subscriber;

  @b_2("user_like_count")
  private int user_like_count;
}
