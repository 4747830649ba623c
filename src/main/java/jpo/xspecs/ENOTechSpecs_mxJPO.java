/*
 * Implements three callable methods that each take a database context and string arguments: one
 * checks that a technical spec has a versioned file, one updates a spec's release date, and one
 * copies attached files between two objects. The first two put the given context into SpecContext
 * for the length of the call when none is set yet, and remove it afterwards only if they set it.
 */
package jpo.xspecs;

import com.dassault_systemes.enovia.xapps.xspecs.common.dao.CommonDocObject;
import com.dassault_systemes.enovia.xapps.xspecs.common.dao.DAOUtil;
import com.dassault_systemes.enovia.xapps.xspecs.context.SpecContext;
import com.dassault_systemes.enovia.xapps.xspecs.interfaces.XspecFactory;

import java.util.Optional;

import matrix.db.Context;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

public class ENOTechSpecs_mxJPO {

    private static final XLogger _log = XLoggerFactory.getXLogger(ENOTechSpecs_mxJPO.class);

    /**
     * Constructor to make this a JPO.
     *
     * @param context
     *         The eMatrix <code>Context</code> object.
     *
     * @param args
     *         An array of String arguments for this method.
     */
    public ENOTechSpecs_mxJPO(Context context, String[] args) {
        super();
    }

    /**
     * Returns 0 when the spec id in args[0] has a versioned file and 1 otherwise. A missing file
     * also posts a notice, while any exception, such as a null or absent args[0], yields 1 with no
     * notice.
     */
    public int checkVersionedFiles(Context context, String[] args) {
        // true when this call set the spec context and must remove it again
        boolean closableContext = false;
        int error = 0;
        try {
            if (!SpecContext.isSet()) {
                SpecContext.set(context);
                closableContext = true;
            }
            String techSpecPid = args[0];
            _log.debug("Inside checkVersionedFiles techSpecPid:" + techSpecPid);
            Optional<String> specObjectId = Optional.of(techSpecPid);
            if (!specObjectId.isPresent()) {
                return error;
            }
            // Returning here keeps error at 0, so the notice below is reached only when no
            // versioned file exists.
            if (XspecFactory.getTechSpecInstance().hasVersionFile(specObjectId.get()))
                return error;
            DAOUtil.mqlNotice("enoXSpecs.error.message.NoFileAssociated");
            error = 1;
        } catch (Exception e) {
            error = 1;
        } finally {
            // Removing only a context this call set leaves an outer caller's context in place.
            if (closableContext)
                SpecContext.remove();
        }
        return error;
    }

    /**
     * Unlike checkVersionedFiles, this method prints failures and rethrows them instead of
     * returning a status. A null args[0] makes get() throw NoSuchElementException.
     */
    public void updateSpecReleaseDate(Context context, String[] args) throws Exception {
        boolean closableContext = false;
        try {
            if (!SpecContext.isSet()) {
                SpecContext.set(context);
                closableContext = true;
            }
            String techSpecPid = Optional.ofNullable(args[0]).get();
            _log.debug("Inside ENOTechSpecs_mxJPO:updateReleaseDate techSpecPid:" + techSpecPid);
            if (Optional.of(techSpecPid).isPresent()) {
                XspecFactory.getTechSpecInstance(techSpecPid).updateReleaseDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (closableContext)
                SpecContext.remove();
        }
    }

    /**
     * Copies files from the object in args[0] to the one in args[1], and does nothing unless both
     * ids are non-empty. It never touches SpecContext.
     */
    public void copyFilesAttached(Context context, String[] args) throws Exception {
        try {
            final String fromId = args[0];
            final String toId = args[1];
            if (DAOUtil.isNotNullAndNotEmpty(fromId) && DAOUtil.isNotNullAndNotEmpty(toId)) {
                CommonDocObject document = new CommonDocObject(toId);
                // The target id is passed before the source id here, the reverse of their order in
                // args.
                document.copyDocumentFiles(context, toId, fromId, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
