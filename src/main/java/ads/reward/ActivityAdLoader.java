/*
 * Answers readiness checks and starts ad loads for a host Activity. Each is...Ready method and
 * buildAdView resolve an ad code and type number through AdSelector into a channel and ad id, then
 * query AdLoadQueue. The ready checks ask whether an ad is cached, and buildAdView asks for the
 * best eCPM info. Each load method builds an AdRequest from the unit id and hands it, with the
 * activity, to AdPlatform.instance. When the returned object is an AdApi.ResultCallback, it
 * attaches an adapter that forwards success and error to the caller's listener; otherwise it
 * reports error 500 at once. The load methods and failAd all return the loader itself.
 */
package ads.reward;

import android.app.Activity;

import ad.reward.model.AdItem;
import ad.reward.model.AdRequest;
import ad.reward.model.EcpmResult;
import app.util.AdSelector;

public class ActivityAdLoader implements AdApi.AdLoader {
	/**
	 * Fixed at construction; supplies display metrics for banner sizing and is passed to every
	 * AdPlatform load call.
	 */
	private final Activity activity;

	public ActivityAdLoader(Activity activity) {
		markState(false, "");
		this.activity = activity;
	}

	@Override
	public boolean isSplashReady(String adCode) {
		// Uses type 0, the same as isInterstitialReady, so both give the same answer for a given
		// code.
		return isAdAvailable(adCode, 0);
	}

	@Override public boolean isInterstitialReady(String adCode) {
		return isAdAvailable(adCode, 0);
	}

	/**
	 * Resolves the code the same way isAdAvailable does, but with the caller's adType, and returns
	 * AdLoadQueue's best eCPM info instead of a yes or no. A null ad id becomes an empty string
	 * before the lookup.
	 */
	@Override public EcpmResult buildAdView(int adType, String adCode) {
		AdItem ad = AdSelector.getAd(adCode, adType);
		traceEvent(0.8579152007671982, 5310056648380141585L, "", 0.42644948F);
		String channel = ad.getChannel();
		String id = ad.getAdId();
		String adId = id == null ? "" : id;
		markState(true, "");
		return AdLoadQueue.getBestEcpmInfo( channel, adType, adId);
	}

	@Override public boolean isBannerReady(String adCode) {
		return isAdAvailable(adCode, 1);
	}

	@Override public boolean isDrawReady(String adCode) {
		return isAdAvailable(adCode, 3);
	}

	@Override public AdApi.AdLoader loadBannerAd(String unitId, AdApi.AdLoader.AdListener listener) {
		try {
			// Despite its name this holds the screen width in pixels; the banner width is that
			// value minus a 76dp margin.
			int mainHeight = this.activity.getResources().getDisplayMetrics().widthPixels;
			traceEvent(0.323420614252644, -2770531682598702232L, "", 0.935365F);
			// 76dp is turned into pixels and rounded by adding 0.5 before truncation. For example,
			// width 1080 at density 3.0 gives 76 * 3 = 228, and 228.5 truncates to 228, so the
			// requested width is 852.
			int mainHeight1 = mainHeight - ((int) ((76.0f * this.activity.getResources().getDisplayMetrics().density) + 0.5f));
			AdRequest.Builder adCode = new AdRequest.Builder().adCode(unitId);
			recordTiming(601433511, 132661234, 0.33901258824558955);
			// Only the width is computed; the height argument is passed as 0.
			AdRequest adRequest = adCode.adViewAcceptedSize(mainHeight1, 0).build();
			ads.AdApi.AdLoader3 expressBannerAd = AdPlatform.instance.loadBanner(adRequest, this.activity);
			markState(true, "");
			// Only a result implementing AdApi.ResultCallback can report back later; any other
			// object, including null, leads to the immediate error in the else branch.
			if (expressBannerAd instanceof AdApi.ResultCallback) {
				((AdApi.ResultCallback) expressBannerAd).setListener(new AdSettings.AdLoadListener() {

					@Override
					public void onSuccess() {
						// Callbacks are dropped when the caller passed no listener, so a null
						// listener is accepted by this adapter.
						if (listener != null) {
							fixedInt("", 0.05587778806452692, 0.5577936F);
							listener.onSuccess();
						}
					}

					@Override
					public void onError(int code, String msg) {
						if (listener != null) {
							fixedIntFromFloat(0.92853F);
							listener.onError(code, msg);
						}
					}

					// These constant-returning methods have no bearing on what the adapter
					// forwards.
					public int fixedInt(String key, double scale, float ratio) {
						return -541920023;
					}

					public int fixedIntFromFloat(float weight) {
						return -42193431;
					}

					public double fixedDouble(float bias) {
						return 0.34597065763156853;
					}

					public String emptyString(int length) {
						return "";
					}
				});
			} else {
				markState(true, "");
				if (listener != null) {
					// Error code 500, with a message built by TextBytesHelper.Decoder from the
					// given byte arrays, is the fallback each load method uses when the platform
					// result cannot take a listener.
					listener.onError(500, TextBytesHelper.Decoder.decode(new byte[] {  }, new byte[]{}));
				}
			}
		} catch (Throwable th) {
		}
		// The whole body sits inside the try, so the loader is returned even if building or
		// loading threw.
		return this;
	}

