/*
 * Lets the user set up a simulated incoming call (delay, style, caller name and number, vibration
 * and ring toggles) and then launches CallDetailActivity with those settings as extras once the
 * delay has passed. Tapping the delay or style row opens a picker activity, and its result comes
 * back through onActivityResult. Tapping the name or number row opens a CallPersonInputDialog that
 * writes straight into the matching text view. startSimulation queues one Runnable in
 * pendingTasks2 and schedulePendingTask posts it on the main looper; the Runnable empties the list
 * when it runs, which lets the next simulation be scheduled. The ringtone comes from the static
 * BellSelectFragment.selectedRingtone, which that fragment also writes.
 */
package callshow.ui.calling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialer.virtualcall.ui.dialog.setting.input.CallPersonInputDialog;
import app.call.activity.CallDetailActivity;
import app.call.activity.CallStartTimeActivity;
import app.call.activity.CallStyleActivity;
import app.show.bean.style.BellBean;
import app.show.bean.style.CallingStyleBean;

import app.annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 虚拟通话 Fragment
 */
public class VirtualCallingFragment extends BaseFragment {

    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;
    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    private CheckBox vibrationCheckBox;
    private CheckBox bellCheckBox;
    private TextView beginSimulateText;
    private CallPersonInputDialog callPersonDialog;
    private CallingStyleBean callingStyle;
    /**
     * Index of the option last chosen in CallStartTimeActivity; it is sent back to the picker so
     * the picker can restore that choice, and it defaults to 0.
     */
    private int startTimePosition = 0;
    /**
     * Delay in seconds before the call screen opens; it defaults to 5 and is replaced by the
     * picker's contentSeconds result, so a result of 10 becomes a 10000 ms post.
     */
    private int contentSeconds = 5;
    private int pendingSelectType = 0;
    /**
     * Holds at most one pending Runnable, and a non-empty list blocks a new simulation; it is
     * created lazily in startSimulation.
     */
    private List<Runnable> pendingTasks2;

    public VirtualCallingFragment() {
        // Required empty public constructor
    }

    public static VirtualCallingFragment newInstance() {
        VirtualCallingFragment fragment = new VirtualCallingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before the listeners and the initial delay text use them.
        bindViews();
        setClickListeners();
        // Shows the default 5 seconds until the picker returns a value.
        refreshStartTimeText();
    }

