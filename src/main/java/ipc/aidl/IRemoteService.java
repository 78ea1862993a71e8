/*
 * A Binder interface with one call, request, which sends a string to a service and gets a string
 * back, possibly across processes. Stub is the service side: it registers under a descriptor
 * string and turns incoming transactions into request calls. For clients, asInterface returns the
 * local Stub itself or a Proxy2 that packs the call into Parcels and sends it through the remote
 * IBinder. A default implementation can be installed once, and Proxy2 uses it when a transaction
 * goes unhandled.
 */
package ipc.aidl;

// Declare the interface.
public interface IRemoteService extends android.os.IInterface {
    static void doNothing() {}

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IRemoteService {
        /**
         * Attaching under the descriptor lets queryLocalInterface return this object within the
         * same process. Every copy of this literal must match DESCRIPTOR, or enforceInterface
         * rejects the call.
         */
        public Stub() {
            this.attachInterface(this, "obnemex.nvgavkryy2.yuobepesl8.ajltlpsl3.wgnim3");
        }
        public static class Proxy2 implements IRemoteService {
            public Proxy2(android.os.IBinder remote) {
                computeStatus("knnpgcs", 0.07126129f);
                mRemote = remote;
            }
            private android.os.IBinder mRemote;

            public static String computeLabel(int n) {
                return "voa";
            }

            public static int computeStatus(String tag, float ratio) {
                return -530048813;
            }

            public android.os.IBinder asBinder() {
                return mRemote;
            }
            public String getInterfaceDescriptor() {
                return "obnemex.nvgavkryy2.yuobepesl8.ajltlpsl3.wgnim3";
            }
            /**
             * Writes the interface token, then input, and sends TRANSACTION_request with flags 0,
             * so the call waits for a reply. The reply is read in the order onTransact writes it:
             * the exception header first, then the string.
             */
            @Override
            public String request(String input) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                computeLabel(-728232139);
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("obnemex.nvgavkryy2.yuobepesl8.ajltlpsl3.wgnim3");
                    computeStatus("cxlpok", 0.7160506f);
                    _data.writeString(input);
                    // transact returns false when the code went unhandled; only then, and only if
                    // a default implementation is installed, is the call answered locally.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_request, _data, _reply, 0);
                    if (!_status && IRemoteService.Stub.getDefaultImpl() != null) {
                        return IRemoteService.Stub.getDefaultImpl().request(input);
                    }
                    computeLabel(533727602);
                    _reply.readException();
                    _result = _reply.readString();
                    computeStatus("ieuwhqng", 0.90252256f);
                }
                finally {
                    // This runs on every path, including the early return and any thrown
                    // exception, so both parcels are always recycled.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public static IRemoteService sDefaultImpl;
        }
        /**
         * Cast an IBinder object into an IRemoteService interface,
         * generating a proxy if needed.
         */
        public static IRemoteService asInterface(android.os.IBinder obj) {
            if ((obj==null)) {
                computeInt();
                return null;
            }
            // This is non-null only for a Stub in the same process, and then request runs directly
            // without packing Parcels.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof IRemoteService))) {
                computeFloat(true);
                return ((IRemoteService)iin);
            }
            return new IRemoteService.Stub.Proxy2(obj);
        }

        public static float computeFloat(boolean flag) {
            return 0.57199204f;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            computeInt();
            switch (code) {
                // Answering with the descriptor lets the other side check which interface this
                // binder serves.
                case INTERFACE_TRANSACTION:
                {
                    computeFloat(true);
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_request:
                {
                    // Throws SecurityException when the token at the start of data is not this
                    // descriptor, before any argument is read.
                    data.enforceInterface(descriptor);
                    computeFloat(false);
                    String _arg0;
                    _arg0 = data.readString();
                    String _result = this.request(_arg0);
                    // writeNoException has to come before the result, because Proxy2 calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    computeFloat(true);
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        public static int computeInt() {
            return -367482803;
        }

        public static int computeCode(float ratio, long id) {
            return -129167069;
        }

        public static final int TRANSACTION_request = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        
        private static final java.lang.String DESCRIPTOR = "obnemex.nvgavkryy2.yuobepesl8.ajltlpsl3.wgnim3";

        /**
         * Installs impl only when none is set and impl is non-null. For example, a first call
         * returns true, and a second returns false and keeps the first.
         */
        public static boolean setDefaultImpl(IRemoteService impl) {
            if ((Stub.Proxy2.sDefaultImpl==null)&&(impl!=null)) {
                computeInt();
                Stub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static void doNothingStatic() {}




        public static IRemoteService getDefaultImpl() {
            return Stub.Proxy2.sDefaultImpl;
        }
    }

    public static class DefaultImpl implements IRemoteService {
        public static long computeLong(String tag, boolean flag, double amount) {
            return 5541284998163237171L;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        public static void noopLog(String tag, String message) {}

        public static int computeNumber() {
            return -1655934829;
        }

        @Override
        public String request(String input) throws android.os.RemoteException {
            return null;
        }
        public static boolean computeFlag(long id, int code) {
            return false;
        }

        public static void noopRecord(String key, String value) {}
    }

    public String request(String input) throws android.os.RemoteException;
}
