/*
 * Callback reporting an age value together with an isChange flag.
 */
package com.ralvodex.production.interfaces;

public interface AgeListener{
    public void onAgeChange(int age,boolean isChange);
}
