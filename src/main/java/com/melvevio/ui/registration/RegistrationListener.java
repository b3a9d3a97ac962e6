/*
 * Lets registration code report an error message for display through a single callback.
 */
package com.melvevio.ui.registration;

public interface RegistrationListener {

    void showError(String errorMessage);

}
