/*
 * Stand-in for the ICE JNI registry library's RegistryException (Windows only, served by no
 * registry here). Written from its callers in mycd.system.
 */
package com.ice.jni.registry;

public class RegistryException extends Exception {

    public RegistryException(String message) {
        super(message);
    }
}
