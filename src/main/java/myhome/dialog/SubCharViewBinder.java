/*
 * Draws one cell of the profile dialog's endless carousel. The adapter position is folded into the
 * list, and the image is loaded as a circle with Glide. The cell is shown full size with a ring
 * when its index equals the dialog's selectedIndex, and grey at 80 percent otherwise.
 * SubCharPageListener changes selectedIndex and calls notifyDataSetChanged, so each snap redraws
 * the visible cells with the new highlight.
 */
package myhome.dialog;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.ImageItemBinding2;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import kr.zalbevio.blabla.dto.myhome.SubCharsDto;

import util.LoginUtil;

import vn.blablaenm.blabla.R;

public final class SubCharViewBinder implements ItemAdapter.ItemBinder {
    public final ProfileImageDialog dialog;

    public SubCharViewBinder(ProfileImageDialog profileImageDialog) {
        this.dialog = profileImageDialog;
    }

    @Override
    public final void bind(ItemViewHolder<?> itemViewHolder, List<?> list, int i) {
        // Map the endless adapter position back to a list index
        i %= list.size();
        SubCharsDto.SubChars subChars = (SubCharsDto.SubChars) list.get(i);
        ImageItemBinding2 imageItemBinding2 = (ImageItemBinding2) itemViewHolder.binding;
        if (i == 0) {
            // While a sub character code is set, entry 0 shows the default picture rather than the
            // user's image. An upload clears the code, so entry 0 then shows the uploaded URL.
            if (LoginUtil.hasText(this.dialog.subCharCode)) {
                Glide.with(this.dialog.getActivity()).load(R.drawable.img_profile_default).placeholder(R.drawable.img_profile_default).circleCrop().into(imageItemBinding2.imageView);
            } else {
                Glide.with(this.dialog.getActivity()).load(subChars.getImg()).placeholder(R.drawable.img_profile_default).circleCrop().into(imageItemBinding2.imageView);
            }
        } else {
            // Sub character entries have no placeholder, so a cell stays blank until its image
            // loads.
            Glide.with(this.dialog.getActivity()).load(subChars.getImg()).circleCrop().into(imageItemBinding2.imageView);
        }
        // Compared after folding, so every copy of the chosen entry is highlighted. With 5
        // entries, positions 4999 and 5004 both fold to 4.
        if (i == this.dialog.selectedIndex) {
            imageItemBinding2.frameLayout.setBackgroundResource(R.drawable.circle_ffffff_stroke_13c5bf);
            itemViewHolder.itemView.setScaleX(1.0f);
            itemViewHolder.itemView.setScaleY(1.0f);
            return;
        }
        imageItemBinding2.frameLayout.setBackgroundResource(R.drawable.circle_ececec);
        itemViewHolder.itemView.setScaleX(0.8f);
        itemViewHolder.itemView.setScaleY(0.8f);
    }
}
