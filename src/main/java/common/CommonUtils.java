/*
 * A web page that names itself: its title, and the fragment or activity that shows it.
 */
package common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import sdk.vendor.client.core.web.page.WebPage;

public interface CommonUtils extends WebPage {

    void setTitle(String title);

    Fragment getPageFragment();

    Activity getPageActivity();
}
