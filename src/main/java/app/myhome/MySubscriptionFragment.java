/*
 * Shows a paged list of subscriptions in two tabs: tabType 0 loads the sent subscriptions (users
 * the account subscribes to) and tabType 1 loads the received ones. Choosing a tab clears the
 * adapter, resets paging and requests page 1. onSuccess then replaces or extends the adapter's
 * items and shows the more button while pages remain. The starting tab comes from the "move_tab"
 * argument read in onCreate, and onViewCreated simulates a click on that tab to load it.
 */
package app.myhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.api.ApiClient;
import app.binding.MySubscriptionBinding;
import app.http.Call;
import app.ui.NetworkFragment;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.subscription.SubscriptionListDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

/**
 * 구독 리스트 화면
 */
public class MySubscriptionFragment extends NetworkFragment {
    
    protected static final int                 DEFAULT_TAB = 0; //0:구독중인 유저, 1:구독된 현황
    public                 MySubscriptionBinding binding;
    /**
     * Page number last reported by the server. It starts at 1 and is reset to 1 on each tab
     * switch, and together with totalPages it decides whether the more button shows.
     */
    public                 int                 currentPage = 1;
    public                 int                 totalPages;
    /**
     * -1 means no tab was passed in, and onViewCreated then falls back to DEFAULT_TAB.
     */
    public                 int                 moveTab     = -1;
    /**
     * Selected tab, used by onSuccess to drop responses for the other tab and to pick the empty
     * and bottom texts.
     */
    public                 int                 tabType     = 0;
    public SubscriptionUserAdapter adapter;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MySubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_myhome_mysubscription, container, false, null);
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        binding.tvMySubscriptionUser.setOnClickListener(this);
        binding.tvMySubscriptionStatus.setOnClickListener(this);
        
        adapter = new SubscriptionUserAdapter(0);
        adapter.binder = new SubscriptionItemBinder(this);
        binding.scrollView.setNestedScrollingEnabled(false);
        
        final LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(context);
        binding.rvSubscription.setLayoutManager(layoutManager);
        binding.rvSubscription.setAdapter(adapter);
        
        // The more button's listener is bound to this fragment, so it has access to the fragment's
        // paging fields.
        binding.btnMore.setOnClickListener(new NextPageClickListener(this));
        
        // Example: with no arguments, or with move_tab absent, moveTab stays -1, becomes 0 here,
        // and the subscribed-users tab loads.
        if (moveTab == -1) moveTab = DEFAULT_TAB;
        
        // performClick runs onClick, which both styles the tab and starts its page-1 request. A
        // moveTab other than 0 or 1 selects no tab and loads nothing.
        switch (moveTab) {
            case 0:
                binding.tvMySubscriptionUser.performClick();
                break;
            case 1:
                binding.tvMySubscriptionStatus.performClick();
                break;
        }
    }
    
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_my_subscription_user:
                tabType = 0;
                binding.tvMySubscriptionUser.setSelected(true);
                binding.tvMySubscriptionStatus.setSelected(false);
                binding.tvDesc.setText((int) R.string.my_subscripion_user_desc);
                
                // The list and paging are reset before the request, and the more button stays
                // hidden until onSuccess learns totalPages.
                adapter.clear();
                totalPages  = 0;
                currentPage = 1;
                binding.btnMore.setVisibility(View.GONE);
                // Requests page 1, matching the reset currentPage. The reply then sets currentPage
                // and totalPages.
                execute(ApiClient.service.getSentSubscriptions(1, 20));
                break;
            
            case R.id.tv_my_subscription_status:
                tabType = 1;
                binding.tvMySubscriptionUser.setSelected(false);
                binding.tvMySubscriptionStatus.setSelected(true);
                binding.tvDesc.setText((int) R.string.my_subscription_receive_desc);
                
                adapter.clear();
                totalPages  = 0;
                currentPage = 1;
                binding.btnMore.setVisibility(View.GONE);
                execute(ApiClient.service.getReceivedSubscriptions(1, 20));
                break;
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onViewCreated, so moveTab is already set when the starting tab is
        // clicked. A missing "move_tab" key gives -1.
        if (getArguments() != null) {
            final Bundle args = getArguments();
            moveTab = args.getInt("move_tab", -1);
        }
    }
    
    @Override
    public final void onSuccess(final String request, final Call call, final Object response) {
        // Only the two subscription list endpoints are handled here. Responses to any other
        // request are ignored.
        if (request.endsWith("subscribes/sends") || request.endsWith("subscribes/receives")) {
            // A response belonging to the tab that is no longer selected is dropped.
            if ((tabType == 0) != request.endsWith("subscribes/sends")) return;
            SubscriptionListDto result = (SubscriptionListDto) response;

            // Paging state comes from the server's reply, not from a local count.
            currentPage = result.getPage().getCurrent();
            totalPages  = result.getPage().getPages();
            
            ArrayList<SubscriptionListDto.Results> list = (ArrayList<SubscriptionListDto.Results>) result.getResults();
            
            // An empty page after page 1 leaves the shown items and texts unchanged. On page 1 the
            // active tab's empty message takes the place of the bottom message.
            if (list == null || list.isEmpty()) {
                if (currentPage == 1) {
                    binding.tvBottomMsg.setVisibility(View.GONE);
                    binding.tvEmpty.setVisibility(View.VISIBLE);

                    //구독중인 유저
                    if (tabType == 0) {
                        binding.tvEmpty.setText((int) R.string.my_subscripion_user_none);
                        //구독된 현황
                    } else if (tabType == 1) {
                        binding.tvEmpty.setText((int) R.string.my_subscripion_receive_none);
                    }
                }
            } else {
                binding.tvEmpty.setVisibility(View.GONE);
                binding.tvBottomMsg.setVisibility(View.VISIBLE);

                //구독중인 유저
                if (tabType == 0) {
                    binding.tvBottomMsg.setText((int) R.string.my_subscription_user_btm_msg);
                    //구독된 현황
                } else if (tabType == 1) {
                    binding.tvBottomMsg.setText((int) R.string.my_subscription_status_btm_msg);
                }

                // Page 1 replaces the adapter's items, and later pages are appended to them.
                if (currentPage == 1) {
                    adapter.setItems(list);
                } else {
                    adapter.addItems(list);
                }
            }
            
            // Example: current 2 of 3 pages shows the more button, while current 3 of 3 hides it.
            if (currentPage < totalPages) {
                binding.btnMore.setVisibility(View.VISIBLE);
            } else {
                binding.btnMore.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    public final void onError2(final String request, final Call call, final ErrorDto error) {}
}
