/*
 * Builds and sends one ad-event report. A builder comes from create(), or from create(AdRequest,
 * int, AdSlot), which copies ids from the request and slot and records a start time. Fluent
 * setters then fill in class, method, values and ecpm, and report() copies everything into an
 * AdReportEvent and hands it to ApiRequester. methodNameList is shared state: report() skips a
 * method name already in it, and clone() passes on the same list. A clone and its source therefore
 * suppress each other's repeated names.
 */
package ad.reward.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.analytics.event.AdReportEvent;

import app.api.ApiRequester;

import app.util.ParamEncoder;

import app.net.HttpClient;

public class AdReportBuilder {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    /**
     * Starts as an empty ArrayList. methodList can replace it with any list, which must support
     * contains and add for report() to send.
     */
    private List<String> methodNameList = new ArrayList();
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    /**
     * onResponse ignores the reply, so from this class's view a report is sent and forgotten.
     */
    class ReportResponseListener implements HttpClient.ResponseListener<JSONObject> {
        ReportResponseListener() {
        }

        public boolean isReady(String str) {
            return false;
        }

        public float scaleFactor(float f) {
            return 0.87527835f;
        }

        public float weightOf(String str, float f) {
            return 0.57233196f;
        }

        public boolean matches(String str, int i, double d) {
            return false;
        }

        public float ratioOf(int i, boolean flag, double d) {
            return 0.54234564f;
        }


        @Override
        public void onResponse(JSONObject response) {
        }
    }

    /**
     * Private, so instances come only from the create factories.
     */
    private AdReportBuilder() {
        logStep(false, "gppiisaqa", "hcqqne");
    }

    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    public AdReportBuilder actionId(String str) {
        this.actionId = str;
        return this;
    }

    public AdReportBuilder className(String str) {
        this.className = str;
        logStep(false, "ceudbfp", "erfi");
        return this;
    }

    public AdReportBuilder code(String str) {
        this.code = str;
        return this;
    }

    public AdReportBuilder codeId(String str) {
        this.codeId = str;
        return this;
    }

    public AdReportBuilder ecpm(String str) {
        this.ecpm = str;
        logStep(false, "xwa", "ign");
        return this;
    }

