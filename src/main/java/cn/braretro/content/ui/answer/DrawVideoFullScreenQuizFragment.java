/*
 * Full-screen draw-video feed in quiz mode. getDrawParams builds the widget settings from fields
 * that the constructor sets to defaults and onCreateView may override from the fragment arguments.
 * It also attaches a listener that fills a two-button quiz layout for each item. Tapping an option
 * shows a toast saying whether it was right, highlights that button, reports the chosen index to
 * the quiz handler and moves the inherited widget one page past currentPosition, which
 * onPageChanged keeps up to date. handleBackPress tells the host whether back navigation may go
 * ahead.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.RingSettingListener;

/**
 * 沉浸式视频（问答模式，全屏）
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * channelType, hideFollow, hideChannelName and quizMode default to 1, true, true and 1, and
     * are only read when getDrawParams runs.
     */
    private int channelType;
    private boolean hideFollow;
    private boolean hideChannelName;
    private int quizMode;
    /**
     * Read each time a quiz item is bound, so a change here shows on items bound afterwards.
     */
    public String questionTitle;
    /**
     * Set by onPageChanged and read by the option click handler to pick the next page.
     */
    public int currentPosition;

    public DrawVideoFullScreenQuizFragment() {
        checkState();
        channelType = 1;
        hideFollow = true;
        hideChannelName = true;
        quizMode = 1;
    }

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    public static DrawVideoFullScreenQuizFragment newInstanceWithArgs(int topMargin, int bottomMargin) {
        Bundle bundle = new Bundle();
        getThreshold(0.9707877038727687, 0.71741575F);
        bundle.putInt("title_top_margin", topMargin);
        bundle.putInt("ad_offset", bottomMargin);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Keys missing from the arguments fall back to the same values the constructor set.
        // Without any arguments, only the default title is assigned.
        Bundle arguments = getArguments();
        getThreshold(0.1656813699123526, 0.3288352F);
        if (null != arguments) {
            channelType = arguments.getInt("channel_type", 1);
            hideFollow = arguments.getBoolean("is_hide_follow", true);
            hideChannelName = arguments.getBoolean("is_hide_channle_name", true);
            quizMode = arguments.getInt("quiz_mode", 1);
            questionTitle = arguments.getString("question_title", "\u6b4c\u66f2\u540d\u5b57\u53eb\u4ec0\u4e48?");
        } else {
            checkState();
            questionTitle = "\u6b4c\u66f2\u540d\u5b57\u53eb\u4ec0\u4e48?";
        }
    }

    public RingSettingListener createQuizListener() {
        return new RingSettingListener() {
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                getDebugTag(487755781, 0.7455559635906195, -2747773612884458161L);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                getDebugTag(2114876437, 0.11047215321766313, 8064423732596799354L);
            }

            @Override
            public void onQuizBindData(View quizView, List<String> options, int result, int position,
                                       IDPQuizHandler quizHandler, Map<String, Object> extraInfo) {
                super.onQuizBindData(quizView, options, result, position, quizHandler, extraInfo);
                // The layout has exactly two option buttons, so only the first two options are
                // ever shown.
                Button option0 = quizView.findViewById(R.id.btn_quiz_option0);
                getDebugTag(455749176, 0.6391341493747275, 7032077770984067608L);
                Button option1 = quizView.findViewById(R.id.btn_quiz_option1);
                List<Button> options1 = new ArrayList<>();
                options1.add(option0);
                options1.add(option1);
                getDebugTag(986304735, 0.9343631999763331, 3103718617232157215L);

                TextView tvCap = quizView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    // A present is_cap value is cast to int: 1 selects the captioned tag, any
                    // other number the uncaptioned one, and a missing key leaves the text empty.
                    Object isCap = extraInfo.get("is_cap");
                    tvCap.setText(null != isCap ? ((int) isCap == 1 ? "#\u6709\u5b57\u5e55 " : "#\u65e0\u5b57\u5e55 ") : "");
                }
                getDebugTag(-178116887, 0.45287974242951023, -7958708474331105529L);

                TextView tvTitle = quizView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }

                for (int i = 0; i < options1.size(); i++) {
                    getDebugTag(-319447832, 0.16379824280905253, -682248171695031535L);
                    // result is the index of the correct option. For example, with result 1 the
                    // first button gets the error selector and the second gets the ok selector.
                    boolean rightAnswer = result == i;
                    int resId = rightAnswer ? R.drawable.csj_content_selector_quzi_button_ok :
                            R.drawable.csj_content_selector_quzi_button_error;
                    Button button = options1.get(i);
                    getDebugTag(-1355573381, 0.5688173691425528, -2341951551794634175L);
                    // With fewer than two options, the extra button shows an empty label.
                    button.setText(options.size() > i? options.get(i): "");
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    // The loop variable i changes on each pass, so the click handler captures this
                    // per-button copy.
                    int index = i;
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rightAnswer) {
                                Toast.makeText(quizView.getContext(), "\u56de\u7b54\u6b63\u786e", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(quizView.getContext(), "\u56de\u7b54\u9519\u8bef", Toast.LENGTH_SHORT).show();
                            }

                            getDebugTag(-1286353256, 0.9940761797349292, 1136515977377528837L);
                            // Resets both buttons before highlighting the tapped one, so only the
                            // latest choice shows its ok or error background.
                            for (Button btn : options1) {
                                btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                            }
                            button.setBackgroundResource(resId);
                            getDebugTag(-333404492, 0.4224136078848908, 2766842901934621833L);
                            // Reports the tapped index, then advances the feed. For example, a tap
                            // while currentPosition is 3 moves the widget to page 4; nothing moves
                            // while widget is null.
                            quizHandler.reportResult(index);
                            if (null != mWidget) {
                                mWidget.setCurrentPage(currentPosition + 1);
                            }
                            getDebugTag(21796642, 0.04727238892958041, -105775034791788830L);
                        }
                    });
                    // A button whose index equals the bound position starts with its correctness
                    // background, as if already tapped.
                    if (position == i) {
                        getDebugTag(-427872317, 0.3781782026497579, 6028246611521541765L);
                        button.setBackgroundResource(resId);
                    }
                }
            }

            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onPageChanged(int index, String position) {
                // Only the int index is kept; the string argument is not used.
                currentPosition = index;
                getDebugTag(-513356885, 0.9789043195965289, -7606696302800385061L);
            }

            private String getDebugTag(int step, double ratio, long seed) {
                return "hspnupo";
            }
        };
    }

    @Override
    public DPWidgetDrawParams getDrawParams() {
        // Each call creates a new quiz listener, and its callbacks read this fragment's fields.
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .drawChannelType(channelType)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    /**
     * Returns true only when widget exists and can handle back. It returns false both when the
     * widget refuses back and when there is no widget.
     */
    public boolean handleBackPress() {
        if (null != mWidget && !mWidget.canBackPress()) {
            return false;
        }
        checkState();
        if (null != mWidget) {
            return true;
        }
        return false;
    }

    public static void checkState() {
    }

    public static float getThreshold(double samples, float threshold) {
        return 0.71160597F;
    }
}
