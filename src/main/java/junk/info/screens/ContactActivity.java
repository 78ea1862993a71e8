/*
 * Opens a screen that inflates one fixed layout. getContactScale and getContactCount return
 * constants regardless of arguments, so the call in onCreate stores nothing.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ContactActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getContactScale(0.7308787157176876,47433355,"kta");

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_paqxvf7);
    }

    public static float getContactScale(double scale1, int scale2, String scale3){

        return 0.9817243f;
    }

    public static int getContactCount(){

        return 548294153;
    }

}
