/*
 * Sets up the Windows side of the installer wrapper. The constructor loads the DATA.enc resource,
 * decrypts it with BlowfishCipher and passes it to parseStream. XMLHandlerPC, returned by
 * createXmlHandler, reads the wrapper-pc section into the title, package name, root files and
 * directories, products and the registry locator. The registry locator then backs isInstalled,
 * runProduct and createEStoreInstance, so those calls belong after parsing. getInstaller builds
 * its TempFolder from the parsed title and package name. Free disk space is read by running dir
 * and parsing its output on a helper thread.
 */
package mycd.system;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import mycd.crypt.BlowfishCipher;

import org.xml.sax.Attributes;

public final class PcSystem extends WrapperSystem {

    private String title = null;

    /**
     * Holds the text of each item under rootinstallfiles, in document order, with duplicates kept.
     */
    private ArrayList rootFiles = new ArrayList();

    private ArrayList rootDirectories = new ArrayList();

    /**
     * Stays null until a registry element is parsed in the wrapper-pc section; isInstalled,
     * runProduct and the version end handler call it directly, so the data must supply it first.
     */
    private RegistryLocator registry = null;

    private String packageName = null;

    /**
     * -1 means not yet measured; any later value, including 0 after a failed dir run, is cached
     * for the object's lifetime.
     */
    private long freeSpace = -1;

    /**
     * Created on the first getInstaller call and shared by every installer returned after it.
     */
    private TempFolder tempFolder = null;

    /**
     * Constructor
     * @throws IOException
     */
    protected PcSystem() throws IOException {
        final InputStream stream = getClass().getClassLoader()
                .getResourceAsStream("DATA.enc");

        // A missing resource is reported as IOException, so construction fails rather than leaving
        // an unparsed system.
        if (stream != null) {

            final BlowfishCipher cipher = new BlowfishCipher();

            // No charset is given, so the decrypted bytes are read with the platform default
            // encoding.
            final InputStreamReader reader = new InputStreamReader(cipher
                    .decryptStream(stream));

            parseStream(reader);
        }
        else {
            throw new IOException("Could not find DATA.enc");
        }
    }

    public final int getSystemType() {
        return 1;
    }

    protected final void setTitle(final String n) {
        title = n;
    }

    protected final void setPackageName(final String n) {
        packageName = n;
    }

    protected final IInstaller getInstaller() {
        if (tempFolder == null) {
            // The title and package name are captured on this first call, so parsing must be
            // complete by then; delete=false makes TempFolder remove files at once rather than at
            // JVM exit.
            tempFolder = new TempFolder(getTempDir(), title, packageName, false);
        }

        // Each call returns a new installer, but all of them share the one cached temp folder.
        return new WindowsInstaller(tempFolder);
    }

    /**
     * addRootFile
     * @param fn
     */
    protected final void addRootFile(final String fn) {
        rootFiles.add(fn);
    }

    /**
     * addRootDirectory
     * @param dn
     */
    protected final void addRootDirectory(final String dn) {
        rootDirectories.add(dn);
    }

    protected final WrapperSystemXMLHandler createXmlHandler() {
        return new XMLHandlerPC();
    }

    /**
     * Free space in megabytes on the drive holding the user's home,
     * read once from a dir listing of its root and then cached.
     * @return long
     */
    protected final long getAvailableDiskSpace() {
        File f = new File(System.getProperty("user.home"));

        File parent;

        // Climbs to the filesystem root of the home directory, e.g. C:\Users\name becomes C:\,
        // which is what dir is run on.
        while ((parent = f.getParentFile()) != null) {
            f = parent;
        }

        if (freeSpace == -1) {
            long freeSpaceMB = 0;

            final String osname = System.getProperty("os.name");

            String[] cmd;

            // An os.name containing 95 or 98 runs the command through command.com; every other
            // name uses cmd.exe.
            if ((osname.indexOf("95") >= 0) || (osname.indexOf("98") >= 0)) {
                cmd = new String[]{"command.com", "/c", "dir", f.getPath()};
            }
            else {
                cmd = new String[]{"cmd.exe", "/c", "dir", f.getPath()};
            }

            try {
                final Process p = Runtime.getRuntime().exec(cmd);

                final StreamGobbler gobbler = new StreamGobbler(p
                        .getInputStream());
                // The reader thread is started before waitFor so dir's output is drained while the
                // process runs; join makes the thread's write to freeMegabytes visible before it
                // is read.
                gobbler.start();
                p.waitFor();
                gobbler.join();
                freeSpaceMB = gobbler.freeMegabytes;

            }
            catch (final IOException ex) {
                // On failure freeSpaceMB stays 0, and that 0 is cached by the assignment below.
                ex.printStackTrace();
            }
            catch (final InterruptedException ex) {
                ex.printStackTrace();
            }

            freeSpace = freeSpaceMB;
        }

        return freeSpace;
    }

