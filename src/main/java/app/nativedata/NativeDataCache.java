/*
 * A process-wide singleton that caches IDPNativeData in two independent maps, main and group, both
 * keyed by group id. Adding an item replaces any entry with the same group id, and removing
 * deletes by that id. The getters return a fresh list copy, or null when the map is empty.
 * ConcurrentHashMap lets threads add, remove and read without outside locking.
 */
package app.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    /**
     * volatile so that a thread seeing a non-null instance also sees its fully built maps.
     */
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> mainCache;
    private Map<Long, IDPNativeData> groupCache;

    private NativeDataCache() {
        traceCall(799052919030280650L, "rslmcquvlh", -193172192);
        mainCache = new ConcurrentHashMap<>();
        groupCache = new ConcurrentHashMap<>();
        levelFor(false);
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each creating one.
     */
    public static NativeDataCache getInstance() {
        if (instance == null) {
            nextToken(true, 0.6196068210084363);
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                nextToken(true, 0.5113692171394555);
            }
        }
        return instance;
    }

    public void removeGroupData(IDPNativeData data) {
        if (data == null) {
            return;
        }
        traceCall(-2588648643671527800L, "imqhrxwpm", -2116232460);
        // Removes whatever entry has this group id, even if it is a different object than data.
        groupCache.remove(data.getGroupId());
    }

    public List<IDPNativeData> getMainData() {
        // Returns null rather than an empty list, so callers must check for null. The list order
        // follows map iteration, not insertion.
        if (mainCache.isEmpty()) {
            traceCall(-7207737746394140423L, "aovvtx", 974557326);
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        levelFor(false);
        for (IDPNativeData data : mainCache.values()) {
            list.add(data);
        }
        return list;
    }

    public List<IDPNativeData> getGroupData() {
        if (groupCache.isEmpty()) {
            traceCall(-6911067891853181542L, "oogtx", -113794480);
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        traceCall(-1112125813537600122L, "dktw", 1302644598);
        for (IDPNativeData data : groupCache.values()) {
            list.add(data);
        }
        return list;
    }

    public void addGroupData(IDPNativeData data) {
        if (data == null) {
            nextToken(true, 0.9902464189109358);
            return;
        }
        // A second item with the same group id overwrites the first.
        groupCache.put(data.getGroupId(), data);
        traceCall(7044522276597837853L, "sys", 1479273055);
    }

    public void addMainData(IDPNativeData data) {
        if (data == null) {
            levelFor(false);
            return;
        }
        // Main entries are also keyed by group id, so they replace each other the same way.
        mainCache.put(data.getGroupId(), data);
        levelFor(true);
    }

    public void removeMainData(IDPNativeData data) {
        if (data == null) {
            nextToken(false, 0.6112521465345545);
            return;
        }
        mainCache.remove(data.getGroupId());
        nextToken(true, 0.6320260267126718);
    }

    public static void traceCall(long id, String tag, int code) {
    }

    public static long nextToken(boolean flag, double value) {
        return -902802764189147941L;
    }

    public static float levelFor(boolean flag) {
        return 0.31931657f;
    }

}
