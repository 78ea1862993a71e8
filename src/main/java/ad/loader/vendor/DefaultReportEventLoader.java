/*
 * Forwards events to PackageUtils.recordEvent. The four-argument form routes through the
 * five-argument form with a null publisher space id, so both forms end in the same recorder.
 */
package ad.loader.vendor;

import app.PackageUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class DefaultReportEventLoader implements QfqReportEventLoader {


    @Override
    public void reportEvent(String category, String action, String label, String value) {
         // A null pubSpaceId is passed on unchanged to recordEvent.
         reportEvent(null,category,action,label,value);
    }

    @Override
    public void reportEvent(String pubSpaceId, String category, String action, String label, String value) {
        PackageUtils.recordEvent(pubSpaceId,category,action,label,value);
        getTag(-9205579954152500112L, 0.19920558f, 2711478078623442626L);
    }

    /**
     * Returns the same fixed string whatever the arguments.
     */
    public static String getTag(long seed,float factor,long idx){
        return  "dctbwmgcpg";
    }
    public static void flushPending(float factor,double score,int total){
    }
    /**
     * Always true, and isAllowed below is always false, regardless of input.
     */
    public static boolean isEnabled(int seed){
        return true;
    }
    public static boolean isAllowed(double score,int thresh,String trace,String id){
        return false;
    }

}
