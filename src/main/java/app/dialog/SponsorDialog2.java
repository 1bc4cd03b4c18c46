/*
 * Sends cookies as a sponsorship. onCreate optionally builds host tabs, wires six preset amount
 * views and a self-formatting amount field, registers a charge receiver and requests the current
 * user. onSuccess routes replies by path suffix: users/me updates the balance label, sponsors
 * notifies the listener and dismisses, and auth copies auth and birth into GlobalApplication.user.
 * A cookie charge broadcast refetches the user, and the receiver is unregistered when the window
 * detaches. amount is written by both the preset views and the text watcher.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.SponsorDto;
import kr.zalbevio.blabla.dto.UserDto;

import app.api.ApiClient;
import app.binding.CategoryScrollBinding;
import broadcast.LocalBroadcast;
import logging.Logger2;
import app.http.Call;

import vn.blablaenm.blabla.R;

public final class SponsorDialog2 extends BaseDialog {
  public static final int DEFAULT_VALUE;
  /**
   * When true, hosts must hold at least one entry, because onCreate clicks hostViews[0].
   */
  public boolean showHosts;
  public ArrayList<BlaDetailDto.BlaHost> hosts;
  /**
   * Parallel to hosts: index i holds the tab built for hosts.get(i).
   */
  public ViewGroup[] hostViews;
  /**
   * The last UserDto returned for users/me.
   */
  public UserDto user;
  public CategoryScrollBinding binding;
  public int cookieLimit;
  public int userLevel;
  public SponsorDialog2.SponsorCompleteListener listener;
  /**
   * Fixed at six slots in the constructor; onCreate fills them from the ids layout_cookie_0
   * through layout_cookie_5.
   */
  public ViewGroup[] cookieViews;
  /**
   * The amount most recently chosen from a preset or parsed from the field.
   */
  public int amount;
  public String text;
  /**
   * The last text the watcher wrote. It lets the watcher recognise its own setText, and it is
   * restored when parsing fails.
   */
  public String formattedAmount;
  public TextWatcher amountWatcher;
  /**
   * Registered in onCreate and unregistered in onDetachedFromWindow.
   */
  public BroadcastReceiver chargeReceiver;

  @Override
  public final void onError2(String path, Call call, ErrorDto errorBody) {
  }

  @Override
  public final void onSuccess(String path, Call call, Object body) {
    if (path.endsWith("users/me")) {
      // The body is kept as user, and its cookie count becomes the balance label.
      UserDto dto = this.user = (UserDto)body;
      this.binding.labelText.setText(util.CountFormat.count(dto.getCookie()));
    } else if (path.endsWith("sponsors")) {
      SponsorDto dto = (SponsorDto)body;
      SponsorDialog2.SponsorCompleteListener listener = this.listener;
      if (listener != null) {
        // The listener is notified before the dialog closes.
        listener.onComplete();
      }

      this.dismiss();
    } else if (path.endsWith("auth")) {
      UserDto dto = (UserDto)body;
      // Auth and birth are copied onto the application-wide user object.
      GlobalApplication.user.setAuth(dto.isAuth());
      GlobalApplication.user.setBirth(dto.getBirth());
    }

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater = LayoutInflater.from(this.context);
    int defaultValue = CategoryScrollBinding.DEFAULT_VALUE;
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
    this.setContentView((this.binding = (CategoryScrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sponsor, null, false, null)).getRoot());
    int position;
    if (this.showHosts) {
      this.binding.tabScroll.setVisibility(View.VISIBLE);
      // Sized to the host list so each tab lands at its host's index.
      this.hostViews = new ViewGroup[this.hosts.size()];

      for(int i = 0; i < this.hosts.size(); ++i) {
        BlaDetailDto.BlaHost host = this.hosts.get(i);
        ViewGroup view = (ViewGroup)View.inflate(this.context, R.layout.item_sponsor_host_list, null);
        ImageView imgProfile = view.findViewById(R.id.iv_profile);
        TextView tvNickname = view.findViewById(R.id.tv_nickname);
        ImageView imgBadge = view.findViewById(R.id.iv_badge);
        Glide.with(this.context).load(host.getUser().getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(imgProfile);
        tvNickname.setText(host.getUser().getNickname());
        // The first host gets the host badge, and every later host the cohost badge.
        if (i == 0) {
          imgBadge.setBackgroundResource(R.drawable.badge_host);
        } else {
          imgBadge.setBackgroundResource(R.drawable.badge_cohost);
        }

        // The tag carries the BlaHost this tab stands for.
        view.setTag(host);
        view.setOnClickListener(new SelectHostClickListener(this));
        this.hostViews[i] = view;
        this.binding.tabLayout.addView(view);
      }

      // Simulates a tap so the first host starts selected; an empty host list would throw
      // ArrayIndexOutOfBoundsException here.
      this.hostViews[0].performClick();
    } else {
      this.binding.tabScroll.setVisibility(View.GONE);
    }

    this.binding.emblemImage.setOnClickListener(new SponsorDialog2DismissClickListener(this));
    this.binding.backButton.setOnClickListener(new ChargeClickListener(this));
    this.binding.sendButton.setOnClickListener(new CookieJoinClickListener(this));

    for(position = 0; position < this.cookieViews.length; ++position) {
      // Resolves ids by name; each name layout_cookie_0 to layout_cookie_5 must exist in the
      // layout, or the listener call below fails on a missing view.
      this.cookieViews[position] = (ViewGroup)this.findViewById(this.context.getResources().getIdentifier("layout_cookie_" + position, "id", this.context.getPackageName()));
      this.cookieViews[position].setOnClickListener(new CookieAmountClickListener(this));
    }

    // The watcher is added after the presets are wired, so preset taps that set the text go
    // through it.
    this.binding.inputEdit.addTextChangedListener(this.amountWatcher);
    IntentFilter filter = new IntentFilter("action_cookie_charge_success");
    // Pairs with the unregister in onDetachedFromWindow.
    LocalBroadcast.getInstance(this.context).registerReceiver(this.chargeReceiver, filter);
    // The reply arrives in onSuccess under users/me and fills in the balance.
    this.request(ApiClient.service.getMyUser());
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Undoes the registration made in onCreate.
    LocalBroadcast.getInstance(this.context).unregisterReceiver(this.chargeReceiver);
  }

  public SponsorDialog2(Context context, int cookieLimit, int userLevel, boolean showHosts, ArrayList<BlaDetailDto.BlaHost> hosts) {
    super(context);
    this.cookieLimit = cookieLimit;
    this.userLevel = userLevel;
    this.showHosts = showHosts;
    this.hosts = hosts;
    this.cookieViews = new ViewGroup[6];
    // formattedAmount starts empty, so the first non-empty input never matches it and is
    // reformatted.
    this.text = "";
    this.formattedAmount = "";
    this.amountWatcher = new TextWatcher() {
      {
        new DecimalFormat();
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }

      @Override
      public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public final void onTextChanged(CharSequence str, int start, int before, int count) {
        try {
          Objects.toString(str);
          Logger2.log();
          // Empty text is treated as "0", so clearing the field sets amount to 0 and shows "0",
          // unless "0" was already the formatted value.
          if (str.toString().equals("")) {
            str = "0";
          }

          // Reformat with thousands separators unless the text is already the formatted value
          if (!str.toString().equals(SponsorDialog2.this.formattedAmount)) {
            // Commas are stripped before parsing, so "1,2345" parses as 12345; a value beyond int
            // range throws and reaches the catch.
            int value = Integer.parseInt(str.toString().replaceAll(",", ""));
            SponsorDialog2 dialog = SponsorDialog2.this;
            dialog.amount = value;
            String digits = "" + value;
            StringBuilder builder = new StringBuilder();

            for(int index = 0; index < digits.length(); ++index) {
              // A comma goes before each digit whose count of remaining digits is a multiple of
              // three: for 1234567, index 1 (6 left) and index 4 (3 left) give "1,234,567".
              if ((digits.length() - index) % 3 == 0 && index != 0) {
                builder.append(",");
              }

              builder.append(digits.charAt(index));
            }

            dialog.formattedAmount = builder.toString();
            // This setText re-enters onTextChanged with text equal to formattedAmount, so the
            // guarded block is skipped and the recursion ends.
            dialog.binding.inputEdit.setText(dialog.formattedAmount);
            // Keeps the cursor at the end after the text is rewritten.
            dialog.binding.inputEdit.setSelection(dialog.formattedAmount.length());
          }
        } catch (Exception e) {
          e.printStackTrace();
          // Put back the last formatted value so the field matches amount.
          SponsorDialog2 dialog = SponsorDialog2.this;
          // Restores the last good text while leaving amount unchanged; the re-entry matches
          // formattedAmount, so it does not loop.
          dialog.binding.inputEdit.setText(dialog.formattedAmount);
          dialog.binding.inputEdit.setSelection(dialog.formattedAmount.length());
        }

      }
    };
    this.chargeReceiver = new BroadcastReceiver() {
      @Override
      public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("action_cookie_charge_success")) {
          BaseDialog dialog = SponsorDialog2.this;
          // Refetches the user so the balance label shows the charged amount.
          dialog.request(ApiClient.service.getMyUser());
        }

      }
    };
  }

  static {
    DEFAULT_VALUE = 0;
  }


  /**
   * Called after the sponsors request succeeds, just before the dialog dismisses itself.
   */
  public interface SponsorCompleteListener {
    void onComplete();
  }
}
