/*
 * Activity that sets its layout and then calls refreshGallery; the helpers hold no state,
 * isImageReady always reports true, and the scoring and counting helpers return constants
 * regardless of input.
 */
package junk3.tvev2.uomfbbascalxs72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mkigelo11Activity extends Activity {
	
	public static boolean isImageReady(double width, String path, double height) {
		
		return true;
	}
	
	public static double thumbnailScore(String name, long size, long modified) {
		
		return 0.07226978025911157;
	}
	
	/**
	 * Returns a fixed int that does not depend on itemCount, grid or reversed, so the result is
	 * the same even for zero items.
	 */
	public static int pageCount(double itemHeight, int itemCount, boolean grid, boolean reversed) {
		
		return -1125342140;
	}
	
	public static void refreshGallery(long since) {
	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_tvev2_uomfbbascalxs72_activity_mkigelo11);

		refreshGallery(-7427322281879406756L);
	}
}
