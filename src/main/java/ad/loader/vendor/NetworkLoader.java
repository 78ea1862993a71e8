/*
 * Routes the SDK's network calls through one shared RingSettingListener. getQfqDataWithPath goes
 * through requestAsync and postQfqDataWithPath through post. Each call passes an anonymous
 * RequestQueueFactory.ResponseCallback that relays the result or error string to the caller's
 * QfqNetworkCallback. A null callback is allowed, and the outcome is then dropped. Because every
 * request reads the same static instance, all calls share whatever state it keeps.
 */
package ad.loader.vendor;

import org.json.JSONObject;

import app.RequestQueueFactory;
import app.RingSettingListener;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    public static class Singleton {
        /**
         * Created once when Singleton is first loaded. It is public and non-final, so a
         * replacement affects every later request.
         */
        public static RingSettingListener INSTANCE = new RingSettingListener();

        private Singleton() {}

        /**
         * Returns a fixed value whatever the argument, as do getRatio and getRetryLimit below.
         */
        public static long getDelay(boolean seed){
            return -8067644824794061193L;
        }
         public static void configure(int size,boolean flag){

        }
    }
    public static float getRatio(int step,int score ,double factor,double offset){
        return 0.47738945f;
    }

    public static int getRetryLimit(int limit){
        return 1578069141;
    }
    @Override
    public void getQfqDataWithPath(String publisherId, String path, JSONObject params, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.requestAsync(publisherId,path,params,new RequestQueueFactory.ResponseCallback() {
            @Override
            public void onErrorResponse(String result) {
                // The request is sent even when callback is null; only the relay is skipped.
                if(callback!=null) {
                    // Returns a constant and has no effect on the relayed result.
                    getCode();
                    callback.onErrorResponse(result);
                }
            }

            @Override
            public void onResponse(JSONObject result) {
                if(callback!=null){
                    isValid(false,0.6470772837710723);
                    callback.onResponse(result);
                }
            }
             public double scale(boolean limit,float factor,String name){
                return 0.030194901771822713;
            }

            public int getCode(){
                return -536706518;
            }

            public boolean isValid(boolean flag,double ratio){
                return true;
            }

        });

    }

    @Override
    public void postQfqDataWithPath(String publisherId, String path, JSONObject params, final QfqNetworkCallback callback) {
        Singleton.INSTANCE.post(publisherId,path,params,new RequestQueueFactory.ResponseCallback() {
            @Override
            public void onErrorResponse(String result) {
                if(callback!=null) {
                    callback.onErrorResponse(result);
                }
            }

            @Override
            public void onResponse(JSONObject result) {
                if(callback!=null){
                    callback.onResponse(result);
                }
                // Runs on every success, even when callback is null, unlike the other relays.
                getCount(false,956624443,0.9077816860535646,0.9185957918119797);

            }


              public int getCount(boolean seed,int thresh,double score,double iter){
                 return -1916706308;

            }

            public double scale(boolean idx,float factor,String trace){
                 return 0.41838345440503033;
            }

            public long getTimestamp(){
                 return -6208633141325407853L;
            }

             public void traceMessage(String trace,float seed){

            }

        });
        // Runs as soon as post returns and does not touch anything the callback uses.
        getRetryLimit(-1321170058);
    }


}
