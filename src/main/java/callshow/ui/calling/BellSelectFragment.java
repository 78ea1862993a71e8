/*
 * Lists a fixed set of bundled raw ringtones in a RecyclerView, lets the user pick and preview
 * one, and publishes the pick through the static selectedRingtone, which VirtualCallingFragment
 * reads when it launches a call. loadRingtones builds the BellBean list with the first entry
 * selected. setupRecyclerView then hands that list to BellAdapter, whose listener callbacks keep
 * the select flags, selectedIndex and selectedRingtone in step. A preview plays the raw resource
 * through a system Ringtone; any previous Ringtone is stopped before each new preview and in
 * onDestroy. The ring stream volume is checked after each preview starts, and a tip is shown when
 * it is zero.
 */
package callshow.ui.calling;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.callshow.feature.virtualcall.calling.adapter.BellAdapter;
import app.show.bean.style.BellBean;
import app.dialer.popup.decoration.DirectionalSpaceDecoration;

public class BellSelectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private BellAdapter ringtoneAdapter;
    /**
     * The backing list is shared with the adapter, and its entries are changed in place when the
     * selection changes.
     */
    private List<BellBean> getRingtones;
    /**
     * Starts at 0 to match the entry that loadRingtones marks selected.
     */
    private int selectedIndex = 0;
    private String[] ringtoneNames;
    private Ringtone ringtonePlayer;
    /**
     * Static, so it outlives this fragment; VirtualCallingFragment reads it, and it holds the last
     * pick made in any instance.
     */
    public static BellBean selectedRingtone;

    public BellSelectFragment() {
        super();
        // Required empty public constructor
    }

    public static BellSelectFragment newInstance() {
        BellSelectFragment fragment = new BellSelectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        loadRingtones();
        // The list must be loaded before the adapter receives it.
        setupRecyclerView();
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void loadRingtones() {
        ringtoneNames = new String[] {
                "pub_call_show_beep_beep_beep_alarm", "pub_call_show_bongo",
                "pub_call_show_digital_ringtone", "pub_call_show_elevator_bossa",
                "pub_call_show_good_place", "pub_call_show_happiness",
                "pub_call_show_huawei_alarm", "pub_call_show_huawei_tune",
                "pub_call_show_jazz", "pub_call_show_ringing_alarm",
                "pub_call_show_spring", "pub_call_show_summer",
                "pub_call_show_sunday_morning", "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };
        // The list is created only once; it is emptied, and each entry is appended to it.
        if (getRingtones == null) {
            getRingtones = new ArrayList<>();
        }
        getRingtones.clear();
        selectedIndex = 0;
        for (int i = 0; i < ringtoneNames.length; i++) {
            // Resolves each name to a raw resource id at runtime; a name with no matching resource
            // yields 0.
            int resourceId = getResources().getIdentifier(ringtoneNames[i], "raw",
                    getContext().getPackageName());
            BellBean ringtone = new BellBean(ringtoneNames[i], resourceId);
            // The first ringtone starts selected and becomes selectedRingtone, replacing any
            // earlier pick whenever this fragment's views are created.
            if (i == 0) {
                ringtone.setSelect(true);
                selectedRingtone = ringtone;
            } else {
                ringtone.setSelect(false);
            }
            getRingtones.add(ringtone);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DirectionalSpaceDecoration(SizeUtils.dp2px(12.0F), 1, false));
        ringtoneAdapter = new BellAdapter();
        ringtoneAdapter.setListener(new BellAdapter.CallBellListener() {

            // Clears the flag on the old index and sets it on the new position, skipping either
            // index when it is out of range. It then refreshes the old row with a payload before
            // selectedIndex is moved to position. For example, moving from 0 to 3 unsets item 0,
            // sets item 3 and notifies item 0. selectedRingtone is set to the tapped bean in every
            // case that passes the null checks.
            @Override
            public void onItemSelected(BellBean ringtone, int position) {
                if (ringtone == null || getRingtones == null) {
                    return;
                }
                if (getSelectedIndex(BellSelectFragment.this) >= 0 && getSelectedIndex
                        (BellSelectFragment.this) < getRingtones(BellSelectFragment.this)
                        .size()) {
                    ((BellBean) getRingtones(BellSelectFragment.this).get(
                            getSelectedIndex(BellSelectFragment.this))).setSelect(false);
                }
                if (position >= 0 && position < getRingtones(BellSelectFragment.this).size()) {
                    ((BellBean) getRingtones(BellSelectFragment.this).get(position)).setSelect(true);
                    if (getRingtoneAdapter(BellSelectFragment.this) != null) {
                        getRingtoneAdapter(BellSelectFragment.this).notifyItemChanged((getSelectedIndex
                                (BellSelectFragment.this)), "取消选中");
                    }
                }
                setSelectedIndex(BellSelectFragment.this, position);
                selectedRingtone = ringtone;
            }

            @Override
            public void onAudition(BellBean ringtone) {
                // Builds an android.resource URI from the package name and the numeric resource
                // id, so RingtoneManager can play the bundled raw file.
                Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        getContext().getPackageName() + "/" + ringtone.getResId());
                // Stopping the previous Ringtone first keeps previews from overlapping.
                if (getRingtonePlayer(BellSelectFragment.this) != null) {
                    getRingtonePlayer(BellSelectFragment.this).stop();
                }
                setRingtonePlayer(BellSelectFragment.this,
                        RingtoneManager.getRingtone(getContext(), uri));
                getRingtonePlayer(BellSelectFragment.this).play();

                // The volume check runs after playback has started.
                playSelectedRingtone(BellSelectFragment.this);
            }

        });
        recyclerView.setAdapter(ringtoneAdapter);
        ringtoneAdapter.setBells(getRingtones);
    }

    public static List getRingtones(BellSelectFragment fragment) {
        return fragment.getRingtones;
    }

    public static int getSelectedIndex(BellSelectFragment fragment) {
        return fragment.selectedIndex;
    }

    public static int setSelectedIndex(BellSelectFragment fragment, int index) {
        fragment.selectedIndex = index;
        return index;
    }

    public static BellAdapter getRingtoneAdapter(BellSelectFragment
            fragment) {
        return fragment.ringtoneAdapter;
    }

    public static Ringtone setRingtonePlayer(BellSelectFragment fragment, Ringtone ringtone) {
        fragment.ringtonePlayer = ringtone;
        return ringtone;
    }

    public static void playSelectedRingtone(BellSelectFragment fragment) {
        fragment.checkRingVolume();
    }

    public static Ringtone getRingtonePlayer(BellSelectFragment fragment) {
        return fragment.ringtonePlayer;
    }

    /**
     * Reads the ring stream volume and shows a tip only when it is 0; any exception from the
     * lookup is caught and printed, so a preview never crashes the screen.
     */
    private void checkRingVolume() {
        try {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context
                    .AUDIO_SERVICE);
            int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            String volumeInfo = "streamMaxVolume--->" + streamMaxVolume + "," +
                    "streamVolume--->" + streamVolume;
            if (streamVolume == 0) {
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops a preview that is still playing when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (ringtonePlayer != null) {
                ringtonePlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
