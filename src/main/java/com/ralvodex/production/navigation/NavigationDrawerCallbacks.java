/*
 * Lets the drawer adapter report a tapped row's position and title.
 */
package com.ralvodex.production.navigation;

public interface NavigationDrawerCallbacks {
    void onNavigationDrawerItemSelected(int position, String itemTitle);
}
