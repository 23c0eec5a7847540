/*
 * Holds the eleven view references of a feedback form: content and contact inputs, a gender
 * RadioGroup with male and female buttons, a submit button, two feedbackType and two clickCopy
 * TextViews, and the feedbackWeixin container. It declares no bindable view model, and each field
 * is final and set once in the constructor.
 */
package com.elbebex.module.settings.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class FragmentDisclosureBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickCopy1;
    @NonNull
    public final TextView clickCopy2;
    @NonNull
    public final EditText feedbackContact;
    @NonNull
    public final EditText feedbackContent;
    @NonNull
    public final RadioGroup feedbackGender;
    @NonNull
    public final Button feedbackSubmit;
    @NonNull
    public final TextView feedbackType1;
    @NonNull
    public final TextView feedbackType2;
    @NonNull
    public final LinearLayout feedbackWeixin;
    @NonNull
    public final RadioButton genderFemale;
    @NonNull
    public final RadioButton genderMale;

    /**
     * The implementation pulls these views from a bindings array by slot number, so the parameter
     * order here must match the order of its casts.
     */
    public FragmentDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickCopy1, TextView clickCopy2, EditText feedbackContact, EditText feedbackContent, RadioGroup feedbackGender, Button feedbackSubmit, TextView feedbackType1, TextView feedbackType2, LinearLayout feedbackWeixin, RadioButton genderFemale, RadioButton genderMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickCopy1 = clickCopy1;
        this.clickCopy2 = clickCopy2;
        this.feedbackContact = feedbackContact;
        this.feedbackContent = feedbackContent;
        this.feedbackGender = feedbackGender;
        this.feedbackSubmit = feedbackSubmit;
        this.feedbackType1 = feedbackType1;
        this.feedbackType2 = feedbackType2;
        this.feedbackWeixin = feedbackWeixin;
        this.genderFemale = genderFemale;
        this.genderMale = genderMale;
    }
}
