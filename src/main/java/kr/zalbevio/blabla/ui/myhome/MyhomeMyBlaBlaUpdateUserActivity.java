/*
 * Lets the signed-in user view and edit their profile: nickname, gender, password, selected
 * categories and identity authentication, with the birth date and social login shown read-only.
 * onCreate prepares the inputs and the category grid, then requests the user's own profile and
 * their saved categories. Each response returns through onSuccess or onError2, which dispatch on
 * the URL suffix and, for some branches, the HTTP method. The saved-categories response fills
 * selectedCategories and only then requests the full category list, which the grid draws through
 * bind. onSave sends the edited fields as one update request, preceded by a separate password
 * request when one applies. A successful update or authentication reloads the profile.
 */
package kr.zalbevio.blabla.ui.myhome;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import app.ui.CountryCodeAdapter;
import app.ui.EdgeGridDecoration;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import app.api.ApiClient;
import app.base.BaseActivity;
import app.binding.EditFormBinding;
import app.binding.ImageTextBaseBinding;
import app.dialog.AlertDialogHelper;
import app.dialog.AuthDialog;
import util.EditTextUtil;
import app.http.Call;
import util.LoginUtil;
import app.myhome.MyhomeUserUpdateCategoryAdapter;
import app.myhome.PasswordRuleWatcher;
import session.SessionPrefs;
import app.signing.ClientUtils;
import util.DimenUtil;
import logging.Logger2;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.dto.CountryCodeDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeCheckNicknameDto;

import vn.blablaenm.blabla.R;

/**
 * Serves both as the row binder for the category grid and as the receiver of codes from the
 * authentication dialog.
 */