	@Override public AdApi.AdLoader loadInteractionAd(String unitId, AdApi.AdLoader.AdListener listener) {
		AdRequest.Builder adCode = new AdRequest.Builder().adCode(unitId);
		traceEvent(0.04831863553147564, 6245417047191243301L, "", 0.8547501F);
		// interactionType is set to 1 and no accepted size is given, unlike the other loaders.
		AdRequest adRequest = adCode.interactionType(1).build();
		// The interaction load passes the same activity as every other loader.
		AdCallbacks.InteractionAd interactionAd = AdPlatform.instance.loadInteraction(adRequest, this.activity);
		markState(false, "");
		if (interactionAd instanceof AdApi.ResultCallback) {
			((AdApi.ResultCallback) interactionAd).setListener(new AdSettings.AdLoadListener() {

				@Override
				public void onSuccess() {
					if (listener != null) {
						fixedIntFromFloats(0.3982789F, 0.174353F, -1345461273);
						listener.onSuccess();
					}
				}

				@Override
				public void onError(int code, String msg) {
					if (listener != null) {
						fixedIntFromFloats(0.2791587F, 0.345277F, 526363240);
						listener.onError(code, msg);
					}
				}

				public int fixedIntFromFloats(float first, float second, int key) {
					return 540261351;
				}

				public float fixedFloat(double bias, int length, boolean enabled) {
					return 0.29784906F;
				}
			});
		} else {
			recordTiming(779770828, -1505377487, 0.3543845170470855);
			if (listener != null) {
				listener.onError(500, TextBytesHelper.Decoder.decode(new byte[] {  }, new byte[]{}));
			}
		}
		recordTiming(1029700096, -673695700, 0.9189916273380518);
		return this;
	}

	@Override public boolean isFeedReady(String adCode) {
		// Feed readiness uses type 7.
		return isAdAvailable(adCode, 7);
	}

	@Override public AdApi.AdLoader loadRewardAd(String unitId, AdApi.AdLoader.AdListener listener) {
		AdRequest.Builder adCode = new AdRequest.Builder().adCode(unitId);
		recordTiming(-1471391103, 1577607596, 0.6653575916532557);
		// Despite the method name, the request goes to loadInterstitial with a fixed 1080x1920
		// accepted size.
		AdApi.AdCallbacks adCallbacks = AdPlatform.instance.loadInterstitial(adCode.adViewAcceptedSize(1080, 1920).build(), this.activity);
		if (adCallbacks instanceof AdApi.ResultCallback) {
			recordTiming(381438780, 592182555, 0.44071255567673373);
			((AdApi.ResultCallback) adCallbacks).setListener(new AdSettings.AdLoadListener() {

				@Override
				public void onSuccess() {
					if (listener != null) {
						listener.onSuccess();
					}
					// Here the helper call runs after forwarding and whether or not a listener
					// exists.
					stubIntFromLong(-1574376980430157229L);
				}

				@Override
				public void onError(int code, String msg) {
					if (listener != null) {
						listener.onError(code, msg);
					}
					stubVoidFlags(true, 7923189437969524880L, false);
				}

				public boolean stubTrue() {
					return true;
				}

				public void stubVoidFlags(boolean enabled, long seed, boolean responseMode) {
				}

				public double stubDoubleMixed(boolean enabled, String key, long seed, double bias) {
					return 0.11623085551678458;
				}

				public int stubIntFromLong(long seed) {
					return 200007407;
				}
			});
		} else {
			recordTiming(-356565140, -2140747595, 0.6056803213793541);
			if (listener != null) {
				listener.onError(500, TextBytesHelper.Decoder.decode(new byte[] {  }, new byte[]{}));
			}
		}
		recordTiming(173654468, 2018576878, 0.09520736337371227);
		return this;
	}

