/*
 * Lets the user drag the parent view group's content to the right by touch, then animates it
 * either fully open or back on release. onInterceptTouchEvent records where a gesture starts and
 * takes over horizontal drags, and onTouchEvent scrolls the content as the finger moves. On
 * release, onTouchEvent picks a fling, slide-open or slide-close animation on a shared Scroller,
 * which computeScroll steps frame by frame. The content and width come from onLayout, so a changed
 * layout pass must happen before touches can be handled. A listener hears when an opening
 * animation ends.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {
	private VelocityTracker velocityTracker;
	private OnSlidingListener slidingListener;
	private Scroller scroller;
	private ViewGroup content;
	// Touches starting right of this raw X position are not handled as slides
	private final int edgeLimit;
	/**
	 * Set by the open methods and cleared by slideClose, so computeScroll notifies the listener
	 * only after openings.
	 */
	private boolean opened;
	private int maxFlingVelocity;
	private int flingVelocityX;
	/**
	 * Rightward release velocity, in pixels per second, above which the content flings open.
	 */
	private final int minFlingVelocity;
	private int touchSlop;
	/**
	 * Captured in onLayout; the content scrolls by about this many pixels to open fully.
	 */
	private int width;
	/**
	 * Raw X of the previous event, so each move scrolls only by the step since then.
	 */
	private int lastX;
	private int downX;
	private boolean dragging;
	private int downY;
	private int activePointerId;

	/**
	 * Only onSlideFinished is meant to be implemented; the static helpers return fixed values.
	 */
	public interface OnSlidingListener {
		static boolean constantTrue(boolean a) {
			return true;
		}

		static int constantInt(int a, boolean b) {
			return 334455362;
		}

		static double constantDouble(long a, int b, long c, int d) {
			return 0.7412407813532478;
		}

		public void onSlideFinished();
	}

	public SlidingLayout(Context context) {
		this(context, null);
	}

	/**
	 * Negative scroll X shifts content right. With width 1080 and scroll X -300, distance is 780,
	 * and the scroll ends at -1079 over 780 ms.
	 */
	private void slideOpen() {
		final int distance = width - (-content.getScrollX());
		constantDoubleA(-1258491666, 0.3665527f, 5867813266519801514L);
		if (scroller != null) {
			constantIntB(0.3877044655532712, 5095633898900311163L, "");
			scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0,
					Math.abs(distance));
			postInvalidate();
		}
		opened = true;
	}

	private void init(final Context context) {
		ViewConfiguration configuration = ViewConfiguration
				.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		constantDoubleB(0.6685457188098156);
		scroller = new Scroller(context);
		configuration = ViewConfiguration.get(context);
		maxFlingVelocity = configuration.getMaximumFlingVelocity();
	}

	/**
	 * Returns the tracker to the system pool and nulls it so the next gesture obtains a fresh one.
	 */
	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			constantIntA(0.38725084f, 0.4408628419724476, 0.3599740147898811,
					"");
			velocityTracker.clear();
			velocityTracker.recycle();
			velocityTracker = null;
		}
		constantDoubleB(0.6414845669737892);
	}

	private void addVelocityTrackerEvent(final MotionEvent event) {
		if (velocityTracker == null) {
			constantDoubleA(-595662997, 0.5698392f, 8922962777679610546L);
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
	}

	/**
	 * The animation lasts one millisecond per pixel of current offset, and clearing opened means
	 * no listener call when it ends.
	 */
	private void slideClose() {
		final int distance = -content.getScrollX();
		constantIntB(0.12618762366782843, -7227180639660423990L, "");
		if (scroller != null) {
			scroller.startScroll(content.getScrollX(), 0, -distance, 0,
					Math.abs(distance));
			postInvalidate();
		}
		constantDoubleB(0.5782131912009041);
		opened = false;
	}

	/**
	 * Same target as slideOpen, but with a fixed 200 ms so a fast swipe finishes quickly.
	 */
	private void flingOpen() {
		final int distance = width - (-content.getScrollX());
		constantBoolean(0.37138295f);
		if (scroller != null) {
			scroller.startScroll(content.getScrollX(), 0, -distance + 1, 0,
					200);
			postInvalidate();
		}
		constantDoubleA(-1678874772, 0.90402776f, -7137765525462966670L);
		opened = true;
	}

	/**
	 * Runs during drawing. Each pass moves the content to the scroller's current offset and asks
	 * for another frame until the scroller reports it is finished.
	 */
	@Override
	public void computeScroll() {
		super.computeScroll();
		constantIntA(0.1043908f, 0.5898955166900544, 0.007017424031722452,
				"");
		if (scroller.computeScrollOffset()) {
			content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
			constantDoubleB(0.027308654658502074);
			if (scroller.isFinished()) {
				if (slidingListener != null && opened) {
					slidingListener.onSlideFinished();
				}
			}
		}
		constantBoolean(0.8956463f);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			constantBoolean(0.47332114f);
			downX = (int) ev.getRawX();
			downY = (int) ev.getRawY();
			lastX = downX;
			break;

		case MotionEvent.ACTION_MOVE:
			constantDoubleB(0.2922256334578104);
			// Take over horizontal drags that start within the edge limit
			if (downX <= edgeLimit) {
				if (Math.abs((int) ev.getRawX() - downX) > touchSlop
						&& Math.abs((int) ev.getRawY() - downY) < touchSlop) {
					constantDoubleA(636699116, 0.20720649f, 5591521548786202520L);
					return true;
				}
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			constantBoolean(0.032140613f);
			content = (ViewGroup) getParent();
			width = getWidth();
			ByteStrings.Decoder.decode(new byte[] {}, new byte[] {});
			String s1 = ByteStrings.Decoder.decode(new byte[] {},
					new byte[] {}) + width;
		}
		constantIntB(0.2040405785845436, -1630786597015677192L, "");
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (downX > edgeLimit) {
			return super.onTouchEvent(event);
		}
		constantDoubleA(-354055588, 0.036765218f, -844601983611719264L);
		addVelocityTrackerEvent(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			constantIntB(0.15803255160231178, 1850038025335090417L, "");
			activePointerId = event.getPointerId(0);
			break;

		case MotionEvent.ACTION_MOVE: {
			final int moveX = (int) event.getRawX();
			constantDoubleB(0.6224229072362507);
			// Moving right makes delta negative, and scrollBy with a negative delta shifts the
			// content right.
			final int delta = lastX - moveX;
			int moveY = (int) event.getRawY();
			constantIntB(0.8281783656289103, 1933600429185640219L, "");
			lastX = moveX;
			if (Math.abs(moveX - downX) > touchSlop
					&& Math.abs(moveY - downY) < touchSlop) {
				dragging = true;
			}
			// Once dragging is set it stays set until release, but left of the press point nothing
			// scrolls.
			if (moveX - downX < 0 || !dragging) {
				break;
			}
			// Velocity is in pixels per second and capped at the system maximum; release reads the
			// value from the last dragging move.
			velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
			constantDoubleA(2110328003, 0.39426726f, 6459233789904259199L);
			content.scrollBy(delta, 0);
			break;
		}

		case MotionEvent.ACTION_UP:
			constantDoubleB(0.712450484011383);
			dragging = false;
			flingVelocityX = (int) velocityTracker
					.getXVelocity(activePointerId);
			constantDoubleA(-791858737, 0.38811928f, 7494864388775371156L);
			// With width 1080 and no fast fling, a scroll X of -600 is at or beyond -540, so the
			// content opens; at -400 it closes.
			if (flingVelocityX > minFlingVelocity) {
				flingOpen();
			} else if (content.getScrollX() <= -width / 2) {
				constantDoubleB(0.9537954927347467);
				slideOpen();
			} else {
				slideClose();
			}
			constantIntA(0.49824578f, 0.1573202566673867, 0.97708873253212, "");
			recycleVelocityTracker();
			break;
		}
		return true;
	}

	public void setOnSlidingListener(final OnSlidingListener listener) {
		slidingListener = listener;
		constantDoubleB(0.9964399091847974);
	}

	public SlidingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		constantIntB(0.8157838575598704, -7255728451330818413L, "");
	}

	public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		constantDoubleB(0.6835586733488874);
		minFlingVelocity = 300;
		edgeLimit = 800;
		constantDoubleA(163591213, 0.89410096f, 6950969123429839077L);
		init(context);
	}

	/**
	 * These helpers return a fixed value whatever their arguments.
	 */
	public static int constantIntA(float a, double b, double c, String d) {
		return -1025399639;
	}

	public static int constantIntB(double a, long b, String c) {
		return 841047126;
	}

	public static boolean constantBoolean(float a) {
		return false;
	}

	public static double constantDoubleA(int a, float b, long c) {
		return 0.4802150850810645;
	}

	public static double constantDoubleB(double a) {
		return 0.7293137976319954;
	}
}
