/*
 * Binds one received-sponsor row for SponsorListDialog. Each row shows the sponsoring user's
 * avatar, badge, nickname and code, the time converted to the device's zone and the formatted
 * count, and a tap on the avatar opens that user's profile dialog. The holder binding is cast to
 * ReceiveSponsorItemBinding and the item to ReceiveSponsorDto.Results without checks, so the
 * adapter must supply exactly those types.
 */
package app.dialog;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kr.zalbevio.blabla.dto.ReceiveSponsorDto;
import kr.zalbevio.blabla.dto.UserShotDto;

import app.binding.ReceiveSponsorItemBinding;
import abx.push.ReportHelper;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class ReceiveSponsorBinder implements ItemAdapter.ItemBinder {

        @Override
        public final void bind(ItemViewHolder<?> holder, List<?> items, int position) {
            ReceiveSponsorDto.Results results = (ReceiveSponsorDto.Results) items.get(position);
            UserShotDto user = results.getUser();
            ReceiveSponsorItemBinding binding = (ReceiveSponsorItemBinding) holder.binding;
            // The default profile image shows while the image loads and whenever the load fails.
            com.bumptech.glide.Glide.with(owner.context).load(user.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).error(R.drawable.img_profile_default).into(binding.profileImage);
            if (user.is_badge()) {
                com.bumptech.glide.Glide.with(owner.context).load(R.drawable.badge).into(binding.badgeImage);
                binding.badgeImage.setVisibility(View.VISIBLE);
            } else {
                // GONE is set explicitly because a recycled holder may still show a badge from an
                // earlier row.
                binding.badgeImage.setVisibility(View.GONE);
            }
            binding.nicknameView.setText(user.getNickname());
            // The code is wrapped in parentheses, so code 123 is shown as (123).
            binding.codeView.setText(ReportHelper.newStringBuilder("(").append(user.getCode()).append(")").toString());
            // Convert the UTC timestamp to local "yyyy-MM-dd HH:mm:ss", empty on failure
            String strDate = results.getCreatedAt();
            String returnVal = "";
            try {
                // The XXX part reads the offset, such as Z or +09:00, from the text. The output
                // formatter sets no zone, so it prints in the device default zone.
                String getIn = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
                String getOut = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat sdfFirst = new SimpleDateFormat(getIn);
                sdfFirst.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = sdfFirst.parse(strDate);
                SimpleDateFormat sdfOut = new SimpleDateFormat(getOut);
                returnVal = sdfOut.format(date);

            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.dateView.setText(returnVal);
            binding.countView.setText(util.CountFormat.count(results.getCount()));
            binding.profileImage.setOnClickListener((v) -> {
                // The nickname is passed as the dialog's referrer argument.
                new UserProfileDialog(owner.context, user.getId(), user.getNickname()).show();
            });
        }

    public final SponsorListDialog owner;

    public ReceiveSponsorBinder(final SponsorListDialog owner) {
        this.owner = owner;
    }
}
