/*
 * Turns layout resource ids into data-binding objects for inflated views, and answers the reverse
 * and auxiliary lookups the data-binding runtime asks of a mapper. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into an internal number from 1 to 174. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class, handing numbers 101 to 174 to two helper methods. getLayoutId goes the
 * other way through InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies supplies two further mappers. All tables are filled by static initializers
 * when their class loads.
 */
package kr.zalbevio.blabla;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.PartyHostSettingBinding;
import app.binding.LiveListBinding;
import app.binding.VideoItemBinding;
import app.binding.UserProfileBinding;
import app.binding.ProfileSelectItemBinding;
import app.binding.LiveRoomBinding;
import app.binding.PasswordResetBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ImageUploadDialogBinding;
import app.binding.CookieChargeBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.CommentItemBinding;
import app.binding.AdultConfirmDialogBinding;
import app.binding.ToolbarBinding;
import app.binding.CategoryListBinding;
import app.binding.ContentCardBinding;
import app.binding.LiveCardBinding;
import app.binding.MessageItemBinding;
import app.binding.CookieListBinding;
import app.binding.PagerBinding;
import app.binding.WebViewBinding;
import app.binding.CategoryLayoutBinding;
import app.binding.UploadProfileDialogBinding;
import app.binding.PartyItemBinding;
import app.binding.UserCardItemBinding;
import app.binding.SubscriptionPlanBinding;
import app.binding.ValtaRiaListBinding;
import app.binding.LiveProfileBinding;
import app.binding.MessageItemBinding2;
import app.binding.LiveCardBinding2;
import app.binding.SubscriptionItemBinding;
import app.binding.CookieChargeBinding2;
import app.binding.RankingBinding;
import app.binding.VideoPlayerBinding;
import app.binding.CookieSendBinding;
import app.binding.NoticeSettingBinding;
import app.binding.BgmCategoryBinding;
import app.binding.ProfileLiveBinding;
import app.binding.ChargedItemBinding;
import app.binding.TitleDialogBinding;
import app.binding.PlayerOverlayBinding;
import app.binding.CookieHistoryBinding;
import app.binding.ChatItemBinding;
import app.binding.LiveItemBinding;
import app.binding.LoginBinding;
import app.binding.PermissionBinding;
import app.binding.BottomSheetBinding;
import app.binding.SingleFrameBinding;
import app.binding.DialogBinding;
import app.binding.PartyInfoBinding;
import app.binding.LiveImageBinding;
import app.binding.ReceivedMessageBinding;
import app.binding.ProfileDetailBinding;
import app.binding.VideoPlayerBinding2;
import app.binding.SubscriptionBinding;
import app.binding.MessageItemBinding3;
import app.binding.CategoryItemBinding;
import app.binding.SignUpBinding;
import app.binding.SearchBinding2;
import app.binding.InviteFriendsBinding;
import app.binding.ManagerPickBinding;
import app.binding.RoomTypeBinding;
import app.binding.VideoItemBinding2;
import app.binding.FanCircleItemBinding;
import app.binding.RefundItemBinding;
import app.binding.ConfirmDialogBinding3;
import app.binding.PartyLiveBinding;
import app.binding.RecordListBinding;
import app.binding.MessageItemBinding4;
import app.binding.UserProfileBinding2;
import app.binding.WebViewBinding2;
import app.binding.HomeSectionsBinding;
import app.binding.AnswerDialogBinding;
import app.binding.CohostPickBinding;
import app.binding.OrderDialogBinding;
import app.binding.SimpleFrameBinding;
import app.binding.VideoCardBinding;
import app.binding.ProfileItemBinding;
import app.binding.CalmelixBinding;
import app.binding.VoteEditBinding;
import app.binding.FanboardBinding;
import app.binding.MsgIconBinding;
import app.binding.CookiePriceBinding;
import app.binding.HaveCookieListBinding;
import app.binding.CloseButtonBinding;
import app.binding.MemberManageBinding;
import app.binding.FaceBeautifyBinding;
import app.binding.ConfirmDialogBinding4;
import app.binding.HomeFragmentBindingImpl;
import app.binding.VideoPlayerBindingImpl;
import app.binding.UserInfoBindingImpl;
import app.binding.CategoryItemBindingImpl;
import app.binding.VoteDialogBindingImpl;
import app.binding.FollowListBindingImpl;
import app.binding.MessageBindingImpl;
import app.binding.ProfileCircleBinding;
import app.binding.PartyItemBinding2;
import app.binding.WebPlayerBinding;
import app.binding.LoginOptionsBinding;
import app.binding.WebViewBinding4;
import app.binding.BlaListBinding;
import app.binding.BlaMallBinding2;
import app.binding.RecordEditBinding;
import app.binding.TabBarBinding2;
import app.binding.NoticeItemBinding;
import app.binding.VoteListDialogBinding;
import app.binding.AnnouncementBinding;
import app.binding.CoHostItemBinding;
import app.binding.ImageItemBinding;
import app.binding.UserItemBinding;
import app.binding.RoomCreateBinding;
import app.binding.SignUpBinding2;
import app.binding.OnboardingBinding;
import app.binding.ConfirmDialogBinding5;
import app.binding.VoteResultBinding;
import app.binding.ReportDialogBinding;
import app.binding.ProfileBinding;
import app.binding.OthersCommentBinding;
import app.binding.VoteBinding;
import app.binding.MyBlablaBinding;
import app.binding.MessageItemBinding5;
import app.binding.NicknameItemBinding;
import app.binding.FollowCardBinding;
import app.binding.LoginOptionsBinding2;
import app.binding.WebViewBinding5;
import app.binding.RecyclerDialogBinding;
import app.binding.ImageCheckDialogBinding;
import app.binding.MessageDetailBinding;
import app.binding.ScrollListBinding;
import app.binding.ContentCardBinding2;
import app.binding.ShowPartyLiveBinding;
import app.binding.OthersCommentBinding2;
import app.binding.UserListDialogBinding;
import app.binding.ProfileLiveItemBinding;
import app.binding.VoteStatusBinding;
import app.binding.LiveCardBinding3;
import app.binding.VoteItemBinding;
import app.binding.MainFragmentBinding;
import app.binding.NicknameItemBinding2;
import app.binding.ConfirmDialogBinding6;
import app.binding.ManagerPickBinding2;
import app.binding.CookieSendDialogBinding;
import app.binding.FanboardBinding2;
import app.binding.EmptyFrameBinding;
import app.binding.ShowPartyBinding;
import app.binding.ProfileCardBinding;
import app.binding.VoteBinding2;
import app.binding.JoinRequestBinding;
import app.binding.SelectableUserBinding;
import app.binding.SimpleProfileBinding;
import app.binding.PartyCardBinding;
import app.binding.UserProfileEditBinding;
import app.binding.WithdrawBinding;
import app.binding.ReportDialogBinding2;
import app.binding.MessageListBinding;
import app.binding.MessageDetailBinding2;
import app.binding.FriendManageBinding;
import app.binding.VideoItemBinding3;
import app.binding.VideoUploadBinding;
import app.binding.CategoryPopupBinding;
import app.binding.DialogBinding2;
import app.binding.SeltanoListBinding;
import app.binding.BroadcastItemBinding;
import app.binding.BroadcastCardBinding;
import app.binding.ProfileBinding2;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.NoticeDialogBindingImpl;
import app.binding.ImageViewerBindingImpl;
import app.binding.AnnouncementBindingImpl;
import app.binding.VideoItemBindingImpl;
import app.binding.LiveRoomBindingImpl;
import app.binding.MyCommentBindingImpl;
import app.binding.ProfileEditBinding;
import app.binding.BlaViewCheckBinding;

import vn.blablaenm.blabla.R;

