/*
 * Lets the user pick managers for a room from a list of chat users supplied by the caller, with a
 * search field plus dismiss and confirm buttons. Each listener is constructed with this dialog as
 * its owner and can reach its public fields, such as users, selectedIds and limit. When a reply
 * arrives whose path ends in bla_users/manager, the dialog notifies the optional listener and
 * closes. Errors leave the dialog open.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;

import java.util.ArrayList;

import app.binding.ChatInputBinding;
import app.http.Call;

import kr.zalbevio.blabla.dto.ChatUsersDto;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.util.ui.LinearLayoutManagerWrapper;

import vn.blablaenm.blabla.R;

public final class ManagerPickDialog extends BaseDialog {
    public ChatInputBinding binding;
    public int roomId;
    public int limit;
    public ArrayList<ChatUsersDto.Users> users;
    public ArrayList<Integer> selectedIds = new ArrayList<>();
    public ManagerPickAdapter adapter;
    public LinearLayoutManagerWrapper layoutManager;
    public OnPickedListener listener;

    public ManagerPickDialog(Context context, int roomId, ArrayList<ChatUsersDto.Users> users, int limit){
        super(context);
        this.roomId = roomId;
        this.users = users;
        this.limit = limit;

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatInputBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.primaryImage.setOnClickListener(new InviteDialogDismissListener(this));
        binding.secondaryImage.setOnClickListener(new InviteSearchClearListener(this));
        binding.messageInput.addTextChangedListener(new InviteSearchTextWatcher(this));
        adapter = new ManagerPickAdapter(0);
        adapter.binder = new ChatUserBinder(this);
        layoutManager = new LinearLayoutManagerWrapper(context);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);
        // The caller's list is handed to the adapter as given, after the adapter has been attached
        // to the list.
        adapter.setItems(users);
        binding.primaryButton.setOnClickListener(new ManagerPickDismissClickListener(this));
        binding.secondaryButton.setOnClickListener(new ManagerPickConfirmListener(this));
        String statusMsg = context.getString(R.string.manager_pick_limit_msg);
        // Colours characters 16 to 30 of the limit message.
        SpannableStringBuilder span = new SpannableStringBuilder(statusMsg);
        // setSpan needs the message to be at least 30 characters long; a shorter translation makes
        // it throw IndexOutOfBoundsException.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#13c5bf")), 16, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.statusText.setText(span);
    }

    @Override
    public void onSuccess(String path, Call call, Object object) {
        if (path.endsWith("bla_users/manager")) {
            // The listener is optional. It runs before dismiss, while the dialog is still showing.
            if (listener != null) {
                listener.onPicked();
            }
            dismiss();
        }
    }

    @Override
    public void onError2(String path, Call call, ErrorDto errorDto) {

    }

    /**
     * Called once a manager update succeeds, just before the dialog closes.
     */
    public interface OnPickedListener {
        void onPicked();
    }
}
