/*
 * Binds a large profile home screen with action and history sections, statistics texts, a notice
 * pager with an indicator, and friend counts. It also covers party, show, host and record lists,
 * help and notice entries, links to policy pages, an app version text, and setting and logout
 * icons. The constructor maps 68 slots once and passes 43 of them to the superclass, cast to their
 * expected types and in that class's parameter order. The root NestedScrollView goes up as
 * bindings[0], and the inherited scrollView field is untagged afterwards. Only a dirty flag
 * guarded by this object's lock tracks pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import vn.blablaenm.blabla.R;

public final class ProfileSettingsBinding extends FragmentMyhomeMyblablaBinding {
	/**
	 * Maps each view id to its slot. Values run from 1 to 67 without gaps or repeats, so slot 0 is
	 * left for the root.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		VIEW_ID_MAP.put(R.id.blabla_action_layout, 1);
		VIEW_ID_MAP.put(R.id.layout_info, 2);
		VIEW_ID_MAP.put(R.id.bla_action_form_text, 3);
		VIEW_ID_MAP.put(R.id.bla_action_text, 4);
		VIEW_ID_MAP.put(R.id.action_history_layout, 5);
		VIEW_ID_MAP.put(R.id.stats_first_bla_at, 6);
		VIEW_ID_MAP.put(R.id.stats_last_bla_at, 7);
		VIEW_ID_MAP.put(R.id.stats_total_duration, 8);
		VIEW_ID_MAP.put(R.id.stats_total_bla_user_count, 9);
		VIEW_ID_MAP.put(R.id.stats_total_bla_like_count, 10);
		VIEW_ID_MAP.put(R.id.stats_total_chat_count, 11);
		VIEW_ID_MAP.put(R.id.notice_none_layout, 12);
		VIEW_ID_MAP.put(R.id.notice_image, 13);
		VIEW_ID_MAP.put(R.id.notice_none_layout_text, 14);
		VIEW_ID_MAP.put(R.id.notice_viewpager_layout, 15);
		VIEW_ID_MAP.put(R.id.notice_viewpager, 16);
		VIEW_ID_MAP.put(R.id.indicator, 17);
		VIEW_ID_MAP.put(R.id.notice_add, 18);
		VIEW_ID_MAP.put(R.id.friend_layout, 19);
		VIEW_ID_MAP.put(R.id.follower_cnt_text, 20);
		VIEW_ID_MAP.put(R.id.following_cnt_text, 21);
		VIEW_ID_MAP.put(R.id.fan_cnt_text, 22);
		VIEW_ID_MAP.put(R.id.party_defeasance_layout, 23);
		VIEW_ID_MAP.put(R.id.party_title_text, 24);
		VIEW_ID_MAP.put(R.id.party_content_text, 25);
		VIEW_ID_MAP.put(R.id.party_add_text, 26);
		VIEW_ID_MAP.put(R.id.rv_seltano, 27);
		VIEW_ID_MAP.put(R.id.party_join_layout, 28);
		VIEW_ID_MAP.put(R.id.party_title_text2, 29);
		VIEW_ID_MAP.put(R.id.party_content_text2, 30);
		VIEW_ID_MAP.put(R.id.party_add_text2, 31);
		VIEW_ID_MAP.put(R.id.rv_join_seltano, 32);
		VIEW_ID_MAP.put(R.id.show_layout, 33);
		VIEW_ID_MAP.put(R.id.show_title_text, 34);
		VIEW_ID_MAP.put(R.id.show_content_text, 35);
		VIEW_ID_MAP.put(R.id.show_add_text, 36);
		VIEW_ID_MAP.put(R.id.rv_show_history, 37);
		VIEW_ID_MAP.put(R.id.host_layout, 38);
		VIEW_ID_MAP.put(R.id.host_title_text, 39);
		VIEW_ID_MAP.put(R.id.rv_host, 40);
		VIEW_ID_MAP.put(R.id.blarecord_layout, 41);
		VIEW_ID_MAP.put(R.id.blarecord_title_text, 42);
		VIEW_ID_MAP.put(R.id.iv_more_bla_record, 43);
		VIEW_ID_MAP.put(R.id.rv_bla_record, 44);
		VIEW_ID_MAP.put(R.id.webview_layout, 45);
		VIEW_ID_MAP.put(R.id.is_first_time, 46);
		VIEW_ID_MAP.put(R.id.questions_profile_image_01, 47);
		VIEW_ID_MAP.put(R.id.questions_image_01, 48);
		VIEW_ID_MAP.put(R.id.help, 49);
		VIEW_ID_MAP.put(R.id.questions_profile_image_02, 50);
		VIEW_ID_MAP.put(R.id.questions_image_02, 51);
		VIEW_ID_MAP.put(R.id.question, 52);
		VIEW_ID_MAP.put(R.id.questions_profile_image_03, 53);
		VIEW_ID_MAP.put(R.id.questions_image_03, 54);
		VIEW_ID_MAP.put(R.id.notice, 55);
		VIEW_ID_MAP.put(R.id.questions_profile_image_04, 56);
		VIEW_ID_MAP.put(R.id.questions_image_04, 57);
		VIEW_ID_MAP.put(R.id.center_layout, 58);
		VIEW_ID_MAP.put(R.id.about_us, 59);
		VIEW_ID_MAP.put(R.id.contact_us, 60);
		VIEW_ID_MAP.put(R.id.terms_of_service, 61);
		VIEW_ID_MAP.put(R.id.privacy_policy, 62);
		VIEW_ID_MAP.put(R.id.youth_protection_policy, 63);
		VIEW_ID_MAP.put(R.id.service_operational_policy, 64);
		VIEW_ID_MAP.put(R.id.app_ver, 65);
		VIEW_ID_MAP.put(R.id.iv_app_setting, 66);
		VIEW_ID_MAP.put(R.id.logout, 67);
	}

	/**
	 * Starts at -1, so the binding counts as pending before invalidateAll first runs.
	 */
	public long mDirtyFlags = -1;

	public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
		// 68 is the highest slot, 67, plus one, so every index used in the constructor fits; an
		// index of 68 or more would throw ArrayIndexOutOfBoundsException.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 68, null, VIEW_ID_MAP));
	}

	// Maps the views once so they can be handed to the superclass constructor.
	private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: about_us at slot 59
		// comes first, then action_history_layout at 5, then app_ver at 65. Several entries are
		// cast to container types, for example help (49), question (52) and notice (55) to
		// ConstraintLayout, while logout (67) and notice_add (18) are cast to ImageView. Changing
		// any of these views' type in the layout makes its cast throw ClassCastException, and any
		// reordering must match the superclass signature.
		super(bindingComponent, root, (TextView) bindings[59], (ConstraintLayout) bindings[5], (TextView) bindings[65], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[41], (TextView) bindings[60], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[21], (ConstraintLayout) bindings[49], (CircleIndicator3) bindings[17], (ConstraintLayout) bindings[46], (ImageView) bindings[66], (ImageView) bindings[43], (ImageView) bindings[67], (ConstraintLayout) bindings[55], (ImageView) bindings[18], (TextView) bindings[14], (ViewPager2) bindings[16], (TextView) bindings[26], (TextView) bindings[31], (TextView) bindings[25], (TextView) bindings[30], (TextView) bindings[62], (ConstraintLayout) bindings[52], (RecyclerView) bindings[44], (RecyclerView) bindings[27], (RecyclerView) bindings[40], (RecyclerView) bindings[32], (RecyclerView) bindings[37], (NestedScrollView) bindings[0], (TextView) bindings[64], (TextView) bindings[36], (TextView) bindings[35], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[61], (TextView) bindings[63]);
		// scrollView is an inherited field. Its tag is cleared before setRootTag links the root to
		// this binding, and then invalidateAll schedules the first pass.
		scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 1 marks a pending rebind; requestRebind then schedules executeBindings.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value, including the starting -1, means a rebind is pending. The lock
			// matches the writers in invalidateAll and executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for every id without storing the value.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so changes never trigger a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		// Resets the flag; no view is updated here.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
