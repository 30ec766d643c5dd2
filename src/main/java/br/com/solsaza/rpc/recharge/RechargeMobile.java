/*
 * Exposes JNI entry points whose implementations live in the native library "recarga-vt-android".
 * Card data and recharge data come back as CardInfo and RechargeInfo objects; the other results
 * are ints, booleans, strings or byte arrays. loadNativeLibrary must run before any native method
 * is called, or that call fails with UnsatisfiedLinkError.
 */
package br.com.solsaza.rpc.recharge;

import br.com.valvodex.android.rpczonaazul.model.CardInfo;
import br.com.valvodex.android.rpczonaazul.model.RechargeInfo;

public class RechargeMobile {

    /**
     * Loads the library through System.loadLibrary; if the library cannot be found, this throws
     * UnsatisfiedLinkError.
     */
    public static void loadNativeLibrary() {
        System.loadLibrary("recarga-vt-android");
    }

    public static native RechargeInfo iCP(Object context, int timeout, int tp, int mode);
    public static native CardInfo gCI(Object context, int type, int level, byte[] challenge, boolean useB, byte [] KsecMif, int KEC, int KICC);
    public static native RechargeInfo lA(Object context, int timeout, int level, byte[] KsecMif, int KEC, int KICC,byte[] challenge, int Ksec, int tp);
    public static native boolean prep(Object context, int c, byte[] secret, int kec);
    public static native void tc(byte[] challenge, int mep, int type);
    public static native int sCI(Object context, byte[] ksec, byte[] rnd1, byte[] year, int type, int mep);
    public static native int sI(Object context, byte[] ksec, byte[] rnd1, byte[] rnd2, int mep, int type);
    public static native int sCIP(Object context, int type, int c, byte[] secret, int kec, byte [] challenge, int mep, int tp);
    public static native byte[] powerUp(Object o, byte b);

    public static native int gSC(Object context, int type, int mep, int c);

    public static native String gc();

    public static native String gcc(int appid);

    public static native String gh();

    public static native String getC();
    public static native String getC2();

    public static native String ghVU();

    public static native String ck(byte[] meps, int os);

}