    private void bindViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);

        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);

        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);

        beginSimulateText = findViewById(R.id.tv_begin_to_simulate);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> openStartTimePicker());
        QfqFunctionUtil.setClickEvent(styleLayout, () -> openStylePicker());
        QfqFunctionUtil.setClickEvent(personLayout, () -> pickPersonName());
        QfqFunctionUtil.setClickEvent(numberLayout, () -> pickNumber());
        QfqFunctionUtil.setClickEvent(beginSimulateText, () -> startSimulation());
    }

    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), CallStartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // onActivityResult matches request code 2000 only together with result code 2001; any
        // other result leaves the delay as it was.
        startActivityForResult(intent, 2000);
    }

    private void openStylePicker() {
        Intent intent = new Intent(getContext(), CallStyleActivity.class);
        // Falls back to id 1 while no style has been chosen.
        intent.putExtra("callingStyleId", callingStyle != null ? callingStyle.getId() : 1);
        startActivityForResult(intent, 3000);
    }

    private void pickPersonName() {
        // 点的是姓名(tv_person) = type 1
        showPersonDialog(1);
    }

    private void pickNumber() {
        // 点的是号码(tv_number) = type 2
        showPersonDialog(2);
    }

    /**
     * Name and number share one dialog: type tells it which field is being edited, and the field's
     * current text is passed in as the initial value. The listener branches on the selectType the
     * dialog reports, not on type, and ignores empty input, so confirming a blank value keeps the
     * previous text.
     */
    private void showPersonDialog(int type) {
        CallPersonInputDialog inputDialog = new CallPersonInputDialog();
        inputDialog.setListener((selectType, name) -> {
            if (selectType == 1) {
                if (!StringUtils.isEmpty(name)) {
                    getPersonText(VirtualCallingFragment.this).setText(name);
                }
            } else if (selectType == 2) {
                if (!StringUtils.isEmpty(name)) {
                    getNumberText(VirtualCallingFragment.this).setText(name);
                }
            }
        });
        String value = null;
        if (type == 1) {
            value = personText.getText().toString();
        } else if (type == 2) {
            value = numberText.getText().toString();
        }
        // Skips showing when the dialog is already attached or the child fragment manager is
        // destroyed, so show is only called on a live manager.
        if (!inputDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            inputDialog.showWithMode(getChildFragmentManager(), "callPersonDialogFragment",
                    type, value);
        }
    }

    private void refreshStartTimeText() {
        String text = String.format(getResources()
                .getString(R.string.pub_call_show_format_seconds), contentSeconds);
        startTimeText.setText(text);
    }

    /**
     * Only one simulation can be pending; a second tap while the list is non-empty shows an
     * "already in progress" toast and returns.
     */
    private void startSimulation() {
        if (pendingTasks2 == null) {
            pendingTasks2 = new ArrayList<>();
        }
        if (pendingTasks2.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return; // 有设置的定时
        }
        // Runs on the main looper after the delay and reads the views at that moment, so edits
        // made while waiting are included. If no ringtone was ever picked, it creates a default
        // BellBean and stores it in the shared static so later runs reuse it.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), CallDetailActivity.class);
                if (BellSelectFragment.selectedRingtone == null) {
                    BellSelectFragment.selectedRingtone = new BellBean(
                            "pub_call_show_beep_beep_beep_alarm",
                            R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", BellSelectFragment.selectedRingtone
                        .getResId());
                intent.putExtra("name", getPersonText(VirtualCallingFragment.this)
                        .getText().toString().trim());
                intent.putExtra("number", getNumberText(VirtualCallingFragment.this)
                        .getText().toString().trim());
                // With no style chosen, the first built-in style drawable is used.
                intent.putExtra("styleBgId", getCallingStyle(VirtualCallingFragment
                        .this) == null ? R.drawable.pub_call_show_style_01 :
                        getCallingStyle(VirtualCallingFragment.this).getResourceId());
                intent.putExtra("isOpenBell", getBellCheckBox(VirtualCallingFragment
                        .this).isChecked());
                intent.putExtra("isOpenVibration", getVibrationCheckBox
                        (VirtualCallingFragment.this).isChecked());
                startActivity(intent);

                // Emptying the queue after launching is what lets startSimulation schedule again.
                if (getPendingTasks(VirtualCallingFragment.this) != null) {
                    getPendingTasks(VirtualCallingFragment.this).clear();
                }
            }
        };
        pendingTasks2.add(runnable);
        schedulePendingTask(contentSeconds);
    }

    /**
     * Only the first queued Runnable is posted, and the delay is converted to milliseconds, so 5
     * becomes 5000. The handler is created lazily on the main looper so the Runnable runs on the
     * UI thread.
     */
    private void schedulePendingTask(long delaySeconds) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (pendingTasks2 != null && pendingTasks2.size() > 0) {
            handler.postDelayed(pendingTasks2.get(0), delaySeconds * 1000);
            ToastUtils.showShort("设置成功");
        }
    }

    /**
     * Each branch needs both the request code and its paired result code; cancelling or returning
     * any other code leaves state unchanged. A style result is kept only if the extra is a
     * CallingStyleBean, and it then feeds both openStylePicker's id and the styleBgId of the
     * launched call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == 2001) {
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // Falls back to 5 seconds if the extra is absent.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                startTimeText.setText(String.format(
                        getResources().getString(R.string.pub_call_show_format_seconds),
                        contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            if (data != null && data.getSerializableExtra("callingStyleBean") != null) {
                if (data.getSerializableExtra("callingStyleBean")
                        instanceof CallingStyleBean) {
                    callingStyle = (CallingStyleBean) data.getSerializableExtra(
                            "callingStyleBean");
                    styleText.setText(callingStyle.getName() + "");
                }
            }
        }
    }

    /**
     * These static accessors let the anonymous listener and Runnable reach this fragment's fields.
     */
    public static TextView getPersonText(VirtualCallingFragment fragment) {
        return fragment.personText;
    }

    public static TextView getNumberText(VirtualCallingFragment fragment) {
        return fragment.numberText;
    }

    public static CallingStyleBean getCallingStyle(VirtualCallingFragment fragment) {
        return fragment.callingStyle;
    }

    public static CheckBox getVibrationCheckBox(VirtualCallingFragment fragment) {
        return fragment.vibrationCheckBox;
    }

    public static CheckBox getBellCheckBox(VirtualCallingFragment fragment) {
        return fragment.bellCheckBox;
    }

    public static List getPendingTasks(VirtualCallingFragment fragment) {
        return fragment.pendingTasks2;
    }

}
