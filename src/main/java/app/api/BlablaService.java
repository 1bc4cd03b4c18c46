package app.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.zalbevio.blabla.dto.BadgeDto;
import kr.zalbevio.blabla.dto.BaseDto;
import kr.zalbevio.blabla.dto.BlaDetailAddDto;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.BlaInvitesDto;
import kr.zalbevio.blabla.dto.BlaLikeUserDto;
import kr.zalbevio.blabla.dto.SeltaNoDto;
import kr.zalbevio.blabla.dto.BlaRecordDto;
import kr.zalbevio.blabla.dto.ValtaRiaDto;
import kr.zalbevio.blabla.dto.BlaUsersUpdateDto;
import kr.zalbevio.blabla.dto.BlaViewDto;
import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.BlockDto;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.CategorySearchDto;
import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.CheckDto;
import kr.zalbevio.blabla.dto.ConfigDto;
import kr.zalbevio.blabla.dto.FollowDto;
import kr.zalbevio.blabla.dto.FreezeDto;
import kr.zalbevio.blabla.dto.FriendsCountDto;
import kr.zalbevio.blabla.dto.ImgUploadDto;
import kr.zalbevio.blabla.dto.InviteJoinDto;
import kr.zalbevio.blabla.dto.JoinDto;
import kr.zalbevio.blabla.dto.MainPopupDto;
import kr.zalbevio.blabla.dto.OneLineNotiDto;
import kr.zalbevio.blabla.dto.OriginalPickDto;
import kr.zalbevio.blabla.dto.PaymentsDto;
import kr.zalbevio.blabla.dto.RankingDto;
import kr.zalbevio.blabla.dto.ReceiveSponsorDto;
import kr.zalbevio.blabla.dto.SearchDto;
import kr.zalbevio.blabla.dto.SponsorDto;
import kr.zalbevio.blabla.dto.TopBannerDto;
import kr.zalbevio.blabla.dto.TutorialDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.UserShotDto;
import kr.zalbevio.blabla.dto.bgm.BgmListDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallDetailDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallListDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallMsgReceiveDetailDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallMsgSendDetailDto;
import kr.zalbevio.blabla.dto.blamall.BlaMallPlayDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordDetailDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordListDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusListDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeBlockUsersDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeCheckNicknameDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFanBoardCommentsDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeFriendListFanDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaValtaRiaHostsDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaImageDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyBlablaStatDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieBoughtDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieExchangedDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieReceivedDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieSendedDto;
import kr.zalbevio.blabla.dto.myhome.SubCharsDto;
import kr.zalbevio.blabla.dto.notification.NotificationDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFanBoardCommentDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFanBoardCommentsDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeFriendListFanDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaAnncmntDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaLivesDto;
import kr.zalbevio.blabla.dto.otherhome.OtherhomeMyBlablaStatDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixDetailDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixReadDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixReceiveDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixSendDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixTypeDto;
import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;
import kr.zalbevio.blabla.dto.vote.VoteDetailDto;
import kr.zalbevio.blabla.dto.vote.VoteListDto;
import kr.zalbevio.blabla.dto.vote.VoteUserListDto;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.http.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BlablaService {
    /**
     * 다른사람 홈-내블라방-라이브
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("channel/lives")
    Call<OtherhomeMyBlablaLivesDto> getChannelLives(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 다른사람 홈-내블라방-예정
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("channel/bla_parties")
    Call<SeltaNoDto> getChannelBlaParties(
            @Query("user_id") int user_id,
            @Query("page") Integer page,
            @Query("per") Integer per
    );

    /**
     * 참여예정
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("channel/bla_join_parties")
    Call<SeltaNoDto> getChannelJoinParties(
            @Query("user_id") int user_id,
            @Query("page") Integer page,
            @Query("per") Integer per
    );

    /**
     * 참여예정
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("channel/bla_join_parties")
    Call<SeltaNoDto> getUserJoinParties(
            @Query("user_id") int user_id,
            @Query("page") Integer page,
            @Query("per") Integer per
    );

    /**
     * 다른사람 홈-블라방통계
     *
     * @param user_id
     * @return
     */
    @GET("users/stats")
    Call<OtherhomeMyBlablaStatDto> getOtherhomeStats(
            @Query("user_id") int user_id
    );

    /**
     * 다른사람 홈-팬보드-댓글
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("board_comments/list")
    Call<OtherhomeFanBoardCommentsDto> getOtherhomeFanBoardComments(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 다른사람 홈-팬보드-댓글 작성
     *
     * @param user_id
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("board_comments")
    Call<OtherhomeFanBoardCommentsDto> createOtherhomeFanBoardComment(
            @Field("user_id") int user_id,
            @Field("content") String content);

    /**
     * 다른사람 홈-팬보드-댓글 좋아요
     *
     * @param id
     * @return
     */
    @POST("board_comments/{id}/like")
    Call<OtherhomeFanBoardCommentDto> likeOtherhomeFanBoardComment(
            @Path("id") int id
    );

    /**
     * 다른사람 홈-팬보드-댓글 답글 작성
     *
     * @param id
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("board_comments/{id}/reply")
    Call<OtherhomeFanBoardCommentDto> replyOtherhomeFanBoardComment(
            @Path("id") int id,
            @Field("content") String content
    );

    /**
     * 다른사람 홈-팬보드-댓글 삭제
     *
     * @param id
     * @return
     */
    @DELETE("board_comments/{id}")
    Call<OtherhomeFanBoardCommentDto> deleteOtherhomeFanBoardComment(
            @Path("id") int id
    );

    /**
     * 다른사람 홈-팬보드-댓글 수정
     *
     * @param id
     * @param user_id
     * @param content
     * @return
     */
    @FormUrlEncoded
    @PUT("board_comments/{id}")
    Call<OtherhomeFanBoardCommentDto> updateOtherhomeFanBoardComment(
            @Path("id") int id,
            @Field("user_id") int user_id,
            @Field("content") String content);

    /**
     * 다른사람 홈-공지사항
     *
     * @param user_id
     * @return
     */
    @GET("announcements")
    Call<List<OtherhomeMyBlablaAnncmntDto>> getOtherhomeAnnouncements(
            @Query("user_id") int user_id
    );

    /**
     * 다른사람 홈-친구/팬-팔로잉 리스트
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("follows/followings/")
    Call<FollowDto> getFollowings(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 팔로잉 리스트
     *
     * @param page
     * @param per
     * @return
     */
    @GET("follows/followings/")
    Call<FollowDto> getMyFollowings(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 다른사람 홈-친구/팬-팬 리스트
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("sponsors/users")
    Call<OtherhomeFriendListFanDto> getOtherhomeSponsorUsers(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 다른사람 홈-팔로우
     *
     * @param follower_id
     */
    @FormUrlEncoded
    @POST("follows")
    Call<UserShotDto> followUser(
            @Field("follower_id") int follower_id
    );

    /**
     * 회원가입
     *
     * @return
     */
    @POST("users")
    Call<UserDto> signUp(
            @Body() HashMap user);

    /**
     * Requests a password reset code for the given email.
     *
     * @param email
     * @return
     */
    @FormUrlEncoded
    @POST("password/code")
    Call<BaseDto> sendPasswordCode(
            @Field("email") String email
    );

    /***
     * 비밀번호재설정
     */
    @FormUrlEncoded
    @POST("password/change")
    Call<UserDto> changePasswordWithCode(
            @Field("email") String email,
            @Field("password_code") String password_code,
            @Field("password") String password);

    /**
     * 비밀번호 변경
     * @param passwordInfo
     * @return
     */
    @POST("password")
    Call<BaseDto> changePassword(@Body HashMap<String, Object> passwordInfo);


    /**
     * 로그인
     *
     * @param email
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("login")
    Call<UserDto> login(
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * 소셜로그인
     *
     * @param social
     * @param social_token
     * @param social_secret
     * @return
     */
    @FormUrlEncoded
    @POST("login/social")
    Call<UserDto> loginSocial(
            @Field("social") String social,
            @Field("social_token") String social_token,
            @Field("social_secret") String social_secret
    );

    /**
     * 로그아웃
     *
     * @return
     */
    @POST("users/logout")
    Call<BaseDto> logout();

    /**
     * 작성한 사용자정보 전송
     *
     * @return
     */
    @POST("users/update")
    Call<UserDto> updateUserInfo(
            @Body() HashMap<String, Object> user);

    /**
     * 사용자 정보 수정 (항목별 묶음)
     *
     * @return
     */
    @POST("users/update")
    Call<UserDto> updateUserSections(
            @Body() HashMap<String, HashMap> user);

    /**
     * 회원 탈퇴
     *
     * @return
     */
    @POST("users/withdraw")
    Call<BaseDto> withdrawUser();

    /**
     * 회원만 카테고리
     *
     * @return
     */
    @GET("users/categories")
    Call<List<CategoryDto>> getUserCategories();

    /**
     * 사용자 정보 가져오기
     *
     * @param user_id
     * @return
     */
    @GET("users/{id}")
    Call<UserDto> getUser(
            @Path("id") int user_id
    );

    /**
     * 사용자 정보 수정
     *
     * @return
     */
    @POST("users/update")
    Call<UserDto> updateUser(
            @Body() HashMap<String, Object> user_id_shot_img
    );

    /**
     * nickname 확인
     *
     * @param nickname
     * @return
     */
    @FormUrlEncoded
    @POST("users/check_nickname")
    Call<CheckDto> checkNickname(
            @Field("nickname") String nickname
    );

    @POST("users/check_nickname")
    Call<MyhomeCheckNicknameDto> checkNicknameForMyhome(
            @Body() HashMap<String, String> nickname
    );

    /***
     * 구독하기
     */
    @FormUrlEncoded
    @POST("subscribes")
    Call<BaseDto> subscribe(
            @FieldMap() HashMap<String, Object> user
    );

    /***
     * 구독취소하기
     */
    @FormUrlEncoded
    @POST("subscribes/cancel")
    Call<BaseDto> cancelSubscribe(
            @FieldMap() HashMap<String, Object> user
    );

    /**
     * 받은 구독 목록
     *
     * @param page
     * @param per
     * @return
     */
    @GET("subscribes/receives")
    Call<SubscriptionListDto> getReceivedSubscriptions(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 보낸 구독 목록
     *
     * @param page
     * @param per
     * @return
     */
    @GET("subscribes/sends")
    Call<SubscriptionListDto> getSentSubscriptions(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 내 홈-쿠키선물함-쿠키구매
     *
     * @param page
     * @param per
     * @param sort
     * @param order
     * @return
     */
    @GET("buys")
    Call<MyhomeMyCookieBoughtDto> getCookieBuys(
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort,
            @Query("order") String order
    );

    /**
     * 쿠키선물함-결제 검증
     *
     * @param packageName
     * @param productID
     * @param token
     * @param priceAmountMicros
     * @param priceCurrencyCode
     * @return
     */
    @FormUrlEncoded
    @POST("payments/aos_verify")
    Call<BaseDto> verifyAosPayment(
            @Field("package_name") String packageName,
            @Field("product_id") String productID,
            @Field("token") String token,
            @Field("price_amount_micros") long priceAmountMicros,
            @Field("price_currency_code") String priceCurrencyCode

    );

    /**
     * 쿠키선물함-주문
     *
     * @param payMethod
     * @param totalPrice
     * @return
     */
    @FormUrlEncoded
    @POST("payments")
    Call<PaymentsDto> createPayment(
            @Field("pay_method") String payMethod,
            @Field("amount") int totalPrice
    );

    /**
     * 쿠키선물함-주문완료
     *
     * @param impUid
     * @param merchantUid
     * @param errorMsg
     * @return
     */
    @FormUrlEncoded
    @POST("payments/complete")
    Call<BaseDto> completePayment(
            @Field("imp_uid") String impUid,
            @Field("merchant_uid") String merchantUid,
            @Field("error_msg") String errorMsg
    );

    /**
     * 팔로워 리스트
     *
     * @param page
     * @param per
     * @return
     */
    @GET("follows/followers/")
    Call<FollowDto> getFollowers(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 다른사람 홈-친구/팬-팔로워 리스트
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("follows/followers/")
    Call<FollowDto> getFollowersOfUser(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 친구/팬-팬 리스트 검색
     *
     * @param user_id
     * @param page
     * @param per
     * @param q
     * @return
     */
    @GET("sponsors/users")
    Call<MyhomeFriendListFanDto> searchSponsorUsers(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per,
            @Query("q") String q
    );

    /**
     * 팔로잉 리스트 검색
     *
     * @return
     */
    @GET("follows/followings/")
    Call<FollowDto> searchFollowings(
            @Query("page") int page,
            @Query("per") int per,
            @Query("q") String q
    );

    /**
     * 팔로워 리스트 검색
     *
     * @return
     */
    @GET("follows/followers/")
    Call<FollowDto> searchFollowers(
            @Query("page") int page,
            @Query("per") int per,
            @Query("q") String q
    );

    /**
     * 블락
     */
    @FormUrlEncoded
    @POST("block_users")
    Call<BlockDto> setBlockUser(
            @Field("blocked_user_id") int blocked_user_id,
            @Field("is_block") boolean is_block
    );

    /**
     * 친구/팬-팬 리스트
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("sponsors/users")
    Call<MyhomeFriendListFanDto> getSponsorUsers(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /***
     * 쿠키선물함-보낸 쿠키
     */
    @GET("sponsors/sends")
    Call<MyhomeMyCookieSendedDto> getSponsorSends(
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort,
            @Query("order") String order
    );

    /***
     * 쿠키선물함-받은 쿠키
     */
    @GET("sponsors/receives_subs")
    Call<MyhomeMyCookieReceivedDto> getReceivedSubSponsors(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 내 홈-팬보드-댓글
     *
     * @param user_id
     * @param page
     * @param per
     * @return
     */
    @GET("board_comments/list")
    Call<MyhomeFanBoardCommentsDto> getMyhomeFanBoardComments(
            @Query("user_id") int user_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 내 홈-팬보드-댓글 답글 작성
     *
     * @return
     */
    @FormUrlEncoded
    @POST("board_comments/{id}/reply")
    Call<MyhomeFanBoardCommentDto> replyMyhomeFanBoardComment(
            @Path("id") int id,
            @Field("content") String content
    );

    /**
     * 내 홈-팬보드-댓글수정
     *
     * @param id
     * @param user_id
     * @param content
     * @return
     */
    @FormUrlEncoded
    @PUT("board_comments/{id}")
    Call<MyhomeFanBoardCommentDto> updateMyhomeFanBoardComment(
            @Path("id") int id,
            @Field("user_id") int user_id,
            @Field("content") String content);

    /**
     * 내 홈-팬보드-댓글좋아요
     *
     * @param id
     * @return
     */
    @POST("board_comments/{id}/like")
    Call<MyhomeFanBoardCommentDto> likeMyhomeFanBoardComment(
            @Path("id") int id
    );

    /**
     * 내 홈-블라방-공지사항
     *
     * @param user_id
     * @return
     */
    @GET("announcements")
    Call<List<MyhomeMyBlablaAnncmntDto>> getAnnouncements(
            @Query("user_id") int user_id
    );

    /**
     * 공지사항 상세
     *
     * @param id
     * @return
     */
    @GET("announcements/{id}")
    Call<MyhomeMyBlablaAnncmntDto> getAnnouncement(
            @Path("id") int id
    );

    /**
     * 블라몰 재생
     *
     * @return
     */
    @PUT("bla_malls/play/{id}")
    Call<BlaMallPlayDto> playBlaMall(
            @Path("id") int id
    );

    /**
     * 내 홈-블라방-공지사항-수정
     *
     * @return
     */
    @PUT("announcements/update_multiple")
    Call<ArrayList<MyhomeMyBlablaAnncmntDto>> updateAnnouncements(
            @Body() ArrayList<HashMap<String, Object>> announcement
    );

    /**
     * 내 홈-블라방-블라방통계
     *
     * @param user_id
     * @return
     */
    @GET("users/stats")
    Call<MyhomeMyBlablaStatDto> getMyStats(
            @Query("user_id") int user_id
    );

    /**
     * 호스트한 블라방쇼
     *
     * @param page
     * @param per
     * @return
     */
    @GET("my/bla_shows")
    Call<ValtaRiaDto> getMyBlaShows(
            @Query("page") Integer page,
            @Query("per") Integer per
    );

    /**
     * 블라방쇼 호스트
     *
     * @return
     */
    @GET("my/bla_show_hosts")
    Call<MyhomeMyBlablaValtaRiaHostsDto> getMyValtaRiaHosts(
            @Query("page") Integer page,
            @Query("per") Integer per
    );


    /**
     * 내 블라파티
     *
     * @param page
     * @param per
     * @return
     */
    @GET("my/bla_parties")
    Call<SeltaNoDto> getMyBlaParties(
            @Query("page") Integer page,
            @Query("per") Integer per
    );

    /**
     * 동영상 업로드
     *
     * @param blaRecord
     * @param file
     * @return
     */
    @Multipart
    @POST("bla_records")
    Call<BlaRecordDto> createBlaRecord(@PartMap Map<String, RequestBody> blaRecord,
                                       @Part MultipartBody.Part file
    );


    /**
     * 내 홈 이미지 업로드
     *
     * @param map
     * @return
     */
    @Multipart
    @POST("image/upload")
    Call<MyhomeMyBlablaImageDto> uploadMyhomeImage(@PartMap Map<String, RequestBody> map);

    /**
     * Takes no arguments, so nothing in the request itself says which user's data is returned.
     * Whatever identifies the caller has to be supplied outside this signature. The result is read
     * as a single SubCharsDto rather than a list.
     */
    @GET("users/sub_chars")
    Call<SubCharsDto> getSubChars();

    /**
     * 이미지업로드
     *
     * @param key
     * @param file
     * @return
     */
    @Multipart
    @POST("image/upload")
    Call<ImgUploadDto> uploadImage(@Part MultipartBody.Part file,
                                   @PartMap Map<String, RequestBody> key
    );

    /**
     * 오리지널 PICK
     *
     * @return
     */
    @GET("home/contents")
    Call<OriginalPickDto> getOriginalPicks();

    /**
     * 상단 배너
     *
     * @return
     */
    @GET("home/top_banners")
    Call<List<TopBannerDto>> getTopBanners();

    /**
     * 팝업
     *
     * @return
     */
    @GET("home/popup")
    Call<MainPopupDto> getMainPopup();

    /**
     * 투표방 입장
     *
     * @param bla_vote_id
     * @return
     */
    @GET("votes/{bla_vote_id}")
    Call<VoteDetailDto> getVoteDetail(
            @Path("bla_vote_id") int bla_vote_id
    );

    /**
     * 뱃지 조회
     *
     * @param id
     * @return
     */
    @GET("bla_badges/{id}")
    Call<BadgeDto> getBlaBadge(
            @Path("id") int id
    );

    /**
     * 아이템을 픽해서 투표에 추천
     *
     * @param item_id
     * @return
     */
    @FormUrlEncoded
    @POST("votes/pick")
    Call<BaseDto> pickVoteItem(
            @Field("item_id") int item_id
    );

    /**
     * 투표 목록
     *
     * @param page
     * @param per
     * @return
     */
    @GET("votes")
    Call<VoteListDto> getVotes(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 종료된 투표 목록
     *
     * @param page
     * @param per
     * @return
     */
    @GET("votes/end_list")
    Call<VoteListDto> getEndedVotes(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 투표목록 아이템보기
     *
     * @param item_id
     * @param page
     * @param per
     * @return
     */
    @GET("votes/users")
    Call<VoteUserListDto> getVoteUsers(
            @Query("item_id") int item_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * vote 공유
     *
     * @param vote_id
     * @param bla_id
     * @return
     */
    @FormUrlEncoded
    @POST("votes/share")
    Call<BaseDto> shareVote(
            @Field("vote_id") int vote_id,
            @Field("bla_id") int bla_id
    );

    /**
     * vote 생성
     *
     * @param vote
     * @return
     */
    @POST("votes")
    Call<BaseDto> createVote(
            @Body() HashMap vote
    );

    /**
     * vote 삭제
     *
     * @param bla_vote_id
     * @return
     */
    @FormUrlEncoded
    @PUT("votes/delete")
    Call<BaseDto> deleteVote(
            @Field("bla_vote_id") int bla_vote_id
    );

    /**
     * vote 수정
     *
     * @param bla_vote_id
     * @param vote
     * @return
     */
    @PUT("votes/{bla_vote_id}")
    Call<BaseDto> updateVote(
            @Path("bla_vote_id") int bla_vote_id,
            @Body() HashMap vote
    );

    /**
     * vote 종료
     *
     * @param bla_vote_id
     * @param blaId
     * @return
     */
    @FormUrlEncoded
    @POST("votes/end")
    Call<BaseDto> endVote(
            @Field("bla_vote_id") int bla_vote_id,
            @Field("bla_id") int blaId
    );

    /****쇼***/

    /**
     * 블라방쇼
     *
     * @param page
     * @param per
     * @param sort
     * @return
     */
    @GET("blas/shows")
    Call<ValtaRiaDto> getBlaShows(
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort
    );


    /**
     * Takes the room id as a bla_id query parameter, unlike getBlaInfo, which puts it in the path
     * of blas/info. Because the parameter is a primitive int, a value is always sent, and 0 is not
     * turned into a missing parameter. The response is read as BlaDetailAddDto, a different type
     * from the BlaDetailDto returned by getBlaInfo, createBla, startBla, endBla and updateBla.
     * Results from this call therefore cannot be passed where those are expected.
     */
    @GET("blas/detail")
    Call<BlaDetailAddDto> getBlaDetail(
            @Query("bla_id") int bla_id
    );

    /**
     * 원라인 노티
     *
     * @return
     */
    @GET("home/one_line_noti")
    Call<OneLineNotiDto> getOneLineNotification();

    /**
     * 핫블라
     *
     * @return
     */
    @GET("home/hot_show")
    Call<ValtaRiaDto> getHotShow();

    /**
     * 핫블라
     *
     * @return
     */
    @GET("home/hot_party")
    Call<SeltaNoDto> getHotParties(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 블라방 정보 얻기
     *
     * @return
     */
    @GET("blas/bla_view")
    Call<BlaViewDto> getBlaView();


    /**
     * 추천친구
     *
     * @return
     */
    @GET("home/recommend_friend")
    Call<List<UserShotDto>> getRecommendedFriends();


    /**
     * 인기친구
     *
     * @return
     */
    @GET("home/popular_users")
    Call<List<UserShotDto>> getPopularUsers();

    /**
     * 튜토리얼
     *
     * @return
     */
    @GET("home/tutorial")
    Call<ArrayList<TutorialDto>> getTutorials();

    /**
     * 블라방생성
     *
     * @return
     */
    @POST("blas")
    Call<BlaDetailDto> createBla(
            @Body() Map bla
    );

    /**
     * 블라방 일시정지
     *
     * @return
     */
    @POST("blas/{id}/pause")
    Call<BaseDto> pauseBla(
            @Path("id") int id
    );


    /**
     * 블라방 종료
     *
     * @return
     */
    @POST("blas/{id}/end")
    Call<BlaDetailDto> endBla(
            @Path("id") int id
    );

    /**
     * 블라방 핑
     *
     * @return
     */
    @POST("blas/{id}/ping")
    Call<BaseDto> pingBla(
            @Path("id") int id
    );

    /**
     * 블라방 삭제
     *
     * @return
     */
    @POST("blas/{id}/delete")
    Call<BaseDto> deleteBla(
            @Path("id") int id
    );

    /**
     * 블라방 시작
     *
     * @return
     */
    @POST("blas/{id}/start")
    Call<BlaDetailDto> startBla(
            @Path("id") int id
    );

    /**
     * 블라방 수정
     *
     * @return
     */
    @PUT("blas/{id}")
    Call<BlaDetailDto> updateBla(
            @Path("id") int id,
            @Body() Map bla
    );

    /**
     * 블라방 참여 요청
     *
     * @return
     */
    @FormUrlEncoded
    @POST("bla_invites/join_request")
    Call<BaseDto> requestBlaJoin(
            @Field("bla_id") int bla_id,
            @Field("content") String content
    );

    /**
     * Joins the room identified by bla_id. The same endpoint is used whether the caller joins as
     * host or as a listener, with the host flag telling them apart. The flag is always sent as
     * "true" or "false" because it is a primitive. If device_info is null, Retrofit omits that
     * field from the form instead of sending an empty value. The result type is JoinDto, the same
     * type exitBla returns, so the join and exit responses can be handled by shared code. Active
     * time and chat counts are reported separately through updateBlaUserActive, keyed by the same
     * bla_id in the path.
     */
    @FormUrlEncoded
    @POST("bla_users/join")
    Call<JoinDto> joinBla(
            @Field("bla_id") int bla_id,
            @Field("host") boolean host,
            @Field("device_info") String device_info
    );

    /**
     * 블라방 참여자 목록
     *
     * @param bla_id
     * @param page
     * @param per
     * @param sort
     * @return
     */
    @GET("bla_users")
    Call<BlasJoinUserDto> getBlaUsers(
            @Query("bla_id") int bla_id,
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort
    );

    /**
     * 즐겨찾기 추가
     *
     * @param blaId
     * @return
     */
    @FormUrlEncoded
    @POST("bla_likes")
    Call<BaseDto> likeBla(
            @Field("bla_id") int blaId
    );

    /**
     * 회원 즐겨찾기
     *
     * @param bla_id
     * @param page
     * @param per
     * @return
     */
    @GET("bla_likes/users")
    Call<BlaLikeUserDto> getBlaLikeUsers(
            @Query("bla_id") int bla_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 회원 즐겨찾기
     *
     * @param queryInfo
     * @return
     */
    @GET("bla_likes/users")
    Call<BlaLikeUserDto> getBlaLikeUsersByQuery(
            @QueryMap HashMap<String, Object> queryInfo
    );

    /**
     * 초대방 참여
     *
     * @param key
     * @return
     */
    @FormUrlEncoded
    @POST("bla_users/invite_join")
    Call<InviteJoinDto> joinBlaByInviteKey(
            @Field("key") String key
    );

    /**
     * 블라파티 나가기
     *
     * @param bla_id
     * @return
     */
    @FormUrlEncoded
    @POST("bla_users/party_exit")
    Call<BaseDto> exitSeltaNo(
            @Field("bla_id") int bla_id
    );

    /**
     * 블라방 나가기
     *
     * @param bla_id
     * @return
     */
    @FormUrlEncoded
    @POST("bla_users/exit")
    Call<JoinDto> exitBla(
            @Field("bla_id") int bla_id
    );

    /**
     * 알림전송
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("blas/party_notification")
    Call<BaseDto> notifySeltaNo(
            @Field("id") int id
    );

    /**
     * 알림 전송
     *
     * @return
     */
    @FormUrlEncoded
    @POST("blas/notification")
    Call<BaseDto> sendBlaNotification(
            @Field("id") int id
    );

    /**
     * 회원 마이크 상태 수정
     *
     * @return
     */
    @FormUrlEncoded
    @POST("bla_users/update")
    Call<BlaUsersUpdateDto> updateBlaUserMike(
            @Field("bla_id") int id,
            @Field("mike") boolean mike
    );

    /**
     * 블라유저상태 업데이트
     *
     * @return
     */
    @FormUrlEncoded
    @POST("bla_users/active/{bla_id}")
    Call<BaseDto> updateBlaUserActive(
            @Path("bla_id") int bla_id,
            @Field("active_duration") int active_duration,
            @Field("chat_count") int chat_count,
            @Field("exit_kind") String exit_kind
    );

    /**
     * 초대 승낙
     *
     * @param id
     * @return
     */
    @POST("bla_invites/{id}/approve")
    Call<BlaUsersUpdateDto> approveBlaInvite(
            @Path("id") int id
    );

    /**
     * 블라몰 보낸 메시지 조회
     *
     * @return
     */
    @GET("bla_mall_messages/sends")
    Call<BlaMallMsgSendDetailDto> getBlaMallSendMessage(
            @Query("id") int id
    );

    /**
     * 블라몰 받은 메시지 조회
     *
     * @return
     */
    @GET("bla_mall_messages/receives")
    Call<BlaMallMsgReceiveDetailDto> getBlaMallReceiveMessage(
            @Query("id") int id
    );

    /**
     * 블라방 강제 퇴장
     *
     * @param bla_id
     * @param bla_user
     * @return
     */
    @FormUrlEncoded
    @POST("bla_users/force_exit")
    Call<BaseDto> forceExitBlaUser(
            @Field("bla_id") int bla_id,
            @Field("user_id") int bla_user
    );

    /**
     * 방송매니저 임명
     *
     * @return
     */
    @POST("bla_users/manager")
    Call<BaseDto> setBlaManager(
            @Body() HashMap manager
    );

    /**
     * 방장위임
     *
     * @return
     */
    @POST("bla_users/host")
    Call<BaseDto> setBlaHost(
            @Body() HashMap host
    );

    /**
     * 블라방 초대 목록
     *
     * @return
     */
    @GET("bla_invites")
    Call<List<BlaInvitesDto>> getBlaInvites(
            @Query("bla_id") int bla_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 블라방 초대 보내기
     *
     * @return
     */
    @POST("bla_invites")
    Call<BaseDto> createBlaInvite(
            @Body() HashMap invite
    );

    /**
     * 채팅 유저 목록
     *
     * @return
     */
    @GET("chats/users")
    Call<ChatUsersDto> getChatUsers(
            @Query("bla_id") int bla_id,
            @Query("sort") String sort,
            @Query("order") String order
    );

    /**
     * 블라방 정보 가져오기
     *
     * @return
     */
    @GET("blas/info/{id}")
    Call<BlaDetailDto> getBlaInfo(
            @Path("id") int id
    );

    /***
     * 고정채팅
     *
     * @return
     * @param bla_id
     * @param chat_off
     */
    @FormUrlEncoded
    @POST("chats/freeze")
    Call<FreezeDto> freezeChat(
            @Field("bla_id") int bla_id,
            @Field("chat_off") boolean chat_off
    );

    /**
     * BGM 목록
     *
     * @param category_id
     * @param page
     * @param per
     * @return
     */
    @GET("bla_bgms")
    Call<BgmListDto> getBgms(
            @Query("category_id") String category_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 즐겨찾는 BGM 목록
     *
     * @param page
     * @param per
     * @return
     */
    @GET("bla_bgms/favorite")
    Call<BgmListDto> getFavoriteBgms(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * BGM On
     *
     * @return
     */
    @POST("bla_bgms/mark_on/{id}")
    Call<BaseDto> markBgmOn(
            @Path("id") int id
    );

    /**
     * BGM Off
     *
     * @return
     */
    @POST("bla_bgms/mark_off/{id}")
    Call<BaseDto> markBgmOff(
            @Path("id") int id
    );

    /***
     * 스폰톡 보내기
     *
     * @return
     * @param calmelixTypeId
     * @param sponsorUserId
     * @param path
     * @param pathSourceId
     * @param content
     */
    @FormUrlEncoded
    @POST("spontalks")
    Call<BaseDto> createCalmeLix(
            @Field("calmelix_type_id") int calmelixTypeId,
            @Field("sponsor_user_id") int sponsorUserId,
            @Field("path") String path,
            @Field("path_source_id") int pathSourceId,
            @Field("content") String content
    );

    /***
     * 스폰톡 읽음 처리
     *
     * @return
     */

    @POST("spontalks/read")
    Call<CalmeLixReadDto> readCalmeLix(
            @Body() HashMap calmelix_id
    );

    /***
     * 스폰톡 상세
     *
     * @return
     */
    @GET("spontalks")
    Call<CalmeLixDetailDto> getCalmeLixDetail(
            @Query("calmelix_id") int id
    );

    /***
     * 답장
     *
     * @return
     * @param calmelixId
     * @param content
     */

    @FormUrlEncoded
    @POST("spontalks/answer")
    Call<BaseDto> answerCalmeLix(
            @Field("calmelix_id") int calmelixId,
            @Field("content") String content
    );

    /***
     * 수신 목록
     *
     * @return
     */

    @GET("spontalks/receive_list")
    Call<CalmeLixReceiveDto> getCalmeLixReceiveList(
            @Query("page") int page,
            @Query("per") int per
    );

    /***
     * 발신 목록
     *
     * @return
     */

    @GET("spontalks/send_list")
    Call<CalmeLixSendDto> getCalmeLixSendList(
            @Query("page") int page,
            @Query("per") int per
    );

    /***
     * 스폰톡 유형 목록
     **/

    @GET("calmelix_types")
    Call<CalmeLixTypeDto> getCalmeLixTypes();

    /**
     * 카테고리별 블라파티
     *
     * @param category_id
     * @param page
     * @param per
     * @return
     */
    @GET("categories/{id}/bla_parties")
    Call<CategorySearchDto> getCategoryBlaParties(
            @Path("id") int category_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 카테고리별 블라방쇼
     *
     * @param category_id
     * @param page
     * @param per
     * @return
     */
    @GET("categories/{id}/bla_shows")
    Call<CategorySearchDto> getCategoryBlaShows(
            @Path("id") int category_id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 블라몰 목록
     *
     * @param category_id
     * @param sort_type
     * @param page
     * @param per
     * @return
     */
    @GET("bla_malls")
    Call<BlaMallListDto> getBlaMalls(
            @Query("category_id") String category_id,
            @Query("sort_type") String sort_type,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 블라몰 상세
     *
     * @param id
     * @return
     */
    @GET("bla_malls/{id}")
    Call<BlaMallDetailDto> getBlaMallDetail(
            @Path("id") int id
    );

    /**
     * 블라몰 좋아요
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("bla_malls/like")
    Call<BaseDto> likeBlaMall(
            @Field("id") int id
    );


    /**
     * 새 블라파티 목록
     *
     * @param page
     * @param per
     * @param sort
     * @return
     */
    @GET("blas/parties_new")
    Call<SeltaNoDto> getNewBlaParties(
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort
    );

    /**
     * 블라방-히스토리
     *
     * @param sort_type
     * @param page
     * @param per
     * @return
     */
    @GET("bla_records/shows")
    Call<BlaRecordListDto> getBlaRecordShows(
            @Query("sort_type") String sort_type,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 사용자 녹화 목록
     *
     * @param user_id
     * @param sort_type
     * @param page
     * @param per
     * @return
     */
    @GET("bla_records/user")
    Call<BlaRecordListDto> getUserBlaRecords(
            @Query("user_id") int user_id,
            @Query("sort_type") String sort_type,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 녹화 상세
     *
     * @param id
     * @return
     */
    @GET("bla_records/{id}")
    Call<BlaRecordDetailDto> getBlaRecordDetail(
            @Path("id") int id
    );

    /**
     * 녹화 상태 수정
     *
     * @param bla_record_id
     * @param status
     * @return
     */
    @FormUrlEncoded
    @PUT("bla_records/update")
    Call<BlaRecordDetailDto> updateBlaRecordStatus(
            @Field("bla_record_id") int bla_record_id,
            @Field("status") String status
    );

    /**
     * 녹화 수정
     *
     * @param bla_record_id
     * @param title
     * @param tags
     * @param status
     * @return
     */
    @FormUrlEncoded
    @PUT("bla_records/update")
    Call<BlaRecordDetailDto> updateBlaRecord(
            @Field("bla_record_id") int bla_record_id,
            @Field("title") String title,
            @Field("tags") String tags,
            @Field("status") String status
    );

    /**
     * 녹화 재생
     *
     * @param bla_record_id
     * @return
     */
    @FormUrlEncoded
    @PUT("bla_records/play")
    Call<BaseDto> playBlaRecord(
            @Field("bla_record_id") int bla_record_id
    );


    /**
     * 추가 녹화 재생
     *
     * @param bla_record_id
     * @return
     */
    @FormUrlEncoded
    @PUT("bla_records_add/play")
    Call<BaseDto> playBlaRecordAdd(
            @Field("bla_record_id") int bla_record_id
    );

    /**
     * 녹화 좋아요
     *
     * @param blaId
     * @return
     */
    @FormUrlEncoded
    @POST("bla_records/like")
    Call<BaseDto> likeBlaRecord(
            @Field("bla_record_id") int blaId
    );

    /**
     * 추가 녹화 좋아요
     *
     * @param blaId
     * @return
     */
    @FormUrlEncoded
    @PUT("bla_records_add/like")
    Call<BaseDto> likeBlaRecordAdd(
            @Field("bla_record_id") int blaId
    );

    /**
     * 녹화 후원자 목록
     *
     * @param bla_record_id
     * @param page
     * @param per
     * @param sort
     * @param order
     * @return
     */
    @GET("bla_records/sponsor_user")
    Call<ReceiveSponsorDto> getBlaRecordSponsorUsers(
            @Query("bla_record_id") int bla_record_id,
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort,
            @Query("order") String order
    );

    /**
     * 호스트 후원자 목록
     *
     * @param bla_id
     * @param page
     * @param per
     * @param sort
     * @param order
     * @return
     */
    @GET("bla_users/host_sponsors")
    Call<ReceiveSponsorDto> getHostSponsors(
            @Query("bla_id") int bla_id,
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort,
            @Query("order") String order
    );

    /**
     * 쿠키선물함-쿠키 환전
     *
     * @param page
     * @param per
     * @param sort
     * @param order
     * @return
     */
    @GET("exchanges")
    Call<MyhomeMyCookieExchangedDto> getCookieExchanges(
            @Query("page") int page,
            @Query("per") int per,
            @Query("sort") String sort,
            @Query("order") String order
    );

    /**
     * 녹화 후원
     *
     * @return
     */
    @FormUrlEncoded
    @POST("bla_records/sponsor")
    Call<BaseDto> sponsorBlaRecord(
            @Field("bla_record_id") int bla_record_id,
            @Field("count") int count
    );

    /**
     * 카테고리바 데이터
     *
     * @return
     */
    @GET("categories")
    Call<List<CategoryDto>> getCategories();

    /**
     * 호스트 랭킹
     *
     * @return
     */
    @GET("bla_rankings/host")
    Call<RankingDto> getHostRanking();

    /**
     * 카테고리바 블라방 데이터
     *
     * @param id
     * @return
     */
    @GET("bla_records_category/{id}")
    Call<BlaRecordPlusListDto> getBlaRecordPlusCategory(
            @Path("id") String id,
            @Query("sort_type") String sort_type,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 추가 녹화 상세
     *
     * @return
     */
    @GET("bla_records_add/{id}")
    Call<BlaRecordPlusDetailDto> getBlaRecordPlusDetail(
            @Path("id") int id
    );

    /**
     * 녹화 카테고리 목록
     *
     * @return
     */
    @GET("bla_records_category")
    Call<List<CategoryDto>> getBlaRecordCategories();

    /**
     * 카테고리별 녹화 목록
     *
     * @param id
     * @return
     */
    @GET("categories/{id}/bla_records")
    Call<BlaRecordListDto> getCategoryBlaRecords(
            @Path("id") int id,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 카테고리별 녹화 목록 (정렬)
     *
     * @param id
     * @return
     */
    @GET("categories/{id}/bla_records")
    Call<BlaRecordListDto> getCategoryBlaRecordsBySort(
            @Path("id") String id,
            @Query("sort_type") String sort_type,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 문구검색
     *
     * @return
     */
    @GET("search?user_per=100&bla_show_per=100&bla_party_per=100&bla_record_per=100")
    Call<SearchDto> search(
            @Query("q") String q
    );

    /**
     * 친구 수
     *
     * @param code
     * @return
     */
    @GET("users/friends_count/{code}")
    Call<FriendsCountDto> getFriendsCount(
            @Path("code") String code
    );

    /**
     * 코드로 사용자 정보 가져오기
     *
     * @param code
     * @return
     */
    @GET("users/code")
    Call<UserDto> getUserByCode(
            @Query("code") String code
    );

    /**
     * Sends a report as a form whose keys come entirely from the map. Nothing here checks that the
     * keys match what bla_reports expects, so a misspelled or missing key reaches the server
     * unchanged. Retrofit rejects a null map, and it also rejects a null key or null value inside
     * it. It does this when the request is built, before anything goes out, so optional entries
     * must be left out of the map rather than set to null. Values are written with their string
     * form. For example, an Integer 42 becomes "42" and a Boolean true becomes "true". An empty
     * map still produces a request with an empty form body. The response is only read as a
     * BaseDto.
     */
    @FormUrlEncoded
    @POST("bla_reports")
    Call<BaseDto> reportBla(@FieldMap() HashMap<String, Object> body);


    /**
     * 알림 목록
     *
     * @return
     */
    @GET("notifications")
    Call<NotificationDto> getNotifications(
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 알림 목록
     *
     * @return
     */
    @GET("notifications")
    Call<NotificationDto> getMyNotifications(
            @Query("my") boolean my,
            @Query("page") int page,
            @Query("per") int per
    );

    /**
     * 알림 상세
     *
     * @return
     */
    @GET("notifications/{id}")
    Call<BaseDto> getNotification(
            @Path("id") int id
    );

    /**
     * 차단 유저 관련
     *
     * @return
     */
    @GET("block_users")
    Call<MyhomeBlockUsersDto> getBlockUsers(
            @Query("page") int page, @Query("per") int per
    );

    /**
     * 차단 유저 관련
     *
     * @return
     */
    @GET("block_users")
    Call<MyhomeBlockUsersDto> searchBlockUsers(
            @Query("page") int page, @Query("per") int per, @Query("q") String name
    );

    /**
     * 인증 관련
     *
     * @return
     */
    @FormUrlEncoded
    @POST("auth")
    Call<UserDto> authenticate(
            @Field("imp_uid") String imp_uid
    );

    /**
     * The signed-in user's identity-check state (auth, birth); HomeFragment asks on refresh.
     */
    @GET("auth")
    Call<UserDto> getAuth();

    /**
     * 간편 선물 (하트) 보내기
     *
     * @return
     */
    @FormUrlEncoded
    @POST("sponsors")
    Call<SponsorDto> createSponsor(
            @Field("bla_id") int bla_id,
            @Field("sponsor_user_id") int sponsor_user_id,
            @Field("count") int count,
            @Field("sponsor_type") String sponsor_type
    );

    /***************************    유저데이터     ***************************/
    /**
     * 자신
     *
     * @return
     */
    @GET("users/me")
    Call<UserDto> getMyUser();


    /***************************    여기까지        ***************************/

    /**
     * 설정 조회
     *
     * @return
     */
    @GET
    Call<ConfigDto> getConfig(
            @Url String url,
            @Query("region") String region
    );
}
