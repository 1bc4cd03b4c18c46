/*
 * Shows the user's cookie balance and four paged histories (sended, charged, received, exchanged)
 * that share one RecyclerView. A tab tap in onClick restyles the four tab views, records
 * selectedTab, swaps in that tab's adapter and requests page 1. onSuccess routes each response by
 * URL suffix, stores the page counters and fills the matching adapter. Only for the selected tab
 * does it show or hide the shared more-pages button. The balance comes from users/me, requested on
 * view creation, after a requestCode 0 activity result and on each local charge-success broadcast.
 */
package app.myhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieBoughtDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieExchangedDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieReceivedDto;
import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieSendedDto;
import kr.zalbevio.blabla.ui.GlobalChargeActivity;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import app.api.ApiClient;
import app.binding.ScrollableScreenBinding;
import broadcast.LocalBroadcast;
import app.http.Call;
import app.ui.NetworkFragment;

import vn.blablaenm.blabla.R;

public class MyCookieFragment extends NetworkFragment {

    public static final int DEFAULT_ARG = 0;

    public ScrollableScreenBinding binding;

    /**
     * Total page counts per tab, taken from each response; they stay 0 until that tab's first
     * response arrives.
     */
    public int sendedPages;
    public int buyPages;
    public int receivedPages;
    public int exchangedPages;

    /**
     * Index of the tab whose list is shown: 0 sended, 1 charged, 2 received, 3 exchanged. The
     * value -1 means no tab is chosen yet, so no response changes the more-pages button.
     */
    public int selectedTab = -1;

    /**
     * Current page per tab, overwritten by the server's page number on each response. A tab click
     * still always requests page 1, whatever these hold.
     */
    public int sendedPage = 1;
    public int buyPage = 1;
    public int receivedPage = 1;
    public int exchangedPage = 1;

    /**
     * One adapter per tab, built in onViewCreated. Each keeps its rows while another tab is shown,
     * and onClick swaps them into the single list.
     */
    public SendedCookieAdapter sendedAdapter;
    public ChargedCookieAdapter chargedAdapter;
    public CookieReceivedAdapter receivedAdapter;
    public CookieRefundAdapter exchangedAdapter;
    /**
     * Tab to open first, read from the move_tab argument; -1 means none was given.
     */
    public int moveTab = -1;

    @Override
    public void onSuccess(String url, Call dataCall, Object dto) {
        String method = dataCall.request().method();

        // Stores the fetched user app-wide and shows its cookie balance and received-cookie count,
        // both formatted by CountFormat.count.
        if (url.endsWith("users/me") && method.equalsIgnoreCase("GET")) {
            UserDto userDto = (UserDto)dto;
            GlobalApplication.user = userDto;
            binding.textEmpty.setText(util.CountFormat.count(userDto.getCookie()));
            binding.textFooter.setText(util.CountFormat.count(userDto.getCookieReceived()));
        } else if (url.endsWith("sponsors/sends") && method.equalsIgnoreCase("GET")) { //후원한쿠키 가져오기
            MyhomeMyCookieSendedDto sendedDto = (MyhomeMyCookieSendedDto)dto;
            // The server's page number decides replace or append: page 1 replaces the list, and
            // later pages are added below it. A response with null or empty results leaves the
            // adapter as it was.
            sendedPage = sendedDto.getPage().getCurrent();
            sendedPages = sendedDto.getPage().getPages();
            ArrayList<MyhomeMyCookieSendedDto.Results> items = sendedDto.getResults();
            if (items != null && !items.isEmpty()) {
                if (sendedPage == 1) sendedAdapter.setItems(items);
                else sendedAdapter.addItems(items);
            }

            // The more-pages button is shared by all tabs, so only a response for the selected
            // tab sets its visibility. For example, page 2 of 3 shows it and page 3 of 3 hides it.
            if (selectedTab == 0)
                binding.btnBack.setVisibility(sendedPage < sendedPages ? View.VISIBLE : View.GONE);

        } else if (url.endsWith("buys") && method.equalsIgnoreCase("GET")) { //충전한쿠키 가져오기
            MyhomeMyCookieBoughtDto buysDto = (MyhomeMyCookieBoughtDto)dto;
            buyPage = buysDto.getPage().getCurrent();
            buyPages = buysDto.getPage().getPages();
            ArrayList<MyhomeMyCookieBoughtDto.Results> items = buysDto.getResults();
            if (items != null && !items.isEmpty()) {
                if (buyPage == 1) chargedAdapter.setItems(items);
                else chargedAdapter.addItems(items);
            }
            
            // Same rule as the sended tab, for index 1. For example, buyPage 1 of 1 hides the
            // button.
            if (selectedTab == 1)
                binding.btnBack.setVisibility(buyPage < buyPages ? View.VISIBLE : View.GONE);

        } else if (url.endsWith("sponsors/receives_subs") && method.equalsIgnoreCase("GET")) { //받은쿠키 가져오기
            MyhomeMyCookieReceivedDto receivedDto = (MyhomeMyCookieReceivedDto)dto;
            receivedPage = receivedDto.getPage().getCurrent();
            receivedPages = receivedDto.getPage().getPages();
            ArrayList<MyhomeMyCookieReceivedDto.Results> items = receivedDto.getResults();
            if (items != null && !items.isEmpty()) {
                if (receivedPage == 1) receivedAdapter.setItems(items);
                else receivedAdapter.addItems(items);
            }
            
            if (selectedTab == 2)
                binding.btnBack.setVisibility(receivedPage < receivedPages ? View.VISIBLE : View.GONE);

        } else if (url.endsWith("exchanges") && method.equalsIgnoreCase("GET")) { //교환쿠키 가져오기
            MyhomeMyCookieExchangedDto exchangedDto = (MyhomeMyCookieExchangedDto)dto;
            exchangedPage = exchangedDto.getPage().getCurrent();
            exchangedPages = exchangedDto.getPage().getPages();
            ArrayList<MyhomeMyCookieExchangedDto.Results> items = exchangedDto.getResults();
            if (items != null && !items.isEmpty()) {
                if (exchangedPage == 1) exchangedAdapter.setItems(items);
                else exchangedAdapter.addItems(items);
            }
            
            if (selectedTab == 3)
                binding.btnBack.setVisibility(exchangedPage < exchangedPages ? View.VISIBLE : View.GONE);

        } else if (url.endsWith("auth")) { //본인인증상태 가져오기
            // Only auth state and birth are copied into the stored user, so GlobalApplication.user
            // must already be set, as the users/me response does.
            UserDto userDto = (UserDto)dto;
            GlobalApplication.user.setAuth(userDto.isAuth());
            GlobalApplication.user.setBirth(userDto.getBirth());
        }
    }

