/*
 * Opens a screen that inflates one fixed layout. Every cart helper returns a constant or does
 * nothing, none keeps any state, and isEmptyCart is false for every argument.
 */
package junk.info.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // getCartCount returns the same negative number for any arguments, so this call before
        // setContentView leaves the activity as it was.
        getCartCount("luqhduw",-7107226274826609552L,478292965);

        setContentView(R.layout.junk0_djur8_qgowaqas94_activity_ebkhglbpg1);
    }

    public static String getCartLabel(){

        return "bbmjnrhuf";
    }

    public static int getCartCount(String scale1, long scale2, int scale3){

        return -1758721117;
    }

    public static boolean isEmptyCart(long scale){

        return false;
    }

    public static void updateCart(double scale1, float scale2){


    }

    public static long getCartTimestamp(int scale1, long scale2, String scale3, boolean scale4){

        return -8830838755922694701L;
    }

}
