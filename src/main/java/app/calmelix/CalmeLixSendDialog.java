/*
 * Lets the user send a paid calmelix message to one recipient. They pick a cookie amount, which
 * also sets the message length limit, and type the text. onCreate builds the header, registers a
 * local receiver for cookie charge success, and requests both the user's own profile and the list
 * of calmelix types. onSuccess turns the types into up to four radio buttons in rows of two and
 * clicks the first one. The chosen type, amount and length limit live in fields read by
 * SendCalmeLixClickListener, which checks the balance held in myUser before sending. A success
 * response shows a toast, notifies onSentListener and dismisses the dialog.
 */
package app.calmelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableRow;

import androidx.databinding.ViewDataBinding;

import app.api.ApiClient;
import app.binding.CookieSendDialogBindingBase;

import broadcast.LocalBroadcast;

import com.bumptech.glide.Glide;

import app.dialog.BaseDialog;

import fonts.FontLoader;

import app.http.Call;

import kr.zalbevio.blabla.GlobalApplication;
import kr.zalbevio.blabla.dto.ErrorDto;
import kr.zalbevio.blabla.dto.UserDto;
import kr.zalbevio.blabla.dto.calmeLix.CalmeLixTypeDto;

import util.DimenUtil;

import app.navigation.BlaNavigator;

import abx.push.ReportHelper;

import vn.blablaenm.blabla.R;

public final class CalmeLixSendDialog extends BaseDialog
{
    public CookieSendDialogBindingBase binding;
    public UserDto recipient;
    public UserDto myUser;
    /**
     * selectedTypeId, maxLength and selectedCookieCount are always written together by a radio
     * button's check listener. They hold 0 until a type is selected.
     */
    public int selectedTypeId;
    public int maxLength;
    public int selectedCookieCount;
    /**
     * sourceTag and sourceType are not read here except to be passed unchanged into
     * createCalmeLix.
     */
    public String sourceTag;
    public int sourceType;
    /**
     * Optional; it is called only after a successful send response, and a null listener is
     * skipped.
     */
    public OnSentListener onSentListener;
    public TextWatcher counterWatcher;
    public BroadcastReceiver chargeReceiver;
    
