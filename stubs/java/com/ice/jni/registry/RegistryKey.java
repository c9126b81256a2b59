/*
 * Stand-in for the ICE JNI registry library's RegistryKey, written from its callers in
 * mycd.system. It reads the stand-in registry file that Registry describes; names are
 * compared ignoring case, as Windows does.
 */
package com.ice.jni.registry;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class RegistryKey {

    private final String path;

    RegistryKey(String path) {
        this.path = path;
    }

    /** Opens one level below this key. */
    public RegistryKey openSubKey(String name) throws RegistryException {
        String sub = path + "\\" + name;
        String[][] lines = read();
        for (int i = 0; i < lines.length; i++) {
            String key = lines[i][0];
            // A key is found only when some line names it or a key below it, so a key with no
            // values and no subkeys gives NoSuchKeyException here, whereas Windows can open such
            // an empty key.
            if (key.equalsIgnoreCase(sub) || key.toLowerCase().startsWith(sub.toLowerCase() + "\\")) {
                return new RegistryKey(sub);
            }
        }
        throw new NoSuchKeyException(sub);
    }

    public String getDefaultValue() throws RegistryException {
        return getStringValue("");
    }

    public RegistryValue getValue(String name) throws RegistryException {
        return new RegistryValue(getStringValue(name));
    }

    public String getStringValue(String name) throws RegistryException {
        String[][] lines = read();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i][0].equalsIgnoreCase(path) && lines[i][1].equalsIgnoreCase(name)) {
                return lines[i][2];
            }
        }
        throw new RegistryException("No value " + name + " in " + path);
    }

    /**
     * The text file named by registry.file is read again on every lookup, whereas the real library
     * reads the Windows registry through native calls.
     */
    private static String[][] read() throws RegistryException {
        String file = System.getProperty("registry.file", "stubs/registry.txt");
        java.util.List lines = new java.util.ArrayList();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t", 3);
                if (fields.length == 3) {
                    lines.add(fields);
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new RegistryException("Cannot read " + file + ": " + e.getMessage());
        }
        return (String[][]) lines.toArray(new String[0][]);
    }
}
