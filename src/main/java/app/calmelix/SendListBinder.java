/*
 * Fills one sent-list row from a CalmeLixSendDto.Calmelix_list item, using the sponsor user's
 * image, nickname and code, plus content, date, cookie count and read background. Unlike the
 * received binder, the badge depends on content type and is relabelled and recoloured. A click
 * stores the row position on the owner and passes the item id to markAsRead. It then opens the
 * sent-detail dialog for the item's calmelix id.
 */
package app.calmelix;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.calmeLix.CalmeLixSendDto;

import app.binding.MessageBindingBase;
import abx.push.ReportHelper;
import app.signing.ClientUtils;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class SendListBinder implements ItemAdapter.ItemBinder {

    public final CalmeLixListDialog owner;

    public SendListBinder(CalmeLixListDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void bind(ItemViewHolder<?> h, List<?> i, final int position) {
        final CalmeLixSendDto.Calmelix_list item = (CalmeLixSendDto.Calmelix_list) i.get(position);
        MessageBindingBase binder = (MessageBindingBase) h.binding;

        Glide.with(this.owner.context)
                .load(item.getSponsor_user_img())
                .circleCrop()
                .placeholder(R.drawable.img_profile_default)
                .into(binder.profileImage);

        String nickname = item.getSponsor_user_nickname();
        // Cuts names of nine or more characters to nine plus an ellipsis, so "abcdefghij" becomes
        // "abcdefghi...".
        if (nickname.length() >= 9) {
            nickname = nickname.substring(0, 9) + "...";
        }
        binder.nicknameText.setText(nickname);
        binder.codeText.setText(ReportHelper.newStringBuilder("(")
                .append(item.getSponsor_user_code()).append(")").toString());

        binder.contentText.setText(item.getContent());
        binder.dateText.setText(ClientUtils.formatDateMinutes(item.getCreated_at()));
        binder.cookieText.setText(util.CountFormat.count(item.getCookie_count()) + this.owner.context
                .getString(R.string.count_gae));

        // Any read flag other than exactly "y" leaves the row tinted as unread, and a null flag
        // throws.
        if (item.getRead_yn().equals("y")) {
            binder.rowLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            binder.rowLayout.setBackgroundColor(Color.parseColor("#ebf9f9"));
        }

        String contentType = item.getContent_type();
        // Only content type "A" shows the badge. Its label and colour are set on every bind, and
        // visibility is set in both branches, because RecyclerView reuses rows.
        if (contentType.equals("A")) {
            binder.answeredBadge.setText(R.string.answer_reveice);
            binder.answeredBadge.setTextColor(Color.parseColor("#13c5bf"));
            binder.answeredBadge.setVisibility(View.VISIBLE);
        } else {
            binder.answeredBadge.setVisibility(View.GONE);
        }

        h.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                owner.selectedPosition = position;

                CalmeLixListDialog.markAsRead(owner, item.getId());

                new CalmeLixDetailDialog(owner.context, item.getCalmelix_id()).show();

            }
        });
    }
}
