/*
 * Declares one no-argument callback, onRefresh, that implementers run when a refresh is signalled.
 */
package com.melvevio.ui.crimemap;

public interface CrimeMapListener {
  void onRefresh();
}
