/*
 * Stand-in for the ICE JNI registry library's RegistryValue, written from its callers in
 * mycd.system.
 */
package com.ice.jni.registry;

/** One value of a key. */
public class RegistryValue {

    private final String data;

    RegistryValue(String data) {
        this.data = data;
    }

    public byte[] getByteData() {
        return data.getBytes();
    }
}
