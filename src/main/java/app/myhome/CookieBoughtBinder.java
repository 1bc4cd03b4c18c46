/*
 * Fills one row of a purchased-cookie list from a bought-cookie result. The first text gets the
 * count, amount and currency, the second the purchase time and the third the expiry time. The
 * fourth gets a payment-kind label and is then hidden. The item and the holder binding are cast,
 * so the list must hold these results and the row must use a four-text binding.
 */
package app.myhome;

import android.view.View;

import java.util.List;

import kr.zalbevio.blabla.dto.myhome.MyhomeMyCookieBoughtDto;

import app.binding.FourTextBinding;

import app.signing.ClientUtils;

import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

import vn.blablaenm.blabla.R;

public final class CookieBoughtBinder implements ItemAdapter.ItemBinder {
    public final MyCookieFragment fragment;

    public CookieBoughtBinder(final MyCookieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void bind(final ItemViewHolder<?> holder, final List<?> items, final int position) {
        final MyhomeMyCookieBoughtDto.Results result = (MyhomeMyCookieBoughtDto.Results) items.get(position);
        FourTextBinding binding = (FourTextBinding) holder.binding;
        binding.textSecond.setText(ClientUtils.formatDateTime(result.getCreatedAt()));
        String paymentInfo;
        this.fragment.getString(R.string.credit_card);
        // Any kind other than "card", "phone" or "paypal" falls to the event label, and a null
        // kind throws on the first equals call.
        if (result.getKind().equals("card")) {
            paymentInfo = this.fragment.getString(R.string.credit_card);
        } else {
            if (result.getKind().equals("phone")) {
                paymentInfo = this.fragment.getString(R.string.phone);
            } else {
                paymentInfo = result.getKind().equals("paypal") ? this.fragment.getString(R.string.paypal) : this.fragment.getString(R.string.event);
            }
        }
        binding.textFourth.setText(paymentInfo);
        binding.textFourth.setVisibility(View.GONE);
        String currencyInfo = result.getCurrency();
        // A null or empty amount is replaced by "0" in the DTO itself, so the list item keeps that
        // change after this bind.
        if(result.getAmount() == null || result.getAmount().equals("")){
            result.setAmount("0");
        }
        // The text is the count and its label, then two spaces, then the formatted amount with the
        // currency right after it and no space between them.
        binding.textFirst.setText(result.getCount() + this.fragment.getString(R.string.count_gae)+"  " + util.CountFormat.number(result.getAmount()) + ""+currencyInfo);
        binding.textThird.setText("("+this.fragment.getString(R.string.age_of_use)+ ClientUtils.formatDateTime(result.getExpireAt())+")");
    }
}
