/*
 * Declares one callback, onLogout, for whoever handles a logout request.
 */
package com.melvevio.ui.mainscreen.more;

public interface MoreLogoutHandler {
    void onLogout();
}