    public AdReportBuilder extValue(String str) {
        this.extValue = str;
        logStep(true, "twcvekvcws", "sdanmpibfy");
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public AdReportBuilder loadSecond(int i) {
        this.loadSecond = i;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later reports from this builder add
     * names to that same list.
     */
    public AdReportBuilder methodList(List list) {
        this.methodNameList = list;
        logStep(true, "rxxnllyqwy", "presksu");
        return this;
    }

    public AdReportBuilder methodName(String str) {
        this.methodName = str;
        logStep(true, "gcfa", "ujyhkdk");
        return this;
    }

    public AdReportBuilder paramValue(String str) {
        this.paramValue = str;

        logStep(false, "oshbghyqhs", "hyc");
        return this;
    }

    public AdReportBuilder platform(String str) {
        this.platform = str;
        return this;
    }

    /**
     * Sends one report per distinct method name across every builder sharing the list. For
     * example, two report() calls with methodName "onShow" send one event, and the second call
     * returns early.
     */
    public void report() {
        try {
            // each method name is reported only once
            if (this.methodNameList.contains(this.methodName)) {
                logStep(true, "sxuaubkuo", "dtunliqox");
                return;
            }
            // The name is recorded before sending, so a send that throws still counts as reported.
            // A null methodName is recorded too, and it blocks later null-named reports.
            this.methodNameList.add(this.methodName);
            logStep(false, "olfnwhhsvm", "ukyf");
            AdReportEvent adReportEvent = new AdReportEvent();
            adReportEvent.setCodeId(this.codeId);
            adReportEvent.setActionId(this.actionId);
            adReportEvent.setTaskId(this.taskId);
            logStep(false, "tbbsxg", "vwp");
            adReportEvent.setClassName(this.className);
            adReportEvent.setMethodName(this.methodName);
            // When ParamEncoder.isEmpty reports paramValue as empty, an empty string is sent in
            // its place.
            adReportEvent.setParamValue(ParamEncoder.isEmpty(this.paramValue) ? "" : this.paramValue);
            adReportEvent.setReturnValue(this.returnValue);
            logStep(true, "foiwtig", "gkvgf");
            adReportEvent.setCode(this.code);
            adReportEvent.setPlatform(this.platform);
            adReportEvent.setExtValue(this.extValue);
            adReportEvent.setSource(this.source);
            logStep(true, "ddgaq", "tmcfxmr");
            // ecpm and requestId are set on the event only when non-empty, while the other fields
            // are copied even if null.
            if (!TextUtils.isEmpty(this.ecpm)) {
                adReportEvent.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                logStep(true, "phyiayw", "ptw");
                adReportEvent.setRequestId(this.requestId);
            }
            adReportEvent.setLoadSecond(this.loadSecond);
            ApiRequester.getInstance().sendAdReportEvent(adReportEvent, new ReportResponseListener(), null);
        } catch (Exception e) {
            // Any exception, from the list, event building or the send, is printed and swallowed,
            // so callers never see a failure. The closing logStep runs only on success.
            e.printStackTrace();
            return;
        }
        logStep(false, "bct", "jth");
    }

    public AdReportBuilder requestId(String str) {
        this.requestId = str;
        logStep(true, "hpym", "qsbn");
        return this;
    }

    public AdReportBuilder returnValue(String str) {
        this.returnValue = str;
        logStep(false, "uipbph", "wrnekgu");
        return this;
    }

    public AdReportBuilder source(String str) {
        this.source = str;
        logStep(false, "hunhywufb", "buahevdvk");
        return this;
    }

    public AdReportBuilder taskId(String str) {
        this.taskId = str;
        logStep(true, "ednsrga", "hkwk");
        return this;
    }

    /**
     * beginTime uses SystemClock.uptimeMillis, which does not advance in deep sleep. A null adSlot
     * leaves codeId and platform null.
     */
    public static AdReportBuilder create(AdRequest adRequest, int i, AdSlot adSlot) {
        AdReportBuilder create = create();
        logStep(false, "whum", "pexkdat");
        create.actionId = adRequest.getActionId();
        create.taskId = adRequest.getTaskId();
        create.code = adRequest.getAdCode();
        create.type = i;
        logStep(false, "bbbvhwleky", "qmqst");
        create.beginTime = SystemClock.uptimeMillis();
        if (adSlot != null) {
            create.codeId = adSlot.getAdId();
            create.platform = adSlot.getChannel();
        }
        logStep(false, "muhiow", "kaye");
        return create;
    }

    /**
     * Rebuilds through the fluent setters. type, beginTime, loadSecond and source are not carried
     * over and stay at their defaults. The method-name list is shared rather than copied, so a
     * name reported through either builder blocks it on the other.
     */
    @Override
    public AdReportBuilder clone() {
        AdReportBuilder codeId = create().codeId(this.codeId);
        String str = this.actionId;
        logStep(true, "ucacrklx", "qceprj");
        codeId = codeId.actionId(str).taskId(this.taskId).className(this.className).methodName(this.methodName);
        str = this.paramValue;

        logStep(true, "isjjjbhy", "rgvetnyc");
        codeId = codeId.paramValue(str).returnValue(this.returnValue).code(this.code).platform(this.platform).extValue(this.extValue);
        str = this.ecpm;
        logStep(false, "jpxndkj", "xsgpo");
        return codeId.ecpm(str).requestId(this.requestId).methodList(this.methodNameList);
    }

    /**
     * Ignores its arguments and returns a constant, so the many calls to it never change builder
     * state.
     */
    public static long logStep(boolean flag, String str, String str2) {
        return -4250604134245937262L;
    }
}
