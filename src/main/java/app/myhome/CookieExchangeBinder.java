/*
 * Fills one row of the cookie exchange history with the request time, the exchanged count and a
 * status line. The status text and color come from a case-insensitive match on the item's status
 * string.
 */
package app.myhome;

import android.graphics.Color;

import java.util.List;

import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieExchangedDto;

import app.binding.TripleTextBinding;
import app.signing.ClientUtils;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class CookieExchangeBinder implements ItemAdapter.ItemBinder {
    public final MyCookieFragment fragment;

    public CookieExchangeBinder(MyCookieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(ItemViewHolder<?> holder, List<?> items, int position) {
        final MyhomeMyCookieExchangedDto.Results result = (MyhomeMyCookieExchangedDto.Results) items.get(position);
        final TripleTextBinding binding = (TripleTextBinding) holder.binding;

        // A null or empty request time leaves the subtitle untouched instead of being formatted.
        if (result.getRequestAt() != null && !result.getRequestAt().isEmpty()) {
            binding.subtitleView.setText(ClientUtils.formatDateTime(result.getRequestAt()));
        }
        // Shows the count followed by the count_gae string, e.g. count 3 gives "3" and then that
        // suffix.
        binding.titleView.setText(new StringBuilder()
                .append(Integer.toString(result.getCount()))
                .append(fragment.getString(R.string.count_gae))
                .toString());
        // getStatus() must not be null here. Only "complete" adds a date, with completeAt
        // formatted inside parentheses, and uses the #474747 color. "handling", "return" and
        // "request" all use the #13c5bf color. Any other status leaves countView unchanged.
        if (result.getStatus().equalsIgnoreCase("complete")) {
            binding.countView.setText(new StringBuilder()
                    .append(fragment.getString(R.string.currency_exchange_success))
                    .append("(")
                    .append(ClientUtils.formatDate(result.getCompleteAt()))
                    .append(")")
                    .toString());
            binding.countView.setTextColor(Color.parseColor("#474747"));
        } else if (result.getStatus().equalsIgnoreCase("handling")) {
            binding.countView.setText(fragment.getString(R.string.currency_exchange_ing));
            binding.countView.setTextColor(Color.parseColor("#13c5bf"));
        } else if (result.getStatus().equalsIgnoreCase("return")) {
            binding.countView.setText(fragment.getString(R.string.currency_exchange_cancel));
            binding.countView.setTextColor(Color.parseColor("#13c5bf"));
        } else if (result.getStatus().equalsIgnoreCase("request")) {
            binding.countView.setText(fragment.getString(R.string.currency_exchange_requeest));
            binding.countView.setTextColor(Color.parseColor("#13c5bf"));
        }
    }
}
