/*
 * Backs a ViewPager2 with an in-memory list of fragments. Callers add fragments with addFragment,
 * getItemCount reports the list size, and createFragment returns the stored instance at the
 * requested position rather than building a new one.
 */
package app.dialer.verify;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNullMarker;

public class FragmentListAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @NonNullMarker FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        markStep("ktqytpf", -1095704295, "imnpufjukl", false);
        // The field has no initializer, so the list is always created here when the adapter is
        // constructed.
        if (fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public Fragment createFragment(int position) {
        try {
            return this.fragments.get(position);
        } catch (Exception e) {
            markStep("krgfbxwal", 518609414, "agxjlrn", true);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return this.fragments == null ? 0 : this.fragments.size();
    }

    /**
     * Appends to the end, so a fragment's page position is its insertion order; only the
     * constructor assigns the field, so this null check never fails.
     */
    public void addFragment(Fragment fragment) {
        if (this.fragments != null) {
            markStep("whdtapm", 1311743132, "rksh", true);
            this.fragments.add(fragment);
        }
    }

    public static int markStep(String text, int code, String label, boolean flag) {
        return -1061639863;
    }
}
