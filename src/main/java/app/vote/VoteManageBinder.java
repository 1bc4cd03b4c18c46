/*
 * Binds one row of VoteManageDialog's list from a VoteDetailDto: the title, the count through
 * vote_cnt_msg, the creation time and a status badge styled by the status string. Ended votes show
 * a created ~ end range instead. Each bind attaches a new VoteItemClickListener holding this
 * binder and the row's DTO, so a tap acts on the vote the reused row currently shows.
 */
package app.vote;

import android.graphics.Color;

import java.util.List;

import app.binding.TextQuadBinding;
import app.signing.ClientUtils;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import kr.zalbevio.blabla.dto.vote.VoteDetailDto;

import vn.blablaenm.blabla.R;

public final class VoteManageBinder implements ItemAdapter.ItemBinder {

    public final VoteManageDialog dialog;

    public VoteManageBinder(VoteManageDialog voteManageDialog) {
        this.dialog = voteManageDialog;
    }

    @Override
    public final void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // The cast assumes VoteManageDialog filled the adapter with VoteDetailDto items.
        VoteDetailDto item = (VoteDetailDto) items.get(position);
        TextQuadBinding binding = (TextQuadBinding) holder.binding;

        binding.secondText.setText(item.getTitle());
        binding.fourthText.setText(ClientUtils.formatDateMinutes(item.getCreated_at()));

        String countText = String.format(dialog.context.getString(R.string.vote_cnt_msg), util.CountFormat.count(item.getVote_count()));
        binding.thirdText.setText(countText);

        // Only progress, end, storage and suspend restyle the badge; another status keeps whatever
        // text and style the reused row had.
        if (item.getStatus().equals("progress")) {
            binding.firstText.setText(dialog.context.getString(R.string.vote_status_ing));
            binding.firstText.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_13c5bf_radius_20);
            binding.firstText.setTextColor(Color.parseColor("#13c5bf"));
        } else if (item.getStatus().equals("end")) {
            binding.firstText.setText(dialog.context.getString(R.string.vote_status_end));
            binding.firstText.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_8b8b8b_radius_20);
            binding.firstText.setTextColor(Color.parseColor("#8b8b8b"));
            binding.fourthText.setText(ClientUtils.formatDateMinutes(item.getCreated_at()) + " ~ " + ClientUtils.formatDateMinutes(item.getEnd_at()));
        } else if (item.getStatus().equals("storage")) {
            binding.firstText.setText(dialog.context.getString(R.string.vote_status_storage));
            binding.firstText.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_8b8b8b_radius_20_gap);
            binding.firstText.setTextColor(Color.parseColor("#8b8b8b"));
        } else if (item.getStatus().equals("suspend")) {
            binding.firstText.setText(dialog.context.getString(R.string.vote_status_suspend));
            // Resource 0 clears the background drawable, leaving suspended votes with only the
            // ff4600 text colour.
            binding.firstText.setBackgroundResource(0);
            binding.firstText.setTextColor(Color.parseColor("#ff4600"));
        }

        holder.itemView.setOnClickListener(new VoteItemClickListener(this, item));
    }
}
