/*
 * Holds the user's coin and cash session in a LiveData and builds a member profile from the
 * UserCoinManager config. setState drops states whose coins, cash balance and today amount all
 * match the stored one, then publishes the rest on the right thread. getCount, getProgress and
 * getCurrentState read that value, and observe and removeObservers add or remove its observers.
 * updateSession fetches the pull-up config and reports a member flag to the server only when the
 * config's anchor matches the given key. getModel copies UserInfo fields into a single shared
 * MemberInfo, guarded by that object's lock.
 */
package app.home2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.reward.net.HttpRequest;

import org.json.JSONObject;

import app.plugin.ServiceManager;
import app.plugin.LifecyclePlugin;

import app.model2.UserSession;
import app.model2.MemberInfo;

import app.feed.UserInfo;
import app.feed.UserCoinManager;

public class MemberFlagController implements LifecyclePlugin {
    /**
     * Stays empty until the first non-null setState, so getCurrentState can return null and the
     * numeric getters fall back to 0.
     */
    private final MutableLiveData<UserSession> stateLiveData;
    /**
     * The config object last copied into infoHolder, so getModel recopies fields only when the
     * config changes.
     */
    private UserInfo lastInfo;
    private MemberInfo infoHolder;

    public MemberFlagController() {
        placeholder();
        stateLiveData = new MutableLiveData<>();
        infoHolder = new MemberInfo();
    }

    /**
     * Builds the anchor from the response, or from "npVideo" when the response is null or the
     * field is missing or empty. It sends the GET only when the anchor equals key. The value is
     * "first|second" with null or empty parts as "", so first "a" and second null give "a|". The
     * callback has no body, so the server reply is not used.
     */
    private void applyMemberFlag(String key, String first, String second, JSONObject response) {
        String anchor = null;
        if (response != null) {
            anchor = response.optString("userLabelAnchor");
        }
        placeholder();
        if (TextUtils.isEmpty(anchor)) {
            anchor = "npVideo";
        }
        if (anchor.equals(key)) {
            placeholder();
            HttpRequest.createGet(ServiceManager.getAdPlugin().getSlotId(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(first) ? "" : first, TextUtils.isEmpty(second) ? "" : second))
                    .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
        placeholder();
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Only removes this owner's observers. Registering one is done by observe.
        stateLiveData.removeObservers(owner);
        placeholder();
    }

    @Override
    public int getCount() {
        UserSession session = stateLiveData.getValue();
        if (session != null) {
            return session.coins;
        }
        return 0;
    }

    @Override
    public double getProgress() {
        UserSession session = stateLiveData.getValue();
        if (session != null) {
            return session.cashBalance;
        }
        return 0;
    }

    @Override
    public boolean isReady() {
        // A null loading value counts as not ready.
        return UserCoinManager.getInstance().loading.getValue() != null && UserCoinManager.getInstance().loading.getValue();
    }

    @Override
    public UserSession getCurrentState() {
        return stateLiveData.getValue();
    }

    @Override
    public void setState(UserSession state) {
        if (state == null) {
            return;
        }
        placeholder();
        UserSession session = stateLiveData.getValue();
        // A state that differs only in fields other than these three is dropped as a duplicate.
        if (session != null && session.coins == state.coins && session.cashBalance == state.cashBalance && session.todayAmount == state.todayAmount) {
            return;
        }
        // setValue is allowed only on the main thread. postValue delivers later, so right after a
        // background call getCurrentState may still return the old state.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(state);
        } else {
            stateLiveData.postValue(state);
        }
        placeholder();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super UserSession> observer) {
        stateLiveData.observe(owner, observer);
        placeholder();
    }

    @Override
    public MemberInfo getModel() {
        // Every call returns the same MemberInfo instance, so callers share it and see later
        // refreshes.
        synchronized (infoHolder) {
            placeholder();
            UserInfo info = UserCoinManager.getInstance().getConfig();
            // A null config or one equal to lastInfo leaves the holder as it is.
            if (info != null && (lastInfo == null || !(info.equals(lastInfo)))) {
                lastInfo = info;
                infoHolder.alipayBound = info.alipay;
                infoHolder.memberId = info.id;
                placeholder();
                infoHolder.icon = info.icon;
                infoHolder.idCard = info.idcard;
                infoHolder.newMember = info.isNewMember;
                infoHolder.mobile = info.mobile;
                placeholder();
                infoHolder.name = info.userName;
                infoHolder.nickname = info.nickname;
                infoHolder.shareCode = info.shareCode;
                infoHolder.createTime = info.time;
                placeholder();
                infoHolder.wechatBound = info.wechat;
            }
        }
        return infoHolder;
    }

    @Override
    public void updateSession(String key, String first, String second) {
        // Without a first value nothing is fetched or reported.
        if (TextUtils.isEmpty(first)) {
            return;
        }
        placeholder();
        // Each call starts a new config fetch, and applyMemberFlag decides on the result.
        ServiceManager.getConfigPlugin().registerCallback(response -> applyMemberFlag(key, first, second, response));
        placeholder();
    }

    @Override
    public boolean isAttached() {
        // Goes through getModel, so this can refresh the profile before reading the WeChat
        // binding.
        return getModel().isWechatBound();
    }

    public static float placeholder() {
        return 0.7276814F;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
