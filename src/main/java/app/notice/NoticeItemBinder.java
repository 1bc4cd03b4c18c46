/*
 * Casts the item at position to a notice and the holder's binding to NoticeItemBase, then hands
 * both, with the dialog, to NoticeDialog.bindItem.
 */
package app.notice;

import java.util.List;

import kr.zalbevio.blabla.dto.notification.NotificationDto;

import app.binding.NoticeItemBase;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

/** Fills one notice row (all, following and my tabs alike) through NoticeDialog.bindItem. */
public final class NoticeItemBinder implements ItemAdapter.ItemBinder {
    public final NoticeDialog dialog;

    public NoticeItemBinder(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        // An item or binding of any other type fails the cast with ClassCastException.
        NoticeDialog.bindItem(dialog, (NotificationDto.Results) items.get(position), (NoticeItemBase) holder.binding);
    }
}
