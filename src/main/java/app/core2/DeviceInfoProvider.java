/*
 * Supplies the device, install and SsID identifiers, each as a string.
 */
package app.core2;

public interface DeviceInfoProvider {
  String getDeviceID();

  String getInstallID();

  String getSsID();
}
