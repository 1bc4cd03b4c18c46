/*
 * Row model for MessageAdapter. viewType picks the holder, and msg, kind, data and baseMessage
 * carry the text, subtype, JSON payload and channel event that the bind code reads. equals and
 * hashCode use all five fields in the same order, with two nulls counting as equal. Which fields
 * must be set depends on the row type; for example, like, sponsor, subscribe and vote rows require
 * data.
 */
package chat.message;

import app.messaging.BaseChannelEvent;

import java.util.Objects;

import org.json.JSONObject;

import abx.push.ReportHelper;

public final class MessageDto {
    /**
     * One of the values 0 to 9 that MessageAdapter.onCreateViewHolder maps to a holder class.
     */
    public int viewType;
    public String msg;
    /**
     * Subtype: "waring" on notice rows, and "freeze" or "freeze-off" on freeze rows.
     */
    public String kind;
    public JSONObject data;
    public BaseChannelEvent baseMessage;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MessageDto)) {
            return false;
        } else {
            MessageDto dto = (MessageDto)other;
            Objects.requireNonNull(dto);
            if (this.viewType != dto.viewType) {
                return false;
            } else {
                String thisText = this.msg;
                String otherText = dto.msg;
                if (thisText == null) {
                    if (otherText != null) {
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    return false;
                }

                thisText = this.kind;
                otherText = dto.kind;
                if (thisText == null) {
                    if (otherText != null) {
                        return false;
                    }
                } else if (!thisText.equals(otherText)) {
                    return false;
                }

                // data and baseMessage are compared with their own equals methods, after the null
                // checks.
                JSONObject thisData = this.data;
                Object otherData = dto.data;
                if (thisData == null) {
                    if (otherData != null) {
                        return false;
                    }
                } else if (!thisData.equals(otherData)) {
                    return false;
                }

                BaseChannelEvent thisMessage = this.baseMessage;
                BaseChannelEvent otherMessage = dto.baseMessage;
                if (thisMessage == null) {
                    if (otherMessage != null) {
                        return false;
                    }
                } else if (!thisMessage.equals(otherMessage)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts at viewType + 59 and folds in each field as result*59 + hash, with 43 for a null
        // field. For example, viewType 1 with a null msg gives 60*59+43 = 3583 after two steps.
        int result = this.viewType + 59;
        String text = this.msg;
        int fieldHash = text == null ? 43 : text.hashCode();
        result = result * 59 + fieldHash;
        text = this.kind;
        fieldHash = text == null ? 43 : text.hashCode();
        result = result * 59 + fieldHash;
        Object value = this.data;
        fieldHash = value == null ? 43 : value.hashCode();
        result = result * 59 + fieldHash;
        value = this.baseMessage;
        fieldHash = value == null ? 43 : value.hashCode();
        return result * 59 + fieldHash;
    }

    @Override
    public final String toString() {
        // One-line dump of the five fields in declaration order, behind a fixed label.
        return ReportHelper.newStringBuilder("ValtariaViewHolder.MsgDto(view_type=").append(this.viewType).append(", msg=").append(this.msg).append(", kind=").append(this.kind).append(", data=").append(this.data).append(", baseMessage=").append(this.baseMessage).append(")").toString();
    }
}
