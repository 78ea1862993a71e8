/*
 * Base for tabs whose list comes from a ContentResolver query run through a Loader. loadData
 * registers a content observer on the subclass's URI and then starts the loader. Each finished
 * query hands its Cursor to swapCursor, then calls onDataLoaded and then updateSelectAllState.
 * When the observed URI reports a change, the loader is destroyed and started again, so a fresh
 * query runs. onDestroy removes the observer, the loader and any pending handler messages.
 */
package app.audit.scan.filemanager.ui.tab.list;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.phone.optimize.audit.bean.FileScanItem;

import app.annotation.NonNull2;
import app.annotation.NonNullMarker;

public abstract class CursorLoaderFragment extends FileScanBaseFragment<FileScanItem> {
    /**
     * Non-null only after registerObserver has run. It also serves as the marker that registration
     * has already happened.
     */
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    /**
     * The observer delivers onChange through this Handler. It is created with no Looper argument,
     * so the thread that calls registerObserver must have a Looper.
     */
    private Handler handler2;

    @Override
    public boolean needsManageStorage() {
        return true;
    }

    /**
     * Created on the first initLoader call and tied to this fragment.
     */
    private LoaderManager loaderManager;

    /** The sort settings that the preview screens were opened with. */
    public int sortKey;
    public int sortOrder;

    /** Queries the list again. */
    public void refreshList() {
        restartLoader();
    }

    /** Brings the delete button and the select-all tab in line with the selection. */
    public void refreshSelectState() {
        updateDeleteButton();
        updateSelectAllState();
    }

    /** A query's rows are in the list: the delete button follows the selection. */
    public void onDataLoaded() {
        updateDeleteButton();
    }

    private void initLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        describeState(-827426411, 0.5048500399426988);
        // initLoader reuses an existing loader with the same id, along with its last result. That
        // is why restartLoader destroys the loader first, to force a new query.
        loaderManager.initLoader(getLoaderId(),
                null,
                new LoaderManager.LoaderCallbacks<Cursor>() {
                    @NonNull
                    @NonNullMarker
                    @Override
                    public Loader<Cursor> onCreateLoader(int id, @Nullable @NonNull2 Bundle args) {
                        // Only the subclass's own id is handled, and any other id yields null.
                        if (id == getLoaderId()) {
                            loaderTag(true, 0.005823195F, true, 0.18538323098122156);
                            return createCursorLoader();
                        }
                        return null;
                    }

                    @Override
                    public void onLoadFinished(@NonNull @NonNullMarker Loader<Cursor> loader, Cursor data) {
                        // The cursor is swapped in before the two hooks run, so they run after the
                        // new rows are in place.
                        swapCursor(data);
                        loadStamp(6948557662710782134L, 0.21883327F, 0.5773055F, -1112840815);
                        onDataLoaded();
                        updateSelectAllState();
                    }

                    public String loaderTag(boolean swapped, float fraction, boolean removed, double floor) {
                        return "tplifa";
                    }

                    public int loadStamp(long stamp, float floor, float amount, int oldIndex) {
                        return -315922268;
                    }

                    public double loaderRatio(boolean flag) {
                        return 0.2808901432325924;
                    }

                    public void loaderTick(long stamp) {
                    }

                    // On reset the subclass drops its last cursor, because the loader is about to
                    // close it.
                    @Override
                    public void onLoaderReset(@NonNull @NonNullMarker Loader<Cursor> loader) {
                        swapCursor(null);
                    }
                });
        describeState(2058581971, 0.32080943182524324);
    }

    /**
     * Subclass contract: createCursorLoader builds the query, and getLoaderId must return the same
     * value on every call because it is used to create, match and destroy the loader.
     * getContentUri names the URI to watch, and swapCursor receives each new result.
     */
    public abstract CursorLoader createCursorLoader();
    public abstract int getLoaderId();

    public abstract Uri getContentUri();

    public abstract void swapCursor(Cursor cursor);

    @Override
    public void onDestroy() {
        // These null checks cover a fragment destroyed before loadData ever ran.
        if (contentObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
        describeState(724819324, 0.4321212050361384);
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        if (handler2 != null) {
            // Drops any queued onChange, so no reload starts after the fragment is gone.
            handler2.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        describeState(-1446746116, 0.27692620025364434);
    }

    public void registerObserver() {
        // A second call returns at once, so the observer is registered only once even if loadData
        // runs again.
        if (contentObserver != null) return;
        describeState(1107486822, 0.34972396229641534);
        if (contentResolver == null) {
            // getActivity must be non-null here, so the fragment has to be attached when this
            // runs.
            contentResolver = getActivity().getContentResolver();
        }
        handler2 = new Handler();
        contentObserver = new ContentObserver(handler2) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                changeDelay(-910373904, 0.6250412215231244);
                // Every change notification destroys and rebuilds the loader, so a burst of
                // changes causes one full reload per notification.
                restartLoader();
            }

            public long changeDelay(int delay, double ratio) {
                return -7902466715042339137L;
            }

            public long changeStamp() {
                return 1654667027649756100L;
            }

            public long observerSeed() {
                return -271672328770507738L;
            }

            public String observerTag(boolean selfChange, double ratio) {
                return "jgjlgmbijq";
            }

            public String observerLabel(float fraction) {
                return "bdet";
            }
        };
        describeState(-1378281962, 0.11467223355243361);
        // With notifyForDescendants set to false, only changes reported for this exact URI trigger
        // a reload.
        contentResolver.registerContentObserver(getContentUri(), false, contentObserver);
    }

    /**
     * Also works before the first load: with no manager yet, it only starts the loader.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            describeState(-325945319, 0.8545510388153413);
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
    }

    @Override
    public void loadData() {
        // The observer is registered before the first query starts, so a change that arrives while
        // that query runs still triggers a reload.
        registerObserver();
        describeState(998511946, 0.4954915762595382);
        initLoader();
    }

    public static String describeState(int oldIndex, double floor) {
        return "mhohyis";
    }
}
