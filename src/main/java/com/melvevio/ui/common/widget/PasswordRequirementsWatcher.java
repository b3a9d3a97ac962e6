/*
 * Re-evaluates the whole entered text after every edit and sets each of four radio buttons from
 * StringHelpersKt checks, so a button unchecks again as soon as an edit stops passing its check.
 * The two other callbacks are empty.
 */
package com.melvevio.ui.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;

import com.melvevio.ui.common.util.StringHelpersKt;

/**
 * Dedicated password requirements watcher. Checks the entered password against each
 * requirement and marks the matching radio buttons.
 */
public final class PasswordRequirementsWatcher implements TextWatcher {
    private final RadioButton digitRequirement;
    private final RadioButton lengthRequirement;
    private final RadioButton symbolRequirement;
    private final RadioButton uppercaseRequirement;

    /**
     * Arguments map in order: req1 to lengthRequirement, req2 to uppercaseRequirement, req3 to
     * digitRequirement, req4 to symbolRequirement, so callers must pass the buttons in this order.
     */
    public PasswordRequirementsWatcher(RadioButton req1, RadioButton req2, RadioButton req3, RadioButton req4) {
        this.lengthRequirement = req1;
        this.uppercaseRequirement = req2;
        this.digitRequirement = req3;
        this.symbolRequirement = req4;
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        this.lengthRequirement.setChecked(StringHelpersKt.isValidPasswordMinLength(text));
        // The second button follows isValidPasswordMaxLength, the third follows containsLetter,
        // and the fourth is checked when either containsDigit or containsSpecialCharacter holds.
        this.uppercaseRequirement.setChecked(StringHelpersKt.isValidPasswordMaxLength(text));
        this.digitRequirement.setChecked(StringHelpersKt.containsLetter(text));
        this.symbolRequirement.setChecked(StringHelpersKt.containsDigit(text) || StringHelpersKt.containsSpecialCharacter(text));
    }
}
