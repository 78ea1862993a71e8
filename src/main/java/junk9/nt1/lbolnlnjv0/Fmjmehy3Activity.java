/*
 * Activity that, when created, calls a helper returning a fixed string and then inflates its
 * layout; the remaining static methods return constant booleans or strings, or do nothing.
 */
package junk9.nt1.lbolnlnjv0;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fmjmehy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailTitle(true,-5044410875151399208L,true,false);
        setContentView(R.layout.junk9_nt1_lbolnlnjv0_activity_fmjmehy3);
    }

    public static boolean isExpanded(){
        return false;
    }

    public static String detailTitle(boolean defaultStatus,long CurrentDate,boolean Time,boolean UUIDInt){
        return "gcnrljw";
    }

    /**
     * Always returns true, whatever counts or versions are passed in.
     */
    public static boolean checkDetail(long CountApp,int AuthorityEntry,long HotfixSystemVersion64){
        return true;
    }

    public static void showDetail(double HyLog,int Link,int ThemeMD5Lock){
    }

    public static String detailLabel(){
        return "tyvkqbsa";
    }

}