    public CalmeLixSendDialog(final Context context, final String sourceTag, final int sourceType, final UserDto recipient) {
        super(context);
        // Shows the current length against maxLength. For example, 12 characters with maxLength
        // 100 reads "12/100". The input's LengthFilter keeps the first number at or below the
        // second.
        this.counterWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(final Editable editable) {
            }
            
            @Override
            public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
            
            @Override
            public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                CalmeLixSendDialog.this.binding.lengthCounterText.setText(charSequence.length() + "/" + CalmeLixSendDialog.this.maxLength);
            }
        };
        // After a charge succeeds, it refetches the user's own profile so that myCookieText and
        // the balance used by the send check show the new cookie count.
        this.chargeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                if (intent.getAction().equals("action_cookie_charge_success")) {
                    CalmeLixSendDialog.this.request(ApiClient.service.getMyUser());
                }
            }
        };
        this.sourceTag = sourceTag;
        this.sourceType = sourceType;
        this.recipient = recipient;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final LayoutInflater from = LayoutInflater.from(this.context);
        this.binding = (CookieSendDialogBindingBase)ViewDataBinding.inflateInternal(from, R.layout.dialog_spon_talk_send, null, false, null);
        this.setContentView(this.binding.getRoot());
        final String string = this.context.getString(R.string.send_spon_talk_top_desc);
        final SpannableStringBuilder text = new SpannableStringBuilder(string);
        final int length = string.length();
        this.binding.descriptionContainer.setVisibility(View.VISIBLE);
        this.binding.descriptionBadge.setVisibility(View.VISIBLE);
        // the description is colored from its 58th character to the end
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#5994ec")), 58, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.topDescriptionText.setText(text);
        Glide.with(this.context).load(this.recipient.getImg()).circleCrop().placeholder(R.drawable.img_profile_default).into(this.binding.profileImage);
        final String format = String.format(this.context.getString(R.string.send_spon_to), this.recipient.getNickname());
        final SpannableStringBuilder text2 = new SpannableStringBuilder(format);
        // The bold span is found the same way as in the detail dialog: the position of "%s" in the
        // raw template plus the nickname's length.
        final int index = this.context.getString(R.string.send_spon_to).indexOf("%s");
        text2.setSpan(new StyleSpan(Typeface.BOLD), index, index + this.recipient.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.recipientText.setText(text2);
        this.binding.closeButton.setOnClickListener(new DismissSendDialogListener(this));
        this.binding.cancelButton.setOnClickListener(new DismissSendDialogButtonListener(this));
        this.binding.chargeButton.setOnClickListener(new OpenChargeClickListener(this));
        this.binding.sendButton.setOnClickListener(new SendCalmeLixClickListener(this));
        final IntentFilter intentFilter = new IntentFilter("action_cookie_charge_success");
        // This registration is paired with the unregister in onDetachedFromWindow, so the receiver
        // lives only while the dialog is attached.
        LocalBroadcast.getInstance(this.context).registerReceiver(this.chargeReceiver, intentFilter);
        // The two requests are independent, and their responses are handled in separate onSuccess
        // branches in whatever order they arrive.
        this.request(ApiClient.service.getMyUser());
        this.request(ApiClient.service.getCalmeLixTypes());
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LocalBroadcast.getInstance(this.context).unregisterReceiver(this.chargeReceiver);
    }
    
    @Override
    public final void onError2(final String s, final Call call, final ErrorDto errorDto) {
    }
    
    @Override
    public final void onSuccess(final String s, final Call call, final Object o) {
        if (s.endsWith("users/me")) {
            // myUser is what SendCalmeLixClickListener compares against the selected cookie count,
            // and it is refreshed after each charge broadcast.
            this.myUser = (UserDto)o;
            this.binding.myCookieText.setText(util.CountFormat.count(this.myUser.getCookie()) + this.context.getString(R.string.count_gae));
        }
        else if (s.endsWith("calmelix_types")) {
            final CalmeLixTypeDto calmeLixTypeDto = (CalmeLixTypeDto)o;
            // With an empty list no buttons are built, no watcher is added and nothing is
            // selected.
            if (!calmeLixTypeDto.getResult().isEmpty()) {
                View view = null;
                TableRow row = null;
                // two radio buttons per row, at most four types
                for (int i = 0; i < calmeLixTypeDto.getResult().size(); ++i) {
                    final CalmeLixTypeDto.Result result = (CalmeLixTypeDto.Result)calmeLixTypeDto.getResult().get(i);
                    final RadioButton radioButton = new RadioButton(this.context);
                    radioButton.setText(result.getCookie_count() + this.context.getString(R.string.count_gae));
                    // The button ids are the list positions 0 to 3, so they are unique within the
                    // table.
                    radioButton.setId(i);
                    radioButton.setTypeface(FontLoader.loadFont(this.context, R.font.notosans_regular));
                    radioButton.setButtonDrawable(null);
                    radioButton.setTextSize(14.0f);
                    radioButton.setTextColor(Color.parseColor("#262626"));
                    radioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#9d9d9d")));
                    // The type id and cookie count are stored under two fixed tag keys on the
                    // button and read back with the same keys in the check listener.
                    radioButton.setTag(1929379841, Integer.valueOf(result.getId()));
                    radioButton.setTag(1929379842, Integer.valueOf(result.getCookie_count()));
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_radio, 0, 0, 0);
                    radioButton.setCompoundDrawablePadding(DimenUtil.dpToPx(this.context.getResources(), 4.0f));
                    // Only the second button in a row is added with these params, so the 17 dp
                    // left margin separates the pair. The first button in a row uses default
                    // params.
                    final TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(-2, -2);
                    if (i != 0) {
                        layoutParams.leftMargin = DimenUtil.dpToPx(this.context.getResources(), 17.0f);
                    }
                    radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
                            if (isChecked) {
                                CalmeLixSendDialog.this.selectedTypeId = (Integer)compoundButton.getTag(1929379841);
                                CalmeLixSendDialog.this.selectedCookieCount = (Integer)compoundButton.getTag(1929379842);
                                final CalmeLixSendDialog dialog = CalmeLixSendDialog.this;
                                // The length limit comes from BlaNavigator.getPriceByAmount for
                                // the selected cookie count, so each type can allow a different
                                // message length.
                                dialog.maxLength = BlaNavigator.getPriceByAmount(dialog.selectedCookieCount);
                                final String count = util.CountFormat.count(CalmeLixSendDialog.this.selectedCookieCount);
                                final String string = ReportHelper.newStringBuilder(count).append(CalmeLixSendDialog.this.context.getString(R.string.count_gae)).toString();
                                final SpannableStringBuilder text = new SpannableStringBuilder(string);
                                text.setSpan(new StyleSpan(Typeface.BOLD), 0, 0 + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                CalmeLixSendDialog.this.binding.selectedCookieText.setText(text);
                                // The new length filter is installed before the text is cleared.
                                // Switching type therefore discards any typed message rather than
                                // truncating it.
                                CalmeLixSendDialog.this.binding.messageInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(CalmeLixSendDialog.this.maxLength) });
                                CalmeLixSendDialog.this.binding.messageInput.setText("");
                                CalmeLixSendDialog.this.binding.lengthCounterText.setText("0/" + CalmeLixSendDialog.this.maxLength);
                            }
                        }
                    });
                    // Even positions start a new row and odd positions finish it. A row is added
                    // to the table when it is full or the item is last. For example, three types
                    // give rows [0,1] and [2]; six types give [0,1] and [2,3] before the break.
                    final int n = i % 2;
                    if (n == 0) {
                        row = new TableRow(this.context);
                        row.setGravity(1);
                        row.addView(radioButton);
                    }
                    else {
                        row.addView(radioButton, layoutParams);
                    }
                    if (n == 1 || i == calmeLixTypeDto.getResult().size() - 1) {
                        this.binding.cookieTypeTable.addView(row);
                    }
                    if (i == 0) {
                        view = radioButton;
                    }
                    if (i == 3) {
                        break;
                    }
                }
                // The watcher is attached before the click below, so clearing the text in the
                // check listener also updates the counter.
                this.binding.messageInput.addTextChangedListener(this.counterWatcher);
                // view is the first button and is non-null because the list is non-empty. Clicking
                // it checks it, which fires the listener and sets the default type, amount and
                // limit.
                view.performClick();
            }
        }
        else if (s.endsWith("auth")) {
            // Only auth and birth are copied from this response into the global user; myUser is
            // left unchanged.
            final UserDto myUser = (UserDto)o;
            GlobalApplication.user.setAuth(myUser.isAuth());
            GlobalApplication.user.setBirth(myUser.getBirth());
        }
        else if (s.endsWith("spontalks")) {
            // A successful send shows a toast, then runs the optional callback, then dismisses the
            // dialog.
            this.showToast(this.context.getString(R.string.send_spon_talk_success_msg));
            final OnSentListener onSentListener = this.onSentListener;
            if (onSentListener != null) {
                onSentListener.onSent();
            }
            this.dismiss();
        }
    }
    
    /**
     * Callback that runs after the server accepts a sent calmelix, before the dialog dismisses.
     */
    public interface OnSentListener
    {
        void onSent();
    }
}
