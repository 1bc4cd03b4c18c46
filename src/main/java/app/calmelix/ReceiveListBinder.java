/*
 * Fills one received-list row from a CalmeLixReceiveDto.Calmelix_list item: sender image,
 * shortened nickname, code, content, date, cookie count, read background and answered badge.
 * Clicking a row records its position on the owning list dialog and passes the item id to
 * markAsRead. It then opens the received-detail dialog for the item's calmelix id.
 */
package app.calmelix;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.calmeLix.CalmeLixReceiveDto;

import app.binding.MessageBindingBase;
import abx.push.ReportHelper;
import app.signing.ClientUtils;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class ReceiveListBinder implements ItemAdapter.ItemBinder {

    public final CalmeLixListDialog owner;

    public ReceiveListBinder(CalmeLixListDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void bind(ItemViewHolder<?> h, List<?> i, final int position) {
        final CalmeLixReceiveDto.Calmelix_list item = (CalmeLixReceiveDto.Calmelix_list) i.get(position);
        MessageBindingBase binder = (MessageBindingBase) h.binding;

        Glide.with(this.owner.context)
                .load(item.getUser_img())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binder.profileImage);

        String nickname = item.getUser_nickname();
        // Names of nine or more characters keep their first nine and gain an ellipsis, so a
        // ten-character name shows nine characters plus three dots. A name of exactly nine also
        // gets the dots.
        if (nickname.length() >= 9) {
            nickname = nickname.substring(0, 9) + "...";
        }
        binder.nicknameText.setText(nickname);
        binder.codeText.setText(ReportHelper.newStringBuilder("(")
                .append(item.getUser_code()).append(")").toString());

        binder.contentText.setText(item.getContent());
        binder.dateText.setText(ClientUtils.formatDateMinutes(item.getCreated_at()));
        binder.cookieText.setText(util.CountFormat.count(item.getCookie_count()) + this.owner.context
                .getString(R.string.count_gae));

        // Only a read flag of exactly "y" gives a white row; any other value gets the tinted
        // unread background, and a null flag throws.
        if (item.getRead_yn().equals("y")) {
            binder.rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            binder.rowLayout.setBackgroundColor(Color.parseColor("#ebf9f9"));
        }

        // The badge shows only when the reply flag equals 1.
        if (item.getIs_already_reply() == 1) {
            binder.answeredBadge.setVisibility(View.VISIBLE);
        } else {
            binder.answeredBadge.setVisibility(View.GONE);
        }

        h.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                owner.selectedPosition = position;

                CalmeLixListDialog.markAsRead(owner, item.getId());

                new CalmeLixReceiveDetailDialog(owner.context, item.getCalmelix_id()).show();

            }
        });
    }
}
