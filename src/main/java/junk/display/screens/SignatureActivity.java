/*
 * Opens a screen that inflates one fixed layout. buildSignature returns the same string whatever
 * its four arguments are, so the call during onCreate has no effect on the screen.
 */
package junk.display.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SignatureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        buildSignature(0.18323131387903024,0.8759755449925766,"vpsrfkkx",true);

        setContentView(R.layout.junk0_csjp1_ojrdgmuqjqe73_activity_hufosmd5);
    }

    public static String buildSignature(double scale1, double scale2, String scale3, boolean scale4){

        return "sosbu";
    }

}