    public final String getRequiredOSVersion() {
        return getMinOsVersionPc();
    }

    public final EStore createEStoreInstance() {
        // With no browser configuration there is no store, and callers receive null.
        if (getBrowserConfig() != null) {
            return new IEStore(getBrowserConfig(), registry);
        }
        else {
            return null;
        }
    }

    public final boolean isInstalled() {
        final String key = registry.findInstalledProduct();
        final String programName = getProgramName();
        final String path = registry.getProgramPath(programName);
        // Installed only when both a product key is found and the runtime program has a registry
        // path.
        return !(key == null || path == null);
    }

    public final void runProduct() {
        final String programName = getProgramName();
        final String path = registry.getProgramPath(programName);
        if (path != null) {
            try {
                final File exe = new File(path);

                if (exe.exists()) {
                    // The program starts with its own folder as working directory, and the wrapper
                    // exits right after a successful launch; a missing file is only reported.
                    Runtime.getRuntime().exec(exe.getAbsolutePath(), null,
                            new File(exe.getParent()));
                    System.exit(0);
                }
                else {
                    System.out.println(exe.getAbsolutePath()
                            + " does not exist.");
                }
            }
            catch (final IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Parses the XML data and builds our array of <code>Product</code> objects.
     */
    private final class XMLHandlerPC extends WrapperSystemXMLHandler {

        /**
         * True between the start and end of wrapper-pc; inside it, elements are handled here
         * rather than by the superclass.
         */
        private boolean inPcSection = false;

        /**
         * Non-null only between a product start and end tag, which decides whether encrypted and
         * decrypted set that product's file or the defaults.
         */
        private Product currentProduct = null;

        /**
         * Set by a version start tag's product attribute and cleared when that version's text is
         * recorded.
         */
        private String versionProduct = null;

        /**
         * Products in document order, registered only when wrapper-pc closes.
         */
        private ArrayList products = new ArrayList();

        /**
         * startDocument
         */
        public final void startDocument() {
            text = new StringBuffer();
        }

        /**
         * characters
         * @param ch
         * @param start
         * @param length
         */
        public final void characters(final char[] ch, final int start,
                final int length) {

            text.append(ch, start, length);
        }

        /**
         * startElement
         * @param namespaceURI
         * @param localName
         * @param qName
         * @param atts
         */
        public final void startElement(final String namespaceURI,
                final String localName, final String qName,
                final Attributes atts) {

            // Clearing at every start tag means an end tag sees only the text since the most
            // recent start tag.
            text.setLength(0);
            // Lowercasing makes element matching case-insensitive, and the lowercased name is what
            // goes on the element stack.
            final String name = localName.toLowerCase();

            if (inPcSection) {
                if (name.equals("product")) {
                    // The name attribute is required because it is trimmed directly; the code
                    // attribute is stored untrimmed and may be null.
                    currentProduct = new Product(atts.getValue("name").trim());
                    currentProduct.setUnlockCode(atts.getValue("code"));
                    products.add(currentProduct);
                }
                else if (name.equals("registry")) {
                    final String branch = atts.getValue("branch").trim();
                    final String exeKey = atts.getValue("execkey").trim();

                    registry = new RegistryLocator(branch, exeKey);
                }
                else if (name.equals("version")) {
                    versionProduct = atts.getValue("product").trim();
                }
            }
            else if (name.equals("wrapper-pc")) {
                inPcSection = true;
            }
            else if (name.equals("wrapper-mac")) {
                inPcSection = false;
            }
            else {
                // Elements outside wrapper-pc that do not switch the section go to the superclass
                // handler.
                super.startElement(namespaceURI, localName, qName, atts);
            }

            // Every element is pushed, inside or outside the PC section, keeping the stack
            // balanced with the pop in endElement.
            elementStack.push(name);
        }

        /**
         * endElement
         * @param namespaceURI
         * @param localName
         * @param qName
         */
        public final void endElement(final String namespaceURI,
                final String localName, final String qName) {

            final String name = localName.toLowerCase();

            if (inPcSection) {
                // Closing wrapper-pc fills in the default files for products that set none, then
                // registers them; defaults set anywhere in the section reach every product.
                if (name.equals("wrapper-pc")) {
                    inPcSection = false;

                    Product p;
                    for (final Iterator itr = products.iterator(); itr
                            .hasNext();) {

                        p = (Product) itr.next();
                        if (p.getDecryptedFile() == null) {
                            p.setDecryptedFile(getDefaultDecryptedFile());
                        }
                        if (p.getEncryptedFile() == null) {
                            p.setEncryptedFile(getDefaultEncryptedFile());
                        }

                        registerProduct(p);
                    }
                }
                else if (name.equals("encrypted")) {
                    if (currentProduct != null) {
                        currentProduct.setEncryptedFile(text.toString().trim());
                    }
                    else {
                        setDefaultEncryptedFile(text.toString().trim());
                    }
                }
                else if (name.equals("decrypted")) {
                    if (currentProduct != null) {
                        currentProduct.setDecryptedFile(text.toString().trim());
                    }
                    else {
                        setDefaultDecryptedFile(text.toString().trim());
                    }
                }
                else if (name.equals("product")) {
                    currentProduct = null;
                }
                else if (name.equals("title")) {
                    setTitle(text.toString().trim());
                }
                else if (name.equals("item")
                        && getParentElement().equals("rootinstallfiles")) {
                    addRootFile(text.toString().trim());
                }
                else if (name.equals("item")
                        && getParentElement().equals("rootinstalldirectories")) {
                    addRootDirectory(text.toString().trim());
                }
                else if (name.equals("version") && versionProduct != null) {
                    registry.addCandidate(versionProduct, text.toString()
                            .trim());
                    versionProduct = null;
                }
                else if (name.equals("runtime")) {
                    setProgramName(text.toString().trim());
                }
                else if (name.equals("package")) {
                    setPackageName(text.toString().trim());
                }
            }
            else {
                // Outside the PC section, including inside wrapper-mac, end tags go to the
                // superclass.
                super.endElement(namespaceURI, localName, qName);
            }

            // Popping last keeps the current element on the stack while its end tag is handled.
            elementStack.pop();
        }
    }

    /**
     * Reads the dir output and takes the number before "bytes" on the
     * "bytes free" line, in megabytes.
     */
    final class StreamGobbler extends Thread {

        InputStream input;

        /**
         * Written by this thread and read by getAvailableDiskSpace only after join; stays 0 when
         * no line matches.
         */
        long freeMegabytes;

        StreamGobbler(final InputStream i) {
            input = i;
        }

        public final void run() {
            try {
                final InputStreamReader isr = new InputStreamReader(input);

                final BufferedReader reader = new BufferedReader(isr);

                String line = null;

                while ((line = reader.readLine()) != null) {
                    String bytesLine = line.trim();

                    bytesLine = bytesLine.toLowerCase();

                    // A line such as "2 dir(s) 1,073,741,824 bytes free" matches; the token before
                    // "bytes", 1,073,741,824, loses its commas and is divided by 1048576, giving
                    // 1024 MB. The division truncates, and a later matching line overwrites an
                    // earlier one.
                    if (bytesLine.indexOf("bytes free") > 0) {
                        final StringTokenizer t = new StringTokenizer(
                                bytesLine, " ");
                        String lastToken = null;

                        while (t.hasMoreTokens()) {
                            final String sToken = t.nextToken();

                            if (sToken.equals("bytes")) {
                                lastToken = lastToken.replaceAll(",", "");
                                freeMegabytes = Long.parseLong(lastToken)
                                        / (1024 * 1024);
                            }
                            else {
                                lastToken = sToken;
                            }
                        }
                    }
                }
            }
            catch (final IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
