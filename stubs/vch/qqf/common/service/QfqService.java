/*
 * Stand-in for the host library's service registry. It keeps the services the app adds and the
 * QfqSdkInfo the app fills in. The loaders the library uses are the project's own classes in
 * ad.loader.vendor (NetworkLoader, StatisticsSender, DefaultReportEventLoader); a registered
 * service that implements one of those loader types takes its place. Setting the SDK info gives it
 * its network loader and tells the startup initializers (QfqBaseInitializer).
 */
package vch.qqf.common.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.loader.vendor.DefaultReportEventLoader;
import ad.loader.vendor.NetworkLoader;
import ad.loader.vendor.StatisticsSender;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private final List<Object> services = new CopyOnWriteArrayList<>();
    private volatile QfqSdkInfo sdkInfo;
    private QfqNetworkLoader networkLoader;
    private QfqStatisticsLoader statisticsLoader;
    private QfqReportEventLoader reportEventLoader;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public void addService(Object service) {
        if (service == null) {
            return;
        }
        services.add(service);
        QfqSdkInfo info = sdkInfo;
        if (service instanceof QfqNetworkLoader && info != null) {
            info.setQfqNetworkLoader((QfqNetworkLoader) service);
        }
    }

    public void setSdkInfo(QfqSdkInfo info) {
        if (info != null && info.getQfqNetworkLoader() == null) {
            info.setQfqNetworkLoader(getNetworkLoader());
        }
        sdkInfo = info;
        QfqBaseInitializer.notifySdkInfoChanged();
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public synchronized QfqStatisticsLoader getStatisticsLoader() {
        QfqStatisticsLoader registered = find(QfqStatisticsLoader.class);
        if (registered != null) {
            return registered;
        }
        if (statisticsLoader == null) {
            statisticsLoader = new StatisticsSender();
        }
        return statisticsLoader;
    }

    public synchronized QfqReportEventLoader getReportEventLoader() {
        QfqReportEventLoader registered = find(QfqReportEventLoader.class);
        if (registered != null) {
            return registered;
        }
        if (reportEventLoader == null) {
            reportEventLoader = new DefaultReportEventLoader();
        }
        return reportEventLoader;
    }

    private synchronized QfqNetworkLoader getNetworkLoader() {
        QfqNetworkLoader registered = find(QfqNetworkLoader.class);
        if (registered != null) {
            return registered;
        }
        if (networkLoader == null) {
            networkLoader = new NetworkLoader();
        }
        return networkLoader;
    }

    private <T> T find(Class<T> type) {
        for (Object service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }
}
