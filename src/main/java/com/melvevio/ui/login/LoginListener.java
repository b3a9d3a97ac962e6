/*
 * Single no-argument callback fired when a login is requested.
 */
package com.melvevio.ui.login;

public interface LoginListener {
    void onLoginRequested();
}
