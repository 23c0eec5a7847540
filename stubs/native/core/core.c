/*
 * Stand-in for the native library "core" of com.elbebex.core.WkSecretKeyLTNativeNew (the app's
 * request cipher, shipped only as a prebuilt .so). It implements the methods the app calls:
 *
 *   encrypt: s12 (et "l"), s16 (et "k"), s10 (et "a"), s8 (et "r")  - used by CrashUtil.getRequest
 *   decrypt: s13 (dtype of s12), s17 (of s16), s11 (of s10)          - used by WtServer.getResponse
 *
 * The cipher is ChaCha20 (RFC 8439) with a 256-bit key per encryption type, derived from this
 * library's master key, the type letter and the caller's "fix" flag. Each encryption draws a fresh
 * 12-byte nonce and returns nonce || ciphertext; decryption reads the nonce back from the front.
 * A decryption input shorter than a nonce yields null. The other natives of the class have no
 * caller and are not provided.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define NONCE_LEN 12

static const uint8_t MASTER_KEY[32] = {
    0x3a, 0x91, 0x5c, 0x07, 0xe2, 0x48, 0xb6, 0x1d, 0x74, 0xc9, 0x20, 0x8f, 0x53, 0xaa, 0x0e, 0xd1,
    0x6b, 0x37, 0xf4, 0x82, 0x19, 0xce, 0x65, 0xb0, 0x4d, 0x2f, 0x98, 0xe7, 0x11, 0x5a, 0xc3, 0x7e};

#define ROTL(a, b) (((a) << (b)) | ((a) >> (32 - (b))))
#define QR(a, b, c, d) \
    a += b; d ^= a; d = ROTL(d, 16); \
    c += d; b ^= c; b = ROTL(b, 12); \
    a += b; d ^= a; d = ROTL(d, 8); \
    c += d; b ^= c; b = ROTL(b, 7)

static uint32_t load32(const uint8_t *p) {
    return (uint32_t) p[0] | ((uint32_t) p[1] << 8) | ((uint32_t) p[2] << 16) | ((uint32_t) p[3] << 24);
}

static void chacha20_block(const uint8_t key[32], uint32_t counter, const uint8_t nonce[NONCE_LEN], uint8_t out[64]) {
    uint32_t s[16], x[16];
    int i;
    s[0] = 0x61707865; s[1] = 0x3320646e; s[2] = 0x79622d32; s[3] = 0x6b206574;
    for (i = 0; i < 8; i++) s[4 + i] = load32(key + 4 * i);
    s[12] = counter;
    for (i = 0; i < 3; i++) s[13 + i] = load32(nonce + 4 * i);
    memcpy(x, s, sizeof(s));
    for (i = 0; i < 10; i++) {
        QR(x[0], x[4], x[8], x[12]); QR(x[1], x[5], x[9], x[13]);
        QR(x[2], x[6], x[10], x[14]); QR(x[3], x[7], x[11], x[15]);
        QR(x[0], x[5], x[10], x[15]); QR(x[1], x[6], x[11], x[12]);
        QR(x[2], x[7], x[8], x[13]); QR(x[3], x[4], x[9], x[14]);
    }
    for (i = 0; i < 16; i++) {
        uint32_t v = x[i] + s[i];
        out[4 * i] = (uint8_t) v; out[4 * i + 1] = (uint8_t) (v >> 8);
        out[4 * i + 2] = (uint8_t) (v >> 16); out[4 * i + 3] = (uint8_t) (v >> 24);
    }
}

/* XORs len bytes of buf with the ChaCha20 key stream (counter starts at 1). */
static void chacha20_xor(const uint8_t key[32], const uint8_t nonce[NONCE_LEN], uint8_t *buf, size_t len) {
    uint8_t block[64];
    uint32_t counter = 1;
    size_t off, i;
    for (off = 0; off < len; off += 64, counter++) {
        chacha20_block(key, counter, nonce, block);
        for (i = 0; i < 64 && off + i < len; i++) buf[off + i] ^= block[i];
    }
}

static void derive_key(char type, int fix, uint8_t key[32]) {
    int i;
    for (i = 0; i < 32; i++) {
        key[i] = (uint8_t) (MASTER_KEY[i] ^ (uint8_t) (type * 31 + i * 7) ^ (uint8_t) (fix ? 0x5a : 0xa5));
    }
}