public class MyhomeMyBlaBlaUpdateUserActivity
		extends BaseActivity implements ItemAdapter.ItemBinder, AuthDialog.AuthListener {
    public EditFormBinding binding;
    public AuthDialog identificationDialog;
    public UserDto user;
    /**
     * False while the 24-hour nickname lock is active; it blocks both the duplicate check and
     * sending a new nickname on save.
     */
    public boolean nicknameCheckable = true;
    /**
     * Only a non-duplicate check response sets this, and every edit of nameInput clears it. onSave
     * therefore sends a new nickname only if it was checked after the last keystroke.
     */
    public boolean nicknameAvailable = false;
    /**
     * onSave sends the new password only while this is true.
     */
    public boolean passwordChanged = false;
    /**
     * Set when the server reports the user as authenticated, which stops onUserIdentification from
     * opening the dialog again.
     */
    public boolean authenticated = false;
    /**
     * These two flags are the gender choice that onSave reads; both false means no gender.
     */
    public boolean male = false;
    public boolean female = false;

    /**
     * Birth date parsed from the profile in UTC, or null when it is missing or unparseable.
     */
    public Calendar birthCalendar;
    public String[] monthItems;
    public String[] yearItems;
    public ArrayList days;
    public ArrayList months;
    public ArrayList years;
    /**
     * Country chosen in the country spinner; null while the placeholder row is selected.
     */
    public String countryCode;
    
    /**
     * Maps category id to category for the user's current picks. It is filled from the
     * users/categories response and toggled by taps in the grid, and onSave sends its key set.
     */
    public HashMap<Integer, CategoryDto> selectedCategories = new HashMap<>();

    public MyhomeUserUpdateCategoryAdapter categoryAdapter;

		/**
		 * Colours each cell's ring by whether its id is in selectedCategories, then installs a tap
		 * listener that toggles that membership. Every rebind replaces the listener with one that
		 * starts from the map's current state.
		 */
		@Override
		public final void bind(ItemViewHolder<?> holder, final List<?> paramList, int paramInt) {
			final CategoryDto category = (CategoryDto) paramList.get(paramInt);
			final ImageTextBaseBinding itemBinding = (ImageTextBaseBinding) holder.binding;
			if (selectedCategories.get(category.getId()) != null) {
				itemBinding.dividerView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);
				Glide.with(this).load(category.getImg()).circleCrop().into(itemBinding.profileImage);
				itemBinding.titleText.setText(category.getName());
			} else {
				itemBinding.dividerView.setBackgroundResource(R.drawable.circle_000000_50percent);
				Glide.with(this).load(category.getImg()).circleCrop().into(itemBinding.profileImage);
				itemBinding.titleText.setText(category.getName());
			}

			((ImageTextBaseBinding) holder.binding).profileImage.setOnClickListener(new View.OnClickListener() {
					// Holds the selection state at bind time; each tap flips it, so repeated taps
					// alternate between adding and removing.
					public boolean unselected = selectedCategories.get(category.getId()) == null;

					@Override
					public final void onClick(View paramAnonymousView) {
						if (this.unselected) {
							// The null check leaves an existing entry untouched if the category is
							// added twice.
							if (selectedCategories.get(category.getId()) == null)
								selectedCategories.put(category.getId(), category);
							itemBinding.dividerView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);
							this.unselected = false;
						} else {
							if (selectedCategories.get(category.getId()) != null)
								selectedCategories.remove(Integer.valueOf(category.getId()));
							itemBinding.dividerView.setBackgroundResource(R.drawable.circle_000000_50percent);
							this.unselected = true;
						}
					}
				});
		}

		/**
		 * The users/categories branch must stay ahead of the broader categories suffix, because
		 * that suffix also matches users/categories.
		 */
		@Override
		public final void onSuccess(final String url, final Call paramCall, Object paramObject) {
			String method = paramCall.request().method();
			if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
				// Publishes the fetched profile app-wide and refreshes the stored nickname before
				// the form is filled.
				user = (UserDto) paramObject;
				GlobalApplication.user = user;
				SessionPrefs.setNickName(self, user.getNickname());
				binding.footerText.setText(user.getEmail());
				BitmapDrawable social_icon = null;
				// Maps the social provider to its icon and label; null or any unlisted value
				// leaves social_icon null.
				if (user.getSocial() != null) {
					if (user.getSocial().equals("kakao")) {
						social_icon = (BitmapDrawable) self.getDrawable(R.drawable.icon_kakao);
						binding.descriptionText.setText(getString(R.string.kakao_account_linked));
					} else if (user.getSocial().equals("naver")) {
						social_icon = (BitmapDrawable) self.getDrawable(R.drawable.icon_naver);
						binding.descriptionText.setText(getString(R.string.naver_account_linked));
					} else if (user.getSocial().equals("google")) {
						social_icon = (BitmapDrawable) self.getDrawable(R.drawable.icon_google);
						binding.descriptionText.setText(getString(R.string.google_account_linked));
					} else if (user.getSocial().equals("facebook")) {
						social_icon = (BitmapDrawable) self.getDrawable(R.drawable.icon_facebook);
						binding.descriptionText.setText(getString(R.string.facebook_account_linked));
					} else if (user.getSocial().equals("apple")) {
						social_icon = (BitmapDrawable) self.getDrawable(R.drawable.icon_apple);
						binding.descriptionText.setText(getString(R.string.apple_account_linked));
					}else if (user.getSocial().equals("twitter")) {
						social_icon = (BitmapDrawable) self.getDrawable(R.drawable.icon_twitter);
						binding.descriptionText.setText(getString(R.string.twitter_account_linked));
					}
				}
				// The provider is shown by its icon alone; with no known provider the cover image
				// is hidden as well.
				binding.descriptionText.setVisibility(View.GONE);
				if (social_icon != null) {
					binding.coverImage.setImageDrawable(social_icon);
				} else {
					binding.descriptionText.setText("");
					binding.coverImage.setVisibility(View.GONE);
				}

				binding.hintText.setText(new StringBuilder("ID : ").append(user.getCode()).toString());

				String birth = user.getBirth();
				Calendar birthcal = null;
				try{
					// Birth is read as yyyy-MM-dd in UTC, so the day does not shift with the
					// device zone. A null or malformed value throws, which is printed and leaves
					// birthCalendar null, so the spinners below are not touched.
					final SimpleDateFormat sqlFormat = new SimpleDateFormat("yyyy-MM-dd");
					sqlFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
					Date date = sqlFormat.parse(birth);
					birthcal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
					birthcal.setTime(date);
				}catch (Exception e) {
					e.printStackTrace();
				}
				birthCalendar = birthcal;
				if (birthCalendar != null) {
				// Each spinner gets a one-item adapter holding the stored value: the year goes to
				// thirdSpinner and the day to firstSpinner. The month goes to secondSpinner, and
				// since Calendar.MONTH is zero-based, March reads as 2 and is shown as 3.
				String[] days1 = new String[1];
				days1[0] = Integer.toString(birthCalendar.get(Calendar.YEAR));
				String[] months1 = new String[1];
				months1[0] = Integer.toString(birthCalendar.get(Calendar.MONTH) + 1);
				String[] years1 = new String[1];
				years1[0] = Integer.toString(birthCalendar.get(Calendar.DAY_OF_MONTH));
				ArrayAdapter<String> yearAdapter =
						new ArrayAdapter(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, days1);
				yearAdapter
						.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
				binding.thirdSpinner.setAdapter(yearAdapter);
        
        ArrayAdapter<String> monthAdapter =
						new ArrayAdapter(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, months1);
				monthAdapter.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
				binding.secondSpinner.setAdapter(monthAdapter);
        
        ArrayAdapter<String> dayAdapter =
						new ArrayAdapter(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, years1);
				dayAdapter.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
				binding.firstSpinner.setAdapter(dayAdapter);
				}

				BitmapDrawable radioOn = (BitmapDrawable) this.self.getDrawable(R.drawable.radio_on);
				BitmapDrawable radioOff = (BitmapDrawable) this.self.getDrawable(R.drawable.radio_off);
				// cameraIcon marks "man", rightIcon "woman" and galleryIcon any other or missing
				// value. The male and female flags read by onSave follow the stored gender, so a save
				// without touching the radios keeps it.
				if (user.getGender() != null) {
					if (user.getGender().equalsIgnoreCase("man")) {
						male = true;
						binding.cameraIcon.setImageDrawable(radioOn);
						binding.rightIcon.setImageDrawable(radioOff);
						binding.galleryIcon.setImageDrawable(radioOff);
					} else if (user.getGender().equalsIgnoreCase("woman")) {
						female = true;
						binding.cameraIcon.setImageDrawable(radioOff);
						binding.rightIcon.setImageDrawable(radioOn);
						binding.galleryIcon.setImageDrawable(radioOff);
					} else {
						binding.cameraIcon.setImageDrawable(radioOff);
						binding.rightIcon.setImageDrawable(radioOff);
						binding.galleryIcon.setImageDrawable(radioOn);
					}
				} else {
					binding.cameraIcon.setImageDrawable(radioOff);
					binding.rightIcon.setImageDrawable(radioOff);
					binding.galleryIcon.setImageDrawable(radioOn);
				}
				binding.nameInput.setText(user.getNickname());
				if (user.getNicknameUpdatedAt() != null) {
					// nickname changed within the last 24 hours
					if (ClientUtils.getSecondsSince(user.getNicknameUpdatedAt()) <= 86400L) {
						nicknameCheckable = false;
						binding.errorText.setVisibility(View.VISIBLE);
						binding.errorText.setText(getString(R.string.nickname_check_alert));
					} else {
						nicknameCheckable = true;
						binding.errorText.setVisibility(View.GONE);
					}
				} else {
					nicknameCheckable = true;
					binding.errorText.setVisibility(View.GONE);
				}
				// The password field starts empty and unfocused on each load.
				binding.tagInput.setText("");
				binding.tagInput.clearFocus();
				binding.submitText.setVisibility(View.GONE);
				// Only a true isAuth changes the identification button, to its done state; false
				// leaves the button and authenticated as they were.
				if (user.isAuth()) {
					binding.titleText.setText(getString(R.string.authenticate_success));
					binding.titleText.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_d1d1d1_radius_30);
					binding.titleText.setTextColor(Color.parseColor("#d1d1d1"));
					authenticated = true;
				}
			} else if (url.endsWith("users/check_nickname") && method.equalsIgnoreCase("POST")) {
				// Red text marks a taken nickname and teal an available one.
				MyhomeCheckNicknameDto nicknameDto = (MyhomeCheckNicknameDto) paramObject;
				if (nicknameDto.isDuplicate()) {
					binding.errorText.setTextColor(Color.parseColor("#e13321"));
					binding.errorText.setVisibility(View.VISIBLE);
					binding.errorText.setText(getString(R.string.duplicate_nickname));
					nicknameAvailable = false;
				} else {
					binding.errorText.setTextColor(Color.parseColor("#13c5bf"));
					binding.errorText.setVisibility(View.VISIBLE);
					binding.errorText.setText(getString(R.string.possible_nickname));
					nicknameAvailable = true;
				}
			} else if (url.endsWith("users/categories") && method.equalsIgnoreCase("GET")) {
				// Replaces the selection with the server's list before asking for all categories,
				// so the grid binds against the fresh selection.
				ArrayList<CategoryDto> items = (ArrayList) paramObject;
				selectedCategories.clear();
				for (int i = 0; i < items.size(); ++i) {
					CategoryDto category = items.get(i);
					selectedCategories.put(category.getId(), category);
				}
				sendRequest(ApiClient.service.getCategories());
			} else if (url.endsWith("categories")) {
				// Full category list for the grid; bind marks the entries found in
				// selectedCategories.
				ArrayList<CategoryDto> mCategoryList = (ArrayList) paramObject;
				categoryAdapter.setItems(mCategoryList);
			} else if (url.endsWith("users/update")) {
				reload();
				AlertDialogHelper.showMessage(self, getString(R.string.info_modify_success), null);
			} else if (url.endsWith("auth")) {
				reload();
				AlertDialogHelper.showMessage(self, getString(R.string.authenticate_success_msg), null);
			}else if (url.endsWith("commons/country_code")) {
				// Inserts a placeholder row at index 0 with no country code. The spinner is found
				// by resource name, and any exception in this block is printed and skipped.
				ArrayList<CountryCodeDto> countries = (ArrayList<CountryCodeDto>) paramObject;
				CountryCodeDto defaultOption = new CountryCodeDto();
				defaultOption.setLocalName(self.getString(R.string.country_select_msg));
				countries.add(0, (CountryCodeDto) defaultOption);
				CountryCodeAdapter adapter = new CountryCodeAdapter(this, countries);
				try {
					int resourceId = self.getResources().getIdentifier("country_spinner", "id", self.getPackageName());
					Spinner spinner = findViewById(resourceId);
					spinner.setAdapter(adapter);
					spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public final void onItemSelected(AdapterView<?> param1AdapterView, View param1View, int param1Int, long param1Long) {
							// Index 0 is the placeholder, so selecting it clears the choice
							// instead of reading its unset code.
							if (param1Int == 0) {
								countryCode = null;
							} else {
								countryCode = countries.get(param1Int).getCountryCd();
							}
							String selected = countryCode;
							Logger2.log();
						}

						@Override
						public final void onNothingSelected(AdapterView<?> param1AdapterView) {}
					});
					// Preselects the stored country with a case-insensitive search from index 1,
					// skipping the placeholder; with no match the placeholder stays selected.
					if (LoginUtil.hasText(user.getCountry_code())) {
						countryCode = user.getCountry_code();
						for (int i = 1; i < countries.size(); ++i) {
							if (((CountryCodeDto)countries.get(i)).getCountryCd().equalsIgnoreCase(countryCode)) {
								spinner.setSelection(i);
								break;
							}
						}
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		/**
		 * Toasts the server message for the listed suffixes only; errors from
		 * users/check_nickname, commons/country_code or any other URL show nothing.
		 */
		@Override
		public final void onError2(String url, Call paramCall, ErrorDto errorDto) {
			String method = paramCall.request().method();
			if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
				showToast(errorDto.getMessage());
			} else if (url.endsWith("users/categories") && method.equalsIgnoreCase("GET")) {
				showToast(errorDto.getMessage());
			} else if (url.endsWith("categories")) {
				showToast(errorDto.getMessage());
			} else if (url.endsWith("password")) {
				showToast(errorDto.getMessage());
			} else if (url.endsWith("users/update")) {
				showToast(errorDto.getMessage());
			} else if (url.endsWith("auth")) {
				showToast(errorDto.getMessage());
			}
		}

		/**
		 * Receives an auth code from the identification dialog; a successful response lands in the
		 * auth branch of onSuccess.
		 */
		@Override
		public final void onAuthCode(String authCode) {
			sendRequest(ApiClient.service.authenticate(authCode));
		}

		/**
		 * The response is handled by the users/me branch of onSuccess, which refills the whole
		 * form.
		 */
		public final void reload() {
			sendRequest(ApiClient.service.getMyUser());
		}
  
  	@Override
		public final void onBackPressed() {
			// -1 is Activity.RESULT_OK, so the caller sees an OK result whether the user leaves by
			// back or by close.
			setResult(-1);
			super.onBackPressed();
		}
    
    public void onBirthDaysClick(View paramView){
    }
    
    public void onBirthMonthsClick(View paramView){
    }
    
    public void onBirthYearsClick(View paramView){
    }
    
    public void onCloseClick(View paramView) {
			setResult(-1);
			finish();
		}
    
    /**
     * The profile load and the category load go out together, and their responses are handled
     * independently.
     */
    @Override
		public final void onCreate(Bundle paramBundle) {
			super.onCreate(paramBundle);
			this.binding = (EditFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_myhome_myblabla_update_user);
			this.binding.nameInput.getLayoutParams().width = DimenUtil.dpToPx(getResources(), 200.0F);
			TextView auth_title = findViewById(self.getResources().getIdentifier("tv_auth_title",
						"id", self.getPackageName()));
			if (auth_title != null) {
				auth_title.setVisibility(View.GONE);
			}
			binding.contentLayout.setVisibility(View.GONE);
			// Nicknames are capped at 17 characters here, while onNickNameCheck separately
			// requires at least 2.
			binding.nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
			binding.nameInput.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Any edit voids an earlier successful check.
					nicknameAvailable = false;
				}

				@Override
				public void afterTextChanged(Editable s) {}
			});
			try {
				// The country row is found by resource name and hidden; if a view is missing, the
				// exception is printed and setup continues.
				int countryLayoutId = self.getResources().getIdentifier("layout_country", "id", self.getPackageName());
				ViewGroup country_layout = findViewById(countryLayoutId);
				int lineCountryId = self.getResources().getIdentifier("line_country", "id", self.getPackageName());
				View view = findViewById(lineCountryId);
				country_layout.setVisibility(View.GONE);
				view.setVisibility(View.GONE);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			this.identificationDialog = new AuthDialog(self);
			this.identificationDialog.callback = this;
			this.years = new ArrayList();
			this.months = new ArrayList();
			this.days = new ArrayList();
			// Years run from the current year down to 1901, so a current year Y gives Y-1900
			// entries; months are 1 to 12 as strings.
			int pastYear = Calendar.getInstance().get(Calendar.YEAR);
			while (pastYear >= 1901) {
				this.years.add(Integer.toString(pastYear));
				pastYear--;
			}
			for (int i = 1; i < 13; i++) {
				this.months.add(Integer.toString(i));
			}
			this.yearItems = (String[]) this.years.toArray(new String[0]);
			this.monthItems = (String[]) this.months.toArray(new String[0]);
			new ArrayAdapter<String>(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, this.yearItems)
					.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
			new ArrayAdapter<String>(this, R.layout.spinner_myhome_myblabla_user_update_dropdown, this.monthItems)
					.setDropDownViewResource(R.layout.spinner_myhome_myblabla_user_update_dropdown);
			binding.tagInput.addTextChangedListener(new PasswordRuleWatcher(this));

			this.categoryAdapter = new MyhomeUserUpdateCategoryAdapter(0);
			this.categoryAdapter.binder = this;

			// Three columns, with a 13dp spacing decoration.
			GridLayoutManager manager = new GridLayoutManager(this, 3);
			// Removing an existing decoration first keeps the spacing from stacking.
			if (binding.recyclerView.getItemDecorationCount() > 0) {
				binding.recyclerView.removeItemDecorationAt(0);
			}
			binding.recyclerView
					.addItemDecoration(new EdgeGridDecoration( DimenUtil.dpToPx(getResources(), 13.0F)));
			binding.recyclerView.setLayoutManager(manager);
			binding.recyclerView.setAdapter(this.categoryAdapter);
			reload();

			sendRequest(ApiClient.service.getUserCategories());
		}
    
    /**
     * Each gender handler sets the two flags so that at most one is true, and repaints all three
     * radio icons.
     */
    public void onFemaleSelected(View paramView) {
			female = true;
			male = false;
			BitmapDrawable radioOn = (BitmapDrawable) self.getDrawable(R.drawable.radio_on);
			BitmapDrawable radioOff = (BitmapDrawable) self.getDrawable(R.drawable.radio_off);
			binding.cameraIcon.setImageDrawable(radioOff);
			binding.rightIcon.setImageDrawable(radioOn);
			binding.galleryIcon.setImageDrawable(radioOff);
		}
    
    public void onMaleSelected(View paramView) {
			male = true;
			female = false;
			BitmapDrawable radioOn = (BitmapDrawable) self.getDrawable(R.drawable.radio_on);
			BitmapDrawable radioOff = (BitmapDrawable) self.getDrawable(R.drawable.radio_off);
			binding.cameraIcon.setImageDrawable(radioOn);
			binding.rightIcon.setImageDrawable(radioOff);
			binding.galleryIcon.setImageDrawable(radioOff);
		}
    
    /**
     * The request is sent only when the 24-hour lock is off and the text has at least 2
     * characters; for example, "a" gives a toast and "ab" sends the check.
     */
    public void onNickNameCheck(View paramView) {
			if (nicknameCheckable) {
				String nickname = EditTextUtil.getText(binding.nameInput);
				if (nickname.length() >= 2) {
					HashMap<String, String> params = new HashMap<>();
					params.put("nickname", nickname);
					sendRequest(ApiClient.service.checkNicknameForMyhome(params));
				} else {
					showToast(getString(R.string.nickname_not_input));
				}
			} else {
				binding.errorText.setTextColor(Color.parseColor("#e13321"));
				binding.errorText.setVisibility(View.VISIBLE);
				binding.errorText.setText(getString(R.string.nickname_check_alert));
			}
		}
    
    public void onNoSexSelected(View paramView) {
			male = false;
			female = false;
			BitmapDrawable radioOn = (BitmapDrawable) self.getDrawable(R.drawable.radio_on);
			BitmapDrawable radioOff = (BitmapDrawable) self.getDrawable(R.drawable.radio_off);
			binding.cameraIcon.setImageDrawable(radioOff);
			binding.rightIcon.setImageDrawable(radioOff);
			binding.galleryIcon.setImageDrawable(radioOn);
		}
    
    /**
     * A non-null transformation means the text is masked. The toggle swaps it along with the eye
     * icon and moves the cursor to the end of the text.
     */
    public void onPwdVisibleClick(View paramView) {
			if (binding.tagInput.getTransformationMethod() != null) {
				binding.leftIcon.setBackgroundResource(R.drawable.icon_eye_on);
				binding.tagInput.setTransformationMethod(null);
				binding.tagInput.setSelection(binding.tagInput.getText().length());
			} else {
				binding.leftIcon.setBackgroundResource(R.drawable.icon_eye_off);
				binding.tagInput.setTransformationMethod(new PasswordTransformationMethod());
				binding.tagInput.setSelection(binding.tagInput.getText().length());
			}
		}
    
    public void onSave(View paramView) {
			HashMap<String, Object> params = new HashMap<>();
			// Nothing is sent until a profile has loaded.
			if (user == null) {
				return;
			}
			// A new nickname is added only if it differs from the stored one, the lock is off and
			// a check succeeded after the last edit. Otherwise the key is left out and the other
			// fields still save.
			if (!user.getNickname().equals(binding.nameInput.getText().toString().trim())) {
				if (nicknameCheckable) {
					if (nicknameAvailable) {
						params.put("nickname", binding.nameInput.getText().toString().trim());
					}
				}
			}
			// Gender is sent in every case: man, woman, or the literal text null when neither flag
			// is set.
			if (male) {
				params.put("gender", "man");
			}else if (female) {
				params.put("gender", "woman");
			}else {
				params.put("gender", "null");
			}
			// Ids come from the map's key set in HashMap order; an empty selection sends an empty
			// array.
			Set<Integer> key = this.selectedCategories.keySet();
			params.put("category_ids",(Integer[])key.toArray(new Integer[key.size()]));
			// The password travels in its own request, issued before the update, and its response
			// is handled apart from the update's.
			if (binding.tagInput.getText().toString() != null &&
					binding.tagInput.getText().toString().length() > 0 && passwordChanged) {
				HashMap<String, Object> password = new HashMap<>();
				password.put("password", binding.tagInput.getText().toString());
				sendRequest(ApiClient.service.changePassword(password));
			}

			sendRequest(ApiClient.service.updateUser(params));
		}

    
    /**
     * Opens the identification dialog only while the account is not yet authenticated.
     */
    public void onUserIdentification(View paramView) {
			if (!authenticated) {
				this.identificationDialog.show();
			}
		}

    public void onWithdrawClick(View paramView){
      Intent myIntent = new Intent(self, WithdrawActivity.class);
      startActivity(myIntent);
    }
}
