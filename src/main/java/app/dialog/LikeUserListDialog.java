/*
 * Shows who liked something in a list dialog. onCreate builds the titled recycler view with a
 * UserListAdapter whose rows are filled by LikeUserBinder. Depending on the source code given to
 * the constructor, it then requests the first page of up to 1000 likers, either by bla id or by a
 * record id passed in listType. A response whose path ends in bla_likes/users fills the adapter.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import app.binding.BaseRecyclerBinding;
import app.http.Call;
import kr.zalbevio.blabla.dto.BlaLikeUserDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public final class LikeUserListDialog extends BaseDialog  {

    /**
     * Source codes: 0 queries by blaId, 1 by a paid record id and 2 by a record-add id. Any other
     * value sends no request and leaves the list empty.
     */
    private static final int TYPE_BLA = 0;
    private static final int TYPE_PAID_BLA_RECORD = 1;
    private static final int TYPE_BLA_RECORD_ADD = 2;

    public int blaId;
    /**
     * Holds the record id sent for sources 1 and 2; source 0 ignores it.
     */
    public int listType;
    public int source;
    public Context parentContext;
    public UserListAdapter adapter;
    public BaseRecyclerBinding binding;

    public LikeUserListDialog(Context context, int blaId, int listType, int source) {
        super(context);
        parentContext = context;
        this.blaId = blaId;
        this.listType = listType;
        this.source = source;
    }

    @Override
    public final void onSuccess(String path, Call call, Object response) {
        if (path.endsWith("bla_likes/users")) {
            BlaLikeUserDto dto = (BlaLikeUserDto) response;
            List<BlaLikeUserDto.Results> results = dto.getResults();
            // An empty result is not passed to the adapter, so whatever it already holds stays on
            // screen.
            if (!results.isEmpty()) {
                adapter.setItems(results);
            }
        }
    }

    @Override
    public final void onError2(String path, Call call, ErrorDto error) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(parentContext);
        binding = BaseRecyclerBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        binding.titleView.setText(R.string.like_user_list);
        binding.closeButton.setOnClickListener(new DismissInfoDialogListener(this));

        adapter = new UserListAdapter(0);
        adapter.binder = new LikeUserBinder(this);

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(parentContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        if ( source == TYPE_BLA ) {
            showLoading = false;
            Call<BlaLikeUserDto> call = ApiClient.service.getBlaLikeUsers(blaId, 1, 1000);
            request(call);
        } else if ( source == TYPE_PAID_BLA_RECORD || source == TYPE_BLA_RECORD_ADD ) {
            showLoading = false;
            // For source 1 the query is page=1, per=1000, bla_record_id=listType; for source 2 the
            // last key is bla_records_add_id instead.
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", 1);
            params.put("per", 1000);
            if ( source == TYPE_PAID_BLA_RECORD ) {
                params.put("bla_record_id", listType);
            } else if ( source == TYPE_BLA_RECORD_ADD ) {
                params.put("bla_records_add_id", listType);
            }
            Call<BlaLikeUserDto> call = ApiClient.service.getBlaLikeUsersByQuery(params);
            request(call);
        }
    }
}
