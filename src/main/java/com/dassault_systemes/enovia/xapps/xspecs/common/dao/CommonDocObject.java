/*
 * Copies the plain files, but not nested folders, from one object's folder into another's; when
 * replace is false, files already in the target keep their content.
 */
package com.dassault_systemes.enovia.xapps.xspecs.common.dao;

import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.io.File;
import java.nio.file.Files;

import matrix.db.Context;

public class CommonDocObject {

    public CommonDocObject(String id) {
    }

    public void copyDocumentFiles(Context context, String toId, String fromId, boolean replace) throws Exception {
        for (File file : context.getFile(fromId).listFiles(File::isFile)) {
            File target = new File(context.getFile(toId), file.getName());
            // With replace false an existing target is skipped, so REPLACE_EXISTING only takes
            // effect when replace is true.
            if (replace || !target.exists())
                Files.copy(file.toPath(), target.toPath(), REPLACE_EXISTING);
        }
    }
}