static void fresh_nonce(uint8_t nonce[NONCE_LEN]) {
    FILE *f = fopen("/dev/urandom", "rb");
    size_t got = 0;
    if (f != NULL) {
        got = fread(nonce, 1, NONCE_LEN, f);
        fclose(f);
    }
    if (got != NONCE_LEN) {
        uint64_t t = (uint64_t) time(NULL) ^ (uint64_t) clock() ^ (uint64_t) (uintptr_t) nonce;
        int i;
        for (i = 0; i < NONCE_LEN; i++) {
            t = t * 6364136223846793005ULL + 1442695040888963407ULL;
            nonce[i] = (uint8_t) (t >> 56);
        }
    }
}

static jbyteArray encrypt(JNIEnv *env, jbyteArray input, char type, int fix) {
    jsize len;
    uint8_t key[32], *buf;
    jbyteArray result;
    if (input == NULL) return NULL;
    len = (*env)->GetArrayLength(env, input);
    buf = (uint8_t *) malloc((size_t) len + NONCE_LEN);
    if (buf == NULL) return NULL;
    fresh_nonce(buf);
    (*env)->GetByteArrayRegion(env, input, 0, len, (jbyte *) (buf + NONCE_LEN));
    derive_key(type, fix, key);
    chacha20_xor(key, buf, buf + NONCE_LEN, (size_t) len);
    result = (*env)->NewByteArray(env, len + NONCE_LEN);
    if (result != NULL) (*env)->SetByteArrayRegion(env, result, 0, len + NONCE_LEN, (jbyte *) buf);
    free(buf);
    return result;
}

static jbyteArray decrypt(JNIEnv *env, jbyteArray input, char type, int fix) {
    jsize len;
    uint8_t key[32], *buf;
    jbyteArray result;
    if (input == NULL) return NULL;
    len = (*env)->GetArrayLength(env, input);
    if (len < NONCE_LEN) return NULL;
    buf = (uint8_t *) malloc((size_t) len);
    if (buf == NULL) return NULL;
    (*env)->GetByteArrayRegion(env, input, 0, len, (jbyte *) buf);
    derive_key(type, fix, key);
    chacha20_xor(key, buf, buf + NONCE_LEN, (size_t) (len - NONCE_LEN));
    result = (*env)->NewByteArray(env, len - NONCE_LEN);
    if (result != NULL) (*env)->SetByteArrayRegion(env, result, 0, len - NONCE_LEN, (jbyte *) (buf + NONCE_LEN));
    free(buf);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_elbebex_core_WkSecretKeyLTNativeNew_s12(JNIEnv *env, jclass c, jbyteArray in, jboolean fix, jobject ctx) {
    return encrypt(env, in, 'l', fix);
}

JNIEXPORT jbyteArray JNICALL Java_com_elbebex_core_WkSecretKeyLTNativeNew_s13(JNIEnv *env, jclass c, jbyteArray in, jboolean fix, jobject ctx) {
    return decrypt(env, in, 'l', fix);
}

JNIEXPORT jbyteArray JNICALL Java_com_elbebex_core_WkSecretKeyLTNativeNew_s16(JNIEnv *env, jclass c, jbyteArray in, jboolean fix, jobject ctx) {
    return encrypt(env, in, 'k', fix);
}

JNIEXPORT jbyteArray JNICALL Java_com_elbebex_core_WkSecretKeyLTNativeNew_s17(JNIEnv *env, jclass c, jbyteArray in, jboolean fix, jobject ctx) {
    return decrypt(env, in, 'k', fix);
}

JNIEXPORT jbyteArray JNICALL Java_com_elbebex_core_WkSecretKeyLTNativeNew_s10(JNIEnv *env, jclass c, jbyteArray in, jobject ctx) {
    return encrypt(env, in, 'a', 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_elbebex_core_WkSecretKeyLTNativeNew_s11(JNIEnv *env, jclass c, jbyteArray in, jobject ctx) {
    return decrypt(env, in, 'a', 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_elbebex_core_WkSecretKeyLTNativeNew_s8(JNIEnv *env, jclass c, jbyteArray in, jobject ctx) {
    return encrypt(env, in, 'r', 1);
}
