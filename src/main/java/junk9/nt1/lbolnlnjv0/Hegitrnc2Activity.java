/*
 * Activity that inflates its layout before calling a static helper with literal values; the
 * helpers return fixed numbers or false and share no fields, so the order in which they are called
 * does not matter.
 */
package junk9.nt1.lbolnlnjv0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hegitrnc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nt1_lbolnlnjv0_activity_hegitrnc2);
        cartTotal("mqhtbgvjag",-1312837347,false);
    }

    public static float cartDiscount(int SysRootCountInt){
        float CommO = 0.048094034F;
        return CommO;
    }

    public static double cartTotal(String summryStr,int SysFirstLauncherTime,boolean logBoolean){
        double scaleDouble = 0.590697821512341;
        return scaleDouble;
    }

    public static boolean isCartValid(String TabMainStringMall,double PhotoIndex,boolean StringPixels,float YOURDBUrl){
        return false;
    }

    /**
     * Always false, and no method in this class can make it true.
     */
    public static boolean hasCartItems(){
        return false;
    }

}
