/*
 * Manages one working folder named inside a base directory: the common application data folder, or
 * the system temp directory for the one-argument constructor. createTempFolder waits for any
 * background deletion, clears the folder through cleanInBackground, waits again, then creates it.
 * The volatile idle flag links the callers and the SwingWorker tasks: each task sets it false when
 * it starts and true when it ends. deleteOnExit chooses whether deleteRecursive removes files now
 * or marks them for removal when the JVM exits.
 */
package mycd.system;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

public final class TempFolder {

    private String fullPath = null;

    private String title = null;

    private String packageName = null;

    /**
     * False while a background deletion runs; cleanInBackground and removeInBackground do nothing
     * while it is false, and createTempFolder polls it.
     */
    private volatile boolean idle = true;

    private boolean deleteOnExit = false;

    private String baseDir = null;

    private String folderName = null;

    /**
     * Constructor
     * @param name
     */
    public TempFolder(final String name) {
        // Uses the system temp directory, and files are only deleted when the JVM exits.
        this(name, null, null, true, System.getProperty("java.io.tmpdir"));
    }

    /**
     * Constructor
     * @param name
     * @param title
     * @param packageName
     * @param delete
     */
    public TempFolder(final String name, final String title, final String packageName,
            final boolean delete) {

        this(name, title, packageName, delete, RegistryLocator.getCommonAppData());
    }

    /**
     * Constructor
     * @param name
     * @param title
     * @param packageName
     * @param delete
     * @param dir
     */
    private TempFolder(final String name, final String title,
            final String packageName, final boolean delete, final String dir) {

        baseDir = dir;

        try {
            // If canonicalization fails, the base directory stays as given.
            baseDir = new File(baseDir).getCanonicalPath();
        }
        catch (final IOException ex) {
            ex.printStackTrace();
        }

        // For example, base C:\Data and name Setup give C:\Data\Setup on Windows.
        fullPath = new StringBuffer(baseDir).append(File.separator).append(
                name).toString();
        this.title = title;
        this.packageName = packageName;
        deleteOnExit = delete;
        folderName = name;
    }

    /**
     * getFolderName
     * @return String
     */
    public final String getFolderName() {
        return folderName;
    }

    /**
     * getBaseDir
     * @return String
     */
    public final String getBaseDir() {
        return baseDir;
    }

    /**
     * getFullPath
     * @return String
     */
    public final String getFullPath() {
        return fullPath;
    }

    /**
     * getPackageName
     * @return String
     */
    public final String getPackageName() {
        return packageName;
    }

    /**
     * getTitle
     * @return String
     */
    public final String getTitle() {
        return title;
    }

    protected final void cleanInBackground() {
        if (idle) {
            idle = false;

            final SwingWorker worker = new SwingWorker() {

                /**
                 * construct
                 * @return Object
                 */
                public final Object construct() {
                    final File folder = new File(fullPath);

                    // In delete-on-exit mode the folder is walked without an existence check;
                    // otherwise only an existing folder is deleted.
                    if (deleteOnExit) {
                        deleteRecursive(folder);
                    }
                    else {
                        if (folder.exists()) {
                            deleteRecursive(folder);
                        }
                    }

                    idle = true;

                    return null;
                }
            };
            worker.start();
        }
    }

    final void removeInBackground() {
        if (idle) {
            idle = false;

            final SwingWorker worker = new SwingWorker() {

                /**
                 * construct
                 * @return Object
                 */
                public final Object construct() {
                    final File folder = new File(fullPath);

                    // Leaves the excluded subfolders in place, so the final delete of a folder
                    // that still has them fails quietly.
                    deleteFiltered(folder);

                    idle = true;
                    return null;
                }
            };

            worker.start();
        }
    }

    /**
     * deleteFiltered
     * @param dir
     * @return boolean
     */
    private boolean deleteFiltered(final File dir) {
        if (dir.isDirectory()) {
            // Skips the acrobat, quicken, flash and media folders.
            final File[] children = dir.listFiles(new FileFilter() {

                /**
                 * accept
                 * @param pathname
                 * @return boolean
                 */
                public final boolean accept(final File pathname) {
                    // Only directories with these names are kept, matched case-insensitively;
                    // files with the same names are still deleted.
                    if (pathname.isDirectory()) {
                        if (("acrobat".equalsIgnoreCase(pathname.getName()))
                                || ("quicken"
                                        .equalsIgnoreCase(pathname.getName()))
                                || ("flash"
                                        .equalsIgnoreCase(pathname.getName()))
                                || ("media"
                                        .equalsIgnoreCase(pathname.getName()))) {

                            return false;
                        }
                    }

                    return true;
                }
            });

            // Stops at the first child that cannot be deleted and returns false, leaving the rest
            // in place.
            for (int i = 0; i < children.length; i++) {
                final boolean success = deleteRecursive(children[i]);

                if (!success) {
                    return false;
                }
            }
        }

        return dir.delete();
    }

    /**
     * @throws InstallationException
     */
    public final void createTempFolder() throws InstallationException {
        // Polls every 500 ms until no background deletion is running.
        while (true) {
            if (!idle) {
                try {
                    Thread.sleep(500);
                }
                catch (final InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            else {
                break;
            }
        }

        cleanInBackground();

        // Waiting again makes sure cleaning has finished before mkdir, so a slow deletion cannot
        // remove the new folder.
        while (true) {
            if (!idle) {
                try {
                    Thread.sleep(500);
                }
                catch (final InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
            else {
                break;
            }
        }

        final File tempDir = new File(fullPath);

        if (!tempDir.exists()) {
            // mkdir creates only the last level, so the base directory must already exist.
            if (!tempDir.mkdir()) {
                throw new InstallationException("Could not create temp folder.");
            }
        }
    }

    /**
     * deleteRecursive
     * @param file
     * @return boolean
     */
    private boolean deleteRecursive(final File file) {
        // Children are handled first because a directory can only be deleted once it is empty.
        if (file.isDirectory()) {
            final String[] children = file.list();

            for (int i = 0; i < children.length; i++) {
                final boolean success = deleteRecursive(new File(file,
                        children[i]));

                if (!success) {
                    return false;
                }
            }
        }

        if (deleteOnExit) {
            // The JVM deletes marked files in reverse order of marking, so this parent, marked
            // after its children, goes after them.
            file.deleteOnExit();
        }
        else {
            return file.delete();
        }

        // In delete-on-exit mode success only means the file was marked.
        return true;
    }
}
