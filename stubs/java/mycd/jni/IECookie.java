/*
 * Stand-in for IECookie, a JNI binding to Internet Explorer's cookies on Windows. Written
 * from its caller, IEStore: it reads the cookie jar of the stand-in browser (stubs/bin/iexplore),
 * curl's cookie file in this machine's temp folder.
 */
package mycd.jni;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;

public class IECookie {

    /**
     * @return "name=value; name2=value2" for the cookies of the URL's host, or null
     */
    public String find(String url) {
        String host = URI.create(url).getHost();
        File jar = new File(System.getProperty("java.io.tmpdir"), "iexplore.cookies");
        StringBuffer cookies = new StringBuffer();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(jar));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.replaceFirst("^#HttpOnly_", "").split("\t");
                if (fields.length == 7 && !fields[0].startsWith("#")
                        && fields[0].replaceFirst("^\\.", "").equalsIgnoreCase(host)) {
                    cookies.append(cookies.length() > 0 ? "; " : "").append(fields[5]).append('=').append(fields[6]);
                }
            }
            reader.close();
        } catch (IOException e) {
            return null;
        }
        return cookies.length() > 0 ? cookies.toString() : null;
    }
}
