package com.melvevio.ui.common.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that only accepts integer values between the two bounds,
 * inclusive and in either order.
 */
public final class AmountRangeFilter implements InputFilter {
    private final int max;
    private final int min;

    public AmountRangeFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is dest with the range dstart..dend replaced by source, e.g. dest "10"
            // and source "5" appended give 105, which is rejected for bounds 1 and 100. Returning null accepts the edit.
            if (isInRange(this.min, this.max, Integer.parseInt("" + dest.subSequence(0, dstart)
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length())))) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Text that does not parse, including an empty or overflowing number, is rejected.
            timber.log.Timber.e("Could not determine number format: " + e.getLocalizedMessage());
        }
        return "";
    }

    /**
     * Bounds may come in either order and are inclusive. Equal bounds accept only that one value.
     */
    private final boolean isInRange(int first, int second, int value) {
        if (second > first) {
            if (first <= value && second >= value) {
                return true;
            }
            return false;
        } else if (second <= value && first >= value) {
            return true;
        } else {
            return false;
        }
    }
}
