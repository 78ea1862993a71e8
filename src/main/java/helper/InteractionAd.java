/*
 * Puts an SDK's page fragment into a container view of the hosting fragment.
 */
package helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragments.FragmentSwitcher;

public class InteractionAd {

    public static void attachFragment(FragmentManager manager, int containerId, Fragment fragment) {
        FragmentSwitcher.replaceFragment(manager, containerId, fragment);
    }
}