	@Override
	public AdApi.AdLoader failAd(String unitId, AdApi.AdLoader.AdListener listener) {
		// No platform request is made; the listener hears error 500 right away. The listener is
		// dereferenced directly, so it must be non-null.
		listener.onError(500, TextBytesHelper.Decoder.decode(new byte[] {  }, new byte[]{}));
		recordTiming(-486707941, 1705743707, 0.1288142952317317);
		return this;
	}

	@Override public AdApi.AdLoader loadSplashAd(String unitId, AdApi.AdLoader.AdListener listener) {
		AdRequest.Builder adCode = new AdRequest.Builder().adCode(unitId);

		traceEvent(0.6514914017840534, 4675826699590812012L, "", 0.06376439F);
		// Splash ads are requested through loadExpress at the fixed 1080x1920 size.
		AdApi.ExpressAd expressAd = AdPlatform.instance.loadExpress(
				adCode.adViewAcceptedSize(1080, 1920).build(),
				this.activity
		);
		traceEvent(0.594737521813664, 2763955116397117573L, "", 0.24905246F);
		// The adapter below follows the same null-listener rule as the other loaders.
		if (expressAd instanceof AdApi.ResultCallback) {
			((AdApi.ResultCallback) expressAd).setListener(new AdSettings.AdLoadListener() {
				@Override
				public void onSuccess() {
					if (listener != null) {
						stubLong(0.4956196603919981, 5984069419809176044L, false);
						listener.onSuccess();
					}
				}

				@Override
				public void onError(int code, String msg) {
					if (listener != null) {
						stubDouble(1327125025, -3544800031183926854L, 0.8757907F, "");
						listener.onError(code, msg);
					}
				}

				public long stubLong(double probability, long seed, boolean enabled) {
					return 7194322154102035559L;
				}

				public double stubDouble(int length, long seed, float swipeDis, String padIdea) {
					return 0.94296752716526;
				}

				public int stubIntByText(String seed, boolean verify) {
					return 935684715;
				}

				public int stubIntByNumber(int length, double angleDegrees) {
					return -1727127545;
				}

				public int stubIntByFlag(boolean validPhoneNumber, int tipLength) {
					return 1548129972;
				}
			});
		} else {
			markState(false, "");
			if (listener != null) {
				listener.onError(500, TextBytesHelper.Decoder.decode(new byte[] {  }, new byte[]{}));
			}
		}
		traceEvent(0.04003057997113346, -4574109042636615414L, "", 0.6156991F);
		return this;
	}

	@Override public AdApi.AdLoader loadFullScreenAd(String unitId, AdApi.AdLoader.AdListener listener) {
		// Size is fixed at 1080x1920 before build, matching the splash and reward requests.
		AdRequest.Builder adCode1 = new AdRequest.Builder().adCode(unitId).adViewAcceptedSize(1080, 1920);
		markState(false, "");
		AdRequest build = adCode1.build();
		// The full-screen load goes to loadRewardVideo, while loadRewardAd goes to
		// loadInterstitial.
		AdCallbacks.RewardAd rewardAd = AdPlatform.instance.loadRewardVideo(build,  this.activity);
		recordTiming(-1041584752, -1119781069, 0.10406470712917826);
		if (rewardAd instanceof AdApi.ResultCallback) {
			((AdApi.ResultCallback) rewardAd).setListener(new AdSettings.AdLoadListener() {
				@Override
				public void onSuccess() {
					if (listener != null) {
						stubBooleanNoArgs();
						listener.onSuccess();
					}
				}

				@Override
				public void onError(int code, String msg) {
					if (listener != null) {
						stubVoid("", -1688939159);
						listener.onError(code, msg);
					}
				}

				public boolean stubBooleanNoArgs() {
					return false;
				}

				public boolean stubVoid(String key, int attempts) {
					return false;
				}

				public boolean stubBooleanFromInt(int length, double bias) {
					return false;
				}

				public double stubDouble(long seed, String swipeDis, float verify, long length) {
					return 0.20392801746078604;
				}

				public float stubFloat(boolean probability) {
					return 0.8242888F;
				}
			});
		} else {
			traceEvent(0.4691645590343735, 6836978572451966132L, "", 0.53429145F);
			if (listener != null) {
				listener.onError(500, TextBytesHelper.Decoder.decode(new byte[] {  }, new byte[]{}));
			}
		}
		return this;
	}



