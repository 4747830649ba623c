/*
 * Tests the tech-spec JPO against a temporary store where each object is a folder: A holds a.txt
 * and B is empty. Notices sent to the context are collected so the tests can check the messages.
 */
package jpo.xspecs;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import matrix.db.Context;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ENOTechSpecs_mxJPOTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final StringBuilder notices = new StringBuilder();
    /**
     * Overrides notice to capture messages instead of printing them.
     */
    private final Context context = new Context() {
        public void notice(String message) {
            notices.append(message);
        }
    };
    private final ENOTechSpecs_mxJPO jpo = new ENOTechSpecs_mxJPO(context, null);
    private Path store;

    @Before
    public void makeStore() throws Exception {
        store = folder.getRoot().toPath();
        // Points the store at the temporary folder so getFile resolves object names under it.
        System.setProperty("matrix.store", store.toString());
        Files.createDirectory(store.resolve("B"));
        Files.writeString(Files.createDirectory(store.resolve("A")).resolve("a.txt"), "text");
    }

    @Test
    public void checkVersionedFiles() {
        // Per these asserts, 0 means the object has files and 1 means it has none or no id; an
        // empty object also gets a notice containing "no file".
        assertEquals(0, jpo.checkVersionedFiles(context, new String[] {"A"}));
        assertEquals(1, jpo.checkVersionedFiles(context, new String[] {"B"}));
        assertTrue(notices.toString().contains("no file"));
        assertEquals(1, jpo.checkVersionedFiles(context, new String[] {null}));
    }

    @Test
    public void updateSpecReleaseDate() throws Exception {
        Files.writeString(store.resolve("A.properties"), "Owner=ann");
        jpo.updateSpecReleaseDate(context, new String[] {"A"});
        String attributes = Files.readString(store.resolve("A.properties"));
        assertTrue(attributes.contains("Owner=ann"));
        // The backslash matches the escaped space, and checking only the date keeps the test
        // independent of the time.
        assertTrue(attributes.contains("Release\\ Date=" + LocalDate.now()));
    }

    @Test
    public void copyFilesAttached() throws Exception {
        Files.writeString(store.resolve("B/a.txt"), "old");
        jpo.copyFilesAttached(context, new String[] {"A", "B"});
        assertEquals("text", Files.readString(store.resolve("B/a.txt")));
        // An empty target id must not resolve to the store root, so nothing may be copied there.
        jpo.copyFilesAttached(context, new String[] {"A", ""});
        assertFalse(Files.exists(store.resolve("a.txt")));
    }
}
