/*
 * Reports whether an object's folder holds any files, and stamps a Release Date into the object's
 * properties file while keeping its other entries.
 */
package com.dassault_systemes.enovia.xapps.xspecs.interfaces;

import com.dassault_systemes.enovia.xapps.xspecs.context.SpecContext;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.time.LocalDateTime;
import java.util.Properties;

public class TechSpec {

    private final String id;

    public TechSpec(String id) {
        this.id = id;
    }

    /** Throws when no object has this id. */
    public boolean hasVersionFile(String specId) {
        return SpecContext.get().getFile(specId).listFiles(File::isFile).length > 0;
    }

    public void updateReleaseDate() throws Exception {
        File file = SpecContext.get().getFile(id + ".properties");
        Properties attributes = new Properties();
        // A missing file starts as an empty set, so the first call creates the file with only the
        // date in it.
        if (file.exists())
            try (FileReader reader = new FileReader(file)) {
                attributes.load(reader);
            }
        // Dropping the nanos makes the ISO local date-time read to the second; store escapes the
        // space, writing the key as "Release\ Date".
        attributes.setProperty("Release Date", LocalDateTime.now().withNano(0).toString());
        try (FileWriter writer = new FileWriter(file)) {
            attributes.store(writer, null);
        }
    }
}
