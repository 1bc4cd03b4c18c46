/*
 * Fills one row of the sended-cookie list from a MyhomeMyCookieSendedDto.Results item: sponsor
 * picture, nickname with code, count, date, and optional calmelix and mall buttons. Tapping the
 * picture or a shown button opens a dialog built with the fragment's context. Each bind sets the
 * texts and button visibility anew, so a recycled row shows only the current item's data.
 */
package app.myhome;

import android.view.View;

import java.util.List;

import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieSendedDto;

import app.binding.BaseCalmelixBinding;
import app.dialog.UserProfileDialog;
import app.mall.MallBuyDialog;
import app.signing.ClientUtils;
import app.calmelix.CalmeLixDetailDialog;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import com.bumptech.glide.Glide;

import vn.blablaenm.blabla.R;

public final class SendedItemBinder implements ItemAdapter.ItemBinder {

    public final MyCookieFragment fragment;

    public SendedItemBinder(MyCookieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // The casts assume the adapter holds only this result type and that its rows inflate to
        // BaseCalmelixBinding.
        MyhomeMyCookieSendedDto.Results item = (MyhomeMyCookieSendedDto.Results)items.get(position);
        BaseCalmelixBinding binding = (BaseCalmelixBinding)holder.binding;

        // Glide shows the default profile image while loading and when loading fails; centerCrop
        // fills the view.
        Glide.with(fragment.context).load(item.getSponsorUser().getImg()).centerCrop()
                .placeholder(R.drawable.img_profile_default)
                .error(R.drawable.img_profile_default).into(binding.profileImage);
        // Each bind creates a new listener that captures this row's item, replacing the one left
        // from the row's previous item.
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserProfileDialog(fragment.context,
                        item.getSponsorUser().getId(),
                        item.getSponsorUser().getNickname()).show();
            }
        });
        // Shown as nickname(code). For example, nickname abc with code 12 reads abc(12).
        binding.nicknameText.setText(item.getSponsorUser().getNickname()
                + "(" + item.getSponsorUser().getCode() + ")");
        // The count is followed by the count_gae string; a count of 5 shows 5 and then that text.
        binding.countText.setText(Integer.toString(item.getCount()) + fragment.getString(R.string.count_gae));
        binding.dateText.setText(ClientUtils.formatDateTime(item.getCreatedAt()));

        // A positive id means the gift belongs to a calmelix. 0 or below hides the button, so a
        // recycled row never keeps the previous item's button.
        if (item.getCalmelix_id() > 0) {
            binding.calmelixButton.setVisibility(View.VISIBLE);
            binding.calmelixButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CalmeLixDetailDialog(fragment.context, item.getCalmelix_id()).show();
                }
            });
        } else
            binding.calmelixButton.setVisibility(View.GONE);

        // Button and label show and hide together, driven by a positive mall-buy id. The dialog
        // gets that id and the sponsor's image.
        if (item.getBla_mall_buy_id() > 0) {
            binding.mallButton.setVisibility(View.VISIBLE);
            binding.mallLabel.setVisibility(View.VISIBLE);
            binding.mallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MallBuyDialog(fragment.context, item.getBla_mall_buy_id(),
                            item.getSponsorUser().getImg(), true).show();
                }
            });
        } else {
            binding.mallButton.setVisibility(View.GONE);
            binding.mallLabel.setVisibility(View.GONE);
        }
    }
}
