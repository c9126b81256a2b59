/*
 * Stand-in for the ICE JNI registry library's Registry (a JNI binding to the Windows
 * registry), written from its callers in mycd.system. The stand-in machine's registry is a
 * text file: one value per line, "key path<TAB>value name<TAB>value", the default value
 * with an empty name. It is stubs/registry.txt, or the file the system property
 * "registry.file" names.
 */
package com.ice.jni.registry;

public class Registry {

    public static RegistryKey getTopLevelKey(String name) {
        return new RegistryKey(name);
    }
}
