/*
 * Rewrites the text after each edit so that a third digit typed after two becomes MM/Y, e.g. "123"
 * turns into "12/3", and a lone "1/" becomes "01/".
 */
package com.melvevio.ui.common.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

/**
 * Inserts the month/year separator while an expiry date is typed.
 */
public final class ExpiryDateWatcher implements TextWatcher {
    private boolean padding;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && !padding) {
            // A slash typed after two digits is removed, e.g. "12/" back to "12"; the next digit
            // brings it back through the insert below.
            if (!StringsKt.isBlank(s) && s.length() == 3 && s.charAt(s.length() - 1) == '/') {
                s.delete(s.length() - 1, s.length());
            }
            if (!StringsKt.isBlank(s) && s.length() == 3 && Character.isDigit(s.charAt(s.length() - 1)) && TextUtils.split(s.toString(), String.valueOf('/')).length <= 3) {
                s.insert(s.length() - 1, String.valueOf('/'));
            }
            if (!StringsKt.isBlank(s) && s.length() == 2 && s.charAt(s.length() - 1) == '/') {
                // Editing s here calls this watcher again; padding makes that nested call return
                // at once for the leading-zero insert.
                padding = true;
                s.insert(0, String.valueOf('0'));
                padding = false;
            }
        }
    }
}
