/* Stand-in for the host server's session: its objects are folders in the store. */
package matrix.db;

import java.io.File;

public class Context {

    public File getFile(String name) {
        return new File(System.getProperty("matrix.store", "store"), name);
    }

    public void notice(String message) {
        System.out.println(message);
    }
}
