/*
 * Stand-in for PCProcess, a JNI binding to the Windows process API. Written from its
 * caller, WindowsInstaller: on this machine the program named by the command line is a
 * shell script (unpacked without a run bit), so it is run with sh in its own folder.
 */
package mycd.jni;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PCProcess {

    /**
     * Runs "program" or "program "argument"", the argument quoted by the Windows rules.
     * @param wait whether to wait for the program to end
     */
    public void launch(String commandLine, boolean wait) {
        List command = new ArrayList();
        command.add("sh");
        int quote = commandLine.indexOf(" \"");
        File program = new File(quote < 0 ? commandLine : commandLine.substring(0, quote));
        command.add(program.getPath());
        if (quote >= 0) {
            command.add(unquote(commandLine.substring(quote + 1)));
        }
        try {
            Process process = new ProcessBuilder(command).directory(program.getParentFile()).inheritIO().start();
            if (wait) {
                process.waitFor();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reads one quoted argument: 2n backslashes and a quote give n and end it, 2n+1 give n and a quote. */
    private static String unquote(String quoted) {
        StringBuffer arg = new StringBuffer();
        int backslashes = 0;
        for (int i = 1; i < quoted.length(); i++) {
            char c = quoted.charAt(i);
            if (c == '\\') {
                backslashes++;
                continue;
            }
            for (int j = 0; j < (c == '"' ? backslashes / 2 : backslashes); j++) {
                arg.append('\\');
            }
            if (c == '"' && backslashes % 2 == 0) {
                return arg.toString();
            }
            arg.append(c);
            backslashes = 0;
        }
        return arg.toString();
    }
}