/**
 * Holds no instance fields: every method reads the static tables below, so any number of instances
 * behave the same. The R class comes from the vn.blablaenm.blabla package, so the layout ids used
 * as keys belong to that resource package. Supporting one more layout takes four coordinated
 * edits: a new internal-number constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * whichever method owns that number's group, and a put into InnerLayoutIdLookup whose key equals
 * the tag string the case tests.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats anything not above 0 as a layout this mapper does not own. The numbers
   * run densely from 1 to 174. The arithmetic that picks a helper method looks only at the number,
   * so the number alone, not the kind of layout, decides which switch must hold the case.
   */
  private static final int LAYOUT_ACTIVITYADDINPUT = 1;

  /**
   * A constant is used as the value of its static-block put and again as a case label. Swapping
   * the values of two constants still compiles. Each layout would then reach the other layout's
   * case, whose tag comparison fails and throws IllegalArgumentException at bind time.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTING = 2;

  /**
   * Constant names and resource names are independent: the name only helps readers, while the put
   * in the static block is what ties number 3 to R.layout.activity_bgm_select and sends that
   * layout to the BgmCategoryBinding case.
   */
  private static final int LAYOUT_ACTIVITYBGMSELECT = 3;

  private static final int LAYOUT_ACTIVITYBLACREATESELECT = 4;

  private static final int LAYOUT_ACTIVITYBLAMALLPLAY = 5;

  private static final int LAYOUT_ACTIVITYBLARECORDPLAY = 6;

  private static final int LAYOUT_ACTIVITYBLARECORDPLUSPLAY = 7;

  private static final int LAYOUT_ACTIVITYBLAMALL = 8;

  private static final int LAYOUT_ACTIVITYBLAPARTYCREATE = 9;

  /**
   * The name speaks of a party host, but the static block pairs number 10 with
   * R.layout.activity_seltano_host, and its case expects the tag "layout/activity_seltano_host_0".
   * When tracing a layout, search by number or by the put, not by the constant's wording.
   */
  private static final int LAYOUT_ACTIVITYBLAPARTYHOST = 10;

  private static final int LAYOUT_ACTIVITYBLAPARTYPLAY = 11;

  private static final int LAYOUT_ACTIVITYBLASHOWCREATE = 12;

  /**
   * Number 13, paired with activity_valtaria_host, leads to LiveRoomBindingImpl in getDataBinder.
   * Its neighbour 14, for activity_valtaria_play, leads to LiveRoomBinding, a different class, so
   * callers casting the returned binding must know which of the two layouts was inflated.
   */
  private static final int LAYOUT_ACTIVITYBLASHOWHOST = 13;

  private static final int LAYOUT_ACTIVITYBLASHOWPLAY = 14;

  private static final int LAYOUT_ACTIVITYCHARGE = 15;

  private static final int LAYOUT_ACTIVITYCHARGEPAYMENTSELECT = 16;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 17;

  private static final int LAYOUT_ACTIVITYEMAILSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 19;

  private static final int LAYOUT_ACTIVITYGLOBALCHARGE = 20;

  private static final int LAYOUT_ACTIVITYGLOBALLOGIN = 21;

  private static final int LAYOUT_ACTIVITYGUARDIANSIGNUP = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  /**
   * Number 24 is paired with the activity_main layout. Like every number up to 100, it is handled
   * inside getDataBinder's own switch, so a change to its binding class is made there rather than
   * in a helper method.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMYHOMEMYBLABLAUPDATEUSER = 25;

  private static final int LAYOUT_ACTIVITYOTHERHOME = 26;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 27;

  private static final int LAYOUT_ACTIVITYPREPLAY = 28;

  private static final int LAYOUT_ACTIVITYRANKING = 29;

  private static final int LAYOUT_ACTIVITYREQUESTGRANT = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSEARCHCATEGORY = 32;

  private static final int LAYOUT_ACTIVITYSIGNUPIMPOSSIBLE = 33;

  private static final int LAYOUT_ACTIVITYTERMSWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 35;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 36;

  private static final int LAYOUT_ACTIVITYWELCOME = 37;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 38;

  /**
   * Number 39 opens the run of dialog layouts, which continues through 91. All of them are at or
   * below 100, so all their cases sit in the first switch of getDataBinder.
   */
  private static final int LAYOUT_DIALOGADULTWARRINGINFO = 39;

  private static final int LAYOUT_DIALOGAUDIOVIDEOTYPECHANGE = 40;

  private static final int LAYOUT_DIALOGAUTH = 41;

  private static final int LAYOUT_DIALOGBGMSETTING = 42;

  private static final int LAYOUT_DIALOGBLAMALLADLIST = 43;

  private static final int LAYOUT_DIALOGBLAPARTYINVITE = 44;

  private static final int LAYOUT_DIALOGBLAPARTYJOINREQUEST = 45;

  private static final int LAYOUT_DIALOGBLAPARTYJOINUSERLIST = 46;

  private static final int LAYOUT_DIALOGBLAPARTYJOINUSERLISTFORMEMBER = 47;

  private static final int LAYOUT_DIALOGBLAPARTYNOTJOINMESSAGE = 48;

  private static final int LAYOUT_DIALOGBLAUSERLIST = 49;

  private static final int LAYOUT_DIALOGBLAGOMSG = 50;

  private static final int LAYOUT_DIALOGBLAMALLMSGDETAIL = 51;

  private static final int LAYOUT_DIALOGBLAPARTYEXIT = 52;

  private static final int LAYOUT_DIALOGBLAPARTYSETTING = 53;

  /**
   * The name mentions a show setting, yet the put pairs 54 with R.layout.dialog_valtaria_setting,
   * and the case for 54 constructs AdultConfirmDialogBinding for that layout.
   */
  private static final int LAYOUT_DIALOGBLASHOWSETTING = 54;

  private static final int LAYOUT_DIALOGCATEGORYSELECT = 55;

  private static final int LAYOUT_DIALOGCHAMPAGNESEND = 56;

  private static final int LAYOUT_DIALOGCHARGE = 57;

  private static final int LAYOUT_DIALOGCHATSUSERSLIST = 58;

  private static final int LAYOUT_DIALOGCOHOSTPICKSELECT = 59;

  private static final int LAYOUT_DIALOGFACEBEAUTY = 60;

  private static final int LAYOUT_DIALOGHOSTCONTENTS = 61;

  private static final int LAYOUT_DIALOGHOSTVOTEDETAIL = 62;

  private static final int LAYOUT_DIALOGMAINPOPUP = 63;

  private static final int LAYOUT_DIALOGMANAGERPICKSELECT = 64;

  private static final int LAYOUT_DIALOGMYSPONTALKLIST = 65;

  private static final int LAYOUT_DIALOGMYHOMEANNCMNT = 66;

  private static final int LAYOUT_DIALOGMYHOMECOVERIMAGE = 67;

  private static final int LAYOUT_DIALOGMYHOMEPROFILEIMAGE = 68;

  private static final int LAYOUT_DIALOGNOTICE = 69;

  private static final int LAYOUT_DIALOGNOTICEWRITE = 70;

  private static final int LAYOUT_DIALOGPARTYTYPESELECT = 71;

  private static final int LAYOUT_DIALOGRECEIVESPONSORLIST = 72;

  private static final int LAYOUT_DIALOGRECORDSLIMIT = 73;

  private static final int LAYOUT_DIALOGRECORDSUPLOAD = 74;

  private static final int LAYOUT_DIALOGREPORT = 75;

  private static final int LAYOUT_DIALOGSPONTALKRECEIVEDETAIL = 76;

  private static final int LAYOUT_DIALOGSPONTALKSEND = 77;

  private static final int LAYOUT_DIALOGSPONTALKSENDDETAIL = 78;

  private static final int LAYOUT_DIALOGSPONSOR = 79;

  private static final int LAYOUT_DIALOGSPONSORANI = 80;

  private static final int LAYOUT_DIALOGSUBSCRIPTION = 81;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONBENEFIT = 82;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONCANCEL = 83;

  private static final int LAYOUT_DIALOGUSERPROFILE = 84;

  private static final int LAYOUT_DIALOGVIDEOCHECK = 85;

  private static final int LAYOUT_DIALOGVOTECREATE = 86;

  private static final int LAYOUT_DIALOGVOTEENDDETAIL = 87;

  private static final int LAYOUT_DIALOGVOTEENDLIST = 88;

  private static final int LAYOUT_DIALOGVOTEMANAGE = 89;

  private static final int LAYOUT_DIALOGVOTEUSERLIST = 90;

  private static final int LAYOUT_DIALOGVOTING = 91;

  /**
   * Number 92 starts the fragment layouts, which straddle the 100 boundary. Numbers 92 to 100 are
   * cases in getDataBinder, while 101 to 119 sit in bindFragmentAndItemLayouts, so fragment
   * layouts are not all edited in one method.
   */
  private static final int LAYOUT_FRAGMENTBLAPARTY = 92;

  private static final int LAYOUT_FRAGMENTBLARECORD = 93;

  private static final int LAYOUT_FRAGMENTBLARECORDPLUS = 94;

  private static final int LAYOUT_FRAGMENTBLASHOW = 95;

  private static final int LAYOUT_FRAGMENTBLAVIEWBLARECORDPLAY = 96;

  private static final int LAYOUT_FRAGMENTBLAVIEWBLARECORDPLUSPLAY = 97;

  /**
   * Paired with R.layout.fragment_blaview_valtaria in the static block and bound to
   * PartyLiveBinding. The constant's wording does not appear in the tag string that case compares
   * against.
   */
  private static final int LAYOUT_FRAGMENTBLAVIEWBLASHOW = 98;

  private static final int LAYOUT_FRAGMENTFIRST = 99;

  /**
   * Number 100 is the last case in getDataBinder's own switch. Under the grouping arithmetic, 100
   * gives (100 - 1) / 50 = 1, a group with no helper method, so moving this case out of the main
   * switch would make fragment_home resolve to null.
   */
  private static final int LAYOUT_FRAGMENTHOME = 100;

  /**
   * Number 101 is the first value handled by bindFragmentAndItemLayouts, because (101 - 1) / 50 =
   * 2. That helper's range ends at 150.
   */
  private static final int LAYOUT_FRAGMENTHOMEROOT = 101;

  private static final int LAYOUT_FRAGMENTMYHOME = 102;

  private static final int LAYOUT_FRAGMENTMYHOMEBLARECORDLIST = 103;

  private static final int LAYOUT_FRAGMENTMYHOMEFANBOARD = 104;

  private static final int LAYOUT_FRAGMENTMYHOMEFRIENDLIST = 105;

  private static final int LAYOUT_FRAGMENTMYHOMEMYBLABLA = 106;

  private static final int LAYOUT_FRAGMENTMYHOMEMYBLABLAANNCMNT = 107;

  /**
   * The name ends in BLAPARTY, while the put links 108 to
   * R.layout.fragment_myhome_myblabla_seltano, whose case builds PartyItemBinding.
   */
  private static final int LAYOUT_FRAGMENTMYHOMEMYBLABLABLAPARTY = 108;

  private static final int LAYOUT_FRAGMENTMYHOMEMYBLABLAJOINBLAPARTIES = 109;

  private static final int LAYOUT_FRAGMENTMYHOMEMYCOOKIE = 110;

  private static final int LAYOUT_FRAGMENTMYHOMEMYSUBSCRIPTION = 111;

  private static final int LAYOUT_FRAGMENTOTHERHOMEBLARECORDLIST = 112;

  private static final int LAYOUT_FRAGMENTOTHERHOMEFANBOARD = 113;

  private static final int LAYOUT_FRAGMENTOTHERHOMEFRIENDLIST = 114;

  private static final int LAYOUT_FRAGMENTOTHERHOMEMYBLABLA = 115;

  private static final int LAYOUT_FRAGMENTOTHERHOMEMYBLABLAANNCMNT = 116;

  private static final int LAYOUT_FRAGMENTOTHERHOMEMYBLABLABLAPARTY = 117;

  private static final int LAYOUT_FRAGMENTOTHERHOMEMYBLABLAJOINBLAPARTIES = 118;

  private static final int LAYOUT_FRAGMENTSECOND = 119;

  /**
   * Number 120 opens the item layouts. The item range is split between the two helpers at 150/151:
   * items up to item_my_subscription_user_list go to bindFragmentAndItemLayouts, and later ones go
   * to bindItemAndRecyclerLayouts.
   */
  private static final int LAYOUT_ITEMBGMLIST = 120;

  private static final int LAYOUT_ITEMBLAMALLBUYLIST = 121;

  private static final int LAYOUT_ITEMBLAMALLLINKLIST = 122;

  private static final int LAYOUT_ITEMBLAMALLLIST = 123;

  private static final int LAYOUT_ITEMBLAMSG = 124;

  private static final int LAYOUT_ITEMBLAMSG2HOURNOTICE = 125;

  private static final int LAYOUT_ITEMBLAMSGFORCEEND = 126;

  private static final int LAYOUT_ITEMBLAMSGFREEZE = 127;

  private static final int LAYOUT_ITEMBLAMSGLIKE = 128;

  private static final int LAYOUT_ITEMBLAMSGNOTICE = 129;

  private static final int LAYOUT_ITEMBLAMSGSPONSOR = 130;

  private static final int LAYOUT_ITEMBLAMSGSUBSCRIBE = 131;

  private static final int LAYOUT_ITEMBLAMSGVOTESHARE = 132;

  private static final int LAYOUT_ITEMBLAPARTYINVITESLIST = 133;

  private static final int LAYOUT_ITEMBLARECORDLIST = 134;

  private static final int LAYOUT_ITEMBLAUSERLIST = 135;

  /**
   * Despite the BLAPARTY wording, number 136 is tied to R.layout.item_seltano_list and builds
   * LiveCardBinding. Numbers 137 and 138 likewise pair BLASHOW names with the valtaria item
   * layouts.
   */
  private static final int LAYOUT_ITEMBLAPARTYLIST = 136;

  private static final int LAYOUT_ITEMBLASHOWLIST = 137;

  private static final int LAYOUT_ITEMBLASHOWLIST2 = 138;

  private static final int LAYOUT_ITEMCATEGORY = 139;

  private static final int LAYOUT_ITEMCHATSUSERSLIST = 140;

  private static final int LAYOUT_ITEMCOOKIECHARGELIST = 141;

  private static final int LAYOUT_ITEMFOLLOWFRIEND = 142;

  private static final int LAYOUT_ITEMGUIDE = 143;

  private static final int LAYOUT_ITEMINVITEADD = 144;

  private static final int LAYOUT_ITEMMAINBANNER = 145;

  private static final int LAYOUT_ITEMMANAGERPICKSELECT = 146;

  private static final int LAYOUT_ITEMMYBLASHOWHISTORY = 147;

  private static final int LAYOUT_ITEMMYPROFILE = 148;

  /**
   * The name says SPONTALK, but 149 is paired with R.layout.item_my_send_receive_calmelix_list,
   * and its case compares against "layout/item_my_send_receive_calmelix_list_0".
   */
  private static final int LAYOUT_ITEMMYSENDRECEIVESPONTALKLIST = 149;

  /**
   * Number 150 is the last value of group 2, since (150 - 1) / 50 = 2, and it is the final case in
   * bindFragmentAndItemLayouts.
   */
  private static final int LAYOUT_ITEMMYSUBSCRIPTIONUSERLIST = 150;

  /**
   * Number 151 is the first of group 3, since (151 - 1) / 50 = 3, so its case must live in
   * bindItemAndRecyclerLayouts. If it were placed in the other helper instead, getDataBinder would
   * never reach it and the layout would resolve to null.
   */
  private static final int LAYOUT_ITEMMYHOMEMYBLABLABLASHOWHOSTS = 151;

  private static final int LAYOUT_ITEMORIGINALPICK = 152;

  private static final int LAYOUT_ITEMPOPULAR = 153;

  private static final int LAYOUT_ITEMRANKINGLIST = 154;

  private static final int LAYOUT_ITEMRECEIVESPONSORLIST = 155;

  private static final int LAYOUT_ITEMRECOMMENDBLASHOW = 156;

  private static final int LAYOUT_ITEMRECOMMENDFRIEND = 157;

  private static final int LAYOUT_ITEMSEARCHUSER = 158;

  private static final int LAYOUT_ITEMVOTELIST = 159;

  private static final int LAYOUT_ITEMVOTEUSERLIST = 160;

  private static final int LAYOUT_LAYOUTRANKINGINFO = 161;

  /**
   * Numbers 162 to 174 are the recycler item layouts, all falling in group 3 and all handled by
   * bindItemAndRecyclerLayouts.
   */
  private static final int LAYOUT_RECYCLERMYHOMEFANBOARDITEM = 162;

  private static final int LAYOUT_RECYCLERMYHOMEFANBOARDSUBITEM = 163;

  private static final int LAYOUT_RECYCLERMYHOMEFRIENDITEM = 164;

  private static final int LAYOUT_RECYCLERMYHOMEMYCOOKIECHARGEDITEM = 165;

  private static final int LAYOUT_RECYCLERMYHOMEMYCOOKIERECEIVEDITEM = 166;

  private static final int LAYOUT_RECYCLERMYHOMEMYCOOKIEREFUNDITEM = 167;

  private static final int LAYOUT_RECYCLERMYHOMEMYCOOKIESENDITEM = 168;

  private static final int LAYOUT_RECYCLERMYHOMEUSERUPDATEITEMCATEGORY = 169;

  private static final int LAYOUT_RECYCLERNOTICEITEM = 170;

  private static final int LAYOUT_RECYCLEROTHERHOMEFANBOARDITEM = 171;

  private static final int LAYOUT_RECYCLEROTHERHOMEFANBOARDSUBITEM = 172;

  private static final int LAYOUT_RECYCLEROTHERHOMEFRIENDITEM = 173;

  /**
   * Number 174 is the highest internal number and equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. Group 3 covers numbers up to 200, so 26
   * more layouts fit into bindItemAndRecyclerLayouts. Number 201 gives (201 - 1) / 50 = 4, a group
   * getDataBinder does not dispatch, so such a layout would bind to null.
   */
  private static final int LAYOUT_RECYCLEROTHERHOMEMYBLABLABLAPARTYITEM = 174;

  /**
   * Maps an R.layout id to an internal number, and the capacity of 174 matches the number of puts
   * in the static block. Both getDataBinder overloads consult it, and a result of 0 means the
   * layout is not one of this mapper's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(174);

  static {
    // Keys are R.layout resource ids and values the internal numbers above. Put order does not
    // affect lookups, because SparseIntArray keeps its keys sorted. A layout missing here makes
    // getDataBinder return null for it even if a switch case exists, since the lookup yields 0 and
    // the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_input, LAYOUT_ACTIVITYADDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bgm_select, LAYOUT_ACTIVITYBGMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bla_create_select, LAYOUT_ACTIVITYBLACREATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bla_mall_play, LAYOUT_ACTIVITYBLAMALLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bla_record_play, LAYOUT_ACTIVITYBLARECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bla_record_plus_play, LAYOUT_ACTIVITYBLARECORDPLUSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blamall, LAYOUT_ACTIVITYBLAMALL);
    // The LAYOUT_ACTIVITYBLAPARTY constants (9 to 11) are tied to the seltano activity layouts,
    // and the next three BLASHOW constants (12 to 14) to the valtaria ones. The resource name in
    // each put is the one its case tags against.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seltano_create, LAYOUT_ACTIVITYBLAPARTYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seltano_host, LAYOUT_ACTIVITYBLAPARTYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seltano_play, LAYOUT_ACTIVITYBLAPARTYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valtaria_create, LAYOUT_ACTIVITYBLASHOWCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valtaria_host, LAYOUT_ACTIVITYBLASHOWHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_valtaria_play, LAYOUT_ACTIVITYBLASHOWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_payment_select, LAYOUT_ACTIVITYCHARGEPAYMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_sign_up, LAYOUT_ACTIVITYEMAILSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_charge, LAYOUT_ACTIVITYGLOBALCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_login, LAYOUT_ACTIVITYGLOBALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guardian_sign_up, LAYOUT_ACTIVITYGUARDIANSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to 24, and its case constructs MainFragmentBinding, so a binding class's
    // name does not reveal whether its layout belongs to an activity or a fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myhome_myblabla_update_user, LAYOUT_ACTIVITYMYHOMEMYBLABLAUPDATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otherhome, LAYOUT_ACTIVITYOTHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_change, LAYOUT_ACTIVITYPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_play, LAYOUT_ACTIVITYPREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_grant, LAYOUT_ACTIVITYREQUESTGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_category, LAYOUT_ACTIVITYSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_impossible, LAYOUT_ACTIVITYSIGNUPIMPOSSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_webview, LAYOUT_ACTIVITYTERMSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // dialog_adult_warring_info is spelled this way in the resource name and in its tag string.
    // Tag comparison is exact, so both spellings must stay identical character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adult_warring_info, LAYOUT_DIALOGADULTWARRINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_video_type_change, LAYOUT_DIALOGAUDIOVIDEOTYPECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bgm_setting, LAYOUT_DIALOGBGMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bla_mall_ad_list, LAYOUT_DIALOGBLAMALLADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bla_party_invite, LAYOUT_DIALOGBLAPARTYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bla_party_join_request, LAYOUT_DIALOGBLAPARTYJOINREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bla_party_join_user_list, LAYOUT_DIALOGBLAPARTYJOINUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bla_party_join_user_list_for_member, LAYOUT_DIALOGBLAPARTYJOINUSERLISTFORMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bla_party_not_join_message, LAYOUT_DIALOGBLAPARTYNOTJOINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bla_user_list, LAYOUT_DIALOGBLAUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blago_msg, LAYOUT_DIALOGBLAGOMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blamall_msg_detail, LAYOUT_DIALOGBLAMALLMSGDETAIL);
    // The seltano dialog layouts are paired with BLAPARTY constants (52 and 53), and the valtaria
    // setting dialog with a BLASHOW constant (54).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seltano_exit, LAYOUT_DIALOGBLAPARTYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seltano_setting, LAYOUT_DIALOGBLAPARTYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valtaria_setting, LAYOUT_DIALOGBLASHOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_select, LAYOUT_DIALOGCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_champagne_send, LAYOUT_DIALOGCHAMPAGNESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge, LAYOUT_DIALOGCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chats_users_list, LAYOUT_DIALOGCHATSUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cohost_pick_select, LAYOUT_DIALOGCOHOSTPICKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_beauty, LAYOUT_DIALOGFACEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_contents, LAYOUT_DIALOGHOSTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_host_vote_detail, LAYOUT_DIALOGHOSTVOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_popup, LAYOUT_DIALOGMAINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manager_pick_select, LAYOUT_DIALOGMANAGERPICKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_spon_talk_list, LAYOUT_DIALOGMYSPONTALKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_myhome_anncmnt, LAYOUT_DIALOGMYHOMEANNCMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_myhome_cover_image, LAYOUT_DIALOGMYHOMECOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_myhome_profile_image, LAYOUT_DIALOGMYHOMEPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_write, LAYOUT_DIALOGNOTICEWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_party_type_select, LAYOUT_DIALOGPARTYTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_sponsor_list, LAYOUT_DIALOGRECEIVESPONSORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_records_limit, LAYOUT_DIALOGRECORDSLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_records_upload, LAYOUT_DIALOGRECORDSUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spon_talk_receive_detail, LAYOUT_DIALOGSPONTALKRECEIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spon_talk_send, LAYOUT_DIALOGSPONTALKSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spon_talk_send_detail, LAYOUT_DIALOGSPONTALKSENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sponsor, LAYOUT_DIALOGSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sponsor_ani, LAYOUT_DIALOGSPONSORANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription, LAYOUT_DIALOGSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_benefit, LAYOUT_DIALOGSUBSCRIPTIONBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_cancel, LAYOUT_DIALOGSUBSCRIPTIONCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_profile, LAYOUT_DIALOGUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_check, LAYOUT_DIALOGVIDEOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_create, LAYOUT_DIALOGVOTECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_end_detail, LAYOUT_DIALOGVOTEENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_end_list, LAYOUT_DIALOGVOTEENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_manage, LAYOUT_DIALOGVOTEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vote_user_list, LAYOUT_DIALOGVOTEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voting, LAYOUT_DIALOGVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bla_party, LAYOUT_FRAGMENTBLAPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bla_record, LAYOUT_FRAGMENTBLARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bla_record_plus, LAYOUT_FRAGMENTBLARECORDPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bla_show, LAYOUT_FRAGMENTBLASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blaview_bla_record_play, LAYOUT_FRAGMENTBLAVIEWBLARECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blaview_bla_record_plus_play, LAYOUT_FRAGMENTBLAVIEWBLARECORDPLUSPLAY);
    // fragment_blaview_valtaria gets number 98, under a constant named for BLASHOW, so it is
    // handled in getDataBinder's first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blaview_valtaria, LAYOUT_FRAGMENTBLAVIEWBLASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    // fragment_home (100) and fragment_home_root (101) are neighbours in this table but end up in
    // different methods, because 100 is the last number of the main switch and 101 the first of
    // bindFragmentAndItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_root, LAYOUT_FRAGMENTHOMEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome, LAYOUT_FRAGMENTMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_blarecord_list, LAYOUT_FRAGMENTMYHOMEBLARECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_fan_board, LAYOUT_FRAGMENTMYHOMEFANBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_friend_list, LAYOUT_FRAGMENTMYHOMEFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_myblabla, LAYOUT_FRAGMENTMYHOMEMYBLABLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_myblabla_anncmnt, LAYOUT_FRAGMENTMYHOMEMYBLABLAANNCMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_myblabla_seltano, LAYOUT_FRAGMENTMYHOMEMYBLABLABLAPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_myblabla_join_blaparties, LAYOUT_FRAGMENTMYHOMEMYBLABLAJOINBLAPARTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_mycookie, LAYOUT_FRAGMENTMYHOMEMYCOOKIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myhome_mysubscription, LAYOUT_FRAGMENTMYHOMEMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otherhome_blarecord_list, LAYOUT_FRAGMENTOTHERHOMEBLARECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otherhome_fan_board, LAYOUT_FRAGMENTOTHERHOMEFANBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otherhome_friend_list, LAYOUT_FRAGMENTOTHERHOMEFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otherhome_myblabla, LAYOUT_FRAGMENTOTHERHOMEMYBLABLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otherhome_myblabla_anncmnt, LAYOUT_FRAGMENTOTHERHOMEMYBLABLAANNCMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otherhome_myblabla_seltano, LAYOUT_FRAGMENTOTHERHOMEMYBLABLABLAPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otherhome_myblabla_join_blaparties, LAYOUT_FRAGMENTOTHERHOMEMYBLABLAJOINBLAPARTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bgm_list, LAYOUT_ITEMBGMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_mall_buy_list, LAYOUT_ITEMBLAMALLBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_mall_link_list, LAYOUT_ITEMBLAMALLLINKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_mall_list, LAYOUT_ITEMBLAMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg, LAYOUT_ITEMBLAMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_2hour_notice, LAYOUT_ITEMBLAMSG2HOURNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_force_end, LAYOUT_ITEMBLAMSGFORCEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_freeze, LAYOUT_ITEMBLAMSGFREEZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_like, LAYOUT_ITEMBLAMSGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_notice, LAYOUT_ITEMBLAMSGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_sponsor, LAYOUT_ITEMBLAMSGSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_subscribe, LAYOUT_ITEMBLAMSGSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_msg_vote_share, LAYOUT_ITEMBLAMSGVOTESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_party_invites_list, LAYOUT_ITEMBLAPARTYINVITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_record_list, LAYOUT_ITEMBLARECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bla_user_list, LAYOUT_ITEMBLAUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seltano_list, LAYOUT_ITEMBLAPARTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valtaria_list, LAYOUT_ITEMBLASHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valtaria_list2, LAYOUT_ITEMBLASHOWLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chats_users_list, LAYOUT_ITEMCHATSUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cookie_charge_list, LAYOUT_ITEMCOOKIECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_friend, LAYOUT_ITEMFOLLOWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_add, LAYOUT_ITEMINVITEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_banner, LAYOUT_ITEMMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_pick_select, LAYOUT_ITEMMANAGERPICKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bla_show_history, LAYOUT_ITEMMYBLASHOWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_profile, LAYOUT_ITEMMYPROFILE);
    // item_my_send_receive_calmelix_list becomes 149 through the SPONTALK-named constant, which
    // places it in bindFragmentAndItemLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_send_receive_calmelix_list, LAYOUT_ITEMMYSENDRECEIVESPONTALKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_subscription_user_list, LAYOUT_ITEMMYSUBSCRIPTIONUSERLIST);
    // item_myhome_myblabla_valtaria_hosts becomes 151, the first number dispatched to
    // bindItemAndRecyclerLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myhome_myblabla_valtaria_hosts, LAYOUT_ITEMMYHOMEMYBLABLABLASHOWHOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_original_pick, LAYOUT_ITEMORIGINALPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular, LAYOUT_ITEMPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list, LAYOUT_ITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_sponsor_list, LAYOUT_ITEMRECEIVESPONSORLIST);
    // item_recommend_valtaria becomes 156, under a constant named for BLASHOW, and is handled in
    // group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_valtaria, LAYOUT_ITEMRECOMMENDBLASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_friend, LAYOUT_ITEMRECOMMENDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_list, LAYOUT_ITEMVOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vote_user_list, LAYOUT_ITEMVOTEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ranking_info, LAYOUT_LAYOUTRANKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_fan_board_item, LAYOUT_RECYCLERMYHOMEFANBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_fan_board_sub_item, LAYOUT_RECYCLERMYHOMEFANBOARDSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_friend_item, LAYOUT_RECYCLERMYHOMEFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_mycookie_charged_item, LAYOUT_RECYCLERMYHOMEMYCOOKIECHARGEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_mycookie_received_item, LAYOUT_RECYCLERMYHOMEMYCOOKIERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_mycookie_refund_item, LAYOUT_RECYCLERMYHOMEMYCOOKIEREFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_mycookie_send_item, LAYOUT_RECYCLERMYHOMEMYCOOKIESENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_myhome_user_update_item_category, LAYOUT_RECYCLERMYHOMEUSERUPDATEITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_notice_item, LAYOUT_RECYCLERNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_otherhome_fan_board_item, LAYOUT_RECYCLEROTHERHOMEFANBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_otherhome_fan_board_sub_item, LAYOUT_RECYCLEROTHERHOMEFANBOARDSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_otherhome_friend_item, LAYOUT_RECYCLEROTHERHOMEFRIENDITEM);
    // This is the last of the 174 puts, storing number 174; any layout added after it should take
    // 175 to stay dense.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_otherhome_myblabla_bla_party_item, LAYOUT_RECYCLEROTHERHOMEMYBLABLABLAPARTYITEM);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of this
   * mapper's. It translates layoutId to an internal number, requires a tag on the root view, then
   * picks the binding class by number and confirms the tag. For example, R.layout.activity_charge
   * translates to 15, and a root tagged "layout/activity_charge_0" yields a new CookieListBinding.
   * The same view carrying any other tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any key not put in the static block, including layout ids
    // that only the dependency mappers know about.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts this mapper owns. For others the method falls straight
    // through to the final return of null without touching the view, which lets a caller holding
    // several mappers move on to the next.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is reported with RuntimeException before any case is chosen, which keeps it
      // distinguishable from a wrong tag; each case reports a wrong tag with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Numbers 1 to 100 are cases directly in this switch. Each case either returns or throws, so
      // control reaches the grouping code below only for numbers above 100.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDINPUT: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw, whose message shows the tag through string
          // concatenation.
          if ("layout/activity_add_input_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          // The message names the layout resource rather than the internal constant, which links a
          // failure back to the layout that was inflated.
          throw new IllegalArgumentException("The tag for activity_add_input is invalid. Received: " + tag);
        }
        // Every case has the same shape: compare the tag, construct a binding from the component
        // and root view, otherwise throw. Each call constructs a new object and nothing is cached,
        // so two calls for the same view yield two distinct bindings.
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new BlaViewCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBGMSELECT: {
          if ("layout/activity_bgm_select_0".equals(tag)) {
            return new BgmCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bgm_select is invalid. Received: " + tag);
        }
        // activity_bla_create_select is bound to PartyInfoBinding; binding class names do not
        // follow layout names, so this switch is the place that records which class a layout
        // receives.
        case  LAYOUT_ACTIVITYBLACREATESELECT: {
          if ("layout/activity_bla_create_select_0".equals(tag)) {
            return new PartyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bla_create_select is invalid. Received: " + tag);
        }
        // Numbers 5, 6 and 7 are the three play activities. They build VideoItemBinding2,
        // VideoCardBinding and VideoPlayerBindingImpl respectively, three different classes, so
        // code casting the result must match the layout exactly.
        case  LAYOUT_ACTIVITYBLAMALLPLAY: {
          if ("layout/activity_bla_mall_play_0".equals(tag)) {
            return new VideoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bla_mall_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLARECORDPLAY: {
          if ("layout/activity_bla_record_play_0".equals(tag)) {
            return new VideoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bla_record_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLARECORDPLUSPLAY: {
          if ("layout/activity_bla_record_plus_play_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bla_record_plus_play is invalid. Received: " + tag);
        }
        // activity_blamall, number 8, is bound to WebPlayerBinding, while activity_bla_mall_play,
        // number 5, receives a different class.
        case  LAYOUT_ACTIVITYBLAMALL: {
          if ("layout/activity_blamall_0".equals(tag)) {
            return new WebPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blamall is invalid. Received: " + tag);
        }
        // The case label uses the BLAPARTY constant, while the tag literal and the message use the
        // seltano resource name. Both names refer to the same layout and must be changed together
        // if the resource is renamed.
        case  LAYOUT_ACTIVITYBLAPARTYCREATE: {
          if ("layout/activity_seltano_create_0".equals(tag)) {
            return new RoomCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seltano_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLAPARTYHOST: {
          if ("layout/activity_seltano_host_0".equals(tag)) {
            return new ShowPartyLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seltano_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLAPARTYPLAY: {
          if ("layout/activity_seltano_play_0".equals(tag)) {
            return new ShowPartyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seltano_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLASHOWCREATE: {
          if ("layout/activity_valtaria_create_0".equals(tag)) {
            return new VideoUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_valtaria_create is invalid. Received: " + tag);
        }
        // The valtaria host layout builds LiveRoomBindingImpl here, whereas the play layout in the
        // next case builds LiveRoomBinding.
        case  LAYOUT_ACTIVITYBLASHOWHOST: {
          if ("layout/activity_valtaria_host_0".equals(tag)) {
            return new LiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_valtaria_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLASHOWPLAY: {
          if ("layout/activity_valtaria_play_0".equals(tag)) {
            return new LiveRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_valtaria_play is invalid. Received: " + tag);
        }
        // The charge-related layouts spread over several classes: activity_charge gets
        // CookieListBinding, activity_charge_payment_select gets CookieChargeBinding2, and
        // dialog_sponsor, further down, gets CookieChargeBinding.
        case  LAYOUT_ACTIVITYCHARGE: {
          if ("layout/activity_charge_0".equals(tag)) {
            return new CookieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEPAYMENTSELECT: {
          if ("layout/activity_charge_payment_select_0".equals(tag)) {
            return new CookieChargeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_payment_select is invalid. Received: " + tag);
        }
        // The three login layouts map to three classes: activity_email_login to LoginBinding,
        // activity_global_login to LoginOptionsBinding, and activity_login to
        // LoginOptionsBinding2.
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSIGNUP: {
          if ("layout/activity_email_sign_up_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_sign_up is invalid. Received: " + tag);
        }
        // The web-view style layouts are split as well: dialog_auth builds WebViewBinding,
        // activity_exchange WebViewBinding2, activity_terms_webview WebViewBinding4 and
        // activity_webview WebViewBinding5.
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALCHARGE: {
          if ("layout/activity_global_charge_0".equals(tag)) {
            return new HaveCookieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALLOGIN: {
          if ("layout/activity_global_login_0".equals(tag)) {
            return new LoginOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_login is invalid. Received: " + tag);
        }
        // activity_guardian_sign_up gets SignUpBinding2, distinct from SignUpBinding used by
        // activity_email_sign_up two cases earlier.
        case  LAYOUT_ACTIVITYGUARDIANSIGNUP: {
          if ("layout/activity_guardian_sign_up_0".equals(tag)) {
            return new SignUpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guardian_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginOptionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main, number 24, builds MainFragmentBinding; its root must carry
        // "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOMEMYBLABLAUPDATEUSER: {
          if ("layout/activity_myhome_myblabla_update_user_0".equals(tag)) {
            return new UserProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myhome_myblabla_update_user is invalid. Received: " + tag);
        }
        // activity_otherhome builds ProfileBinding2, while fragment_myhome, handled in
        // bindFragmentAndItemLayouts, builds ProfileBinding.
        case  LAYOUT_ACTIVITYOTHERHOME: {
          if ("layout/activity_otherhome_0".equals(tag)) {
            return new ProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otherhome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDCHANGE: {
          if ("layout/activity_password_change_0".equals(tag)) {
            return new PasswordResetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREPLAY: {
          if ("layout/activity_pre_play_0".equals(tag)) {
            return new PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new RankingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTGRANT: {
          if ("layout/activity_request_grant_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_grant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCATEGORY: {
          if ("layout/activity_search_category_0".equals(tag)) {
            return new HomeSectionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_category is invalid. Received: " + tag);
        }
        // activity_sign_up_impossible is bound to CloseButtonBinding; as elsewhere, the class name
        // says nothing reliable about which layout it serves.
        case  LAYOUT_ACTIVITYSIGNUPIMPOSSIBLE: {
          if ("layout/activity_sign_up_impossible_0".equals(tag)) {
            return new CloseButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_impossible is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSWEBVIEW: {
          if ("layout/activity_terms_webview_0".equals(tag)) {
            return new WebViewBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // activity_welcome builds NicknameItemBinding2, while item_invite_add, in
        // bindFragmentAndItemLayouts, builds NicknameItemBinding.
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new NicknameItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Number 39 is the first dialog case. The confirm-style classes are scattered:
        // ConfirmDialogBindingImpl here, ConfirmDialogBinding for dialog_audio_video_type_change,
        // and numbered variants 3 to 6 for the video-check, records-limit, not-join-message and
        // blago-msg dialogs.
        case  LAYOUT_DIALOGADULTWARRINGINFO: {
          if ("layout/dialog_adult_warring_info_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adult_warring_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUDIOVIDEOTYPECHANGE: {
          if ("layout/dialog_audio_video_type_change_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_video_type_change is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTH: {
          if ("layout/dialog_auth_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
        }
        // dialog_bgm_setting builds VideoPlayerBinding, one of three VideoPlayer classes, each
        // tied to a different layout.
        case  LAYOUT_DIALOGBGMSETTING: {
          if ("layout/dialog_bgm_setting_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bgm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAMALLADLIST: {
          if ("layout/dialog_bla_mall_ad_list_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bla_mall_ad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAPARTYINVITE: {
          if ("layout/dialog_bla_party_invite_0".equals(tag)) {
            return new InviteFriendsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bla_party_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAPARTYJOINREQUEST: {
          if ("layout/dialog_bla_party_join_request_0".equals(tag)) {
            return new AnswerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bla_party_join_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAPARTYJOINUSERLIST: {
          if ("layout/dialog_bla_party_join_user_list_0".equals(tag)) {
            return new MemberManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bla_party_join_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAPARTYJOINUSERLISTFORMEMBER: {
          if ("layout/dialog_bla_party_join_user_list_for_member_0".equals(tag)) {
            return new BlaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bla_party_join_user_list_for_member is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAPARTYNOTJOINMESSAGE: {
          if ("layout/dialog_bla_party_not_join_message_0".equals(tag)) {
            return new ConfirmDialogBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bla_party_not_join_message is invalid. Received: " + tag);
        }
        // dialog_bla_user_list, number 49, is bound to RecyclerDialogBinding, and its root must
        // carry "layout/dialog_bla_user_list_0".
        case  LAYOUT_DIALOGBLAUSERLIST: {
          if ("layout/dialog_bla_user_list_0".equals(tag)) {
            return new RecyclerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bla_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAGOMSG: {
          if ("layout/dialog_blago_msg_0".equals(tag)) {
            return new ConfirmDialogBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blago_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAMALLMSGDETAIL: {
          if ("layout/dialog_blamall_msg_detail_0".equals(tag)) {
            return new ReportDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blamall_msg_detail is invalid. Received: " + tag);
        }
        // Number 52 uses the seltano exit dialog's tag even though its label is the BLAPARTY exit
        // constant.
        case  LAYOUT_DIALOGBLAPARTYEXIT: {
          if ("layout/dialog_seltano_exit_0".equals(tag)) {
            return new DialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seltano_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLAPARTYSETTING: {
          if ("layout/dialog_seltano_setting_0".equals(tag)) {
            return new PartyHostSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seltano_setting is invalid. Received: " + tag);
        }
        // Number 54 checks the valtaria setting dialog's tag and builds AdultConfirmDialogBinding.
        case  LAYOUT_DIALOGBLASHOWSETTING: {
          if ("layout/dialog_valtaria_setting_0".equals(tag)) {
            return new AdultConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valtaria_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORYSELECT: {
          if ("layout/dialog_category_select_0".equals(tag)) {
            return new CategoryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHAMPAGNESEND: {
          if ("layout/dialog_champagne_send_0".equals(tag)) {
            return new CookieSendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_champagne_send is invalid. Received: " + tag);
        }
        // dialog_charge builds SingleFrameBinding, while fragment_first and fragment_second build
        // SimpleFrameBinding and EmptyFrameBinding.
        case  LAYOUT_DIALOGCHARGE: {
          if ("layout/dialog_charge_0".equals(tag)) {
            return new SingleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATSUSERSLIST: {
          if ("layout/dialog_chats_users_list_0".equals(tag)) {
            return new ManagerPickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chats_users_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOHOSTPICKSELECT: {
          if ("layout/dialog_cohost_pick_select_0".equals(tag)) {
            return new CohostPickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cohost_pick_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEBEAUTY: {
          if ("layout/dialog_face_beauty_0".equals(tag)) {
            return new FaceBeautifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOSTCONTENTS: {
          if ("layout/dialog_host_contents_0".equals(tag)) {
            return new BlaMallBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_host_contents is invalid. Received: " + tag);
        }
        // dialog_host_vote_detail builds VoteResultBinding, separate from the vote dialogs
        // numbered 86 to 91 below.
        case  LAYOUT_DIALOGHOSTVOTEDETAIL: {
          if ("layout/dialog_host_vote_detail_0".equals(tag)) {
            return new VoteResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_host_vote_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINPOPUP: {
          if ("layout/dialog_main_popup_0".equals(tag)) {
            return new ImageCheckDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGERPICKSELECT: {
          if ("layout/dialog_manager_pick_select_0".equals(tag)) {
            return new ManagerPickBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manager_pick_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYSPONTALKLIST: {
          if ("layout/dialog_my_spon_talk_list_0".equals(tag)) {
            return new MessageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_spon_talk_list is invalid. Received: " + tag);
        }
        // dialog_myhome_anncmnt builds NoticeDialogBindingImpl, while dialog_notice and
        // dialog_notice_write build NoticeSettingBinding and DialogBinding.
        case  LAYOUT_DIALOGMYHOMEANNCMNT: {
          if ("layout/dialog_myhome_anncmnt_0".equals(tag)) {
            return new NoticeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_myhome_anncmnt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYHOMECOVERIMAGE: {
          if ("layout/dialog_myhome_cover_image_0".equals(tag)) {
            return new ImageUploadDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_myhome_cover_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYHOMEPROFILEIMAGE: {
          if ("layout/dialog_myhome_profile_image_0".equals(tag)) {
            return new UploadProfileDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_myhome_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new NoticeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICEWRITE: {
          if ("layout/dialog_notice_write_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_write is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARTYTYPESELECT: {
          if ("layout/dialog_party_type_select_0".equals(tag)) {
            return new RoomTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_party_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVESPONSORLIST: {
          if ("layout/dialog_receive_sponsor_list_0".equals(tag)) {
            return new OrderDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_sponsor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDSLIMIT: {
          if ("layout/dialog_records_limit_0".equals(tag)) {
            return new ConfirmDialogBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_records_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDSUPLOAD: {
          if ("layout/dialog_records_upload_0".equals(tag)) {
            return new RecordEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_records_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new ReportDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        // The two spon talk detail dialogs pair with MessageDetailBinding for receive and
        // MessageDetailBinding2 for send, so the class is chosen by layout, not by direction.
        case  LAYOUT_DIALOGSPONTALKRECEIVEDETAIL: {
          if ("layout/dialog_spon_talk_receive_detail_0".equals(tag)) {
            return new MessageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spon_talk_receive_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPONTALKSEND: {
          if ("layout/dialog_spon_talk_send_0".equals(tag)) {
            return new CookieSendDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spon_talk_send is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPONTALKSENDDETAIL: {
          if ("layout/dialog_spon_talk_send_detail_0".equals(tag)) {
            return new MessageDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spon_talk_send_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPONSOR: {
          if ("layout/dialog_sponsor_0".equals(tag)) {
            return new CookieChargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sponsor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPONSORANI: {
          if ("layout/dialog_sponsor_ani_0".equals(tag)) {
            return new ImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sponsor_ani is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTION: {
          if ("layout/dialog_subscription_0".equals(tag)) {
            return new SubscriptionPlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONBENEFIT: {
          if ("layout/dialog_subscription_benefit_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONCANCEL: {
          if ("layout/dialog_subscription_cancel_0".equals(tag)) {
            return new TitleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPROFILE: {
          if ("layout/dialog_user_profile_0".equals(tag)) {
            return new ProfileDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCHECK: {
          if ("layout/dialog_video_check_0".equals(tag)) {
            return new ConfirmDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_check is invalid. Received: " + tag);
        }
        // The vote dialogs from 86 to 91 each get their own class: VoteEditBinding,
        // VoteDialogBindingImpl, VoteListDialogBinding, VoteBinding, UserListDialogBinding and
        // VoteBinding2, in that order.
        case  LAYOUT_DIALOGVOTECREATE: {
          if ("layout/dialog_vote_create_0".equals(tag)) {
            return new VoteEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_create is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTEENDDETAIL: {
          if ("layout/dialog_vote_end_detail_0".equals(tag)) {
            return new VoteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_end_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTEENDLIST: {
          if ("layout/dialog_vote_end_list_0".equals(tag)) {
            return new VoteListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_end_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTEMANAGE: {
          if ("layout/dialog_vote_manage_0".equals(tag)) {
            return new VoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTEUSERLIST: {
          if ("layout/dialog_vote_user_list_0".equals(tag)) {
            return new UserListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vote_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOTING: {
          if ("layout/dialog_voting_0".equals(tag)) {
            return new VoteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voting is invalid. Received: " + tag);
        }
        // Number 92 is the first fragment case, building SeltanoListBinding for
        // fragment_bla_party.
        case  LAYOUT_FRAGMENTBLAPARTY: {
          if ("layout/fragment_bla_party_0".equals(tag)) {
            return new SeltanoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bla_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLARECORD: {
          if ("layout/fragment_bla_record_0".equals(tag)) {
            return new LiveListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bla_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLARECORDPLUS: {
          if ("layout/fragment_bla_record_plus_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bla_record_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLASHOW: {
          if ("layout/fragment_bla_show_0".equals(tag)) {
            return new ValtaRiaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bla_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLAVIEWBLARECORDPLAY: {
          if ("layout/fragment_blaview_bla_record_play_0".equals(tag)) {
            return new PlayerOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blaview_bla_record_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLAVIEWBLARECORDPLUSPLAY: {
          if ("layout/fragment_blaview_bla_record_plus_play_0".equals(tag)) {
            return new VideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blaview_bla_record_plus_play is invalid. Received: " + tag);
        }
        // fragment_blaview_valtaria, number 98, builds PartyLiveBinding.
        case  LAYOUT_FRAGMENTBLAVIEWBLASHOW: {
          if ("layout/fragment_blaview_valtaria_0".equals(tag)) {
            return new PartyLiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blaview_valtaria is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        // Number 100 is the last case in this switch; fragment_home builds
        // HomeFragmentBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
      // Ids above 100 are handled in groups of 50 by the helper methods below.
      int group = (localizedLayoutId - 1) / 50;
      // For example, number 120 (item_bgm_list) gives (120 - 1) / 50 = 2 and goes to
      // bindFragmentAndItemLayouts, while 151 gives 150 / 50 = 3 and 174 gives 173 / 50 = 3, both
      // going to bindItemAndRecyclerLayouts. The tag passed along is already known to be non-null.
      if (group == 2) {
        return bindFragmentAndItemLayouts(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers 151 to 200. Since no branch tests group 4 or above, an internal number over
      // 200 would reach the null return even with a case written for it.
      if (group == 3) {
        return bindItemAndRecyclerLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutId has no internal number, since the lookup returned 0, or when the
    // number's group has no helper method.
    return null;
  }

  /**
   * Resolves internal numbers 101 to 150, the second group, after getDataBinder has checked the
   * tag for null. Called with any other number it returns null. It does not check the tag itself:
   * a null tag fails every equals and produces an IllegalArgumentException whose message ends in
   * "null".
   */
  public final ViewDataBinding bindFragmentAndItemLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101, fragment_home_root, builds TabBarBinding2 and is the first case of this group.
      case  LAYOUT_FRAGMENTHOMEROOT: {
        if ("layout/fragment_home_root_0".equals(tag)) {
          return new TabBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOME: {
        if ("layout/fragment_myhome_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOMEBLARECORDLIST: {
        if ("layout/fragment_myhome_blarecord_list_0".equals(tag)) {
          return new ScrollListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_blarecord_list is invalid. Received: " + tag);
      }
      // The fan board fragments pair crosswise by name: fragment_myhome_fan_board builds
      // FanboardBinding2, and fragment_otherhome_fan_board builds FanboardBinding.
      case  LAYOUT_FRAGMENTMYHOMEFANBOARD: {
        if ("layout/fragment_myhome_fan_board_0".equals(tag)) {
          return new FanboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_fan_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOMEFRIENDLIST: {
        if ("layout/fragment_myhome_friend_list_0".equals(tag)) {
          return new FriendManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOMEMYBLABLA: {
        if ("layout/fragment_myhome_myblabla_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_myblabla is invalid. Received: " + tag);
      }
      // The announcement fragments split in the same way: the myhome one builds
      // AnnouncementBindingImpl, and the otherhome one builds AnnouncementBinding.
      case  LAYOUT_FRAGMENTMYHOMEMYBLABLAANNCMNT: {
        if ("layout/fragment_myhome_myblabla_anncmnt_0".equals(tag)) {
          return new AnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_myblabla_anncmnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOMEMYBLABLABLAPARTY: {
        if ("layout/fragment_myhome_myblabla_seltano_0".equals(tag)) {
          return new PartyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_myblabla_seltano is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOMEMYBLABLAJOINBLAPARTIES: {
        if ("layout/fragment_myhome_myblabla_join_blaparties_0".equals(tag)) {
          return new LiveProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_myblabla_join_blaparties is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOMEMYCOOKIE: {
        if ("layout/fragment_myhome_mycookie_0".equals(tag)) {
          return new CookieHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_mycookie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHOMEMYSUBSCRIPTION: {
        if ("layout/fragment_myhome_mysubscription_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myhome_mysubscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERHOMEBLARECORDLIST: {
        if ("layout/fragment_otherhome_blarecord_list_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otherhome_blarecord_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERHOMEFANBOARD: {
        if ("layout/fragment_otherhome_fan_board_0".equals(tag)) {
          return new FanboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otherhome_fan_board is invalid. Received: " + tag);
      }
      // fragment_otherhome_friend_list builds FollowListBindingImpl, while the myhome friend list
      // fragment builds FriendManageBinding.
      case  LAYOUT_FRAGMENTOTHERHOMEFRIENDLIST: {
        if ("layout/fragment_otherhome_friend_list_0".equals(tag)) {
          return new FollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otherhome_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERHOMEMYBLABLA: {
        if ("layout/fragment_otherhome_myblabla_0".equals(tag)) {
          return new MyBlablaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otherhome_myblabla is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERHOMEMYBLABLAANNCMNT: {
        if ("layout/fragment_otherhome_myblabla_anncmnt_0".equals(tag)) {
          return new AnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otherhome_myblabla_anncmnt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERHOMEMYBLABLABLAPARTY: {
        if ("layout/fragment_otherhome_myblabla_seltano_0".equals(tag)) {
          return new ContentCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otherhome_myblabla_seltano is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERHOMEMYBLABLAJOINBLAPARTIES: {
        if ("layout/fragment_otherhome_myblabla_join_blaparties_0".equals(tag)) {
          return new ProfileLiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otherhome_myblabla_join_blaparties is invalid. Received: " + tag);
      }
      // fragment_second, number 119, is the last fragment layout and builds EmptyFrameBinding.
      case  LAYOUT_FRAGMENTSECOND: {
        if ("layout/fragment_second_0".equals(tag)) {
          return new EmptyFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
      }
      // Number 120 is the first item layout. The three bla mall items use VideoItemBindingImpl and
      // VideoItemBinding for buy and link, while item_bgm_list uses VideoItemBinding3.
      case  LAYOUT_ITEMBGMLIST: {
        if ("layout/item_bgm_list_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bgm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMALLBUYLIST: {
        if ("layout/item_bla_mall_buy_list_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_mall_buy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMALLLINKLIST: {
        if ("layout/item_bla_mall_link_list_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_mall_link_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMALLLIST: {
        if ("layout/item_bla_mall_list_0".equals(tag)) {
          return new ContentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_mall_list is invalid. Received: " + tag);
      }
      // The chat message items 124 to 132 each map to a distinct class: ChatItemBinding,
      // MessageItemBinding2 to 4, MsgIconBinding, MessageBindingImpl, CoHostItemBinding,
      // MessageItemBinding5 and VoteStatusBinding, in number order.
      case  LAYOUT_ITEMBLAMSG: {
        if ("layout/item_bla_msg_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSG2HOURNOTICE: {
        if ("layout/item_bla_msg_2hour_notice_0".equals(tag)) {
          return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_2hour_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSGFORCEEND: {
        if ("layout/item_bla_msg_force_end_0".equals(tag)) {
          return new MessageItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_force_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSGFREEZE: {
        if ("layout/item_bla_msg_freeze_0".equals(tag)) {
          return new MessageItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_freeze is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSGLIKE: {
        if ("layout/item_bla_msg_like_0".equals(tag)) {
          return new MsgIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSGNOTICE: {
        if ("layout/item_bla_msg_notice_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSGSPONSOR: {
        if ("layout/item_bla_msg_sponsor_0".equals(tag)) {
          return new CoHostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_sponsor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSGSUBSCRIBE: {
        if ("layout/item_bla_msg_subscribe_0".equals(tag)) {
          return new MessageItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAMSGVOTESHARE: {
        if ("layout/item_bla_msg_vote_share_0".equals(tag)) {
          return new VoteStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_msg_vote_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAPARTYINVITESLIST: {
        if ("layout/item_bla_party_invites_list_0".equals(tag)) {
          return new JoinRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_party_invites_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLARECORDLIST: {
        if ("layout/item_bla_record_list_0".equals(tag)) {
          return new BroadcastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLAUSERLIST: {
        if ("layout/item_bla_user_list_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bla_user_list is invalid. Received: " + tag);
      }
      // The seltano and valtaria list items build LiveCardBinding, LiveItemBinding and
      // LiveCardBinding2, and item_main_banner later builds LiveCardBinding3.
      case  LAYOUT_ITEMBLAPARTYLIST: {
        if ("layout/item_seltano_list_0".equals(tag)) {
          return new LiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seltano_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLASHOWLIST: {
        if ("layout/item_valtaria_list_0".equals(tag)) {
          return new LiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valtaria_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLASHOWLIST2: {
        if ("layout/item_valtaria_list2_0".equals(tag)) {
          return new LiveCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valtaria_list2 is invalid. Received: " + tag);
      }
      // item_category builds CategoryItemBinding, while recycler_myhome_user_update_item_category
      // in the next group builds CategoryItemBindingImpl.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSUSERSLIST: {
        if ("layout/item_chats_users_list_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chats_users_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOOKIECHARGELIST: {
        if ("layout/item_cookie_charge_list_0".equals(tag)) {
          return new CookiePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cookie_charge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWFRIEND: {
        if ("layout/item_follow_friend_0".equals(tag)) {
          return new ProfileCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDE: {
        if ("layout/item_guide_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEADD: {
        if ("layout/item_invite_add_0".equals(tag)) {
          return new NicknameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBANNER: {
        if ("layout/item_main_banner_0".equals(tag)) {
          return new LiveCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGERPICKSELECT: {
        if ("layout/item_manager_pick_select_0".equals(tag)) {
          return new SelectableUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_pick_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBLASHOWHISTORY: {
        if ("layout/item_my_bla_show_history_0".equals(tag)) {
          return new BroadcastCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bla_show_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPROFILE: {
        if ("layout/item_my_profile_0".equals(tag)) {
          return new ProfileSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
      }
      // Number 149 expects the calmelix tag and builds MessageItemBinding, the unnumbered member
      // of the MessageItemBinding classes.
      case  LAYOUT_ITEMMYSENDRECEIVESPONTALKLIST: {
        if ("layout/item_my_send_receive_calmelix_list_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_send_receive_calmelix_list is invalid. Received: " + tag);
      }
      // Number 150 is the last case of this group; a layout numbered 151 or above placed here
      // would not be reached from getDataBinder.
      case  LAYOUT_ITEMMYSUBSCRIPTIONUSERLIST: {
        if ("layout/item_my_subscription_user_list_0".equals(tag)) {
          return new SubscriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_subscription_user_list is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 101 to 150, or for a number inside that range that lacks a
    // case.
    return null;
  }

  /**
   * Resolves internal numbers 151 to 174, the third group, on the same terms as
   * bindFragmentAndItemLayouts. A null tag is not checked and ends in IllegalArgumentException,
   * and an unknown number returns null. New layouts numbered up to 200 belong in this switch.
   */
  public final ViewDataBinding bindItemAndRecyclerLayouts(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151, item_myhome_myblabla_valtaria_hosts, builds ProfileLiveBinding and is the
      // first case of group 3.
      case  LAYOUT_ITEMMYHOMEMYBLABLABLASHOWHOSTS: {
        if ("layout/item_myhome_myblabla_valtaria_hosts_0".equals(tag)) {
          return new ProfileLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myhome_myblabla_valtaria_hosts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORIGINALPICK: {
        if ("layout/item_original_pick_0".equals(tag)) {
          return new LiveImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_original_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULAR: {
        if ("layout/item_popular_0".equals(tag)) {
          return new FanCircleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLIST: {
        if ("layout/item_ranking_list_0".equals(tag)) {
          return new ProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
      }
      // item_receive_sponsor_list builds UserInfoBindingImpl, with its root tag checked against
      // "layout/item_receive_sponsor_list_0".
      case  LAYOUT_ITEMRECEIVESPONSORLIST: {
        if ("layout/item_receive_sponsor_list_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_sponsor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDBLASHOW: {
        if ("layout/item_recommend_valtaria_0".equals(tag)) {
          return new PartyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_valtaria is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDFRIEND: {
        if ("layout/item_recommend_friend_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new FollowCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTELIST: {
        if ("layout/item_vote_list_0".equals(tag)) {
          return new VoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOTEUSERLIST: {
        if ("layout/item_vote_user_list_0".equals(tag)) {
          return new SimpleProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vote_user_list is invalid. Received: " + tag);
      }
      // layout_ranking_info, number 161, is the only layout here without an item or recycler
      // prefix, and it builds CategoryPopupBinding.
      case  LAYOUT_LAYOUTRANKINGINFO: {
        if ("layout/layout_ranking_info_0".equals(tag)) {
          return new CategoryPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ranking_info is invalid. Received: " + tag);
      }
      // The myhome fan board rows use MyCommentBindingImpl and CommentItemBinding, while the
      // otherhome rows, further down, use OthersCommentBinding and OthersCommentBinding2.
      case  LAYOUT_RECYCLERMYHOMEFANBOARDITEM: {
        if ("layout/recycler_myhome_fan_board_item_0".equals(tag)) {
          return new MyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_fan_board_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERMYHOMEFANBOARDSUBITEM: {
        if ("layout/recycler_myhome_fan_board_sub_item_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_fan_board_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERMYHOMEFRIENDITEM: {
        if ("layout/recycler_myhome_friend_item_0".equals(tag)) {
          return new UserCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_friend_item is invalid. Received: " + tag);
      }
      // The four cookie history rows, 165 to 168, build ChargedItemBinding,
      // ReceivedMessageBinding, RefundItemBinding and CalmelixBinding in that order.
      case  LAYOUT_RECYCLERMYHOMEMYCOOKIECHARGEDITEM: {
        if ("layout/recycler_myhome_mycookie_charged_item_0".equals(tag)) {
          return new ChargedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_mycookie_charged_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERMYHOMEMYCOOKIERECEIVEDITEM: {
        if ("layout/recycler_myhome_mycookie_received_item_0".equals(tag)) {
          return new ReceivedMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_mycookie_received_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERMYHOMEMYCOOKIEREFUNDITEM: {
        if ("layout/recycler_myhome_mycookie_refund_item_0".equals(tag)) {
          return new RefundItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_mycookie_refund_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERMYHOMEMYCOOKIESENDITEM: {
        if ("layout/recycler_myhome_mycookie_send_item_0".equals(tag)) {
          return new CalmelixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_mycookie_send_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERMYHOMEUSERUPDATEITEMCATEGORY: {
        if ("layout/recycler_myhome_user_update_item_category_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_myhome_user_update_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERNOTICEITEM: {
        if ("layout/recycler_notice_item_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEROTHERHOMEFANBOARDITEM: {
        if ("layout/recycler_otherhome_fan_board_item_0".equals(tag)) {
          return new OthersCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_otherhome_fan_board_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEROTHERHOMEFANBOARDSUBITEM: {
        if ("layout/recycler_otherhome_fan_board_sub_item_0".equals(tag)) {
          return new OthersCommentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_otherhome_fan_board_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEROTHERHOMEFRIENDITEM: {
        if ("layout/recycler_otherhome_friend_item_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_otherhome_friend_item is invalid. Received: " + tag);
      }
      // Number 174 is the last case and builds PartyCardBinding for the otherhome bla party row.
      case  LAYOUT_RECYCLEROTHERHOMEMYBLABLABLAPARTYITEM: {
        if ("layout/recycler_otherhome_myblabla_bla_party_item_0".equals(tag)) {
          return new PartyCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_otherhome_myblabla_bla_party_item is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 151 to 174, including numbers from other groups passed in
    // directly.
    return null;
  }

  /**
   * The overload for a layout inflated as several root views. It uses the same
   * INTERNAL_LAYOUT_ID_LOOKUP key test as the single-view overload to decide whether the layout is
   * this mapper's.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The first view of a known layout must carry a tag; no binding is built here either way.
    if(views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      // Null or empty arrays, and layouts without an internal number, return here before any view
      // is read, so views[0] below is only read from an array with at least one element.
      return null;
    }
    // Only the first view's tag is read; later entries in the array are not examined.
    Object firstTag = views[0].getTag();
    if(firstTag == null) {
      // A missing tag on that first view throws RuntimeException with the same message the
      // single-view overload uses.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The reverse of the tag check: given a root tag such as "layout/dialog_report_0", it returns
   * R.layout.dialog_report through InnerLayoutIdLookup. A null tag returns 0 without consulting
   * the map.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown strings, including a known layout name with a suffix other than _0, find no entry
    // and give null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a miss returns 0 instead of throwing
    // NullPointerException; 0 matches the "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under a binding-variable id: 0 gives "_all" and 1 gives "vm".
   * Any other id returns null, since SparseArray.get yields null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult, so layouts from those libraries can resolve even though this
   * class's own tables do not contain them. A new list holding new mapper instances is built on
   * every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.iamport.sdk package, constructed here like the first.
    result.add(new com.iamport.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Backs convertBrIdToString, with keys as binding-variable ids and values as their names. Being
   * a static nested class, it is initialized on first access to sKeys, so the table is filled on
   * the first convertBrIdToString call.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data-binding library's id for all properties, named "_all".
      sKeys.put(0, "_all");
      // Id 1 maps to "vm", the only other entry, so the table holds two names in all.
      sKeys.put(1, "vm");
    }
  }

  /**
   * Backs getLayoutId by mapping each tag string to its R.layout id. Keys must equal, character
   * for character, the strings the switch cases compare against, and values must match the
   * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP. A key that drifts from its case makes
   * getLayoutId return 0 for a layout that getDataBinder still binds. It is initialized on first
   * use, like InnerBrLookup.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 174 up to a table of 256. Its default load-factor
     * threshold is then 192, which exceeds the 174 entries, so filling the map causes no resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(174);

    static {
      // Every key has the form "layout/<resource name>_0", the same string the corresponding case
      // tests as the root view's tag.
      sKeys.put("layout/activity_add_input_0", R.layout.activity_add_input);
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_bgm_select_0", R.layout.activity_bgm_select);
      sKeys.put("layout/activity_bla_create_select_0", R.layout.activity_bla_create_select);
      sKeys.put("layout/activity_bla_mall_play_0", R.layout.activity_bla_mall_play);
      sKeys.put("layout/activity_bla_record_play_0", R.layout.activity_bla_record_play);
      sKeys.put("layout/activity_bla_record_plus_play_0", R.layout.activity_bla_record_plus_play);
      sKeys.put("layout/activity_blamall_0", R.layout.activity_blamall);
      // The seltano and valtaria activity tags map to their own R.layout ids here, independent of
      // the BLAPARTY and BLASHOW constant names used in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_seltano_create_0", R.layout.activity_seltano_create);
      sKeys.put("layout/activity_seltano_host_0", R.layout.activity_seltano_host);
      sKeys.put("layout/activity_seltano_play_0", R.layout.activity_seltano_play);
      sKeys.put("layout/activity_valtaria_create_0", R.layout.activity_valtaria_create);
      sKeys.put("layout/activity_valtaria_host_0", R.layout.activity_valtaria_host);
      sKeys.put("layout/activity_valtaria_play_0", R.layout.activity_valtaria_play);
      sKeys.put("layout/activity_charge_0", R.layout.activity_charge);
      sKeys.put("layout/activity_charge_payment_select_0", R.layout.activity_charge_payment_select);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_email_sign_up_0", R.layout.activity_email_sign_up);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_global_charge_0", R.layout.activity_global_charge);
      sKeys.put("layout/activity_global_login_0", R.layout.activity_global_login);
      sKeys.put("layout/activity_guardian_sign_up_0", R.layout.activity_guardian_sign_up);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_myhome_myblabla_update_user_0", R.layout.activity_myhome_myblabla_update_user);
      sKeys.put("layout/activity_otherhome_0", R.layout.activity_otherhome);
      sKeys.put("layout/activity_password_change_0", R.layout.activity_password_change);
      sKeys.put("layout/activity_pre_play_0", R.layout.activity_pre_play);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_request_grant_0", R.layout.activity_request_grant);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_category_0", R.layout.activity_search_category);
      sKeys.put("layout/activity_sign_up_impossible_0", R.layout.activity_sign_up_impossible);
      sKeys.put("layout/activity_terms_webview_0", R.layout.activity_terms_webview);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/dialog_adult_warring_info_0", R.layout.dialog_adult_warring_info);
      sKeys.put("layout/dialog_audio_video_type_change_0", R.layout.dialog_audio_video_type_change);
      sKeys.put("layout/dialog_auth_0", R.layout.dialog_auth);
      sKeys.put("layout/dialog_bgm_setting_0", R.layout.dialog_bgm_setting);
      sKeys.put("layout/dialog_bla_mall_ad_list_0", R.layout.dialog_bla_mall_ad_list);
      sKeys.put("layout/dialog_bla_party_invite_0", R.layout.dialog_bla_party_invite);
      sKeys.put("layout/dialog_bla_party_join_request_0", R.layout.dialog_bla_party_join_request);
      sKeys.put("layout/dialog_bla_party_join_user_list_0", R.layout.dialog_bla_party_join_user_list);
      sKeys.put("layout/dialog_bla_party_join_user_list_for_member_0", R.layout.dialog_bla_party_join_user_list_for_member);
      sKeys.put("layout/dialog_bla_party_not_join_message_0", R.layout.dialog_bla_party_not_join_message);
      sKeys.put("layout/dialog_bla_user_list_0", R.layout.dialog_bla_user_list);
      sKeys.put("layout/dialog_blago_msg_0", R.layout.dialog_blago_msg);
      sKeys.put("layout/dialog_blamall_msg_detail_0", R.layout.dialog_blamall_msg_detail);
      sKeys.put("layout/dialog_seltano_exit_0", R.layout.dialog_seltano_exit);
      sKeys.put("layout/dialog_seltano_setting_0", R.layout.dialog_seltano_setting);
      sKeys.put("layout/dialog_valtaria_setting_0", R.layout.dialog_valtaria_setting);
      sKeys.put("layout/dialog_category_select_0", R.layout.dialog_category_select);
      sKeys.put("layout/dialog_champagne_send_0", R.layout.dialog_champagne_send);
      sKeys.put("layout/dialog_charge_0", R.layout.dialog_charge);
      sKeys.put("layout/dialog_chats_users_list_0", R.layout.dialog_chats_users_list);
      sKeys.put("layout/dialog_cohost_pick_select_0", R.layout.dialog_cohost_pick_select);
      sKeys.put("layout/dialog_face_beauty_0", R.layout.dialog_face_beauty);
      sKeys.put("layout/dialog_host_contents_0", R.layout.dialog_host_contents);
      sKeys.put("layout/dialog_host_vote_detail_0", R.layout.dialog_host_vote_detail);
      sKeys.put("layout/dialog_main_popup_0", R.layout.dialog_main_popup);
      sKeys.put("layout/dialog_manager_pick_select_0", R.layout.dialog_manager_pick_select);
      sKeys.put("layout/dialog_my_spon_talk_list_0", R.layout.dialog_my_spon_talk_list);
      sKeys.put("layout/dialog_myhome_anncmnt_0", R.layout.dialog_myhome_anncmnt);
      sKeys.put("layout/dialog_myhome_cover_image_0", R.layout.dialog_myhome_cover_image);
      sKeys.put("layout/dialog_myhome_profile_image_0", R.layout.dialog_myhome_profile_image);
      sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
      sKeys.put("layout/dialog_notice_write_0", R.layout.dialog_notice_write);
      sKeys.put("layout/dialog_party_type_select_0", R.layout.dialog_party_type_select);
      sKeys.put("layout/dialog_receive_sponsor_list_0", R.layout.dialog_receive_sponsor_list);
      sKeys.put("layout/dialog_records_limit_0", R.layout.dialog_records_limit);
      sKeys.put("layout/dialog_records_upload_0", R.layout.dialog_records_upload);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_spon_talk_receive_detail_0", R.layout.dialog_spon_talk_receive_detail);
      sKeys.put("layout/dialog_spon_talk_send_0", R.layout.dialog_spon_talk_send);
      sKeys.put("layout/dialog_spon_talk_send_detail_0", R.layout.dialog_spon_talk_send_detail);
      sKeys.put("layout/dialog_sponsor_0", R.layout.dialog_sponsor);
      sKeys.put("layout/dialog_sponsor_ani_0", R.layout.dialog_sponsor_ani);
      sKeys.put("layout/dialog_subscription_0", R.layout.dialog_subscription);
      sKeys.put("layout/dialog_subscription_benefit_0", R.layout.dialog_subscription_benefit);
      sKeys.put("layout/dialog_subscription_cancel_0", R.layout.dialog_subscription_cancel);
      sKeys.put("layout/dialog_user_profile_0", R.layout.dialog_user_profile);
      sKeys.put("layout/dialog_video_check_0", R.layout.dialog_video_check);
      sKeys.put("layout/dialog_vote_create_0", R.layout.dialog_vote_create);
      sKeys.put("layout/dialog_vote_end_detail_0", R.layout.dialog_vote_end_detail);
      sKeys.put("layout/dialog_vote_end_list_0", R.layout.dialog_vote_end_list);
      sKeys.put("layout/dialog_vote_manage_0", R.layout.dialog_vote_manage);
      sKeys.put("layout/dialog_vote_user_list_0", R.layout.dialog_vote_user_list);
      sKeys.put("layout/dialog_voting_0", R.layout.dialog_voting);
      sKeys.put("layout/fragment_bla_party_0", R.layout.fragment_bla_party);
      sKeys.put("layout/fragment_bla_record_0", R.layout.fragment_bla_record);
      sKeys.put("layout/fragment_bla_record_plus_0", R.layout.fragment_bla_record_plus);
      sKeys.put("layout/fragment_bla_show_0", R.layout.fragment_bla_show);
      sKeys.put("layout/fragment_blaview_bla_record_play_0", R.layout.fragment_blaview_bla_record_play);
      sKeys.put("layout/fragment_blaview_bla_record_plus_play_0", R.layout.fragment_blaview_bla_record_plus_play);
      sKeys.put("layout/fragment_blaview_valtaria_0", R.layout.fragment_blaview_valtaria);
      sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
      // fragment_home and fragment_home_root sit side by side here, although their binding cases
      // live in different methods.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_root_0", R.layout.fragment_home_root);
      sKeys.put("layout/fragment_myhome_0", R.layout.fragment_myhome);
      sKeys.put("layout/fragment_myhome_blarecord_list_0", R.layout.fragment_myhome_blarecord_list);
      sKeys.put("layout/fragment_myhome_fan_board_0", R.layout.fragment_myhome_fan_board);
      sKeys.put("layout/fragment_myhome_friend_list_0", R.layout.fragment_myhome_friend_list);
      sKeys.put("layout/fragment_myhome_myblabla_0", R.layout.fragment_myhome_myblabla);
      sKeys.put("layout/fragment_myhome_myblabla_anncmnt_0", R.layout.fragment_myhome_myblabla_anncmnt);
      sKeys.put("layout/fragment_myhome_myblabla_seltano_0", R.layout.fragment_myhome_myblabla_seltano);
      sKeys.put("layout/fragment_myhome_myblabla_join_blaparties_0", R.layout.fragment_myhome_myblabla_join_blaparties);
      sKeys.put("layout/fragment_myhome_mycookie_0", R.layout.fragment_myhome_mycookie);
      sKeys.put("layout/fragment_myhome_mysubscription_0", R.layout.fragment_myhome_mysubscription);
      sKeys.put("layout/fragment_otherhome_blarecord_list_0", R.layout.fragment_otherhome_blarecord_list);
      sKeys.put("layout/fragment_otherhome_fan_board_0", R.layout.fragment_otherhome_fan_board);
      sKeys.put("layout/fragment_otherhome_friend_list_0", R.layout.fragment_otherhome_friend_list);
      sKeys.put("layout/fragment_otherhome_myblabla_0", R.layout.fragment_otherhome_myblabla);
      sKeys.put("layout/fragment_otherhome_myblabla_anncmnt_0", R.layout.fragment_otherhome_myblabla_anncmnt);
      sKeys.put("layout/fragment_otherhome_myblabla_seltano_0", R.layout.fragment_otherhome_myblabla_seltano);
      sKeys.put("layout/fragment_otherhome_myblabla_join_blaparties_0", R.layout.fragment_otherhome_myblabla_join_blaparties);
      sKeys.put("layout/fragment_second_0", R.layout.fragment_second);
      sKeys.put("layout/item_bgm_list_0", R.layout.item_bgm_list);
      sKeys.put("layout/item_bla_mall_buy_list_0", R.layout.item_bla_mall_buy_list);
      sKeys.put("layout/item_bla_mall_link_list_0", R.layout.item_bla_mall_link_list);
      sKeys.put("layout/item_bla_mall_list_0", R.layout.item_bla_mall_list);
      sKeys.put("layout/item_bla_msg_0", R.layout.item_bla_msg);
      sKeys.put("layout/item_bla_msg_2hour_notice_0", R.layout.item_bla_msg_2hour_notice);
      sKeys.put("layout/item_bla_msg_force_end_0", R.layout.item_bla_msg_force_end);
      sKeys.put("layout/item_bla_msg_freeze_0", R.layout.item_bla_msg_freeze);
      sKeys.put("layout/item_bla_msg_like_0", R.layout.item_bla_msg_like);
      sKeys.put("layout/item_bla_msg_notice_0", R.layout.item_bla_msg_notice);
      sKeys.put("layout/item_bla_msg_sponsor_0", R.layout.item_bla_msg_sponsor);
      sKeys.put("layout/item_bla_msg_subscribe_0", R.layout.item_bla_msg_subscribe);
      sKeys.put("layout/item_bla_msg_vote_share_0", R.layout.item_bla_msg_vote_share);
      sKeys.put("layout/item_bla_party_invites_list_0", R.layout.item_bla_party_invites_list);
      sKeys.put("layout/item_bla_record_list_0", R.layout.item_bla_record_list);
      sKeys.put("layout/item_bla_user_list_0", R.layout.item_bla_user_list);
      sKeys.put("layout/item_seltano_list_0", R.layout.item_seltano_list);
      sKeys.put("layout/item_valtaria_list_0", R.layout.item_valtaria_list);
      sKeys.put("layout/item_valtaria_list2_0", R.layout.item_valtaria_list2);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_chats_users_list_0", R.layout.item_chats_users_list);
      sKeys.put("layout/item_cookie_charge_list_0", R.layout.item_cookie_charge_list);
      sKeys.put("layout/item_follow_friend_0", R.layout.item_follow_friend);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
      sKeys.put("layout/item_invite_add_0", R.layout.item_invite_add);
      sKeys.put("layout/item_main_banner_0", R.layout.item_main_banner);
      sKeys.put("layout/item_manager_pick_select_0", R.layout.item_manager_pick_select);
      sKeys.put("layout/item_my_bla_show_history_0", R.layout.item_my_bla_show_history);
      sKeys.put("layout/item_my_profile_0", R.layout.item_my_profile);
      // The calmelix item tag maps back to its R.layout id; the key must keep the calmelix
      // spelling used in its switch case.
      sKeys.put("layout/item_my_send_receive_calmelix_list_0", R.layout.item_my_send_receive_calmelix_list);
      sKeys.put("layout/item_my_subscription_user_list_0", R.layout.item_my_subscription_user_list);
      // The valtaria hosts item tag is the first whose layout is bound in
      // bindItemAndRecyclerLayouts.
      sKeys.put("layout/item_myhome_myblabla_valtaria_hosts_0", R.layout.item_myhome_myblabla_valtaria_hosts);
      sKeys.put("layout/item_original_pick_0", R.layout.item_original_pick);
      sKeys.put("layout/item_popular_0", R.layout.item_popular);
      sKeys.put("layout/item_ranking_list_0", R.layout.item_ranking_list);
      sKeys.put("layout/item_receive_sponsor_list_0", R.layout.item_receive_sponsor_list);
      sKeys.put("layout/item_recommend_valtaria_0", R.layout.item_recommend_valtaria);
      sKeys.put("layout/item_recommend_friend_0", R.layout.item_recommend_friend);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_vote_list_0", R.layout.item_vote_list);
      sKeys.put("layout/item_vote_user_list_0", R.layout.item_vote_user_list);
      sKeys.put("layout/layout_ranking_info_0", R.layout.layout_ranking_info);
      sKeys.put("layout/recycler_myhome_fan_board_item_0", R.layout.recycler_myhome_fan_board_item);
      sKeys.put("layout/recycler_myhome_fan_board_sub_item_0", R.layout.recycler_myhome_fan_board_sub_item);
      sKeys.put("layout/recycler_myhome_friend_item_0", R.layout.recycler_myhome_friend_item);
      sKeys.put("layout/recycler_myhome_mycookie_charged_item_0", R.layout.recycler_myhome_mycookie_charged_item);
      sKeys.put("layout/recycler_myhome_mycookie_received_item_0", R.layout.recycler_myhome_mycookie_received_item);
      sKeys.put("layout/recycler_myhome_mycookie_refund_item_0", R.layout.recycler_myhome_mycookie_refund_item);
      sKeys.put("layout/recycler_myhome_mycookie_send_item_0", R.layout.recycler_myhome_mycookie_send_item);
      sKeys.put("layout/recycler_myhome_user_update_item_category_0", R.layout.recycler_myhome_user_update_item_category);
      sKeys.put("layout/recycler_notice_item_0", R.layout.recycler_notice_item);
      sKeys.put("layout/recycler_otherhome_fan_board_item_0", R.layout.recycler_otherhome_fan_board_item);
      sKeys.put("layout/recycler_otherhome_fan_board_sub_item_0", R.layout.recycler_otherhome_fan_board_sub_item);
      sKeys.put("layout/recycler_otherhome_friend_item_0", R.layout.recycler_otherhome_friend_item);
      // The last of the 174 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP, so both
      // tables cover the same set of layouts.
      sKeys.put("layout/recycler_otherhome_myblabla_bla_party_item_0", R.layout.recycler_otherhome_myblabla_bla_party_item);
    }
  }
}
