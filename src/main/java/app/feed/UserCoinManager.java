/*
 * Holds shared state for a user coin page as one instance: a menu list and a user-info response,
 * each published through LiveData so screens can observe them. loadMenuItems builds the default
 * menu, and the add and insert methods splice extra items into the list that is currently
 * published, skipping keys that are already there. Every menu change ends in publishItems, which
 * picks setValue or postValue by thread. fetchWithdrawList fills the response's model and
 * fetchUserInfo fills its ext, and each merges into the same stored response so the other half is
 * kept. Navigation calls are passed on to a single UserPageNavigator.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.home.AppResources;
import app.model.data.ApiResponse;
import app.model.data.CheckinConfig;
import app.model.data.UserInfo;
import app.model.data.UserInfo2;

import org.json.JSONObject;

import app.util2.AppVersionHelper;

import app.AbTestChecker;
import app.ApiClient;
import app.RequestQueueFactory;

import ads.AdManager;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCoinManager {


    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same LiveData objects.
     */
    private static final UserCoinManager instance = new UserCoinManager();
    private final UserPageNavigator navigator;
    /**
     * Holds one ApiResponse whose model comes from the withdraw list request and whose ext comes
     * from applyUserInfo; readers go through getCurrentUserInfo.
     */
    private final MutableLiveData<ApiResponse<UserInfo2>> userInfoLiveData;
    private final MutableLiveData<List<MenuItem>> itemsLiveData;
    /**
     * Never set in this class; isLoading treats an unset value as false.
     */
    public MutableLiveData<Boolean> loading;
    /**
     * Both stay null until setConfig or setApiService is called.
     */
    private AppConfig config;
    private ItemActionFilterRouter api;

    private UserCoinManager() {
        userInfoLiveData = new MutableLiveData<>();
        itemsLiveData = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        navigator = new UserPageNavigator();
    }

    /**
     * 获取单例实例
     */
    public static UserCoinManager getInstance() {
        return instance;
    }

    /**
     * 加载菜单项数据
     */
    public void loadMenuItems(Context context) {
        // The order of adds is the display order. Five items are built when the queue is not ready
        // and seven when it is, with person and withdraw placed right after feedback.
        List<MenuItem> items = new ArrayList<>();

        // 联系客服
        items.add(new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));

        // 个人资料和提现明细 - 当应用就绪时显示
        if (ApiClient.getQueue().isReady()) {
            // 个人资料
            items.add(new MenuItem("个人资料", "person", AppResources.drawable.user_coin_person, ""));

            // 提现明细
            items.add(new MenuItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }

        // 隐私权限管理
        items.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));

        // 隐私政策
        items.add(new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy,  ""));

        // 用户协议
        items.add(new MenuItem("用户协议", "agreement",  AppResources.drawable.user_coin_agreement,  ""));

        // 当前版本
        items.add(new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version,  "V" + AppVersionHelper.getVersionName(context.getApplicationContext())));

        // The version row's value is "V" plus the version name, for example "V1.2.0" for version
        // name "1.2.0".
        publishItems(items);
    }

    /**
     * 发布菜单项列表到LiveData，自动处理线程切换
     * 如果在主线程调用，使用setValue；如果在子线程调用，使用postValue
     *
     * @param items 要发布的菜单项列表
     */
    public void publishItems(List<MenuItem> items) {
        // A null or empty list is dropped, so observers keep the last list and the menu can never
        // be cleared through this method.
        if (items == null || items.isEmpty()) {
            return;
        }

        // LiveData allows setValue only on the main thread. postValue delivers later on the main
        // thread, so a getValue right after a background publish may still return the older list.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 当前在主线程，直接使用setValue
            itemsLiveData.setValue(items);
        } else {
            // 当前在子线程，使用postValue
            itemsLiveData.postValue(items);
        }
    }

    /**
     * 检查key是否存在
     * @param key 要检查的key
     * @return 如果key为空或已存在返回true，否则返回false
     */
    private boolean containsKey(String key) {
        // A null or empty key counts as present, so the add and insert methods never add an item
        // without a key.
        if (TextUtils.isEmpty(key)) {
            return true;
        }

        // Only the published value is checked; a list posted from a background thread but not yet
        // delivered is not seen.
        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems == null || currentItems.isEmpty()) {
            return false;
        }

        for (MenuItem item : currentItems) {
            if (key.equals(item.key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加元素到开头
     */
    public void addItem(MenuItem item) {
        // item must be non-null because item.key is read directly.
        if (containsKey(item.key)) {  // 直接使用containsKey检查重复
            return;
        }

        // The published list object itself gets the new element and is then published again, so
        // anyone holding that list sees the change.
        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }

        // 在开头添加新元素
        currentItems.add(0, item);

        publishItems(currentItems);
    }

    /**
     * 添加元素到指定位置之后
     * @param key 参考位置的key
     * @param item 要添加的菜单项
     */
    public void insertItemAfter(String key, MenuItem item) {
        if (containsKey(item.key)) {  // 直接使用containsKey检查重复
            return;
        }
        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }
        // The default index is the end, so a key that is unknown or null appends the item. With
        // [a, b, c] and key "b", index becomes 2 and the item lands between b and c.
        int index = currentItems.size();
        // 找到参考位置key对应的索引
        for (int i = 0; i < currentItems.size(); i++) {
            // The reference key is passed to equals, so a null key matches nothing.
            if (currentItems.get(i).key.equals(key)) {
                index = i + 1;
                break;
            }
        }
        // 在指定位置之后添加元素
        currentItems.add(index, item);
        publishItems(currentItems);
    }

    /**
     * 添加元素到指定位置之前
     * @param key 参考位置的key
     * @param item 要添加的菜单项
     */
    public void insertItemBefore(String key, MenuItem item) {
        if (containsKey(item.key)) {  // 直接使用containsKey检查重复
            return;
        }

        List<MenuItem> currentItems = itemsLiveData.getValue();
        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }

        // With [a, b, c] and key "b", index becomes 1 and the item is placed before b; an unknown
        // key appends it.
        int index = currentItems.size(); // 默认添加到末尾

        // 找到参考位置key对应的索引
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).key.equals(key)) {
                index = i;
                break;
            }
        }

        // 在指定位置之前添加元素
        currentItems.add(index, item);

        publishItems(currentItems);
    }

    /**
     * 添加元素到最后
     * @param item 要添加的菜单项
     */
    public void addItemToEnd(MenuItem item) {
        // A null reference key matches no item, so insertItemAfter keeps its index at the list
        // size and appends.
        insertItemAfter(null, item);
    }

    /**
     * 从后台获取最新的提现列表数据并更新用户信息
     */
    public void fetchWithdrawList() {
        // The relative withdraw-list path is resolved against the environment-specific web address
        // from ApiHosts.
        String apiUrl = ApiHosts.getWebUrl();
        ApiClient.getQueue().requestAsync(apiUrl, "v2/Withdraw/WithdrawList", null, new RequestQueueFactory.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                // The whole response is parsed, but only its model is copied into the stored
                // response, so the ext set by applyUserInfo survives.
                ApiResponse<UserInfo2> apiResponse = QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<UserInfo2>>() {}.getType());
                if (apiResponse != null && apiResponse.model != null) {
                    // 更新用户信息LiveData
                    ApiResponse<UserInfo2> responseToUpdate = getCurrentUserInfo();
                    responseToUpdate.model = apiResponse.model;
                    // Published with setValue, which LiveData allows only on the main thread.
                    getUserLiveData(UserCoinManager.this).setValue(responseToUpdate);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * 获取当前用户信息
     */
    public ApiResponse<UserInfo2> getCurrentUserInfo() {
        // When nothing has been published yet, a new empty ApiResponse is returned without being
        // stored; changes to it matter only once a caller publishes it, as fetchWithdrawList and
        // applyUserInfo do.
        ApiResponse<UserInfo2> response = userInfoLiveData.getValue();
        return response != null ? response : new ApiResponse<>();
    }



    /**
     * 获取现金账户余额
     */
    public double getCashBalance() {
        ApiResponse<UserInfo2> response = getCurrentUserInfo();
        // ext stays null until applyUserInfo runs, so the balance reads 0 before the first
        // user-info update.
        return response.ext != null ? response.ext.getCash() : 0;
    }

    /**
     * 获取金币余额
     */
    public int getCoinBalance() {
        ApiResponse<UserInfo2> response = getCurrentUserInfo();
        return response.ext != null ? response.ext.getCoin() : 0;
    }

    /**
     * 检查是否正在加载
     */
    public boolean isLoading() {
        // The value is unboxed only after the null check, so an unset loading value gives false.
        return loading.getValue() != null && loading.getValue();
    }

    /**
     * 设置配置信息
     */
    public void setConfig(AppConfig config) {
        this.config = config;
    }

    /**
     * 注册Activity并检查是否显示Feed
     * @param activity 要注册的Activity
     */
    public void registerActivity(Activity activity) {
        // 委托给navigator处理
        navigator.checkAndShowFeed(activity);
    }

    /**
     * 解绑和清理资源
     */
    public void unbind() {
        // 清理导航器状态
        navigator.markNotFirstVisit();
    }

    /**
     * 获取API服务
     */
    public ItemActionFilterRouter getApiService() {
        return api;
    }

    /**
     * 获取当前配置
     */
    public AppConfig getConfig() {
        return config;
    }

    /**
     * 获取用户信息LiveData
     */
    public LiveData<ApiResponse<UserInfo2>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Returns the mutable LiveData under a raw type, letting code outside the class set values
     * directly.
     */
    public static MutableLiveData getUserLiveData(UserCoinManager userCoinManager) {
        return userCoinManager.userInfoLiveData;
    }


    /**
     * LiveData sends the latest value, if one is set, to an observer once its owner is active.
     */
    public void observeUserInfo(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<UserInfo2>> observer) {
        userInfoLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * 获取导航LiveData，用于监听配置变化
     * @return 包含CheckinConfig的LiveData
     */
    public LiveData<CheckinConfig> getNavigationLiveData() {
        return navigator.feedLiveData;
    }

    /**
     * 获取菜单项的LiveData
     * @return 包含菜单项列表的LiveData
     */
    public LiveData<List<MenuItem>> getItemsLiveData() {
        return itemsLiveData;
    }

    /**
     * 设置API服务
     */
    public void setApiService(ItemActionFilterRouter api) {
        this.api = api;
    }

    /**
     * 从后端获取用户信息
     */
    public void fetchUserInfo() {
        String apiUrl = null; // 不指定地址
        ApiClient.getQueue().requestAsync(apiUrl, "blank", null, new RequestQueueFactory.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // Only the "ext" object of the response is used; a response without it, or with a
                // non-object value, changes nothing.
                if (response != null && response.has("ext")) {
                    JSONObject ext = response.optJSONObject("ext");

                    if (ext == null) {
                        return;
                    }

                    // 解析用户信息
                    UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);

                    // 应用用户信息
                    applyUserInfo(userInfo);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * 应用用户信息到LiveData，自动处理线程切换
     * @param userInfo 用户信息
     */
    public void applyUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // 获取当前用户信息响应
        ApiResponse<UserInfo2> responseToUpdate = getCurrentUserInfo();
        // Only ext is replaced; the model from the withdraw list stays as it was.
        responseToUpdate.ext = userInfo;

        // 更新LiveData，自动处理线程切换
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 当前在主线程，直接使用setValue
            userInfoLiveData.setValue(responseToUpdate);
        } else {
            // 当前在子线程，使用postValue
            userInfoLiveData.postValue(responseToUpdate);
        }

        //更新广告相关信息
        AdManager.getInstance().setCoin(userInfo.getCoin());
        // AdManager receives the same coin and cash values after the LiveData update, so both
        // report matching balances.
        AdManager.getInstance().setCash(userInfo.getCash());
    }

    /**
     * 注销Activity并处理导航
     * @param activity 要注销的Activity
     */
    public void unregisterActivity(Activity activity) {
        // 委托给navigator处理
        navigator.showFeedOnStart(activity);
    }

    /**
     * 注册启动页Activity
     * @param activityClass 启动页Activity类
     */
    public void startPage(Class<? extends Activity> activityClass) {
        navigator.setNewcomerActivityClass(activityClass);
    }

    /**
     * 直接启动签到页面
     * @param context      上下文
     * @param contentLayoutId 内容布局ID
     */
    public void launchPage(Activity context, int contentLayoutId) {
        // The navigator loads the check-in setting and uses contentLayoutId for the page content.
        navigator.loadCheckinSetting(context, contentLayoutId);
    }

    /**
     * 注册主要Activity，与打开Feed页面的Activity类
     * @param activityClass 打开Feed页面的Activity类
     */
    public void openPage(Class<? extends Activity> activityClass) {
        navigator.setCheckinActivityClass(activityClass);
    }

    /**
     * The host comes from AbTestChecker, separately from the addresses chosen by ApiHosts.
     */
    public String getWebHost() {
        return AbTestChecker.getHost();
    }

    /**
     * 菜单项过滤接口，用于决定是否处理特定菜单项的点击事件
     */
    public interface ItemActionFilterRouter {
        /**
         * 检查是否需要处理指定的菜单项点击事件
         * @param position 点击位置
         * @param item 点击的菜单项
         * @return 如果需要处理该菜单项点击事件返回true，否则返回false
         */
        boolean shouldHandleItem(int position, MenuItem item);
    }
}
