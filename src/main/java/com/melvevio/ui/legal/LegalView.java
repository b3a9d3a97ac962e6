/*
 * Single callback through which an implementing view receives acknowledge.
 */
package com.melvevio.ui.legal;

public interface LegalView {
    void acknowledge();
}
