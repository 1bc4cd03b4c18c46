/*
 * Binds the show-party screen. mapBindings scans the root once and fills a 62-slot array: slot 0
 * is the root FrameLayout and slots 1 to 61 hold the views whose ids are listed in viewIds. The
 * private constructor casts 58 of those slots to their view types and passes them to the base
 * class in an order unrelated to slot numbers, then keeps the root in rootLayout. No variables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only raise, read and clear one
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.custom.GalvezoImageView;

import kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView;
import kr.zalbevio.blabla.util.ui.MikeTextureView;
import kr.zalbevio.blabla.util.ui.MyEditText;

import vn.blablaenm.blabla.R;

public final class ShowPartyBinding extends ShowPartyBaseBinding {
  /**
   * Each value is a slot in the array built by mapBindings. Index 0 has no entry here; that slot
   * comes from the root's layout tag, not an id.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  // View id -> index in the bindings array
  static {
    // mapBindings stores each found view under the slot paired with its id. For example, the
    // btn_send view lands in bindings[53], which the constructor casts to Button.
    viewIds.put(R.id.layout_cohost, 1);
    viewIds.put(R.id.layout_cohost_video, 2);
    viewIds.put(R.id.layout_calmelix_receive_btm_msg, 3);
    viewIds.put(R.id.layout_mall_link_icon, 4);
    viewIds.put(R.id.iv_cover, 5);
    viewIds.put(R.id.layout_notice, 6);
    viewIds.put(R.id.iv_notice, 7);
    viewIds.put(R.id.tv_notice, 8);
    viewIds.put(R.id.iv_notice_more, 9);
    viewIds.put(R.id.layout_top_info, 10);
    viewIds.put(R.id.layout_profile, 11);
    viewIds.put(R.id.layout_live, 12);
    viewIds.put(R.id.layout_circle, 13);
    viewIds.put(R.id.iv_profile, 14);
    viewIds.put(R.id.view_circle, 15);
    viewIds.put(R.id.iv_badge, 16);
    viewIds.put(R.id.iv_host_badge, 17);
    viewIds.put(R.id.iv_badge_best, 18);
    viewIds.put(R.id.iv_badge_super, 19);
    viewIds.put(R.id.tv_nickname, 20);
    viewIds.put(R.id.tv_live_time, 21);
    viewIds.put(R.id.tv_bgm_title, 22);
    viewIds.put(R.id.tv_title, 23);
    viewIds.put(R.id.tv_category, 24);
    viewIds.put(R.id.tv_tag, 25);
    viewIds.put(R.id.btn_close, 26);
    viewIds.put(R.id.tv_like_cnt, 27);
    viewIds.put(R.id.tv_cookie_cnt, 28);
    viewIds.put(R.id.tv_join_cnt, 29);
    viewIds.put(R.id.tv_invite, 30);
    viewIds.put(R.id.tv_voting, 31);
    viewIds.put(R.id.layout_cohost_parent, 32);
    viewIds.put(R.id.layout_cohost_audio, 33);
    viewIds.put(R.id.tv_host_calling, 34);
    viewIds.put(R.id.tv_video_time, 35);
    viewIds.put(R.id.tv_video_5_count, 36);
    viewIds.put(R.id.layout_content, 37);
    viewIds.put(R.id.layout_chat, 38);
    viewIds.put(R.id.rv_bla, 39);
    viewIds.put(R.id.layout_keyboard, 40);
    viewIds.put(R.id.layout_btm_btn, 41);
    viewIds.put(R.id.layout_more, 42);
    viewIds.put(R.id.view_new_calmelix, 43);
    viewIds.put(R.id.iv_chat, 44);
    viewIds.put(R.id.iv_camera_onoff, 45);
    viewIds.put(R.id.iv_camera_rotate, 46);
    viewIds.put(R.id.iv_mute, 47);
    viewIds.put(R.id.iv_like, 48);
    viewIds.put(R.id.layout_et_msg, 49);
    viewIds.put(R.id.iv_img_send, 50);
    viewIds.put(R.id.et_msg, 51);
    viewIds.put(R.id.iv_galvezo, 52);
    viewIds.put(R.id.btn_send, 53);
    viewIds.put(R.id.iv_sponsor, 54);
    viewIds.put(R.id.tv_voice_using, 55);
    viewIds.put(R.id.layout_mike, 56);
    viewIds.put(R.id.view_indication, 57);
    viewIds.put(R.id.iv_mike, 58);
    viewIds.put(R.id.iv_new_msg, 59);
    viewIds.put(R.id.mall_link_view, 60);
    viewIds.put(R.id.view_none, 61);
  }
  
  /**
   * The root FrameLayout from slot 0, kept here because it is not among the views passed to the
   * base class.
   */
  public final FrameLayout rootLayout;
  
  /**
   * Any nonzero value, including this -1 before the first invalidateAll, means a rebind is
   * pending.
   */
  public long dirtyFlags = -1L;
  
  public ShowPartyBinding(DataBindingComponent bindingComponent, View root) {
    // The constructor reads up to bindings[61], so the size must be at least 62.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, viewIds));
  }
  
  private ShowPartyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base constructor's parameter order, not slot order: the close and send
    // buttons first (slots 26 and 53), then the message input (slot 51), icons, containers, the
    // mall link view, the chat list and texts. Slots 7, 17 and 54 are not passed in this call.
    super(bindingComponent, root, 
        (Button) bindings[26],
        (Button) bindings[53],
        (MyEditText) bindings[51],
        (ImageView) bindings[16],
        (ImageView) bindings[18],
        (ImageView) bindings[19],
        (ImageView) bindings[45],
        (ImageView) bindings[46],
        (ImageView) bindings[44],
        (ImageView) bindings[5],
        (ImageView) bindings[50],
        (ImageView) bindings[48],
        (ImageView) bindings[58],
        (ImageView) bindings[47],
        (ImageView) bindings[59],
        (ImageView) bindings[9],
        (ImageView) bindings[14],
        (GalvezoImageView) bindings[52],
        (RelativeLayout) bindings[41],
        (FrameLayout) bindings[38],
        (View) bindings[13],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[33],
        (FrameLayout) bindings[32],
        (View) bindings[2],
        (RelativeLayout) bindings[37],
        (LinearLayout) bindings[49],
        (FrameLayout) bindings[40],
        (View) bindings[12],
        (View) bindings[4],
        (FrameLayout) bindings[56],
        (FrameLayout) bindings[42],
        (RelativeLayout) bindings[6],
        (FrameLayout) bindings[11],
        (View) bindings[3],
        (LinearLayout) bindings[10],
        (ShowPartyBottomMallLinkView) bindings[60],
        (RecyclerView) bindings[39],
        (TextView) bindings[22],
        (TextView) bindings[24],
        (TextView) bindings[28],
        (TextView) bindings[34],
        (TextView) bindings[30],
        (TextView) bindings[29],
        (TextView) bindings[27],
        (TextView) bindings[21],
        (TextView) bindings[20],
        (TextView) bindings[8],
        (TextView) bindings[25],
        (TextView) bindings[23],
        (TextView) bindings[36],
        (TextView) bindings[35],
        (TextView) bindings[55],
        (TextView) bindings[31],
        (View) bindings[15],
        (MikeTextureView) bindings[57],
        (View) bindings[43],
        (View) bindings[61]);
    // Clears the tag on layoutCohost, a base-class field set by the call above, so the tag that
    // marked it for mapBindings does not stay on the view.
    this.layoutCohost.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // This is called outside the synchronized block, so the lock is held only while the flag
    // changes.
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      // Returns true for any variable id, but nothing is stored and no rebind is triggered.
      return true;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever causes a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass: no view is updated, and hasPendingBindings turns
      // false.
      this.dirtyFlags = 0L;
    }
  }
}