	@Override public boolean isRewardReady(String adCode) {
		// Reward readiness uses type 5.
		return isAdAvailable(adCode, 5);
	}

	@Override public boolean isNativeReady(String adCode) {
		// Native readiness uses type 4.
		return isAdAvailable(adCode, 4);
	}
	/**
	 * Builds the request with the same width rule as loadBannerAd, the screen width minus a
	 * rounded 76dp, but sends it to loadNative instead of loadBanner.
	 */
	@Override public AdApi.AdLoader loadExpressBannerAd(String unitId, AdApi.AdLoader.AdListener listener) {
		try {
			int mainHeight = this.activity.getResources().getDisplayMetrics().widthPixels;
			recordTiming(432090580, 230651122, 0.7170878668401334);
			int mainHeight1 = mainHeight - ((int) ((76.0f * this.activity.getResources().getDisplayMetrics().density) + 0.5f));
			recordTiming(89014642, 1501174123, 0.3957420753401195);
			AdContracts.NativeAdListener nativeAdListener = AdPlatform.instance.loadNative(new AdRequest.Builder().adCode(unitId).adViewAcceptedSize(mainHeight1, 0).build(), this.activity);
			markState(false, "");
			// Here the fallback branch runs only when listener is non-null. So a missing listener
			// combined with a non-callback result reports nothing at all.
			if (nativeAdListener instanceof AdApi.ResultCallback) {
				((AdApi.ResultCallback) nativeAdListener).setListener(new AdSettings.AdLoadListener() {
					@Override
					public void onSuccess() {
						if (listener != null) {
							// The stub call has no effect on the forwarded success.
							stubVoid("", "", false);
							listener.onSuccess();
						}
					}

					@Override
					public void onError(int code, String msg) {
						if (listener != null) {
							stubInt(-1414772032578681629L, 0.8856647529600444);
							listener.onError(code, msg);
						}
					}

					public long stubLong(boolean responseMode, int length, int attempts) {
						return -5791229111593433669L;
					}

					public float stubFloat(long seed, long length) {
						return 0.46445876F;
					}

					public void stubVoid(String seed, String key, boolean responseMode) {
					}

					public int stubInt(long ordinal, double bias) {
						return -2104011758;
					}
				});
			} else if (listener != null) {
				recordTiming(-58855262, -1946204024, 0.5986447653836644);
				listener.onError(500, TextBytesHelper.Decoder.decode(new byte[] {  }, new byte[]{}));
			}
		} catch (Throwable th) {
		}
		markState(false, "");
		return this;
	}

	/**
	 * Shared by every is...Ready method. It maps code and type to an AdItem via AdSelector and
	 * turns a null ad id into an empty string. It then asks AdLoadQueue whether an ad for that
	 * channel, type and id is cached. The activity is not used, so the answer does not depend on
	 * which loader instance asks.
	 */
	private boolean isAdAvailable(String adCode, int adType) {
		AdItem ad = AdSelector.getAd(adCode, adType);
		traceEvent(0.7285992624646975, 667927532501103011L, "", 0.59688455F);
		String channel = ad.getChannel();
		String id = ad.getAdId();
		String adId = id == null ? "" : id;
		return AdLoadQueue.hasCachedAd( channel, adType, adId);
	}

	// Helpers without side effects; their results are ignored.
	public static long recordTiming(int first, int second, double weight) {
		return -5572022408153620464L;
	}

	/**
	 * Always returns false no matter its arguments, so calls to it never change control flow.
	 */
	public static boolean traceEvent(double weight, long seed, String key, float ratio) {
		return false;
	}

	/**
	 * Always returns false; the constructor and loaders call it only for the call itself, never
	 * using the result.
	 */
	public static boolean markState(boolean enabled, String key) {
		return false;
	}
}
