/*
 * The incoming-call style grid adapter under the name CallStyleActivity uses; it is
 * CallingStyleAdapter.
 */
package app.dialer.callshow.ui.virtual.call.adapter;

import android.content.Context;

import java.util.List;

import app.show.bean.style.CallingStyleBean;
import obnemex.nvgavkryy2.yuobepesl8.hghkeano1.krrvhe1.rwq7.svcve5.CallingStyleAdapter;

public class CallStyleAdapter extends CallingStyleAdapter {

    public CallStyleAdapter(List<CallingStyleBean> styles, Context context, int selectedPosition) {
        super(styles, context, selectedPosition);
    }
}
