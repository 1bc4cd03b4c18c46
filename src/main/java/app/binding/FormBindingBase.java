/*
 * Abstract holder for a form's views: one primary button, a checkbox, four spinners, two edit
 * texts, an icon, five linear layouts and four text views. Each is stored in a public final field
 * that the constructor sets once. A subclass casts the views out of its mapped array and passes
 * them in positionally, so its argument order must follow the parameter list, not the field list.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
    public final android.widget.Button btnPrimary;
    /**
     * Refers to the same Button object as btnPrimary, so changes made through either field affect
     * one view.
     */
    public final android.widget.Button signUpButton;
    public final android.widget.CheckBox cbAgree;
    public final android.widget.Spinner spinnerCountry;
    public final android.widget.Spinner spinnerFourth;
    public final android.widget.Spinner spinnerLanguage;
    public final android.widget.EditText etEmail;
    public final android.widget.EditText etPassword;
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout layoutFirst;
    public final android.widget.LinearLayout layoutSecond;
    public final android.widget.LinearLayout layoutThird;
    public final android.widget.LinearLayout layoutFourth;
    public final android.widget.LinearLayout layoutFifth;
    public final android.widget.Spinner spinnerThird;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    public final android.widget.TextView tvFourth;

    /**
     * The parameter order differs from the field order. spinnerCountry and spinnerLanguage come
     * right after cbAgree, spinnerThird sits among the layouts and text views, and spinnerFourth
     * comes last after tvFourth.
     */
    public FormBindingBase(Object _bindingComponent, View _root,
                                   android.widget.Button btnPrimary
        , android.widget.CheckBox cbAgree
        , android.widget.Spinner spinnerCountry
        , android.widget.Spinner spinnerLanguage
        , android.widget.EditText etEmail
        , android.widget.EditText etPassword
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout layoutFirst
        , android.widget.LinearLayout layoutSecond
        , android.widget.LinearLayout layoutThird
        , android.widget.LinearLayout layoutFourth
        , android.widget.LinearLayout layoutFifth
        , android.widget.Spinner spinnerThird
        , android.widget.TextView tvFirst
        , android.widget.TextView tvSecond
        , android.widget.TextView tvThird
        , android.widget.TextView tvFourth
        , android.widget.Spinner spinnerFourth
        ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.btnPrimary = btnPrimary;
        // Copies the reference that was just stored, so btnPrimary and signUpButton always hold
        // the same button.
        this.signUpButton = this.btnPrimary;
        this.cbAgree = cbAgree;
        this.spinnerCountry = spinnerCountry;
        this.spinnerLanguage = spinnerLanguage;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivIcon = ivIcon;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.spinnerThird = spinnerThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.spinnerFourth = spinnerFourth;
    }
}
