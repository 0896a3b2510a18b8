/*
 * Receives UC payment outcomes, each keyed by the caller's product ID.
 */
package com.velneria.unity.uc;

public interface Callbacks {
    void onPaySuccess(String ID);

    void onPayFailed(String ID, int error);

    void onPayCancel(String ID);
}
