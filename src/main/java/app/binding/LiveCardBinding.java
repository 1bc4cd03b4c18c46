package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

/**
 * Binds a live card. With no variables, executeBindings only clears dirtyFlags.
 */
public final class LiveCardBinding extends LiveCardBindingBase {
	public long dirtyFlags = -1l;
	public static final SparseIntArray indexByViewId;
	public final FrameLayout rootLayout;
	
	static {
		// Twenty-three ids on slots 1 to 23. Each slot must be unique or two views collide.
		indexByViewId = new SparseIntArray();
		indexByViewId.put(R.id.layout_content, 1);
		indexByViewId.put(R.id.iv_main, 2);
		indexByViewId.put(R.id.layout_dim, 3);
		indexByViewId.put(R.id.iv_badge_car, 4);
		indexByViewId.put(R.id.iv_bla_live, 5);
		indexByViewId.put(R.id.layout_profile, 6);
		indexByViewId.put(R.id.layout_circle, 7);
		indexByViewId.put(R.id.iv_profile, 8);
		indexByViewId.put(R.id.view_circle, 9);
		indexByViewId.put(R.id.iv_badge_adult, 10);
		indexByViewId.put(R.id.iv_party_type, 11);
		indexByViewId.put(R.id.tv_nickname, 12);
		indexByViewId.put(R.id.iv_people, 13);
		indexByViewId.put(R.id.tv_cnt_people, 14);
		indexByViewId.put(R.id.iv_like, 15);
		indexByViewId.put(R.id.tv_like_cnt, 16);
		indexByViewId.put(R.id.iv_chat, 17);
		indexByViewId.put(R.id.tv_chat_cnt, 18);
		indexByViewId.put(R.id.layout_cohost, 19);
		indexByViewId.put(R.id.layout_date, 20);
		indexByViewId.put(R.id.tv_category, 21);
		indexByViewId.put(R.id.tv_create_date, 22);
		indexByViewId.put(R.id.tv_title, 23);
	}

	public LiveCardBinding(DataBindingComponent bindingComponent, View view) {
	// 24 = 23 mapped slots plus the root at 0.
	Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 24, null, indexByViewId);
	ImageView ivBadgeAdult = (ImageView) bindings[10];
	ImageView ivBadgeCar = (ImageView) bindings[4];
	ImageView ivBlaLive = (ImageView) bindings[5];
	ImageView ivChat = (ImageView) bindings[17];
	ImageView ivLike = (ImageView) bindings[15];
	ImageView ivMain = (ImageView) bindings[2];
	ImageView ivPartyType = (ImageView) bindings[11];
	ImageView ivPeople = (ImageView) bindings[13];
	ImageView ivProfile = (ImageView) bindings[8];
	// layoutCircle, layoutDim and viewCircle are typed as plain View, so any view class is
	// accepted there.
	View layoutCircle = (View) bindings[7];
	FrameLayout layoutCohost = (FrameLayout) bindings[19];
	// Here layoutContent is a ConstraintLayout, unlike the LinearLayout with the same id in the
	// content card.
	ConstraintLayout layoutContent = (ConstraintLayout) bindings[1];
	LinearLayout layoutDate = (LinearLayout) bindings[20];
	View layoutDim = (View) bindings[3];
	FrameLayout layoutProfile = (FrameLayout) bindings[6];
	TextView tvCategory = (TextView) bindings[21];
	TextView tvChatCnt = (TextView) bindings[18];
	TextView tvCntPeople = (TextView) bindings[14];
	TextView tvCreateDate = (TextView) bindings[22];
	TextView tvLikeCnt = (TextView) bindings[16];
	TextView tvNickname = (TextView) bindings[12];
	TextView tvTitle = (TextView) bindings[23];
	View viewCircle = (View) bindings[9];

	// Arguments are in alphabetical order of name, matching the base constructor, not slot order.
	super(bindingComponent, view, ivBadgeAdult, ivBadgeCar, ivBlaLive, ivMain, ivPartyType, ivProfile, layoutCircle, layoutCohost, layoutContent, layoutDate, layoutDim, layoutProfile, tvCategory, tvChatCnt, tvCntPeople, tvCreateDate, tvLikeCnt, tvNickname, tvTitle, viewCircle);
	// Slot 0 must be a FrameLayout.
	this.rootLayout = (FrameLayout) bindings[0];
	this.rootLayout.setTag(null);
	this.setRootTag(view);
	invalidateAll();
	}
	
	@Override
	public final void executeBindings() {
		// Clearing under the lock keeps hasPendingBindings consistent with concurrent
		// invalidateAll calls.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 1l;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
		@Override
		public final boolean setVariable(int variableId, Object variable) {
			return true;
		}
	
		/**
		 * There are no observed fields, so no field change ever triggers a rebind.
		 */
		@Override
		public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			return false;
		}
	}
