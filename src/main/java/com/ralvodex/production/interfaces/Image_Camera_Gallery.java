/*
 * Callback passing an item position and a camgal string to the listener.
 */
package com.ralvodex.production.interfaces;

public interface Image_Camera_Gallery {
    public void imageCamGal(int position,String camgal);
}
