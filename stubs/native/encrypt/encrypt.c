/*
 * Stand-in for the native library "encrypt" that com.elbebex.utils.EncryptJni loads
 * (System.loadLibrary("encrypt")) for its native method getMd5(String).
 *
 * getMd5(text) answers the lower-case hex MD5 of the UTF-8 bytes of text followed by the salt
 * below. The app signs each request with it (OkHttpClientManager.injectPostParams); the backend
 * stand-in (stubs/backend/java/stub/backend/Signer.java) computes the same value and refuses a
 * request whose "sign" differs. The salt is this stand-in's own and is the same literal there.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define SIGN_SALT "stub-backend-sign-salt-v1"

/* MD5 as specified in RFC 1321. */
typedef struct {
    uint32_t state[4];
    uint64_t length;
    unsigned char block[64];
    size_t used;
} md5_ctx;

static const uint32_t K[64] = {
    0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee, 0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
    0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be, 0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
    0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa, 0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
    0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed, 0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
    0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c, 0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
    0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05, 0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
    0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039, 0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
    0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1, 0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391
};

static const unsigned char R[64] = {
    7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22,
    5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20,
    4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23,
    6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21
};

static void md5_block(md5_ctx *c, const unsigned char *p) {
    uint32_t m[16];
    int i;
    for (i = 0; i < 16; i++) {
        m[i] = (uint32_t) p[i * 4] | ((uint32_t) p[i * 4 + 1] << 8)
               | ((uint32_t) p[i * 4 + 2] << 16) | ((uint32_t) p[i * 4 + 3] << 24);
    }
    uint32_t a = c->state[0], b = c->state[1], cc = c->state[2], d = c->state[3];
    for (i = 0; i < 64; i++) {
        uint32_t f;
        int g;
        if (i < 16) {
            f = (b & cc) | (~b & d);
            g = i;
        } else if (i < 32) {
            f = (d & b) | (~d & cc);
            g = (5 * i + 1) % 16;
        } else if (i < 48) {
            f = b ^ cc ^ d;
            g = (3 * i + 5) % 16;
        } else {
            f = cc ^ (b | ~d);
            g = (7 * i) % 16;
        }
        uint32_t t = d;
        d = cc;
        cc = b;
        uint32_t x = a + f + K[i] + m[g];
        b = b + ((x << R[i]) | (x >> (32 - R[i])));
        a = t;
    }
    c->state[0] += a;
    c->state[1] += b;
    c->state[2] += cc;
    c->state[3] += d;
}

static void md5_init(md5_ctx *c) {
    c->state[0] = 0x67452301;
    c->state[1] = 0xefcdab89;
    c->state[2] = 0x98badcfe;
    c->state[3] = 0x10325476;
    c->length = 0;
    c->used = 0;
}

static void md5_update(md5_ctx *c, const unsigned char *p, size_t n) {
    c->length += n;
    while (n > 0) {
        size_t take = 64 - c->used;
        if (take > n) {
            take = n;
        }
        memcpy(c->block + c->used, p, take);
        c->used += take;
        p += take;
        n -= take;
        if (c->used == 64) {
            md5_block(c, c->block);
            c->used = 0;
        }
    }
}

static void md5_final(md5_ctx *c, unsigned char out[16]) {
    uint64_t bits = c->length * 8;
    unsigned char pad = 0x80;
    unsigned char zero = 0;
    unsigned char len[8];
    int i;
    md5_update(c, &pad, 1);
    while (c->used != 56) {
        md5_update(c, &zero, 1);
    }
    for (i = 0; i < 8; i++) {
        len[i] = (unsigned char) (bits >> (8 * i));
    }
    md5_update(c, len, 8);
    for (i = 0; i < 4; i++) {
        out[i * 4] = (unsigned char) c->state[i];
        out[i * 4 + 1] = (unsigned char) (c->state[i] >> 8);
        out[i * 4 + 2] = (unsigned char) (c->state[i] >> 16);
        out[i * 4 + 3] = (unsigned char) (c->state[i] >> 24);
    }
}

JNIEXPORT jstring JNICALL Java_com_elbebex_utils_EncryptJni_getMd5(JNIEnv *env, jclass cls, jstring text) {
    (void) cls;
    md5_ctx c;
    unsigned char digest[16];
    char hex[33];
    int i;
    md5_init(&c);
    if (text != NULL) {
        /* Standard UTF-8 through String.getBytes, as the server hashes (JNI's own form differs). */
        jclass stringClass = (*env)->FindClass(env, "java/lang/String");
        jmethodID getBytes = (*env)->GetMethodID(env, stringClass, "getBytes", "(Ljava/lang/String;)[B");
        jstring charset = (*env)->NewStringUTF(env, "UTF-8");
        jbyteArray bytes = (jbyteArray) (*env)->CallObjectMethod(env, text, getBytes, charset);
        if ((*env)->ExceptionCheck(env)) {
            return NULL;
        }
        jsize n = (*env)->GetArrayLength(env, bytes);
        jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
        md5_update(&c, (const unsigned char *) data, (size_t) n);
        (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
    }
    md5_update(&c, (const unsigned char *) SIGN_SALT, strlen(SIGN_SALT));
    md5_final(&c, digest);
    for (i = 0; i < 16; i++) {
        static const char digits[] = "0123456789abcdef";
        hex[i * 2] = digits[digest[i] >> 4];
        hex[i * 2 + 1] = digits[digest[i] & 15];
    }
    hex[32] = 0;
    return (*env)->NewStringUTF(env, hex);
}
