/*
 * Lists sponsors page by page, either for one user's records (byUser, keyed by userId) or as host
 * sponsors keyed by blaId. onCreate requests page 1. Each reply sets page and pageCount from the
 * server's Page and appends its results. The scroll listener asks for page + 1 once the end of the
 * list is visible. The loading flag is set before a next-page request and cleared on any reply or
 * error, so scrolling cannot send the same page twice.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.Page;
import kr.zalbevio.blabla.dto.ReceiveSponsorDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import app.api.ApiClient;
import app.binding.ListItemBindingBase;
import app.http.Call;

public final class SponsorListDialog extends BaseDialog {

    public ListItemBindingBase binding;
    public ReceiveSponsorListAdapter adapter;
    public LinearLayoutManagerWrapper layoutManager;

    /**
     * The last page received. pageCount stays 0 until the first reply, so no scroll load can start
     * before it.
     */
    public int page = 1;
    public int pageCount;
    public boolean loading;
    public int blaId;
    public int userId;
    public boolean byUser;
    /**
     * Sort field passed to both endpoints, always in descending order.
     */
    public String orderBy = "id";

    public SponsorListDialog(Context context, int blaId, int userId, boolean byUser) {
        super(context);
        this.blaId = blaId;
        this.userId = userId;
        this.byUser = byUser;
    }

    /**
     * Both loaders use a page size of 25 and differ only in endpoint and key.
     */
    final void loadUserSponsorPage(int page) {
        request(ApiClient.service.getBlaRecordSponsorUsers(
            userId, page, 25, orderBy, "DESC"));
    }

    final void loadHostSponsorPage(int page) {
        request(ApiClient.service.getHostSponsors(
            blaId, page, 25, orderBy, "DESC"));
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = binding.recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Load the next page once the end of the list is reached
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                if (!loading) {
                    if (page < pageCount) {
                        loading = true;
                        if (byUser) {
                            loadUserSponsorPage(page + 1);
                        } else {
                            loadHostSponsorPage(page + 1);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onSuccess(String tag, Call call, Object response) {
        // Cleared before the tag check, so a reply with any tag ends the loading state.
        loading = false;

        if (tag.endsWith("bla_users/host_sponsors")) {
            ReceiveSponsorDto receiveSponsorDto = (ReceiveSponsorDto)response;

            ArrayList<ReceiveSponsorDto.Results> items = (ArrayList<ReceiveSponsorDto.Results>)receiveSponsorDto.getResults();
            Page p = receiveSponsorDto.getPage();

            // Taken from the reply rather than counted locally, so page follows what the server
            // returned.
            this.page = p.getCurrent();
            this.pageCount = p.getPages();

            // An empty page still updates the counters but adds no rows.
            if (items.isEmpty()) {
                return;
            }

            adapter.addItems(items);
        } else if (tag.endsWith("bla_records/sponsor_user")) {
            ReceiveSponsorDto receiveSponsorDto = (ReceiveSponsorDto)response;

            ArrayList<ReceiveSponsorDto.Results> items = (ArrayList<ReceiveSponsorDto.Results>)receiveSponsorDto.getResults();
            Page p = receiveSponsorDto.getPage();

            this.page = p.getCurrent();
            this.pageCount = p.getPages();

            if (items.isEmpty()) {
                return;
            }

            adapter.addItems(items);
        }
    }

    @Override
    public void onError2(String tag, Call call, ErrorDto error) {
        // Without this reset, one failed page would block all further loading.
        loading = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ListItemBindingBase.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.icon.setOnClickListener(new GroupCloseClickListener(this));
        binding.title.setOnClickListener(new SponsorOrderMenuClickListener(this));

        adapter = new ReceiveSponsorListAdapter(0);
        adapter.binder = new ReceiveSponsorBinder(this);

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The listener does nothing until the first reply sets pageCount.
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(this.adapter);

        if (byUser) {
            request(ApiClient.service.getBlaRecordSponsorUsers(
                userId, 1, 25, orderBy, "DESC"));
        } else {
            request(ApiClient.service.getHostSponsors(
                blaId, 1, 25, orderBy, "DESC"));
        }
    }

}
