/*
 * Declares a callback that takes the position of a tapped FAQ item.
 */
package com.melvevio.ui.faq;

public interface FaqListener {
    void onFaqClicked(int position);
}