    @Override
    public void onError2(String url, Call dataCall, ErrorDto error) {
        String method = dataCall.request().method();
        if (url.endsWith("announcements") && method.equalsIgnoreCase("GET")) {
            showToast(error.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // move_tab falls back to -1 when absent, and onViewCreated turns that into the first tab.
        if (getArguments() != null)
            moveTab = getArguments().getInt("move_tab", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_mycookie, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.textPrice.setVisibility(View.GONE);
        binding.textInfo.setVisibility(View.GONE);
        Integer adapterOption = 0;
        binding.layoutContent.setVisibility(View.VISIBLE);
        binding.layoutEmpty.setVisibility(View.VISIBLE);

        // Each tab and button view sends taps to this fragment's onClick, which tells them apart
        // by view id.
        binding.btnSend.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.textPrice.setOnClickListener(this);
        binding.textSubtitle.setOnClickListener(this);
        binding.textTitle.setOnClickListener(this);
        binding.textCount.setOnClickListener(this);
        binding.textInfo.setOnClickListener(this);
        binding.textPrice.setOnClickListener(this);
        binding.scrollBody.setNestedScrollingEnabled(false);

        // Each adapter gets its own binder for that tab's result type. SendedItemBinder, for
        // example, uses this fragment for its context and strings.
        sendedAdapter = new SendedCookieAdapter(adapterOption);
        sendedAdapter.binder = new SendedItemBinder(this);

        chargedAdapter = new ChargedCookieAdapter(adapterOption);
        chargedAdapter.binder = new CookieBoughtBinder(this);

        receivedAdapter = new CookieReceivedAdapter(adapterOption);
        receivedAdapter.binder = new CookieReceivedBinder(this);

        exchangedAdapter = new CookieRefundAdapter(adapterOption);
        exchangedAdapter.binder = new CookieExchangeBinder(this);

        /** RecyclerView Setting */
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        // Only the layout manager is set here; the adapter is attached later, when a tab is
        // selected.
        binding.recyclerList.setLayoutManager(layoutManager);

        binding.btnBack.setOnClickListener(new TabClickListener(this));

        final IntentFilter filter = new IntentFilter("action_cookie_charge_success");
        // Registered here and unregistered in onDestroy, so a charge finished elsewhere refreshes
        // the balance while this fragment exists.
        LocalBroadcast.getInstance(context).registerReceiver(chargeReceiver, filter);

        // Requests the balance separately from the tab list loaded below.
        reloadUserInfo();

        // With no move_tab argument, the sended tab (index 0) opens.
        if (moveTab == -1) moveTab = 0;

        // A tab opens through performClick, so it runs the same onClick path as a tap, including
        // the page-1 request. For example, move_tab 2 clicks textCount. Values outside 0 to 3 open
        // no tab.
        switch (moveTab) {
            case 1:
                binding.textTitle.performClick();
                break;
            case 0:
                binding.textSubtitle.performClick();
                break;
            case 2:
                binding.textCount.performClick();
                break;
            case 3:
                binding.textInfo.performClick();
                break;
        }
    }

    public void reloadUserInfo() {
        // Requests the current user; the answer reaches onSuccess's users/me branch, which updates
        // the balance texts.
        execute(ApiClient.service.getMyUser());
    }
    
    public void showRefundGuide() {
        // Shows the guide overlay above its siblings and routes banner taps to onClick; the
        // refund_guide_close case undoes both.
        binding.layoutRoot.setVisibility(View.VISIBLE);
        binding.imageBanner.setOnClickListener(this);
        binding.layoutRoot.bringToFront();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode 0 reloads the balance. The result code is not checked, so a cancelled
        // activity also triggers the reload.
        if (requestCode == 0) reloadUserInfo();
    }

    public BroadcastReceiver chargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Any broadcast with the charge-success action reloads the user, so the balance shows
            // the new total.
            if (action.equals("action_cookie_charge_success")) {
                reloadUserInfo();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcast.getInstance(context).unregisterReceiver(chargeReceiver);
    }

    @Override
    public void onClick(View v)
    {
        // The casts require both drawable resources to be shape drawables; they run on every
        // click, including non-tab buttons.
        Drawable drawable=context.getDrawable(R.drawable.myhome_mycookie_selected_round_line);
        Drawable drawable1=context.getDrawable(R.drawable.myhome_mycookie_round_line);
        GradientDrawable shape = (GradientDrawable) drawable;
        GradientDrawable shape1 = (GradientDrawable) drawable1;
        
        switch (v.getId())
        {
            // Each tab case gives its own tab view the selected drawable and white text, and gives
            // the other three the plain drawable and the other text color, so only one tab looks
            // selected.
            case R.id.charged_button:
            {
                binding.textNote.setVisibility(View.GONE);
                binding.textSubtitle.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textTitle.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                binding.textCount.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textInfo.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                
                binding.textSubtitle.setTextColor(Color.parseColor("#474747"));
                binding.textTitle.setTextColor(Color.parseColor("#ffffff"));
                binding.textCount.setTextColor(Color.parseColor("#474747"));
                binding.textInfo.setTextColor(Color.parseColor("#474747"));
                
                // selectedTab is set before the request, so the response's more-pages check
                // matches this tab. The request asks for page 1 with 20 rows, newest id first.
                selectedTab = 1;
                binding.recyclerList.setAdapter(chargedAdapter);
                execute(ApiClient.service.getCookieBuys(1, 20, "id", "DESC"));
            }
            break;

            case R.id.sended_button:
            {
                binding.textNote.setVisibility(View.GONE);
                binding.textSubtitle.setBackground(drawable);
                binding.textSubtitle.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                binding.textTitle.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textCount.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textInfo.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                
                binding.textSubtitle.setTextColor(Color.parseColor("#ffffff"));
                binding.textTitle.setTextColor(Color.parseColor("#474747"));
                binding.textCount.setTextColor(Color.parseColor("#474747"));
                binding.textInfo.setTextColor(Color.parseColor("#474747"));
                
                selectedTab = 0;
                binding.recyclerList.setAdapter(sendedAdapter);
                execute(ApiClient.service.getSponsorSends(1, 20, "id", "DESC"));
            }
            break;

            case R.id.received_button:
            {
                binding.textNote.setVisibility(View.GONE);
                binding.textSubtitle.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textTitle.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textCount.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                binding.textInfo.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                
                binding.textSubtitle.setTextColor(Color.parseColor("#474747"));
                binding.textTitle.setTextColor(Color.parseColor("#474747"));
                binding.textCount.setTextColor(Color.parseColor("#ffffff"));
                binding.textInfo.setTextColor(Color.parseColor("#474747"));
                
                selectedTab = 2;
                binding.recyclerList.setAdapter(receivedAdapter);
                // The received list takes only page and size, with no sort arguments.
                execute(ApiClient.service.getReceivedSubSponsors(1, 20));
            }
            break;

            case R.id.refunded_button:
            {
                // textNote is visible only while the exchanged tab is selected; the other three
                // tab cases hide it.
                binding.textNote.setVisibility(View.VISIBLE);
                binding.textSubtitle.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textTitle.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textCount.setBackgroundResource(R.drawable.myhome_mycookie_round_line);
                binding.textInfo.setBackgroundResource(R.drawable.myhome_mycookie_selected_round_line);
                
                binding.textSubtitle.setTextColor(Color.parseColor("#474747"));
                binding.textTitle.setTextColor(Color.parseColor("#474747"));
                binding.textCount.setTextColor(Color.parseColor("#474747"));
                binding.textInfo.setTextColor(Color.parseColor("#ffffff"));
                
                selectedTab = 3;
                binding.recyclerList.setAdapter(exchangedAdapter);
                execute(ApiClient.service.getCookieExchanges(1, 20, "id", "DESC"));
            }
            break;

            case R.id.charging_cookie_button:
                // Opened with startActivity rather than for a result, so onActivityResult is not
                // called for it; the charge-success broadcast is the refresh path.
                context.startActivity(new Intent(context, GlobalChargeActivity.class));
                break;

            // Both refund buttons open the same guide overlay.
            case R.id.refund_button:
                showRefundGuide();
                break;
                
            case R.id.refund_guide_button:
                showRefundGuide();
                break;

            case R.id.refund_guide_close:
                // Hides the overlay and removes the banner listener that showRefundGuide set.
                binding.layoutRoot.setVisibility(View.GONE);
                binding.imageBanner.setOnClickListener(null);
                break;

            default:
                break;

        }
    }
}
