/* Stand-in for the host server: calls the JPO method named by the first argument. */
package matrix.db;

import java.util.Arrays;

import jpo.xspecs.ENOTechSpecs_mxJPO;

public class ExecuteProgram {

    public static void main(String[] args) throws Exception {
        Context context = new Context();
        String[] jpoArgs = Arrays.copyOfRange(args, 1, args.length);
        Object result = ENOTechSpecs_mxJPO.class.getMethod(args[0], Context.class, String[].class)
                .invoke(new ENOTechSpecs_mxJPO(context, jpoArgs), context, jpoArgs);
        if (result != null)
            System.out.println(result);
    }
}
