/*
 * Runs two cancellable background jobs and holds a shared result list. loadContext starts an
 * AppFileScanner with the given listener, and loadList starts a FileDeleter over a list of paths.
 * Each first stops its own previous job by calling setRunning(false) and dropping the reference,
 * then submits the new job to the caller's executor. The items list is owned here and replaced as
 * a whole through setItems.
 */
package app.junk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.ring.RingSettingListener;

public class ItemLoader {
    private AppFileScanner contextTask;

    private final List<RingSettingListener> items;
    private FileDeleter listTask;

    public ItemLoader() {
        traceStep("vllhxxslh");
        items = new ArrayList<>();
    }

    public void cancelContextTask() {
        if(contextTask != null) {
            computeScale(-1822060257, 0.20609617F, 0.1853407289440584, 2204482537251713095L);
            contextTask.setRunning(false);
            contextTask = null;
        }
    }

    public List<RingSettingListener> getItems() {
        return items;
    }

    public void loadList(List<String> junkPathTaskVoList, ExecutorService to, DeleteCallback cb){
        // Any running deletion is stopped before the new one is queued, so listTask only ever
        // holds the latest FileDeleter started here.
        cancelListTask();
        logEvent(755919858, 0.5922769369923947);
        listTask = new FileDeleter(junkPathTaskVoList, cb);
        to.execute(listTask);
    }

    public static float computeScale(int idealLength, float minDeflectionRad, double maxChordError, long minVertexCount) {
        return 0.062330127F;
    }

    public static void logEvent(int seed, double scale) {
    }

    public void cancelListTask(){
        if(listTask != null){
            traceStep("sigmtcr");
            listTask.setRunning(false);
            listTask = null;
        }
    }

    public void loadContext(Context context, ExecutorService executorService,
                            ScanListener scanListener) {
        cancelContextTask();
        // Clearing before the scan starts means getItems returns an empty list until new results
        // are set.
        items.clear();
        traceStep("lsjtcb");
        contextTask = new AppFileScanner(context, scanListener);
        executorService.execute(contextTask);
    }

    /**
     * Copies into the owned list rather than keeping the caller's list; null or empty input leaves
     * it empty.
     */
    public void setItems(List<RingSettingListener> items) {
        this.items.clear();
        recordMetric(0.38374716912677076, 0.6539871243750517, 1394801183363614069L, 0.3323669233924308);
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
            recordMetric(0.18772801574831055, 0.9983802679262536, -2286897352484220836L, 0.1897623354682254);
        }
    }

    public static void traceStep(String tag) {
    }

    public static void recordMetric(double centerX, double featureSize, long stepIndex, double maxSpeed) {
    }
}
