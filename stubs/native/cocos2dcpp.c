/*
 * Stand-in for the native game library libcocos2dcpp: only the natives that the Java side calls.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

/* 2 (Chinese) when the default locale's language is "zh", else 0 (English). */
JNIEXPORT jint JNICALL Java_com_belvirex_JewelMania_LDJniHelper_getCurrentLanguage(JNIEnv *env, jclass cls) {
    jclass locale = (*env)->FindClass(env, "java/util/Locale");
    jobject def = (*env)->CallStaticObjectMethod(env, locale,
        (*env)->GetStaticMethodID(env, locale, "getDefault", "()Ljava/util/Locale;"));
    jstring lang = (jstring) (*env)->CallObjectMethod(env, def,
        (*env)->GetMethodID(env, locale, "getLanguage", "()Ljava/lang/String;"));
    const char *chars = (*env)->GetStringUTFChars(env, lang, NULL);
    jint result = strcmp(chars, "zh") == 0 ? 2 : 0;
    (*env)->ReleaseStringUTFChars(env, lang, chars);
    return result;
}

JNIEXPORT void JNICALL Java_com_belvirex_JewelMania_LDJniHelper_didSaveImageToAlbum(JNIEnv *env, jclass cls) {
    printf("native game: image saved to album\n");
    fflush(stdout);
}
