/*
 * Reports a boolean result, a position and a ref_name string to the listener.
 */
package com.ralvodex.production.interfaces;

public interface CreateReferrer_FiveData {
    public void dataFive(boolean result,int position ,String ref_name);
}
