/*
 * Lets the user pick one of three party types, each reported as an int code: invite is 1, open is
 * 2 and private is 0. The constructor takes the current code and a vertical offset for the window.
 * onCreate highlights the layout that matches the current code, and onClick reports the tapped
 * option's code to listener and closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;


import app.binding.ThreeLayoutBindingBase;

import vn.blablaenm.blabla.R;

public final class PartyTypeSelectDialog extends BaseDialog implements View.OnClickListener {
    public ThreeLayoutBindingBase binding;
    public TypeSelectListener listener;
    public int type;

    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }

    public PartyTypeSelectDialog(Context context, int i, int i2) {
        super(context);
        // The current code, read only by onCreate for highlighting.
        this.type = i;
        getWindow().clearFlags(2);
        getWindow().getAttributes().gravity = 48;
        getWindow().getAttributes().y = i2;
        setCancelable(true);
        // Unlike BaseDialog, a touch outside closes this dialog, and then no type is reported.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void onClick(View view) {
        // Each option reports its code and then closes.
        switch (view.getId()) {
            case R.id.layout_type_invite:
                TypeSelectListener typeSelectListener = this.listener;
                if (typeSelectListener != null) {
                    typeSelectListener.onTypeSelected(1);
                }
                // Dismissed even when no listener is set, in which case the choice is lost.
                dismiss();
                return;
            case R.id.layout_type_open:
                TypeSelectListener typeSelectListener2 = this.listener;
                if (typeSelectListener2 != null) {
                    typeSelectListener2.onTypeSelected(2);
                }
                dismiss();
                return;
            case R.id.layout_type_private:
                TypeSelectListener typeSelectListener3 = this.listener;
                if (typeSelectListener3 != null) {
                    typeSelectListener3.onTypeSelected(0);
                }
                dismiss();
                return;
            // A click on any other view is ignored and the dialog stays open.
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ThreeLayoutBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.dialog_party_type_select, null, false, null);
        setContentView(this.binding.getRoot());
        // Highlight the currently selected type.
        switch (this.type) {
            // Code 0 highlights layoutThird, 1 highlights layoutFirst and 2 highlights
            // layoutSecond; for example, type 2 outlines layoutSecond, and any other value leaves
            // all three plain.
            case 0:
                this.binding.layoutThird.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_f76c5e_radius_10);
                break;
            case 1:
                this.binding.layoutFirst.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_f76c5e_radius_10);
                break;
            case 2:
                this.binding.layoutSecond.setBackgroundResource(R.drawable.round_rect_ffffff_stroke_f76c5e_radius_10);
                break;
        }
        // All three layouts share this dialog as their click handler; onClick tells them apart by
        // view id.
        this.binding.layoutSecond.setOnClickListener(this);
        this.binding.layoutFirst.setOnClickListener(this);
        this.binding.layoutThird.setOnClickListener(this);
    }
}
