/*
 * The edition's frame is built and shown by the constructor. show and toWelcome swap its content
 * pane. click and link fire a button or a hyperlink on the event thread, then return once that
 * event has been handled, and await and closeDialog poll for the screen or dialog that results.
 * onEdt runs a Callable on the event thread and hands back its result or its exception.
 * installProduct writes a registry file and points the registry.file property at it, which the
 * registry classes read again on each lookup.
 */
package mycd.ui;

import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Drives an edition's window as a user would: buttons, links and dialogs, on the event thread. */
class Screens {

    /**
     * The edition's window, which must be a JFrame; every screen is put into it as its content
     * pane.
     */
    final JFrame frame;

    /** Puts the product's keys in the registry, its program leaving the file returned when it runs. */
    static File installProduct() throws Exception {
        File dir = Files.createTempDirectory("installed").toFile();
        File program = new File(dir, "program.sh");
        File ran = new File(dir, "ran");
        // The script only creates the ran file, so a test learns the product was launched by
        // polling for that file; it needs a shell at /bin/sh.
        Files.write(program.toPath(), ("#!/bin/sh\ntouch " + ran.getPath() + "\n").getBytes());
        program.setExecutable(true);
        File registry = File.createTempFile("registry", ".txt");
        registry.deleteOnExit();
        // Two lines in the tab-separated form RegistryKey reads: a Version value of 1 under the
        // Trial key, and a Path value under Programs\program.sh giving the script's folder.
        Files.write(registry.toPath(), ("HKEY_LOCAL_MACHINE\\SOFTWARE\\MyCD\\Trial\tVersion\t1\n"
                + "HKEY_LOCAL_MACHINE\\SOFTWARE\\MyCD\\Programs\\program.sh\tPath\t" + dir.getPath() + "\n").getBytes());
        // The property stays set for the rest of the JVM until a caller clears it, so every later
        // registry lookup reads this file.
        System.setProperty("registry.file", registry.getPath());
        return ran;
    }

    /** Starts the edition as its main does, then goes behind the expiry check to its welcome. */
    Screens(final Class edition) throws Exception {
        // The edition is built and shown on the event thread through onEdt, so a constructor
        // failure reaches the test as an ExecutionException. The edition class needs a public
        // no-argument constructor.
        frame = (JFrame) onEdt(new Callable() {
            public Object call() throws Exception {
                JFrame f = (JFrame) edition.getConstructor().newInstance();
                f.setVisible(true);
                return f;
            }
        });
    }

    Container toWelcome() throws Exception {
        // The welcome comes from WrapperNav and is installed in the frame; it is not reached by
        // clicking through the start screens.
        return show((Container) WrapperNav.getInstance().getWelcome());
    }

    /**
     * The whole content pane is replaced and the frame packed to the new screen. The same screen
     * is returned so calls chain, as in click(show(x), name), and showing a screen again reuses
     * its instance and state.
     */
    Container show(final Container screen) throws Exception {
        onEdt(new Callable() {
            public Object call() {
                frame.setContentPane(screen);
                frame.pack();
                return null;
            }
        });
        return screen;
    }

    Container content() throws Exception {
        return (Container) onEdt(new Callable() {
            public Object call() {
                return frame.getContentPane();
            }
        });
    }

    /**
     * FutureTask.run catches whatever call throws, so invokeAndWait returns normally and task.get
     * rethrows the failure wrapped in ExecutionException. invokeAndWait throws an Error when
     * called on the event thread itself, so this may only be called from the test thread.
     */
    static Object onEdt(Callable call) throws Exception {
        FutureTask task = new FutureTask(call);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /**
     * Reads a field, private or not, by walking from the screen's class up through its
     * superclasses, so inherited fields are found too. The first class that declares the name
     * wins. NoSuchFieldException is thrown only when no class declares it.
     */
    static Object field(Object screen, String name) throws Exception {
        for (Class c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Clicks a button of the screen; a dialog it opens does not block the caller. */
    void click(Object screen, String button) throws Exception {
        // A wrong name or a non-button field fails here, before anything is queued.
        final AbstractButton b = (AbstractButton) field(screen, button);
        // invokeLater is used because doClick does not return while a modal dialog it opened is
        // showing. The dialog's own event loop keeps dispatching, though, so settle below still
        // returns.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
        settle();
    }

    /** Clicks a button whose handler ends the program, keeping this test's JVM alive; true when it tried to exit. */
    boolean clickExits(Object screen, String button) throws Exception {
        // A one-element array lets the anonymous manager record the exit for the test thread to
        // read.
        final boolean[] exited = new boolean[1];
        // Only exitVM permissions, which System.exit checks, are refused. Everything else is
        // allowed, so the handler runs normally and the finally clause can remove the manager
        // again.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
                if (p.getName().startsWith("exitVM")) {
                    exited[0] = true;
                    // The exception aborts the exit inside the handler on the event thread, so the
                    // JVM running the tests keeps going.
                    throw new SecurityException("exit");
                }
            }
        });
        try {
            click(screen, button);
        } finally {
            System.setSecurityManager(null);
        }
        // This is read only after click's settle, so the handler has already run and set it if it
        // tried to exit.
        return exited[0];
    }

    /** Follows a link of the screen's text pane. */
    void link(Object screen, String pane) throws Exception {
        final JEditorPane p = (JEditorPane) field(screen, pane);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // A made-up ACTIVATED event with a null URL and an empty description goes straight
                // to each listener. The pane's text is never consulted, so a handler that reads
                // the URL gets null.
                HyperlinkEvent e = new HyperlinkEvent(p, HyperlinkEvent.EventType.ACTIVATED, null, "");
                HyperlinkListener[] listeners = p.getHyperlinkListeners();
                for (int i = 0; i < listeners.length; i++) {
                    listeners[i].hyperlinkUpdate(e);
                }
            }
        });
        settle();
    }

    /**
     * Queues an empty task and waits for it. Events run in order, so this returns only after the
     * earlier click or link has been handled. Work that the handler queues in turn may still be
     * pending, which is why callers use await for the resulting screen.
     */
    private void settle() throws Exception {
        onEdt(new Callable() {
            public Object call() {
                return null;
            }
        });
    }

    /** Waits for the window to show a screen of the type. */
    Container await(Class screen) throws Exception {
        // Polls the content pane up to 200 times, 50 ms apart, about ten seconds, before failing
        // with both the expected and the shown class names.
        for (int i = 0; i < 200; i++) {
            Container c = content();
            if (screen.isInstance(c)) {
                return c;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("expected " + screen.getSimpleName() + ", shows " + content().getClass().getSimpleName());
    }

    /** Waits for a dialog, closes it and returns its title and message. */
    static String closeDialog() throws Exception {
        // Uses the same 200 × 50 ms polling as await and takes the first showing JDialog it finds.
        // The first component of its content pane is cast to JOptionPane, so any other kind of
        // dialog fails with ClassCastException.
        for (int i = 0; i < 200; i++) {
            final Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++) {
                if (windows[w] instanceof JDialog && windows[w].isShowing()) {
                    final JDialog dialog = (JDialog) windows[w];
                    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
                    // The result is "title: message", so callers using startsWith match the title
                    // and callers using contains may match either part.
                    String title = dialog.getTitle() + ": " + pane.getMessage();
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            // Once disposed, the dialog is no longer showing, so the next call
                            // will not find it again.
                            dialog.dispose();
                        }
                    });
                    return title;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    void assertClosed() throws Exception {
        // dispose makes a frame undisplayable, so this passes only once the window has been
        // disposed, not just hidden.
        assertTrue(!frame.isDisplayable());
    }
}
