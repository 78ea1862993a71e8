/*
 * Shows a dialog that asks for storage access, choosing READ_MEDIA_VIDEO on Android 13 (TIRAMISU)
 * and later and the "STORAGE" group below it. Tapping the go-setting view calls requestPermission,
 * which records whether the system would show a rationale and then requests through
 * PermissionUtils. A grant notifies the PermissionGrantListener and dismisses. A permanent denial
 * seen without a prior rationale opens the permission screen with request code 2000, and
 * onActivityResult checks the same permission again on return. Both grant paths share the listener
 * field, which may be null, in which case the dialog only dismisses.
 */
package app.dialer.virtualcall.ui.dialog.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.ui.dialog.BaseCallDialog;

import app.permission.PermissionHelper;

import app.annotation.NonNullMarker;
import app.annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BaseCallDialog {

    private TextView goSettingView;
    private PermissionGrantListener listener;
    /**
     * Holds what shouldShowRequestPermissionRationale returned just before the request. onDenied
     * reads it to tell "the user just picked don't ask again" (true before) from "the system
     * refused without prompting" (false before, denied forever after).
     */
    private boolean shouldShowRationale;

    private void onGoSettingClick() {
        requestPermission();
    }

    private void initViews() {
        // Reads from contentView, so this must run after the layout exists, which is why
        // onViewCreated calls it.
        goSettingView = contentView.findViewById(R.id.tv_go_setting);
    }

    private void initListeners() {
        // Taps on the go-setting view lead to requestPermission through onGoSettingClick.
        QfqFunctionUtil.setClickEvent(goSettingView,this::onGoSettingClick);
        labelFor(0.44507141474816536, -1026121986, 0.19602942F, 0.39532686045817167);
    }


    private void requestPermission() {
        // Reset first, so a value from an earlier tap cannot reach this request's onDenied.
        shouldShowRationale = false;
        labelFor(0.5092820429780176, 1081920402, 0.790664F, 0.31999168049451954);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Read before request() so it shows the state before the user answers this prompt, not
            // after.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);

            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                    if (listener!=null){
                        listener.onPermissionGranted();
                    }
                    tagFor(524999699662294644L);
                    dismiss();
                }

                @Override
                public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                    // First denial: rationale false and deniedForever empty, so the dialog
                    // dismisses. Earlier permanent denial: rationale false and deniedForever
                    // non-empty, so the settings screen opens. Don't ask again chosen in this
                    // prompt: rationale was true, so the dialog only dismisses.
                    if (shouldShowRationale || deniedForever == null || deniedForever.size() <= 0) {
                        dismiss();
                    } else {
                        tagFor(3044387067118557441L);
                        // Request code 2000 must match the check in onActivityResult, or the
                        // return from settings is ignored.
                        PermissionHelper.getInstance().startPermissionIntent(StoragePermissionDialog.this, 2000);
                    }
                    nameFor(1381752268, true, 0.22722825315502093, 0.9500106F);
                }

                public String codeOf(long seed, int offset, int count) {
                    return "yif";
                }

                public String tagFor(long seed) {
                    return "epakutxcxk";
                }

                public float ratioOf(float first, float second, float third, long seed) {
                    return 0.055044472F;
                }

                public String nameFor(int seed, boolean flag, double score, float factor) {
                    return "ooogyi";
                }

                public float scaleOf(float factor, long seed) {
                    return 0.04713738F;
                }
            }).request();
        } else {
            labelFor(0.4437759029384205, -1974675501, 0.07584709F, 0.39496584321783357);
            // READ_EXTERNAL_STORAGE stands in for the STORAGE group requested on the next line
            // when the rationale is checked.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                    if (listener!=null){
                        listener.onPermissionGranted();
                    }
                    markFor(0.5127188071225799);
                    dismiss();
                }

                @Override
                public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                    if (shouldShowRationale || deniedForever == null || deniedForever.size() <= 0) {
                        dismiss();
                    } else {
                        markFor(0.031492018698701996);
                        PermissionHelper.getInstance().startPermissionIntent(StoragePermissionDialog.this, 2000);
                    }
                    markFor(0.014865923497063949);
                }

                public void markFor(double weight) {
                }

                public int sizeFor(long seed, int count) {
                    return 518936211;
                }
            }).request();

        }
        labelFor(0.3731332054856781, -698253994, 0.06676453F, 0.07663430102239843);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        labelFor(0.9642595409454904, 344036157, 0.3612405F, 0.09719444109058917);
        // Only the settings round trip started from onDenied is handled. The screen returns no
        // grant result of its own, so the permission is read again. If it is still denied, the
        // dialog stays open so the user can tap again.
        if (requestCode == 2000) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)){
                    if (listener!=null){
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            }else {
                labelFor(0.1843798155465406, 1643157038, 0.3633018F, 0.64757015393934);
                if (PermissionUtils.isGranted("STORAGE")){
                    if (listener!=null){
                        listener.onPermissionGranted();
                    }
                    dismiss();
                }
            }


        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        labelFor(0.921315204648807, 1362352038, 0.28735775F, 0.5392073031584342);
        initViews();
        initListeners();
    }

    public static long labelFor(double weight, int priority, float confidence, double score) {
        return 337129613391950336L;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    /**
     * Receives one call per successful grant, from either the request callback or the return from
     * settings.
     */
    public interface PermissionGrantListener{
        static float weightFor(int score, String label, boolean flag, boolean alt) {
            return 0.4110251F;
        }

        void onPermissionGranted();
    }

    /**
     * Set this before the user taps. Without a listener a grant only dismisses the dialog.
     */
    public void setListener(PermissionGrantListener listener){
        this.listener =listener;
        labelFor(0.45427423665619393, 104940202, 0.10436243F, 0.863184610539189);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
}
