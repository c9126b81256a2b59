/*
 * Stand-in for the ICE JNI registry library's NoSuchKeyException, written from its callers
 * in mycd.system.
 */
package com.ice.jni.registry;

public class NoSuchKeyException extends RegistryException {

    public NoSuchKeyException(String message) {
        super(message);
    }
}
