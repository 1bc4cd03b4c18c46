/*
 * Shows the given bla users for picking co-hosts. onCreate inflates the layout, wires the search
 * input and the buttons to helper listeners, and fills the adapter with the users from the
 * constructor. When a request whose id ends in bla_users/host succeeds, onSuccess calls the
 * optional callback and closes the dialog. Other request ids are ignored.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.binding.ChatRoomBindingBase;
import app.http.Call;
import kr.zalbevio.blabla.dto.BlasJoinUserDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;
import android.text.Html;
import vn.blablaenm.blabla.R;

public final class CohostPickDialog extends BaseDialog {
    public int blaId;
    public int count;
    public ArrayList<BlasJoinUserDto.Results> users;
    public ArrayList<Integer> pendingIds;
    /**
     * Null unless a caller sets it. onSuccess checks for null before calling onPicked.
     */
    public CohostPickCallback callback;
    public LinearLayoutManagerWrapper layoutManager;
    public ChatRoomBindingBase binding;
    public ManagerPickSelectAdapter adapter;

    public CohostPickDialog(Context context, int blaId, ArrayList<BlasJoinUserDto.Results> users, int count) {
        super(context);
        this.pendingIds = new ArrayList();
        this.blaId = blaId;
        this.users = users;
        this.count = count;
    }

    @Override
    public final void onSuccess(String requestId, Call call, Object response) {
        // After a successful host request, the callback has the list dialog reload its members.
        if (requestId.endsWith("bla_users/host")) {
            if (callback != null) {
                callback.onPicked();
            }
            // The dialog is dismissed after every host success, whether or not a callback is set.
            this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.dialog_cohost_pick_select,
                null, false, null);
        this.setContentView(binding.getRoot());

        // The title resource is parsed as HTML in legacy mode, so its markup shows as styled text.
        binding.title.setText(Html.fromHtml(context.getString(R.string.cohost_pick_info_msg), Html.FROM_HTML_MODE_LEGACY));

        binding.image.setOnClickListener(new DialogDismissListener(this));
        binding.closeIcon.setOnClickListener(new ClearTextClickListener(this));
        binding.input.addTextChangedListener(new MemberSearchWatcher(this));

        adapter = new ManagerPickSelectAdapter(0);
        adapter.binder = new UserCheckBinder(this);

        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        // Items are set only after the layout manager and the adapter are attached to the list.
        adapter.setItems(users);

        binding.leftButton.setOnClickListener(new CancelClickListener(this));
        binding.rightButton.setOnClickListener(new ManagerAssignListener(this));
    }

    @Override
    public final void onError2(String requestId, Call call, ErrorDto error) {

    }

    public interface CohostPickCallback {
        void onPicked();
    }
}
