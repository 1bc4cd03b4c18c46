/*
 * A full-screen, transparent popup that shows the image of a MainPopupDto. Back presses and
 * outside touches do not close it; its close button does. The close button goes to
 * PopupCloseClickListener, which may remember the popup id. The image goes to
 * PopupLinkClickListener, which opens the popup's link.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

import kr.zalbevio.blabla.dto.MainPopupDto;

import app.binding.BaseCheckBinding;

public final class MainPopupDialog extends BaseDialog {
    public MainPopupDto popup;
    public BaseCheckBinding binding;

    public MainPopupDialog(Context context, MainPopupDto popup) {
        super(context);
        this.popup = popup;

        // Requesting the no-title feature in the constructor keeps it ahead of setContentView in
        // onCreate, and Android requires window features to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        // 다이얼로그의 바깥 화면을 눌렀을 때 다이얼로그가 닫히지 않도록 막기
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = BaseCheckBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        Glide.with(context)
                .load(popup.getImg())
                .into(binding.popupImage);

        binding.closeButton.setOnClickListener(new PopupCloseClickListener(this));
        binding.popupImage.setOnClickListener(new PopupLinkClickListener(this));
    }
}
