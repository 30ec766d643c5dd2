/*
 * STAND-IN for the security module librecarga-vt-android.so, which can't be had here.
 * Only the functions that the app calls: SecurityRPC initialize, gUI, gUI2, gSI, sSI, gTC, sTC,
 * sIU; RechargeMobile gc, gh, ghVU, gcc, tc. The state (device id, terminal code, serial control
 * code, user id, patrimony) lives in <dataDir>/recarga-vt.dat, so a second start keeps it; ids and
 * hashes are FNV-1a digests of their inputs.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

static char state_file[1024];
static char device_id[17];
static int terminal_code, serial_code, user_id, sequence;
static char patrimony[129];

static unsigned long long fnv(const char *text) {
    unsigned long long h = 1469598103934665603ULL;
    for (; *text; text++) {
        h ^= (unsigned char) *text;
        h *= 1099511628211ULL;
    }
    return h;
}

static jstring digest(JNIEnv *env, const char *text) {
    char out[17];
    snprintf(out, sizeof out, "%016llx", fnv(text));
    return (*env)->NewStringUTF(env, out);
}

static int save(void) {
    FILE *f = state_file[0] ? fopen(state_file, "w") : NULL;
    if (!f) return 0;
    fprintf(f, "device=%s\nterminal=%d\nserial=%d\nuser=%d\nsequence=%d\npatrimony=%s\n",
            device_id, terminal_code, serial_code, user_id, sequence, patrimony);
    fclose(f);
    return 1;
}

static void load(void) {
    FILE *f = fopen(state_file, "r");
    char line[256];
    if (!f) return;
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\n")] = 0;
        if (!strncmp(line, "device=", 7)) snprintf(device_id, sizeof device_id, "%s", line + 7);
        else if (!strncmp(line, "terminal=", 9)) terminal_code = atoi(line + 9);
        else if (!strncmp(line, "serial=", 7)) serial_code = atoi(line + 7);
        else if (!strncmp(line, "user=", 5)) user_id = atoi(line + 5);
        else if (!strncmp(line, "sequence=", 9)) sequence = atoi(line + 9);
        else if (!strncmp(line, "patrimony=", 10)) snprintf(patrimony, sizeof patrimony, "%s", line + 10);
    }
    fclose(f);
}

JNIEXPORT jboolean JNICALL
Java_br_com_solsaza_rpc_security_SecurityRPC_initialize(JNIEnv *env, jclass c, jobject context, jstring dataDir) {
    (void) c; (void) context;
    if (!dataDir) return JNI_FALSE;
    const char *dir = (*env)->GetStringUTFChars(env, dataDir, NULL);
    snprintf(state_file, sizeof state_file, "%s/recarga-vt.dat", dir);
    device_id[0] = patrimony[0] = 0;
    terminal_code = serial_code = user_id = sequence = 0;
    load();
    if (!device_id[0]) {
        char seed[1200];
        snprintf(seed, sizeof seed, "%s|%ld|%d|%ld", dir, (long) time(NULL), (int) getpid(), (long) clock());
        snprintf(device_id, sizeof device_id, "%016llx", fnv(seed));
    }
    (*env)->ReleaseStringUTFChars(env, dataDir, dir);
    return save() ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_br_com_solsaza_rpc_security_SecurityRPC_gUI(JNIEnv *env, jclass c) {
    (void) c;
    return (*env)->NewStringUTF(env, device_id);
}

JNIEXPORT jstring JNICALL Java_br_com_solsaza_rpc_security_SecurityRPC_gUI2(JNIEnv *env, jclass c) {
    char text[64];
    (void) c;
    snprintf(text, sizeof text, "legacy|%s", device_id);
    return digest(env, text);
}

JNIEXPORT jint JNICALL Java_br_com_solsaza_rpc_security_SecurityRPC_gSI(JNIEnv *env, jclass c) {
    (void) env; (void) c;
    return serial_code;
}

/* A serial control code is positive. */
JNIEXPORT jboolean JNICALL Java_br_com_solsaza_rpc_security_SecurityRPC_sSI(JNIEnv *env, jclass c, jint stationID) {
    (void) env; (void) c;
    if (stationID <= 0) return JNI_FALSE;
    serial_code = stationID;
    return save() ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_br_com_solsaza_rpc_security_SecurityRPC_gTC(JNIEnv *env, jclass c) {
    (void) env; (void) c;
    return terminal_code;
}

/* A terminal code is four bytes, big-endian, positive. */
JNIEXPORT jboolean JNICALL Java_br_com_solsaza_rpc_security_SecurityRPC_sTC(JNIEnv *env, jclass c, jbyteArray token) {
    jbyte b[4];
    int code;
    (void) c;
    if (!token || (*env)->GetArrayLength(env, token) != 4) return JNI_FALSE;
    (*env)->GetByteArrayRegion(env, token, 0, 4, b);
    code = ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
    if (code <= 0) return JNI_FALSE;
    terminal_code = code;
    return save() ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_br_com_solsaza_rpc_security_SecurityRPC_sIU(JNIEnv *env, jclass c, jint internalUserID) {
    (void) env; (void) c;
    if (internalUserID < 0) return JNI_FALSE;
    user_id = internalUserID;
    return save() ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_br_com_solsaza_rpc_recharge_RechargeMobile_gc(JNIEnv *env, jclass c) {
    (void) c;
    return (*env)->NewStringUTF(env, "stand-in 1.0");
}

JNIEXPORT jstring JNICALL Java_br_com_solsaza_rpc_recharge_RechargeMobile_gh(JNIEnv *env, jclass c) {
    char text[64];
    (void) c;
    snprintf(text, sizeof text, "%s|%d", device_id, terminal_code);
    return digest(env, text);
}

JNIEXPORT jstring JNICALL Java_br_com_solsaza_rpc_recharge_RechargeMobile_ghVU(JNIEnv *env, jclass c) {
    char text[64];
    (void) c;
    snprintf(text, sizeof text, "%s|%d|user", device_id, user_id);
    return digest(env, text);
}

/* Keeps the patrimony code (as hex) and the sequence that gcc's ids are computed from. */
JNIEXPORT void JNICALL
Java_br_com_solsaza_rpc_recharge_RechargeMobile_tc(JNIEnv *env, jclass c, jbyteArray challenge, jint mep, jint type) {
    jsize n = challenge ? (*env)->GetArrayLength(env, challenge) : 0;
    jbyte b[64];
    int i;
    (void) c;
    if (mep < n) n = mep;
    if (n > 64) n = 64;
    if (n > 0) (*env)->GetByteArrayRegion(env, challenge, 0, n, b);
    for (i = 0; i < n; i++) snprintf(patrimony + 2 * i, 3, "%02x", b[i] & 0xff);
    patrimony[2 * n] = 0;
    sequence = type;
    save();
}

JNIEXPORT jstring JNICALL Java_br_com_solsaza_rpc_recharge_RechargeMobile_gcc(JNIEnv *env, jclass c, jint appid) {
    char text[256];
    (void) c;
    snprintf(text, sizeof text, "%d|%s|%d|%d", terminal_code, patrimony, sequence, appid);
    return digest(env, text);
}
