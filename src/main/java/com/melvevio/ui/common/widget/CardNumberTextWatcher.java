package com.melvevio.ui.common.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Groups a card number in blocks of four digits while it is typed, e.g. "41111111" shows as
 * "4111 1111". Works the same way as {@link ExpiryDateWatcher}, one character at a time.
 */
public final class CardNumberTextWatcher implements TextWatcher {
    private static final char SEPARATOR = ' ';

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null || s.length() == 0 || s.length() % 5 != 0) {
            return;
        }
        char last = s.charAt(s.length() - 1);
        // A separator left at the end is removed, e.g. deleting the last digit of "4111 1" leaves
        // "4111", and a typed separator is dropped the same way.
        if (last == SEPARATOR) {
            s.delete(s.length() - 1, s.length());
        } else if (Character.isDigit(last) && TextUtils.split(s.toString(), String.valueOf(SEPARATOR)).length <= 3) {
            // A fifth digit in a group gets the separator inserted before it, e.g. "41111"
            // becomes "4111 1". At most four groups are made.
            s.insert(s.length() - 1, String.valueOf(SEPARATOR));
        }
    }
}
