/*
 * The virtual call's ringtone list adapter under the name BellSelectFragment uses; it is
 * CallBellAdapter (with its CallBellListener).
 */
package app.dialer.callshow.feature.virtualcall.calling.adapter;

import app.dialer.callshow.ui.virtual.call.adapter.CallBellAdapter;

public class BellAdapter extends CallBellAdapter {
}
