/*
 * Dialog for sending a paid gift to one of a party's hosts. onCreate builds one tappable tile per
 * host, preselects the first and wires the close, charge and send buttons. It also registers for
 * charge-success broadcasts and fetches the signed-in user so the cookie balance shows. Every API
 * response arrives in onSuccess, which tells responses apart by request path. The listener classes
 * read and write the public fields amount, hostId, user and giftType directly.
 */
package app.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.SponsorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.ui.seltano.SeltaNoPlayActivity;

import app.api.ApiClient;
import app.binding.TabBarBinding;
import app.seltano.EmptyCallback;
import app.http.Call;
import broadcast.LocalBroadcast;
import vn.blablaenm.blabla.R;

public final class ChampagneSendDialog extends BaseDialog {

    /**
     * Initial hostId, set both at declaration and in the constructor.
     */
    public static final int DEFAULT_FLAG = 0;

    public TabBarBinding binding;
    public int blaId;
    public int hostId = DEFAULT_FLAG;
    public ArrayList<BlaDetailDto.BlaHost> hosts;
    /**
     * Fixed send amount; it is shown in countText and compared against the balance before sending.
     */
    public int amount = 30;
    public ViewGroup[] hostViews;
    /**
     * Names the gift; it is passed to createSponsor and mapped to room metadata in onSuccess.
     */
    public String giftType = "champagne";

    /**
     * Stays null until the users/me response arrives; send taps are ignored while it is null.
     */
    public UserDto user;

    /**
     * Optional; when it is null, a successful send only dismisses the dialog.
     */
    public SendCallback callback;

    public interface SendCallback {
        /** The room metadata announcing the gift that was paid for. */
        void onSent(HashMap<String, String> metadata);
    }

    public ChampagneSendDialog(Context context, int blaId, ArrayList<BlaDetailDto.BlaHost> hosts) {
        super(context);
        this.blaId = blaId;
        this.hostId = DEFAULT_FLAG;
        this.hosts = hosts;
    }

    @Override
    public final void onSuccess(String path, Call call, Object response) {
        // Each response is cast to the type its path returns, so each suffix must match the
        // matching request.
        if (path.endsWith("users/me")) {
            user = (UserDto) response;
            binding.labelText.setText(util.CountFormat.count(user.getCookie()));
        } else if (path.endsWith("sponsors")) {
            SponsorDto sponsorDto = (SponsorDto) response;
            // tell the room which gift was sent
            if (callback != null) {
                HashMap<String, String> map = new HashMap<>();
                // Champagne adds the key "champagne" with "30", and milk, potato and burger add
                // "presenttype" with "1", "2" or "3". For example, "potato" gives {presenttype:
                // "2"}, and an unknown giftType sends an empty map.
                if (giftType.equals("champagne")) {
                    map.put("champagne", "30");
                } else if (giftType.equals("milk")) {
                    map.put("presenttype", "1");
                } else if (giftType.equals("potato")) {
                    map.put("presenttype", "2");
                } else if (giftType.equals("burger")) {
                    map.put("presenttype", "3");
                }
                callback.onSent(map);
            }
            // The dialog closes after a successful send whether or not a callback was set.
            dismiss();
        } else if (path.endsWith("auth")) {
            // Copies the auth flag and birth into the app-wide user.
            UserDto userDto = (UserDto) response;
            GlobalApplication.user.setAuth(userDto.isAuth());
            GlobalApplication.user.setBirth(userDto.getBirth());
        }
    }

    @Override
    public final void onError2(String path, Call call, ErrorDto errorDto) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before the users/me response arrives, because onSuccess writes the
        // balance into binding.labelText.
        binding = (TabBarBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.dialog_champagne_send, null, false, null);
        setContentView(binding.getRoot());

        binding.tabScroll.setVisibility(View.VISIBLE);
        // The array is sized to the host count, and tiles are added to tabContainer in list order.
        hostViews = new ViewGroup[hosts.size()];

        for (int i = 0; i < hosts.size(); i++) {
            BlaDetailDto.BlaHost blaHost = hosts.get(i);
            ViewGroup view = (ViewGroup) View.inflate(context, R.layout.item_sponsor_host_list, null);
            ImageView profileImage = view.findViewById(R.id.iv_profile);
            TextView label = view.findViewById(R.id.tv_nickname);
            ImageView badge = view.findViewById(R.id.iv_badge);

            com.bumptech.glide.Glide.with(context)
                    .load(blaHost.getUser().getImg())
                    .circleCrop()
                    .placeholder(R.drawable.img_profile_default)
                    .error(R.drawable.img_profile_default)
                    .into(profileImage);
            label.setText(blaHost.getUser().getNickname());
            // Only the first host gets the host badge and every later one the co-host badge, so
            // the list order decides the badges.
            if (i == 0) {
                badge.setBackgroundResource(R.drawable.badge_host);
            } else {
                badge.setBackgroundResource(R.drawable.badge_cohost);
            }
            // The tag carries the BlaHost, so the one shared click listener can tell which tile
            // was tapped.
            view.setTag(blaHost);
            view.setOnClickListener(new HostSelectClickListener(this));
            hostViews[i] = view;
            binding.tabContainer.addView(view);
        }
        // Preselects the first host through its own click listener; hosts must hold at least one
        // entry, since index 0 is read here.
        hostViews[0].performClick();
        binding.iconImage.setOnClickListener(new ChampagneDialogDismissListener(this));
        binding.firstButton.setOnClickListener(new ChampagneChargeClickListener(this));
        binding.secondButton.setOnClickListener(new ChampagneSendClickListener(this));
        binding.countText.setText("" + amount);

        // The receiver registered here is removed in onDetachedFromWindow, so it lives as long as
        // the window.
        IntentFilter filter = new IntentFilter("action_cookie_charge_success");
        LocalBroadcast.getInstance(context).registerReceiver(chargeReceiver, filter);
        // Fetches the signed-in user; its response fills the balance and enables the send checks.
        request(ApiClient.service.getMyUser());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcast.getInstance(context).unregisterReceiver(chargeReceiver);
    }

    public BroadcastReceiver chargeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_cookie_charge_success")) {
                // After a charge, refetching the user updates both the shown balance and the
                // amount check on send.
                request(ApiClient.service.getMyUser());
            }
        }
    };
}
