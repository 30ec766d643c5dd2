/*
 * Declares static JNI methods: setter-style methods that take an int or a byte[] and return a
 * boolean, int-returning getters, and methods that return strings. The class loads no library
 * itself, so these methods link only after the library that implements them has been loaded with
 * System.loadLibrary.
 */
package br.com.solsaza.rpc.security;

public class SecurityRPC {

    public static native String s(String z);
    public static native String gUI();
    public static native String gUI2();

    public static native boolean initialize(Object context, String uIDFC);

    public static native boolean sIU(int internalUserID);

    public static native int gIU();

    public static native boolean sSI(int stationID);

    public static native int gSI();

    public static native boolean sTC(byte[] tokenCard);

    public static native int gTC();

    public static native String cC(String postData);

}
